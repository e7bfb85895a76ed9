/*
 * Shows a twelve-row cable tray fill table whose two area columns change with two choices: the
 * tray type and which of its two columns applies. onCreate binds the grid of TextViews, writes the
 * width columns and the default area values, and wires buttonone to a list dialog that sets
 * index0. OnClick opens a radio dialog that sets index1 and, on OK, calls applyColumnChoice. Both
 * paths end in filltable, which reads index0 and index1 and rewrites only the area cells, so those
 * two fields are the shared state every refresh depends on. Releasing the back key closes the
 * activity with a slide animation, and an inner AsyncTask class wraps a progress dialog around a
 * background step.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

public class CableTray extends AppCompatActivity {
    /**
     * Cells are named Col<column>_<row>: row 0 is the header and rows 1 to 12 are data. Col1 and
     * Col2 hold tray widths and are written only in onCreate; Col3 and Col4 hold the mm² and in²
     * areas that filltable rewrites.
     */
    private TextView Col1_0, Col1_1, Col1_2, Col1_3, Col1_4, Col1_5, Col1_6, Col1_7, Col1_8, Col1_9, Col1_10, Col1_11, Col1_12;
    private TextView Col2_0, Col2_1, Col2_2, Col2_3, Col2_4, Col2_5, Col2_6, Col2_7, Col2_8, Col2_9, Col2_10, Col2_11, Col2_12;
    private TextView Col3_0, Col3_1, Col3_2, Col3_3, Col3_4, Col3_5, Col3_6, Col3_7, Col3_8, Col3_9, Col3_10, Col3_11, Col3_12;
    private TextView Col4_0, Col4_1, Col4_2, Col4_3, Col4_4, Col4_5, Col4_6, Col4_7, Col4_8, Col4_9, Col4_10, Col4_11, Col4_12;
    private Button buttonone, buttontwo;
    private TextView fprintnote;
    private AlertDialog alert;
    /**
     * index0 is the tray type as a position in buttonone's list (0 or 1), and index1 is the column
     * within that type as a radio position (0 or 1). filltable and applyColumnChoice both read
     * them and act only on these values.
     */
    private int index0, index1;
    private RadioGroup radiogroup;
    private View inflatedview;
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        try {
            return super.dispatchKeyEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Picks one of four value sets from the index0 and index1 pair and writes all 24 area cells,
     * leaving the width columns alone. Any other pair, such as an index of -1, matches no branch
     * and keeps the old text. It always returns null, and its callers ignore the result.
     */
    private String filltable() {
        // Same values as the defaults written in onCreate, so the call at the end of onCreate
        // rewrites identical text.
        if (index0 == 0 && index1 == 0) {
            Col3_1.setText(Html.fromHtml("1500"));
            Col4_1.setText(Html.fromHtml("2.5"));
            Col3_2.setText(Html.fromHtml("3000"));
            Col4_2.setText(Html.fromHtml("4.5"));
            Col3_3.setText(Html.fromHtml("4500"));
            Col4_3.setText(Html.fromHtml("7.0"));
            Col3_4.setText(Html.fromHtml("6000"));
            Col4_4.setText(Html.fromHtml("9.5"));
            Col3_5.setText(Html.fromHtml("6800"));
            Col4_5.setText(Html.fromHtml("10.5"));
            Col3_6.setText(Html.fromHtml("9000"));
            Col4_6.setText(Html.fromHtml("14.0"));
            Col3_7.setText(Html.fromHtml("12000"));
            Col4_7.setText(Html.fromHtml("18.5"));
            Col3_8.setText(Html.fromHtml("13500"));
            Col4_8.setText(Html.fromHtml("21.0"));
            Col3_9.setText(Html.fromHtml("15000"));
            Col4_9.setText(Html.fromHtml("23.5"));
            Col3_10.setText(Html.fromHtml("18000"));
            Col4_10.setText(Html.fromHtml("28.0"));
            Col3_11.setText(Html.fromHtml("22500"));
            Col4_11.setText(Html.fromHtml("35.0"));
            Col3_12.setText(Html.fromHtml("27000"));
            Col4_12.setText(Html.fromHtml("42.0"));
        }
        // Each cell is a formula rather than a number, with the <sup>b</sup> marks pointing to
        // footnote b. For example, row 3 (150 mm, 6.0 in) shows 4,500 – (30 Sd) and 7 – (1.2 Sd),
        // which matches the worked example in the footnote text.
        if (index0 == 0 && index1 == 1) {
            Col3_1.setText(Html.fromHtml("1,500 \u2013 (30 Sd)<sup>b</sup>"));
            Col4_1.setText(Html.fromHtml("2.5 \u2013 (1.2 Sd)<sup>b</sup>"));
            Col3_2.setText(Html.fromHtml("3,000 \u2013 (30 Sd)<sup>b</sup>"));
            Col4_2.setText(Html.fromHtml("4.5 \u2013 (1.2 Sd)"));
            Col3_3.setText(Html.fromHtml("4,500 \u2013 (30 Sd)<sup>b</sup>"));
            Col4_3.setText(Html.fromHtml("7 \u2013 (1.2 Sd)"));
            Col3_4.setText(Html.fromHtml("6,000 \u2013 (30 Sd)<sup>b</sup>"));
            Col4_4.setText(Html.fromHtml("9.5 \u2013 (1.2 Sd)"));
            Col3_5.setText(Html.fromHtml("6,800 \u2013 (30 Sd)"));
            Col4_5.setText(Html.fromHtml("10.5 \u2013 (1.2 Sd)"));
            Col3_6.setText(Html.fromHtml("9,000 \u2013 (30 Sd)"));
            Col4_6.setText(Html.fromHtml("14 \u2013 (1.2 Sd)"));
            Col3_7.setText(Html.fromHtml("12,000 \u2013 (30 Sd)"));
            Col4_7.setText(Html.fromHtml("18.5 \u2013 (1.2 Sd)"));
            Col3_8.setText(Html.fromHtml("13,500 \u2013 (30 Sd)"));
            Col4_8.setText(Html.fromHtml("21 \u2013 (1.2 Sd)"));
            Col3_9.setText(Html.fromHtml("15,000 \u2013 (30 Sd)"));
            Col4_9.setText(Html.fromHtml("23.5 \u2013 (1.2 Sd)"));
            Col3_10.setText(Html.fromHtml("18,000 \u2013 (30 Sd)"));
            Col4_10.setText(Html.fromHtml("28 \u2013 (1.2 Sd)"));
            Col3_11.setText(Html.fromHtml("22,500 \u2013 (30 Sd)"));
            Col4_11.setText(Html.fromHtml("35 \u2013 (1.2 Sd)"));
            Col3_12.setText(Html.fromHtml("27,000 \u2013 (30 Sd)"));
            Col4_12.setText(Html.fromHtml("42 \u2013 (1.2 Sd)"));
        }
        // Second tray type, first column: smaller areas than the first type, for example row 3
        // becomes 3500 mm² and 5.5 in².
        if (index0 == 1 && index1 == 0) {
            Col3_1.setText(Html.fromHtml("1200"));
            Col4_1.setText(Html.fromHtml("2.0"));
            Col3_2.setText(Html.fromHtml("2300"));
            Col4_2.setText(Html.fromHtml("3.5"));
            Col3_3.setText(Html.fromHtml("3500"));
            Col4_3.setText(Html.fromHtml("5.5"));
            Col3_4.setText(Html.fromHtml("4500"));
            Col4_4.setText(Html.fromHtml("7.0"));
            Col3_5.setText(Html.fromHtml("5100"));
            Col4_5.setText(Html.fromHtml("8.0"));
            Col3_6.setText(Html.fromHtml("7100"));
            Col4_6.setText(Html.fromHtml("11.0"));
            Col3_7.setText(Html.fromHtml("9400"));
            Col4_7.setText(Html.fromHtml("14.5"));
            Col3_8.setText(Html.fromHtml("10600"));
            Col4_8.setText(Html.fromHtml("16.5"));
            Col3_9.setText(Html.fromHtml("11800"));
            Col4_9.setText(Html.fromHtml("18.5"));
            Col3_10.setText(Html.fromHtml("14200"));
            Col4_10.setText(Html.fromHtml("22.0"));
            Col3_11.setText(Html.fromHtml("17700"));
            Col4_11.setText(Html.fromHtml("27.5"));
            Col3_12.setText(Html.fromHtml("21300"));
            Col4_12.setText(Html.fromHtml("33.0"));
        }
        // Unlike the first type's formulas, the in² cells here show the value followed by Sd with
        // no multiplier.
        if (index0 == 1 && index1 == 1) {
            Col3_1.setText(Html.fromHtml("1,200 \u2013 (25 Sd)<sup>b</sup>"));
            Col4_1.setText(Html.fromHtml("2.0 \u2013 Sd<sup>b</sup>"));
            Col3_2.setText(Html.fromHtml("2,300 \u2013 (25 Sd)"));
            Col4_2.setText(Html.fromHtml("3.5 \u2013 Sd"));
            Col3_3.setText(Html.fromHtml("3,500 \u2013 (25 Sd)<sup>b</sup>"));
            Col4_3.setText(Html.fromHtml("5.5 \u2013 Sd"));
            Col3_4.setText(Html.fromHtml("4,500 \u2013 (25 Sd)"));
            Col4_4.setText(Html.fromHtml("7.0 \u2013 Sd"));
            Col3_5.setText(Html.fromHtml("5,100 \u2013 (25 Sd)"));
            Col4_5.setText(Html.fromHtml("8.0 \u2013 Sd"));
            Col3_6.setText(Html.fromHtml("7,100 \u2013 (25 Sd)"));
            Col4_6.setText(Html.fromHtml("11.0 \u2013 Sd"));
            Col3_7.setText(Html.fromHtml("9,400 \u2013 (25 Sd)"));
            Col4_7.setText(Html.fromHtml("14.5 \u2013 Sd"));
            Col3_8.setText(Html.fromHtml("10,600 \u2013 (25 Sd)"));
            Col4_8.setText(Html.fromHtml("16.5 \u2013 Sd"));
            Col3_9.setText(Html.fromHtml("11,800 \u2013 (25 Sd)"));
            Col4_9.setText(Html.fromHtml("18.5 \u2013 Sd"));
            Col3_10.setText(Html.fromHtml("14,200 \u2013 (25 Sd)"));
            Col4_10.setText(Html.fromHtml("22.0 \u2013 Sd"));
            Col3_11.setText(Html.fromHtml("17,700 \u2013 (25 Sd)"));
            Col4_11.setText(Html.fromHtml("27.5 \u2013 Sd"));
            Col3_12.setText(Html.fromHtml("21,300 \u2013 (25 Sd)"));
            Col4_12.setText(Html.fromHtml("33.0 \u2013 Sd"));
        }
        return null;
    }

    /**
     * overridePendingTransition has to follow finish directly so the closing uses the right-slide
     * animations instead of the default transition.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Relabels buttontwo from the current indices, mapping index0 0 to Columns 1 and 2 and any
     * other index0 to Columns 3 and 4, with index1 choosing between the pair. It then calls
     * filltable so the label and the table always reflect the same pair. For example, index0 1 and
     * index1 1 gives the Column 4 label and the formula values.
     */
    private void applyColumnChoice(String item) {
        if (index0 == 0) {
            switch (index1) {
                case 0:
                    buttontwo.setText(Html.fromHtml("Column 1 Applicable for 392.22(A)(1)(b) Only"));
                    break;
                case 1:
                    buttontwo.setText(Html.fromHtml("Column 2<sup>a</sup> Applicable for 392.22(A)(1)(c) Only"));
                    break;
            }
        } else {
            switch (index1) {
                case 0:
                    buttontwo.setText(Html.fromHtml("Column 3 Applicable for 392.22(A)(3)(b) Only"));
                    break;
                case 1:
                    buttontwo.setText(Html.fromHtml("Column 4<sup>a</sup> Applicable for 392.22(A)(3)(c) Only"));
                    break;
            }
        }
        filltable();
    }

    /**
     * Takes a View so it can serve as a click handler, but v is never read.
     */
    public void OnClick(final View v) {
        try {
            String str0, str1;
            final MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title(R.string.makeselection)
                    .customView(R.layout.table392_22help, true)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        // The string argument is ignored. applyColumnChoice relabels buttontwo from index0
                        // and index1 and then refills the table.
                        applyColumnChoice("Password: ");
                    })
                    .build();
            // This local variable is separate from the activity's fprintnote field; it fills the
            // footnote inside the dialog's own layout with the same text, shrunk by <small>.
            TextView fprintnote = (TextView) materialDialog.getCustomView().findViewById(R.id.footnote);
            fprintnote.setText(Html.fromHtml("<small><sup>a</sup>The maximum allowable fill areas in Columns 2 and 4 shall be calculated. For example, the maximum allowable fill in mm<sup>2</sup> for a 150-mm wide cable tray in Column 2 shall be 4500 minus (30 multiplied by Sd)[the maximum allowable fill, in square inches, for a 6-in. wide cable tray in Column 2 shall be 7 minus (1.2 multiplied by Sd)].<br /><sup>b</sup>The term Sd in Columns 2 and 4 is equal to the sum of the diameters, in mm, of all cables 107.2 mm (in inches, of all 4/0 AWG) and larger multiconductor cables in the same cable tray with smaller cables.</small>"));
            RadioButton rb0 = (RadioButton) materialDialog.getCustomView().findViewById(R.id.radio0);
            RadioButton rb1 = (RadioButton) materialDialog.getCustomView().findViewById(R.id.radio1);
            // The radio labels follow buttonone's text, not index0. Only the exact first tray
            // string gives Columns 1 and 2, and any other text gives Columns 3 and 4.
            if (buttonone.getText().equals("Ladder or Ventilated Trough or Wire Mesh Cable Trays, 392.22(A)(1)")) {
                str0 = "Column 1 Applicable for 392.22(A)(1)(b) Only";
                str1 = "Column 2<sup>a</sup> Applicable for 392.22(A)(1)(c) Only";
            } else {
                str0 = "Column 3 Applicable for 392.22(A)(3)(b) Only";
                str1 = "Column 4<sup>a</sup> Applicable for 392.22(A)(3)(c) Only";
            }
            rb0.setText(Html.fromHtml(str0));
            rb1.setText(Html.fromHtml(str1));
            radiogroup = (RadioGroup) materialDialog.getCustomView().findViewById(R.id.radioGroup2);
            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Reads the position of the checked button rather than its id, so index1 is 0
                    // for the first radio button and 1 for the second. filltable and applyColumnChoice
                    // only handle those two values; a third button would match no branch and leave
                    // the table unchanged.
                    index1 = radiogroup.indexOfChild(materialDialog.getCustomView().findViewById(radiogroup.getCheckedRadioButtonId()));
                }
            });
            // Seeds index1 from whichever button the inflated layout has checked before the dialog
            // shows. If none is checked, indexOfChild does not find a child and returns -1, which
            // no branch in filltable or applyColumnChoice handles.
            View radiobutton = materialDialog.getCustomView().findViewById(radiogroup.getCheckedRadioButtonId());
            index1 = radiogroup.indexOfChild(radiobutton);
            materialDialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is only logged at verbose level, and no dialog
            // appears.
            Log.v("Exception", e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cabletray);
        // Tablets may rotate freely, while other devices are locked to portrait, depending on what
        // isTabletDevice reports.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fprintnote = (TextView) findViewById(R.id.fprintnote);
        // Footnotes a and b, rendered from HTML so the superscript markers and mm² display
        // properly.
        fprintnote.setText(Html.fromHtml("<sup>a</sup>The maximum allowable fill areas in Columns 2 and 4 shall be calculated. For example, the maximum allowable fill in mm<sup>2</sup> for a 150-mm wide cable tray in Column 2 shall be 4500 minus (30 multiplied by Sd)[the maximum allowable fill, in square inches, for a 6-in. wide cable tray in Column 2 shall be 7 minus (1.2 multiplied by Sd)].<br /><sup>b</sup>The term Sd in Columns 2 and 4 is equal to the sum of the diameters, in mm, of all cables 107.2 mm (in inches, of all 4/0 AWG) and larger multiconductor cables in the same cable tray with smaller cables."));
        Col1_0 = (TextView) findViewById(R.id.Col1_0);
        Col2_0 = (TextView) findViewById(R.id.Col2_0);
        Col3_0 = (TextView) findViewById(R.id.Col3_0);
        Col4_0 = (TextView) findViewById(R.id.Col4_0);
        // Header row: only the two area columns get their unit labels here.
        Col3_0.setText(Html.fromHtml("mm<sup>2</sup>"));
        Col4_0.setText(Html.fromHtml("in<sup>2</sup>"));
        Col1_1 = (TextView) findViewById(R.id.Col1_1);
        Col2_1 = (TextView) findViewById(R.id.Col2_1);
        Col3_1 = (TextView) findViewById(R.id.Col3_1);
        Col4_1 = (TextView) findViewById(R.id.Col4_1);
        // Each row sets the width in mm and inches followed by the default areas, which equal
        // filltable's first case (row 1: 50 mm, 2.0 in, 1500 mm², 2.5 in²).
        Col1_1.setText(Html.fromHtml("50"));
        Col2_1.setText(Html.fromHtml("2.0"));
        Col3_1.setText(Html.fromHtml("1500"));
        Col4_1.setText(Html.fromHtml("2.5"));
        Col1_2 = (TextView) findViewById(R.id.Col1_2);
        Col2_2 = (TextView) findViewById(R.id.Col2_2);
        Col3_2 = (TextView) findViewById(R.id.Col3_2);
        Col4_2 = (TextView) findViewById(R.id.Col4_2);
        Col1_2.setText(Html.fromHtml("100"));
        Col2_2.setText(Html.fromHtml("4.0"));
        Col3_2.setText(Html.fromHtml("3000"));
        Col4_2.setText(Html.fromHtml("4.5"));
        Col1_3 = (TextView) findViewById(R.id.Col1_3);
        Col2_3 = (TextView) findViewById(R.id.Col2_3);
        Col3_3 = (TextView) findViewById(R.id.Col3_3);
        Col4_3 = (TextView) findViewById(R.id.Col4_3);
        Col1_3.setText(Html.fromHtml("150"));
        Col2_3.setText(Html.fromHtml("6.0"));
        Col3_3.setText(Html.fromHtml("4500"));
        Col4_3.setText(Html.fromHtml("7.0"));
        Col1_4 = (TextView) findViewById(R.id.Col1_4);
        Col2_4 = (TextView) findViewById(R.id.Col2_4);
        Col3_4 = (TextView) findViewById(R.id.Col3_4);
        Col4_4 = (TextView) findViewById(R.id.Col4_4);
        Col1_4.setText(Html.fromHtml("200"));
        Col2_4.setText(Html.fromHtml("8.0"));
        Col3_4.setText(Html.fromHtml("6000"));
        Col4_4.setText(Html.fromHtml("9.5"));
        Col1_5 = (TextView) findViewById(R.id.Col1_5);
        Col2_5 = (TextView) findViewById(R.id.Col2_5);
        Col3_5 = (TextView) findViewById(R.id.Col3_5);
        Col4_5 = (TextView) findViewById(R.id.Col4_5);
        Col1_5.setText(Html.fromHtml("225"));
        Col2_5.setText(Html.fromHtml("9.0"));
        Col3_5.setText(Html.fromHtml("6800"));
        Col4_5.setText(Html.fromHtml("10.5"));
        Col1_6 = (TextView) findViewById(R.id.Col1_6);
        Col2_6 = (TextView) findViewById(R.id.Col2_6);
        Col3_6 = (TextView) findViewById(R.id.Col3_6);
        Col4_6 = (TextView) findViewById(R.id.Col4_6);
        Col1_6.setText(Html.fromHtml("300"));
        Col2_6.setText(Html.fromHtml("12.0"));
        Col3_6.setText(Html.fromHtml("9000"));
        Col4_6.setText(Html.fromHtml("14.0"));
        Col1_7 = (TextView) findViewById(R.id.Col1_7);
        Col2_7 = (TextView) findViewById(R.id.Col2_7);
        Col3_7 = (TextView) findViewById(R.id.Col3_7);
        Col4_7 = (TextView) findViewById(R.id.Col4_7);
        Col1_7.setText(Html.fromHtml("400"));
        Col2_7.setText(Html.fromHtml("16.0"));
        Col3_7.setText(Html.fromHtml("12000"));
        Col4_7.setText(Html.fromHtml("18.5"));
        Col1_8 = (TextView) findViewById(R.id.Col1_8);
        Col2_8 = (TextView) findViewById(R.id.Col2_8);
        Col3_8 = (TextView) findViewById(R.id.Col3_8);
        Col4_8 = (TextView) findViewById(R.id.Col4_8);
        Col1_8.setText(Html.fromHtml("450"));
        Col2_8.setText(Html.fromHtml("18.0"));
        Col3_8.setText(Html.fromHtml("13500"));
        Col4_8.setText(Html.fromHtml("21.0"));
        Col1_9 = (TextView) findViewById(R.id.Col1_9);
        Col2_9 = (TextView) findViewById(R.id.Col2_9);
        Col3_9 = (TextView) findViewById(R.id.Col3_9);
        Col4_9 = (TextView) findViewById(R.id.Col4_9);
        Col1_9.setText(Html.fromHtml("500"));
        Col2_9.setText(Html.fromHtml("20.0"));
        Col3_9.setText(Html.fromHtml("15000"));
        Col4_9.setText(Html.fromHtml("23.5"));
        Col1_10 = (TextView) findViewById(R.id.Col1_10);
        Col2_10 = (TextView) findViewById(R.id.Col2_10);
        Col3_10 = (TextView) findViewById(R.id.Col3_10);
        Col4_10 = (TextView) findViewById(R.id.Col4_10);
        Col1_10.setText(Html.fromHtml("600"));
        Col2_10.setText(Html.fromHtml("24.0"));
        Col3_10.setText(Html.fromHtml("18000"));
        Col4_10.setText(Html.fromHtml("28.0"));
        Col1_11 = (TextView) findViewById(R.id.Col1_11);
        Col2_11 = (TextView) findViewById(R.id.Col2_11);
        Col3_11 = (TextView) findViewById(R.id.Col3_11);
        Col4_11 = (TextView) findViewById(R.id.Col4_11);
        Col1_11.setText(Html.fromHtml("750"));
        Col2_11.setText(Html.fromHtml("30.0"));
        Col3_11.setText(Html.fromHtml("22500"));
        Col4_11.setText(Html.fromHtml("35.0"));
        Col1_12 = (TextView) findViewById(R.id.Col1_12);
        Col2_12 = (TextView) findViewById(R.id.Col2_12);
        Col3_12 = (TextView) findViewById(R.id.Col3_12);
        Col4_12 = (TextView) findViewById(R.id.Col4_12);
        Col1_12.setText(Html.fromHtml("900"));
        Col2_12.setText(Html.fromHtml("36.0"));
        Col3_12.setText(Html.fromHtml("27000"));
        Col4_12.setText(Html.fromHtml("42.0"));
        buttontwo = (Button) findViewById(R.id.Buttontwo);
        // The screen starts on the first tray type and its first column, and filltable draws that
        // state.
        index0 = 0;
        index1 = 0;
        filltable();
        // buttonone is looked up after filltable runs; filltable and applyColumnChoice do not read it, so
        // the order is harmless.
        buttonone = (Button) findViewById(R.id.buttonone);
        // Shows the two tray types. Picking one stores its position in index0, relabels buttonone
        // and buttontwo, resets the column choice, and refreshes the table.
        buttonone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = new String[]{
                        "Ladder or Ventilated Trough or Wire Mesh Cable Trays, 392.22(A)(1)",
                        "Solid Bottom Cable Trays, 392.22(A)(3)"};
                AlertDialog.Builder builder = new AlertDialog.Builder(CableTray.this);
                builder.setTitle("Select cable Tray type");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int item) {
                        index0 = item;
                        buttonone.setText(items[item]);
                        // The text was just set from items[item], so this test is true exactly
                        // when item is 0.
                        if (buttonone.getText().equals("Ladder or Ventilated Trough or Wire Mesh Cable Trays, 392.22(A)(1)")) {
                            if (buttontwo.getText().equals("Column 3 Applicable for 392.22(A)(3)(b) Only") &&
                                    buttontwo.getText().equals("Column 4a Applicable for 392.22(A)(3)(c) Only")) {
                                buttontwo.setText("Column 3 Applicable for 392.22(A)(3)(b) Only");
                            } else {
                                // Going back to the first tray type resets index1 to 0, so
                                // filltable draws Column 1 values under a Column 1 label.
                                buttontwo.setText("Column 1 Applicable for 392.22(A)(1)(b) Only");
                                index1 = 0;
                            }
                        } else {
                            // The second tray type always starts on Column 3 with index1 0,
                            // whatever column was chosen before.
                            buttontwo.setText("Column 3 Applicable for 392.22(A)(3)(b) Only");
                            index1 = 0;
                        }
                        // This runs after both indices are final, so the table matches the labels
                        // just set.
                        filltable();
                    }
                });
                // The button labelled Cancel has an empty handler; the dialog closes and index0,
                // index1 and both labels keep their values.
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
        // The back key is handled on key-up and consumed, so the activity closes through goBack
        // with its slide animation. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes a constant entry before the superclass saves its state, so the saved bundle
        // always holds at least one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * onPreExecute shows a "Please wait" dialog on the UI thread, and doInBackground runs
     * runInBackground on a worker thread. onPostExecute then passes the result to reportResult on
     * the UI thread.
     */
    private class DownloadingProgressTask extends AsyncTask<String, Void, Boolean> {
        /**
         * The dialog is built when the task object is created and is tied to the enclosing
         * activity as its context.
         */
        private ProgressDialog dialog = new ProgressDialog(CableTray.this);

        @Override
        protected final Boolean doInBackground(String... args) {
            // doInBackground is final, so a subclass changes the work by overriding
            // runInBackground instead.
            return runInBackground(args);
        }

        /**
         * The work step returns true unconditionally.
         */
        protected Boolean runInBackground(final String... args) {
            try {
                return true;
            } catch (Exception e) {
                Log.e("tag", "error", e);
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage("Please wait");
            this.dialog.show();
        }

        @Override
        protected final void onPostExecute(final Boolean success) {
            // onPostExecute is final and hands off to reportResult, which a subclass can override.
            reportResult(success);
        }

        protected void reportResult(final Boolean success) {
            // A false result shows a long "Error" toast before the dialog is closed.
            if (!success) {
                Toast.makeText(CableTray.this, "Error", Toast.LENGTH_LONG).show();
            }
            // Checking isShowing first means the dismiss call is skipped when the dialog has
            // already been closed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
