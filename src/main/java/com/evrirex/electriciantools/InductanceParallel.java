/*
 * Keeps a list of inductors and shows their parallel total. The list lives in `data`, which also
 * backs the adapter. `OnClickAdd` opens a dialog whose text watcher trims the typed number and,
 * together with the radio listener, keeps `textViewrValue` as "<number> <unit>". Pressing OK runs
 * `addValue`, which appends that text as a new row and recomputes the total. Long-pressing a row
 * opens a context menu whose delete item removes the row, renumbers the rest and recomputes. A
 * hint in the text switcher is cleared three seconds after creation.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects inductors entered through a dialog. Each row is a map with "rText" = "L<n>" and
 * "rValue" = "<number> <unit>", and the total shown is 1 / (1/L1 + 1/L2 + ... + 1/Ln).
 */
public class InductanceParallel extends AppCompatActivity implements View.OnClickListener, ViewSwitcher.ViewFactory {
    private TextView textViewrValue;
    private RadioButton option1, option2, option3;
    private EditText imput;
    private TextView textViewrtotal, textViewformula, textViewtop, textViewbotton;
    private RadioGroup radiogroup;
    private RadioButton radioButton;
    /**
     * Row order is list order; the "L<n>" labels are rebuilt from positions after a delete.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    private SimpleAdapter adapter;
    private ListView listview;
    private TextSwitcher mSwitcher;
    /**
     * OK button of the most recently built dialog, enabled and disabled by the text watcher.
     */
    private View positiveAction;
    /**
     * Number last parsed by the text watcher; `addValue` refuses a row only when it is exactly 0.
     */
    private Double temp5 = (double) 10;
    private ListView lv;

    private void CountDown() {
        // After 3000 ms `onFinish` clears the switcher text, animating the hint out; the
        // per-second ticks do nothing.
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mSwitcher.setText(null);
                new CountDownTimer(300, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Converts each value to henries ("H" x1, "MH" x0.001, "µH" x0.000001), then returns the
     * inverse of the sum of inverses. Example: 2 H and 2 H give 1 / (0.5 + 0.5) = "1 H". A value
     * without a space throws on splittValue[1], and a unit matching none of the three is left out.
     */
    private String GetTotalInductance() {
        Double total = (double) 0;
        for (HashMap<String, String> item : data) {
            String rValue = item.get("rValue");
            String[] splittValue = rValue.split(" ");

            // Units are matched by exact, case-sensitive string, so they must equal the suffixes
            // the dialog writes.
            if (splittValue[1].equals("H")) {
                total = total + 1 / Double.parseDouble(splittValue[0]);
            }
            if (splittValue[1].equals("MH")) {
                // Example: 5 MH adds 1 / (5 × 0.001) = 200 to the sum of inverses.
                total = total + 1 / (Double.parseDouble(splittValue[0]) * 0.001);
            }
            if (splittValue[1].equals("\u00B5H")) {
                total = total + 1 / (Double.parseDouble(splittValue[0]) * 0.000001);
            }
        }
        Log.v("tito3", String.valueOf(total));
        Log.v("tito", getDistance(1 / total));


        Log.v("Engineering", Engineering.convert(1 / total, 2));

        // Example: 4 MH and 4 MH sum to 250 + 250 = 500, and 1/500 = 0.002 H is formatted as "2
        // MH". If no unit matched, the total is 0 and 1/0 gives Infinity.
        return getDistance(1 / total);

    }

    /**
     * Multiplies by 1000 and steps to the next (smaller) unit label while the value is below 1,
     * stopping at the last label. Example: 0.0025 becomes "2.5 MH".
     */
    private String getDistance(Double distance) {
        String[] units = {" H", " MH", " \u00B5H"};
        int cont = 0;
        // Stops at the last label, so very small values stay below 1: 0.0000005 H becomes 0.0005
        // then 0.5 and is shown as "0.5 µH".
        while (distance < 1 && cont < units.length - 1) {
            distance = distance * 1000;
            cont++;
        }
        // Only the necessary decimals
        BigDecimal bigDecimal = new BigDecimal(Double.toString(distance));
        bigDecimal = bigDecimal.stripTrailingZeros();
        // Groups thousands, keeps at least one integer digit and up to ten fraction digits, e.g.
        // 1234.5 → "1,234.5" with default-locale separators.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.##########");
        String dec = decimalFormat.format(bigDecimal);

        return dec + units[cont];
    }

    private void addValue(String msg) {
        try {

            // The check reads the dialog's input field, while the stored row text comes from
            // `textViewrValue`.
            if (!imput.getText().toString().isEmpty()) {
                if (temp5 == 0) {
                    Toast toast = Toast.makeText(this, "Value Can not be zero", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The label number is the new list size, e.g. the third row becomes "L3".
                    map.put("rText", "L" + (data.size() + 1));
                    map.put("rValue", textViewrValue.getText().toString());
                    data.add(map);
                    adapter.notifyDataSetChanged();
                    listview.setSelection(adapter.getCount() - 1);
                    // One row shows its own text unchanged; only two or more rows run the parallel
                    // formula.
                    if (data.size() > 1) {
                        textViewrtotal.setText(GetTotalInductance());
                    } else if (data.size() == 1) {
                        textViewrtotal.setText(map.get("rValue"));
                    } else {
                        textViewrtotal.setText("0.0 H");
                    }
                }
            }
        } catch (Exception e) {
            // If the total throws after `data.add`, the row stays in the list and the previous
            // total remains shown.
            System.out.println(e);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void OnClickAdd(View p_AddButton) {

        // `getParent()` is the activity hosting this one (the tab activity when embedded), and it
        // is used as the dialog's context.
        Builder dialog = new Builder(getParent())
                .title("Imput Inductance Value")
                .customView(R.layout.resistorinput, true)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.white)
                .negativeText(R.string.cancel)
                .negativeColor(Color.WHITE)
                .titleGravity(GravityEnum.START)
                .titleColorRes(R.color.white)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(R.color.material_blue_grey_800)
                .dividerColorRes(R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .onPositive((MaterialDialog dialogs, @NonNull DialogAction which) -> addValue(imput.getText().toString()));

        final MaterialDialog normalDialog = dialog.build();
        // Captured so `onTextChanged` can enable OK only while there is input.
        positiveAction = normalDialog.getActionButton(DialogAction.POSITIVE);

        // These fields are reassigned for each dialog, so listeners and `addValue` always use the
        // latest dialog's views.
        textViewrValue = (TextView) normalDialog.getCustomView().findViewById(R.id.textViewrValue);
        radiogroup = (RadioGroup) normalDialog.getCustomView().findViewById(R.id.radiogroup);
        option1 = (RadioButton) normalDialog.getCustomView().findViewById(R.id.option1);
        option2 = (RadioButton) normalDialog.getCustomView().findViewById(R.id.option2);
        option3 = (RadioButton) normalDialog.getCustomView().findViewById(R.id.option3);
        // The first word of each label becomes the unit suffix. "H", "MH" and "µH" must match the
        // units GetTotalInductance looks for.
        option1.setText("H (X1)");
        option2.setText("MH (X0.001)");
        option3.setText("\u00B5H (X0.000001)");


        imput = (EditText) normalDialog.getCustomView().findViewById(R.id.editTextrValue);
        imput.addTextChangedListener(new TextWatcher() {

            // Trims input to 6 digits before the point and 2 after, stores the parsed number in
            // temp5 and rebuilds the value text with the checked unit. A lone "." is read as "0.".
            public void afterTextChanged(Editable s) {
                try {
                    String string = imput.getText().toString();
                    if (string.isEmpty()) {
                        return;
                    }
                    // Example: "1234567" becomes "123456" and "12.345" becomes "12.34".
                    String str = PerfectDecimal(string, 6, 2);
                    temp5 = Double.parseDouble(str);

                    // With no button checked the id is -1, `findViewById` returns null and the
                    // next line throws; the exception is caught and printed, so the value text is
                    // not rebuilt.
                    int selectedId = radiogroup.getCheckedRadioButtonId();

                    // find the radiobutton by returned id
                    radioButton = (RadioButton) normalDialog.getCustomView().findViewById(selectedId);
                    String str1 = radioButton.getText().toString();
                    String[] words = str1.split("\\s+");
                    textViewrValue.setText(str + " " + words[0]);
                    // Replacing the text calls this watcher again; on that pass the trimmed text
                    // equals the field, so it stops there, and the cursor is moved back to the
                    // end.
                    if (!str.equals(string)) {
                        imput.setText(str);
                        int pos = imput.getText().length();
                        imput.setSelection(pos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }
        });

        // Switching unit rebuilds the value text from the raw field text plus the new unit suffix,
        // and stores the chosen label through `Globals.setVoltage`.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Globals globalVariable = (Globals) getApplicationContext();

                switch (checkedId) {
                    case R.id.option1: { // if this button is checked
                        globalVariable.setVoltage(option1.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " H");
                        break;
                    }
                    case R.id.option2: { // if this button is checked
                        globalVariable.setVoltage(option2.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " MH");
                        break;
                    }
                    case R.id.option3: { // if this button is checked
                        globalVariable.setVoltage(option3.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " \u00B5H");
                        break;
                    }
                }
            }
        });

        normalDialog.show();
        // OK starts disabled and is enabled by `onTextChanged` once non-blank text is typed.
        positiveAction.setEnabled(false); // disabled by default
    }

    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {

        // A leading point gets a zero, ".5" → "0.5"; an empty string would throw at `charAt(0)`,
        // which the watcher prevents by returning early.
        if (str.charAt(0) == '.') str = "0" + str;
        int max = str.length();

        StringBuilder rFinal = new StringBuilder();
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while (i < max) {
            t = str.charAt(i);
            // Each character before the first point counts toward the limit; the first one past it
            // ends the scan and drops everything from there on.
            if (t != '.' && after == false) {
                up++;
                if (up > MAX_BEFORE_POINT) return rFinal.toString();
            } else if (t == '.') {
                after = true;


            } else {
                // Each character after the point counts as a decimal; exceeding `MAX_DECIMAL`
                // returns what was kept so far.
                decimal++;
                if (decimal > MAX_DECIMAL)
                    return rFinal.toString();
            }
            rFinal.append(t);
            ++i;
        }
        return rFinal.toString();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
    }

    public boolean onContextItemSelected(MenuItem item) {
        // `info.position` is the long-pressed row's index in `data`.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId()) {
            case R.id.delete:
                String withunits = "";
                // sized before the removal
                String values[] = new String[data.size()];
                int count = 0;
                for (HashMap<String, String> currentCalc : data) {
                    if (count == info.position) {
                        withunits = currentCalc.get("rValue");
                        break;
                    }
                    count++;
                }

                String removedUnits = withunits.substring(0, withunits.length() - 2);

                data.remove(info.position);

                // Re-adjust remaining items with new names
                int count2 = 0;
                // Copies the remaining values forward, so the last slot of `values` stays null.
                for (HashMap<String, String> currentCalc : data) {
                    values[count2] = currentCalc.get("rValue");
                    ++count2;
                }
                data.clear();
                String value = "";
                // Runs once per remaining row and relabels L1..Ln without gaps. Example: deleting
                // L2 from three rows gives values [v1, v3, null] and rows L1 = v1, L2 = v3.
                for (int i = 0; i < values.length - 1; ) {
                    HashMap<String, String> map = new HashMap<>();
                    if (i == 0) {
                        // Remembers the first remaining value, which is shown when only one row is
                        // left.
                        value = values[i];
                    }
                    map.put("rText", "L" + (++i));
                    map.put("rValue", values[i - 1]);
                    data.add(map);
                }

                adapter.notifyDataSetChanged();
                listview.setSelection(adapter.getCount() - 1);
                if (data.size() > 1) {
                    textViewrtotal.setText(GetTotalInductance());
                } else if (data.size() == 1) {
                    textViewrtotal.setText(value);
                } else {
                    // Deleting the last row leaves `values` with length 1, so the loop adds
                    // nothing and the total resets to "0.0 H".
                    textViewrtotal.setText("0.0 H");
                }

                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inductanceparallel);

        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        textViewrtotal = (TextView) findViewById(R.id.textViewrtotal);

        textViewformula = (TextView) findViewById(R.id.textViewformula);
        // `Html.fromHtml` renders the sub and small tags as a subscript formula label.
        textViewformula.setText(Html.fromHtml("L<sub><small><small>total</small></sub>"));

        textViewtop = (TextView) findViewById(R.id.textViewtop);
        textViewtop.setText(Html.fromHtml("1"));

        textViewbotton = (TextView) findViewById(R.id.textViewbotton);
        textViewbotton.setText(Html.fromHtml("1/L<sub><small><small>1</small></small></sub> + 1/L<sub><small><small>2</small></small></sub> + .... + 1/L<small><sub><small>n</small></small></sub>"));

        String[] from = new String[]{"rText", "rValue"};
        int[] to = new int[]{R.id.rText, R.id.rValue};

        // The adapter reads `data` directly, so every change to the list must be followed by
        // `notifyDataSetChanged`.
        adapter = new SimpleAdapter(this, data, R.layout.list_view_item_sparallel, from, to);
        listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            }
        });
        // Long-pressing a row opens the menu built in `onCreateContextMenu`.
        registerForContextMenu(listview);

        //  Animation to the text
        mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);

        // This hint is removed by `CountDown` after three seconds.
        mSwitcher.setText("To Delete an Item Tap and Hold");
        try {
            CountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        // The inflated menu must contain `R.id.delete`, the only item `onContextItemSelected`
        // handles itself.
        inflater.inflate(R.menu.rangersmenu, menu);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
