/*
 * Runs a mixed-fraction calculator screen. Two operands, each a whole number plus a numerator over
 * a denominator typed into six text fields, are combined by one of four operations, and the result
 * appears on three buttons as a whole number and a reduced fraction. Typed text reaches the
 * numeric fields only when the keyboard's Done action fires. Text edits, Done, the operator dialog
 * and the precision radio buttons then call Getoperation, which reads those stored numbers,
 * applies Operator1 and formats the result with ToMixedFraction at the chosen power-of-two
 * denominator. onCreate must run first, since it binds the views and installs every listener.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class Fraction extends Activity {
    private EditText entero1;
    private EditText numerador1;
    private EditText numerador2;
    private Button entero3;
    private EditText entero2;
    private EditText numerador3;
    private EditText numerador4;
    private Button numerador5;
    private Button numerador6;
    private RadioGroup radiogroup;
    private Button operator1;

    /**
     * Selected operation: 0 multiply, 1 divide, 2 add, 3 subtract. Get_operator1 sets it and the
     * switch in Getoperation reads it; any other value leaves the total at 0.
     */
    private int Operator1 = 0;


    /**
     * Numeric copies of the inputs, written by the Done handlers through Integer.parseInt and read
     * by Getoperation. Numerador1 over Numerador2 is the first operand's fraction; for the second
     * operand Numerador4 is the numerator and Numerador3 the denominator.
     */
    private double Entero1;
    private double Entero2;
    private double Entero3;
    /**
     * Denominator the result is cut to. The radio buttons set it to 4, 8, 16, 32 or 64, all powers
     * of two, which the reduction in ToMixedFraction depends on.
     */
    private int Presition = 64;
    private double Numerador1;
    private double Numerador2;
    private double Numerador3;
    private double Numerador4;
    private double Numerador5;
    private double Numerador6;

    /**
     * Recomputes the result from the stored fields and writes it only to the three result buttons;
     * the returned string is always empty. A zero denominator makes that operand just its whole
     * number, so with Entero1 3 and Numerador2 0 Num1 is 3.
     */
    private String Getoperation(){
        double Num1;
        double Num2;
        double total1 = 0 ;

        if(Numerador2 ==0){
            Num1 = Entero1;
        }else{
            Num1= Entero1 + (Numerador1/Numerador2);
        }

        if(Numerador3==0){
            Num2=Entero2;
        }else{
            Num2= Entero2 +(Numerador4/Numerador3);
        }

        switch (Operator1)
        {
            case 0:
                total1 = (Num1*Num2);
                break;
            case 1:
                total1 = (Num1/Num2);
                break;
            case 2:
                total1 = (Num1+Num2);
                break;
            case 3:
                total1 = (Num1-Num2);
                break;
            default:
                break;
        }


        // The formatted text is exactly "0" only when the truncated result has neither a whole
        // part nor a fraction. For example, 0.01 at precision 64 scales to 0.64, which truncates
        // to 0.
        if (ToMixedFraction(total1, Presition).equals("0")) {
            numerador5.setText("0");
            numerador6.setText("0");
            entero3.setText("0");
        } else {
            // A string of digits with an optional leading minus means there is no fractional part,
            // so the whole-number button is set and the fraction buttons are zeroed.
            if (!isInteger(ToMixedFraction(total1, Presition)))
            {
                // Result has the form "whole numerator/denominator"
                String[] parts = ToMixedFraction(total1, Presition).split("/");
                // For 2.75 at precision 64 the string is "2 3/4", so the parts are "2 3" and "4",
                // and popo holds "2" and "3".
                String part1 = parts[0];
                String part2 = parts[1];
                String[] popo = parts[0].split(" ");

                Log.w("popo[0] = ", popo[0]);
                Log.w("popo[1] = ", popo[1]);
                Log.w("part2 = ", part2);

                if (popo.length >0) {

                    // Negative results carry a minus on both the whole number and the numerator,
                    // so the signs are stripped from the fraction parts and only the whole number
                    // keeps it; a whole number of 0 has no sign, so the numerator keeps it then.
                    numerador5.setText(popo[0].equals("0") ? popo[1] : popo[1].replace("-",""));
                    numerador6.setText(part2.replace("-",""));
                    // For -1.5 at precision 64 the buttons show -1, 1 and 2; for -0.5 they show 0,
                    // -1 and 2.
                    entero3.setText(popo[0]);
                }
            }
            else
            {
                // A result with no fraction, such as "-3", goes whole to entero3.
                entero3.setText(ToMixedFraction(total1, Presition));
                numerador5.setText("0");
                numerador6.setText("0");
            }
        }
        return "";
    }

    /**
     * Formats partial as "whole" or "whole num/den", truncating toward zero to a multiple of
     * 1/denominator rather than rounding. Dividing both parts by the remainder's lowest set bit
     * gives lowest terms only because denominator is a power of two. Example: 2.75 at 64 gives
     * integer 2 and 176 % 64 = 48, whose lowest bit is 16, so the text is "2 3/4".
     */
    private static String ToMixedFraction(double partial, int denominator)
    {
        int integer = (int) partial;
        // Java's % keeps the sign of the dividend, so -1.5 at 64 gives -96 % 64 = -32 and the text
        // "-1 -1/2", with both parts negative.
        int remainder = (int) (partial * denominator) % denominator;
        // Lowest set bit of the remainder, used to reduce the fraction
        int divisor = ((-remainder) & remainder);
        return
                "" + integer +
                        ((remainder == 0) ? "" :
                                " " +
                                        (remainder / divisor) + "/" +
                                        (denominator / divisor));
    }

    /**
     * Closes the screen and swaps in the slide animations; overridePendingTransition has to follow
     * finish directly to apply to this exit.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * True only for an optional leading minus followed by at least one ASCII digit; null, empty
     * text and a lone "-" are false. This tells ToMixedFraction's whole-only output from its
     * "whole num/den" form, which holds a space and a slash.
     */
    private static boolean isInteger(String s)
    {
        if (s == null) return false;

        int len = s.length();
        if (len == 0) return false;

        int i;
        if (s.charAt(0) == '-') {
            if (len == 1) return false;
            i = 1;
        } else {
            i = 0;
        }

        for (; i < len; i++)
        {
            char c = s.charAt(i);
            if (c < '0' || c > '9') return false;
        }
        return true;
    }
    /**
     * Shows a list dialog of the four operations. The chosen index maps to Operator1 in the same
     * order as Getoperation's switch, and the button shows the symbol before the first space ("X",
     * "/", "+", "-"). The result is then recomputed at once.
     */
    public void Get_operator1 (View view) {

        final String[] items = {"X Multiply", "/ Divide", "+ Add", "- Subtract"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Operation");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                switch (item) {
                    case 0:
                        Operator1 = 0;
                        break;
                    case 1:
                        Operator1 = 1;
                        break;
                    case 2:
                        Operator1 = 2;
                        break;
                    case 3:
                        Operator1 = 3;
                        break;
                    default:
                        break;
                }
                String[] items2 = items[item].split(" ");

                String string1 = items2[0];
                operator1.setText(items2[0]);
                Getoperation();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Any exception thrown while a key event is dispatched is printed, and the event is reported
     * as unhandled by returning false instead of the exception leaving this method.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction);
        // Tablets may rotate freely; other devices are asked for landscape.
        if (IsTabletDevice.isTabletDevice(this))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        Log.d("ApplicationTagName", "Display width in px is " + width);
        // This request comes after the tablet check and is unconditional, so landscape is the
        // orientation in force on both kinds of device.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        entero1 = (EditText) findViewById(R.id.entero1);
        // Each input gets an InputFilterMinMax built with 0 and 99 for the whole-number fields and
        // with 1 and 64 for the numerator and denominator fields below.
        entero1.setFilters(new InputFilter[]{new InputFilterMinMax(0, 99)});
        // Every stored value starts at 0, so a zero denominator makes Getoperation ignore that
        // fraction until a Done action stores one.
        Entero1 = 0;

        numerador1 = (EditText) findViewById(R.id.numerador1);
        numerador1.setFilters(new InputFilter[]{new InputFilterMinMax(1, 64)});
        Numerador1 = 0;

        numerador2 = (EditText) findViewById(R.id.numerador2);
        numerador2.setFilters(new InputFilter[]{new InputFilterMinMax(1, 64)});
        Numerador2 = 0;

        entero2 = (EditText) findViewById(R.id.entero2);
        entero2.setFilters(new InputFilter[]{new InputFilterMinMax(0, 99)});
        Entero2 = 0;

        numerador4 = (EditText) findViewById(R.id.numerador4);
        numerador4.setFilters(new InputFilter[]{new InputFilterMinMax(1, 64)});
        Numerador4 = 0;

        numerador3 = (EditText) findViewById(R.id.numerador3);
        numerador3.setFilters(new InputFilter[]{new InputFilterMinMax(1, 64)});
        Numerador3 = 0;


        entero3 = (Button) findViewById(R.id.entero3);
        numerador5 = (Button) findViewById(R.id.numerador5);
        numerador6 = (Button) findViewById(R.id.numerador6);
        operator1 = (Button) findViewById(R.id.operator1);
        Operator1 = 0;


        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);



        // With every stored value 0 and Operator1 0, this first call computes 0 × 0 and fills the
        // three result buttons with "0".
        Getoperation();
//////////// RadioGroup ///////////////////////////////////
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each option sets the rounding denominator and then recomputes. An unknown id keeps
            // the previous precision but still recomputes.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                switch (checkedId) {
                    case R.id.option1:
                        Presition = 4;
                        break;
                    case R.id.option2:
                        Presition = 8;
                        break;
                    case R.id.option3:
                        Presition = 16;
                        break;
                    case R.id.option4:
                        Presition = 32;
                        break;
                    case R.id.option5:
                        Presition = 64;
                        break;
                    default:
                        break;
                }
                Getoperation();
            }
        });

/////// Enter from keyboard ///////////////////////////


        entero1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Getoperation reads only the stored fields, not this text, so this recompute uses
                // the values saved at the last Done. Empty text skips it.
                if (entero1.getText().toString().length()!=0) {
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        entero1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (entero1.getText().toString() != null && !entero1.getText().toString().isEmpty()) {
                        // The regex strips leading zeros but keeps a final one, so "007" becomes
                        // "7" and "000" becomes "0". setText fires the watcher above, which
                        // recomputes with the old Entero1 before the parse below stores the new
                        // value; the later Getoperation call is the one that shows it.
                        entero1.setText(entero1.getText().toString().replaceFirst("^0+(?!$)", ""));
                        entero1.clearFocus();
                        Entero1 = Integer.parseInt(entero1.getText().toString());

                        Getoperation();
                    }
                    else
                    {
                        // Empty input becomes a single space and leaves Entero1 unchanged. The
                        // space also fires the watcher, whose length check passes, so it
                        // recomputes.
                        entero1.setText(" ");
                        entero1.clearFocus();
                    }

                }
                // Returning false lets the framework's default handling of the editor action still
                // run.
                return false;
            }
        });


/////// Enter from keyboard ///////////////////////////


        numerador1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                if (numerador1.getText().toString().length()!=0) {
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        numerador1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (numerador1.getText().toString() != null && !numerador1.getText().toString().isEmpty()) {
                        numerador1.setText(numerador1.getText().toString().replaceFirst("^0+(?!$)", ""));
                        numerador1.clearFocus();

                        Numerador1 = Integer.parseInt(numerador1.getText().toString());
                        // A numerator larger than the stored denominator is not computed; the
                        // result buttons show "0" instead. While the denominator is still 0, any
                        // numerator from 1 up takes this branch, so entering 3 before a
                        // denominator zeroes the result.
                        if(Numerador1 > Numerador2 )
                        {
                            numerador5.setText("0");
                            numerador6.setText("0");
                            entero3.setText("0");
                        }
                        else
                        {
                            Getoperation();
                        }
                    }
                    else
                    {
                        numerador1.setText(" ");
                        numerador1.clearFocus();
                    }
                }
                return false;
            }
        });


/////// Enter from keyboard ///////////////////////////


        numerador2.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                if (numerador2.getText().toString().length()!=0) {
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        numerador2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (numerador2.getText().toString() != null && !numerador2.getText().toString().isEmpty()) {
                        numerador2.setText(numerador2.getText().toString().replaceFirst("^0+(?!$)", ""));
                        numerador2.clearFocus();

                        Numerador2 = Integer.parseInt(numerador2.getText().toString());
                        // Makes the same numerator-over-denominator check from the denominator
                        // side, but blanks the result buttons with a space instead of "0".
                        // Example: with Numerador1 5, a denominator of 4 gives 5 > 4 and blanks
                        // them, while 8 recomputes with 5/8.
                        if(Numerador1 > Numerador2 )
                        {
                            numerador5.setText(" ");
                            numerador6.setText(" ");
                            entero3.setText(" ");
                        }
                        else
                        {
                            Getoperation();
                        }
                    }
                    else {
                        numerador2.setText(" ");
                        numerador2.clearFocus();
                    }


                }
                return false;
            }
        });

/////// Enter from keyboard ///////////////////////////


        entero2.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                String Texto;
                Texto = entero2.getText().toString();
                if (Texto.length()!=0) {
                    Integer.parseInt(Texto.replaceFirst("^0+(?!$)", ""));
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        entero2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (entero2.getText().toString() != null && !entero2.getText().toString().isEmpty() ) {
                        // Strips leading zeros and runs the watcher-then-recompute sequence in the
                        // same way as for entero1.
                        entero2.setText(entero2.getText().toString().replaceFirst("^0+(?!$)", ""));
                        entero2.clearFocus();

                        Entero2 = Integer.parseInt(entero2.getText().toString());
                        Getoperation();
                    }
                    else
                    {
                        entero2.setText(" ");
                        entero2.clearFocus();
                    }

                }
                return false;
            }
        });


/////// Enter from keyboard ///////////////////////////


        numerador4.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Like the other watchers, this recomputes from the stored Numerador4, which
                // changes only on Done.
                if (numerador4.getText().toString().length()!=0) {
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        numerador4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (numerador4.getText().toString() != null && !numerador4.getText().toString().isEmpty()) {
                        numerador4.setText(numerador4.getText().toString().replaceFirst("^0+(?!$)", ""));
                        numerador4.clearFocus();

                        Numerador4 = Integer.parseInt(numerador4.getText().toString());
                        // In the second operand numerador3 holds the denominator, so the numerator
                        // is compared against it. Only the two fraction buttons are blanked here;
                        // entero3 keeps its last text.
                        if(Numerador4 > Numerador3 )
                        {
                            numerador5.setText(" ");
                            numerador6.setText(" ");
                        }
                        else
                        {
                            Getoperation();
                        }
                    }
                    else
                    {
                        numerador4.setText(" ");
                        numerador4.clearFocus();
                    }

                }
                return false;
            }
        });
/////// Enter from keyboard ///////////////////////////


        numerador3.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                if (numerador3.getText().toString().length()!=0) {
                    // The recompute uses the stored Numerador3, not this text.
                    Getoperation();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        //listener que nos ayuda al precionar Ok u Aceptar
        numerador3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (numerador3.getText().toString() != null && !numerador3.getText().toString().isEmpty()) {
                        // setText fires numerador3's watcher before Numerador3 is updated, so that
                        // first recompute uses the old denominator.
                        numerador3.setText(numerador3.getText().toString().replaceFirst("^0+(?!$)", ""));
                        numerador3.clearFocus();

                        Numerador3 = Integer.parseInt(numerador3.getText().toString());
                        // Makes the same check from the denominator side and blanks all three
                        // result buttons. For example, Numerador4 3 with denominator 2 blanks
                        // them, while denominator 4 recomputes with 3/4.
                        if(Numerador4 > Numerador3 )
                        {
                            numerador5.setText(" ");
                            numerador6.setText(" ");
                            entero3.setText(" ");
                        }
                        else
                        {
                            Getoperation();
                        }
                    }
                    else
                    {
                        numerador3.setText(" ");
                        numerador3.clearFocus();
                    }

                }
                return false;
            }
        });

    }




    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release. Returning true consumes it so the default back
        // handling does not also run, leaving goBack's animated finish.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts one fixed string pair into the bundle before the superclass saves its own state, so
        // the saved bundle always holds at least this entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY","WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
