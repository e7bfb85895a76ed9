/*
 * Estimates the apparent power of a load from a voltage and a current, then picks a standard
 * transformer rating for it. Two text watchers cut and parse the inputs into the voltage and
 * current fields, and a radio group sets connectionType. Each of these then calls domagic, which
 * multiplies the stored values (times 1.732 for three-phase), rounds to two decimals and maps the
 * result through StandarSize to a rating string. domagic reads the stored doubles, not the text,
 * so each value stays as last parsed until new text parses. onCreate binds all views before the
 * listeners can fire.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Transformer extends AppCompatActivity {

    EditText voltageInput, currentInput, extraInput;

    /**
     * Either "threephase" or "single". Any other value would take the single-phase formula in
     * domagic but the three-phase table in StandarSize, because the two compare against different
     * strings.
     */
    String connectionType = "threephase";

    /**
     * Last successfully parsed inputs. They start at 480 and 150, and only the text watchers
     * replace them.
     */
    Double voltage = 480D,
            current = 150D,
            power = 0D;

    /**
     * powerView shows the rounded VA value and standardView the rating; the three label views get
     * fixed text in onCreate.
     */
    TextView standardView, voltageLabel, currentLabel, powerLabel, formulaView,powerView;
    private RadioGroup radioGroup;

    private final void goBack() {
        this.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }



    /**
     * Moves the cursor to the end of whichever of the two inputs was tapped; any other view is
     * ignored.
     */
    public void OnClick(View v){

        if (v.getId() == R.id.pvoltage) {
            voltageInput.setSelection(voltageInput.getText().length());
        }
        if (v.getId() == R.id.EditText01) {
            currentInput.setSelection(currentInput.getText().length());
        }
    }

    // Truncates the text to at most MAX_BEFORE_POINT integer digits and MAX_DECIMAL fraction digits
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        // A leading dot gets a zero in front, so "." returns "0.", which Double.parseDouble reads
        // as 0. An empty string would throw on charAt, so callers test for emptiness first.
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        // Integer characters are counted in up and fraction characters in decimal; reaching a
        // limit returns the prefix built so far. Example with limits 4 and 2: "12345" returns
        // "1234" and "3.14159" returns "3.14".
        int i = 0, up = 0, decimal = 0; char t;
        while(i < max){
            t = str.charAt(i);
            if(t != '.' && after == false){
                up++;
                if(up > MAX_BEFORE_POINT) return rFinal;
            }
            else if(t == '.'){
                after = true;
            }else{
                decimal++;
                if(decimal > MAX_DECIMAL)
                    return rFinal;
            }
            rFinal = rFinal + t;
            i++;
        }return rFinal;
    }

    /**
     * Rounds to at most two fraction digits by formatting and parsing again. US symbols keep '.'
     * as the separator, so Double.valueOf can read the text in any default locale. "#.##" uses no
     * grouping and drops trailing zeros; for example, 1234.567 becomes "1234.57" and then 1234.57.
     * If formatting or parsing fails, the error is printed and 0 is returned.
     */
    public double roundTwoDecimals1(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
        try {
            return Double.valueOf(twoDForm.format(d));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the first listed rating whose upper bound is at least the value. It reads the
     * single-phase table only when connectionType is "single", and the three-phase table
     * otherwise. Bounds are inclusive: in the three-phase table 150000 gives "150KVA" and
     * 150000.01 gives "225KVA". Zero and negative values fall into the first entry. Values above
     * the last bound reach the final "N/A", as does NaN, which fails every comparison.
     */
    public String StandarSize(double variableName) {

        if (connectionType.equals("single")){
            // Single-phase steps run from 3KVA up to 33333KVA; nothing above 33,333,000 matches.
            if (variableName <= 3000)
                return "3KVA";
            else if (variableName > 3000 && variableName <= 5000) //5 KVA
                return "5KVA";
            else if (variableName > 5000 && variableName <= 10000) //10KVA
                return "10KVA";
            else if (variableName > 10000 && variableName <= 15000) //15KVA
                return "15KVA";
            else if (variableName > 15000 && variableName <= 25000) //25KVA
                return "25KVA";
            else if (variableName > 25000 && variableName <= 37500) //37.5KVA
                return "37.5KVA";
            else if (variableName > 37500 && variableName <= 50000) //50KVA
                return "50KVA";
            else if (variableName > 50000 && variableName <= 75000) //75KVA
                return "75KVA";
            else if (variableName > 75000 && variableName <= 100000) //100KVA
                return "100KVA";
            else if (variableName > 100000 && variableName <= 167000) //167KVA
                return "167KVA";
            else if (variableName > 167000 && variableName <= 250000) //250KVA
                return "250KVA";
            else if (variableName > 250000 && variableName <= 333000) //333KVA
                return "333KVA";
            else if (variableName > 333000 && variableName <= 500000) //500KVA
                return "500KVA";
            else if (variableName > 500000 && variableName <= 833000) //833KVA
                return "833KVA";
            else if (variableName > 833000 && variableName <= 1250000) //1250KVA
                return "1250KVA";
            else if (variableName > 1250000 && variableName <= 1667000) //1667KVA
                return "1667KVA";
            else if (variableName > 1667000 && variableName <= 2500000) //2500KVA
                return "2500KVA";
            else if (variableName > 2500000 && variableName <= 3333000) //3333KVA
                return "3333KVA";
            else if (variableName > 3333000 && variableName <= 5000000) //5000KVA
                return "5000KVA";
            else if (variableName > 5000000 && variableName <= 6667000) //6667KVA
                return "6667KVA";
            else if (variableName > 6667000 && variableName <= 8333000) //8333KVA
                return "8333KVA";
            else if (variableName > 8333000 && variableName <= 10000000) //10000KVA
                return "10000KVA";
            else if (variableName > 10000000 && variableName <= 12500000) //12500KVA
                return "12500KVA";
            else if (variableName > 12500000 && variableName <= 16667000) //16667KVA
                return "16667KVA";
            else if (variableName > 16667000 && variableName <= 20000000) //20000KVA
                return "20000KVA";
            else if (variableName > 20000000 && variableName <= 25000000) //25000KVA
                return "25000KVA";
            else if (variableName > 25000000 && variableName <= 33333000) //33333KVA
                return "33333KVA";

        }else{
            // Three-phase steps run from 15KVA up to 100000KVA; nothing above 100,000,000 matches.
            if (variableName <= 15000)
                return "15KVA";
            else if (variableName > 15000 && variableName <= 30000)
                return "30KVA";
            else if (variableName > 30000 && variableName <= 45000)
                return "45KVA";
            else if (variableName > 45000 && variableName <= 75000)
                return "75KVA";
            else if (variableName > 75000 && variableName <= 112500)
                return "112.5KVA";
            else if (variableName > 112500 && variableName <= 150000)
                return "150KVA";
            else if (variableName > 150000 && variableName <= 225000)
                return "225KVA";
            else if (variableName > 225000 && variableName <= 300000)
                return "300KVA";
            else if (variableName > 300000 && variableName <= 500000)
                return "500KVA";
            else if (variableName > 500000 && variableName <= 750000)
                return "750KVA";
            else if (variableName > 750000 && variableName <= 1000000)
                return "1000KVA";
            else if (variableName > 1000000 && variableName <= 1500000)
                return "1500KVA";
            else if (variableName > 1500000 && variableName <= 2000000)
                return "2000KVA";
            else if (variableName > 2000000 && variableName <= 2500000)
                return "2500KVA";
            else if (variableName > 2500000 && variableName <= 3750000)
                return "3750KVA";
            else if (variableName > 3750000 && variableName <= 5000000)
                return "5000KVA";
            else if (variableName > 5000000 && variableName <= 7500000)
                return "7500KVA";
            else if (variableName > 7500000 && variableName <= 10000000)
                return "10000KVA";
            else if (variableName > 10000000 && variableName <= 12000000)
                return "12000KVA";
            else if (variableName > 12000000 && variableName <= 15000000)
                return "15000KVA";
            else if (variableName > 15000000 && variableName <= 20000000)
                return "20000KVA";
            else if (variableName > 20000000 && variableName <= 25000000)
                return "25000KVA";
            else if (variableName > 25000000 && variableName <= 30000000)
                return "30000KVA";
            else if (variableName > 30000000 && variableName <= 37000000)
                return "37500KVA";
            else if (variableName > 37000000 && variableName <= 50000000)
                return "50000KVA";
            else if (variableName > 50000000 && variableName <= 60000000)
                return "60000KVA";
            else if (variableName > 60000000 && variableName <= 75000000)
                return "75000KVA";
            else if (variableName > 75000000 && variableName <= 100000000)
                return "100000KVA";
        }
        return "N/A";
    }


    /**
     * Any exception thrown while the superclass dispatches a key is printed and swallowed; false
     * then reports the event as not handled.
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
     * Recomputes both outputs when neither input text is empty, using voltage × current × 1.732
     * for three-phase and voltage × current otherwise. Example: 480 and 150 give 124704.0 and
     * "150KVA" for three-phase, and 72000.0 and "75KVA" for single-phase. If the voltage text is
     * empty, that field gets the error; otherwise the current field does, and a toast is shown.
     * Both paths return an empty string.
     */
    public String domagic(){

        if ((!StringUtils.isNullOrEmpty(voltageInput.getText().toString())) && (!StringUtils.isNullOrEmpty(currentInput.getText().toString()))) {
            if(connectionType.equals("threephase")){
                // Rounding happens before StandarSize, so each bound is compared with the
                // two-decimal value that is also displayed.
                powerView.setText(Double.toString(roundTwoDecimals1(voltage * current * 1.732)));
                standardView.setText(StandarSize(roundTwoDecimals1(voltage * current * 1.732)));
            }else{
                powerView.setText(Double.toString(roundTwoDecimals1((voltage * current))));
                standardView.setText(StandarSize(roundTwoDecimals1(voltage * current)));
            }
        }else{
            if (StringUtils.isNullOrEmpty(voltageInput.getText().toString()))
                voltageInput.setError("invalid entry");
            else
                currentInput.setError("invalid entry");
            Toast.makeText(this, "Entry can not be null", Toast.LENGTH_SHORT).show();
            return "";
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfromers);
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        formulaView = (TextView) findViewById(R.id.textViewshow);
        // Shows, as bold HTML lines, the two formulas that domagic applies.
        formulaView.setText(Html.fromHtml("<br /><b>Formulas" +
                "<br /><b>For three phase system" +
                "<br /><b>VA = E x I x 1.732" +
                "<br /> <b>For single phase system" +
                "<br /><b>VA = E x I" +
                "<br /> <br />"));

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);
        // Checking radio0 selects three-phase and radio1 single-phase; either one recomputes at
        // once from the stored voltage and current. Other ids are ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio0:
                    {
                        connectionType = "threephase";
                        domagic();
                    }
                    break;
                    case R.id.radio1:
                    {
                        connectionType = "single";
                        domagic();
                    }
                    break;
                }
            }
        });


        currentLabel = (TextView) findViewById(R.id.TextViewIline);
        currentLabel.setText("I = ");

        voltageLabel = (TextView) findViewById(R.id.TextViewEline);
        voltageLabel.setText("E = ");

        powerLabel = (TextView) findViewById(R.id.TextViewpower);
        powerLabel.setText("P = ");

        powerView = (TextView) findViewById(R.id.textViewpower);

        standardView = (TextView) findViewById(R.id.TextViewStandard);

        voltageInput = (EditText) findViewById(R.id.pvoltage);


        // After each edit, an empty field shows N/A in both outputs and an error. Otherwise the
        // text is cut to six integer and two fraction digits, parsed into voltage and recomputed.
        // If the cut changed the text, setText runs this watcher again, and that pass finds
        // nothing to cut. A parse failure, such as text with two dots, is printed and leaves
        // voltage unchanged.
        voltageInput.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {
                try {

                    if (StringUtils.isNullOrEmpty(voltageInput.getText().toString())){
                        powerView.setText("N/A");
                        standardView.setText("N/A");
                        voltageInput.setError("invalid entry");
                    }else{
                        String str = voltageInput.getText().toString();
                        if (str.isEmpty()) return;
                        String str2 = PerfectDecimal(str, 6, 2);
                        // Parsing the cut text str2 keeps the stored value equal to what the field
                        // will show.
                        voltage = Double.parseDouble(str2);
                        domagic();

                        if (!str2.equals(str)){
                            voltageInput.setText(str2);
                            int pos = voltageInput.getText().length();
                            voltageInput.setSelection(pos);
                        }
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

        currentInput = (EditText) findViewById(R.id.EditText01);
        // Same flow as the voltage watcher, except that current keeps at most four integer digits:
        // "12345.6" becomes "1234", and current becomes 1234.
        currentInput.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {
                try {
                    if (StringUtils.isNullOrEmpty(currentInput.getText().toString())){
                        powerView.setText("N/A");
                        standardView.setText("N/A");
                        currentInput.setError("invalid entry");
                    }else{
                        String str = currentInput.getText().toString();
                        if (str.isEmpty()) return;
                        String str2 = PerfectDecimal(str, 4, 2);
                        current = Double.parseDouble(str2);
                        domagic();

                        if (!str2.equals(str)){
                            currentInput.setText(str2);
                            int pos = currentInput.getText().length();
                            currentInput.setSelection(pos);
                        }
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
        // A fixed key and value are written before super, so the saved bundle is never empty.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * isNullOrEmpty is true only for null or "", so text made only of spaces counts as present.
     */
    public static class StringUtils {
        public static boolean isNullOrEmpty(String str) {
            return str == null || "".equals(str);
        }
    }
}
