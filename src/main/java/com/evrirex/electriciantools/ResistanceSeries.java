/*
 * Builds a list of resistors in series and shows their summed resistance. Tapping add opens a
 * dialog: the typed number is trimmed to six whole and two decimal digits, and a radio choice of
 * Ω, KΩ or MΩ turns it into a label such as "4.7 KΩ". Confirming appends that label to data as a
 * numbered row. After each add or delete, GetTotalResistance parses every label back to ohms, sums
 * them, and getDistance rescales the sum into the largest unit that fits. A long press on a row
 * opens a menu whose delete removes the row and renumbers the others.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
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

public class ResistanceSeries extends AppCompatActivity implements View.OnClickListener, ViewSwitcher.ViewFactory {

    /**
     * Backing list for the adapter; each row maps "rText" to a label like "R3" and "rValue" to a
     * number, one space and a unit, such as "4.7 KΩ".
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    private TextSwitcher mSwitcher;
    private ListView listview;
    private SimpleAdapter adapter;
    private TextView textViewrtotal;
    private TextView textViewrValue;
    private TextView textViewformula;
    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioGroup radiogroup;
    private RadioButton radioButton;
    private EditText imput;
    /**
     * Last number parsed from the dialog input; addValue refuses to add while it is zero.
     */
    private Double temp5 = 10.0;
    /**
     * Positive button of the open dialog, enabled only while the input has non-blank text.
     */
    private View positiveAction;

    /**
     * Leaves the tap-and-hold hint on screen for three seconds, then clears the switcher so the
     * text slides out with the out animation set in onCreate.
     */
    private void CountDown() {

        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                mSwitcher.setText(null);
                new CountDownTimer(300, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {

                    }
                }.start();
            }
        }.start();
    }

    private void addValue(String n) {

        try {

            // An empty input adds nothing; this also covers a dialog confirmed without typing.
            if (imput.getText().toString().isEmpty()) {

                return;
            }

            // temp5 is the value parsed in afterTextChanged, so inputs like "0" or "0." end up
            // here and show a toast instead of adding a row.
            if (temp5 == 0.00) {

                Toast.makeText(ResistanceSeries.this, "Value Can not be zero", Toast.LENGTH_SHORT).show();

            } else {

                HashMap<String, String> temp = new HashMap<>();
                // Rows are numbered from their position, so with two rows present the new one is
                // labelled R3.
                temp.put("rText", "R" + (data.size() + 1));
                // Stores the unit-bearing label shown in the dialog, not the raw input, so
                // GetTotalResistance can read the scale back from the text.
                temp.put("rValue", textViewrValue.getText().toString());
                data.add(temp);
                adapter.notifyDataSetChanged();
                // Scrolls to the new last row so the addition is visible.
                listview.setSelection(adapter.getCount() - 1);
                textViewrtotal.setText(GetTotalResistance());
            }

        } catch (Exception e) {

            System.out.println(e);
        }
    }

    /**
     * Sums every row in ohms and returns it formatted by getDistance; with rows "470 Ω" and "2.2
     * KΩ" the total is 470 + 2200 = 2670, shown as "2.67 KΩ".
     */
    public String GetTotalResistance() {

        double total = 0;
        for (HashMap<String, String> temp : data) {

            // Splits the label at its single space into number and unit; a unit matching none of
            // the three checks below adds nothing to the total.
            String[] temp4 = (temp.get("rValue")).split(" ");
            if (temp4[1].equals("\u2126")) {

                total = total + Double.parseDouble(temp4[0]);
            }

            if (temp4[1].equals("K\u2126")) {

                total = total + (Double.parseDouble(temp4[0]) * 1000);
            }

            if (temp4[1].equals("M\u2126")) {

                total = total + (Double.parseDouble(temp4[0]) * 1000000);
            }
        }

        return getDistance(total);
    }

    @SuppressLint("InflateParams")
    public void OnClickAdd(View v) {

        // The dialog shows the resistorinput layout; its OK action passes control to addValue,
        // which reads the fields set up below.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this.getParent()).title("Imput Resistor Value").customView(com.evrirex.electriciantoolsNew.R.layout.resistorinput,
                true).positiveText(com.evrirex.electriciantoolsNew.R.string.ok).positiveColorRes(R.color.white).negativeText(com.evrirex.electriciantoolsNew.R.string.cancel).negativeColor(Color.WHITE)
                .titleGravity(GravityEnum.START).titleColorRes(R.color.white).contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800).dividerColorRes(R.color.white).positiveColor(Color.WHITE).theme(Theme.DARK)
                .onPositive((dialog, which) -> {

                    addValue(imput.getText().toString());

                }).build();

        // Fields are looked up again each time the dialog opens. The listeners below and addValue
        // read them, so they always refer to the dialog currently open.
        positiveAction = materialDialog.getActionButton(DialogAction.POSITIVE);

        // These lookups point the fields at the views of the dialog just built, replacing the ones
        // from any earlier dialog.
        textViewrValue = (TextView) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.textViewrValue);
        radiogroup = (RadioGroup) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.radiogroup);
        radio0 = (RadioButton) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option1);
        radio1 = (RadioButton) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option2);
        radio2 = (RadioButton) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.option3);
        // The unit symbol is the text before the first whitespace; afterTextChanged reads it back
        // to build the label, so the symbols must stay first.
        radio0.setText("\u2126 (X1)");
        radio1.setText("K\u2126 (X1,000)");
        radio2.setText("M\u2126 (X1,000,000)");
        imput = (EditText) materialDialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.editTextrValue);
        imput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs after every edit: trims the input, updates temp5, and rebuilds the label from
            // the number and the checked unit.
            @Override
            public void afterTextChanged(Editable s) {

                try {

                    String tempStr = imput.getText().toString();

                    if (tempStr.isEmpty()) {
                        return;
                    }

                    // The trimmed text is worked out first, and temp5 and the label are taken
                    // from it, so a lone "." counts as "0.". The setText below then fires this
                    // listener again with the shorter text.
                    String newStr = PerfectDecimal(tempStr, 6, 2);
                    temp5 = Double.parseDouble(newStr);
                    int identity = radiogroup.getCheckedRadioButtonId();
                    radioButton = (RadioButton) materialDialog.getCustomView().findViewById(identity);
                    String result = radioButton.getText().toString();
                    String[] temp4 = result.split("\\s+");
                    textViewrValue.setText(newStr + " " + temp4[0]);

                    // On the second pass caused by setText the trimmed text equals the input, so
                    // this check stops the listener from firing again endlessly.
                    if (!newStr.equals(tempStr)) {

                        imput.setText(newStr);
                        // setText resets the cursor, so it is moved back to the end to let typing
                        // continue where it left off.
                        int pos = imput.getText().length();
                        imput.setSelection(pos);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps the OK button disabled while the input is empty or all spaces.
                positiveAction.setEnabled(s.toString().trim().length() > 0);
            }
        });

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The chosen unit's radio text is also stored in the application object through
                // setVoltage.
                Globals globalVariable = (Globals) getApplicationContext();
                switch (checkedId) {

                    case com.evrirex.electriciantoolsNew.R.id.option1:

                        globalVariable.setVoltage(radio0.getText().toString());
                        // Relabels the current input with the new unit without retyping, so 4.7
                        // under MΩ becomes "4.7 MΩ".
                        textViewrValue.setText(imput.getText().toString() + " \u2126");

                        break;

                    case com.evrirex.electriciantoolsNew.R.id.option2:

                        globalVariable.setVoltage(radio1.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " K\u2126");

                        break;

                    case com.evrirex.electriciantoolsNew.R.id.option3:

                        globalVariable.setVoltage(radio2.getText().toString());
                        textViewrValue.setText(imput.getText().toString() + " M\u2126");

                        break;
                }
            }
        });

        materialDialog.show();
        // Disabled only after show, so a freshly opened dialog with an empty input cannot be
        // confirmed.
        positiveAction.setEnabled(false);
    }

    /**
     * Trims a numeric string to at most MAX_BEFORE_POINT digits before the point and MAX_DECIMAL
     * after it, stopping at the first character over a limit. With 6 and 2, "12.345" gives
     * "12.34", "1234567" gives "123456", and ".5" becomes "0.5". The string must not be empty,
     * because charAt(0) is read first.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {

        if (str.charAt(0) == '.') {
            str = "0" + str;
        }
        int max = str.length();

        StringBuilder rFinal = new StringBuilder();
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;
        while (i < max) {

            t = str.charAt(i);
            // Characters before any point count toward the whole-number limit.
            if (t != '.' && after == false) {
                up++;
                if (up > MAX_BEFORE_POINT) {

                    // Returns what was built so far, dropping the character that broke the limit
                    // and everything after it.
                    return rFinal.toString();
                }
            } else if (t == '.') {

                after = true;

            } else {
                decimal++;
                if (decimal > MAX_DECIMAL) {

                    return rFinal.toString();
                }
            }

            rFinal.append(t);
            i++;
        }

        return rFinal.toString();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // An exception thrown while the key event is dispatched is printed and the event is
        // reported as unhandled, instead of ending the activity.
        try {

            return super.dispatchKeyEvent(event);

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    /**
     * Divides by 1000 while the value is at least 1000 and a larger unit exists, then picks that
     * unit: 2,200,000 becomes 2.2 with " MΩ". Past " EΩ" the value stays undivided, so it can
     * exceed 1000 and take grouping commas.
     */
    public String getDistance(Double result) {

        String[] type = {" \u2126", " K\u2126", " M\u2126", " G\u2126", " T\u2126", " P\u2126", " E\u2126"};
        int index = 0;
        double total = result;

        while (total >= 1000 && index < type.length - 1) {

            total /= 1000;
            index++;
        }

        // Going through Double.toString and stripTrailingZeros drops binary noise and trailing
        // zeros, so 2.50 prints as "2.5", and up to ten decimals are kept.
        BigDecimal value = new BigDecimal(Double.toString(total));
        @SuppressLint("DefaultLocale") DecimalFormat decim = new DecimalFormat("###,##0.##########");

        return decim.format(value.stripTrailingZeros()) + type[index];
    }

    @Override
    public View makeView() {

        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // The menu info gives the list position of the row that was long-pressed.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId()) {
            case com.evrirex.electriciantoolsNew.R.id.delete:
                String result = "";
                String[] temp = new String[data.size()];
                int position = 0;
                for (HashMap<String, String> temp2 : data) {
                    if (position == info.position) {
                        result = temp2.get("rValue");
                        break;

                    }
                    position++;
                }
                result.substring(0, result.length() - 2);
                // Removing a row leaves a gap in the R numbering, so the remaining values are
                // copied out and the rows are rebuilt with new labels.
                data.remove(info.position);
                position = 0;
                for (HashMap<String, String> temp2 : data) {
                    temp[position] = temp2.get("rValue");
                    position++;
                }
                data.clear();
                // temp has room for the old size but holds one fewer value, so the loop stops one
                // short and every remaining value is rebuilt: deleting R2 from R1, R2, R3 leaves
                // R1 and R2 holding the old R1 and R3 values.
                for (int i = 0; i < temp.length - 1; i++) {
                    HashMap<String, String> temp2 = new HashMap<>();
                    temp2.put("rText", "R" + (i + 1));
                    temp2.put("rValue", temp[i]);
                    data.add(temp2);
                }
                adapter.notifyDataSetChanged();
                listview.setSelection(adapter.getCount() - 1);
                textViewrtotal.setText(GetTotalResistance());
                return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evrirex.electriciantoolsNew.R.layout.resistanceseries);
        // Tablets may rotate freely; other devices are held in portrait.
        if (IsTabletDevice.isTabletDevice(this)) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // set up views
        textViewrtotal = (TextView) findViewById(com.evrirex.electriciantoolsNew.R.id.textViewrtotal);
        textViewformula = (TextView) findViewById(com.evrirex.electriciantoolsNew.R.id.textViewformula);
        textViewformula.setText(Html.fromHtml(
                "R<sub><small><small>total</small></small></sub> = "
                        + "R<sub><small><small>1</small></small></sub> + "
                        + "R<sub><small><small>2</small></small></sub> + "
                        + "...."
                        + " + R<sub><small><small>n</small></small></sub>"));
        String[] s = {"rText", "rValue"};

        // Maps each row's "rText" and "rValue" keys to the rText and rValue views of the row
        // layout.
        adapter = new SimpleAdapter(this, data, com.evrirex.electriciantoolsNew.R.layout.list_view_item_sparallel, s,
                new int[]{com.evrirex.electriciantoolsNew.R.id.rText, com.evrirex.electriciantoolsNew.R.id.rValue});
        listview = (ListView) findViewById(com.evrirex.electriciantoolsNew.R.id.listview);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        //	Set The Long Click To do Delete
        registerForContextMenu(listview);
        // The switcher shows the deletion hint, which CountDown clears after three seconds.
        mSwitcher = (TextSwitcher) findViewById(com.evrirex.electriciantoolsNew.R.id.textSwitcher1);
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        mSwitcher.setText("To Delete an Item Tap and Hold");

        try {

            CountDown();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        MenuInflater inflater = getMenuInflater();
        // The rangersmenu items drive onContextItemSelected, whose delete case removes the pressed
        // row.
        inflater.inflate(com.evrirex.electriciantoolsNew.R.menu.rangersmenu, menu);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // A fixed string entry is put into the bundle before the superclass saves its state;
        // nothing in this class reads it back.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }
}
