/*
 * Lets the user pick one raceway trade size for a U pull box and shows the box dimensions Y, X and
 * C derived from it. The Add button opens a size dialog whose choice goes to addRaceway.
 * addRaceway sets tradeSize, appends one row to the list behind the adapter, fills the dimension
 * text and hides the button. A long press on a row offers delete, which brings the button back
 * once the list is empty. Rows survive recreation through the saved state, and tradeSize is
 * recovered from the first row.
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
import java.util.HashMap;

public class UPullBox extends AppCompatActivity implements ViewSwitcher.ViewFactory {

	   /**
	    * Each map holds "pulltype" for display and "racewaysize" as the trade size in text form.
	    * The adapter keeps a reference to this list, so once the adapter exists the list must be
	    * changed in place, not replaced.
	    */
	   private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
       private SimpleAdapter adapter;
       private Button buttonAdd;
       private ListView listview ;
       private ListView lv ;
       private TextView textViewAreaHorizontal;
       private TextSwitcher mSwitcher;
       String[] racewaysize;
       private String wireSize;
       /**
        * Trade size of the chosen raceway in inches, read by getBoxDimention. It stays null until
        * a size is picked or restored, so getBoxDimention must not run before then.
        */
       Double tradeSize;

       /** Called when the activity is first created. */

		@Override
         public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.upullbox);

           // Tablets may rotate freely, while other devices are held in portrait.
           if(IsTabletDevice.isTabletDevice(this)){
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
           }else{
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
           }

           textViewAreaHorizontal = (TextView) findViewById(R.id.textViewAreaHorizontal);

           // The list is replaced here before the adapter is built, so the adapter and the restore
           // step below share this one instance.
           data  = new ArrayList<HashMap<String, String>>();

           final String[] from2 = new String[] {"pulltype"};

             // Ids of views in lisy_view_pull
             final int[] to2 = new int[] { R.id.pulltype};

             // Instantiating an adapter to store each item
             // R.layout.lisy_view_pull defines the layout of each item
             adapter = new SimpleAdapter(UPullBox.this, data,
                     R.layout.lisy_view_pull , from2, to2);


           listview = (ListView) findViewById(R.id.listViewu1);
           listview.setAdapter(adapter);
           listview.setTextFilterEnabled(true);

           listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

               @Override
               public void onItemClick(AdapterView<?> arg0, View v,
                                       int position, long id) {
               }


           });
           // A long press on a row opens the menu from onCreateContextMenu, and delete is handled
           // in onContextItemSelected. Plain item clicks above do nothing.
           registerForContextMenu(listview);

           // makeView supplies the switcher's text views, so setFactory must run before any
           // setText.
           mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
           mSwitcher.setFactory(this);
           Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
           Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
           mSwitcher.setInAnimation(in);
           mSwitcher.setOutAnimation(out);
           buttonAdd = (Button) findViewById(R.id.btAdd);

           buttonAdd.setOnClickListener(new View.OnClickListener() {


               @Override
               public void onClick(View v) {

                   // The array is kept in a field because addRaceway indexes it by the dialog's
                   // choice.
                   racewaysize = getResources().getStringArray(R.array.RacewaySize);
                   // Index 0 is preselected, and the callback hands the chosen index to
                   // addRaceway.
                   new MaterialDialog.Builder(UPullBox.this)
                           .title("Select Raceway Size")
                           .items(racewaysize)
                           .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                           .contentColorRes(android.R.color.white)
                           .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                           .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                               addRaceway(which);
                               return true;
                           })
                           .positiveText("Choose")
                           .positiveColor(Color.WHITE)
                           .negativeText("Cancel")
                           .negativeColor(Color.WHITE)
                           .show();
               }
           });
           // On recreation the saved rows are added to the list the adapter already holds, so they
           // show when the list is first laid out. tradeSize is parsed back from the first row's
           // text, so "1.5" gives 1.5. Add is hidden again because this screen holds one raceway
           // at a time.
           if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
               data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
               if (!data.isEmpty()) {
                   tradeSize = Double.valueOf(data.get(0).get("racewaysize"));
                   textViewAreaHorizontal.setText(getBoxDimention());
                   buttonAdd.setVisibility(View.GONE);
               }
           }


       }


       /**
        * After 3000 ms this clears the hint with setText(null), which plays the slide-out
        * animation. The 1000 ms ticks do nothing because onTick is empty.
        */
       private void CountDown() {
           CountDownTimer countDown = new CountDownTimer(3000, 1000) {

               public void onTick(long millisUntilFinished) {
               }

               public void onFinish() {
                   mSwitcher.setText(null);
                   CountDownTimer countDown = new CountDownTimer(300, 1000) {

                       public void onTick(long millisUntilFinished) {
                       }

                       public void onFinish() {
                       }
                   };
                   countDown.start();
               }
           };
           countDown.start();
       }


       /**
        * Keys go to the default handling. If that throws, the trace is printed and false reports
        * the event as unhandled.
        */
       public boolean dispatchKeyEvent(KeyEvent event)
       {
           try
           {
               return super.dispatchKeyEvent(event);
           }
           catch (Exception e)
           {
               e.printStackTrace();
           }
           return false;
       }


       /**
        * Back is taken on key release and routed to goBack. Returning true keeps the default back
        * handling from also running. Other keys go to the superclass.
        */
       public boolean onKeyUp(int keyCode, KeyEvent event) {
           switch (keyCode)
           {
               case KeyEvent.KEYCODE_BACK:
                   goBack();
                   return true;
               default:
                   break;
           }
           return super.onKeyUp(keyCode, event);
       }


       /**
        * overridePendingTransition comes right after finish so the slide animations apply to this
        * exit.
        */
       private void goBack() {
           finish();
           overridePendingTransition(R.anim.slide_in_right,
                   R.anim.slide_out_right);
       }





       @Override
       public void onSaveInstanceState(Bundle outState)
       {
           // Puts a placeholder entry into the saved state
           outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                   "WORKAROUND_FOR_BUG_19917_VALUE");
           // The rows are saved as one serializable list, and onCreate reads it back under the
           // same "data" key.
           outState.putSerializable("data", data);
           super.onSaveInstanceState(outState);
       }

       /**
        * Formats to at most two decimals and parses the text back. For example, 1.236 becomes
        * "1.24" and then 1.24, and 2.0 becomes "2" and then 2.0.
        */
       public double roundTwoDecimals(double d) {
           DecimalFormat twoDForm = new DecimalFormat("#.##");
           return Double.valueOf(twoDForm.format(d));
       }

       /**
        * Maps the dialog index to a trade size, from 0 giving 0.5 up to 11 giving 6.0 in the steps
        * listed. Any other index leaves tradeSize unchanged. After a 50 ms pause on the calling
        * thread, it builds the row, refreshes the list and dimensions, flashes the hint and hides
        * Add.
        */
       final void addRaceway(int direction) {
           try {
               Thread.sleep(50);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
           switch (direction) {
               case 0:
                   tradeSize = .5;
                   break;

               case 1:
                   tradeSize = .75;
                   break;

               case 2:
                   tradeSize = 1.0;
                   break;

               case 3:
                   tradeSize = 1.25;
                   break;

               case 4:
                   tradeSize = 1.5;
                   break;

               case 5:
                   tradeSize = 2.0;
                   break;

               case 6:
                   tradeSize = 2.5;
                   break;

               case 7:
                   tradeSize = 3.0;
                   break;

               case 8:
                   tradeSize = 3.5;
                   break;

               case 9:
                   tradeSize = 4.0;
                   break;

               case 10:
                   tradeSize = 5.0;
                   break;

               case 11:
                   tradeSize = 6.0;
                   break;

           }


               // The label comes from the same array the dialog showed, so index and text agree.
               // For example, index 4 sets 1.5, and the row reads "U Pull -- " plus that label
               // plus "In".
               wireSize = racewaysize[direction];

                HashMap<String, String> map = new HashMap<String, String>();
               map.put("pulltype", "U Pull -- " + wireSize + "In");
               map.put("racewaysize", Double.toString(tradeSize));
               data.add(map);
               adapter.notifyDataSetChanged();
               textViewAreaHorizontal.setText(getBoxDimention());
               mSwitcher.setText("To Delete Tap and Hold");
               try {
                   CountDown();
               } catch (Exception e) {
                   e.printStackTrace();
               }
               // Hiding Add keeps the list to a single raceway, and the delete handler shows it
               // again.
               buttonAdd.setVisibility(View.GONE);
       }

    /**
     * Every long-pressed row gets the menu from rangersmenu, and only its delete item is handled
     * below.
     */
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.rangersmenu, menu);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position is the pressed row and equals its index in data, because the adapter shows
        // data in order.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case R.id.delete:
                data.remove(info.position);
                adapter.notifyDataSetChanged();
                // With rows left, the dimensions use tradeSize, which still holds the last chosen
                // size. With none left, Add returns and the text is cleared.
                if (data.size() > 0) {
                    textViewAreaHorizontal.setText(getBoxDimention());
                } else {
                    buttonAdd.setVisibility(View.VISIBLE);
                    textViewAreaHorizontal.setText("");
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }
    /**
     * Y is seven times, X eight times plus one, and C six times the trade size. For 2.0 this gives
     * Y = 14.0, X = 17.0 and C = 12.0. tradeSize must be set, or unboxing throws.
     */
    public String getBoxDimention() {
        Double Y = (6 * tradeSize) + tradeSize;
        Double X = (6 * tradeSize) + (2 * tradeSize) + 1;
        Double C = (6 * tradeSize);

        return "Y = " + Double.toString(Y) + "\nX = " + Double.toString(X) + "\nC = " + Double.toString(C);
    }


    /**
     * The switcher calls this for each view it needs, giving centred 18 sp red text.
     */
    @Override
    public View makeView() {
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.RED);
        return t;
    }

}
