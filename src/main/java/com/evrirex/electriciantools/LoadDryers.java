/*
 * Lets the user build a list of electric clothes dryer loads, shows a demand-adjusted total, and
 * returns the list and total to the launching activity as result extras. Rows live in dryerList,
 * which the SimpleAdapter renders directly, so after onCreate each add, delete or clear changes
 * that same list and then notifies the adapter. The checkbox picks one of two modes. Unchecked,
 * each row is a raw VA value and TotalDryersLoad applies a factor chosen by row count. Checked,
 * each row is an already-factored load built by addDryerByCount from a count and a per-dryer VA,
 * and sumDryersLoad just adds the rows. onCreate restores a list from the intent extras, and
 * goBack writes it back using the same keys.
 */
package com.evrirex.electriciantools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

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

/**
 * The activity is its own click listener: onClick opens the dialog quoting the dryer load rule.
 */
public class LoadDryers  extends AppCompatActivity implements View.OnClickListener,ViewSwitcher.ViewFactory {
    private Button buttonOk, buttonAddDryers;
    /**
     * Shows the current total as a number followed by "VA"; goBack returns this displayed text as
     * the "Dryers" extra rather than recomputing it.
     */
    private TextView TextDryers;
    /**
     * Checked means three-phase mode; its state decides which add dialog opens, and DryerIs3Phase
     * mirrors it for the total after a delete.
     */
    CheckBox  repeatChkBx;
    /**
     * Each row maps "dryers" to a "Dryer #n" label and "dryersVA" to a number string ending in
     * "VA". Both total methods drop the last two characters before parsing, so a row without that
     * suffix would not parse to its value. Labels are numbered by position and rebuilt after a
     * delete.
     */
    ArrayList<HashMap<String, String>> dryerList = new ArrayList<HashMap<String, String>>();
    private SimpleAdapter adapter;

    /**
     * Read from the launching intent: true means a previous list is passed in and the OK button
     * stays visible; false hides OK.
     */
    private boolean AddDryers;
    /**
     * Row count used to read the "DryersArray0".."DryersArray(n-1)" extras in onCreate; goBack
     * writes dryerList.size() instead.
     */
    private int DryersArrayLenght;
    /**
     * Total text passed in by the caller; on restore it is shown as given rather than recomputed.
     */
    private String Dryers;

    /**
     * Mirrors the checkbox; chooses sumDryersLoad over TotalDryersLoad after a delete and is sent
     * back to the caller.
     */
    private boolean DryerIs3Phase;
    private ListView listview;


    /**
     * Fields of whichever add dialog was built last: input1 is the VA field in single-phase mode
     * and the dryer count field in three-phase mode, while input2 is set only by the three-phase
     * dialog and holds the per-dryer VA.
     */
    EditText input1, input2;
    /**
     * OK button of the most recently built dialog; the text watchers enable it only while the
     * edited field is non-blank.
     */
    View positiveAction;
    /**
     * Count parsed from the three-phase count field; addDryerByCount doubles it in place when it
     * runs.
     */
    int dryerSlot;


    @Override
    public View makeView() {
        return null;
    }

    /**
     * Adds one single-phase row from the typed VA and then recomputes the total. Empty input adds
     * nothing, a zero value shows a toast instead, and a parse failure is caught and logged, so no
     * row is added in any of these cases.
     */
    final void addDryerVa(String Va) {
        double DryersVA;

        try {
            Log.v("privatevoidmessage", "despues try");
            if (!Va.isEmpty()) {
                Log.v("privatevoidmessage", "despues if 1");
                // The lookahead keeps the last character, so "0050" becomes "50" and "000" becomes
                // "0", which is then rejected as zero; "0.5" becomes ".5", which
                // Double.parseDouble still reads as 0.5.
                DryersVA = Double.parseDouble(Va.replaceFirst("^0+(?!$)", ""));
                if ((Double) DryersVA == 0) {
                    Toast.makeText(this, "VA Value Can not be zero", Toast.LENGTH_SHORT).show();
                } else {
                    Log.v("privatevoidmessage", "despues else");
                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("dryers", "Dryer #" + (dryerList.size() + 1));
                    map.put("dryersVA", Va.replaceFirst("^0+(?!$)", "") + "VA");

                    dryerList.add(map);
                    adapter.notifyDataSetChanged();
                    // Scrolls so the new last row is visible.
                    listview.setSelection(adapter.getCount() - 1);

                    // The whole list is rescanned because the factor depends on how many rows
                    // there are.
                    TextDryers.setText(TotalDryersLoad() + "VA");
                }
            } else return;
        } catch (Exception e) {
            Log.v("privatevoidmessage", "despues catch");
            System.out.println(e);
        }
    }

    /**
     * Adds one three-phase row from the per-dryer VA in ArtVA and the count in dryerSlot. If
     * either field is blank, that field gets an error and nothing is added. The count is doubled,
     * a factor for the doubled count is picked from the same steps TotalDryersLoad uses, and the
     * row stores the factored load, so later totals just add rows.
     */
    final void addDryerByCount (String ArtVA) {

        if (input2.getText().toString().trim().equals("")) {
            input2.setError("this item cannot be empty");
            return;
        }

        if (input1.getText().toString().trim().equals("")) {
            input1.setError("this item cannot be empty");
            return;
        }


         double dryerVA = Double.parseDouble(ArtVA);
         Double dryerArt220VT =0.0;

        // After this line dryerSlot holds the doubled value, not the count from the field, until
        // the count field is edited again.
        dryerSlot = dryerSlot * 2;

        // Factor steps by doubled count: 1 to 4 gives 1.0, then fixed values up to 11; from 12
        // (0.46) to 23 (0.35) it drops 0.01 per step, from 24 (0.345) to 42 (0.255) it drops 0.005
        // per step, and from 43 on it is 0.25. A count of 0 or less matches no step and leaves the
        // factor at 0.0.
        if (dryerSlot >= 1 && dryerSlot <= 4 ) dryerArt220VT=1.0;
        if (dryerSlot == 5)  dryerArt220VT=0.85;
        if (dryerSlot == 6)  dryerArt220VT=0.75;
        if (dryerSlot == 7)  dryerArt220VT=0.65;
        if (dryerSlot == 8)  dryerArt220VT=0.6;
        if (dryerSlot == 9)  dryerArt220VT=0.55;
        if (dryerSlot == 10)  dryerArt220VT=0.5;
        if (dryerSlot == 11)  dryerArt220VT=0.47;
        if (dryerSlot >= 12 && dryerSlot <= 23) dryerArt220VT=0.47-(dryerSlot-11)*0.01;
        if (dryerSlot >= 24 && dryerSlot <= 42) dryerArt220VT=0.35-(dryerSlot-23)*0.005;
        if (dryerSlot >= 43)  dryerArt220VT=0.25;

        // Example: a count of 3 and 5000 VA give a doubled count of 6 and a factor of 0.75; 5000 ×
        // 0.75 × 6 / 2 = 11250, which rounding leaves as 11250.0, and times 3 that gives
        // "33750.0VA".
        String dryerRowVA = Double.toString(roundTwoDecimals((dryerVA*dryerArt220VT)*dryerSlot/2)*3)+"VA";

        HashMap<String, String> map = new HashMap<String, String>();

        map.put("dryers", "Dryer #" + (dryerList.size() + 1));
        // The row stores this entry's load, which already ends in "VA", so it matches the format
        // of single-phase rows.
        map.put("dryersVA", dryerRowVA.replaceFirst("^0+(?!$)", ""));

        dryerList.add(map);
        adapter.notifyDataSetChanged();
        // Three-phase rows are already factored, so the total is a plain sum.
        TextDryers.setText(sumDryersLoad() + "VA");


    }

    /**
     * Only shows a dialog quoting the dryer load rule; it changes no state.
     */
    @Override
    public void onClick(View v) {
        new MaterialDialog.Builder(this)
                .title("220.54 Electric Clothes Dryers \u2014 Dwelling Unit(s).")
                .content("The load for household electric clothes dryers in a dwelling unit(s) shall be either 5000 watts (volt-amperes) or the nameplate rating, whichever is larger, for each dryer served. The use of the demand factors in Table 220.54 shall be permitted. Where two or more single-phase dryers are supplied by a 3-phase, 4-wire feeder or service, the total load shall be calculated on the basis of twice the maximum number connected between any two phases. Kilovolt-amperes (kVA) shall be considered equivalent to kilowatts (kW) for loads calculated in this section.")
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(R.color.material_blue_grey_800)
                .dividerColorRes(R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK)
                .show();
    }

    /**
     * Packs the list into result extras: the row count, the displayed total text, both mode flags,
     * and one "DryersArray"+index string per row holding the "dryersVA" value with its "VA"
     * suffix, which is the layout onCreate reads back. AddDryers is cleared only after it has been
     * written, so the extra carries the earlier value.
     */
    private void goBack() {
        Intent intent = new Intent();
        int i;
        intent.putExtra("DryersArrayLenght", dryerList.size());
        intent.putExtra("Dryers", TextDryers.getText().toString());
        intent.putExtra("AddDryers", AddDryers);
        intent.putExtra("DryerIs3Phase", DryerIs3Phase);
        i = 0;
        for (HashMap<String, String> map : dryerList) {

            intent.putExtra("DryersArray" + i, map.get("dryersVA"));
            i++;
        }

        AddDryers = false;
        if (getParent() == null) {
            // -1 is Activity.RESULT_OK; when this activity is hosted inside a parent, the result
            // is set on the parent so the caller receives it.
            setResult(-1, intent);
        } else {
            getParent().setResult(-1, intent);
        }
        finish();
        // Runs after finish so the exit uses the slide-right animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean onContextItemSelected(MenuItem aItem) {
        // The menu info carries the adapter position of the long-pressed row.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) aItem.getMenuInfo();
        switch (aItem.getItemId()) {

            case R.id.delete:
                int i = 0;
                String d = "";
                String[] r = new String[dryerList.size()];
                for (HashMap<String, String> map : dryerList) {
                        if (i == info.position){
                        d= map.get("dryersVA");
                        break;
                            }
                        i++;
                     }
                d.substring(0,d.length()-2 );

                // After removal, the remaining values are copied out and rebuilt as new rows so
                // the "Dryer #n" labels run from 1 with no gap.
                dryerList.remove(info.position);

                i = 0;
                for (HashMap<String, String> map : dryerList) {
                 r[i]=map.get("dryersVA");
                 i++;
                }
                dryerList.clear();

                // r keeps the length from before removal, so its last slot stays null and stopping
                // at r.length-1 rebuilds exactly the remaining rows. Example: with 3 rows,
                // deleting index 1 leaves r holding the values of old rows 0 and 2 plus a null,
                // and two rows are rebuilt as Dryer #1 and Dryer #2.
                for ( i = 0; i < r.length-1;) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("dryers", "Dryer #" + (i+1));
                map.put("dryersVA", r[i]);
                dryerList.add(map);
              i++;
                }

                adapter.notifyDataSetChanged();
                // The total is recomputed with the method that matches the current mode.
                TextDryers.setText((DryerIs3Phase ? sumDryersLoad() : TotalDryersLoad())  + "VA");

                return true;

        }
        return super.onContextItemSelected(aItem);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        // The back key returns the list through goBack, the same as OK, so the caller still gets a
        // result when OK is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, msg);
    }

    /**
     * Rounds by formatting with at most two decimals and parsing the text back. US symbols keep
     * the separator a dot, so Double.valueOf can read it in any device locale, and "#.##" adds no
     * grouping commas. Example: 1234.567 becomes "1234.57" and then 1234.57, and 21250.0 becomes
     * "21250". DecimalFormat rounds half-even by default. If parsing fails, 0 is returned.
     */
    public  double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');  // Se asegura de que el separador decimal sea el punto.
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);

        try {
            return Double.valueOf(twoDForm.format(d));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * Returns str cut off at the first character that would go past MAX_BEFORE_POINT characters
     * before the point or MAX_DECIMAL after it; nothing after that character is kept. Any
     * character other than '.' counts toward the limits. Example with 5 and 2: "123456" becomes
     * "12345", "12.345" becomes "12.34" and ".5" becomes "0.5". str must not be empty because
     * charAt(0) is read first; the watchers return early on empty text.
     */
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL) {
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0; char t;
        while(i < max) {
            t = str.charAt(i);
            if(t != '.' && after == false) {
                up++;
                if(up > MAX_BEFORE_POINT) return rFinal;
            }else if(t == '.') {
                after = true;
            }else {
                decimal++;
                if(decimal > MAX_DECIMAL)
                    return rFinal;
            }
            rFinal = rFinal + t;
            i++;
        }return rFinal;
    }

    /**
     * Three-phase total: a plain sum of the row values with the "VA" suffix removed, rounded to
     * two decimals; an empty list gives "0.0".
     */
    private String sumDryersLoad() {
        double total = 0.0;
        for (HashMap<String, String> map : dryerList) {
            String v = map.get("dryersVA");
            total = total + Double.parseDouble(v.substring(0, v.length() - 2));
        }
        return Double.toString(roundTwoDecimals(total));
    }



    /**
     * Single-phase total: adds every row's value and multiplies the sum once by a factor. Each
     * row's case overwrites dryerArt220VT, so only the factor for the last row, which equals the
     * row count, is applied. Example: five rows of 5000 VA sum to 25000, the fifth row picks 0.85,
     * and the result is "21250.0". An empty list leaves the factor at 0.0 and returns "0.0".
     */
    public String TotalDryersLoad()
    {
        Double dryerArt220VT =0.0;
        int i=0;
        Double TotalLoadDryerVA = 0.0;
        // i counts rows from 1, so it is the position of the current row.
        for (HashMap<String, String> map : dryerList) {
            i++;
            switch (i){
                case 1: case 2: case 3: case 4:
                    dryerArt220VT = 1.0;
                   String TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);

                break;
                case 5:
                    dryerArt220VT = 0.85;  TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                break;
                case 6:
                    dryerArt220VT = 0.75;  TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 7:
                    dryerArt220VT = 0.65;            TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 8:
                    dryerArt220VT = 0.6;            TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 9:
                    dryerArt220VT = 0.55;      TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 10:
                    dryerArt220VT = 0.5;           TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 11:
                    dryerArt220VT = 0.47;           TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                case 12: case 13: case 14:case 15:case 16:case 17: case 18: case 19: case 20:case 21: case 22: case 23:
                    // Row 12 gives 0.46 and row 23 gives 0.35, meeting the next range.
                    dryerArt220VT = 0.47-((i-11)*0.01);                TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;

                case 24: case 25: case 26:case 27:case 28:case 29: case 30: case 31: case 32:case 33: case 34: case 35:case 36: case 37: case 38:case 39:case 40:case 41:case 42:
                    // Row 24 gives 0.345 and row 42 gives 0.255.
                    dryerArt220VT = 0.35-((i-23)*0.005);         TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);
                    break;
                // Covers 43 rows and more.
                default:
                    dryerArt220VT = 0.25;        TempString = map.get("dryersVA");
                    TempString = TempString.substring(0, TempString.length()-2);

                    TotalLoadDryerVA= TotalLoadDryerVA + Double.parseDouble(TempString);

            }

        }

        // Rounding happens once, after the factor is applied to the whole sum.
        return Double.toString(roundTwoDecimals(TotalLoadDryerVA*dryerArt220VT));

        }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // A fixed key and value are added before the framework saves its own state, so the saved
        // bundle always holds at least one entry.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";

        savedInstanceState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loaddryers);

        // Tablets follow the sensor and user setting; other devices are locked to portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        TextDryers = (TextView) findViewById(R.id.textViewaddDryers);
        repeatChkBx  = (CheckBox) findViewById(R.id.checkBoxDryers);
        buttonOk =(Button) findViewById(R.id.btOkDryers);
        buttonAddDryers= (Button) findViewById(R.id.btAddDryers);
        repeatChkBx.setChecked(false);


        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AddDryers = extras.getBoolean("AddDryers");
            // Only when the caller passes AddDryers = true are the mode, total text and rows
            // restored.
            if (AddDryers == true) {
                DryerIs3Phase = extras.getBoolean("DryerIs3Phase");
                DryersArrayLenght = extras.getInt("DryersArrayLenght");
                Dryers = extras.getString("Dryers");
                 // setChecked runs before the checkbox listener is attached further down, so
                 // restoring three-phase mode does not trigger the clear in that listener and wipe
                 // the restored rows.
                 if (extras.getBoolean("DryerIs3Phase") == true) {
                     repeatChkBx.setChecked(true);
                }

                int i = 0;
                if (DryersArrayLenght > 0) {
                    // Reads the "DryersArray"+index extras in the order goBack wrote them,
                    // rebuilding labels from the index.
                    for ( i = 0; i < DryersArrayLenght; ) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("dryers", "Dryer #" + (i + 1));
                        map.put("dryersVA", extras.getString("DryersArray" + i));
                        dryerList.add(map);
                        i++;
                    }
                    // The passed total is shown as given, so it stays in the format the caller
                    // stored.
                    TextDryers.setText(Dryers);
                }

            }

            else {
                // With no previous list, OK is hidden and the back key is left as the way to
                // return.
                buttonOk.setVisibility(View.GONE);
            }



        }

        String [] from = { "dryers","dryersVA"};
        int [] to = {R.id.dryers, R.id.dryersVA };
        // The adapter keeps a reference to dryerList itself, so the list must be changed in place,
        // never replaced, for notifyDataSetChanged to show the change.
        adapter = new SimpleAdapter(this, dryerList, R.layout.list_view_item_dryers, from, to);
        // updating listview


        listview= (ListView) findViewById(R.id.listView);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);

        listview.setSelection(adapter.getCount()-1);

        // A long press on a row opens the context menu that offers delete.
        registerForContextMenu(listview);



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }



    });

        CompoundButton.OnCheckedChangeListener listenerCheck = new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The two modes store different kinds of row values, raw in one and already
                // factored in the other, so switching clears all rows and resets the total to
                // "0VA".
                DryerIs3Phase = isChecked;
                if (dryerList.size() > 0 ){
                    dryerList.clear();
                    TextDryers.setText("0VA");
                    adapter.notifyDataSetChanged();
            }


            }
        };

        repeatChkBx.setOnCheckedChangeListener(listenerCheck);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goBack sends dryerList.size() anyway, so this field is only kept in step with
                // it.
                if (dryerList.size() > 0) DryersArrayLenght = dryerList.size();

                goBack();

            }
        });

        buttonAddDryers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MaterialDialog.Builder builder ;
                MaterialDialog dialog;

                // The dialog depends on the mode: one VA field when unchecked, a count field plus
                // a VA field when checked.
                if(!repeatChkBx.isChecked())
                {
                    builder = new MaterialDialog.Builder(LoadDryers.this)
                            .title("Add Dryers")
                            .customView(R.layout.adddryers1dialogo, true)
                            .positiveColorRes(R.color.material_red_400)
                            .titleGravity(GravityEnum.START)
                            .titleColorRes(R.color.white)
                            .contentColorRes(android.R.color.white)
                            .backgroundColorRes(R.color.material_blue_grey_800)
                            .dividerColorRes(R.color.md_divider_white)
                            .positiveColor(Color.WHITE)
                            .negativeColor(Color.WHITE)
                            .theme(Theme.DARK)
                            .positiveText(R.string.ok)
                            .negativeText(android.R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {


                                    // The raw text is passed on; addDryerVa handles the empty,
                                    // zero and unparsable cases.
                                    String str = input1.getText().toString();
                                    addDryerVa(str);
                                }
                            });
                    dialog = builder.build();
                    // positiveAction is rebound to this dialog's OK button so the watchers below
                    // control it.
                    positiveAction = dialog.getActionButton(DialogAction.POSITIVE);

                    //noinspection ConstantConditions
                    input1 = (EditText) dialog.getCustomView().findViewById(R.id.editTextDryers);
                    input1.addTextChangedListener(new TextWatcher() {


                        public void afterTextChanged(Editable s) {


                            String incomingText = input1.getText().toString();
                            if (incomingText.isEmpty()){
                                return;}

                            // If the text breaks the limits it is replaced and the caret moved to
                            // the end; setText fires this watcher again, and that second pass
                            // finds the text unchanged and stops.
                            String cText = PerfectDecimal(incomingText, 5, 2);

                            if (!cText.equals(incomingText)) {
                                input1.setText(cText);
                                Editable editable = input1.getText();
                                int len = editable.length();

                                input1.setSelection(len);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }


                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {


                            // OK is enabled only while the field holds non-blank text.
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                        }
                    });
                    // OK starts disabled until something is typed.
                    positiveAction.setEnabled(false);
                    dialog.show();
                }

                else {
                    builder = new MaterialDialog.Builder(LoadDryers.this)
                            .title("Add Dryers")
                            .customView(R.layout.adddryersdialog, true)
                            .positiveColorRes(R.color.material_red_400)
                            .titleGravity(GravityEnum.START)
                            .titleColorRes(R.color.white)
                            .contentColorRes(android.R.color.white)
                            .backgroundColorRes(R.color.material_blue_grey_800)
                            .dividerColorRes(R.color.md_divider_white)
                            .positiveColor(Color.WHITE)
                            .theme(Theme.DARK)
                            .positiveText(R.string.ok)
                            .negativeColor(Color.WHITE)
                            .negativeText(android.R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    // The per-dryer VA comes from input2, while the count was
                                    // already stored in dryerSlot by the count field's watcher.
                                    String strRanger2 = input2.getText().toString();
                                    addDryerByCount(strRanger2);

                                }
                            });
                    dialog = builder.build();
                    positiveAction = dialog.getActionButton(DialogAction.POSITIVE);

                    //noinspection ConstantConditions
                    input1 = (EditText) dialog.getCustomView().findViewById(R.id.editTextDryers);
                    input1.addTextChangedListener(new TextWatcher() {


                        public void afterTextChanged(Editable s) {


                            String incomingText = input1.getText().toString();
                            if (incomingText.isEmpty()){
                                return;}

                            String cText = PerfectDecimal(incomingText, 5, 2);
                            // Each edit parses the count field's text as a whole number into
                            // dryerSlot, which addDryerByCount reads when OK is pressed.
                            dryerSlot = Integer.parseInt(input1.getText().toString());
                            if (!cText.equals(incomingText)) {
                                input1.setText(cText);
                                Editable editable = input1.getText();
                                int len = editable.length();

                                input1.setSelection(len);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }


                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {


                            // Both fields share one OK button, so its state follows whichever
                            // field was edited last; addDryerByCount checks both fields itself.
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                        }
                    });

                    // Per-dryer VA field; only the three-phase dialog has it.
                    input2 = (EditText) dialog.getCustomView().findViewById(R.id.editTextMax);
                    input2.addTextChangedListener(new TextWatcher() {


                        public void afterTextChanged(Editable s) {


                            String incomingText = input2.getText().toString();
                            if (incomingText.isEmpty()){
                                return;}

                            // Limits the per-dryer VA field to 5 integer digits and 2 decimals.
                            String cText = PerfectDecimal(incomingText, 5, 2);

                            if (!cText.equals(incomingText)) {
                                input2.setText(cText);
                                Editable editable = input2.getText();
                                int len = editable.length();

                                input2.setSelection(len);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                            positiveAction.setEnabled(s.toString().trim().length() > 0);
                        }
                    });
                    // OK starts disabled until either field is edited.
                    positiveAction.setEnabled(false);
                    dialog.show();

                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo) {
        super.onCreateContextMenu(aMenu, aView, aMenuInfo);
        MenuInflater inflater = getMenuInflater();
        // Inflates the row menu whose delete item onContextItemSelected handles.
        inflater.inflate(R.menu.rangersmenu, aMenu);
    }
}
