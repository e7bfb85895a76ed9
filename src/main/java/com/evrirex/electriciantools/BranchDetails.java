/*
 * Collects wire size, conductor material, length and load current for each branch, one branch at a
 * time, and shows them in a list. When all are entered, it computes each branch's voltage drop and
 * hands the report text to the Report screen. The text watchers keep Next enabled only while input
 * is valid, and they trim the digits through PerfectDecimal. Next writes into parallel arrays at
 * BranchCounter, or at itemindex after a list tap has turned on edit mode. Once BranchCounter
 * reaches the branch count held in Globals, Done replaces Next. Done reads resistance and
 * circular-mil values from raw XML tables with XPath, derives K and Q, and chains the voltage at
 * each load from the one before.
 */
package com.evrirex.electriciantools;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class BranchDetails extends AppCompatActivity {
    /**
     * Shown while the Done handler computes the report, and dismissed just before Report is
     * started.
     */
    private ProgressDialog pd;
    private Button buttonNext,buttonDone, buttonwiresize;
    private TextView m_info;
    private EditText m_lenght, m_load;
    /**
     * Counts the branches added so far, and is also the array slot the next new branch fills; the
     * header adds one to show a 1-based branch number.
     */
    private int BranchCounter = 0;
    private SimpleAdapter adapter;
    /**
     * Backs the list adapter; rows are added in the same order as the array slots, so a row's list
     * position equals its array index.
     */
    private List<Map<String, String>> data = new ArrayList<Map<String,String>>();
    /**
     * WireItem starts as "12-AWG", so a branch saved without opening the size dialog uses that
     * size; htmlString holds the newline-separated text for the branch being computed.
     */
    private String htmlString, WireItem ="12-AWG";
    /**
     * These arrays are all sized to the branch count plus one; only BranchDetail uses the extra
     * last slot, for the total line, and radiobuttonselected changes only through the radio group
     * listener.
     */
    private String BranchDetail[],BranchWireItems[], BranchMaterialItems[], radiobuttonselected = "Copper";
    /**
     * KValue, QValue, OhmsAc, OhmsDc and Cirmil are overwritten for each branch in the Done loop;
     * if a table lookup finds no node, the value from the previous branch (or 0 for the first) is
     * kept, and BranchLoadAdd holds running load totals.
     */
    private double BranchLoadItems[],BranchLenghtItems[], BranchLoadAdd[], KValue, QValue, OhmsAc, OhmsDc, Cirmil;
    private RadioGroup radioGroup;
    /**
     * True from a list tap until the next successful Next click; it makes Next overwrite slot
     * itemindex instead of appending, and keeps Next enabled even when a field is empty.
     */
    private boolean IsDataEdit;
    private int itemindex;
    /**
     * Used only for the VD% text, giving at most two decimals with the device locale's symbols.
     */
    private DecimalFormat myFormatter = new DecimalFormat("#.##");
    private ListView listview;
    private LinkedList<String> mListItems;
    private List<Map>  myMapList = new ArrayList<Map>();


    /**
     * Closes the screen with the slide-right animation; any exception here is ignored.
     */
    private void goBack() {
        try {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        } catch (Exception e) {
        }
    }//--------------------------------back_click

    /**
     * Rounds by formatting to at most two decimals and parsing back, e.g. 3.14159 becomes "3.14"
     * and then 3.14, and 2.0 becomes "2" and then 2.0; DecimalFormat rounds half-even by default.
     */
    private double roundTwoDecimals(double d)
    {

        // US symbols with '.' as separator keep the formatted text readable by Double.valueOf on
        // devices whose locale uses a comma.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("#.##",otherSymbols);
        try {

            return Double.valueOf(decimalFormat.format(d));
        }
        catch (Exception e){

            Log.v("tito", e.toString());
            e.printStackTrace();
            // Any failure is logged and rounds to 0, which then flows into every later sum that
            // uses this result.
            return 0;
        }
    }

    /**
     * Filled each time the size button is clicked, just before the dialog opens, so it is null
     * until the first click.
     */
    String wiresize[];
    // Stores the chosen wire size and shows it on the button
    final void onWireSizePicked(int input) {
        // input is the row the dialog reports, so it indexes the same array that was passed to
        // items().
        WireItem =  wiresize[input];
        buttonwiresize.setText(wiresize[input]);
    }

    // Trims the text to at most MAX_BEFORE_POINT digits before and MAX_DECIMAL digits after the point
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
        // A leading '.' gets a 0 in front, so ".5" is handled as "0.5", and that zero counts
        // toward the digits before the point; str must be non-empty, which both callers check
        // first.
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();

        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0; char t;
        // Copies characters until a limit is passed, then returns only what was copied, dropping
        // the extra character and everything after it, e.g. ("12345",4,2) gives "1234" and
        // ("1.234",4,2) gives "1.23".
        while(i < max){
            t = str.charAt(i);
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
        }
        return rFinal;
    }
    /**
     * An exception during normal key dispatch is printed, and the event is reported as unhandled
     * by returning false.
     */
    @Override public boolean dispatchKeyEvent(KeyEvent event) {

        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
           e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft keyboard stays hidden when the screen opens, until a field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.vdbranchdetails);
        // Tablets follow the sensor and phones are locked to portrait.
        if(IsTabletDevice.isTabletDevice(this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);}
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        m_info = (TextView) findViewById(R.id.textViewinfo);
        buttonwiresize = (Button) findViewById(R.id.btvpwiresize);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);
        buttonNext = (Button) findViewById(R.id.btnNext);
        // Next stays disabled until both fields have text, and Done stays hidden until every
        // branch has been entered.
        buttonNext.setEnabled(false);
        buttonDone = (Button) findViewById(R.id.btnDone);
        buttonDone.setVisibility(View.GONE);
        listview = (ListView) findViewById(R.id.listviewbrach);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two radio buttons leave the current material
                // unchanged.
                switch(checkedId){
                    case R.id.radio0:
                        radiobuttonselected="Copper";
                        break;
                    case R.id.radio1:
                        radiobuttonselected="Aluminum";
                        break;
                }
            }

        });


        // Globals is the application object; with getBranch() = 3, every array gets length 4, and
        // BranchDetail[3] later holds the total line.
        Globals globalVariable =(Globals) getApplicationContext();
        BranchDetail = new String [globalVariable.getBranch()+1];
        BranchWireItems = new String [globalVariable.getBranch()+1];
        BranchMaterialItems = new String [globalVariable.getBranch()+1];
        BranchLoadItems = new double [globalVariable.getBranch()+1];
        BranchLenghtItems = new double [globalVariable.getBranch()+1];
        BranchLoadAdd = new double [globalVariable.getBranch()+1];
        m_info.setText("Branch No. "+ (BranchCounter+1)+ " @ "+globalVariable.getVoltage()+" "+globalVariable.getSystemType());
        // --------------Prepare the item to add to the listview

        String[] fromwhere = {"wiresize", "material","length","load"};
        // Keys and view ids pair by position: "wiresize" goes to R.id.wiresize, "material" to
        // R.id.material, and so on.
        int[] viewswhere = {R.id.wiresize, R.id.material,  R.id.lenght, R.id.load};

        // The adapter reads data directly, so each change to data is followed by
        // notifyDataSetChanged to redraw the rows.
        adapter = new SimpleAdapter(this, data, R.layout.list_item, fromwhere, viewswhere);
        listview = (ListView) findViewById(R.id.listviewbrach);
        listview.setAdapter(adapter);
        listview.setTextFilterEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Load the fields with the item data so the user can edit them

                itemindex = position;

                // Get the item that was clicked
                ListItem itemAtPosition =(ListItem) parent .getItemAtPosition(position);

                if(itemAtPosition.material=="Copper"){
                    Log.v("tito","BranchWireItems[i] " + itemAtPosition.material);
                    ((RadioButton) findViewById(R.id.radio0))
                            .setChecked(true);
                }
                else ((RadioButton) findViewById(R.id.radio1))
                        .setChecked(true);
                // Turns the inputs back on, since they are disabled after the last branch, and
                // swaps Done for Next so the edit can be saved.
                buttonwiresize.setEnabled(true);
                m_load.setEnabled(true);
                m_lenght.setEnabled(true);
                radioGroup.setEnabled(true);
                m_info.setVisibility(View.VISIBLE);
                buttonNext.setVisibility(View.VISIBLE);
                buttonDone.setVisibility(View.GONE);
                // The row keeps its load with a trailing "A" and its length with "ft", so one and
                // two characters are cut off, e.g. "20A" becomes "20" and "150ft" becomes "150".
                m_load.setText(itemAtPosition.load.substring(0,itemAtPosition.load.length() - 1));
                m_lenght.setText(itemAtPosition.length.substring(0,itemAtPosition.length.length() - 2));
                // The wire size comes from the array and not from the row; this works because the
                // list position and the array index match.
                WireItem = BranchWireItems[itemindex];
                buttonwiresize.setText(WireItem);
                // Setting edit mode here makes the next Next click overwrite slot itemindex
                // instead of adding a new branch.
                IsDataEdit =true;
                Globals globalVariable2 =(Globals) getApplicationContext();
                m_info.setText(" Branch No. "+ (itemindex+1)+ " @ "+globalVariable2.getVoltage()+" "+globalVariable2.getSystemType());


            }
        });

        buttonwiresize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The order of this list sets the indices returned by the dialog to onWireSizePicked.
                wiresize = new String[]{"14-AWG", "12-AWG", "10-AWG", "8-AWG", "6-AWG","4-AWG","3-AWG","2-AWG","1-AWG","1/0-AWG","2/0-AWG","3/0-AWG","4/0-AWG","250-kcmil", "300-kcmil","350-kcmil","400-kcmil","500-kcmil","600-kcmil","700-kcmil","750-kcmil"};

                // The dialog's positive button is labelled cancel and only closes the dialog,
                // leaving WireItem as it was.
                MaterialDialog dialog = new MaterialDialog.Builder(BranchDetails.this)

                        .title("Select Wire Size")

                        .items(wiresize)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                onWireSizePicked(which);

                            }
                        })
                        .positiveText(android.R.string.cancel)
                        .show();

            }
        });


        // m_load is assigned further down; the watchers and click listeners read it only when
        // events fire, which is after onCreate has finished.
        m_lenght = (EditText)findViewById(R.id.editTextlenght);
        m_lenght.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    // Next is enabled when both fields have text, or at any time in edit mode.
                    if (!s.toString().equals("") & !(m_load.getText().toString().equals(""))) {

                        buttonNext.setEnabled(true);
                    } else {
                        if(IsDataEdit) {
                            buttonNext.setEnabled(true);
                        }
                        else
                            buttonNext.setEnabled(false);                            buttonNext.setEnabled(false);
                    }
                    String str = m_lenght.getText().toString();
                    if (str.isEmpty()) return;
                    // Limits length to four digits before the point and two after; the setText
                    // below fires this watcher again with text that is already trimmed, which
                    // passes unchanged and ends the chain, and the cursor goes to the end.
                    String str2 = PerfectDecimal(str, 4, 2);

                    if (!str2.equals(str)) {
                        m_lenght.setText(str2);
                        int pos = m_lenght.getText().length();
                        m_lenght.setSelection(pos);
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

        m_load = (EditText)findViewById(R.id.editTextload);

        m_load.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    if (!s.toString().equals("") & !(m_lenght.getText().toString().equals(""))) {

                        buttonNext.setEnabled(true);
                    } else {
                        if(IsDataEdit) {
                            buttonNext.setEnabled(true);
                        }
                        else
                            buttonNext.setEnabled(false);                            buttonNext.setEnabled(false);
                    }
                    String str = m_load.getText().toString();
                    if (str.isEmpty()) return;
                    // Load allows three digits before the point, so typing "1234" leaves "123".
                    String str2 = PerfectDecimal(str, 3, 2);
                    if (!str2.equals(str)) {
                        m_load.setText(str2);
                        int pos = m_load.getText().length();
                        m_load.setSelection(pos);
                    }
                }catch (Exception e){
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


//------------Next Button Click to add items to list and counter
        buttonNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both values must be above zero; otherwise a warning dialog is shown and nothing
                // is stored.
                if(Double.parseDouble(m_lenght.getText().toString())>0 && Double.parseDouble( m_load.getText().toString())>0) {
                    if(!IsDataEdit) {
                        // Append mode writes to slot BranchCounter, the same index the new row
                        // gets in data.
                        BranchWireItems[BranchCounter] = WireItem;
                        BranchLenghtItems[BranchCounter] = Double.parseDouble(m_lenght.getText().toString());
                        BranchLoadItems[BranchCounter] = Double.parseDouble(m_load.getText().toString());
                        BranchMaterialItems[BranchCounter] = radiobuttonselected;

                        // The row text carries unit suffixes, which the list tap strips off again
                        // before refilling the fields.
                        ListItem item = new ListItem(WireItem, BranchMaterialItems[BranchCounter], m_lenght.getText().toString()+"ft", m_load.getText().toString()+"A");

                        data.add(item);

                        adapter.notifyDataSetChanged();

                        // Moving the counter on makes the header name the next branch to be
                        // entered.
                        BranchCounter = BranchCounter + 1;

                        Globals globalVariable2 = (Globals) getApplicationContext();
                        m_info.setText("Branch No. " + (BranchCounter + 1) + " @ " + globalVariable2.getVoltage() + " " + globalVariable2.getSystemType());
                    }
//-----------------If it is editing mode
                    else{
                        // Edit mode overwrites both the array slot and the row at the tapped
                        // position; BranchCounter does not change.
                        BranchWireItems[itemindex] = WireItem;
                        BranchLenghtItems[itemindex] = Double.parseDouble(m_lenght.getText().toString());
                        BranchLoadItems[itemindex] = Double.parseDouble(m_load.getText().toString());
                        BranchMaterialItems[itemindex] = radiobuttonselected;

                        ListItem item = new ListItem(WireItem, BranchMaterialItems[itemindex], m_lenght.getText().toString()+"ft", m_load.getText().toString()+"A");

                        data.set(itemindex, item);

                        adapter.notifyDataSetChanged();
                        IsDataEdit = false;


                    }


                    // Clearing the fields fires both watchers, and since edit mode is now off they
                    // disable Next again.
                    m_lenght.setText("");
                    m_load.setText("");
                    m_lenght.requestFocus();
                    Globals globalVariable2 = (Globals) getApplicationContext();
                    // Both modes show BranchCounter+1 here, so after an edit the header names the
                    // next unentered branch.
                    m_info.setText("Branch  No. "+(BranchCounter+1)+ " @ "+globalVariable2.getVoltage()+" "+globalVariable2.getSystemType());

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_lenght.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(m_load.getWindowToken(), 0);



                    // Once BranchCounter reaches the branch count (e.g. 3 of 3), the inputs are
                    // locked and Done replaces Next; after that, only a list tap opens editing
                    // again.
                    if(BranchCounter>globalVariable2.getBranch()-1 & IsDataEdit==false) {
                        buttonwiresize.setEnabled(false);
                        m_load.setEnabled(false);
                        m_lenght.setEnabled(false);
                        radioGroup.setEnabled(false);
                        buttonNext.setVisibility(View.GONE);
                        buttonDone.setVisibility(View.VISIBLE);
                        m_info.setText("Tap a Branch Item to edit");
                    }
                }
                else {
                    // The warning cannot be dismissed by tapping outside it; only OK closes it.
                    new MaterialDialog.Builder(BranchDetails.this)
                            .title("!Warnig...")
                            .titleColor(Color.WHITE)
                            .cancelable(false)
                            .content("Values can't be zero")
                            .contentColor(Color.WHITE)
                            .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                            .positiveText(R.string.ok)
                            .titleColorRes(R.color.material_red_400)
                            .contentColorRes(android.R.color.white)
                            .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                            .show();
                }
            }
        });

        buttonDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                 // The whole calculation runs inside this click handler, and the dialog is
                 // dismissed just before Report starts.
                 pd = ProgressDialog.show(BranchDetails.this, "Working..", "processing", true, false);
                double totalvolatgedropperc=0;
                double voltatload=0;


                // -------------------Calculate the load addition
                for (int i =0; i< BranchCounter;i++) {
                     if (i==0){
                         BranchLoadAdd[i]= BranchLoadItems[i];
                     }else
                         BranchLoadAdd[i]=BranchLoadAdd[i-1]+BranchLoadItems[i];
                }
//-------------------------Open the Globals Class to get the varibles
                Globals globalVariable =(Globals) getApplicationContext();
                // Runs over every expected branch index; Done is only visible once BranchCounter
                // equals the branch count, so each slot has been filled.
                for (int i = 0; i<= globalVariable.getBranch()-1;i++){

                    try {
                        // Each lookup opens the raw resource again. table_9 is keyed by wire size,
                        // wire material and the conduit material from Globals, and it gives
                        // OhmsAc. If several nodes match, the last one wins; a parse failure shows
                        // a toast and keeps the old value, and any other exception is ignored.
                        InputSource is5 =new InputSource(getResources().openRawResource(R.raw.table_9));
                        XPathFactory xFactory5 =XPathFactory.newInstance();
                        XPath xpath5 =xFactory5.newXPath();
                        NodeList nodelist5=(NodeList) xpath5.evaluate("//wireSize[@size='"+BranchWireItems[i]+"']/wirematerial[@wmaterial='"+BranchMaterialItems[i]+"']/conduitmaterial[@cmaterial='"+globalVariable.getMaterial()+"']",is5, XPathConstants.NODESET);
                        if(nodelist5!=null && nodelist5.getLength()>0) {
                            int length5 = nodelist5.getLength();
                            for(int ii=0; ii<length5; ii++) {
                                Node node5 = nodelist5.item(ii);
                                try{
                                    OhmsAc= Double.parseDouble(node5.getTextContent());
                                }
                                catch (NumberFormatException e){
                                    Toast.makeText( BranchDetails.this, "There was and erro!!\nplease send the data used", Toast.LENGTH_SHORT ).show();
                                }

                            }

                        }

                    }catch ( Exception e ) {

                    }

                    try {
                    // table_8 is keyed by wire size and wire material only, and it gives the DC
                    // resistance in OhmsDc.
                    InputSource is6 =new InputSource(getResources().openRawResource(R.raw.table_8));
                    XPathFactory xFactory6 =XPathFactory.newInstance();
                    XPath xpath6 =xFactory6.newXPath();
                    NodeList nodelist6=(NodeList) xpath6.evaluate("//wireSize[@size='"+BranchWireItems[i]+"']/wirematerial[@wmaterial='"+BranchMaterialItems[i]+"']",is6, XPathConstants.NODESET);
                    if(nodelist6!=null && nodelist6.getLength()>0) {
                        int length6 = nodelist6.getLength();
                        for(int ii=0; ii<length6; ii++) {
                            Node node6 = nodelist6.item(ii);
                            try{
                               OhmsDc= Double.parseDouble(node6.getTextContent());
                            }
                            catch (NumberFormatException e){
                                Toast.makeText( BranchDetails.this, "There was and erro!!\nplease send the data used", Toast.LENGTH_SHORT ).show();
                            }

                        }

                    }

                }catch ( Exception e ) {

                }

                    try {
                        // The cmill table gives the conductor's circular mils for the same size
                        // and material, stored in Cirmil.
                        InputSource is7 =new InputSource(getResources().openRawResource(R.raw.cmill));
                        XPathFactory xFactory7 =XPathFactory.newInstance();
                        XPath xpath7 =xFactory7.newXPath();
                        NodeList nodelist7=(NodeList) xpath7.evaluate("//wireSize[@size='"+BranchWireItems[i]+"']/wirematerial[@wmaterial='"+BranchMaterialItems[i]+"']",is7, XPathConstants.NODESET);
                        if(nodelist7!=null && nodelist7.getLength()>0) {
                            int length7 = nodelist7.getLength();
                            for(int ii=0; ii<length7; ii++) {
                                Node node7 = nodelist7.item(ii);
                                try{
                                    Cirmil= Double.parseDouble(node7.getTextContent());
                                }
                                catch (NumberFormatException e){
                                    Toast.makeText( BranchDetails.this, "There was and erro!!\nplease send the data used", Toast.LENGTH_SHORT ).show();
                                }

                            }

                        }

                    }catch ( Exception e ) {

                    }

                    // K is the DC resistance corrected from 75 to the Globals temperature, using
                    // .00323 for copper and .0033 otherwise, multiplied by the circular mils and
                    // divided by 1000; e.g. Cirmil 6530, OhmsDc 1.98 at 75 gives 12.93.
                    if(BranchMaterialItems[i].equals("Copper"))
                        KValue = roundTwoDecimals((Cirmil*(OhmsDc*(1+.00323*(globalVariable.getFTemperature()-75)))/1000));
                    else
                        KValue = roundTwoDecimals((Cirmil*(OhmsDc*(1+.0033*(globalVariable.getFTemperature()-75)))/1000));
//--------------------Calculate the Q variable
                    if(BranchWireItems[i].equals("2/0-AWG")||BranchWireItems[i].equals("3/0-AWG")||BranchWireItems[i].equals("4/0-AWG")||BranchWireItems[i].equals("250-kcmil")||BranchWireItems[i].equals("300-kcmil")||BranchWireItems[i].equals("350-kcmil")||BranchWireItems[i].equals("400-kcmil")||BranchWireItems[i].equals("500-kcmil")||BranchWireItems[i].equals("600-kcmil")||BranchWireItems[i].equals("750-kcmil"  )) {
                        if(BranchMaterialItems[i].equals("Copper")) {

                            QValue = roundTwoDecimals(OhmsAc / (OhmsDc * (1 + .00323 * (globalVariable.getFTemperature() - 75))));
                        }
                        else {
                            QValue = roundTwoDecimals(OhmsAc / (OhmsDc * (1 + .0033 * (globalVariable.getFTemperature() - 75))));
                        }

                    }
                    else {
                        QValue = 1;
                    }



                     // The three-phase branch uses the factor 1.732, shown as "√ 3" in the report
                     // text. The other branch uses 2.
                     if (globalVariable.getSystemType().equals("AC 3Φ System")) {
                             // The first branch carries the total of all loads,
                             // BranchLoadAdd[getBranch()-1]; e.g. K 12.93, Q 1, I 60, L 100 and CM
                             // 6530 give about 20.58 V, which is 4.29% of 480 V.
                             if (i == 0) {
                                 totalvolatgedropperc = totalvolatgedropperc + (((1.732 * KValue * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil) / globalVariable.getsystemVoltNumber()) * 100);
                                 // Plain text with newlines, despite the name; it becomes one
                                 // entry of the array sent to Report.
                                 htmlString = "Branch # " + (i + 1) + " Details\n" +
                                         "AWG: " + BranchWireItems[i] + "\n" +
                                         "Lenght: " + BranchLenghtItems[i] + "ft\n" +
                                         "Load: " + BranchLoadItems[i] + "amp\n" +
                                         "Material: " + BranchMaterialItems[i] + "\n" +
                                         "VD = (√ 3 x K x Q x I x L ) / CM " +
                                         "\nVD = (√ 3 x " + KValue + " x " +
                                         QValue + " x " +
                                         BranchLoadAdd[globalVariable.getBranch() - (i+1)] + " X " +
                                         BranchLenghtItems[i] +
                                         ") / " + Cirmil +
                                         "\nVD = " + roundTwoDecimals(KValue * 1.732 * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil * 100 / 100) + " V \n";
                                         htmlString = htmlString + "Voltage at load # " + (i + 1) + "\n" + globalVariable.getsystemVoltNumber() + " - " + roundTwoDecimals(KValue * 1.732 * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil) + "= " + roundTwoDecimals(globalVariable.getsystemVoltNumber() - (KValue * 1.732 * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil)) + "V \n" +
                                         "VD% = " + myFormatter.format((1.732 * KValue * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil) / globalVariable.getsystemVoltNumber() * 100) + "%";
                                 // The rounded voltage left at the first load becomes the starting
                                 // voltage for the next branch.
                                 voltatload = roundTwoDecimals(globalVariable.getsystemVoltNumber() - (KValue * 1.732 * QValue * BranchLoadAdd[globalVariable.getBranch() - (i+1)] * BranchLenghtItems[i] / Cirmil));
                             } else {

                                 // Later branches carry their own load plus every load after them;
                                 // e.g. with loads 10, 20 and 30, the second branch gets 50 and
                                 // the third gets 30. The extra last array slot is never written,
                                 // so it adds 0.
                                 double CurrentSum=0;
                                 for(int z=i;z<=BranchLoadItems.length-1;z++) {
                                     CurrentSum = CurrentSum+BranchLoadItems[z];
                                 }
                                 totalvolatgedropperc = totalvolatgedropperc + (((1.732 * KValue * QValue * CurrentSum * BranchLenghtItems[i] / Cirmil) / globalVariable.getsystemVoltNumber()) * 100);
                                 htmlString = "Branch # " + (i + 1) + " Details\n" +
                                         "AWG: " + BranchWireItems[i] + "\n" +
                                         "Lenght: " + BranchLenghtItems[i] + "ft\n" +
                                         "Load: " + BranchLoadItems[i] + "amp\n" +
                                         "Material: " + BranchMaterialItems[i] + "\n" +
                                         "VD = (√ 3 x K x Q x I x L ) / CM " +
                                         "\nVD = (√ 3 x " + KValue + " x " +
                                         QValue + " x " +
                                         CurrentSum + " X " +
                                         BranchLenghtItems[i] +
                                         ") / " + Cirmil +
                                         "\nVD = " + roundTwoDecimals(KValue * 1.732 * QValue * CurrentSum * BranchLenghtItems[i] / Cirmil) + " V \n";
                                         // The voltage at this load is the previous load's voltage
                                         // minus this drop, while VD% is always measured against
                                         // the system voltage and added to the total.
                                         htmlString = htmlString + "Voltage at load # " + (i + 1) + "\n" + voltatload + " - " + roundTwoDecimals(KValue * 1.732 * QValue * CurrentSum * BranchLenghtItems[i] / Cirmil) + " = " + roundTwoDecimals(voltatload - (KValue * 1.732 * QValue * CurrentSum * BranchLenghtItems[i] / Cirmil)) + "V \n" +
                                         "VD% = " + myFormatter.format((1.732 * KValue * QValue * CurrentSum  * BranchLenghtItems[i] / Cirmil) / globalVariable.getsystemVoltNumber() * 100) + "%";

                                 voltatload = roundTwoDecimals(voltatload - (1.732 * KValue * QValue * CurrentSum * BranchLenghtItems[i] / Cirmil));
                             }
                             // Stores this branch's text at its own index, so the report keeps the
                             // order in which branches were entered.
                             BranchDetail[i] = htmlString;
                         }

                        else{
                         // These are the same steps as the three-phase case, with 2 in place of
                         // 1.732.
                         if(i==0) {
                             totalvolatgedropperc= totalvolatgedropperc+ (((2 *KValue*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil)/globalVariable.getsystemVoltNumber())*100);
                             htmlString = "Branch # "+(i+1)+" Details\n" +
                                        "AWG: "+BranchWireItems[i]+"\n"+
                                        "Lenght: "+BranchLenghtItems[i]+"ft\n"+
                                        "Load: "+BranchLoadItems[i]+"amp\n"+
                                        "Material: "+BranchMaterialItems[i]+"\n"+
                                        "VD = (2 x K x Q x I x L ) / CM " +
                                        "\nVD = (2 x " +KValue+ " x "+
                                        QValue + " x " +
                                        (BranchLoadAdd[globalVariable.getBranch()-(i+1)]) +" X "+
                                        BranchLenghtItems[i]+
                                        ") / " + Cirmil +
                                        "\nVD = "+roundTwoDecimals(KValue*2*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil*100/100)+" V \n";
                            // Here the drop is rounded before it is subtracted from the system
                            // voltage.
                            htmlString=htmlString+ "Voltage at load # "+(i+1)+"\n"+globalVariable.getsystemVoltNumber()+" - "+roundTwoDecimals(KValue*2*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil)+"= "
                                    + (globalVariable.getsystemVoltNumber() - roundTwoDecimals(KValue*2*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil))+"V \n" +
                                        "VD% = " +myFormatter.format((KValue*2*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil)/globalVariable.getsystemVoltNumber() *100)+"%";
                            voltatload=roundTwoDecimals(globalVariable.getsystemVoltNumber()-(KValue*2*QValue*BranchLoadAdd[globalVariable.getBranch()-(i+1)]*BranchLenghtItems[i]/Cirmil));
                            }
                         else {

                             double CurrentSum=0;
                             for(int z=i;z<=BranchLoadItems.length-1;z++) {
                                 CurrentSum = CurrentSum+BranchLoadItems[z];
                             }
                             totalvolatgedropperc= totalvolatgedropperc+ (((2 *KValue*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil)/globalVariable.getsystemVoltNumber())*100);
                             htmlString = "Branch # "+(i+1)+" Details\n" +
                                     "AWG: "+BranchWireItems[i]+"\n"+
                                     "Lenght: "+BranchLenghtItems[i]+"ft\n"+
                                     "Load: "+BranchLoadItems[i]+"amp\n"+
                                     "Material: "+BranchMaterialItems[i]+"\n"+
                                     "VD = (2 x K x Q x I x L ) / CM " +
                                     "\nVD = (2 x " +KValue+ " x "+
                                     QValue + " x " +
                                     (CurrentSum) +" X "+
                                     BranchLenghtItems[i]+
                                     ") / " + Cirmil +
                                     "\nVD = "+roundTwoDecimals(KValue*2*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil)+" V \n";
                             htmlString=htmlString+ "Voltage at load # "+(i+1)+"\n"+voltatload+" - "+roundTwoDecimals(KValue*2*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil)+" = "
                                     + roundTwoDecimals(voltatload - (KValue*2*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil))+"V \n" +
                                     "VD% = " +myFormatter.format((KValue*2*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil)/globalVariable.getsystemVoltNumber() *100)+"%";
                             // The voltage is chained downstream the same way as in the
                             // three-phase case, each branch starting from the previous load's
                             // voltage.
                             voltatload=roundTwoDecimals(voltatload-(KValue*2*QValue*CurrentSum*BranchLenghtItems[i]/Cirmil));
                         }
                         BranchDetail[i] = htmlString;
                    }
                    }
                    // The total percent drop goes in the extra last slot, so Report receives
                    // getBranch()+1 entries with the summary last.
                    BranchDetail[globalVariable.getBranch()]="Total Voltage Drop = "+roundTwoDecimals(totalvolatgedropperc)+"%  ";

                // Report gets the whole array under the key "BranchDetailArray".
                Intent intent = new Intent(BranchDetails.this, Report.class);

                intent.putExtra("BranchDetailArray", BranchDetail);
                pd.dismiss();
    /*********************   Call Report form here ***********************/
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);


            }//---------------------------------- onClick
        });

    }

    // -------- Back key closes the screen
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key closes the screen with an animation and still passes the event to the
        // default handling; if an exception occurs, the current edit-mode flag is returned.
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                goBack();
            }

            return super.onKeyUp(keyCode, event);
        } catch (Exception e) {
            return IsDataEdit;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed entry is put in the bundle before the default saving runs, so outState always
        // holds at least one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);


    }
}
