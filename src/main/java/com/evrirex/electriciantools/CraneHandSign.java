/*
 * Shows a swipeable gallery of crane hand signals, one image per page, with the current sign's
 * name on a button and its written description in a text view below. Three index-aligned sources
 * drive it: insulation holds the names, crane holds the descriptions, and dataSource builds the
 * image list in the same order, so one page position indexes all three. Swiping fires
 * onPageScrolled, which rewrites the button and the description. Tapping the button opens a picker
 * whose chosen index goes to jumpToSign to scroll the pager. A red swipe hint in a TextSwitcher
 * appears on start and is hidden after three seconds.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.util.ArrayList;
import java.util.List;

public class CraneHandSign extends AppCompatActivity implements View.OnClickListener,
        ViewSwitcher.ViewFactory{

    /**
     * Sign names shown on the button and in the picker; entry i must name the sign whose
     * description is crane[i] and whose image is page i, so all three lists hold 20 entries in the
     * same order.
     */
    String[] insulation = {"Hoist", "Lower",
            "Use Main Hoist",
            "Use Whipline (Auxiliary Hoist)",
            "Boom Up",
            "Boom Down",
            "Move Slowly",
            "Swing",
            "Boom Down and Raise the load",
            "Boom Up and Lower the Load",
            "Stop",
            "Emergency Stop",
            "Travel",
            "Dog Everything",
            "Travel Both Tracks",
            "Travel one Track",
            "Telescope Out",
            "Telescope In",
            "Telescope Out (One Hand)",
            "Telescope In(One Hand)"
    };

    /**
     * Description text for each sign, read by page position; entry 10 is the stop signal and entry
     * 11 the emergency stop, matching the names at the same indexes.
     */
    public static String crane[] = {
            "To hoist, or raise the load, the signaler stands with his/her right arm bent 90 degrees upward. From there, the signaler points his/her finger upward and turns it around from the elbow in a counter-clockwise motion.",

            "Lowering the load is where the signaler places his/her right arm pointing straight downward to the side by the hip, points the finger off to the right, and turns the finger around from the elbow in a counter-clockwise fashion.",

            "There are going to be occasions when the main hoist is necessary for its greater strength. In these instances, the signaler cocks their right arm outward and bends their elbow outward, which allows the signaler to tap on their hard hat with their closed hand as if they were knocking on a door.",

            "On some occasions, the whip line or fast line may be preferable to the main hoist. To signal using the whip line, the signaler places his/her left arm horizontally across the front of the body, palm upward. The signaler then makes a forward-facing fist with the right hand, and puts the right elbow into his/her left palm in front of themselves.",

            "To raise the boom, the signaler begins with the right arm outstretched to the side. From there, the signaler points the thumb upward.",

            "To lower the boom is the reversal of the signal to raise the boom. The signaler begins with the right arm outstretched to the side. From there, they point their thumb downwards.",

            "Moving with caution should be the default method at all times, but sometimes additional slowness is required of the crane operator. In this instance, the signaler begins by extending the left arm across his/her body at the neck line. From there, the signaler places the right elbow on the side of the body, with one finger pointed upward at a roughly 45 degree angle. From there the signaler begins to move his/her right hand and outstretched finger in a counter-clockwise motion.",

            "It can be necessary to turn or swing the crane. In these instances, the signaler extends the right arm straight outward to the side, with the palm facing downward.",

            "Lowering the boom while raising the load involves a similar signal to the previous boom lowering signal. The signaler begins with the right arm outstretched to the side, and the thumb pointing downward. The signaler then opens and closes the hand, extending and retracting the fingers repeatedly, to indicate this dual motion.",

            "Raising the boom while lowering the load is also similar to its original boom raising motion. The signaler begins the operation by extending the right arm outward to the side, and extending the thumb upward. From there, the signaler extends and retracts the fingers of the right hand, to indicate the dual motion required of the crane.",

            "To signal stop, the signaler bends his/her elbow with the upper arm extended, palm down, and rhythmically extends and retracts their hand to a fully extended arm out to the side. Emergency stop is the same, only with both arms.",
            "With both arms extended horizontally to the side, palms down, arms are swung back and forth.",

            "When the crane trolley needs to move along its bridge, the signal to travel is used. The signaler stands sideways to the operator’s view facing in the direction the crane needs to travel, and puts up the hands as if to push the crane in the intended direction.",

            "Dog everything, or pause, can be useful if the situation changes, if there is a need for further instructions, or if there is the potential for danger. The signal for dog everything is to place the signaler’s hands clasped in front of the stomach.",

            "Use both fists in front of body, making a circular motion about each other, indicating direction of travel, forward or backward (for land cranes only).",
            "Lock the track on side indicated by raised fist. Travel opposite track in direction indicated by circular motion of other fist, rotated vertically in front of body (for land cranes only). ",

            "With hands to the front at waist level, thumbs point outward with other fingers closed.",
            "With hands to the front at waist level, thumbs point at each other with other fingers closed.",

            "One hand signal. One fist in front of chest with thumb tapping chest.",
            "One hand signal. One fist in front of chest, thumb pointing outward and heel of fist tapping chest."

    };

    /**
     * Shows the name of the sign on the current page and opens the sign picker when tapped; it is
     * assigned near the end of onCreate, after the page listener that writes to it is registered.
     */
    private Button buttoninsulation;
    private ViewPager viewPager;
    /**
     * Holds the start-up swipe hint; its two child views are built by makeView.
     */
    private TextSwitcher mSwitcher;


    /**
     * Sets the button label at once, then about 100 ms later, on the pager's UI thread,
     * smooth-scrolls to the page; that scroll fires onPageScrolled, which writes the label and the
     * description again. position comes from the picker list, so it lies between 0 and 19.
     */
    final void jumpToSign(final int position) {
        buttoninsulation.setText(insulation[position]);
        viewPager.postDelayed(new Runnable() {
            public void run() {
                viewPager.setCurrentItem(position, true);
            }
        }, 100);
    }
    /**
     * Hides the hint after 3000 ms: the outer timer ticks every 1000 ms with nothing to do, and
     * its onFinish clears the text and sets the switcher GONE so it no longer takes layout space.
     */
    private void CountDown() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                mSwitcher.setText(null);
                mSwitcher.setVisibility(ViewSwitcher.GONE);
                new CountDownTimer(300, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {

                    }
                }.start();
            }
        }.start();
    }
    private void goBack() {

        // overridePendingTransition has to come directly after finish so that closing uses the
        // slide-right animations instead of the default transition.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Back is handled on key-up and consumed by returning true, so the default back
            // handling does not also run; every other key goes to the superclass.
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;

            default:
                return super.onKeyUp(keyCode, event);

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent key) {
        try{
            // An exception thrown while dispatching a key is printed, and the event is reported as
            // not handled by returning false instead of ending the activity.
            return super.dispatchKeyEvent(key);
        }catch ( Exception e ) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crane_hand_sign);

//lock phones to portrait, let tablets rotate freely
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        List<DataObject> objects = dataSource();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        CustomPageAdapter adapter = new CustomPageAdapter(this, objects);
        // The adapter makes one page per DataObject, so the pager has 20 pages, numbered like the
        // two arrays.
        viewPager.setAdapter(adapter);
        final TextView imageName = (TextView) findViewById(R.id.image_name);
        // The pager starts on page 0 and no scroll event fires until the user swipes, so the
        // description is seeded with the first entry; the button gets Hoist further down for the
        // same reason.
        imageName.setText(crane[0]);


        mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
        // setFactory has to run before setText, because the TextSwitcher creates its two child
        // TextViews through makeView when the factory is set.
        mSwitcher.setFactory(this);
        // New hint text slides in from the left and old text slides out to the right.
        Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);

        mSwitcher.setText("swipe pictures right or left");
        try {
            CountDown();

        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, position is the page at the left edge of the screen, so the text
                // follows that page: dragging from page 3 toward page 2 switches to page 2's text
                // as soon as the drag starts, while dragging toward page 4 keeps page 3's text
                // until page 4 settles.
                buttoninsulation.setText(insulation[position]);
                imageName.setText(crane[position]);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        buttoninsulation=(Button)findViewById(R.id.buttoninsulation);
        buttoninsulation.setText("Hoist");
        buttoninsulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a list dialog from the names array; a tapped row's index equals its page
                // index, so jumpToSign can use it directly. The positive button carries the
                // platform Cancel label and has no callback attached here.
                new MaterialDialog.Builder(CraneHandSign.this)
                        .title("Select Hand Sign")
                        .items(insulation)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            jumpToSign(position);
                        }).positiveText(android.R.string.cancel)
                        .show();
            }
        });
    }


    /**
     * Builds one DataObject per sign in the same order as insulation and crane. The adapter reads
     * only the image id, so the pager never shows the title-and-description string. Moving an
     * entry here without moving it in both arrays would put the wrong name and text beside an
     * image.
     */
    private List<DataObject> dataSource() {
        List<DataObject> objects = new ArrayList<>();

        objects.add(new DataObject(R.drawable.hoist, "Hoist\n"+crane[0]));
        objects.add(new DataObject(R.drawable.lower, "Lower\n"+crane[1]));
        objects.add(new DataObject(R.drawable.usemainhoist, "Use Main Hoist\n"+crane[2]));
        objects.add(new DataObject(R.drawable.usewhipline, "Use WhipLine (Auxiliary Hoist)\n"+crane[3]));
        objects.add(new DataObject(R.drawable.boomup, "Boom Up\n"+crane[4]));
        objects.add(new DataObject(R.drawable.boomdown, "Boom Down\n"+crane[5]));
        objects.add(new DataObject(R.drawable.moveslowly, "Move Slowly\n"+crane[6]));
        objects.add(new DataObject(R.drawable.swing, "Swing\n"+crane[7]));
        objects.add(new DataObject(R.drawable.boomdownandraisetheload, "Boom Down and Raise the Load\n"+crane[8]));
        objects.add(new DataObject(R.drawable.boomupandlowertheload, "Boom Up and Lower the Load\n"+crane[9]));
        objects.add(new DataObject(R.drawable.stop, "Stop\n"+crane[10]));
        objects.add(new DataObject(R.drawable.emergencystop, "Emergency Stop\n"+crane[11]));
        objects.add(new DataObject(R.drawable.travel, "Travel\n"+crane[12]));
        objects.add(new DataObject(R.drawable.dogeverything, "Dog Everything\n"+crane[13]));
        objects.add(new DataObject(R.drawable.travelbothtracks, "Trave Both Tracks\n"+crane[14]));
        objects.add(new DataObject(R.drawable.travelonetrack, "Travel One Track\n"+crane[15]));
        objects.add(new DataObject(R.drawable.telescopeout, "Telescope Out\n"+crane[16]));
        objects.add(new DataObject(R.drawable.telescopein, "Telescope In\n"+crane[17]));
        objects.add(new DataObject(R.drawable.teleccopeoutonehand, "Telescope Out\n"+crane[18]));
        objects.add(new DataObject(R.drawable.telescopeinonehand, "Telescope In\n"+crane[19]));

        return objects;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Puts a fixed key and value into the bundle before calling the superclass, so the saved
        // state always holds at least one entry.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public View makeView() {
        // Called by the TextSwitcher for each of its two children; both get centered red text at
        // 18 scaled pixels, the unit setTextSize uses by default.
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.RED);

        return t;
    }

}
