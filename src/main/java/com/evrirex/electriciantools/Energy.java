/*
 * Converts an energy value typed into one field into three other units, and shows the results with
 * their unit labels. The radio group picks the source unit by storing an index from 0 to 3 in
 * radiobuttonselected. Each radio change, and each non-empty edit of the field, calls getDistance.
 * getDistance fills three result views from getKwh, getCal, getJ or getBtu and relabels the rows.
 * Each converter parses the field text itself, multiplies it by a fixed factor and formats the
 * product. Typed text is trimmed by PerfectDecimal to six integer digits and two decimals.
 */
package com.evrirex.electriciantools;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Energy extends AppCompatActivity {

    /**
     * temp1 to temp3 receive the converted values. temp03 names the source unit, and temp002,
     * temp003 and temp004 name the units of temp1, temp2 and temp3 in that order. temp4 shows the
     * heading for the source unit.
     */
    private TextView temp1,temp2,temp3,temp03,temp002,temp003,temp004,temp4;
    private EditText input;
    private RadioGroup  radioGroup;
    /**
     * Source-unit index shared by the listeners and getDistance: 0 kilowhathour, 1 calorias, 2
     * joule and 3 _btu, going by the labels getDistance sets. It starts at 0, so text typed before
     * any radio change is converted from index 0.
     */
    private int radiobuttonselected=0;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.energy);




        radioGroup=(RadioGroup)findViewById(R.id.radioGroup2);
        input=(EditText)findViewById(R.id.editText1);
        temp1=(TextView) findViewById(R.id.textView2) ;
        temp2=(TextView) findViewById(R.id.TextView1) ;
        temp3=(TextView) findViewById(R.id.TextView02) ;
        temp03=(TextView)findViewById(R.id.textView4);
        temp002=(TextView)findViewById(R.id.textView5);
        temp003=(TextView)findViewById(R.id.TextView01);
        temp004=(TextView)findViewById(R.id.TextView03);
        temp4=(TextView)findViewById(R.id.textView6);



        // Puts the cursor after any text the layout preloads, so typing appends.
        input.setSelection(input.getText().length());



        // Maps each radio id to its index and recomputes at once, so the results switch units
        // without retyping. When the field is empty, getDistance shows a toast instead.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged (RadioGroup group,int checkedId){

                try {
                switch (checkedId) {
                    case R.id.RadioButton01:
                        radiobuttonselected=0;
                        getDistance();

                        break;

                    case R.id.radio0:
                        radiobuttonselected=1;
                        getDistance();


                        break;
                    case R.id.radio1:
                        radiobuttonselected=2;
                        getDistance();

                        break;

                    case R.id.radio2:
                        radiobuttonselected=3;
                        getDistance();



                        break;

                }
                } catch (NumberFormatException e) {
                    // Text that Double.parseDouble rejects, such as a lone ".", throws from the
                    // converters; it is logged here rather than propagating out of the listener.
                    e.printStackTrace();
                }

            }});


        input.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {


                try{
                    // Empty text skips all parsing, since PerfectDecimal reads the first
                    // character. Only the three result views are cleared; the labels stay.
                    if (!s.toString().isEmpty()){

                        String string_input = input.getText().toString();

                        if (string_input.isEmpty()) {


                        }

                        else {


                            // Six digits are allowed before the point and two after it.
                            int maxNumberDigits=6, maxDigitsAfterDecimal=2;

                            String perfectDecimal = PerfectDecimal(string_input, maxNumberDigits, maxDigitsAfterDecimal);

                            // getDistance runs on the untrimmed text. When trimming changes it,
                            // setText below fires this watcher again, and the second pass converts
                            // the trimmed value. For example, "12.345" is converted first, and
                            // then the field becomes "12.34" and 12.34 is converted.
                            getDistance();

                            // This check ends the re-entry: on the second pass the text is already
                            // trimmed, so setText is not called again.
                            if(!perfectDecimal.equals(string_input))
                            {
                                input.setText(perfectDecimal);
                                // setText resets the cursor, so it is moved back to the end.
                                int pos = input.getText().length();
                                input.setSelection(pos);
                            }
                        }}

                    else {

                        temp1.setText("");
                        temp2.setText("");
                        temp3.setText("");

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
     * Converts the field value into kilowhathour from the source index given. There is no case 0,
     * which would return null, so callers pass only 1 to 3. Every case parses, multiplies and then
     * formats.
     */
    private String getKwh(int position){

        double result=0;

        BigDecimal bd;
        DecimalFormat df;
        String no_scientific_str=null;
        switch(position){

            case 1:

                result= (Double.parseDouble(input.getText().toString()))*0.00000116222222;
                bd = new  BigDecimal(Double.toString(result));
                // The BigDecimal comes from Double.toString, so it holds the double's short
                // decimal form rather than its full binary expansion. Values below 1 get up to
                // nine decimals; values of 1 or more get exactly two, grouped by the default
                // locale. For example, source 2 with input 1 gives 0.000000277777778, which is
                // shown as "0.000000278".
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());
                break;

            case 2:

                result= (Double.parseDouble(input.getText().toString()))*0.000000277777778;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;
            case 3:

                result= (Double.parseDouble(input.getText().toString()))*0.00029307107;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());
                break;
        }

        return no_scientific_str;
    }

    /**
     * Converts into calorias; index 1 has no case. For example, source 2 with input 100 gives
     * 23.9005736, which is shown as "23.90".
     */
    private String getCal(int position){

        double result=0;

        BigDecimal bd;
        DecimalFormat df;
        String no_scientific_str=null;
        switch(position){


            case 0:

                result= (Double.parseDouble(input.getText().toString()))*859845.23;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;

            case 2:

                result= (Double.parseDouble(input.getText().toString()))*0.239005736;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;
            case 3:

                result= (Double.parseDouble(input.getText().toString()))*252.164401;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());
                break;
        }

        return no_scientific_str;
    }

    /**
     * Converts into joule; index 2 has no case. For example, source 0 with input 2 gives 7200000,
     * which is shown as "7,200,000.00" in a comma locale.
     */
    private String getJ(int position){

        double result=0;

        BigDecimal bd;
        DecimalFormat df;
        String no_scientific_str=null;
        switch(position){


            case 0:

                result= (Double.parseDouble(input.getText().toString()))*3600000;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;

            case 1:

                result= (Double.parseDouble(input.getText().toString()))*4.184;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;
            case 3:

                result= (Double.parseDouble(input.getText().toString()))*1055.05585;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());
                break;
        }

        return no_scientific_str;
    }

    /**
     * Converts into _btu; index 3 has no case. For example, source 1 with input 1000 gives about
     * 3.96566683, which is shown as "3.97".
     */
    private String getBtu(int position){

        double result=0;

        BigDecimal bd;
        DecimalFormat df;
        String no_scientific_str=null;
        switch(position){


            case 0:

                result= (Double.parseDouble(input.getText().toString()))*3412.14163;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;

            case 1:

                result= (Double.parseDouble(input.getText().toString()))*0.00396566683;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;
            case 2:

                result= (Double.parseDouble(input.getText().toString()))*0.00094781712;
                bd = new  BigDecimal(Double.toString(result));
                df = (bd.compareTo(BigDecimal.ONE) == -1) ? new DecimalFormat("###,##0.#########") : new DecimalFormat("###,##0.00");
                no_scientific_str = df.format(bd.stripTrailingZeros());

                break;

        }

        return no_scientific_str;
    }


    /**
     * Shows a dialog defining the four units. The public View-taking signature is the form a
     * layout click handler needs.
     */
    public void onClick(View v)
    {

        new MaterialDialog.Builder(this)
                .title("Definitions")
                .titleColor(Color.WHITE)
                .content("kilowatt-hour (symbolized kWh): is a unit of energy equivalent to one kilowatt (1 kW) of power expended for one hour (1 h) of time.\n" +
"Calorie:The energy needed to raise the temperature of 1 gram of water through 1 \u00b0C.\n" +
"Joule:The SI unit of work or energy, equal to the work done by a force of one newton when its point of application moves one meter in the direction of action of the force.\n" +
"British thermal unit: a unit of heat equal to the amount of heat required to raise one pound of water one degree Fahrenheit at one atmosphere pressure.")
                .contentColor(Color.WHITE)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .positiveText(R.string.ok)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .show();


    }



    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {


        // Adds one constant entry before the superclass saves its state, so the bundle always
        // holds at least one key.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }




    /**
     * Back is handled on key release. goBack finishes the activity, and returning true consumes
     * the event so the superclass does not act on it too.
     */
    @Override
    public boolean onKeyUp(int keycode, KeyEvent e) {
        switch(keycode) {
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }

        return super.onKeyUp(keycode, e);
    }

    private void goBack() {
        finish();
        // Runs after finish so the exit uses the slide animations.
        overridePendingTransition (R.anim.slide_in_right, R.anim.slide_out_right);
    }



    /**
     * Sets the three results and five labels for radiobuttonselected, calling the three converters
     * other than the source unit's own with that index. It always returns null, and the callers
     * shown ignore the result.
     */
    private String getDistance() {

        // An empty field shows a toast and leaves the views unchanged.
        if (input.length()>0) {


            switch(radiobuttonselected){

                case 0:
                    temp1.setText(getCal(0));
                    temp2.setText(getJ(0));
                    temp3.setText(getBtu(0));
                    temp03.setText(getResources().getString(R.string.kilowhathour));
                    temp002.setText(getResources().getString(R.string.calorias));
                    temp003.setText(getResources().getString(R.string.joule));
                    temp004.setText(getResources().getString(R.string._btu));
                    temp4.setText(getResources().getString(R.string.kwhTo));
                    break;


                case 1:

                    temp1.setText(getKwh(1));
                    temp2.setText(getJ(1));
                    temp3.setText(getBtu(1));
                    temp03.setText(getResources().getString(R.string.calorias));
                    temp002.setText(getResources().getString(R.string.kilowhathour));
                    temp003.setText(getResources().getString(R.string.joule));
                    temp004.setText(getResources().getString(R.string._btu));
                    temp4.setText(getResources().getString(R.string.calTo));
                    break;


                case 2:

                    temp1.setText(getKwh(2));
                    temp2.setText(getCal(2));
                    temp3.setText(getBtu(2));
                    temp03.setText(getResources().getString(R.string.joule));
                    temp002.setText(getResources().getString(R.string.kilowhathour));
                    temp003.setText(getResources().getString(R.string.calorias));
                    temp004.setText(getResources().getString(R.string._btu));
                    temp4.setText(getResources().getString(R.string.jouleTo));
                    break;

                case 3:

                    temp1.setText(getKwh(3));
                    temp2.setText(getCal(3));
                    temp3.setText(getJ(3));
                    temp03.setText(getResources().getString(R.string._btu));
                    temp002.setText(getResources().getString(R.string.kilowhathour));
                    temp003.setText(getResources().getString(R.string.calorias));
                    temp004.setText(getResources().getString(R.string.joule));
                    temp4.setText(getResources().getString(R.string.btuTo));


                    break;



            }
        }

        else Toast.makeText(this, "Value can not be null",
                Toast.LENGTH_LONG).show();


        return null;

    }


    /**
     * Cuts str at the first character past either limit, without rounding. With limits 6 and 2,
     * "1234567" becomes "123456" and "12.345" becomes "12.34". str must not be empty.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        // A leading point gets a zero in front, so ".5" becomes "0.5".
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while(i < max){
            t = str.charAt(i);
            // Before the first point, each character counts toward MAX_BEFORE_POINT. Any later
            // point is copied without being counted, and all other characters count toward
            // MAX_DECIMAL.
            if(t != '.' && after == false){
                up++;
                if(up > MAX_BEFORE_POINT) return rFinal;
            }else if(t == '.'){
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
     * Logs any exception thrown while dispatching a key and reports the key as unhandled.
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




}
