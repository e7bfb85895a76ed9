/*
 * Series capacitance calculator screen: a dialog collects a value and a unit, each accepted value
 * becomes a numbered row (C1, C2, ...) in a list, and the total 1/(1/C1 + ... + 1/Cn) is shown and
 * recomputed after every add or delete. The dialog's text watcher trims the typed number with
 * PerfectDecimal and writes "<number> <unit>" into textViewrValue. addValue copies that string
 * into the shared data list, which backs the SimpleAdapter. GetTotalCapacitance parses those
 * strings back into farads, and getDistance formats the result with a unit. OnClickAdd must run
 * before addValue, since it assigns imput, textViewrValue and the radio fields.
 */
package com.evrirex.electriciantools;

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
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CapacitanceSeries extends AppCompatActivity
    implements ViewSwitcher.ViewFactory, View.OnClickListener {

  /**
   * The dialog's OK button, kept so the text watcher can enable it only while the input has
   * non-blank text.
   */
  private View positiveAction;
  private TextSwitcher mSwitcher;
  private TextView textViewbotton, textViewformula, textViewrtotal, textViewtop,
      textViewrValue;
  private RadioGroup radiogroup;
  private EditText imput;
  private RadioButton radioButton, radio0, radio1, radio2;
  private ListView lv, listview;
  private SimpleAdapter adapter;
  /**
   * Rows shown in the list, each with "rText" (the label C1, C2, ...) and "rValue" (a "<number>
   * <unit>" string). Every change must be followed by adapter.notifyDataSetChanged() for the list
   * to update.
   */
  private ArrayList<HashMap<String, String>> data =
      new ArrayList<HashMap<String, String>>();
  /**
   * Last number parsed from the input field. It starts non-zero so the zero check in addValue
   * passes until the user's input has been parsed.
   */
  private Double temp5 = 10.0;

  @Override public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.capacitanceseries);
    // Tablets may rotate freely, while phones are locked to portrait.
    if (IsTabletDevice.isTabletDevice(this)) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    } else {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    textViewrtotal = (TextView) findViewById(R.id.textViewrtotal);
    textViewformula = (TextView) findViewById(R.id.textViewformula);
    // Html.fromHtml renders the sub and small tags, so the formula shows C with a subscript
    // "total".
    textViewformula.setText(
        Html.fromHtml("C<sub><small><small>total</small></sub>"));

    textViewtop = (TextView) findViewById(R.id.textViewtop);
    textViewtop.setText(Html.fromHtml("1"));

     textViewbotton = (TextView) findViewById(R.id.textViewbotton);
       textViewbotton.setText(Html.fromHtml(

       "1/C<sub><small><small>1</small></small></sub> + 1/C<sub><small><small>2</small></small></sub> + .... + 1/C<small><sub><small>n</small></small></sub>"));
    // _______________________________________Show list View

    String[] from = new String[] {
        "rText", "rValue"
    };

    // Each key in from is bound to the view id at the same index in to, so "rValue" text lands in
    // R.id.rValue.
    int[] to = new int[] {
        R.id.rText, R.id.rValue
    };

    // adapter binding the list entries to the item layout
    adapter = new SimpleAdapter(this, data, R.layout.list_view_item_sparallel,
        from,
        to);
    listview = (ListView) findViewById(R.id.listview);

    // add an adapter
    listview.setAdapter(adapter);

    listview.setTextFilterEnabled(true);

    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override public void onItemClick(AdapterView<?> parent, View v, int i,
          long l) {
      }
    });
    // A long press on a row opens the context menu built in onCreateContextMenu, which is how rows
    // get deleted.
    registerForContextMenu(listview);

    // _________________TextSwitcher
    mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
    // TextSwitcher calls makeView to create the two TextViews it alternates between, so setFactory
    // must come before setText.
    mSwitcher.setFactory(this);

    Animation in =
        AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
    Animation out =
        AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);

    mSwitcher.setInAnimation(in);
    mSwitcher.setOutAnimation(out);
    // The hint slides in now and is cleared by CountDown after three seconds.
    mSwitcher.setText("To Delete an Item Tap and Hold");
    try {
      CountDown();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void CountDown() {

    // Wait 3 seconds, then clear the hint text
    CountDownTimer countDown = new CountDownTimer(3000, 1000) {

      @Override public void onTick(long millisUntilFinished) {
      }

      @Override public void onFinish() {

        // Setting null text animates the hint out, leaving the switcher blank.
        mSwitcher.setText(null);

        CountDownTimer countDown = new CountDownTimer(300, 1000) {

          @Override public void onTick(long millisUntilFinished) {
          }

          @Override public void onFinish() {

          }
        }.start();
      }
    }.start();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Adds a fixed entry to the bundle before the framework stores its own state, so the bundle is
    // never empty.
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
        "WORKAROUND_FOR_BUG_19917_VALUE");
    super.onSaveInstanceState(outState);
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // Exceptions thrown while dispatching a key are printed and swallowed, and the event is then
    // reported as not handled.
    boolean result =false;
    try {
      result= super.dispatchKeyEvent(event);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }



  @Override public void onCreateContextMenu(ContextMenu menu, View v,
      ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);

    MenuInflater inflater = getMenuInflater();
    // The menu comes from R.menu.rangersmenu, and its R.id.delete item is handled in
    // onContextItemSelected.
    inflater.inflate(R.menu.rangersmenu, menu);
  }

  @Override public boolean onContextItemSelected(MenuItem item) {

    // The menu info gives the position of the long-pressed row, which is the index into data.
    AdapterView.AdapterContextMenuInfo info =
        (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

    switch (item.getItemId()) {

      case R.id.delete:
        String svalue = "";
        int i = 0;
        String first = "";

        // Sized before the removal, so after the copy its last slot stays null and the rebuild
        // loop stops one short of a.length.
        String[] a = new String[data.size()];

        for (HashMap<String, String> anEntry : data) {
          if (i == info.position) {
            svalue = anEntry.get("rValue");
            break;
          }
          i++;
        }

        svalue = svalue.substring(0, svalue.length() - 2);

        int j = 0;
        String value1 = "";

        // Rows are renumbered after a delete. Example: C1 = "1 F", C2 = "2 F", C3 = "3 F", delete
        // position 1: a becomes {"1 F", "3 F", null} and the rows are rebuilt as C1 = "1 F", C2 =
        // "3 F".
        data.remove(info.position);

        for (HashMap<String, String> anEntry : data) {
          value1 = anEntry.get("rValue");
          a[j] = value1;
          j++;
        }

        data.clear();

        for (i = 0; i < a.length - 1; i++) {
          HashMap<String, String> hm1 = new HashMap<String, String>();
          // Kept so a single remaining row can be shown as the total without any arithmetic.
          if (i == 0) first = a[i];
          hm1.put("rText", "C" + (i + 1));
          hm1.put("rValue", a[i]);
          data.add(hm1);
        }
        adapter.notifyDataSetChanged();
        listview.setSelection(adapter.getCount() - 1);

        // One row is its own total, and no rows give "0.0 F". Only two or more rows go through the
        // reciprocal sum.
        if (data.size() > 1) {
          textViewrtotal.setText(GetTotalCapacitance());
        } else if (data.size() == 1) {

          textViewrtotal.setText(first);
        } else {
          textViewrtotal.setText("0.0 F");
        }

        return true;
      default:
        return super.onContextItemSelected(item);
    }
  }

  @Override public void onClick(View v) {
  }

  /**
   * Returns 1 / (1/C1 + 1/C2 + ... + 1/Cn), as in the on-screen formula. µF values are scaled by
   * 0.000001 and nF values by 0.000000001 first. Example: 2 F and 2 F give 1 / (0.5 + 0.5) = 1,
   * shown as "1 F". Each rValue must be "<number> <unit>" with one space.
   */
  private String GetTotalCapacitance() {

    Double rTotal = 0.0;

    for (HashMap<String, String> anEntry : data) {

      String rvalFixed = anEntry.get("rValue");

      String[] separated = rvalFixed.split(" ");

      // Each unit adds the reciprocal of its value in farads. Example: "100 nF" adds 1 / (100 ×
      // 0.000000001) = 10,000,000.
      if (separated[1].equals("F")) {
        rTotal = rTotal + 1 / Double.parseDouble(separated[0]);
      }

      if (separated[1].equals("µF")) {

        rTotal = rTotal + 1 / (Double.parseDouble(separated[0]) * 0.000001);
      }

      if (separated[1].equals("nF")) {

        rTotal =
            rTotal + 1 / (Double.parseDouble(separated[0]) * 0.000000001);
      }
    }
    // With no rows the sum is 0 and the division yields infinity. Callers only reach this with
    // more than one row.
    rTotal=    1  /rTotal  ;

    return getDistance(rTotal);
  }

  /**
   * While the value is below 1, it is multiplied up to the next suffix (F to µF by 1,000,000, µF to
   * nF by 1000), up to " nF". Example: 0.0000025 becomes "2.5 µF". Values of 1 or more keep " F".
   */
  private String getDistance(Double rTotal) {
    String[] distances = { " F", " µF", " nF" };
    int i = 0;
    // Multiplies at most twice, so very small totals end up in nF even if still below 1. Example:
    // 0.0000000001 F becomes 0.1 nF.
    while (rTotal < 1 && i < distances.length - 1) {
      rTotal = rTotal * (i == 0 ? 1000000 : 1000);
      i++;
    }

    // Building the BigDecimal from Double.toString keeps the short decimal text of the double
    // rather than its full binary expansion.
    BigDecimal bigDecimal = new BigDecimal(Double.toString(rTotal));

    // Groups thousands with commas and keeps at most ten decimals. Example: 1234.5 is shown as
    // "1,234.5".
    DecimalFormat decimalFormat =
        new DecimalFormat("###,##0.##########");

    return decimalFormat.format(bigDecimal.stripTrailingZeros())
        + distances[i];
  }

  private void addValue(String msg) {

    // only add a value when the field is not empty
    if (!imput.getText().toString().isEmpty()) {
      // temp5 holds the last number the text watcher parsed, so the check covers the typed value,
      // not the msg argument.
      if (temp5 == 0.0) {
        Toast.makeText(this, "Value Can not be zero", Toast.LENGTH_SHORT)
            .show();
      } else {

        HashMap<String, String> hm = new HashMap<String, String>();

        // put data in to hashmap
        hm.put("rText", "C" + (data.size() + 1));

        // textViewrValue already holds "<number> <unit>" from the text watcher or radio listener,
        // the form GetTotalCapacitance splits on one space.
        String distanceText = textViewrValue.getText().toString();

        hm.put("rValue", distanceText);

        // adding the data to a adapter
        data.add(hm);

        adapter.notifyDataSetChanged();

        // Scrolls to the newest row.
        listview.setSelection(adapter.getCount() - 1);
        String temp = "0.0 F";

        if (data.size() > 1) {
          textViewrtotal.setText(GetTotalCapacitance());
        } else if (data.size() == 1) {
          textViewrtotal.setText(hm.get("rValue"));
        } else {
          textViewrtotal.setText(temp);
        }
      }
    }
  }

  public void OnClickAdd(View v) {

    // The dialog is built on getParent(), the activity that embeds this one, rather than on this
    // activity.
    MaterialDialog dialog = new MaterialDialog.Builder(getParent()).title(
        "Imput Capacitance Value")
        .customView(R.layout.resistorinput, true)
        .positiveText(R.string.ok)
        .positiveColorRes(com.codemybrainsout.ratingdialog.R.color.white)
        .negativeText(R.string.cancel)
        .negativeColor(Color.WHITE)
        .titleGravity(GravityEnum.START)
        .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
        .contentColorRes(android.R.color.white)
        .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
        .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
        .positiveColor(Color.WHITE)
        .theme(Theme.DARK)
        .onPositive(

            (dialog1, which) -> {
              // addValue reads its value from textViewrValue and temp5, which the listeners below
              // keep up to date.
              CapacitanceSeries.this.addValue(
                  CapacitanceSeries.this.imput.getText().toString());
            })
        .build();

    // These views exist only inside the dialog's custom layout, so they are looked up again each
    // time the dialog is opened.
    positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
    textViewrValue =
        (TextView) dialog.getCustomView().findViewById(R.id.textViewrValue);

    radiogroup = (RadioGroup) dialog.getCustomView().findViewById(R.id.radiogroup);
    radio0 = (RadioButton) dialog.getCustomView().findViewById(R.id.option1);
    radio1 = (RadioButton) dialog.getCustomView().findViewById(R.id.option2);
    radio2 = (RadioButton) dialog.getCustomView().findViewById(R.id.option3);

        radio0.setText("F (X1)");
        radio1.setText("µF (X0.000001)");
        radio2.setText("nF (X0.000000001)");

    imput = (EditText) dialog.getCustomView().findViewById(R.id.editTextrValue);

    imput.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start,
          int count, int after) {}

      @Override
      public void afterTextChanged(Editable s) {
        try {
        String inputText = imput.getText().toString();

        if (inputText.isEmpty()) {
          return;
        }

         // Allows at most six digits before the point and two after it. Example: "3.14159" becomes
         // "3.14".
         String  outputText =
              PerfectDecimal(inputText, 6, 2);
          temp5 = Double.parseDouble(outputText);

          int selectedId = radiogroup.getCheckedRadioButtonId();
          radioButton = (RadioButton) dialog.getCustomView()
              .findViewById(selectedId);
          // The unit is the first word of the radio label, for example "µF" from "µF (X0.000001)". If
          // no radio button is checked, the exception is caught below.
          String[] separated = radioButton.getText().toString().split("\\s+");
          textViewrValue.setText(
              outputText + " " + separated[0]);

          // Show the final string in the input field
          if (!outputText.equals(inputText)) {
            imput.setText(outputText);
            int pos = imput.getText().length();
            imput.setSelection(pos);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onTextChanged(CharSequence s, int start,
          int before, int count) {
        // OK stays disabled while the field is empty or only spaces.
        positiveAction.setEnabled(s.toString().trim().length() > 0);
      }
    });

    // Changing the unit rewrites textViewrValue with the current input and the new unit. It also
    // stores the radio label in the application's Globals object, which requires the application
    // class to be Globals.
    radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        String result = "";
        Globals globals=null;
        switch (checkedId) {

          case R.id.option1:
            // do operations specific to this selection
            result = radio0.getText().toString();
            globals = ((Globals) getApplicationContext());
            globals.setVoltage(result);
            textViewrValue.setText(imput.getText().toString()+" F");
            break;
          case R.id.option2:
            result = radio1.getText().toString();
            globals = ((Globals) getApplicationContext());
            globals.setVoltage(result);
            textViewrValue.setText(imput.getText().toString()+" µF");
            break;
          case R.id.option3:
            result = radio2.getText().toString();
            globals = ((Globals) getApplicationContext());
            globals.setVoltage(result);
            textViewrValue.setText(imput.getText().toString()+" nF");
            break;
          default:
            break;
        }
      }
    });

    dialog.show();
    // Disabled after show() because the field starts empty and no text change has happened yet.
    positiveAction.setEnabled(false); // disabled by default
  }

    /**
     * Copies characters until a limit is passed and returns what was copied so far. Example with 6
     * and 2: "1234567.8" stops at the seventh digit and gives "123456", and ".5" first becomes
     * "0.5". str must not be empty, because charAt(0) is read at once.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        if (str.charAt(0) == '.') str = "0" + str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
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
   * Builds each of the switcher's TextViews: centred, 18 sp, black.
   */
  @Override public View makeView() {
    TextView tv = new TextView(this);
    tv.setGravity(Gravity.CENTER);
    tv.setTextSize(18);
    tv.setTextColor(Color.BLACK);
    return tv;
  }
}
