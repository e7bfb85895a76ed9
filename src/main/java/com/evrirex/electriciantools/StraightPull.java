/*
 * Sizes a pull box for straight pulls. The user adds raceways one at a time by picking a side of
 * the box and then a trade size, and each pick becomes a row in a list backed by the data maps.
 * After every change, getBoxDimention recomputes X as eight times the largest raceway on the left
 * or right side and Y as eight times the largest on the top or bottom, and shows them in
 * textViewAreaHorizontal. Rows are deleted through a long-press context menu. The list is saved as
 * a serializable in onSaveInstanceState and restored in onCreate. A TextSwitcher briefly shows a
 * delete hint when the first row is added.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class StraightPull extends AppCompatActivity
        implements View.OnClickListener, ViewSwitcher.ViewFactory{


    /**
     * Holds one map per added raceway, with keys pulltype (the list label), racewaysize (the
     * numeric size as text) and pullboxsize (the chosen side label). The adapter displays this
     * list and getBoxDimention reads it.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    private SimpleAdapter adapter;
    private ListView lv,listview;
    private TextView textViewAreaHorizontal;
    /**
     * Option arrays are fetched when each dialog opens and kept so the index the dialog returns
     * can be turned back into its label.
     */
    private String[] racewaysize;
    /**
     * The side chosen in the first dialog, held until addRaceway builds the row.
     */
    private String pullType;
    private String wireSize;
    /**
     * The numeric size of the latest pick, set by the switch in addRaceway.
     */
    Double racewaySizeValue;
    String[] pulltype;

    //countdown stuff
    private TextSwitcher mSwitcher;

    /**
     * Clears the switcher's text three seconds after it starts. The one-second ticks are ignored;
     * only onFinish acts.
     */
    private void CountDown(){
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // not used
            }

            public void onFinish() {
                // Setting null text makes the switcher animate the hint out with its out
                // animation.
                mSwitcher.setText(null);
                new CountDownTimer(300, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // not used
                    }

                    public void onFinish() {

                    }
                }.start();
            }
        }.start();

    }

    private void goBack() {
        finish();
         overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    @Override
    public void onClick(final View view) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.straightpull);

        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        textViewAreaHorizontal = (TextView)findViewById(R.id.textViewAreaHorizontal);

        // The adapter created below wraps this exact list instance. Restored rows are therefore
        // copied in, and data must not be reassigned later, or notifyDataSetChanged would refresh
        // a list the adapter no longer shows.
        data = new ArrayList<>();
        // Restores rows saved by onSaveInstanceState. The dimension text is computed only when at
        // least one row exists, because an empty list would make getBoxDimention return "X = 0.0".
        if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
            data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
            if (!data.isEmpty()) textViewAreaHorizontal.setText(getBoxDimention());
        }


        // Only the pulltype label is bound to each row view; the other two keys are carried for
        // the calculation.
        String[] from = {"pulltype"};
        int[] to = {R.id.pulltype};

        // Now let's make the simple adapter:
        adapter = new SimpleAdapter(this, data, R.layout.lisy_view_pull, from, to);
        listview = (ListView) findViewById(R.id.listviewPullstrai);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });

        // A long press on a row opens the menu from onCreateContextMenu, which is how rows are
        // deleted.
        registerForContextMenu(listview);

        // The switcher builds its text views through makeView, so setFactory must come before any
        // setText.
        mSwitcher = (TextSwitcher)findViewById(R.id.textSwitcher1);
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);

        final Button buttonAdd = (Button)findViewById(R.id.btAdd);
        buttonAdd.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // This is step one of two. The side is picked here and the raceway size is picked
                // in onPositionPicked. The row is added only once both are chosen.
                pulltype = getResources().getStringArray(R.array.PullType2);
                new MaterialDialog.Builder(StraightPull.this)
                        .title("Select Conduit Position \non the Box")
                        .items(pulltype)
                        .titleColorRes(R.color.white)
                        .contentColorRes(android.R.color.white)
                        .backgroundColorRes(R.color.material_blue_grey_800)
                        .itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {

                            // which is the chosen index in PullType2; choosing Cancel adds nothing
                            // and does not open the size dialog.
                            onPositionPicked(which);
                            return true;
                        })
                        .positiveText("Choose")
                        .positiveColor(Color.WHITE)
                        .negativeText("Cancel")
                        .negativeColor(Color.WHITE)
                        .show();

            }

        });

    }

    /**
     * Step two: stores the side label at index i and opens the raceway-size dialog, whose pick
     * goes to addRaceway. The 50 ms sleep runs on the UI thread and only delays the next dialog.
     */
    final void onPositionPicked(int i){
        try{
            Thread.sleep(50);
        }
        catch(InterruptedException e){
            e.printStackTrace();
        }
        // i indexes the PullType2 array stored by the button handler, so the dialog items and this
        // lookup must come from the same array.
        pullType = pulltype[i];



        // Kept in a field because addRaceway maps the chosen index back to this label.
        racewaysize = getResources().getStringArray(R.array.RacewaySize);


        new MaterialDialog.Builder(this)
                .title("Select Raceway Size")
                .items(racewaysize)
                .backgroundColorRes(R.color.material_blue_grey_800)
                .titleColorRes(R.color.white)
                .contentColorRes(android.R.color.white)
                .itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {

                    addRaceway(which);
                    return true;
                })
                .positiveText("Choose")
                .positiveColor(Color.WHITE)
                .negativeText("Cancel")
                .negativeColor(Color.WHITE)
                .show();


    }

    /**
     * Turns the size index into a numeric trade size, appends a row, and refreshes the list and
     * the dimension text. The switch assumes RacewaySize lists its entries in this exact order;
     * for example, index 3 gives 1.25.
     */
    private void addRaceway(int i){
        try{
            Thread.sleep(50);
        }
        catch(InterruptedException e){
            e.printStackTrace();
        }

        // An index above 11 matches no case and leaves racewaySizeValue at the previous pick, or
        // null if there has been none.
        switch (i){
            case 0:
                racewaySizeValue = 0.50;
                break;
            case 1:
                racewaySizeValue = 0.75;
                break;
            case 2:
                racewaySizeValue = 1.00;
                break;
            case 3:
                racewaySizeValue = 1.25;
                break;
            case 4:
                racewaySizeValue = 1.50;
                break;
            case 5:
                racewaySizeValue = 2.00;
                break;
            case 6:
                racewaySizeValue = 2.50;
                break;
            case 7:
                racewaySizeValue = 3.00;
                break;
            case 8:
                racewaySizeValue = 3.50;
                break;
            case 9:
                racewaySizeValue = 4.00;
                break;
            case 10:
                racewaySizeValue = 5.00;
                break;
            case 11:
                racewaySizeValue = 6.00;
                break;
        }

        // wireSize is the displayed size text, so a side label S and a size label T produce the
        // row label "S--TIn".
        wireSize = racewaysize[i];

        HashMap<String, String> temp = new HashMap<>();
        temp.put("pulltype", pullType + "--" + wireSize + "In");
        // Stored as text because SimpleAdapter rows are string maps; getBoxDimention parses it
        // back, so 1.25 is stored as "1.25".
        temp.put("racewaysize", Double.toString(racewaySizeValue));
        // pullboxsize holds the raw side label, which getBoxDimention compares against four fixed
        // strings; a label matching none of them is counted on no side.
        temp.put("pullboxsize", pullType);

        data.add(temp);
        // This refresh works because the adapter wraps this same list instance.
        adapter.notifyDataSetChanged();
        textViewAreaHorizontal.setText(getBoxDimention());


        //countdown stuff
        if ((data.size() == 1)) {
            mSwitcher.setText("To Delete Tap and Hold");

            try {

                CountDown();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }


    /**
     * Computes the box dimensions from every row. X is 8 times the largest raceway on the left or
     * right, and Y is 8 times the largest on the top or bottom. For example, a 2.00 on the left
     * and a 1.25 on the right give X = 16.0; adding a 1.00 on top gives Y = 8.0, so the result is
     * "X = 16.0\nY = 8.0".
     */
    public String getBoxDimention() {
        int xData = 0;
        int yData = 0;
        int topData = 0;
        int bottomData = 0;

        //Count the entries for each side of the box
        for (HashMap<String, String> x : data) {
            if (x.get("pullboxsize").equals("Left Side straight Pull"))
                xData++;
            else if (x.get("pullboxsize").equals("Right Side straight Pull"))
                yData++;
            else if (x.get("pullboxsize").equals("Top Side straight Pull"))
                topData++;
            else if (x.get("pullboxsize").equals("Bottom Side straight Pull"))
                bottomData++;

        }

        // A side with no rows keeps a one-element array holding an empty string; it is never
        // parsed, because its size array below stays at {0.0}.
        String[] xAxisData = {""};
        String[] yAxisData = {""};
        String[] topAxisData = {""};
        String[] bottomAxisData = {""};

        if (xData != 0)
            xAxisData = new String[xData];
        if (yData != 0)
            yAxisData = new String[yData];
        if (topData != 0)
            topAxisData = new String[topData];
        if (bottomData != 0)
            bottomAxisData = new String[bottomData];

        //Get back the raceway size from the numbers entered by the user
        int p = 0;
        // Each side is gathered in its own pass over data, in list order. Each entry reads
        // "size:side", for example "1.25:Left Side straight Pull".
        for (HashMap<String, String> x : data) {
            if (x.get("pullboxsize").equals("Left Side straight Pull")) {
                xAxisData[p] = x.get("racewaysize") + ":" + x.get("pullboxsize");
                p++;
            }
        }
        int q = 0;
        for (HashMap<String, String> x : data) {
            if (x.get("pullboxsize").equals("Right Side straight Pull")) {
                yAxisData[q] = x.get("racewaysize") + ":" + x.get("pullboxsize");
                q++;
            }
        }

        int k = 0;
        for (HashMap<String, String> x : data) {
            if (x.get("pullboxsize").equals("Top Side straight Pull")) {
                topAxisData[k] = x.get("racewaysize") + ":" + x.get("pullboxsize");
                k++;
            }
        }

        int b = 0;
        for (HashMap<String, String> x : data) {
            if (x.get("pullboxsize").equals("Bottom Side straight Pull")) {
                bottomAxisData[b] = x.get("racewaysize") + ":" + x.get("pullboxsize");
                b++;
            }
        }

        // Defaults to {0.0}, so an empty side contributes zero to the comparisons below and index
        // 0 always exists.
        Double[] xAxisSize = {0.0};
        if (xData != 0) {
            xAxisSize = new Double[xAxisData.length];
            //sort the array of string
            Arrays.sort(xAxisData, Collections.reverseOrder());

            //multiply the correct conduit size by 8
            for (int i = 0; i < xAxisData.length; i++) {
                // The leading number before ":" is the "racewaysize" value stored by addRaceway.
                xAxisSize[i] = 8 * Double.parseDouble(xAxisData[i].split(":")[0]);
            }
        }
        Double[] yAxisSize = {0.0};
        if (yData != 0) {
            yAxisSize = new Double[yAxisData.length];
            //sort the array of string
            Arrays.sort(yAxisData, Collections.reverseOrder());

            //multiply the correct conduit size by 8
            for (int i = 0; i < yAxisData.length; i++) {
                yAxisSize[i] = 8 * Double.parseDouble(yAxisData[i].split(":")[0]);
            }
        }

        Double[] topAxisSize = {0.0};
        if (topData != 0) {
            topAxisSize = new Double[topAxisData.length];
            //sort the array of string
            Arrays.sort(topAxisData, Collections.reverseOrder());

            //multiply the correct conduit size by 8
            for (int i = 0; i < topAxisData.length; i++) {
                topAxisSize[i] = 8 * Double.parseDouble(topAxisData[i].split(":")[0]);
            }
        }

        Double[] bottomAxisSize = {0.0};
        if (bottomData != 0) {
            bottomAxisSize = new Double[bottomAxisData.length];
            //sort the array of string
            Arrays.sort(bottomAxisData, Collections.reverseOrder());

            //multiply the correct conduit size by 8
            for (int i = 0; i < bottomAxisData.length; i++) {
                bottomAxisSize[i] = 8 * Double.parseDouble(bottomAxisData[i].split(":")[0]);
            }
        }

        //Sort and select the largest value
        Arrays.sort(xAxisSize, Collections.reverseOrder());
        // Sorting each size array largest-first leaves that side's maximum at index 0.
        Arrays.sort(yAxisSize, Collections.reverseOrder());
        Arrays.sort(topAxisSize, Collections.reverseOrder());
        Arrays.sort(bottomAxisSize, Collections.reverseOrder());

        //get the x and y axis sizes
        String sizeX = Double.parseDouble(xAxisSize[0].toString()) >= Double.parseDouble(yAxisSize[0].toString()) ? xAxisSize[0].toString() : yAxisSize[0].toString();
        // Y takes the larger of the top and bottom maxima. As with X, >= makes a tie pick the
        // first side's value, which is the same number.
        String sizeY = Double.parseDouble(topAxisSize[0].toString()) >= Double.parseDouble(bottomAxisSize[0].toString()) ? topAxisSize[0].toString() : bottomAxisSize[0].toString();

        // A dimension whose two sides are both empty is left out: only left/right rows give just
        // "X = ...", and only top/bottom rows give just "Y = ...". With no rows at all, the first
        // branch returns "X = 0.0", which is why callers check for rows first.
        if (topData == 0 && bottomData == 0) {
            //Height is not known
            return "X = " + sizeX;
        } else if (xData == 0 && yData == 0) {
            //length is not known
            return "Y = " + sizeY;
        } else
            return "X = " + sizeX + "\n" + "Y = " + sizeY;

    }

    /**
     * Called by the TextSwitcher to create each of its views, so the hint shows as centred, 18 sp,
     * black text.
     */
    @Override
    public View makeView() {
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
    }
    /**
     * The same menu is used for any registered view; only the list view is registered here.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.rangersmenu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info carries the long-pressed row's position, which indexes data directly
        // because the adapter shows data in order.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
        int menuItemIndex = item.getItemId();

        switch (menuItemIndex) {
            case R.id.delete:
                //Just delete this item
                data.remove(info.position);
                adapter.notifyDataSetChanged();

                // With no rows left, the text is reset to "N/A" instead of computed, since an
                // empty list would yield "X = 0.0".
                if (data.size() > 0)
                    textViewAreaHorizontal.setText(getBoxDimention());
                else
                    textViewAreaHorizontal.setText("N/A");

                break;
            default:
                return super.onContextItemSelected(item);
        }

        return true;
    }

    /**
     * If the superclass throws while routing a key event, the exception is printed and the event
     * is reported as not handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
       try{
           return super.dispatchKeyEvent(event);
       } catch (Exception e) {
           e.printStackTrace();
           return false;
       }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        // The row list saved here is restored in onCreate. It can be stored as a Serializable
        // because ArrayList and HashMap with String entries are serializable.
        outState.putSerializable("data", data);
        super.onSaveInstanceState(outState);
    }


    /**
     * Only the back key is handled, on release; returning true stops the default back handling so
     * goBack's slide animation is used.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Rounds to at most two decimals by formatting with "#.##" and parsing the text back; for
     * example, 3.14159 becomes 3.14.
     */
    public double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }

}
