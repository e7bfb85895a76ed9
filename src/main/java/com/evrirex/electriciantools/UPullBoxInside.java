/*
 * Lists raceways for an inside U pull box and shows Y, X and C dimensions from the largest listed
 * trade size. Each pick from the Add dialog appends a row, and the button stays, so several sizes
 * can be listed. Rows carry their size as text, so getBoxDimention recomputes from the rows after
 * adds, deletes and restores instead of relying on the last pick. A long press deletes a row. The
 * activity's own onClick shows a help dialog summarising the box sizing rules. A hint about
 * deleting shows for three seconds when the screen opens.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class UPullBoxInside extends ListActivity implements View.OnClickListener, ViewSwitcher.ViewFactory {
	   /**
	    * The adapter built in onCreate shows this list, so later edits go through add and remove
	    * on this same instance.
	    */
	   private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
       private SimpleAdapter adapter;
       private ListView lv ;
       private TextView textViewAreaHorizontal;
       private TextSwitcher mSwitcher;
       private String wireSize;
       /**
        * Last size picked. getBoxDimention uses it only when the list is empty, and it is null
        * until the first pick.
        */
       Double tradeSize;

       int sizeIndex;
       /** Called when the activity is first created. */

		@Override
         public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.upullboxinside);

           // Tablets may rotate freely, and phones stay in portrait.
           if(IsTabletDevice.isTabletDevice(this)){
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
           }else{
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
           }

           textViewAreaHorizontal = (TextView) findViewById(R.id.textViewAreaHorizontal);
           data  = new ArrayList<HashMap<String, String>>();
           // Restoring happens before the adapter exists, and the adapter is then built on the
           // filled list. getBoxDimention still works here: with rows present it reads their
           // sizes, not tradeSize, which is null at this point.
           if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
               data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
               if (!data.isEmpty()) textViewAreaHorizontal.setText(getBoxDimention());
           }

           lv = getListView();

           final String[] from2 = new String[] {"pulltype"};

             // Ids of views in lisy_view_pull
             final int[] to2 = new int[] { R.id.pulltype};

             // Instantiating an adapter to store each item
             // R.layout.lisy_view_pull defines the layout of each item

             adapter = new SimpleAdapter(UPullBoxInside.this, data,
                     R.layout.lisy_view_pull , from2, to2);
             // setListAdapter attaches the adapter to the ListActivity's built-in list, which
             // getListView returns.
             setListAdapter(adapter);
           lv = getListView();
           lv.setTextFilterEnabled(true);

           lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

               @Override
               public void onItemClick(AdapterView<?> arg0, View v,
                                       int position, long id) {
               }


           });
           // A long press on any row opens the menu from onCreateContextMenu.
           registerForContextMenu(getListView());

           // Here the hint is shown as soon as the screen opens, and CountDown clears it after
           // three seconds.
           mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
           mSwitcher.setFactory(this);
           Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
           Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
           mSwitcher.setInAnimation(in);
           mSwitcher.setOutAnimation(out);
           mSwitcher.setText("To Delete Tap and Hold");
           try {
               CountDown();
           } catch (Exception e2) {
               e2.printStackTrace();
           }
           // A local variable is enough, since nothing later hides or shows this button.
           Button buttonAdd = (Button) findViewById(R.id.btAdd);



           buttonAdd.setOnClickListener(new View.OnClickListener() {


               public void onClick(View v) {

                   // The size labels are loaded on each press, and the handler below captures
                   // them.
                   final String[] racewaysize = getResources().getStringArray(R.array.RacewaySize);

                   AlertDialog.Builder builder = new AlertDialog.Builder(UPullBoxInside.this);
                   builder.setTitle("Select Raceway Size");
                   // Tapping an item closes the dialog and passes its position. That one index
                   // picks both the trade size and the label.
                   builder.setItems(racewaysize, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int position) {

                           try {
                               Thread.sleep(50);
                           } catch (InterruptedException e) {
                               e.printStackTrace();
                           }
                           // Position 0 maps to 0.5, up to 11 mapping to 6.0. Any other position
                           // leaves tradeSize as it was.
                           switch (position) {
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



                               // For example, picking 0.5 and then 2.0 leaves tradeSize at 2.0
                               // with dimensions for 2.0. Picking 2.0 and then 0.5 leaves
                               // tradeSize at 0.5, but the dimensions stay at 2.0 because the rows
                               // decide.
                               wireSize = racewaysize[position];

                               HashMap<String, String> map = new HashMap<String, String>();
                               map.put("pulltype", "U Pull -- " + wireSize + "In");
                               // The size is stored per row, and the box dimensions use the
                               // largest size stored in the list.
                               map.put("racewaysize", Double.toString(tradeSize));
                               data.add(map);
                               adapter.notifyDataSetChanged();
                               // Unlike UPullBox, the Add button stays visible, so several
                               // raceways can be listed. The dimensions follow the largest
                               // listed raceway.
                               textViewAreaHorizontal.setText(getBoxDimention());


                       }
                   });
                   builder.show();

               }
           });

       }



       /**
        * Clears the hint with setText(null) after 3000 ms, which plays the slide-out animation.
        * The empty onTick ignores the 1000 ms ticks.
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
        * If the default key handling throws, the trace is printed and the event is reported as
        * unhandled.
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
        * Back on key release goes to goBack, and true stops the default back handling from running
        * too.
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
        * The transition must directly follow finish to animate this exit.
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
           // Stored under "data" so onCreate can rebuild the rows and the dimensions.
           outState.putSerializable("data", data);
           super.onSaveInstanceState(outState);
       }

       /**
        * Round trip through "#.##", so 3.14159 becomes "3.14" and then 3.14.
        */
       public double roundTwoDecimals(double d) {
           DecimalFormat twoDForm = new DecimalFormat("#.##");
           return Double.valueOf(twoDForm.format(d));
       }

    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.rangersmenu, menu);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position indexes data directly, since the adapter lists the rows in the same order.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case R.id.delete:
                data.remove(info.position);
                adapter.notifyDataSetChanged();
                // Once the list is empty the dimensions text is cleared. Otherwise it is
                // recomputed from the largest remaining raceway.
                if (data.size() > 0) {
                    textViewAreaHorizontal.setText(getBoxDimention());
                } else {
                    textViewAreaHorizontal.setText("");
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }
    public String getBoxDimention() {
        // The result depends on the largest raceway in the list, or on tradeSize when the list
        // is empty. For trade size 1.5 this gives Y = 10.5, X = 13.0 and C = 9.0. If the list is
        // empty and tradeSize is null, unboxing throws.
        Double size = tradeSize;
        if (!data.isEmpty()) {
            size = 0.0;
            // Each row's "racewaysize" is parsed, so every row must hold a number written by
            // Double.toString. Rows "0.5" and "3.0" give size 3.0, so Y = 21.0, X = 25.0 and C =
            // 18.0.
            for (HashMap<String, String> row : data) {
                size = Math.max(size, Double.parseDouble(row.get("racewaysize")));
            }
        }
        Double Y = (6 * size) + size;
        Double X = (6 * size) + (2 * size) + 1;
        Double C = (6 * size);

        return "Y = " + Double.toString(Y) + "\nX = " + Double.toString(X) + "\nC = " + Double.toString(C);
    }
    @Override
    public View makeView() {
        // Gives the switcher centred 18 sp black text for each view it needs.
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
    }

    /**
     * Builds the help dialog from the upullhelp layout, colours both text views white, fills them
     * with the sizing summary and then shows it. The "layout_inflater" string is the value of
     * Context.LAYOUT_INFLATER_SERVICE.
     */
    @Override
    public void onClick(View v) {

        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService("layout_inflater");

        View layout = inflater.inflate(R.layout.upullhelp, null);

        final TextView textViewTitle = (TextView) layout.findViewById(R.id.textViewTitle);
        textViewTitle.setTextColor(Color.WHITE);

        final TextView textViewMsg = (TextView) layout.findViewById(R.id.textViewMsg);
        textViewMsg.setTextColor(Color.WHITE);


        // Close is the negative button, whose view id is android.R.id.button2 and is restyled
        // below.
        helpBuilder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Nothing to do; the dialog closes itself
                    }
                });

        helpBuilder.setView(layout);
        AlertDialog alertDialog = helpBuilder.create();
        // The feature is requested before show, since it must precede the content being installed.
        // The inflated title then stands in for the dialog's own.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        textViewTitle.setText("314.28 Pull and Junction Boxes and Conduit Bodies");
        textViewMsg.setText("The sizing requirements for pull boxes, junction boxes, handhole enclosures, and conduit bodies are in 314.28, and they apply to all " +
                "conductors 4 AWG and larger.\n" +
                "Straight pulls, 314.28(A)(1) requires that the length of the box be at least eight times the trade size of the largest raceway.\n" +
                "The distance for angle pull calculations from where the raceway enters to the opposite wall must not be less than six times the trade diameter of the largest " +
                "raceway, plus the sum of the diameters of the remaining raceways on the same wall and row.");

        alertDialog.show();
        // The dialog's buttons exist only after show, so button2 is styled here. A lookup before
        // show would find no view.
        alertDialog.findViewById(android.R.id.button2).setBackgroundResource(R.drawable.custom_button_red);
        ((Button) alertDialog.findViewById(android.R.id.button2)).setTextColor(Color.WHITE);

    }
}
