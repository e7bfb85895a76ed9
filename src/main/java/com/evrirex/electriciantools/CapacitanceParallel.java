/*
 * Keeps a list of capacitor values and shows their sum, which is the total for capacitors in
 * parallel. Each row in data maps "rText" (C1, C2, ...) and "rValue" ("<number> <unit>") to the
 * list through the SimpleAdapter. OnClickAdd opens a dialog whose text watcher and radio buttons
 * build a preview in textViewrValue, and OK calls addValue to append that preview as a row. A
 * long-press deletes a row and renumbers the rest. Both paths refresh the total through
 * GetTotalCapacitance and getDistance. A hint is shown on start and cleared after three seconds.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.afollestad.materialdialogs.Theme;
import com.codemybrainsout.ratingdialog.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CapacitanceParallel extends AppCompatActivity implements ViewSwitcher.ViewFactory, android.view.View.OnClickListener {
    private TextView textViewrValue;
    private TextView textViewformula;
    private TextView textViewrtotal;
    private RadioGroup radiogroup;
    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radioButton;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, since the
     * adapter holds this same list.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
    private SimpleAdapter adapter;
    private ListView listview;
    private EditText imput;
    /**
     * Last number parsed by the dialog's text watcher; addValue refuses to add when it is zero. It
     * starts at 10.0, so it is non-zero before any input.
     */
    private Double temp5 = 10.0;
    private View positiveAction;
    private TextSwitcher mSwitcher;
    private ListView lv;

    private void CountDown() {
        // The outer timer runs 3000 ms with ticks every 1000 ms that do nothing. When it ends, the
        // switcher's text is cleared, which plays its out animation.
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
     * Each rValue is "<number> <unit>", and every value is converted to F before summing. Example:
     * "2 F" + "500000 µF" = 2 + 0.5 = 2.5. An entry with another unit adds nothing, and one without a
     * space throws.
     */
    private String GetTotalCapacitance() {
        Double SumTotal, RtTotal;
        // With an empty list the sum stays 0.0 and getDistance walks to the last unit, giving "0
        // nF".
        SumTotal = 0.0;
        for (HashMap<String, String> map : data) {
            // Splits at a single space, so "4.7 nF" gives ["4.7", "nF"].
            String[] floatvalue1 = map.get("rValue").split(" ");
            if (floatvalue1[1].equals("F"))
                SumTotal += Double.parseDouble(floatvalue1[0]);

            if (floatvalue1[1].equals("\u00B5F")) {
                SumTotal += (Double.parseDouble(floatvalue1[0]) * 0.000001);
            }
            if (floatvalue1[1].equals("nF")) {
                SumTotal += (Double.parseDouble(floatvalue1[0]) * 0.000000001);
            }

        }

        RtTotal = SumTotal;

        return getDistance(RtTotal);
    }

    /**
     * Multiplies up (F to µF by 1,000,000, µF to nF by 1000) while the value is below 1, moving
     * the index along F, µF, nF and stopping at the last unit. Example: 0.0000025 gives "2.5 µF".
     * Building the BigDecimal from Double.toString keeps the short decimal form, and at most 10
     * fraction digits are printed.
     */
    private String getDistance(Double Rt) {
        Double dist = Rt;
        String[] unit = {" F", " \u00B5F", " nF"};
        int unit_id = 0;

        // A value of 1 or more stays in F, so 2.5 gives "2.5 F".
        while (dist < 1 && unit_id < unit.length - 1) {
            // The first step converts F to µF (x1,000,000) and later steps convert µF to nF
            // (x1000). Example: 0.0000000005 F becomes 0.0005 µF, then 0.5 nF.
            dist *= unit_id == 0 ? 1000000 : 1000;
            unit_id++;
        }
        BigDecimal big = new BigDecimal(Double.toString(dist));
        big = big.stripTrailingZeros();
        // The pattern groups integer digits in threes and rounds beyond ten fraction digits. For
        // example, 1234567.5 prints as "1,234,567.5" where the locale uses commas and points.
        DecimalFormat format = new DecimalFormat("###,##0.##########");
        return  format.format(big) +  unit[unit_id];
    }

    private void addValue(String value) {

        try{
            // The entry is read from the dialog's field, and an empty field adds nothing.
            value = imput.getText().toString();
            if (!value.isEmpty()) {
                // temp5 was set by the text watcher from the same field, so inputs such as "0" or
                // "0.00" are refused with a toast.
                if (temp5 == 0)
                    Toast.makeText(this, "Value Can not be zero", Toast.LENGTH_SHORT).show();
                else {
                    // The parsed value is not kept. A first word that is not a number throws here,
                    // so the catch below skips the add.
                    Double.parseDouble(textViewrValue.getText().toString().split(" ")[0]);
                    HashMap<String, String> data1 = new HashMap<String, String>();
                    // Labels count from the current size, so with two rows the new one is "C3".
                    data1.put("rText", "C" + (data.size() + 1));
                    data1.put("rValue", textViewrValue.getText().toString());
                    data.add(data1);
                    adapter.notifyDataSetChanged();
                    // Scrolls so the newly appended last row is visible.
                    listview.setSelection(adapter.getCount() - 1);
                    textViewrtotal.setText(GetTotalCapacitance());
                }
            }
        }catch (Exception e){
            // Any failure is only printed to standard output.
            System.out.println(e);
        }
    }

    // Truncates the input to at most MAX_BEFORE_POINT integer digits and MAX_DECIMAL fraction digits
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {

        // A leading point gets a zero, so ".5" is kept as "0.5". An empty string throws at charAt,
        // which is why the caller returns early on empty text.
        if (str.charAt(0) == '.') str = "0" + str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while (i < max) {
            t = str.charAt(i);
            // Characters before the first point count toward MAX_BEFORE_POINT and those after it
            // toward MAX_DECIMAL. The first character over either limit ends the scan, and the
            // prefix built so far is returned. With limits 6 and 2, "1234567" gives "123456" and
            // "3.14159" gives "3.14".
            if (t != '.' && after == false) {
                up++;
                if (up > MAX_BEFORE_POINT) return rFinal;
            } else if (t == '.') {
                after = true;
            } else {
                decimal++;
                if (decimal > MAX_DECIMAL)
                    return rFinal;
            }
            rFinal = rFinal + t;
            i++;
        }
        return rFinal;
    }

    public void OnClickAdd(View view) {
        // The dialog takes the parent activity, the tab host that embeds this one, as its context.
        // OK passes the field text to addValue.
        final MaterialDialog dialog = new MaterialDialog.Builder(this.getParent())
                .title("Imput Capacitance Value")
                .customView(com.evrirex.electriciantoolsNew.R.layout.resistorinput, true)
                .positiveText(com.evrirex.electriciantoolsNew.R.string.ok).positiveColorRes(R.color.white)
                .negativeText(com.evrirex.electriciantoolsNew.R.string.cancel).negativeColor(Color.WHITE)
                .titleGravity(GravityEnum.START)
                .titleColorRes(R.color.white)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .onPositive(
                        (dialog1, action) -> addValue(imput.getText().toString()))
                .build();

        // Kept in a field so the text watcher can enable or disable OK as the input changes.
        positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
        //noinspection ConstantConditions
        textViewrValue = (TextView) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.textViewrValue);
        radiogroup = (RadioGroup) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.radiogroup);
        radio0 = (RadioButton) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option1);
        radio1 = (RadioButton) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option2);
        radio2 = (RadioButton) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option3);
        // The first word of each label is the unit written into entries, so it must stay "F", "µF"
        // or "nF" to match GetTotalCapacitance.
        radio0.setText("F (X1)");
        radio1.setText("\u00B5F (X0.000001)");
        radio2.setText("nF (X0.000000001)");

        // These view fields are reassigned on every call, so addValue and the listeners always
        // work on the dialog opened last.
        imput = (EditText) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.editTextrValue);
        imput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled only while the input holds a non-blank character.
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = imput.getText().toString();
                    if (text.isEmpty()) return;

                    // Allows at most 6 digits before the point and 2 after it.
                    String decimal = PerfectDecimal(text, 6, 2);

                    // The full text is parsed before any trimming. Input such as "." throws here,
                    // and the catch leaves temp5 and the preview as they were.
                    temp5 = Double.parseDouble(imput.getText().toString());
                    int selectId = radiogroup.getCheckedRadioButtonId();
                    // If no button is checked the id is -1, the lookup gives null, and the
                    // resulting exception is caught below.
                    radioButton = (RadioButton) dialog.getCustomView().findViewById(selectId);
                    String radioValue = radioButton.getText().toString();
                    // e.g. "µF (X0.000001)" splits to "µF".
                    String[] splitvalue = radioValue.split("\\s+");
                    // The preview joins the typed text and the unit, for example "4.7 µF". This is
                    // the string addValue stores as rValue.
                    textViewrValue.setText(imput.getText().toString() + " " + splitvalue[0]);


                    if (!decimal.equals(text)) {

                        // Setting the text runs this watcher again with the trimmed text, which
                        // already equals its own trimmed form, so it stops after one repeat. The
                        // preview is then rebuilt from the trimmed value, and the cursor moves to
                        // the end.
                        imput.setText(decimal);
                        int pos = imput.getText().length();
                        imput.setSelection(pos);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The application object must be a Globals or this cast throws. The full label of
                // the chosen button is stored through setVoltage.
                Globals globals = (Globals) getApplicationContext();
                switch (checkedId) {
                    case com.evrirex.electriciantoolsNew.R.id.option1:
                        globals.setVoltage(radio0.getText().toString());
                        // Switching units keeps the typed number and replaces only the unit in the
                        // preview.
                        textViewrValue.setText(imput.getText().toString() + " F");
                        break;
                    case com.evrirex.electriciantoolsNew.R.id.option2:
                        globals.setVoltage(radio1.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " \u00B5F");
                        break;
                    case com.evrirex.electriciantoolsNew.R.id.option3:
                        globals.setVoltage(radio2.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " nF");
                        break;
                }
            }
        });
        dialog.show();
        // Disabled after showing, so OK cannot be pressed until something is typed.
        positiveAction.setEnabled(false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // As in the tab host, an exception during dispatch is printed and the event is reported as
        // unhandled.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }

    @Override
    public View makeView() {
        // Called by the switcher after setFactory to create its child views, which show centred,
        // 18 sp, black text.
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize((float) 18);
        t.setTextColor(Color.BLACK);
        return t;
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // position is the row that was long-pressed in the list.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {

            case com.evrirex.electriciantoolsNew.R.id.delete:

                String r = "";
                // Sized before removal, so after refilling from the shorter list its last slot
                // stays null. The rebuild loop below stops before that slot.
                String[] array = new String[data.size()];
                int indexd = 0;
                for (HashMap<String, String> map : data) {
                    if (indexd == info.position) {
                        r = map.get("rValue");
                        break;
                    }
                    indexd++;
                }
                r.substring(0, r.length() - 2);

                data.remove(info.position);
                int k = 0;
                for (HashMap<String, String> item1 : data) {
                    array[k] = item1.get("rValue");
                    k++;
                }

                // The list is rebuilt so labels stay consecutive. Deleting C2 from C1, C2, C3
                // leaves two rows labelled C1 and C2, and the second holds the old C3 value.
                data.clear();
                for (int i1 = 0; i1 < array.length - 1; i1++) {
                    HashMap<String, String> data2 = new HashMap<String, String>();
                    data2.put("rText", "C" + (i1 + 1));
                    data2.put("rValue", array[i1]);
                    data.add(data2);
                }
                adapter.notifyDataSetChanged();
                listview.setSelection(adapter.getCount() - 1);
                // The total is recomputed from the rows that remain.
                textViewrtotal.setText(GetTotalCapacitance());
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evrirex.electriciantoolsNew.R.layout.capacitanceparallel);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textViewrtotal = (TextView) findViewById(com.evrirex.electriciantoolsNew.R.id.textViewrtotal);
        textViewformula = (TextView) findViewById(com.evrirex.electriciantoolsNew.R.id.textViewformula);
        // The two-argument fromHtml exists from API 24, and older versions use the one-argument
        // form. Both render the formula with subscripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textViewformula.setText(Html.fromHtml("C<sub><small><small>total</small></small></sub> = C<sub><small><small>1</small></small></sub> + C<sub><small><small>2</small></small></sub> + .... + C<sub><small><small>n</small></small></sub>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            textViewformula.setText(Html.fromHtml("C<sub><small><small>total</small></small></sub> = C<sub><small><small>1</small></small></sub> + C<sub><small><small>2</small></small></sub> + .... + C<sub><small><small>n</small></small></sub>"));
        }

        // Each row's "rText" and "rValue" fill the views with the matching ids in the row layout.
        String[] from = new String[]{"rText", "rValue"};
        int[] to = new int[]{com.evrirex.electriciantoolsNew.R.id.rText, com.evrirex.electriciantoolsNew.R.id.rValue};
        adapter = new SimpleAdapter(this, data, com.evrirex.electriciantoolsNew.R.layout.list_view_item_sparallel, from,
                to);
        listview = (ListView) findViewById(com.evrirex.electriciantoolsNew.R.id.listview);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
            }
        });
        // Long-pressing a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(listview);
        mSwitcher = (TextSwitcher) findViewById(com.evrirex.electriciantoolsNew.R.id.textSwitcher1);
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        // The hint slides in from the left. When CountDown clears it, it slides out to the right.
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
        // The inflated menu supplies the delete item that onContextItemSelected handles.
        inflater.inflate(com.evrirex.electriciantoolsNew.R.menu.rangersmenu, menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same fixed marker entry as the tab host, before the superclass saves its
        // state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
