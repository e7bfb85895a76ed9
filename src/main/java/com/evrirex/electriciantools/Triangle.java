/*
 * Lets the user tap any of eleven quantities of the impedance, voltage and power triangles, type a
 * value, and then fills in as many of the other quantities as the known ones allow. A tap blinks
 * its image, and 500 ms later mMyRunnable opens ImputBox for the code held in clickVariable.
 * Pressing OK passes the text to onValueEntered, which stores it in the matching Double field and
 * label. doCalculos then applies a fixed sequence of formulas to the fields still at 0.0, and
 * checkFormulas reruns it while some formula can still fire, with counterLoop capping the rounds
 * at 25. A computed power factor of 1.0 or more clears the values, and an entered one is rejected.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * All handlers here run on the main thread, because the tap listeners create a Handler on that
 * thread. So the posted runnable, ImputBox, the solver and the dialogs all run on the thread that
 * owns the views.
 */
public class Triangle extends AppCompatActivity {
    /**
     * There is one label per quantity. Each shows either the typed text or the rounded result from
     * doCalculos, and each reset blanks it. texview is the message line inside the current entry
     * dialog.
     */
    private TextView TextViewZ,TextViewR,TextViewX,TextViewEA,TextViewER,TextViewEX,TextViewS,TextViewP,TextViewQ,TextViewI,
            TextViewPF,texview;
    /**
     * These are the tap targets for the quantities, and each listener set in onCreate stores its
     * code (0 to 13) in clickVariable. The three PF images use codes 1, 5 and 9, ImageViewI1 uses
     * 12, and imageViewI21 and ImageViewI22 both use 13.
     */
    private ImageView ImageViewX,ImageViewZ, ImageViewR,imageViewEA,ImageViewS,ImageViewW,imageViewEX,imageViewER,
                      ImageViewPF1,ImageViewPF3,imageViewPF2,ImageViewI1,imageViewI21,ImageViewVAR,ImageViewI22;
    private ScrollView ScrollViewLoad;
    /**
     * value is what ImputBox returns. title and message hold the texts chosen by the latest
     * ImputBox switch, and they keep the old texts if a code matches no case.
     */
    private String value = "",title,message;
    /**
     * This is the edit box of the most recently built entry dialog. The text watcher and
     * onValueEntered both read it through this field, so only the newest dialog's text counts.
     */
    private EditText imput;
    /**
     * Holds the code of the quantity whose dialog is open. ImputBox writes it and onValueEntered's
     * switch reads it, and both use the same 0–13 numbering.
     */
    private int po;
    /*Max digits before the decimal point in the input box*/
    private int pa,clickVariable = 0;
    /**
     * Counts the checkFormulas rounds since the last entry. onValueEntered sets it to 0, and
     * checkFormulas stops recalculating once it reaches 25, which bounds the mutual recursion with
     * doCalculos.
     */
    private int counterLoop;
    /**
     * A single fade animation, set up in onCreate, is started on whichever image is tapped.
     */
    private AlphaAnimation blinkanimation;
    /**
     * Opens ImputBox for clickVariable. It is assigned at the end of onCreate, which is before any
     * tap listener can run.
     */
    private Runnable mMyRunnable;
    /**
     * These are the eleven quantities, and 0.0 means not known yet. Every formula tests for > 0.0,
     * so an entered 0 is treated as blank and a computed value can replace it. Stored values are
     * rounded to two decimals.
     */
    private Double Z=0.0,RR=0.0,X=0.0,EA=0.0,ER=0.0,EX=0.0,S=0.0,P=0.0,Q=0.0,I=0.0,PF=0.0;
    /**
     * The OK button of the current entry dialog, kept so the text watcher can enable it only while
     * the box holds non-blank text.
     */
    private View positiveAction;
    /**
     * Opens the entry dialog for one quantity. po picks the title, the hint and pa, the number of
     * digits allowed before the point. The entered number reaches the fields through onValueEntered
     * when OK is pressed.
     */
    private String ImputBox(int po){
        // po is saved before the dialog opens because the OK callback runs later, and
        // onValueEntered needs it to know which field the number belongs to.
        this.po = po;
        // Codes 1, 5 and 9 all set up the power factor box, with only the title for 5 differing,
        // and codes 12 and 13 both set up the current box. A code outside 0–13 leaves title,
        // message and pa as the previous call set them.
        switch(po) {
            case 0:
                title = "Impedance [Z]";
                message = "Enter the value in ohms";
                // With pa = 4, PerfectDecimal keeps up to 4 digits before the point and 2 after
                // it, so at most 9999.99 can be typed.
                pa = 4;
                break;
            case 1:
            case 9:
                title = "Power Factor [PF]";
                message = "Enter the value example (0.98)";
                // Two digits before the point let the box hold up to 99.99, while onValueEntered
                // accepts a power factor only below 1.0.
                pa = 2;
                break;
            case 2:
                title = "Resistance [R]";
                message = "Enter the value in ohms";
                pa = 4;
                break;
            case 3:
                title = "Reactance [\u2126]";
                message = "Enter the value in ohms";
                pa = 4;
                break;
            case 4:
                title = "Applied Voltage [EA]";
                message = "Enter the value in volts";
                pa = 4;
                break;
            case 5:
                title = "Power Factor [PFZ]";
                message = "Enter the value example (0.98)";
                pa = 2;
                break;
            case 6:
                title = "Resistive Voltage [ER]";
                message = "Enter the value in volts";
                pa = 4;
                break;
            case 7:
                title = "Reactive Voltage [EX]";
                message = "Enter the value in volts";
                pa = 4;
                break;
            case 8:
                title = "Apparent Power [S]";
                message = "Enter the value in VA";
                pa = 4;
                break;
            case 10:
                title = "True Power [W]";
                message = "Enter the value in watts";
                pa = 4;
                break;
            case 11:
                title = "Reactive Power [Q]";
                message = "Enter the value in VAR";
                pa = 4;
                break;
            case 12:
            case 13:
                title = "Amperage [I]";
                message = "Enter the value in amps";
                pa = 4;
                break;
        }
        // customView with the scroll flag set places the imputbox layout inside a scroll view in
        // the dialog. The colour and theme calls only style it, and onPositive is the only
        // callback wired here.
        MaterialDialog build = new MaterialDialog.Builder(this).title(title)
                .customView(R.layout.imputbox, true)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .negativeText(R.string.cancel)
                .negativeColor(Color.WHITE)
                .titleGravity(GravityEnum.START)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .onPositive((dialog, which) -> {

                    // OK hands the typed text to onValueEntered, which stores it under the current po.
                    onValueEntered(imput.getText().toString());
                })
                .build();


        // The message goes into the custom layout's own text view, because the dialog shows that
        // layout in place of plain content.
        texview = (TextView) build.getCustomView().findViewById(R.id.textViewMsg);
        texview.setText(message);
        // The button is fetched from this built dialog, so the watcher and the disable after show
        // act on this dialog's OK button.
        positiveAction = build.getActionButton(DialogAction.POSITIVE);



        // This replaces the previous dialog's box in the shared field.
        imput = (EditText)build.getCustomView().findViewById(R.id.editTextImput);
        imput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Blank or whitespace-only text keeps OK disabled, so Double.parseDouble in
                // onValueEntered does not get an empty string.
                positiveAction.setEnabled(s.toString().trim().length() > 0);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Cuts the text down to pa digits before the point and 2 after it. With pa = 4,
                // typing 12345 leaves 1234, and typing 3.149 leaves 3.14.
                try {
                    String userInput = "";
                    userInput = imput.getText().toString();
                    // PerfectDecimal reads the first character, so empty text, such as after
                    // deleting everything, has to return here first.
                    if (userInput.isEmpty()) {
                        return;
                    }
                    String str = PerfectDecimal(userInput, pa, 2);

                    // Writing the trimmed text back fires this watcher again. The second pass
                    // finds the text already trimmed, so this comparison is what ends the cycle.
                    // Moving the selection to the end lets typing continue after the last
                    // character.
                    if (!str.equals(userInput)) {
                        imput.setText(str);
                        int pos = imput.getText().length();
                        imput.setSelection(pos);
                    }
                }
                catch (Exception ex){
                    // A failure while trimming leaves the text as typed. A value that then fails
                    // to parse is caught in onValueEntered.
                    ex.printStackTrace();
                }
            }
        });

        // OK is switched off right after show because the box opens empty, and the watcher
        // switches it on at the first non-blank character.
        build.show();
        positiveAction.setEnabled(false);
        // The typed number does not come back through this return, and mMyRunnable does not use
        // the result.
        return value;
    }
    /**
     * Shown when a computed power factor comes out above 1.0, with a text listing the checks to
     * make. Close blanks all eleven labels and sets their fields to 0.0. It leaves counterLoop as
     * it is, because the next onValueEntered resets it.
     */
    private void PowerFactorcheck() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout is inflated with the application context and no parent, then handed to the
        // dialog through setView.
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.loadcalculationhelp,null);
        TextView title = ((TextView) layout.findViewById(R.id.textViewTitle));
        title.setTextColor(Color.WHITE);
        ((TextView) layout.findViewById(R.id.textViewMsg))
                .setTextColor(Color.WHITE);

        builder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {//Zero ALL
                        TextViewZ.setText("");
                        Z=0.0;
                        TextViewR.setText("");
                        RR=0.0;
                        TextViewX.setText("");
                        X=0.0;
                        TextViewEA.setText("");
                        EA=0.0;
                        TextViewER.setText("");
                        ER=0.0;
                        TextViewEX.setText("");
                        EX=0.0;
                        TextViewS.setText("");
                        S=0.0;
                        TextViewP.setText("");
                        P=0.0;
                        TextViewQ.setText("");
                        Q=0.0;
                        TextViewI.setText("");
                        I=0.0;
                        TextViewPF.setText("");
                        PF=0.0;
                    }
                });
        builder.setView(layout);
        AlertDialog alert = builder.create();
        // FEATURE_NO_TITLE removes the dialog's own title bar, since the layout has its own title
        // text view set just below.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((TextView) layout.findViewById(R.id.textViewTitle)).setText("Warning!");
        ((TextView) layout.findViewById(R.id.textViewMsg)).setText("Verified that:\nPower factor is less than 1.0.\nImpedance is greater than resistance.\nApplied voltage is greater than resistive voltage.\nApparent power is greater " +
                "than true power.\nResetting all entries");
        alert.show();
        // android.R.id.button2 is the negative (Close) button. It is found after show, so the red
        // background and white text are applied to the button that is on screen.
        alert.findViewById(android.R.id.button2)
                .setBackgroundResource(R.drawable.custom_button_red);
        ((Button) alert.findViewById(android.R.id.button2))
                .setTextColor(Color.WHITE);
    }
    /**
     * Decides whether another doCalculos pass can add a value. Its tests pair two known fields
     * with one still at 0.0, and any match runs a full pass. Because doCalculos ends by calling
     * back here while PF is below 1.0, the two methods recurse until no test matches or
     * counterLoop reaches 25.
     */
    private void checkFormulas(){
        //Check and try recalculating if it is necessary
        counterLoop++;
        // Below 25 rounds the tests run; from 25 on, a warning dialog is shown instead of
        // calculating.
        if (counterLoop<25) {
            // For example, Z = 5 and RR = 3 with PF unknown run a pass, and doCalculos sets PF = 3
            // / 5 = 0.6.
            if (Z > 0.0 && RR > 0.0 && !(PF > 0.0)) {
                doCalculos();

            }
            if (EA > 0.0 && ER > 0.0 && !(PF > 0.0)) {
                doCalculos();

            }
            if (S > 0.0 && P > 0.0 && !(PF > 0.0)) {
                doCalculos();

            }
            if (I > 0.0 && P > 0.0 && !(ER > 0.0)) {
                doCalculos();

            }
            if (I > 0.0 && Q > 0.0 && !(EX > 0.0)) {
                doCalculos();

            }
            if (I > 0.0 && S > 0.0 && !(EA > 0.0)) {
                doCalculos();

            }
            // Several tests can match in one round, and each match runs a full pass. Each pass
            // leaves fewer fields at 0.0, so fewer tests match afterwards.
            if (PF > 0.0 && X > 0.0 && !(RR > 0.0)) {
                doCalculos();
            }
            if (PF > 0.0 && EX > 0.0 && !(ER > 0.0)) {
                doCalculos();

            }
            if (PF > 0.0 && Q > 0.0 && !(P > 0.0)) {
                doCalculos();

            }
            if (PF > 0.0 && X > 0.0 && !(Z > 0.0)) {
                doCalculos();

            }
            if (PF > 0.0 && EX > 0.0 && !(EA > 0.0)) {
                doCalculos();

            }
            if (PF > 0.0 && Q > 0.0 && !(S > 0.0)) {
                doCalculos();

            }
            if (EA > 0.0 && Z > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            if (ER > 0.0 && RR > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            if (EX > 0.0 && X > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            if (EA > 0.0 && S > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            if (ER > 0.0 && P > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            if (EX > 0.0 && Q > 0.0 && !(I > 0.0)) {
                doCalculos();
            }
            // From here, the tests cover each side of the impedance, voltage and power triangles,
            // derived from the other two sides.
            if (RR > 0.0 && X > 0.0 && !(Z > 0.0)) {
                doCalculos();
            }
            if (Z > 0.0 && X > 0.0 && !(RR > 0.0)) {
                doCalculos();
            }
            if (Z > 0.0 && RR > 0.0 && !(X > 0.0)) {
                doCalculos();
            }

            if (ER > 0.0 && EX > 0.0 && !(EA > 0.0)) {
                doCalculos();
            }
            if (EA > 0.0 && EX > 0.0 && !(ER > 0.0)) {
                doCalculos();
            }
            if (EA > 0.0 && ER > 0.0 && !(EX > 0.0)) {
                doCalculos();
            }
            if (P > 0.0 && Q > 0.0 && !(S > 0.0)) {
                doCalculos();
            }
            if (S > 0.0 && Q > 0.0 && !(P > 0.0)) {
                doCalculos();
            }
            if (S > 0.0 && P > 0.0 && !(Q > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && Z > 0.0 && !(EA > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && RR > 0.0 && !(ER > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && EX > 0.0 && !(EX > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && EA > 0.0 && !(Z > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && ER > 0.0 && !(RR > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && EX > 0.0 && !(X > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && EA > 0.0 && !(S > 0.0)) {
                doCalculos();
            }

            if (I > 0.0 && ER > 0.0 && !(P > 0.0)) {
                doCalculos();
            }
            if (I > 0.0 && EX > 0.0 && !(Q > 0.0)) {
                doCalculos();
            }

            // These power factor tests use PF as a ratio linking P to S, ER to EA and RR to Z, so
            // either side of each ratio can be found from the other.
            if (PF > 0.0 && S > 0.0 && !(P > 0.0)) {
                doCalculos();
            }
            if (PF > 0.0 && P > 0.0 && !(S > 0.0)) {
                doCalculos();
            }

            if (PF > 0.0 && EA > 0.0 && !(ER > 0.0)) {
                doCalculos();
            }
            if (PF > 0.0 && ER > 0.0 && !(EA > 0.0)) {
                doCalculos();
            }
            if (PF > 0.0 && Z > 0.0 && !(RR > 0.0)) {
                doCalculos();
            }
            if (PF > 0.0 && RR > 0.0 && !(Z > 0.0)) {
                doCalculos();
            }
        }
        else{
            // Reached when 25 rounds have run since the last entry. Close here only dismisses the
            // dialog, leaving all values and counterLoop unchanged.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.loadcalculationhelp,null);
            TextView title = ((TextView) layout.findViewById(R.id.textViewTitle));
            title.setTextColor(Color.WHITE);
            ((TextView) layout.findViewById(R.id.textViewMsg))
                    .setTextColor(Color.WHITE);

            // This listener does nothing, so values already computed stay on screen.
            builder.setNegativeButton("Close",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                        }
                    });
            builder.setView(layout);
            AlertDialog alert = builder.create();
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((TextView) layout.findViewById(R.id.textViewTitle)).setText("Warning!");
            ((TextView) layout.findViewById(R.id.textViewMsg)).setText("Nedd more info!!!!");
            alert.show();
            alert.findViewById(android.R.id.button2)
                    .setBackgroundResource(R.drawable.custom_button_red);
            ((Button) alert.findViewById(android.R.id.button2))
                    .setTextColor(Color.WHITE);
        }
    }
    /**
     * Runs one pass of formulas in a fixed order, each filling a missing quantity from two known
     * ones. A result goes into its label as text and is parsed back into the field, so later
     * blocks in the same pass already see it. A power factor above 1.0 from RR/Z, ER/EA or P/S
     * ends the pass early through PowerFactorcheck. Any exception is logged and ends the pass at
     * that point.
     */
    private void doCalculos(){
        try {
            //Calculations////////////////////////////////////////////////////////////////////////////////////
            if (RR > 0.0 && X > 0.0 && !(Z > 0.0)) {
                // Impedance comes from resistance and reactance by Pythagoras: RR = 3 and X = 4
                // give Z = 5.0, and the PF block below then gives 0.6 in the same pass.
                Double resul = Math.sqrt(Math.pow(RR, 2) + Math.pow(X, 2));
                TextViewZ.setText(Double.toString(roundTwoDecimals(resul)));
                // The field is parsed back from the label text, so the field and the label hold
                // the same rounded number, here 5.0 in both.
                Z = roundTwoDecimals(Double.parseDouble(TextViewZ.getText().toString()));

            }
            if (Z > 0.0 && X > 0.0 && !(RR > 0.0)) {
                // Z = 5 and X = 4 give RR = 3.0.
                Double resul = Math.sqrt(Math.pow(Z, 2) - Math.pow(X, 2));
                TextViewR.setText(Double.toString(roundTwoDecimals(resul)));
                RR = roundTwoDecimals(Double.parseDouble(TextViewR.getText().toString()));
            }
            if (Z > 0.0 && RR > 0.0 && !(X > 0.0)) {
                Double resul = Math.sqrt(Math.pow(Z, 2) - Math.pow(RR, 2));
                TextViewX.setText(Double.toString(roundTwoDecimals(resul)));
                X = roundTwoDecimals(Double.parseDouble(TextViewX.getText().toString()));
            }
            // PF is RR / Z, so 3 / 5 gives 0.6. An entered PF is kept because this block runs only
            // while PF is 0.0.
            if (Z > 0.0 && RR > 0.0 && !(PF > 0.0)) {
                Double resul = RR / Z;
                TextViewPF.setText(Double.toString(roundTwoDecimals(resul)));
                PF = roundTwoDecimals(Double.parseDouble(TextViewPF.getText().toString()));
                // Above 1.0 the pass returns at once, skipping the later formulas and the
                // recursion. The rounded values stay until the warning's Close clears them.
                if(PF>1.0) {
                    PowerFactorcheck();
                    return;
                }
            }
            // The applied voltage comes from its two parts: ER = 6 and EX = 8 give EA = 10.0.
            if (ER > 0.0 && EX > 0.0 && !(EA > 0.0)) {
                Double resul = Math.sqrt(Math.pow(ER, 2) + Math.pow(EX, 2));
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }
            if (EA > 0.0 && EX > 0.0 && !(ER > 0.0)) {
                Double resul = Math.sqrt(Math.pow(EA, 2) - Math.pow(EX, 2));
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }
            if (EA > 0.0 && ER > 0.0 && !(EX > 0.0)) {
                Double resul = Math.sqrt(Math.pow(EA, 2) - Math.pow(ER, 2));
                TextViewEX.setText(Double.toString(roundTwoDecimals(resul)));
                EX = roundTwoDecimals(Double.parseDouble(TextViewEX.getText().toString()));
                // Only the PF label is updated here. The PF field itself is set by the next block,
                // which runs only while PF is still 0.0.
                resul = ER / EA;
                TextViewPF.setText(Double.toString(roundTwoDecimals(resul)));
            }
            // EA = 10 and ER = 6 give PF = 0.6.
            if (EA > 0.0 && ER > 0.0 && !(PF > 0.0)) {
                Double resul = ER / EA;
                TextViewPF.setText(Double.toString(roundTwoDecimals(resul)));
                PF = roundTwoDecimals(Double.parseDouble(TextViewPF.getText().toString()));
                if(PF>1.0) {
                    PowerFactorcheck();
                    return;
                }
            }
            // P = 12 and Q = 16 give S = 20.0.
            if (P > 0.0 && Q > 0.0 && !(S > 0.0)) {
                Double resul = Math.sqrt(Math.pow(P, 2) + Math.pow(Q, 2));
                TextViewS.setText(Double.toString(roundTwoDecimals(resul)));
                S = roundTwoDecimals(Double.parseDouble(TextViewS.getText().toString()));
            }
            if (S > 0.0 && Q > 0.0 && !(P > 0.0)) {
                Double resul = Math.sqrt(Math.pow(S, 2) - Math.pow(Q, 2));
                TextViewP.setText(Double.toString(roundTwoDecimals(resul)));
                P = roundTwoDecimals(Double.parseDouble(TextViewP.getText().toString()));
            }
            if (S > 0.0 && P > 0.0 && !(Q > 0.0)) {
                Double resul = Math.sqrt(Math.pow(S, 2) - Math.pow(P, 2));
                TextViewQ.setText(Double.toString(roundTwoDecimals(resul)));
                Q = roundTwoDecimals(Double.parseDouble(TextViewQ.getText().toString()));
                // As in the voltage triangle, this updates only the PF label, and the next block
                // sets the field if it is still 0.0.
                resul = P / S;
                TextViewPF.setText(Double.toString(roundTwoDecimals(resul)));
            }
            if (S > 0.0 && P > 0.0 && !(PF > 0.0)) {
                Double resul = P / S;
                TextViewPF.setText(Double.toString(roundTwoDecimals(resul)));
                PF = roundTwoDecimals(Double.parseDouble(TextViewPF.getText().toString()));
                if(PF>1.0) {
                    PowerFactorcheck();
                    return;
                }
            }
            // These blocks use the current. With Z = 5, RR = 3, X = 4 and I = 2, this pass gives
            // EA = 10, ER = 6 and EX = 8, then S = 20, P = 12 and Q = 16, because each block sees
            // the results of the blocks before it.
            if (I > 0.0 && Z > 0.0 && !(EA > 0.0)) {
                Double resul = Z * I;
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }
            if (I > 0.0 && RR > 0.0 && !(ER > 0.0)) {
                Double resul = RR * I;
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }
            if (I > 0.0 && X > 0.0 && !(EX > 0.0)) {
                Double resul = X * I;
                TextViewEX.setText(Double.toString(roundTwoDecimals(resul)));
                EX = roundTwoDecimals(Double.parseDouble(TextViewEX.getText().toString()));
            }
            if (I > 0.0 && EA > 0.0 && !(Z > 0.0)) {
                Double resul = EA / I;
                TextViewZ.setText(Double.toString(roundTwoDecimals(resul)));
                Z = roundTwoDecimals(Double.parseDouble(TextViewZ.getText().toString()));
            }
            if (I > 0.0 && ER > 0.0 && !(RR > 0.0)) {
                Double resul = ER / I;
                TextViewR.setText(Double.toString(roundTwoDecimals(resul)));
                RR = roundTwoDecimals(Double.parseDouble(TextViewR.getText().toString()));
            }
            if (I > 0.0 && EX > 0.0 && !(X > 0.0)) {
                Double resul = EX / I;
                TextViewX.setText(Double.toString(roundTwoDecimals(resul)));
                X = roundTwoDecimals(Double.parseDouble(TextViewX.getText().toString()));
            }
            // EA = 10 and I = 2 give S = 20.0.
            if (I > 0.0 && EA > 0.0 && !(S > 0.0)) {
                Double resul = EA * I;
                TextViewS.setText(Double.toString(roundTwoDecimals(resul)));
                S = roundTwoDecimals(Double.parseDouble(TextViewS.getText().toString()));
            }

            if (I > 0.0 && ER > 0.0 && !(P > 0.0)) {
                Double resul = ER * I;
                TextViewP.setText(Double.toString(roundTwoDecimals(resul)));
                P = roundTwoDecimals(Double.parseDouble(TextViewP.getText().toString()));
            }
            if (I > 0.0 && EX > 0.0 && !(Q > 0.0)) {
                Double resul = EX * I;
                TextViewQ.setText(Double.toString(roundTwoDecimals(resul)));
                Q = roundTwoDecimals(Double.parseDouble(TextViewQ.getText().toString()));
            }
            // PF times the long side gives the resistive side: EA = 10 and PF = 0.6 give ER = 6.0.
            if (PF > 0.0 && EA > 0.0 && !(ER > 0.0)) {
                Double resul = EA * PF;
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }
            // Dividing goes the other way: ER = 6 and PF = 0.6 give EA = 10.0.
            if (PF > 0.0 && ER > 0.0 && !(EA > 0.0)) {
                Double resul = ER / PF;
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }
            if (PF > 0.0 && Z > 0.0 && !(RR > 0.0)) {
                Double resul = Z * PF;
                TextViewR.setText(Double.toString(roundTwoDecimals(resul)));
                RR = roundTwoDecimals(Double.parseDouble(TextViewR.getText().toString()));
            }
            if (PF > 0.0 && RR > 0.0 && !(Z > 0.0)) {
                Double resul = RR / PF;
                TextViewZ.setText(Double.toString(roundTwoDecimals(resul)));
                Z = roundTwoDecimals(Double.parseDouble(TextViewZ.getText().toString()));
            }
            // S = 20 and PF = 0.6 give P = 12.0.
            if (PF > 0.0 && S > 0.0 && !(P > 0.0)) {
                Double resul = S * PF;
                TextViewP.setText(Double.toString(roundTwoDecimals(resul)));
                P = roundTwoDecimals(Double.parseDouble(TextViewP.getText().toString()));
            }
            if (PF > 0.0 && P > 0.0 && !(S > 0.0)) {
                Double resul = P / PF;
                TextViewS.setText(Double.toString(roundTwoDecimals(resul)));
                S = roundTwoDecimals(Double.parseDouble(TextViewS.getText().toString()));
            }
            if (EA > 0.0 && S > 0.0 && !(I > 0.0)) {
                Double resul = S / EA;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }

            // P = 12 and ER = 6 give I = 2.0.
            if (ER > 0.0 && P > 0.0 && !(I > 0.0)) {
                Double resul = P / ER;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }
            if (EX > 0.0 && Q > 0.0 && !(I > 0.0)) {
                Double resul = Q / EX;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }
            // EA = 10 and Z = 5 give I = 2.0.
            if (EA > 0.0 && Z > 0.0 && !(I > 0.0)) {
                Double resul = EA / Z;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }

            if (ER > 0.0 && RR > 0.0 && !(I > 0.0)) {
                Double resul = ER / RR;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }
            if (EX > 0.0 && X > 0.0 && !(I > 0.0)) {
                Double resul = EX / X;
                TextViewI.setText(Double.toString(roundTwoDecimals(resul)));
                I = roundTwoDecimals(Double.parseDouble(TextViewI.getText().toString()));
            }
            // sin(acos(PF)) is the reactive share of the long side. PF = 0.6 gives 0.8, so X = 4
            // yields Z = 5.0.
            if (PF > 0.0 && X > 0.0 && !(Z > 0.0)) {
                Double resul = X / (Math.sin(Math.acos(PF)));
                TextViewZ.setText(Double.toString(roundTwoDecimals(resul)));
                Z = roundTwoDecimals(Double.parseDouble(TextViewZ.getText().toString()));
            }
            if (PF > 0.0 && EX > 0.0 && !(EA > 0.0)) {
                Double resul = EX / (Math.sin(Math.acos(PF)));
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }
            if (PF > 0.0 && Q > 0.0 && !(S > 0.0)) {
                // Q = 16 with PF = 0.6 gives S = 16 / 0.8 = 20.0.
                Double resul = Q / (Math.sin(Math.acos(PF)));
                TextViewS.setText(Double.toString(roundTwoDecimals(resul)));
                S = roundTwoDecimals(Double.parseDouble(TextViewS.getText().toString()));
            }

            // tan(acos(PF)) is 0.8 / 0.6 ≈ 1.333 for PF = 0.6, so X = 4 gives RR = 3.0.
            if (PF > 0.0 && X > 0.0 && !(RR > 0.0)) {
                Double resul = X / (Math.tan(Math.acos(PF)));
                TextViewR.setText(Double.toString(roundTwoDecimals(resul)));
                RR = roundTwoDecimals(Double.parseDouble(TextViewR.getText().toString()));
            }
            if (PF > 0.0 && EX > 0.0 && !(EX > 0.0)) {
                Double resul = EX / (Math.tan(Math.acos(PF)));
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }
            if (PF > 0.0 && Q > 0.0 && !(P > 0.0)) {
                // Q = 16 divided by about 1.333 gives P = 12.0.
                Double resul = Q / (Math.tan(Math.acos(PF)));
                TextViewP.setText(Double.toString(roundTwoDecimals(resul)));
                P = roundTwoDecimals(Double.parseDouble(TextViewP.getText().toString()));
            }

            // This uses S = EA² / Z, so EA = sqrt(S × Z): S = 20 and Z = 5 give EA = 10.0.
            if (S > 0.0 && Z > 0.0 && !(EA > 0.0)) {
                Double resul = Math.sqrt(S * Z);
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }
            // X = 4 and Q = 16 give EX = sqrt(64) = 8.0.
            if (X > 0.0 && Q > 0.0 && !(EX > 0.0)) {
                Double resul = Math.sqrt(X * Q);
                TextViewEX.setText(Double.toString(roundTwoDecimals(resul)));
                EX = roundTwoDecimals(Double.parseDouble(TextViewEX.getText().toString()));
            }
            if (RR > 0.0 && P > 0.0 && !(ER > 0.0)) {
                Double resul = Math.sqrt(RR * P);
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }

            // A voltage comes from power over current: P = 12 and I = 2 give ER = 6.0.
            if (I > 0.0 && P > 0.0 && !(ER > 0.0)) {
                Double resul = P / I;
                TextViewER.setText(Double.toString(roundTwoDecimals(resul)));
                ER = roundTwoDecimals(Double.parseDouble(TextViewER.getText().toString()));
            }
            if (I > 0.0 && Q > 0.0 && !(EX > 0.0)) {
                Double resul = Q / I;
                TextViewEX.setText(Double.toString(roundTwoDecimals(resul)));
                EX = roundTwoDecimals(Double.parseDouble(TextViewEX.getText().toString()));
            }
            if (I > 0.0 && S > 0.0 && !(EA > 0.0)) {
                Double resul = S / I;
                TextViewEA.setText(Double.toString(roundTwoDecimals(resul)));
                EA = roundTwoDecimals(Double.parseDouble(TextViewEA.getText().toString()));
            }

            // A PF of 0.0, meaning unknown, also passes this test, so a pass without any power
            // factor still asks checkFormulas for another round.
            if (PF < 1.0) {
                if (counterLoop<25){
                    checkFormulas();
                }
                else{
                    // From 25 rounds on, this warning is shown, and its Close clears everything,
                    // counterLoop included.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.loadcalculationhelp,null);
                    TextView title = ((TextView) layout.findViewById(R.id.textViewTitle));
                    title.setTextColor(Color.WHITE);
                    ((TextView) layout.findViewById(R.id.textViewMsg))
                            .setTextColor(Color.WHITE);

                    builder.setNegativeButton("Close",
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {//Zero ALL
                                    TextViewZ.setText("");
                                    Z=0.0;
                                    TextViewR.setText("");
                                    RR=0.0;
                                    TextViewX.setText("");
                                    X=0.0;
                                    TextViewEA.setText("");
                                    EA=0.0;
                                    TextViewER.setText("");
                                    ER=0.0;
                                    TextViewEX.setText("");
                                    EX=0.0;
                                    TextViewS.setText("");
                                    S=0.0;
                                    TextViewP.setText("");
                                    P=0.0;
                                    TextViewQ.setText("");
                                    Q=0.0;
                                    TextViewI.setText("");
                                    I=0.0;
                                    TextViewPF.setText("");
                                    PF=0.0;
                                    // The round counter also returns to 0 before each new entry
                                    // is solved.
                                    counterLoop=0;
                                }
                            });
                    builder.setView(layout);
                    AlertDialog alert = builder.create();
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ((TextView) layout.findViewById(R.id.textViewTitle)).setText("Warning");
                    ((TextView) layout.findViewById(R.id.textViewMsg)).setText("Verified that:\nPower factor is less than 1.0.\nImpedance is greater than resistance.\nApplied voltage is greater than resistive voltage.\nApparent power is greater " +
                            "than true power.\nResetting all entries");
                    alert.show();
                    alert.findViewById(android.R.id.button2)
                            .setBackgroundResource(R.drawable.custom_button_red);
                    ((Button) alert.findViewById(android.R.id.button2))
                            .setTextColor(Color.WHITE);
                }
            }
            else{
                // PF lands exactly on 1.0 when, for example, RR equals Z after rounding. Values
                // above 1.0 from the three ratio blocks return before reaching here. This case
                // clears everything at once and shows a toast rather than a dialog.
                if (PF==1.0){
                    Toast.makeText(getApplicationContext(), "Power Factor must be less than 1.0\nResetting all entries",   Toast.LENGTH_SHORT).show();
                    PF = 0.0;
                    TextViewZ.setText("");
                    Z=0.0;
                    TextViewR.setText("");
                    RR=0.0;
                    TextViewX.setText("");
                    X=0.0;
                    TextViewEA.setText("");
                    EA=0.0;
                    TextViewER.setText("");
                    ER=0.0;
                    TextViewEX.setText("");
                    EX=0.0;
                    TextViewS.setText("");
                    S=0.0;
                    TextViewP.setText("");
                    P=0.0;
                    TextViewQ.setText("");
                    Q=0.0;
                    TextViewI.setText("");
                    I=0.0;
                    TextViewPF.setText("");
                    PF=0.0;
                }

            }
            // The view scrolls down to the results only once all eleven fields are positive.
            // Partial results reach the scroll in onValueEntered instead.
            if(EA > 0.0 && ER >0.0 && EX > 0.0 && Z > 0.0
                    && RR > 0.0 && X > 0.0 && S > 0.0 && P > 0.0 && Q > 0.0
                    && I > 0.0 && PF > 0.0) {


                    // post queues the scroll on the view's message queue, so it runs after this
                    // pass has returned.
                    ScrollViewLoad.post(new Runnable() {
                        @Override
                        public void run() {
                            ScrollViewLoad.smoothScrollTo(0, 1100);//scroll down to the results
                        }
                    });




            }
        }
        catch (Exception ex){
            // A failure partway through the pass is logged, and the values set before it stay in
            // place.
            ex.printStackTrace();
        }
    }
    /**
     * Closes the activity and plays the slide-right animations, which overridePendingTransition
     * applies to this exit because it is called right after finish.
     */
    private void goBack(){

        finish();
        overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_right );
    }
    /**
     * Rounds to at most two decimals by formatting the number and parsing it back. Locale.US
     * symbols with '.' keep the text parseable by Double.valueOf whatever the device locale is.
     * '#.##' drops trailing zeros and uses DecimalFormat's default half-even rounding, so 0.6667
     * becomes 0.67 and 7.0 stays 7.0. Text that fails to parse returns 0.0, which the callers read
     * as unknown.
     */
    private double roundTwoDecimals(double value){
        DecimalFormat twoDForm;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');

        twoDForm = new DecimalFormat("#.##",symbols);
        try {
            return Double.valueOf(twoDForm.format(value));
        }
        catch (Exception ex){
            ex.printStackTrace();
            return 0.0;
        }
    }
    /**
     * Stores the number typed into imput under the code in po and writes the raw text to that
     * label. It then resets counterLoop and runs doCalculos. The value argument is not read, since
     * each case parses imput itself. Text that fails to parse ends in the catch with nothing
     * stored.
     */
    private void onValueEntered(String value){
        try {
            switch (po) {
                case 0:
                    //Z imput
                    Z = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    // The label shows the text as typed, such as 5, while the field holds the
                    // parsed, rounded number.
                    TextViewZ.setText(imput.getText().toString());
                    break;
                case 1:
                    //PF imput
                    PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    // A power factor must stay below 1.0. An entry of 1 or 1.2 shows a toast, sets
                    // PF back to 0.0 and leaves the label unchanged.
                    if (PF >= 1.0) {
                        Toast.makeText(getApplicationContext(), "Power Factor must be less than 1.0", Toast.LENGTH_SHORT).show();
                        PF = 0.0;
                    } else {
                        PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                        TextViewPF.setText(imput.getText().toString());
                    }
                    break;
                case 2:
                    //R imput
                    RR = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewR.setText(imput.getText().toString());
                    break;
                case 3:
                    //X imput
                    X = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewX.setText(imput.getText().toString());
                    break;
                case 4:
                    //EA imput
                    EA = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewEA.setText(imput.getText().toString());
                    break;
                case 5:
                    //PFZ imput
                    PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    if (PF >= 1.0) {
                        Toast.makeText(getApplicationContext(), "Power Factor must be less than 1.0", Toast.LENGTH_SHORT).show();
                        PF = 0.0;
                    } else {
                        PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                        TextViewPF.setText(imput.getText().toString());
                    }
                    break;
                case 6:
                    //ER imput
                    ER = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewER.setText(imput.getText().toString());
                    break;
                case 7:
                    //EX imput
                    EX = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewEX.setText(imput.getText().toString());
                    break;
                case 8:
                    //S imput
                    S = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewS.setText(imput.getText().toString());
                    break;
                case 9:
                    //PF3 imput
                    PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    if (PF >= 1.0) {
                        Toast.makeText(getApplicationContext(), "Power Factor must be less than 1.0", Toast.LENGTH_SHORT).show();
                        PF = 0.0;
                    } else {
                        PF = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                        TextViewPF.setText(imput.getText().toString());
                    }
                    break;
                case 10:
                    //W imput
                    P = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewP.setText(imput.getText().toString());
                    break;
                case 11:
                    //VAR imput
                    Q = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewQ.setText(imput.getText().toString());
                    break;
                case 12:
                    //I imput
                    I = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewI.setText(imput.getText().toString());
                    break;
                case 13:
                    //I2 imput
                    I = roundTwoDecimals(Double.parseDouble(imput.getText().toString()));
                    TextViewI.setText(imput.getText().toString());
                    break;
            }

            // Each new entry starts a fresh budget of 25 rounds for checkFormulas.
            counterLoop = 0;
            doCalculos();


            // Scrolls whenever PF is below 1.0, which includes an unknown PF of 0.0. After an
            // above-1.0 warning, PF stays high and there is no scroll.
            if (PF < 1.0) {
                ScrollViewLoad.post(new Runnable() {
                    @Override
                    public void run() {
                        ScrollViewLoad.smoothScrollTo(0, 1100);//scroll down to the results
                    }
                });

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    /**
     * Blanks all eleven labels and sets their fields to 0.0. counterLoop is not touched, because
     * onValueEntered resets it before solving.
     */
    public void OnClickReset(View v) {
        TextViewZ.setText("");
        Z=0.0;
        TextViewR.setText("");
        RR=0.0;
        TextViewX.setText("");
        X=0.0;
        TextViewEA.setText("");
        EA=0.0;
        TextViewER.setText("");
        ER=0.0;
        TextViewEX.setText("");
        EX=0.0;
        TextViewS.setText("");
        S=0.0;
        TextViewP.setText("");
        P=0.0;
        TextViewQ.setText("");
        Q=0.0;
        TextViewI.setText("");
        I=0.0;
        TextViewPF.setText("");
        PF=0.0;
    }
    /**
     * Walks the text once, copying characters until a limit is passed: more than MAX_BEFORE_POINT
     * characters before the first '.' or more than MAX_DECIMAL after it cuts the result there.
     * With limits 4 and 2, 12345 gives 1234 and 12.345 gives 12.34. The caller must not pass an
     * empty string.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        // A leading point gets a 0 in front, so .5 becomes 0.5, and that 0 counts toward the
        // digits before the point.
        if(str.charAt(0) == '.')
            str="0"+str;
        int max=str.length();

        String rFinal="";
        boolean after=false;
        int i = 0, up=0, decimal=0; char t;
        while(i<max){
            t=str.charAt(i);
            // Before the first '.', each character counts toward the whole-number part.
            if(t != '.' && after==false){
                up++;
                if(up>MAX_BEFORE_POINT)return rFinal;
            }
            else if(t=='.'){
                // From the first '.' on, the characters that follow count as decimals.
                after=true;
            }else {
                decimal++;
                if(decimal>MAX_DECIMAL)
                    return rFinal;
            }
            // This is reached only while both limits hold. An early return drops the character
            // that broke a limit and everything after it.
            rFinal=rFinal+t;
            i++;
        }return rFinal;
    }
    /**
     * Logs any exception from the default key handling instead of letting it end the activity, and
     * reports the key as unhandled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        }
        catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }
    /**
     * Shows the formulas help image in a dialog with an empty title and an OK button that only
     * dismisses it.
     */
    public void onClick(View v){
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.formulashelp)
                .title("")
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .positiveText(R.string.ok)
                .positiveColor(Color.WHITE)
                .show();
    }

    /**
     * Loads the layout, sets the orientation, builds the blink animation, finds the labels and tap
     * images, and wires each image to its code. mMyRunnable is created last; the listeners read it
     * only when tapped, which happens after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triangle);

        // Devices for which IsTabletDevice returns true get no fixed orientation, and the others
        // are held in portrait.
        if(IsTabletDevice.isTabletDevice(this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Fades from opaque to clear in 300 ms and back once, because the repeat count is 1 in
        // reverse mode, for 600 ms in all. The entry dialog is posted to open 500 ms after the
        // tap, near the end of the blink.
        blinkanimation= new AlphaAnimation(1, 0);
        blinkanimation.setDuration(300);
        blinkanimation.setInterpolator(new LinearInterpolator());
        blinkanimation.setRepeatCount(1);
        blinkanimation.setRepeatMode(Animation.REVERSE);

        //Touch as anchor in triangle Start
        TextViewZ = (TextView)findViewById(R.id.TextViewZ);
        TextViewR = (TextView)findViewById(R.id.TextViewR);
        TextViewX = (TextView)findViewById(R.id.TextViewX);
        TextViewEA = (TextView)findViewById(R.id.TextViewEA);
        TextViewER = (TextView)findViewById(R.id.TextViewER);
        TextViewEX = (TextView)findViewById(R.id.TextViewEX);
        TextViewS = (TextView)findViewById(R.id.TextViewS);
        TextViewP = (TextView)findViewById(R.id.TextViewP);
        TextViewQ = (TextView)findViewById(R.id.TextViewQ);
        TextViewI = (TextView)findViewById(R.id.TextViewI);
        TextViewPF = (TextView)findViewById(R.id.TextViewPF);


        ImageViewZ = (ImageView)findViewById(R.id.ImageViewZ);
        ImageViewZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners below repeat this pattern: record the code, blink the image, then
                // post mMyRunnable to run after 500 ms.
                clickVariable = 0;
                ImageViewZ.startAnimation(blinkanimation);
                // Handler() binds to the calling thread's looper, which here is the main thread,
                // so ImputBox runs on the thread that owns the views.
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewPF1 = (ImageView)findViewById(R.id.ImageViewPF1);
        ImageViewPF1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 1;
                ImageViewPF1.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewR = (ImageView)findViewById(R.id.ImageViewR);
        ImageViewR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 2;
                ImageViewR.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewX = (ImageView)findViewById(R.id.ImageViewX);
        ImageViewX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 3;
                ImageViewX.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        imageViewEA = (ImageView)findViewById(R.id.imageViewEA);
        imageViewEA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 4;
                imageViewEA.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        imageViewPF2 = (ImageView)findViewById(R.id.imageViewPF2);
        imageViewPF2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 5;
                imageViewPF2.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        imageViewER = (ImageView)findViewById(R.id.imageViewER);
        imageViewER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 6;
                imageViewER.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        imageViewEX = (ImageView)findViewById(R.id.imageViewEX);
        imageViewEX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 7;
                imageViewEX.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewS = (ImageView)findViewById(R.id.ImageViewS);
        ImageViewS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 8;
                ImageViewS.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewPF3 = (ImageView)findViewById(R.id.ImageViewPF3);
        ImageViewPF3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 9;
                ImageViewPF3.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewW = (ImageView)findViewById(R.id.ImageViewW);
        ImageViewW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 10;
                ImageViewW.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewVAR = (ImageView)findViewById(R.id.ImageViewVAR);
        ImageViewVAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 11;
                ImageViewVAR.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewI1 = (ImageView)findViewById(R.id.ImageViewI1);
        ImageViewI1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 12;
                ImageViewI1.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        imageViewI21 = (ImageView)findViewById(R.id.imageViewI21);
        imageViewI21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 13;
                imageViewI21.startAnimation(blinkanimation);
                // Both current images blink for code 13, whichever one was tapped. ImageViewI22 is
                // assigned just below, before any tap can reach this listener.
                ImageViewI22.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        ImageViewI22 = (ImageView)findViewById(R.id.ImageViewI22);
        ImageViewI22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVariable = 13;
                imageViewI21.startAnimation(blinkanimation);
                ImageViewI22.startAnimation(blinkanimation);
                Handler handler = new Handler();
                handler.postDelayed(mMyRunnable, 500);
            }
        });
        //Touch as anchor in triangle End


        ScrollViewLoad = (ScrollView)findViewById(R.id.scrollViewTriangle);




        // The runnable reads clickVariable when it runs, so two taps within 500 ms both open the
        // box for the later tap.
        mMyRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                ImputBox(clickVariable);
            }
        };

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key goes through goBack so the exit plays the slide animation. Returning true
        // means the superclass never handles this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts one fixed string entry into the bundle before the superclass adds its own state,
        // and nothing in this class reads it back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }


}
