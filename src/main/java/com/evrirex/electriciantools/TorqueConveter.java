/*
 * Converts a torque value typed into one text field into two other units and writes both results,
 * with unit labels, into fixed views. An index, radiobuttonselected, picks one of three multiplier
 * pairs in getDistance. The text watcher and the radio click handler both call getDistance, so the
 * results refresh whenever the text or the chosen unit changes. The index is saved to the
 * instance-state bundle and read back in onCreate. Views are looked up once in onCreate, before
 * any listener can fire. PerfectDecimal cuts typed text to six integer and two fraction digits.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TorqueConveter extends AppCompatActivity {

    /**
     * Scratch value reused by both conversions in each getDistance branch; it only ever holds the
     * latest product.
     */
    double convertedValue = 0;
    /**
     * Decimal form of convertedValue, used both for the below-one test and for formatting.
     */
    BigDecimal converted;
    /**
     * temp001 and temp002 receive the first and second converted values; primero, segundo and
     * tercero receive the unit labels, which each getDistance branch writes again.
     */
    private TextView temp002, temp001, primero, segundo, tercero;
    /**
     * Must be 0, 1 or 2 to select a getDistance branch; any other value makes getDistance change
     * no view.
     */
    private int radiobuttonselected;
    private EditText input;
    private RadioButton pound_foot, pound_inch, newton_meter;

    /**
     * Closes the screen with a slide-out animation; onKeyUp calls it for the back key.
     */
    private final void goBack() {
        this.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }



    // Truncates the text to at most MAX_BEFORE_POINT integer digits and MAX_DECIMAL fraction digits
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        // A leading dot gets a zero in front, so ".5" yields "0.5". str must not be empty, because
        // charAt(0) on an empty string throws; every caller checks for emptiness first.
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        // up counts integer characters and decimal counts fraction characters; dots are never
        // counted. Trace with limits 6 and 2: "1234567.8" stops at the seventh digit and returns
        // "123456", and "12.345" stops at the third fraction digit and returns "12.34".
        int i = 0, up = 0, decimal = 0; char t;
        while(i < max){
            t = str.charAt(i);
            if(t != '.' && after == false){
                up++;
                // Returning early drops the character that broke the limit and everything after
                // it.
                if(up > MAX_BEFORE_POINT) return rFinal;
            }
            else if(t == '.'){
                after = true;
            }else{
                decimal++;
                if(decimal > MAX_DECIMAL)
                    return rFinal;
            }
            // Characters are copied unchanged, so the result is always a prefix of the possibly
            // zero-prefixed input.
            rFinal = rFinal + t;
            i++;
        }return rFinal;
    }


    /**
     * Any exception thrown while the superclass dispatches a key is printed and swallowed;
     * returning false then reports the event as not handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the input, applies the selected branch's two multipliers and writes both results and
     * the three unit labels. An empty input only shows a toast and leaves the views as they are.
     * Text that Double.parseDouble rejects throws NumberFormatException to the caller after the
     * labels are already set. Every path returns null.
     */
    public String getDistance() {
        if (input.length() > 0) {
            switch (radiobuttonselected) {
                case 0:
                    primero.setText(getResources().getString(R.string._p_force_inch));
                    segundo.setText(getResources().getString(R.string._p_force_foot));
                    tercero.setText(getResources().getString(R.string._n_meter));
                    convertedValue = 0;
                    // Worked example: input 5 gives 5 × 0.0833333333333333 = 0.4166666666666665,
                    // which is below one and so shows as 0.416666667. Input 24 gives a value just
                    // under 2, which shows as 2.00.
                    convertedValue = Double.parseDouble(input.getText().toString()) * 0.0833333333333333;
                    // Building the BigDecimal from Double.toString keeps the short decimal text of
                    // the double rather than its full binary expansion.
                    converted = new BigDecimal(Double.toString(convertedValue));
                    // Values below one keep up to nine fraction digits, so small results do not
                    // collapse to 0.00. Values of one or more show exactly two. Grouping and
                    // decimal separators follow the default locale.
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }

                    // The second result parses the same text again and goes to temp002.
                    convertedValue = Double.parseDouble(input.getText().toString()) * 0.112984829;
                    converted = new BigDecimal(Double.toString(convertedValue));
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }
                    break;
                // Example: input 2 gives 2 × 12 = 24, shown as 24.00, and 2 × 1.35581795 =
                // 2.7116359, shown as 2.71.
                case 1:
                    primero.setText(getResources().getString(R.string._p_force_foot));
                    segundo.setText(getResources().getString(R.string._p_force_inch));
                    tercero.setText(getResources().getString(R.string._n_meter));
                    convertedValue = 0;
                    convertedValue = Double.parseDouble(input.getText().toString()) * 12;
                    converted = new BigDecimal(Double.toString(convertedValue));
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }

                    convertedValue = Double.parseDouble(input.getText().toString()) * 1.35581795;
                    converted = new BigDecimal(Double.toString(convertedValue));
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }
                    break;
                // Example: input 10 gives 7.37562149, shown as 7.38, and 88.5074579, shown as
                // 88.51.
                case 2:
                    primero.setText(getResources().getString(R.string._n_meter));
                    segundo.setText(getResources().getString(R.string._p_force_foot));
                    tercero.setText(getResources().getString(R.string._p_force_inch));
                    convertedValue = 0;
                    convertedValue = Double.parseDouble(input.getText().toString()) * 0.737562149;
                    converted = new BigDecimal(Double.toString(convertedValue));
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp001.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }

                    convertedValue = Double.parseDouble(input.getText().toString()) * 8.85074579;
                    converted = new BigDecimal(Double.toString(convertedValue));
                    if (converted.compareTo(BigDecimal.ONE) == -1) {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.#########");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                        temp002.setText(decimalFormat.format(converted.stripTrailingZeros()));
                    }
                    break;
            }
        } else
            Toast.makeText(this, "Value can not be null", Toast.LENGTH_LONG).show();
        return null;
    }

    /**
     * Handles a click on any of the three unit buttons. When the clicked button ends up checked,
     * it unchecks the other two so that only one stays selected, stores that button's index and
     * recomputes. A click that leaves the button unchecked changes nothing.
     */
    public void onClickRadioBotton(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        try {
        switch (view.getId()) {
            case R.id.radio1:
                if (checked) {
                    pound_inch.setChecked(false);
                    newton_meter.setChecked(false);
                    radiobuttonselected = 0;
                    getDistance();
                }
                break;
            case R.id.radio2:
                if (checked) {
                    pound_foot.setChecked(false);
                    newton_meter.setChecked(false);
                    radiobuttonselected = 1;
                    getDistance();
                }
                break;
            case R.id.radio3:
                if (checked) {
                    pound_inch.setChecked(false);
                    pound_foot.setChecked(false);
                    radiobuttonselected = 2;
                    getDistance();
                }
                break;
        }
        } catch (NumberFormatException e) {
            // Text such as "." passes getDistance's length check but fails Double.parseDouble. The
            // exception is printed here, and the result views keep their old values.
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout and restores the unit index, then binds every view before adding the
     * text watcher, because the watcher and getDistance read these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torqueconverter);
        // A restored screen keeps the unit whose button is restored checked.
        if (savedInstanceState != null)
            radiobuttonselected = savedInstanceState.getInt("radiobuttonselected", 0);
        // Tablets may rotate freely; any other device is held in portrait. IsTabletDevice makes
        // that choice.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        pound_foot = (RadioButton) findViewById(R.id.radio1);
        pound_inch = (RadioButton) findViewById(R.id.radio2);
        newton_meter = (RadioButton) findViewById(R.id.radio3);
        input = (EditText) findViewById(R.id.editText1);
        // Places the cursor after any text already in the field.
        input.setSelection(input.getText().length());
        temp001 = (TextView) findViewById(R.id.textView2);
        temp002 = (TextView) findViewById(R.id.TextView1);
        primero = (TextView) findViewById(R.id.textView4);
        segundo = (TextView) findViewById(R.id.textView5);
        tercero = (TextView) findViewById(R.id.textView6);
        // The starting labels are the ones branch 0 writes, whatever index was restored.
        primero.setText(getResources().getString(R.string._p_force_inch));
        segundo.setText(getResources().getString(R.string._p_force_foot));
        tercero.setText(getResources().getString(R.string._n_meter));
        // Runs after every edit. Non-empty text is converted first, and then, if PerfectDecimal
        // shortened it, replaced by the shortened form. That setText runs this watcher again; on
        // the second pass the text already fits, so no further replacement happens. Clearing the
        // field blanks all five views. Any exception is printed and swallowed.
        input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    if (!s.toString().isEmpty()){
                        String str = input.getText().toString();
                        if (str.isEmpty()) return;
                        // Limits are six integer and two fraction digits. getDistance on the next
                        // line reads the text as typed, not str2.
                        String str2 = PerfectDecimal(str, 6, 2);
                        getDistance();

                        if (!str2.equals(str)){
                            input.setText(str2);
                            int pos = input.getText().length();
                            // Puts the cursor back at the end of the replaced text.
                            input.setSelection(pos);
                        }
                    }
                    else{
                        primero.setText("");
                        segundo.setText("");
                        tercero.setText("");
                        temp001.setText("");
                        temp002.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    /**
     * On release, the back key closes the screen through goBack and is consumed; other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // A fixed key and value are written before super, so the saved bundle is never empty. The
        // unit index saved next is read back in onCreate.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        savedInstanceState.putInt("radiobuttonselected", radiobuttonselected);
        super.onSaveInstanceState(savedInstanceState);
    }
}
