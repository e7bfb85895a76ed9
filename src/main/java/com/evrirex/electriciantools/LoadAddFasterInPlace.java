/*
 * Collects appliance VA ratings from the user, keeps a running total in a TextView and hands both
 * back to the calling activity. onCreate rebuilds earlier rows from the launching Intent's extras.
 * The Add button opens a dialog whose positive action calls OK to append a row, and the context
 * menu's delete item removes one. The total text is the shared state: every value written to it
 * ends in "VA", and both OK and the delete handler parse it by dropping the last two characters.
 * goBack, reached from the OK button or the back key, packs the rows and the total into the result
 * Intent.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher.ViewFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class LoadAddFasterInPlace extends AppCompatActivity implements
  OnClickListener, ViewFactory {

    private Button buttonOk;
    private Button buttonAddFastened;
    /**
     * Shows the total as a number followed by "VA", e.g. "6000.0VA". The same text is reread as
     * the current total whenever a row is added or deleted.
     */
    private TextView Textfasteninplace;
    /**
     * Holds the total parsed at the start of a delete, before the removed row's value is
     * subtracted.
     */
    private Double temp1;
    private boolean AddFasterInPlace;
    private String FastenInPlaceArray[];
    private ListView listview;
    /**
     * Reassigned each time the add dialog is built. OK reads it, so OK must not run before the Add
     * button has built a dialog.
     */
    EditText input1;
    View positiveAction;
    
    /**
     * Each row maps "appliance" to a label like "Appliance #2" and "applianceVA" to a value like
     * "1500VA". The SimpleAdapter reads this same list, so each change must be followed by
     * notifyDataSetChanged.
     */
    ArrayList<HashMap<String, String>> appliances = new ArrayList<HashMap<String, String>>();

    private SimpleAdapter adapter;

    /**
     * Index-aligned with appliances. An added row appends false here, a delete removes the same
     * index, and goBack sends both lists under the same numeric suffix.
     */
    private ArrayList<Boolean> booleanFastenedinPlace = new ArrayList<Boolean>();

    final void OK(String mText) {
        // Hide the input keypad.
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(input1.getWindowToken(), 0);

        // Retrieve value from user input
        if (!input1.getText().toString().isEmpty()) {
            // The regex drops leading zeros, but its lookahead keeps the last character, so "007"
            // becomes "7" and "0" stays "0". A value that parses to zero is rejected with a toast
            // instead of added.
            Double temp = Double.valueOf(Double.parseDouble(input1.getText()
                    .toString().replaceFirst("^0+(?!$)", "")));
            if (temp == 0) {
                Toast.makeText(this, "VA Value Can not be zero", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> temp1 = new HashMap<String, String>();
                // Labels are numbered from the current row count, so the third row added becomes
                // "Appliance #3".
                temp1.put("appliance", "Appliance #" + (appliances.size() + 1));
                temp1.put("applianceVA", input1.getText().toString()
                        .replaceFirst("^0+(?!$)", "")
                        + "VA");
                appliances.add(temp1);
                booleanFastenedinPlace.add(false);

                adapter.notifyDataSetChanged();
                // Scrolls the list to the row just added.
                listview.setSelection(adapter.getCount() - 1);

                // The size is checked after adding, so this branch covers rows one to three, where
                // the new value is added to the displayed total. With "1000.0VA" shown, entering
                // 2000 gives "3000.0VA".
                if (appliances.size() < 4) {
                    Double temp2 = Double.parseDouble(input1.getText()
                            .toString().replaceFirst("^0+(?!$)", ""));
                    Double temp3 = Double.parseDouble(Textfasteninplace
                            .getText()
                            .toString()
                            .substring(0,
                                    Textfasteninplace.getText().toString()
                                            .length() - 2));
                    Textfasteninplace.setText(Double.toString(temp2 + temp3)
                            + "VA");
                } else {
                    // From the fourth appliance on, the whole sum is taken at 75%
                    Double total = 0.0;
                    // The shown total may already be scaled, so each row's value is re-summed
                    // after stripping its "VA" suffix. Rows 1000, 2000, 3000 and 4000 sum to 10000
                    // and show "7500.0VA".
                    for (HashMap<String, String> temp2 : appliances) {
                        total = total
                                + Double.parseDouble(temp2.get("applianceVA")
                                        .substring(
                                                0,
                                                temp2.get("applianceVA")
                                                        .length() - 2));
                    }
                    total = total * 75 / 100;
                    Textfasteninplace.setText(Double.toString(total) + "VA");
                }
            }
        }
    }

    private void goBack() {

        Intent intent = new Intent();

        // These key names, spelling included, match the ones onCreate reads, so the same extras
        // can rebuild this list.
        intent.putExtra("FastenInPlaceArrayLenght", appliances.size());
        intent.putExtra("FasterInPlace", Textfasteninplace.getText().toString());

        int i = 0;

        for (HashMap<String, String> temp1 : appliances) {
            // Each row's VA string and flag go under the base key plus its index, e.g.
            // "FastenInPlaceArray0" and "booleanFastenedinPlace0" for the first row.
            intent.putExtra("FastenInPlaceArray" + i,
                    temp1.get("applianceVA"));
            intent.putExtra("booleanFastenedinPlace" + i,
                    booleanFastenedinPlace.get(i));
            i++;
        }

        // When this activity is embedded in a parent activity, the result is set on the parent
        // instead.
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, intent);
        } else {
            getParent().setResult(Activity.RESULT_OK, intent);
        }
        finish();
        // Called right after finish so the slide-out pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

    }

    public double roundTwoDecimals(double d) {
        // US symbols with '.' as the separator let Double.valueOf parse the formatted text
        // whatever the device locale. "#.##" keeps at most two decimals, so 1234.567 becomes
        // 1234.57, and any parse failure returns 0.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);

        otherSymbols.setDecimalSeparator('.');

        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);

        try {
            return Double.valueOf(twoDForm.format(d));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // An exception thrown while dispatching a key is printed, and the event is reported as not
        // handled.
        try {
        	 return super.dispatchKeyEvent(event);
        }catch (Exception e) {
        	e.printStackTrace();
        	return false;
		}
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Gives the position of the long-pressed row, available because registerForContextMenu was
        // called on the list.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int count = 0;
        Double temp = 0.0;
        String temp5 = "";

        switch (item.getItemId()) {
            case R.id.delete:
                int i = 0;
                // Walks to the row at the pressed position. When it is found, i equals that
                // position and is reused for the flag list.
                for (HashMap<String, String> temp2 : appliances) {
                    if (i == info.position) {
                        temp5 = temp2.get("applianceVA");
                        break;
                    }
                    i++;
                }
                // Both numbers are read before removal: the current total and the deleted row's
                // VA, each with its two-character "VA" suffix cut off.
                temp1 = Double.parseDouble(Textfasteninplace.getText().toString()
                        .substring(0, Textfasteninplace.getText().toString().length() - 2));
                temp = Double.parseDouble(temp5.substring(0, temp5.length() - 2));
                appliances.remove(info.position);
                booleanFastenedinPlace.remove(i);
                adapter.notifyDataSetChanged();
                // count is the size after removal, and the branches undo the scaling that OK
                // applied at the size before it.
                count = appliances.size();
                // Two or fewer rows left means the total was a plain sum, so the row is simply
                // subtracted: 3000 minus 1000 shows "2000.0VA".
                if (count < 3) {
                    Textfasteninplace.setText(Double
                            .toString(roundTwoDecimals(temp1 - temp)) + "VA");
                } else if (count == 3) {
                    // Exactly three left means four existed and the total was scaled, so dividing
                    // by 0.75 recovers the sum. For rows 1000 to 4000 with 4000 deleted, 7500 /
                    // 0.75 - 4000 = 6000.
                    Textfasteninplace.setText(Double
                            .toString(roundTwoDecimals((temp1 / 0.75) - temp)) + "VA");
                } else {
                    // With four or more left, the total is unscaled, the row subtracted, then the
                    // result scaled again. Rows 1000 to 5000 show 11250, and deleting 5000 gives
                    // (15000 - 5000) * 0.75 = 7500.
                    Textfasteninplace.setText(Double
                            .toString(roundTwoDecimals(((temp1 / 0.75) - temp)
                                    * 0.75)) + "VA");
                }
                return true;
            default:
                return super.onContextItemSelected(item);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loadaddfasterinplace);

        // Tablets may rotate freely, while other devices are fixed to portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Textfasteninplace = (TextView) findViewById(R.id.textViewaddfasteninplace);
        buttonOk = (Button) findViewById(R.id.btOk);
        buttonAddFastened = (Button) findViewById(R.id.btAdd);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // If this flag is false (getBoolean also gives false when the key is absent), the OK
            // button is hidden and only the back key returns results.
            AddFasterInPlace = extras.getBoolean("AddFasterInPlace");

            if (AddFasterInPlace) {
                FastenInPlaceArray = new String[extras
                        .getInt("FastenInPlaceArrayLenght")];

                // Rows are rebuilt in index order with labels from "Appliance #1" onward. The
                // saved total text is restored only when at least one row came back.
                if (extras.getInt("FastenInPlaceArrayLenght") > 0) {
                    for (int i = 0; i < extras
                            .getInt("FastenInPlaceArrayLenght"); i++) {

                        booleanFastenedinPlace.add(extras
                                .getBoolean("booleanFastenedinPlace" + i));

                        FastenInPlaceArray[i] = extras
                                .getString("FastenInPlaceArray" + i);

                        HashMap<String, String> temp1 = new HashMap<String, String>();
                        temp1.put("appliance", "Appliance #" + (i + 1));
                        temp1.put("applianceVA",
                                extras.getString("FastenInPlaceArray" + i));
                        appliances.add(temp1);
                    }
                    Textfasteninplace.setText(extras
                            .getString("FasterInPlace"));
                }

            } else {
                buttonOk.setVisibility(View.GONE);
            }
        }

        String[] from = new String[]{"appliance", "applianceVA"};
        
        int[] to = new int[]{R.id.appliance, R.id.applianceVA};

        // Binds each row's "appliance" and "applianceVA" values to the two views of the row
        // layout, reading the live appliances list.
        adapter = new SimpleAdapter(LoadAddFasterInPlace.this, appliances, R.layout.list_view_item_appliance, from, to);
        
        listview = (ListView) findViewById(R.id.listView);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        // Starts the list scrolled to the last restored row.
        listview.setSelection(adapter.getCount() - 1);

        // Enables long-press on rows, which opens the menu inflated in onCreateContextMenu and
        // handled in onContextItemSelected.
        registerForContextMenu(listview);

        buttonOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goBack();
            }
        });

        buttonAddFastened.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A new dialog is built on each press, and input1 and positiveAction are repointed
                // at its views, so OK reads the dialog most recently opened.
                MaterialDialog materialDialog = new MaterialDialog.Builder(LoadAddFasterInPlace.this)
                        .customView(R.layout.addfastendialogo, true)
                        .positiveColorRes(R.color.material_red_400)
                        .titleGravity(GravityEnum.START)
                        .titleColorRes(R.color.white)
                        .contentColorRes(android.R.color.white)
                        .backgroundColorRes(R.color.material_blue_grey_800)
                        .dividerColorRes(R.color.md_divider_white)
                        .positiveColor(Color.WHITE)
                        .theme(Theme.DARK)
                        .positiveText(R.string.ok)                    
                        .negativeText(android.R.string.cancel)
                        .onPositive((dialog,which) -> {
                             		OK("");
                        })
                        .build();


                positiveAction = materialDialog.getActionButton(DialogAction.POSITIVE);

                input1 = (EditText) materialDialog.getCustomView().findViewById(R.id.editTextFastened);

                input1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The positive button is enabled only while the field holds non-blank
                        // text.
                        positiveAction.setEnabled(s.toString().trim().length() > 0);

                        positiveAction.setEnabled(s.toString().trim().length() > 0);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Empty text returns early, which PerfectDecimal relies on because it
                        // reads index 0 of its input.
                        String workingString = input1.getText().toString();
                        if (workingString.isEmpty()) {
                            return;
                        }

                        // Limit input to 5 integer digits and 2 decimals
                        String check = PerfectDecimal(workingString, 5, 2);
                        // Only a changed string is written back, and the cursor is moved to the
                        // end, so "123456" becomes "12345". setText fires this watcher again, but
                        // the second pass finds no change and stops.
                        if (!check.equals(workingString)) {
                            input1.setText(check);
                            int pos = input1.getText().length();
                            input1.setSelection(pos);
                        }
                    }
                });

                positiveAction.setEnabled(false); // disabled by default


                materialDialog.show();
            }
        });
    }

    /**
     * Returns the longest prefix of str that stays within the limits, cutting at the first
     * character that would exceed one. With limits 5 and 2, "12.345" gives "12.34" and ".5"
     * becomes "0.5". str must not be empty.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {
        if (str.charAt(0) == '.') str = "0" + str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0;
        char t;


        while (i < max) {
            t = str.charAt(i);
            // Characters before the first '.' count toward the integer limit and characters after
            // it toward the decimal limit. Each kept character, including the point, is appended
            // in order.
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

    @Override
    public View makeView() {
        return null;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        // Inflates the menu whose delete item is handled in onContextItemSelected.
        inflater.inflate(R.menu.rangersmenu, menu);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key sends results through goBack instead of the default handling, so leaving
        // this way always reports the current list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
