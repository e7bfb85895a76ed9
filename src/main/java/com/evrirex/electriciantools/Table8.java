/*
 * Displays a fixed reference table: a button opens a single-choice dialog of the
 * R.array.insulationmaterial entries, and the chosen index drives pickConductorSize, which writes
 * literal strings into twenty-eight TextViews and toggles three LinearLayouts. onCreate inflates
 * R.layout.table8, binds every view field once and attaches the button listener. The listener
 * loads the string array into the shared insulation field, and pickConductorSize reads that field
 * for the button label, so a pick made through the dialog always follows a click that loaded it.
 * Key-up handling for back, a guarded key dispatch and an extra bundle entry in
 * onSaveInstanceState complete the screen; leaving it calls finish with a slide animation.
 */
package com.evrirex.electriciantools;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

/**
 * Screen that shows one fixed row of table values for the entry picked from the
 * R.array.insulationmaterial list. The button opens the list, and the pick fills the TextViews
 * below. There is no calculation here: every value is a literal string written by pickConductorSize.
 */
public class Table8 extends AppCompatActivity
{
    /**
     * Every branch of pickConductorSize writes Col0_1 and Col0_2, so they always match the latest
     * pick.
     */
    private TextView Col0_1;
    private TextView Col0_2;

    /**
     * Col1_1 to Col1_7 are written by every branch; Col1_2 and Col1_3 read "--" for indexes 0 to 5
     * and hold numbers from index 6 on.
     */
    private TextView Col1_1;
    private TextView Col1_2;
    private TextView Col1_3;
    private TextView Col1_4;
    private TextView Col1_5;
    private TextView Col1_6;
    private TextView Col1_7;

    /**
     * The Col2 fields are written only by the branches for indexes 0 to 5, so after a higher pick
     * they keep whatever text the last low pick left.
     */
    private TextView Col2_1;
    private TextView Col2_2;
    private TextView Col2_3;
    private TextView Col2_4;
    private TextView Col2_5;
    private TextView Col2_6;
    private TextView Col2_7;

    /**
     * Col3_1 to Col3_4 are written by every branch, so they always match the current pick.
     */
    private TextView Col3_1;
    private TextView Col3_2;
    private TextView Col3_3;
    private TextView Col3_4;

    /**
     * Like Col2, the Col4 fields are written only for indexes 0 to 5 and keep their last text
     * after a higher pick.
     */
    private TextView Col4_1;
    private TextView Col4_2;
    private TextView Col4_3;
    private TextView Col4_4;

    /**
     * Col5_1 and Col5_2 are written by every branch.
     */
    private TextView Col5_1;
    private TextView Col5_2;

    /**
     * Col6_1 and Col6_2 are written only for indexes 0 to 5.
     */
    private TextView Col6_1;
    private TextView Col6_2;


    /**
     * Each branch of pickConductorSize sets all three of these together, VISIBLE for indexes 0 to
     * 5 and GONE for 6 to 29, so after any pick they never differ from one another.
     */
    private LinearLayout linera1;
    private LinearLayout linera2;
    private LinearLayout linera3;
    /**
     * buttonone both opens the choice dialog and, after a pick, carries the chosen entry's text as
     * its label, so the row being shown is named on the button itself.
     */
    private Button buttonone;
    /**
     * Stays null until the button is first clicked, because it is only loaded inside the click
     * listener. It is then reloaded from resources on every click. pickConductorSize reads it, so
     * pickConductorSize must not run before the first click.
     */
    String[] insulation;


    /**
     * finish comes first and overridePendingTransition right after it, because Android applies the
     * pending transition to the activity change just requested; the slide_in_right and
     * slide_out_right animations then play as this screen closes.
     */
    private void goBack()
    {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The back key is handled on key-up, and returning true keeps the superclass onKeyUp from
        // running its own back handling for that key, so goBack's animated finish is what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        // Every other key goes to the superclass unchanged.
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Fills the table for one list index and sets the button text to that entry's name. item
     * must be a valid index into insulation, or the first line
     * throws ArrayIndexOutOfBoundsException before any field changes. An index past 29 that is
     * still inside the array only relabels the button and leaves the old values showing.
     */
    final void pickConductorSize(int item)
    {
        // The field is copied to a local and indexed once; if no click has loaded it yet it is
        // null, and the indexing below throws NullPointerException before any text changes.
        final String[] insulationmaterial = insulation;
        buttonone.setText(insulationmaterial[item]);
        // Indexes 0 to 5 are the only branches that write every field and show all three layouts.
        // In them Col1_1 is "1", and Col1_6 repeats Col0_1, here both "0.823".
        if (item == 0)
        {
            // In branches 0 to 14 Col0_2 is a whole number written next to a decimal Col0_1, for
            // example "0.823" and "1620" here.
            Col0_1.setText("0.823");
            Col0_2.setText("1620");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("1.02");
            Col1_5.setText("0.040");
            Col1_6.setText("0.823");
            Col1_7.setText("0.001");
            // Setting VISIBLE in each of these six branches is needed because branches 6 to 29 set
            // GONE; for example, picking index 6 and then index 0 first hides and then shows
            // linera1 again.
            linera1.setVisibility(View.VISIBLE);
            // Col2_1 is "7" in every one of the branches 0 to 5.
            Col2_1.setText("7");
            Col2_2.setText("0.39");
            Col2_3.setText("0.015");
            Col2_4.setText("1.16");
            Col2_5.setText("0.046");
            Col2_6.setText("1.06");
            Col2_7.setText("0.002");
            Col3_1.setText("25.5");
            Col3_2.setText("7.77");
            Col3_3.setText("26.5");
            Col3_4.setText("8.08");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("26.1");
            Col4_2.setText("7.95");
            Col4_3.setText("27.7");
            Col4_4.setText("8.45");
            Col5_1.setText("42.0");
            Col5_2.setText("12.8");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("42.8");
            Col6_2.setText("13.1");
            // Each branch returns once its row is written, so at most one branch runs per call and
            // the later index tests are skipped.
            return;
        }
        // Index 1 follows the same shape as index 0 with its own literals; Col1_6 again equals
        // Col0_1, both "1.31".
        if (item == 1)
        {
            Col0_1.setText("1.31");
            Col0_2.setText("2580");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("1.29");
            Col1_5.setText("0.051");
            Col1_6.setText("1.31");
            Col1_7.setText("0.002");
            linera1.setVisibility(View.VISIBLE);
            Col2_1.setText("7");
            Col2_2.setText("0.49");
            Col2_3.setText("0.019");
            Col2_4.setText("1.46");
            Col2_5.setText("0.058");
            Col2_6.setText("1.68");
            Col2_7.setText("0.003");
            Col3_1.setText("16.0");
            Col3_2.setText("4.89");
            Col3_3.setText("16.7");
            Col3_4.setText("5.08");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("16.4");
            Col4_2.setText("4.99");
            Col4_3.setText("17.3");
            Col4_4.setText("5.29");
            Col5_1.setText("26.4");
            Col5_2.setText("8.05");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("26.9");
            Col6_2.setText("8.21");
            return;
        }
        if (item == 2)
        {
            Col0_1.setText("2.08");
            Col0_2.setText("4110");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("1.63");
            Col1_5.setText("0.064");
            Col1_6.setText("2.08");
            Col1_7.setText("0.003");
            linera1.setVisibility(View.VISIBLE);
            Col2_1.setText("7");
            Col2_2.setText("0.62");
            Col2_3.setText("0.024");
            Col2_4.setText("1.85");
            Col2_5.setText("0.073");
            Col2_6.setText("2.68");
            Col2_7.setText("0.004");
            Col3_1.setText("10.1");
            Col3_2.setText("3.07");
            Col3_3.setText("10.4");
            Col3_4.setText("3.19");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("10.3");
            Col4_2.setText("3.14");
            Col4_3.setText("10.7");
            Col4_4.setText("3.26");
            Col5_1.setText("16.6");
            Col5_2.setText("5.06");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("16.9");
            Col6_2.setText("5.17");
            return;
        }
        // Index 3 is the last row where Col1_6 and Col0_1 are the same string, "3.31".
        if (item == 3)
        {
            Col0_1.setText("3.31");
            Col0_2.setText("6530");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("2.05");
            Col1_5.setText("0.081");
            Col1_6.setText("3.31");
            Col1_7.setText("0.005");
            linera1.setVisibility(View.VISIBLE);
            Col2_1.setText("7");
            Col2_2.setText("0.78");
            Col2_3.setText("0.030");
            Col2_4.setText("2.32");
            Col2_5.setText("0.092");
            Col2_6.setText("4.25");
            Col2_7.setText("0.006");
            Col3_1.setText("6.34");
            Col3_2.setText("1.93");
            Col3_3.setText("6.57");
            Col3_4.setText("2.01");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("6.50");
            Col4_2.setText("1.98");
            Col4_3.setText("6.73");
            Col4_4.setText("2.05");
            Col5_1.setText("10.45");
            Col5_2.setText("3.18");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("10.69");
            Col6_2.setText("3.25");
            return;
        }

        // From index 4, Col0_1 carries three decimals ("5.261") while Col1_6 shows the two-decimal
        // "5.26", so the two no longer match as strings.
        if (item == 4)
        {
            Col0_1.setText("5.261");
            Col0_2.setText("10380");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("2.588");
            Col1_5.setText("0.102");
            Col1_6.setText("5.26");
            Col1_7.setText("0.008");
            linera1.setVisibility(View.VISIBLE);
            Col2_1.setText("7");
            Col2_2.setText("0.98");
            Col2_3.setText("0.038");
            Col2_4.setText("2.95");
            Col2_5.setText("0.116");
            Col2_6.setText("6.76");
            Col2_7.setText("0.011");
            Col3_1.setText("3.984");
            Col3_2.setText("1.21");
            Col3_3.setText("4.148");
            Col3_4.setText("1.26");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("4.070");
            Col4_2.setText("1.24");
            Col4_3.setText("4.226");
            Col4_4.setText("1.29");
            Col5_1.setText("6.561");
            Col5_2.setText("2.00");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("6.679");
            Col6_2.setText("2.04");
            return;
        }
        // Index 5 is the last branch that writes the Col2, Col4 and Col6 fields and makes the
        // layouts visible.
        if (item == 5)
        {
            Col0_1.setText("8.367");
            Col0_2.setText("16510");
            Col1_1.setText("1");
            Col1_2.setText("--");
            Col1_3.setText("--");
            Col1_4.setText("3.264");
            Col1_5.setText("0.128");
            Col1_6.setText("8.37");
            Col1_7.setText("0.013");
            linera1.setVisibility(View.VISIBLE);
            Col2_1.setText("7");
            Col2_2.setText("1.23");
            Col2_3.setText("0.049");
            Col2_4.setText("3.71");
            Col2_5.setText("0.146");
            Col2_6.setText("10.76");
            Col2_7.setText("0.017");
            Col3_1.setText("2.506");
            Col3_2.setText("0.764");
            Col3_3.setText("2.579");
            Col3_4.setText("0.786");
            linera2.setVisibility(View.VISIBLE);
            Col4_1.setText("2.551");
            Col4_2.setText("0.778");
            Col4_3.setText("2.653");
            Col4_4.setText("0.809");
            Col5_1.setText("4.125");
            Col5_2.setText("1.26");
            linera3.setVisibility(View.VISIBLE);
            Col6_1.setText("4.204");
            Col6_2.setText("1.28");
            return;
        }
        // From index 6 onward the branches skip Col2, Col4 and Col6, which keep the text of the
        // last pick among 0 to 5, or the layout's own text if there was none. Example: pick 0 and
        // then 6, and Col2_2 still holds "0.39" while the three layouts are set GONE.
        if (item == 6)
        {
            Col0_1.setText("13.30");
            Col0_2.setText("26240");
            // Col1_1 is "7" for indexes 6 to 9, and from here Col1_2 and Col1_3 get numbers
            // instead of "--".
            Col1_1.setText("7");
            Col1_2.setText("1.56");
            Col1_3.setText("0.061");
            Col1_4.setText("4.67");
            Col1_5.setText("0.184");
            Col1_6.setText("17.09");
            Col1_7.setText("0.027");
            // GONE, unlike INVISIBLE, also takes the layout's space away, so its parent lays out
            // the remaining views as if it were absent.
            linera1.setVisibility(View.GONE);
            Col3_1.setText("1.608");
            Col3_2.setText("0.491");
            Col3_3.setText("1.671");
            Col3_4.setText("0.510");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("2.652");
            Col5_2.setText("0.808");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 7)
        {
            Col0_1.setText("21.15");
            Col0_2.setText("41740");
            Col1_1.setText("7");
            Col1_2.setText("1.96");
            Col1_3.setText("0.077");
            Col1_4.setText("5.89");
            Col1_5.setText("0.232");
            Col1_6.setText("27.19");
            Col1_7.setText("0.042");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("1.010");
            Col3_2.setText("0.308");
            Col3_3.setText("1.053");
            Col3_4.setText("0.321");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("1.666");
            Col5_2.setText("0.508");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 8)
        {
            Col0_1.setText("26.67");
            Col0_2.setText("52620");
            Col1_1.setText("7");
            Col1_2.setText("2.20");
            Col1_3.setText("0.087");
            Col1_4.setText("6.60");
            Col1_5.setText("0.260");
            Col1_6.setText("34.28");
            Col1_7.setText("0.053");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.802");
            Col3_2.setText("0.245");
            Col3_3.setText("0.833");
            Col3_4.setText("0.254");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("1.320");
            Col5_2.setText("0.403");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 9)
        {
            Col0_1.setText("33.62");
            Col0_2.setText("66360");
            Col1_1.setText("7");
            Col1_2.setText("2.47");
            Col1_3.setText("0.097");
            Col1_4.setText("7.42");
            Col1_5.setText("0.292");
            Col1_6.setText("43.23");
            Col1_7.setText("0.067");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.634");
            Col3_2.setText("0.194");
            Col3_3.setText("0.661");
            Col3_4.setText("0.201");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("1.045");
            Col5_2.setText("0.319");
            linera3.setVisibility(View.GONE);
            return;
        }
        // Col1_1 rises to "19" for indexes 10 to 14.
        if (item == 10)
        {
            Col0_1.setText("42.41");
            Col0_2.setText("83690");
            Col1_1.setText("19");
            Col1_2.setText("1.69");
            Col1_3.setText("0.066");
            Col1_4.setText("8.43");
            Col1_5.setText("0.332");
            Col1_6.setText("55.80");
            Col1_7.setText("0.087");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.505");
            Col3_2.setText("0.154");
            Col3_3.setText("0.524");
            Col3_4.setText("0.160");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.829");
            Col5_2.setText("0.253");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 11)
        {
            Col0_1.setText("53.49");
            Col0_2.setText("105600");
            Col1_1.setText("19");
            Col1_2.setText("1.89");
            Col1_3.setText("0.074");
            Col1_4.setText("9.45");
            Col1_5.setText("0.372");
            Col1_6.setText("70.41");
            Col1_7.setText("0.109");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.399");
            Col3_2.setText("0.122");
            Col3_3.setText("0.415");
            Col3_4.setText("0.127");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.660");
            Col5_2.setText("0.201");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 12)
        {
            Col0_1.setText("67.43");
            Col0_2.setText("133100");
            Col1_1.setText("19");
            Col1_2.setText("2.13");
            Col1_3.setText("0.084");
            Col1_4.setText("10.62");
            Col1_5.setText("0.418");
            Col1_6.setText("88.74");
            Col1_7.setText("0.137");
            linera1.setVisibility(View.GONE);
            // Col3_1 is written with four places here ("0.3170"); the text is shown exactly as
            // written, since nothing parses these strings.
            Col3_1.setText("0.3170");
            Col3_2.setText("0.0967");
            Col3_3.setText("0.329");
            Col3_4.setText("0.101");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.523");
            Col5_2.setText("0.159");
            linera3.setVisibility(View.GONE);
            return;
        }

        if (item == 13)
        {
            Col0_1.setText("85.01");
            Col0_2.setText("167800");
            Col1_1.setText("19");
            Col1_2.setText("2.39");
            Col1_3.setText("0.094");
            Col1_4.setText("11.94");
            Col1_5.setText("0.470");
            Col1_6.setText("111.9");
            Col1_7.setText("0.173");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.2512");
            Col3_2.setText("0.0766");
            Col3_3.setText("0.2610");
            Col3_4.setText("0.0797");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.413");
            Col5_2.setText("0.126");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 14)
        {
            Col0_1.setText("107.2");
            Col0_2.setText("211600");
            Col1_1.setText("19");
            Col1_2.setText("2.68");
            Col1_3.setText("0.106");
            Col1_4.setText("13.41");
            Col1_5.setText("0.528");
            Col1_6.setText("141.1");
            Col1_7.setText("0.219");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.1996");
            Col3_2.setText("0.0608");
            Col3_3.setText("0.2050");
            Col3_4.setText("0.0626");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.328");
            Col5_2.setText("0.100");
            linera3.setVisibility(View.GONE);
            return;
        }
        // From index 15 on, Col0_2 is "--" and Col0_1 holds whole numbers ("127"); Col1_1 is "37"
        // for indexes 15 to 19.
        if (item == 15)
        {
            Col0_1.setText("127");
            Col0_2.setText("--");
            Col1_1.setText("37");
            Col1_2.setText("2.09");
            Col1_3.setText("0.082");
            Col1_4.setText("14.61");
            Col1_5.setText("0.575");
            Col1_6.setText("168");
            Col1_7.setText("0.260");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.1687");
            Col3_2.setText("0.0515");
            Col3_3.setText("0.1753");
            Col3_4.setText("0.0535");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.2778");
            Col5_2.setText("0.0847");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 16)
        {
            Col0_1.setText("152");
            Col0_2.setText("--");
            Col1_1.setText("37");
            Col1_2.setText("2.29");
            Col1_3.setText("0.090");
            Col1_4.setText("16.00");
            Col1_5.setText("0.630");
            Col1_6.setText("201");
            Col1_7.setText("0.312");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.1409");
            Col3_2.setText("0.0429");
            Col3_3.setText("0.1463");
            Col3_4.setText("0.0446");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.2318");
            Col5_2.setText("0.0707");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 17)
        {
            Col0_1.setText("177");
            Col0_2.setText("--");
            Col1_1.setText("37");
            Col1_2.setText("2.47");
            Col1_3.setText("0.097");
            Col1_4.setText("17.30");
            Col1_5.setText("0.681");
            Col1_6.setText("235");
            Col1_7.setText("0.364");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.1205");
            Col3_2.setText("0.0367");
            Col3_3.setText("0.1252");
            Col3_4.setText("0.0382");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.1984");
            Col5_2.setText("0.0605");
            linera3.setVisibility(View.GONE);
            return;
        }

        if (item == 18)
        {
            Col0_1.setText("203");
            Col0_2.setText("--");
            Col1_1.setText("37");
            Col1_2.setText("2.64");
            Col1_3.setText("0.104");
            Col1_4.setText("18.49");
            Col1_5.setText("0.728");
            Col1_6.setText("268");
            Col1_7.setText("0.416");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.1053");
            Col3_2.setText("0.0321");
            Col3_3.setText("0.1084");
            Col3_4.setText("0.0331");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.1737");
            Col5_2.setText("0.0529");
            linera3.setVisibility(View.GONE);
            return;
        }

        if (item == 19)
        {
            Col0_1.setText("253");
            Col0_2.setText("--");
            Col1_1.setText("37");
            Col1_2.setText("2.95");
            Col1_3.setText("0.116");
            Col1_4.setText("20.65");
            Col1_5.setText("0.813");
            Col1_6.setText("336");
            Col1_7.setText("0.519");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0845");
            Col3_2.setText("0.0258");
            Col3_3.setText("0.0869");
            Col3_4.setText("0.0265");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.1391");
            Col5_2.setText("0.0424");
            linera3.setVisibility(View.GONE);
            return;
        }

        // Col1_1 becomes "61" for indexes 20 to 25.
        if (item == 20)
        {
            Col0_1.setText("304");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("2.52");
            Col1_3.setText("0.099");
            Col1_4.setText("22.68");
            Col1_5.setText("0.893");
            Col1_6.setText("404");
            Col1_7.setText("0.626");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0704");
            Col3_2.setText("0.0214");
            Col3_3.setText("0.0732");
            Col3_4.setText("0.0223");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.1159");
            Col5_2.setText("0.0353");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 21)
        {
            Col0_1.setText("355");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("2.72");
            Col1_3.setText("0.107");
            Col1_4.setText("24.49");
            Col1_5.setText("0.964");
            Col1_6.setText("471");
            Col1_7.setText("0.730");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0603");
            Col3_2.setText("0.0184");
            Col3_3.setText("0.0622");
            Col3_4.setText("0.0189");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0994");
            Col5_2.setText("0.0303");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 22)
        {
            Col0_1.setText("380");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("2.82");
            Col1_3.setText("0.111");
            Col1_4.setText("25.35");
            Col1_5.setText("0.998");
            Col1_6.setText("505");
            Col1_7.setText("0.782");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0563");
            Col3_2.setText("0.0171");
            Col3_3.setText("0.0579");
            Col3_4.setText("0.0176");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0927");
            Col5_2.setText("0.0282");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 23)
        {
            Col0_1.setText("405");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("2.91");
            Col1_3.setText("0.114");
            Col1_4.setText("26.16");
            Col1_5.setText("1.030");
            Col1_6.setText("538");
            Col1_7.setText("0.834");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0528");
            Col3_2.setText("0.0161");
            Col3_3.setText("0.0544");
            Col3_4.setText("0.0166");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0868");
            Col5_2.setText("0.0265");
            linera3.setVisibility(View.GONE);
            return;
        }
        if (item == 24)
        {
            Col0_1.setText("456");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("3.09");
            Col1_3.setText("0.122");
            Col1_4.setText("27.79");
            Col1_5.setText("1.094");
            Col1_6.setText("606");
            Col1_7.setText("0.940");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0470");
            Col3_2.setText("0.0143");
            Col3_3.setText("0.0481");
            Col3_4.setText("0.0147");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0770");
            Col5_2.setText("0.0235");
            linera3.setVisibility(View.GONE);
            return;
        }

        if (item == 25)
        {
            Col0_1.setText("507");
            Col0_2.setText("--");
            Col1_1.setText("61");
            Col1_2.setText("3.25");
            Col1_3.setText("0.128");
            Col1_4.setText("29.26");
            Col1_5.setText("1.152");
            Col1_6.setText("673");
            Col1_7.setText("1.042");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0423");
            Col3_2.setText("0.0129");
            Col3_3.setText("0.0434");
            Col3_4.setText("0.0132");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0695");
            Col5_2.setText("0.0212");
            linera3.setVisibility(View.GONE);
            return;
        }

        // Col1_1 becomes "91" for indexes 26 and 27.
        if (item == 26)
        {
            Col0_1.setText("633");
            Col0_2.setText("--");
            Col1_1.setText("91");
            Col1_2.setText("2.98");
            Col1_3.setText("0.117");
            Col1_4.setText("32.74");
            Col1_5.setText("1.289");
            Col1_6.setText("842");
            Col1_7.setText("1.305");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.0338");
            Col3_2.setText("0.0103");
            Col3_3.setText("0.0347");
            Col3_4.setText("0.0106");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0554");
            Col5_2.setText("0.0169");
            linera3.setVisibility(View.GONE);
            return;
        }

        if (item == 27)
        {
            Col0_1.setText("760");
            Col0_2.setText("--");
            Col1_1.setText("91");
            Col1_2.setText("3.26");
            Col1_3.setText("0.128");
            Col1_4.setText("35.86");
            Col1_5.setText("1.412");
            Col1_6.setText("1011");
            Col1_7.setText("1.566");
            linera1.setVisibility(View.GONE);
            // At indexes 27 to 29, Col3_1 and Col3_3 hold different values, as in the rows
            // before these.
            Col3_1.setText("0.02814");
            Col3_2.setText("0.00858");
            Col3_3.setText("0.0290");
            Col3_4.setText("0.00883");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0464");
            Col5_2.setText("0.0141");
            linera3.setVisibility(View.GONE);
            return;
        }
        // Col1_1 is "127" for the last two rows, 28 and 29.
        if (item == 28)
        {
            Col0_1.setText("887");
            Col0_2.setText("--");
            Col1_1.setText("127");
            Col1_2.setText("2.98");
            Col1_3.setText("0.117");
            Col1_4.setText("38.76");
            Col1_5.setText("1.526");
            Col1_6.setText("1180");
            Col1_7.setText("1.829");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.02410");
            Col3_2.setText("0.00735");
            Col3_3.setText("0.0248");
            Col3_4.setText("0.00756");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0397");
            Col5_2.setText("0.0121");
            linera3.setVisibility(View.GONE);
            return;
        }
        // The last branch needs no return because the method ends right after it.
        if (item == 29)
        {
            Col0_1.setText("1013");
            Col0_2.setText("--");
            Col1_1.setText("127");
            Col1_2.setText("3.19");
            Col1_3.setText("0.126");
            Col1_4.setText("41.45");
            Col1_5.setText("1.632");
            Col1_6.setText("1349");
            Col1_7.setText("2.092");
            linera1.setVisibility(View.GONE);
            Col3_1.setText("0.02109");
            Col3_2.setText("0.00643");
            Col3_3.setText("0.0217");
            Col3_4.setText("0.00662");
            linera2.setVisibility(View.GONE);
            Col5_1.setText("0.0348");
            Col5_2.setText("0.0106");
            linera3.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Any exception thrown while the superclass dispatches the event, including one raised
        // from this class's onKeyUp or goBack, is printed and swallowed rather than ending the
        // activity.
        try
        {
            return super.dispatchKeyEvent(event);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Reached only after a caught exception; false reports the event as not handled.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // A fixed key and value are added before the superclass saves its state, so the saved
        // bundle always holds at least one entry; nothing in this class reads them back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }


    /**
     * The layout must be set before any findViewById call, or every lookup returns null. The
     * fields are bound once here and reused by every later pickConductorSize call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The superclass call comes first, as Android requires in onCreate. This class restores no
        // pick from the bundle, and insulation starts null again in a recreated screen until the
        // next click.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.table8);
        // Tablets get SCREEN_ORIENTATION_UNSPECIFIED, which leaves the orientation to the system;
        // every other device is locked to portrait.
        boolean tabletSize = IsTabletDevice.isTabletDevice(this);
        if (tabletSize)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each cast assumes the view with that id in R.layout.table8 is of that type; a mismatch
        // throws ClassCastException here in onCreate.
        Col0_1 = (TextView) findViewById(R.id.TextView01);
        Col0_2 = (TextView) findViewById(R.id.TextView02);

        // Col1_1 is bound to TextView23 while Col1_2 to Col1_7 take TextView17 to TextView22, so
        // field order does not follow id order; a layout edit must keep these pairs in step.
        Col1_1 = (TextView) findViewById(R.id.TextView23);
        Col1_2 = (TextView) findViewById(R.id.TextView17);
        Col1_3 = (TextView) findViewById(R.id.TextView18);
        Col1_4 = (TextView) findViewById(R.id.TextView19);
        Col1_5 = (TextView) findViewById(R.id.TextView20);
        Col1_6 = (TextView) findViewById(R.id.TextView21);
        Col1_7 = (TextView) findViewById(R.id.TextView22);
        // linera1, linera2 and linera3 are the layouts pickConductorSize shows for indexes 0 to 5 and
        // hides for the rest.
        linera1 = (LinearLayout) findViewById(R.id.Llayout7);
        // Col2 ids are bound out of numeric order: Col2_2 to TextView28, Col2_3 to TextView30 and
        // Col2_4 to TextView29.
        Col2_1 = (TextView) findViewById(R.id.TextView24);
        Col2_2 = (TextView) findViewById(R.id.TextView28);
        Col2_3 = (TextView) findViewById(R.id.TextView30);
        Col2_4 = (TextView) findViewById(R.id.TextView29);
        Col2_5 = (TextView) findViewById(R.id.TextView25);
        Col2_6 = (TextView) findViewById(R.id.TextView26);
        Col2_7 = (TextView) findViewById(R.id.TextView27);

        // Col3 ids also run out of order (TextView40, 34, 32, 39), and Col4 below uses TextView44,
        // 42, 41 and 43.
        Col3_1 = (TextView) findViewById(R.id.TextView40);
        Col3_2 = (TextView) findViewById(R.id.TextView34);
        Col3_3 = (TextView) findViewById(R.id.TextView32);
        Col3_4 = (TextView) findViewById(R.id.TextView39);
        linera2 = (LinearLayout) findViewById(R.id.Llayout11);
        Col4_1 = (TextView) findViewById(R.id.TextView44);
        Col4_2 = (TextView) findViewById(R.id.TextView42);
        Col4_3 = (TextView) findViewById(R.id.TextView41);
        Col4_4 = (TextView) findViewById(R.id.TextView43);

        // Col5 and Col6 interleave ids: Col5_2 is TextView48 while Col6_1 is TextView47.
        Col5_1 = (TextView) findViewById(R.id.TextView45);
        Col5_2 = (TextView) findViewById(R.id.TextView48);
        linera3 = (LinearLayout) findViewById(R.id.Llayout14);

        Col6_1 = (TextView) findViewById(R.id.TextView47);
        Col6_2 = (TextView) findViewById(R.id.TextView49);
        // buttonone must be bound before its listener is attached on the next line, and
        // pickConductorSize later sets its label through the same field.
        buttonone = (Button) findViewById(R.id.btWireSize);
        // The listener is anonymous and uses Table8.this, so it can build the dialog on this
        // activity and write the shared insulation field.
        buttonone.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The entry list is loaded again on each click, so pickConductorSize always indexes the
                // same array the dialog just showed. An index picked from that dialog is therefore
                // always in range for it.
                insulation = getResources().getStringArray(R.array.insulationmaterial);
                // A new builder and dialog are made on each click, so no dialog state carries over
                // between picks.
                AlertDialog.Builder build = new AlertDialog.Builder(Table8.this);
                build.setTitle("Insulation Material");
                // The checked position passed is always 0, so the first entry appears selected
                // each time rather than the last pick; tapping any entry, that first one included,
                // fires the listener.
                build.setSingleChoiceItems(insulation, 0, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The dialog is dismissed and then the row is written. It has no positive
                        // or negative buttons, so a tap on an entry is the only way a pick reaches
                        // pickConductorSize, and cancelling the dialog leaves the table as it was.
                        dialog.dismiss();
                        pickConductorSize(which);
                    }
                });
                // create builds the dialog and show displays it; onClick returns at once, and the
                // pick arrives later through the item listener.
                AlertDialog alert = build.create();
                alert.show();
            }
        });
    }

}
