/*
 * Screen for three grounding-conductor look-ups. onCreate finds three result TextViews, a notes
 * TextView and three buttons, and gives each button a listener that opens a list dialog. Picking
 * an item stores its text in Globals through setVoltage, writes the conductor sizes for that
 * choice into the button's result view, and relabels the button with the choice. onClick(View)
 * separately shows a fixed explanatory text in a dark MaterialDialog. Back finishes the screen
 * with a right-slide animation.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class Grounding extends AppCompatActivity {

    /**
     * These views are fields because the dialog listeners created later in onCreate write to them.
     * They are all assigned before any listener can run.
     */
    private TextView text250122;
    private TextView text25066;
    private TextView text250102;
    private TextView textseenotes;
    private Button buttontable25066;
    private Button buttontable250102;
    private Button buttontable250122;

    /**
     * finish() comes before the transition override so that the slide applies to this screen's
     * exit.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Prints and swallows any exception from key dispatch and reports the event as unhandled with
     * false, instead of letting it propagate.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        try{
            return super.dispatchKeyEvent(ev);
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Ignores which view was clicked and always builds the same dialog from a literal text.
     */
    public void onClick(View v){

        // A new dialog is built and shown on every call.
        new MaterialDialog.Builder(this)

                .title("Equipment Grounding Conductors")

                .content("Copper, aluminum, or copper-clad aluminum equipment grounding conductors of the wire type shall not be smaller than shown in Table 250.122, but in no case shall they be required to be larger than the circuit conductors supplying the equipment. Where a cable tray, a raceway, or a cable armor or sheath is used as the equipment grounding conductor, as provided in 250.118 and 250.1 34(A), it shall comply with 250.4(A)(5) or (B)( 4).\n" +
                        "Equipment grounding conductors shall be permitted to be sectioned within a multiconductor cable, provided the combined circular mil area complies with Table 250.122.")
                .positiveText(R.string.ok)

                .positiveColorRes(R.color.material_red_400)

                .titleGravity(GravityEnum.CENTER)

                .titleColorRes(R.color.material_red_400)

                .contentColorRes(android.R.color.white)

                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)

                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)

                .positiveColor(-1)

                .theme(Theme.DARK)


                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grounding);

        // Tablets keep free rotation; other devices are held in portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //Assign Listener and TextView
        text250122 = (TextView) findViewById(R.id.textView250122);
        text25066 = (TextView) findViewById(R.id.textView25066);
        text250102 = (TextView) findViewById(R.id.textView250102);
        textseenotes = (TextView) findViewById(R.id.textViewnotes);

        // Look-up by the size of the largest service-entrance conductor. Seven ranges are each
        // mapped by list index to a copper/aluminum pair shown in text25066.
        buttontable25066 = (Button) findViewById(R.id.buttonLUCUSEC);
        buttontable25066.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog passes back a position in this array, so the order of these texts and
                // the index checks below must stay aligned.
                final String[] items = {"Cu-2 or smaller\nAl or Cu-Clad Al-1/0 or smaller", "Cu-1 or 1/0\nAl or Cu-Clad Al-2/0 or 3/0", "Cu-2/0 or 3/0\nAl or Cu-Clad Al-4/0 or 250 ","Cu-Over 3/0 through 350\nAl or Cu-Clad Al-Over 250 through 500","Cu-Over 350 through 600\nAl or Cu-Clad Al-Over 500 through 900","Cu-Over 600 through 1100\nAl or Cu-Clad Al-Over 900 through 1750","Cu-Over 1100\nAl or Cu-Clad Al-Over 1750"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Grounding.this);
                builder.setTitle("Select Size of Largest Ungrounded Service-Entrance");
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    // Runs when a row is tapped, and the dialog closes after it. The raw item text
                    // goes to Globals before the result is shown.
                    public void onClick(DialogInterface dialog, int item) {
                        ((Globals) getApplicationContext()).setVoltage(items[item])  ;

                        // Example: the fourth row (item 3, Cu over 3/0 through 350) shows 2 CU /
                        // 1/0 AL.
                        if (item==0) {text25066.setText("8 CU / 6 AL");}
                        if (item==1) {text25066.setText("6 CU / 4 AL");}
                        if (item==2) {text25066.setText("4 CU / 2 AL");}
                        if (item==3) {text25066.setText("2 CU / 1/0 AL");}
                        if (item==4) {text25066.setText("1/0 CU / 3/0 AL");}
                        if (item==5) {text25066.setText("2/0 CU / 4/0 AL");}
                        if (item==6) {text25066.setText("3/0 CU / 250 AL");}

                        // The button shows the chosen range, so the current input stays visible
                        // after the dialog closes.
                        buttontable25066.setText(items[item]);

                    }
                });
                // Cancel sits on the positive button with an empty handler. Tapping it only
                // dismisses the dialog and leaves the result, the button text and Globals
                // unchanged.
                builder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();}
        });

        // Look-up by overcurrent device rating in amperes. Picks are matched by string value, not
        // index, so every string tested below must equal an array entry exactly.
        buttontable250122 = (Button) findViewById(R.id.button250122);
        buttontable250122.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String[] items = {"15", "20", "60", "100", "200","300","400","500","600","800","1000","1200","1600","2000","2500","3000","4000","5000","6000"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Grounding.this);
                builder.setTitle("Select Rating or Setting of Automatic Overcurrent Device");
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {
                        ((Globals) getApplicationContext()).setVoltage(items[item])  ;

                        // These are independent ifs rather than else-ifs, but the ratings are
                        // distinct, so only one matches. For example, 400 sets 3 CU / 1 AL.
                        if (items[item].equals("15"))
                        {text250122.setText("14 CU / 12 AL");}
                        if (items[item].equals("20"))
                        {text250122.setText("12 CU / 10 AL");}
                        if (items[item].equals("60"))
                         {text250122.setText("10 CU / 8 AL");}
                        if (items[item].equals("100"))
                        {text250122.setText("8 CU / 6 AL");}
                        if (items[item].equals("200"))
                        {text250122.setText("6 CU / 4 AL");}
                        if (items[item].equals("300"))
                         {text250122.setText("4 CU / 2 AL");}
                        if (items[item].equals("400"))
                        {text250122.setText("3 CU / 1 AL");}
                        if (items[item].equals("500"))
                        {text250122.setText("2 CU / 1/0 AL");}
                        if (items[item].equals("600"))
                        {text250122.setText("1 CU / 2/0 AL");}
                        if (items[item].equals("800"))
                        {text250122.setText("1/0 CU / 3/0 AL");}
                        if (items[item].equals("1000"))
                        {text250122.setText("2/0 CU / 4/0 AL");}
                        if (items[item].equals("1200"))
                        {text250122.setText("3/0 CU / 250 AL");}
                        if (items[item].equals("1600"))
                        {text250122.setText("4/0 CU / 350 AL");}
                        if (items[item].equals("2000"))
                        {text250122.setText("250 CU / 400 AL");}
                        if (items[item].equals("2500"))
                        {text250122.setText("350 CU / 600 AL");}
                        if (items[item].equals("3000"))
                        {text250122.setText("400 CU / 600 AL");}
                        if (items[item].equals("4000"))
                        {text250122.setText("500 CU / 750 AL");}
                        if (items[item].equals("5000"))
                        {text250122.setText("700 CU / 1200 AL");}
                        if (items[item].equals("6000"))
                        {text250122.setText("800 CU / 1200 AL");}




                        // The button label becomes the bare rating, for example 400.
                        buttontable250122.setText(items[item]);

                    }
                });


                builder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();}
        });

        // Third look-up, again by the size of the largest service-entrance conductor. It uses the
        // same index-to-result scheme as the first button, but its last row points to notes text
        // instead of a size.
        buttontable250102 = (Button) findViewById(R.id.button250102);
        buttontable250102.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String[] items = {"Cu-2 or smaller\nAl or Al or Cu-Clad Al-1/0 or smaller","Cu-1 or 1/0\nAl or Cu-Clad Al-2/0 or 3/0", "Cu-2/0 or 3/0\nAl or Cu-Clad Al-4/0 or 250","Cu-Over 3/0 through 350\nAl or Cu-Clad Al-Over 250 through 500","Cu-Over 350 through 600\nAl or Cu-Clad Al-Over 500 through 900","Cu-Over 600 through 1000\nAl or Cu-Clad Al-Over 900 through 1750","Cu-Over 1000\nAl or Cu-Clad Al-Over 1750"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Grounding.this);
                builder.setTitle("Select Size of Largest Ungrounded Service-Entrance");
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {
                        ((Globals) getApplicationContext()).setVoltage(items[item])  ;

                        // Clears the notes view on every pick before the index checks run. Without
                        // this, notes shown for the last row would stay after a different row is
                        // chosen.
                        textseenotes.setText(R.string.nada);

                        if (item==0) {text250102.setText("8 CU / 6 Al or Cu-Clad Al");}
                        if (item==1) {text250102.setText("6 CU / 4 Al or Cu-Clad Al");}
                        if (item==2) {text250102.setText("4 CU / 2 Al or Cu-Clad Al");}
                        if (item==3) {text250102.setText("2 CU / 1/0 Al or Cu-Clad Al");}
                        if (item==4) {text250102.setText("1/0 CU / 3/0 Al or Cu-Clad Al");}
                        if (item==5) {text250102.setText("2/0 CU / 4/0 Al or Cu-Clad Al");}
                        // Only the last row (item 6) fills the notes view, from the notes string
                        // resource, and it shows See Notes as the result.
                        if (item==6) {text250102.setText("See Notes");textseenotes.setText(getResources().getString(R.string.notes));}
                        buttontable250102.setText(items[item]);

                    }
                });
                // Same empty Cancel as the other dialogs; it only closes the list.
                builder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();}
        });
    }

    /**
     * Back is handled on key release: the screen finishes with the slide animation and the event
     * is consumed with true. All other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:{
                goBack();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Adds one fixed string entry before the superclass writes the view state, so the bundle
     * always holds at least this entry. Nothing in this class reads it back.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
