/*
 * Converts a length typed into one text field into seven other units and shows each result in its
 * own label. Each of the eight unit radio buttons stores a unit index and calls getDistance.
 * getDistance relabels the screen and calls one converter per target unit. A text watcher on the
 * field first trims the entry with PerfectDecimal and then calls getDistance as well. Every
 * converter reads the field itself, multiplies by a fixed factor chosen by its tipo argument and
 * formats the product, so the field and radiobuttonselected are the state they all share; the
 * selected index is carried across recreation through onSaveInstanceState and onCreate.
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

/**
 * Activity holding the views looked up in onCreate; the view fields are null until then, so the
 * converters and getDistance can only run after onCreate has bound them.
 */
public class Length extends AppCompatActivity {
    /**
     * Heading above the results, set to a unit-specific string resource such as mmTO for
     * millimetres.
     */
    private TextView temp8;
    /**
     * Unit-name labels: temp001 to temp007 each sit beside the result field of the same rank
     * (temp001 with primero, temp003 with tercero, temp007 with septimo), and getDistance rewrites
     * names and values together so each pair stays matched.
     */
    private TextView temp007;
    private TextView temp006;
    private TextView temp005;
    private TextView temp004;
    private TextView temp003;
    private TextView temp002;
    private TextView temp001;
    /**
     * Names the unit the typed value is in.
     */
    private TextView inputtemp;
    /**
     * Result fields for the seven target units, written by the converters through getDistance and
     * cleared by the text watcher when the field is emptied.
     */
    private TextView septimo;
    private TextView sexto;
    private TextView quinto;
    private TextView cuarto;
    private TextView tercero;
    private TextView segundo;
    private TextView primero;
    /**
     * The eight unit choices; onClickRadioBotton unchecks the other seven itself whenever one
     * becomes checked.
     */
    private RadioButton milimeter;
    private RadioButton centimeter;
    private RadioButton meter;
    private RadioButton kilometer;
    private RadioButton inch;
    private RadioButton foot;
    private RadioButton yard;
    private RadioButton mile;
    /**
     * Source value; every converter parses its current text directly, so whatever it holds at call
     * time is what gets converted.
     */
    private EditText input;

    /**
     * Selected source unit in button order: 0 mm, 1 cm, 2 m, 3 inch, 4 foot, 5 yard, 6 km, 7 mile.
     * The tipo codes the get methods take differ (0 mm, 1 cm, 2 m, 3 km, 4 inch, 5 foot, 6 yard, 7
     * mile), and getDistance translates between them, e.g. index 6 (km) passes tipo 3.
     */
    private int radiobuttonselected;

    /**
     * Converts the typed value to centimetres, where tipo names the source unit (0 mm, 2 m, 3 km,
     * 4 inch, 5 foot, 6 yard, 7 mile); tipo 1 is centimetres itself and falls to the default,
     * giving 0. Text that is not a number makes parseDouble throw NumberFormatException, which is
     * left to the caller. Example: tipo 5 with 2 in the field gives 2 × 30.48 = 60.96, shown as
     * 60.96.
     */
    private String getCentimeter(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.1;
                break;
            case 2:
                temp = Double
                        .parseDouble(input.getText().toString()) * 100;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 100000;
                break;
            case 4:
                temp = Double
                        .parseDouble(input.getText().toString()) * 2.54;
                break;
            case 5:
                temp = Double
                        .parseDouble(input.getText().toString()) * 30.48;
                break;
            case 6:
                temp = Double
                        .parseDouble(input.getText().toString()) * 91.44;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 160934.4;
                break;
            default:
                temp = 0;
                break;
        }
        // Building the BigDecimal from Double.toString keeps the short decimal form of the double,
        // such as 0.1, instead of its long exact binary expansion.
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        // Values below 1, negative values included, get up to nine decimals with no trailing zeros
        // so small results stay visible; 1 and above get exactly two decimals with grouping, so
        // 1234.5 shows as 1,234.50. Grouping and decimal symbols follow the default locale.
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        // stripTrailingZeros changes only the scale, not the value, so the chosen pattern alone
        // decides the digits shown.
        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Same scheme as getCentimeter but into metres; tipo 2 (metres itself) falls to the default
     * and yields 0. Example: tipo 0 with 500 in the field gives 500 × 0.001 = 0.5, which is below
     * 1 and so shown as 0.5.
     */
    private String getMeter(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.001;
                break;
            case 1:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.01;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1000;
                break;
            case 4:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.0254;
                break;
            case 5:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.3048;
                break;
            case 6:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.9144;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1609.344;
                break;
            default:
                temp = 0;
                break;
        }
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into kilometres; tipo 3 falls to the default. Example: tipo 2 with 2500 in the field gives
     * 2500 × 0.001 = 2.5, shown with two decimals as 2.50.
     */
    private String getKilometer(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double.parseDouble(input.getText().toString()) * 0.000001;
                break;
            case 1:
                temp = Double.parseDouble(input.getText().toString()) * 0.00001;
                break;
            case 2:
                temp = Double.parseDouble(input.getText().toString()) * 0.001;
                break;
            case 4:
                temp = Double.parseDouble(input.getText().toString()) * 0.0000254;
                break;
            case 5:
                temp = Double.parseDouble(input.getText().toString()) * 0.0003048;
                break;
            case 6:
                temp = Double.parseDouble(input.getText().toString()) * 0.0009144;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1.60934;
                break;
            default:
                temp = 0;
                break;
        }
        // Below 1 here means anything under one kilometre, so most everyday inputs take the
        // nine-decimal branch; 100 mm, for instance, gives 0.0001.
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into inches, with the metric factors written as powers of ten times 39.37007874016; tipo 4
     * falls to the default. Example: tipo 5 with 3 in the field gives 3 × 12 = 36, shown as 36.00.
     */
    private String getInch(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.03937007874016;
                break;
            case 1:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.3937007874016;
                break;
            case 2:
                temp = Double
                        .parseDouble(input.getText().toString()) * 39.37007874016;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 39370.07874016;
                break;
            case 5:
                temp = Double.parseDouble(input.getText().toString()) * 12;
                break;
            case 6:
                temp = Double.parseDouble(input.getText().toString()) * 36;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 63360;
                break;
            default:
                temp = 0;
                break;
        }
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into feet; tipo 5 falls to the default. Example: tipo 6 with 2 yd gives 6.00, and tipo 4
     * with 6 in gives 6 × 0.08333333333333, just under 0.5, which the nine-decimal pattern rounds
     * and prints as 0.5.
     */
    private String getFoot(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.003280839895013;
                break;
            case 1:
                temp = Double.parseDouble(input.getText().toString()) * 0.03280839895013;
                break;
            case 2:
                temp = Double.parseDouble(input.getText().toString()) * 3.280839895013;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 3280.839895013;
                break;
            case 4:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.08333333333333;
                break;
            case 6:
                temp = Double.parseDouble(input.getText().toString()) * 3;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 5280;
                break;
            default:
                temp = 0;
                break;
        }
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into yards; tipo 6 falls to the default. The inch and foot factors are cut to a few digits,
     * so tipo 5 with 3 ft gives 3 × 0.333333 = 0.999999, which is below 1 and shown as 0.999999.
     */
    private String getYard(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.001093613298338;
                break;
            case 1:
                temp = Double.parseDouble(input.getText().toString()) * 0.01093613298338;
                break;
            case 2:
                temp = Double.parseDouble(input.getText().toString()) * 1.093613298338;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1093.613298338;
                break;
            case 4:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.0277778;
                break;
            case 5:
                temp = Double.parseDouble(input.getText().toString()) * 0.333333;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1760;
                break;
            default:
                temp = 0;
                break;
        }
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into miles; tipo 7 falls to the default. Example: tipo 2 with 100 in the field gives about
     * 0.0621371, which the nine-decimal pattern prints as 0.0621371; 100 mm gives 0.0000621371,
     * printed as 0.000062137 after rounding to nine places.
     */
    private String getMile(int tipo) {
        double temp;
        switch (tipo) {
            case 0:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.000000621371;
                break;
            case 1:
                temp = Double.parseDouble(input.getText().toString()) * 0.00000621371;
                break;
            case 2:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.000621371;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.621371;
                break;
            case 4:
                temp = Double.parseDouble(input.getText().toString()) * 0.000015783;
                break;
            case 5:
                temp = Double
                        .parseDouble(input.getText().toString()) * 0.000189394;
                break;
            case 6:
                temp = Double.parseDouble(input.getText().toString()) * 0.000568182;
                break;
            default:
                temp = 0;
                break;
        }
        BigDecimal b = new BigDecimal(Double.toString(temp));
        DecimalFormat simbolos;
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Into millimetres; tipo 0 falls to the default. Example: tipo 7 with 1 in the field gives
     * 1609344, shown as 1,609,344.00.
     */
    private String getMilimeter(int tipo) {
        double temp;
        DecimalFormat simbolos;
        switch (tipo) {
            case 1:
                temp = Double
                        .parseDouble(input.getText().toString()) * 10;
                break;
            case 2:
                temp = Double.parseDouble(input.getText().toString()) * 1000;
                break;
            case 3:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1000000;
                break;
            case 4:
                temp = Double.parseDouble(input.getText().toString()) * 25.4;
                break;
            case 5:
                temp = Double.parseDouble(input.getText().toString()) * 304.8;
                break;
            case 6:
                temp = Double.parseDouble(input.getText().toString()) * 914.4;
                break;
            case 7:
                temp = Double
                        .parseDouble(input.getText().toString()) * 1609344;
                break;
            default:
                temp = 0;
                break;
        }
        // Double.toString switches to exponent form from 10^7 upward, e.g. 1.609344E7 for 10
        // miles; the BigDecimal constructor accepts that form and the formatter prints it in full
        // as 16,093,440.00.
        BigDecimal b = new BigDecimal(Double.toString(temp));
        if (b.compareTo(BigDecimal.ONE) == -1)
            simbolos = new DecimalFormat("###,##0.#########");
        else
            simbolos = new DecimalFormat("###,##0.00");

        return simbolos.format(b.stripTrailingZeros());
    }

    /**
     * Rewrites the whole result area for the unit in radiobuttonselected: names the source in
     * inputtemp, names the other seven units in temp001 to temp007, fills each result field
     * through the converter for its label's unit and sets the heading. Each branch passes the
     * converters the tipo code of the source unit, not the index itself. It returns null in every
     * path, so callers use it only for these effects; with an empty field it shows a toast and
     * changes no view.
     */
    private String getDistance() {
        if (input.length() > 0) {
            switch (radiobuttonselected) {
                // An index outside 0–7 returns at once and leaves the screen as it was.
                default:
                    return null;
                case 0:
                    // Labels are written before any converter runs, so if the first converter
                    // throws on unparseable text the labels already name the new units while every
                    // value stays from the previous pass.
                    inputtemp.setText(getResources().getString(R.string.milimiter));
                    temp001.setText(getResources().getString(R.string.centimiter));
                    temp002.setText(getResources().getString(R.string.meter));
                    temp003.setText(getResources().getString(R.string._km));
                    temp004.setText(getResources().getString(R.string._inch));
                    temp005.setText(getResources().getString(R.string._foot));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getCentimeter(0));
                    segundo.setText(getMeter(0));
                    cuarto.setText(getInch(0));
                    quinto.setText(getFoot(0));
                    sexto.setText(getYard(0));
                    tercero.setText(getKilometer(0));
                    septimo.setText(getMile(0));
                    temp8.setText(getResources().getString(R.string.mmTO));
                    break;
                case 1:
                    inputtemp.setText(getResources().getString(R.string.centimiter));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.meter));
                    temp003.setText(getResources().getString(R.string._km));
                    temp004.setText(getResources().getString(R.string._inch));
                    temp005.setText(getResources().getString(R.string._foot));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(1));
                    segundo.setText(getMeter(1));
                    cuarto.setText(getInch(1));
                    quinto.setText(getFoot(1));
                    sexto.setText(getYard(1));
                    tercero.setText(getKilometer(1));
                    septimo.setText(getMile(1));
                    temp8.setText(getResources().getString(R.string.cmTO));
                    break;
                case 2:
                    inputtemp.setText(getResources().getString(R.string.meter));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string._km));
                    temp004.setText(getResources().getString(R.string._inch));
                    temp005.setText(getResources().getString(R.string._foot));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(2));
                    segundo.setText(getCentimeter(2));
                    cuarto.setText(getInch(2));
                    quinto.setText(getFoot(2));
                    sexto.setText(getYard(2));
                    tercero.setText(getKilometer(2));
                    septimo.setText(getMile(2));
                    temp8.setText(getResources().getString(R.string.mTO));
                    break;
                // Kilometre branch: index 6 maps to tipo 3, and metres move into the third slot,
                // which holds kilometres for the smaller metric units.
                case 6:
                    inputtemp.setText(getResources().getString(R.string._km));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string.meter));
                    temp004.setText(getResources().getString(R.string._inch));
                    temp005.setText(getResources().getString(R.string._foot));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(3));
                    segundo.setText(getCentimeter(3));
                    cuarto.setText(getInch(3));
                    quinto.setText(getFoot(3));
                    sexto.setText(getYard(3));
                    tercero.setText(getMeter(3));
                    septimo.setText(getMile(3));
                    temp8.setText(getResources().getString(R.string.kmTO));
                    break;
                // Inch branch: index 3 maps to tipo 4, and kilometres move into the fourth slot,
                // cuarto, which holds inches when a metric unit is selected.
                case 3:
                    inputtemp.setText(getResources().getString(R.string._inch));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string.meter));
                    temp004.setText(getResources().getString(R.string._km));
                    temp005.setText(getResources().getString(R.string._foot));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(4));
                    segundo.setText(getCentimeter(4));
                    cuarto.setText(getKilometer(4));
                    quinto.setText(getFoot(4));
                    sexto.setText(getYard(4));
                    tercero.setText(getMeter(4));
                    septimo.setText(getMile(4));
                    temp8.setText(getResources().getString(R.string.inTO));
                    break;
                // Yard branch: index 5 maps to tipo 6; results still follow label rank, e.g.
                // temp006 says foot and sexto gets getFoot.
                case 5:
                    inputtemp.setText(getResources()
                            .getString(R.string._yard));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string.meter));
                    temp004.setText(getResources().getString(R.string._km));
                    temp005.setText(getResources().getString(R.string._inch));
                    temp006.setText(getResources().getString(R.string._foot));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(6));
                    segundo.setText(getCentimeter(6));
                    cuarto.setText(getKilometer(6));
                    quinto.setText(getInch(6));
                    sexto.setText(getFoot(6));
                    tercero.setText(getMeter(6));
                    septimo.setText(getMile(6));
                    temp8.setText(getResources().getString(R.string.ydTO));
                    break;
                // Foot branch: index 4 maps to tipo 5, with yards kept in the sixth slot beside
                // temp006.
                case 4:
                    inputtemp.setText(getResources()
                            .getString(R.string._foot));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string.meter));
                    temp004.setText(getResources().getString(R.string._km));
                    temp005.setText(getResources().getString(R.string._inch));
                    temp006.setText(getResources().getString(R.string._yard));
                    temp007.setText(getResources().getString(R.string._mi));
                    primero.setText(getMilimeter(5));
                    segundo.setText(getCentimeter(5));
                    cuarto.setText(getKilometer(5));
                    quinto.setText(getInch(5));
                    sexto.setText(getYard(5));
                    tercero.setText(getMeter(5));
                    septimo.setText(getMile(5));
                    temp8.setText(getResources().getString(R.string.ftTO));
                    break;
                // Mile branch: index 7 is also tipo 7, and yards take the seventh slot that holds
                // miles for every other unit.
                case 7:
                    inputtemp.setText(getResources().getString(R.string._mi));
                    temp001.setText(getResources().getString(R.string.milimiter));
                    temp002.setText(getResources().getString(R.string.centimiter));
                    temp003.setText(getResources().getString(R.string.meter));
                    temp004.setText(getResources().getString(R.string._km));
                    temp005.setText(getResources().getString(R.string._inch));
                    temp006.setText(getResources().getString(R.string._foot));
                    temp007.setText(getResources().getString(R.string._yard));
                    primero.setText(getMilimeter(7));
                    segundo.setText(getCentimeter(7));
                    cuarto.setText(getKilometer(7));
                    tercero.setText(getMeter(7));
                    quinto.setText(getInch(7));
                    sexto.setText(getFoot(7));
                    septimo.setText(getYard(7));
                    temp8.setText(getResources().getString(R.string.miTO));
                    break;
            }
        } else Toast.makeText(this, "Value can not be null", Toast.LENGTH_LONG).show();
        // Reached both after a successful update and after the empty-field toast.
        return null;
    }

    /**
     * Handles a tap on any of the eight unit buttons: if the tapped button is now checked, it
     * unchecks the other seven, records that unit's index and recalculates; a tap that leaves it
     * unchecked changes nothing. A NumberFormatException from getDistance is caught here and
     * printed, leaving whatever getDistance had already written.
     */
    public void onClickRadioBotton(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        try {
        // Ids map to units through the lookups in onCreate: RadioButton02 mm, RadioButton01 cm,
        // radio1 m, radioButton1 km, radio2 inch, radio0 foot, RadioButton03 yard, radioButton2
        // mile.
        switch (view.getId()) {
            case R.id.RadioButton02:
                if (checked) {
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    inch.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    // The index has to be stored before getDistance, which reads it to pick its
                    // branch.
                    radiobuttonselected = 0;
                    getDistance();
                }
                break;
            case R.id.RadioButton01:
                if (checked) {
                    milimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    inch.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    radiobuttonselected = 1;
                    getDistance();
                }
                break;
            case R.id.radio1:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    kilometer.setChecked(false);
                    inch.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    radiobuttonselected = 2;
                    getDistance();
                }
                break;
            case R.id.radioButton1:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    inch.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    // Kilometres store index 6, the value getDistance's kilometre case expects,
                    // not the converter tipo 3.
                    radiobuttonselected = 6;
                    getDistance();
                }
                break;
            case R.id.radio2:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    // Inches store index 3, which getDistance turns into tipo 4.
                    radiobuttonselected = 3;
                    getDistance();
                }
                break;
            case R.id.radio0:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    inch.setChecked(false);
                    yard.setChecked(false);
                    mile.setChecked(false);
                    radiobuttonselected = 4;
                    getDistance();
                }
                break;
            case R.id.RadioButton03:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    foot.setChecked(false);
                    inch.setChecked(false);
                    mile.setChecked(false);
                    radiobuttonselected = 5;
                    getDistance();
                }
                break;
            case R.id.radioButton2:
                if (checked) {
                    milimeter.setChecked(false);
                    centimeter.setChecked(false);
                    meter.setChecked(false);
                    kilometer.setChecked(false);
                    foot.setChecked(false);
                    yard.setChecked(false);
                    inch.setChecked(false);
                    radiobuttonselected = 7;
                    getDistance();
                }
                break;
        }
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; anything else thrown during the update
            // propagates out of the click.
            e.printStackTrace();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are looked up below; every findViewById call depends on
        // this running first.
        setContentView(R.layout.lenght);
        int ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // Devices that IsTabletDevice.isTabletDevice reports as tablets may rotate freely; all
        // others are held in portrait.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ORIENTATION : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The screen starts in millimeters unless a unit is restored. This matches the mm labels
        // the layout already shows and the tipo-0 calls below.
        radiobuttonselected = savedInstanceState != null
                ? savedInstanceState.getInt("radiobuttonselected", 0) : 0;
        // Binds each unit button; onClickRadioBotton relies on this id-to-unit pairing when it
        // unchecks the others.
        milimeter = (RadioButton) findViewById(R.id.RadioButton02);
        centimeter = (RadioButton) findViewById(R.id.RadioButton01);
        meter = (RadioButton) findViewById(R.id.radio1);
        kilometer = (RadioButton) findViewById(R.id.radioButton1);
        inch = (RadioButton) findViewById(R.id.radio2);
        foot = (RadioButton) findViewById(R.id.radio0);
        yard = (RadioButton) findViewById(R.id.RadioButton03);
        mile = (RadioButton) findViewById(R.id.radioButton2);
        input = (EditText) findViewById(R.id.editText1);
        // Puts the cursor after whatever text the layout gives the field.
        input.setSelection(input.getText().length());
        inputtemp = (TextView) findViewById(R.id.textView4);
        temp001 = (TextView) findViewById(R.id.textView5);
        temp002 = (TextView) findViewById(R.id.TextView01);
        temp003 = (TextView) findViewById(R.id.TextView13);
        temp004 = (TextView) findViewById(R.id.TextView03);
        temp005 = (TextView) findViewById(R.id.TextView09);
        temp006 = (TextView) findViewById(R.id.TextView10);
        temp007 = (TextView) findViewById(R.id.TextView15);
        primero = (TextView) findViewById(R.id.textView2);
        segundo = (TextView) findViewById(R.id.TextView1);
        cuarto = (TextView) findViewById(R.id.TextView02);
        quinto = (TextView) findViewById(R.id.TextView06);
        sexto = (TextView) findViewById(R.id.TextView07);
        tercero = (TextView) findViewById(R.id.TextView12);
        septimo = (TextView) findViewById(R.id.TextView17);
        temp8 = (TextView) findViewById(R.id.textView6);
        // The field gets 100 before the watcher is attached, so afterTextChanged does not run for
        // it; the calls below fill the millimetre results directly, e.g. 100 mm shows 10.00 cm and
        // 0.1 m.
        input.setText("100");
        primero.setText(getCentimeter(0));
        segundo.setText(getMeter(0));
        cuarto.setText(getInch(0));
        quinto.setText(getFoot(0));
        sexto.setText(getYard(0));
        tercero.setText(getKilometer(0));
        septimo.setText(getMile(0));
        temp8.setText(getResources().getString(R.string.mmTO));
        // From here on every edit of the field recalculates the results.
        input.addTextChangedListener(new TextWatcher() {

            // Trims the text with PerfectDecimal to at most six characters before the point and
            // two after, recalculates, and if trimming changed the text writes the trimmed version
            // back. That setText fires this method again, which finds nothing left to trim and
            // recalculates from the text now shown, so the results end up matching the field.
            public void afterTextChanged(Editable s) {
                try {
                    if (!s.toString().isEmpty()) {
                        String a = input.getText().toString();
                        if (!a.isEmpty()) {
                            String PerfectDecimal;
                            PerfectDecimal = PerfectDecimal(a, 6, 2);
                            // This pass still converts the untrimmed text; the corrected value is
                            // converted on the nested pass triggered by setText below.
                            getDistance();
                            if (!PerfectDecimal.equals(a)) {
                                input.setText(PerfectDecimal);
                                int pos = input.getText().length();
                                // Moving the cursor to the end lets further typing append after
                                // the trimmed text.
                                input.setSelection(pos);
                            }
                        }
                    } else {
                        // Clearing the field empties the seven results but keeps the labels, and
                        // no toast appears because getDistance is not called on this path.
                        primero.setText("");
                        segundo.setText("");
                        cuarto.setText("");
                        quinto.setText("");
                        sexto.setText("");
                        tercero.setText("");
                        septimo.setText("");
                    }
                } catch (Exception e) {
                    // Any failure here, such as text that does not parse as a number, is printed
                    // and the result fields keep their last values.
                    e.printStackTrace();
                }
            }

            // Unused; all work happens in afterTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
    }

    /**
     * Copies str one character at a time and stops at the first character that would exceed
     * MAX_BEFORE_POINT characters before the point or MAX_DECIMAL after it, returning what was
     * copied so far. With 6 and 2, "12.345" gives "12.34", "1234567" gives "123456" and ".5" gives
     * "0.5". Any character other than '.' counts as a digit, and a second '.' is copied without
     * restarting the count. str must be non-empty, since charAt(0) is read first.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {
        // The added 0 makes a leading point parse as a number and counts as one digit before the
        // point.
        if (str.charAt(0) == '.') {
            str = "0" + str;
        }

        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while (i < max) {
            t = str.charAt(i);
            if (t != '.' && after == false) {
                up++;
                // Returning here also drops everything after the overflow, so "1234567.5" becomes
                // "123456" with no decimals.
                if (up > MAX_BEFORE_POINT)
                    return rFinal;
            } else if (t == '.') {
                after = true;
            } else {
                decimal++;
                // After the point only the first MAX_DECIMAL characters survive; with 2, "0.999"
                // becomes "0.99" with no rounding.
                if (decimal > MAX_DECIMAL)
                    return rFinal;
            }
            rFinal = rFinal + t;
            i++;
        }
        return rFinal;
    }

    /**
     * Releasing the back key closes the screen through goBack and reports the key as handled;
     * every other key goes to the default handling.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                goBack();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Passes each key event to the default dispatch; if that throws, the exception is printed and
     * false is returned, so the event counts as unhandled instead of ending the activity.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return false;
    }

    /**
     * Stores a fixed string pair under WORKAROUND_FOR_BUG_19917_KEY and the selected unit index
     * under "radiobuttonselected", the key onCreate reads back with a default of 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        final String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        final String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        outState.putInt("radiobuttonselected", radiobuttonselected);
        super.onSaveInstanceState(outState);
    }

    /**
     * Closes the activity and then sets slide animations for the exit; overridePendingTransition
     * is called right after finish so that it applies to this closing transition.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
