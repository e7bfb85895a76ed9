/*
 * Shows the maximum spacing between supports for conductors in vertical raceways. The value is
 * looked up from a conductor size picked in a list dialog and a material picked with a radio
 * group. Two fields carry the state between the handlers: conductorsize holds the chosen size
 * label and CunductorMaterial holds 1 or 0. Whichever handler fires last writes the spacing into
 * textspacing. A separate click handler opens a dark dialog with the code text behind the table,
 * and the back key closes the screen with a slide animation.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class CableSupport extends AppCompatActivity {


    private RadioGroup radioGroup;
    /**
     * Set to 1 for radio0 and 0 for radio1. A value of 1 selects the first value of each spacing
     * pair used below, and any other value selects the second.
     */
    private int CunductorMaterial = 1;
    private Button buttonwiresize;
    private TextView textspacing;
    /**
     * Starts as the first dialog label, so a radio change before any size is picked still finds a
     * row. It is compared by exact string equality, so it must match the dialog labels character
     * for character.
     */
    private String conductorsize = "18 AWG through 8 AWG";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cablesupport);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);

        // The listener reads textspacing, which is only assigned further down in onCreate. This
        // works because the callback runs only on later check changes, not while onCreate is still
        // running.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any other checkedId, including -1 when the group is cleared, leaves the material
                // unchanged, and the text is then recomputed with the old value.
                switch (checkedId) {
                    case R.id.radio0:
                        CunductorMaterial = 1;
                        break;
                    case R.id.radio1:
                        CunductorMaterial = 0;
                        break;
                }
                // Re-runs the spacing lookup for the stored size so the shown value follows the
                // new material. For example, with "2/0 AWG through 4/0 AWG" stored, checking
                // radio1 sets material 0 and shows 180 ft instead of 80 ft. If the stored label
                // matches none of these strings, the text is left as it was.
                if(conductorsize.equals("18 AWG through 8 AWG")){

                    if(CunductorMaterial == 1){
                        textspacing.setText("100 ft");

                    } else{
                        textspacing.setText("100 ft");

                    }
                }
                if(conductorsize.equals("6 AWG through 1/0 AWG")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("100 ft");

                    } else{
                        textspacing.setText("200 ft");

                    }
                }
                if(conductorsize.equals("2/0 AWG through 4/0 AWG")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("80 ft");

                    } else{
                        textspacing.setText("180 ft");

                    }

                }
                if(conductorsize.equals("Over 4/0 AWG through 350 kcmil")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("60 ft");

                    } else{
                        textspacing.setText("135 ft");

                    }

                }
                if(conductorsize.equals("Over 350 kcmil through 500 kcmil")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("50 ft");

                    } else{
                        textspacing.setText("120 ft");

                    }
                }
                if(conductorsize.equals("Over 500 kcmil through 750 kcmil")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("40 ft");

                    } else{
                        textspacing.setText("95 ft");

                    }
                }
                if(conductorsize.equals("Over 750 kcmil")){
                    if(CunductorMaterial == 1){
                        textspacing.setText("35 ft");

                    } else{
                        textspacing.setText("85 ft");

                    }
                }
            }


        });

        /** Setting the screen mode to portrait for handsets and unspecified for tablets */
        final boolean isTablet = IsTabletDevice.isTabletDevice(this);
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These views are looked up after the radio listener is attached but before either handler
        // can run. Both handlers write to textspacing, and the item handler also relabels
        // buttonwiresize.
        textspacing = (TextView)this.findViewById(R.id.textViewspacing);
        buttonwiresize = (Button)this.findViewById(R.id.buttonSupport);

        buttonwiresize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item handler maps index 0 to 6 to rows by position. This array, the index
                // branches and the label strings in the radio listener must therefore stay in the
                // same order and spelling.
                final CharSequence[] items = new CharSequence[]{
                        "18 AWG through 8 AWG", "6 AWG through 1/0 AWG", "2/0 AWG through 4/0 AWG",
                        "Over 4/0 AWG through 350 kcmil", "Over 350 kcmil through 500 kcmil"
                        ,"Over 500 kcmil through 750 kcmil", "Over 750 kcmil"};

                AlertDialog.Builder builder = new AlertDialog.Builder(CableSupport.this);
                builder.setTitle("Select Conductor Size");

                // Runs when a row is tapped, with item as the row's position in items. A plain
                // AlertDialog item list closes itself after the tap.
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        ((Globals) getApplicationContext()).setVoltage(items[item].toString());

                        // Worked example: tapping "Over 500 kcmil through 750 kcmil" gives item 5,
                        // which shows 40 ft for material 1 or 95 ft for material 0.
                        if(item == 0){
                            if(CunductorMaterial == 1){
                                textspacing.setText("100 ft");

                            } else{
                                textspacing.setText("100 ft");


                            }
                        }
                        if(item == 1){
                            if(CunductorMaterial == 1){
                                textspacing.setText("100 ft");

                            } else{
                                textspacing.setText("200 ft");

                            }

                        }
                        if(item == 2){
                            if(CunductorMaterial == 1){
                                textspacing.setText("80 ft");

                            } else{
                                textspacing.setText("180 ft");

                            }

                        }
                        if(item == 3){
                            if(CunductorMaterial == 1){
                                textspacing.setText("60 ft");

                            } else{
                                textspacing.setText("135 ft");

                            }

                        }
                        if(item == 4){
                            if(CunductorMaterial == 1){
                                textspacing.setText("50 ft");

                            } else{
                                textspacing.setText("120 ft");

                            }

                        }
                        if(item == 5){
                            if(CunductorMaterial == 1){
                                textspacing.setText("40 ft");

                            } else{
                                textspacing.setText("95 ft");

                            }

                        }
                        if(item == 6){
                            if(CunductorMaterial == 1){
                                textspacing.setText("35 ft");

                            } else{
                                textspacing.setText("85 ft");

                            }

                        }
                        // Both the button label and conductorsize take the chosen text, so a later
                        // radio change looks up this same row by string.
                        buttonwiresize.setText(items[item]);
                        conductorsize = (items[item].toString());
                    }
                });

                // This button only closes the dialog; it changes no fields and leaves the shown
                // spacing as it was.
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

    }


    /**
     * Any exception thrown while dispatching a key is printed and the event is reported as
     * unhandled by returning false, so the exception does not propagate out of the activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        try{
            return super.dispatchKeyEvent(ev);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a fixed key and value to the bundle before the superclass writes its own state into
        // it.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Back is handled on key release and consumed by returning true, so the default back handling
     * does not also run. Every other key falls through to the superclass.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;

        }

        return super.onKeyUp(keyCode, event);
    }
    /**
     * overridePendingTransition is called right after finish so the slide animations replace the
     * default exit transition of this activity.
     */
    private void goBack() {
        finish();
        overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_right);

    }

    /**
     * Public and takes a View, so it can serve as a view click handler. It shows section 300.19 in
     * a dark MaterialDialog whose only button, OK, closes it. positiveColor(Color.WHITE) is set
     * after positiveColorRes, so the later white setting is the one the builder keeps.
     */
    public void onClick(View v) {

        new MaterialDialog.Builder(this)
                .title("300.19 Supporting Conductors in Vertical Raceways")
                .content("(A) Spacing Intervals \u2014 Maximum. Conductors in vertical raceways shall be supported if the vertical rise exceeds the values in Table 300.19(A). At least one support method shall be provided for each conductor at the top of the vertical raceway or as close to the top as practical. Intermediate supports shall be provided as necessary to limit supported conductor lengths to not greater than those values specified in Table 300.19(A).\n" +
                        "Exception: Steel wire armor cable shall be supported at the top of the riser with a cable support that clamps the steel wire armor. A safety device shall be permitted at the lower end of the riser to hold the cable in the event there is slippage of the cable in the wire-armored cable support. Additional wedge-type supports shall be permitted to relieve the strain on the equipment terminals caused by expansion of the cable under load.\n" +
                        "(B) Fire-Rated Cables and Conductors. Support methods and spacing intervals for fire-rated cables and conductors shall comply with any restrictions provided in the listing of the electrical circuit protective system used and in no case shall exceed the values in Table 300.19(A).\n" +
                        "(C) Support Methods. One of the following methods of support shall be used:\n" +
                        "(1) By clamping devices constructed of or employing insulating wedges inserted in the ends of the raceways. Where clamping of insulation does not adequately support the cable, the conductor also shall be clamped.\n" +
                        "(2) By inserting boxes at the required intervals in which insulating supports are installed and secured in an approved manner to withstand the weight of the conductors attached thereto, the boxes being provided with covers.\n" +
                        "(3) In junction boxes, by deflecting the cables not less than 90 degrees and carrying them horizontally to a distance not less than twice the diameter of the cable, the cables being carried on two or more insulating supports and additionally secured thereto by tie wires if desired. Where this method is used, cables shall be supported at intervals not greater than 20 percent of those mentioned in the preceding tabulation.\n" +
                        "(4) By other approved means.")
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .show();
    }

}
