/*
 * Shows the minimum burial cover for a chosen installation condition and circuit voltage.
 * ConditionsClickListener and CircuitVoltageClickListener fill insulation or insulation1 with
 * their labels, then call onConditionPicked or onVoltagePicked with the chosen index. Each of
 * these methods stores the index, sets the button label and refreshes textViewBurial from
 * Table_300_5, which reads both indices. Unlike BurialDepth, it does no scrolling, and the notes
 * text is set once in onCreate.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class BurialDepth2 extends AppCompatActivity {

   /**
    * typeofwire holds the condition row (0-5) and locationofwire holds the voltage column (0-3).
    * Both start at 0.
    */
   private int typeofwire=0,locationofwire = 0;
    private Button buttontypeofwire,buttonlocationofwire;
    private TextView textViewBurial,textViewBurialnote;
    /**
     * insulation holds the condition labels and insulation1 holds the voltage labels. Both are
     * null until the matching listener runs, and each listener sets its array before opening the
     * dialog that calls the picked method.
     */
    String[] insulation = null;
    String[] insulation1 = null;
    // Minimum cover depth for the selected condition and circuit voltage
    private String Table_300_5()
    {
        // This is returned unchanged for any index pair outside the table, such as a condition of
        // 6.
        String a = "N/A";
        // Rows are chosen by condition and columns by voltage. For example, condition 0 with
        // voltage 2 returns "42 in--1000 mm", and condition 3 with any of voltages 0-2 returns "4
        // in--100 mm".
        switch (typeofwire) {
            case 0:
                if (locationofwire == 0) a = "30 in--750 mm";
                else if (locationofwire == 1) a = "36 in--900 mm";
                else if (locationofwire == 2) a = "42 in--1000 mm";
                else if (locationofwire == 3) a = "N/A";
                break;
            case 1:
                if (locationofwire == 0) a = "18 in--450 mm";
                else if (locationofwire == 1) a = "24 in--600 mm";
                else if (locationofwire == 2) a = "30 in--750 mm";
                else if (locationofwire == 3) a = "2 in--50 mm";
                break;
            case 2:
                if (locationofwire == 0) a = "6 in--150 mm";
                else if (locationofwire == 1) a = "6 in--150 mm";
                else if (locationofwire == 2) a = "6 in--150 mm";
                else if (locationofwire == 3) a = "2 in--50 mm";
                break;
            case 3:
                if (locationofwire == 0) a = "4 in--100 mm";
                else if (locationofwire == 1) a = "4 in--100 mm";
                else if (locationofwire == 2) a = "4 in--100 mm";
                else if (locationofwire == 3) a = "2 in--50 mm";
                break;
            case 4:
                // Rows 4 and 5 use one depth for all three voltage columns, so those columns are
                // tested together.
                if (locationofwire == 0||locationofwire == 1||locationofwire == 2) a = "18 in--450 mm";
                else if (locationofwire == 3) a = "2 in--50 mm";
                break;
            case 5:
                if (locationofwire == 0||locationofwire == 1||locationofwire == 2) a = "24 in--600 mm";
                else if (locationofwire == 3) a = "2 in--50 mm";
                break;
        }
        return a;
    }
    /**
     * Called from CircuitVoltageClickListener. It sets only the column, so the current condition
     * row is kept. Indices 0-3 follow the order of the labels that listener puts in insulation1.
     */
    final void onVoltagePicked(final int condition)
    {
        switch (condition) {
            case 0:
                locationofwire = 0;
                buttonlocationofwire.setText(insulation1[0]);
                break;
            case 1:
                locationofwire = 1;
                buttonlocationofwire.setText(insulation1[1]);
                break;
            case 2:
                locationofwire = 2;
                buttonlocationofwire.setText(insulation1[2]);
                break;
            case 3:
                locationofwire = 3;
                buttonlocationofwire.setText(insulation1[3]);
                break;
        }
        textViewBurial.setText(Table_300_5());
    }
    /**
     * Called from ConditionsClickListener with indices 0-5. An index outside that range changes
     * nothing but still redraws the result.
     */
    final void onConditionPicked(final int condition)
    {
        switch (condition) {
            case 0:
                typeofwire = 0;
                buttontypeofwire.setText(insulation[0]);
                break;
            case 1:
                typeofwire = 1;
                buttontypeofwire.setText(insulation[1]);
                break;
            case 2:
                typeofwire = 2;
                buttontypeofwire.setText(insulation[2]);
                break;
            case 3:
                typeofwire = 3;
                buttontypeofwire.setText(insulation[3]);
                break;
            case 4:
                typeofwire = 4;
                buttontypeofwire.setText(insulation[4]);
                break;
            case 5:
                typeofwire = 5;
                buttontypeofwire.setText(insulation[5]);
                break;
        }
        // The result is recomputed from both fields, so the text reflects the latest pick from
        // either dialog.
        textViewBurial.setText(Table_300_5());
    }
    /**
     * Exceptions from the superclass key dispatch are printed, and the key is treated as
     * unhandled.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        try{
            return super.dispatchKeyEvent( event );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the burialdepth1 layout, whose notes view has the id textView19.
        setContentView(R.layout.burialdepth1);
        // Tablets keep the system's orientation, and phones are locked to portrait.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        buttontypeofwire = (Button) findViewById(R.id.buttontypeofwire);
        buttonlocationofwire = (Button) findViewById(R.id.buttonlocationofwire);
        textViewBurial = (TextView) findViewById(R.id.textViewBurial);
        textViewBurialnote = (TextView) findViewById(R.id.textView19);
        textViewBurialnote.setText("General Notes:\nI. Lesser depths shall be permitted where cables and conductors rise for terminations or splices or where access is otherwise required.\n"+
        "2. Where solid rock prevents compliance with the cover depths specified in this table, the wiring shall be installed in a metal or nonmetallic raceway permitted for direct burial. The raceways shall be covered by a minimum of 50 mm (2 in.) of concrete extending down to rock.\n"+
                "3. In industrial establishments, where conditions of maintenance and supervision ensure that qualified persons will service the installation, the minimum cover requirements, for other than rigid metal conduit and intermediate metal conduit, shall be permitted to be reduced 150 mm (6 in.) for each 50 mm (2 in.) of concrete or equivalent placed entirely within the trench over the underground installation.\n"+
                "Specific Footnotes:\n"+
                "a Cover is defined as the shortest distance in millimeters (inches) measured between a point on the top surface of any direct-buried conductor, cable, conduit, or other raceway and the top surface of finished grade, concrete, or similar cover.\n"+
                "b Underground direct-buried cables that are not encased or protected by concrete and are buried 750 mm (30 in.) or more below grade shall have their location identified by a warning ribbon that is placed in the trench at least 300 mm (12 in.) above the cables.\n"+
                "c Listed by a qualified testing agency as suitable for direct burial without encasement. All other nonmetallic systems shall require 50 mm (2 in.) of concrete or equivalent above conduit in addition to the table depth.\n"+
                "d The slab shall extend a minimum of 150 mm (6 in.) beyond the underground installation, and a warning ribbon or other effective means suitable for the conditions shall be placed above the underground installation.\n");

        // Until either dialog is used, textViewBurial shows only what the layout gives it, because
        // onCreate never calls Table_300_5.
        buttontypeofwire.setOnClickListener(new ConditionsClickListener(this));
        buttonlocationofwire.setOnClickListener(new CircuitVoltageClickListener(this));
    }

    @Override
    public void onSaveInstanceState( Bundle outBundle ) {
        // A fixed entry is written before the superclass saves, so the outgoing bundle is never
        // empty. The value is not read back here.
        outBundle.putString( "WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE" );
        super.onSaveInstanceState( outBundle );
    }
}
