/*
 * Shows, for a chosen single-phase service or feeder rating, a fixed set of matching copper and
 * aluminum conductor sizes plus two further pairs of copper/aluminum sizes. onCreate finds six
 * TextViews, fills them with the values for the first rating, 100, and attaches a picker to the
 * service button. Picking a rating writes it into the button text and, through a switch on the
 * list index, rewrites all six views at once. The public onClick shows a styled MaterialDialog
 * quoting ampacity rules, and the back key closes the screen with a slide animation.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class ServiceFeederRating extends AppCompatActivity {
    /**
     * These six views and the button are assigned in onCreate and read by the anonymous dialog
     * listener, so they are fields rather than locals. They stay null until onCreate has run.
     */
    TextView copperSizeView;
    TextView aluminumSizeView;
    TextView copperGroundView;
    TextView aluminumGroundView;
    TextView copperGroundConductorView;
    TextView aluminumGroundConductorView;
    Button serviceButton;

    /**
     * Finishes with the right-slide animation, the same exit the back key uses.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        try {
            result = super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ignores which view was clicked and always shows the same help dialog quoting the 310.15
     * ampacity rules for services and feeders.
     */
    public void onClick(View view) {
        MaterialDialog.Builder mb = new MaterialDialog.Builder(this)
                .title("310.15 Ampacities for Conductors Rated 0\u20132000 Volts.")
                .content("(B) Tables. " +
                        "Ampacities for conductors rated 0 to 2000 volts shall be as specified in the Allowable Ampacity " +
                        "Table 310.15(B) (16) through Table 310.15(B)(19), and Ampacity Table 310.15(B)(20) and " +
                        "Table 310.15(B)(21) as modified by 310.15(B)(1) through (B)(7).\n" +
                        "The temperature correction and adjustment factors shall be permitted to be applied to the ampacity " +
                        "for the temperature rating of the conductor, if the corrected and adjusted ampacity does " +
                        "not exceed the ampacity for the temperature rating of the termination in accordance with the " +
                        "provisions of 110.14(C). \n" +
                        "Informational Note: Table 310.15(B)(16) through Table 310.15(B)(19) are application " +
                        "tables for use in determining conductor sizes on loads calculated in accordance with Article 220. " +
                        "Allowable ampacities result from consideration of one or more of the following:\n" +
                        "(1) Temperature compatibility with connected equipment, especially the connection points.\n" +
                        "(2) Coordination with circuit and system overcurrent protection.\n" +
                        "(3) Compliance with the requirements of product listings or certifications. " +
                        "See 110.3(B).\n" +
                        "(4) Preservation of the safety benefits of established industry practices and " +
                        "standardized procedures.\n" +
                        "(7) Single-Phase Dwelling Services and Feeders. " +
                        "For one family dwellings and the individual dwelling units of two-family and multifamily " +
                        "dwellings, service and feeder conductors supplied by a single-phase, 120/240-volt system " +
                        "shall be permitted to be sized in accordance with 310.15(B)(7)(1) through (4).\n" +
                        "For one-family dwellings and the individual dwelling units of two-family and multifamily dwellings, " +
                        "single-phase feeder conductors consisting of 2 ungrounded conductors and the neutral conductor from a " +
                        "208Y/120 volt system shall be permitted to be sized in accordance with 310.15(B)(7)(1) through (3).\n" +
                        "(1) For a service rated 100 through 400 amperes, the service conductors supplying the entire load " +
                        "associated with a one-family dwelling, or the service conductors supplying the entire load " +
                        "associated with an individual dwelling unit in a two-family or multifamily dwelling, shall be " +
                        "permitted to have an ampacity not less than 83 percent of the service rating.\n" +
                        " (2) For a feeder rated 100 through 400 amperes, the feeder conductors supplying the entire load " +
                        "associated with a one-family dwelling, or the feeder conductors supplying the entire load " +
                        "associated with an individual dwelling unit in a two-family or multifamily dwelling, shall be " +
                        "permitted to have an ampacity not less than 83 percent of the feeder rating.\n" +
                        "(3) In no case shall a feeder for an individual dwelling unit be required to have an ampacity " +
                        "greater than that specified in 310.15(B)(7)(1) or (2).\n" +
                        "(4) Grounded conductors shall be permitted to be sized smaller than the ungrounded conductors, " +
                        "if the requirements of 220.61 and 230.42 for service conductors or the requirements of " +
                        "215.2 and 220.61 for feeder conductors are met.\n" +
                        "Where correction or adjustment factors are required by 310.15(B)(2) or (3), " +
                        "they shall be permitted to be applied to the ampacity associated with the temperature rating " +
                        "of the conductor.\n" +
                        "Informational Note No. 1: The service or feeder ratings addressed by this section are based on " +
                        "the standard ampacity ratings from 240.6(A).\n" +
                        "Informational Note No. 2: See Example D7 in Annex D. ");
        // Same dark, centered-title styling as the other help dialogs. The OK color is set twice,
        // and the later white value is the last one given to the builder.
        mb.positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(R.color.material_blue_grey_800)
                .dividerColorRes(R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicefeederrating);

        // Tablets keep free rotation while other devices are locked to portrait.
        if (IsTabletDevice.isTabletDevice(this))
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The views form three copper/aluminum pairs: the conductor size first, then two further
        // pairs, matching the order every switch case writes them.
        copperSizeView = (TextView) findViewById(R.id.textViewcopper);
        aluminumSizeView = (TextView) findViewById(R.id.textViewalumunim);
        copperGroundView = (TextView) findViewById(R.id.textViewcopperg);
        aluminumGroundView = (TextView) findViewById(R.id.textViewalumunimg);
        copperGroundConductorView = (TextView) findViewById(R.id.textViewcoppergc);
        aluminumGroundConductorView = (TextView) findViewById(R.id.textViewalumunimgc);

        // These initial texts are identical to case 0 of the picker below, so before any choice
        // the screen already shows the sizes for the first list entry, 100.
        copperSizeView.setText("4-AWG CU");
        aluminumSizeView.setText("2-AWG AL");
        copperGroundView.setText("8-AWG CU");
        aluminumGroundView.setText("6-AWG AL");
        copperGroundConductorView.setText("8-AWG CU");
        aluminumGroundConductorView.setText("6-AWG AL");

        // The button is both the picker trigger and a display: after a choice its text becomes the
        // selected rating.
        serviceButton = (Button) findViewById(R.id.buttonservices);
        serviceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Eleven ratings whose list positions 0 to 10 match the switch cases one to one.
                // Adding or reordering an entry means changing the matching case too, or the views
                // would show another rating's sizes.
                final String[] ss = new String[]{
                        "100", "110", "125", "150", "175", "200", "225", "250", "300", "350", "400"};
                AlertDialog.Builder builder = new AlertDialog.Builder(ServiceFeederRating.this);
                builder.setTitle("Service or Feeder Rating (Amperes)");
                builder.setItems(ss, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The button takes the chosen rating text, e.g. "200" for index 5, before
                        // the six views are updated.
                        serviceButton.setText(ss[which]);

                        // Each case sets all six views, so nothing from an earlier choice
                        // survives. For example, picking "200" (index 5) gives 2/0-AWG CU and
                        // 4/0-AWG AL conductors, 4-AWG CU and 2-AWG AL in the second pair, and
                        // 6-AWG CU and 4-AWG AL in the third.
                        switch (which) {
                            // 100 A: the same texts onCreate sets as defaults.
                            case 0: {
                                copperSizeView.setText("4-AWG CU");
                                aluminumSizeView.setText("2-AWG AL");
                                copperGroundView.setText("8-AWG CU");
                                aluminumGroundView.setText("6-AWG AL");
                                copperGroundConductorView.setText("8-AWG CU");
                                aluminumGroundConductorView.setText("6-AWG AL");
                                break;
                            }
                            // 110 A: conductor sizes step up one gauge from 100 A, and the third
                            // pair moves from 8/6 to 6/4 AWG while the second pair stays at 8-AWG
                            // CU and 6-AWG AL.
                            case 1: {
                                copperSizeView.setText("3-AWG CU");
                                aluminumSizeView.setText("1-AWG AL");
                                copperGroundView.setText("8-AWG CU");
                                aluminumGroundView.setText("6-AWG AL");
                                copperGroundConductorView.setText("6-AWG CU");
                                aluminumGroundConductorView.setText("4-AWG AL");
                                break;
                            }
                            case 2: {
                                copperSizeView.setText("2-AWG CU");
                                aluminumSizeView.setText("1/0-AWG AL");
                                copperGroundView.setText("8-AWG CU");
                                aluminumGroundView.setText("6-AWG AL");
                                copperGroundConductorView.setText("6-AWG CU");
                                aluminumGroundConductorView.setText("4-AWG AL");
                                break;
                            }
                            // 150 A: the first choice where the second pair rises to 6-AWG CU and
                            // 4-AWG AL, now equal to the third pair.
                            case 3: {
                                copperSizeView.setText("1-AWG CU");
                                aluminumSizeView.setText("2/0-AWG AL");
                                copperGroundView.setText("6-AWG CU");
                                aluminumGroundView.setText("4-AWG AL");
                                copperGroundConductorView.setText("6-AWG CU");
                                aluminumGroundConductorView.setText("4-AWG AL");
                                break;
                            }
                            case 4: {
                                copperSizeView.setText("1/0-AWG CU");
                                aluminumSizeView.setText("3/0-AWG AL");
                                copperGroundView.setText("6-AWG CU");
                                aluminumGroundView.setText("4-AWG AL");
                                copperGroundConductorView.setText("6-AWG CU");
                                aluminumGroundConductorView.setText("4-AWG AL");
                                break;
                            }
                            case 5: {
                                copperSizeView.setText("2/0-AWG CU");
                                aluminumSizeView.setText("4/0-AWG AL");
                                copperGroundView.setText("4-AWG CU");
                                aluminumGroundView.setText("2-AWG AL");
                                copperGroundConductorView.setText("6-AWG CU");
                                aluminumGroundConductorView.setText("4-AWG AL");
                                break;
                            }
                            // 225 A: aluminum moves from AWG to kcmil sizes with 250-kcmil, one
                            // rating before copper does at 300 A.
                            case 6: {
                                copperSizeView.setText("3/0-AWG CU");
                                aluminumSizeView.setText("250-kcmil AL");
                                copperGroundView.setText("4-AWG CU");
                                aluminumGroundView.setText("2-AWG AL");
                                copperGroundConductorView.setText("4-AWG CU");
                                aluminumGroundConductorView.setText("2-AWG AL");
                                break;
                            }
                            // 250 A: the second pair jumps to 2-AWG CU and 1/0-AWG AL while the
                            // third pair stays at 4-AWG CU and 2-AWG AL.
                            case 7: {
                                copperSizeView.setText("4/0-AWG CU");
                                aluminumSizeView.setText("300-kcmil AL");
                                copperGroundView.setText("2-AWG CU");
                                aluminumGroundView.setText("1/0-AWG AL");
                                copperGroundConductorView.setText("4-AWG CU");
                                aluminumGroundConductorView.setText("2-AWG AL");
                                break;
                            }
                            case 8: {
                                copperSizeView.setText("250-kcmil CU");
                                aluminumSizeView.setText("350-kcmil AL");
                                copperGroundView.setText("2-AWG CU");
                                aluminumGroundView.setText("1/0-AWG AL");
                                copperGroundConductorView.setText("4-AWG CU");
                                aluminumGroundConductorView.setText("2-AWG AL");
                                break;
                            }
                            // 350 A: the third pair changes to 3-AWG CU and 1-AWG AL, a lower
                            // gauge number and so a larger wire than the 4 and 2 used from 225 A
                            // through 300 A.
                            case 9: {
                                copperSizeView.setText("350-kcmil CU");
                                aluminumSizeView.setText("500-kcmil AL");
                                copperGroundView.setText("2-AWG CU");
                                aluminumGroundView.setText("1/0-AWG AL");
                                copperGroundConductorView.setText("3-AWG CU");
                                aluminumGroundConductorView.setText("1-AWG AL");
                                break;
                            }
                            // 400 A, the last list entry: 400-kcmil CU and 600-kcmil AL
                            // conductors, with the second pair at 1/0 CU and 3/0 AL and the third
                            // pair unchanged from 350 A.
                            case 10: {
                                copperSizeView.setText("400-kcmil CU");
                                aluminumSizeView.setText("600-kcmil AL");
                                copperGroundView.setText("1/0-AWG CU");
                                aluminumGroundView.setText("3/0-AWG AL");
                                copperGroundConductorView.setText("3-AWG CU");
                                aluminumGroundConductorView.setText("1-AWG AL");
                                break;
                            }
                        }

                    }
                });
                // Cancel only dismisses the dialog, leaving the button text and all six views on
                // the previous rating.
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();

            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
