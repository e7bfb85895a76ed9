/*
 * Shows the minimum burial cover for a chosen wiring method and location. Two buttons open picker
 * dialogs in TypeOfWireClickListener and LocationOfWireClickListener. Each listener first fills
 * insulation or insulation1 with its labels, then calls onWiringMethodPicked or onLocationPicked
 * with the chosen index. Those methods store the index in typeofwire or locationofwire, show the
 * label on the button and refresh textViewBurial from Table_300_5, which reads both fields. The
 * notes text is set once in onCreate.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class BurialDepth extends AppCompatActivity {

    /**
     * Table_300_5 uses this to scroll down when it shows the two-line direct burial/raceway
     * result.
     */
    private ScrollView ScrollViewLoad;
    /**
     * Row and column indices into Table_300_5: typeofwire runs 0-4 and locationofwire 0-7. Both
     * start at 0, so the first pick is looked up against index 0 of the other field.
     */
    private int typeofwire=0,locationofwire = 0;
    private Button buttontypeofwire,buttonlocationofwire;
    private TextView textViewBurial,textViewBurialnote;
    /**
     * These stay null until a click listener fills them. The picked methods index into them, so
     * those methods only work after the matching dialog has set its array.
     */
    String[] insulation = null;
    String[] insulation1 = null;

    // Minimum cover depth for the selected wiring method and location
    private String Table_300_5()
    {
        // Any index pair the switch does not cover, such as typeofwire 5, falls through and
        // returns this default.
        String a = "N/A";
        // The outer switch picks the wiring-method row and the inner chain picks the location
        // column. For example, typeofwire 2 with locationofwire 1 returns "12 in--300 mm".
        switch (typeofwire) {
            case 0:
                // Column 2 yields "0 in--0 mm" in every row, and column 7 is "N/A" only in this
                // first row.
                if (locationofwire == 0) a = "24 in--600 mm";
                else if (locationofwire == 1) a = "18 in--450 mm";
                else if (locationofwire == 2) a = "0 in--0 mm";
                else if (locationofwire == 3) a = "18 in--450 mm";
                else if (locationofwire == 4) a = "24 in--600 mm";
                else if (locationofwire == 5) a = "18 in--450 mm";
                else if (locationofwire == 6) a = "18 in--450 mm";
                else if (locationofwire == 7) a = "N/A";
                break;
            case 1:
                if (locationofwire == 0) a = "6 in--150 mm";
                else if (locationofwire == 1) a = "6 in--150 mm";
                else if (locationofwire == 2) a = "0 in--0 mm";
                else if (locationofwire == 3) a = "4 in--100 mm";
                else if (locationofwire == 4) a = "24 in--600 mm";
                else if (locationofwire == 5) a = "18 in--450 mm";
                else if (locationofwire == 6) a = "18 in--450 mm";
                else if (locationofwire == 7) a = "2 in--50 mm";
                break;
            case 2:
                if (locationofwire == 0) a = "18 in--450 mm";
                else if (locationofwire == 1) a = "12 in--300 mm";
                else if (locationofwire == 2) a = "0 in--0 mm";
                else if (locationofwire == 3) a = "4 in--100 mm";
                else if (locationofwire == 4) a = "24 in--600 mm";
                else if (locationofwire == 5) a = "18 in--450 mm";
                else if (locationofwire == 6) a = "18 in--450 mm";
                else if (locationofwire == 7) a = "2 in--50 mm";
                break;
            case 3:
                if (locationofwire == 0) a = "12 in--300 mm";
                else if (locationofwire == 1) a = "6 in--150 mm";
                else if (locationofwire == 2) a = "0 in--0 mm";
                else if (locationofwire == 3)
                {
                    // Rows 3 and 4 at column 3 give two depths on separate lines: one for direct
                    // burial and one for raceway.
                    a = "direct burial 6 in--150 mm\nin raceway 4 in--100 mm";
                    // post queues the scroll on the view's message queue, so it runs after the
                    // current call returns and the caller has set the longer result text. 820 is a
                    // fixed pixel offset.
                    ScrollViewLoad.post(new Runnable() {
                        public void run() {
                            ScrollViewLoad.smoothScrollTo(0, 820);
                        }
                    });
                }
                else if (locationofwire == 4) a = "24 in--600 mm";
                else if (locationofwire == 5) a = "12 in--300 mm";
                else if (locationofwire == 6) a = "18 in--450 mm";
                else if (locationofwire == 7) a = "2 in--50 mm";
                break;
            case 4:
                // This row merges columns 0 and 1, and columns 5 and 6, because each pair shares
                // one depth.
                if (locationofwire == 0||locationofwire == 1) a = "6 in--150 mm";
                else if (locationofwire == 2) a = "0 in--0 mm";
                else if (locationofwire == 3)
                {
                    a = "direct burial 6 in--150 mm\nin raceway 4 in--100 mm";
                    ScrollViewLoad.post(new Runnable() {
                    public void run() {
                        ScrollViewLoad.smoothScrollTo(0, 820);
                    }
                });
                }
                else if (locationofwire == 4) a = "24 in--600 mm";
                else if (locationofwire == 5||locationofwire == 6) a = "18 in--450 mm";
                else if (locationofwire == 7) a = "2 in--50 mm";
                break;
        }
        return a;
    }
    /**
     * Called from TypeOfWireClickListener with the dialog's index. An index outside 0-4 leaves
     * typeofwire and the button text unchanged but still redraws the result.
     */
    final void onWiringMethodPicked(final int condition)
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
        }
        // The lookup pairs the new row with whatever location is already stored, so the two picks
        // can come in either order.
        textViewBurial.setText(Table_300_5());
    }
    /**
     * Called from LocationOfWireClickListener. Indices 0-7 match the order of the labels that
     * listener puts in insulation1, and any other value only redraws the current result.
     */
    final void onLocationPicked(final int condition)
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
            case 4:
                locationofwire = 4;
                buttonlocationofwire.setText(insulation1[4]);
                break;
            case 5:
                locationofwire = 5;
                buttonlocationofwire.setText(insulation1[5]);
                break;
            case 6:
                locationofwire = 6;
                buttonlocationofwire.setText(insulation1[6]);
                break;
            case 7:
                locationofwire = 7;
                buttonlocationofwire.setText(insulation1[7]);
                break;
        }
        textViewBurial.setText(Table_300_5());
    }
    /**
     * Any Exception thrown while the superclass dispatches the key is printed, and the event is
     * reported as unhandled by returning false.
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
        setContentView(R.layout.burialdepth);
        // Tablets keep the system's orientation, and phones are locked to portrait.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        buttontypeofwire = (Button) findViewById(R.id.buttontypeofwire);
        buttonlocationofwire = (Button) findViewById(R.id.buttonlocationofwire);
        textViewBurial = (TextView) findViewById(R.id.textViewBurial);
        textViewBurialnote = (TextView) findViewById(R.id.textView18);
        textViewBurialnote.setText("Notes: \n1. Cover is defined as the shortest distance in millimeters (inches) measured between a point on the top surface of any direct-buried conductor, cable, conduit, or other raceway and the top surface of finished grade, concrete, or similar cover. \n"+
        "2. Raceways approved for burial only where concrete encased shall require concrete envelope not less than 50 mm (2 in.) thick.\n"+
        "3. Lesser depths shall be permitted where cables and conductors rise for terminations or splices or where access is otherwise required.\n"+
        "4. Where one of the wiring method types listed in Columns I through 3 is used for one of the circuit types in Columns 4 and 5, the shallowest depth of burial shall be permitted.\n"+
        "5. Where solid rock prevents compliance with the cover depths specified in this table, the wiring shall be installed in metal or nonmetallic raceway permitted for direct burial. The raceways shall be covered by a minimum of 50 111m (2 in.) of concrete extending down to rock."
        );
        // This must be assigned before any pick, because Table_300_5 dereferences it for rows 3
        // and 4 at column 3.
        ScrollViewLoad = (ScrollView) findViewById(R.id.scrollViewburial);
        // Each listener gets this activity so its dialog callback can call the matching picked
        // method.
        buttontypeofwire.setOnClickListener(new TypeOfWireClickListener(this));
        buttonlocationofwire.setOnClickListener(new LocationOfWireClickListener(this));
    }

    @Override
    public void onSaveInstanceState( Bundle outBundle ) {
        // A fixed key/value entry is written before the superclass saves state, so the bundle
        // never reaches it empty. Nothing here reads the entry back.
        outBundle.putString( "WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE" );
        super.onSaveInstanceState( outBundle );
    }

}
