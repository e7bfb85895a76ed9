/*
 * Estimates arc-flash incident energy, hazard category and flash protection boundary from voltage,
 * equipment type, grounding, bolted fault current, conductor gap, working distance and arcing
 * time. The inputs and the formula constants K, K1, K2, CF and XFactor are shared fields. Each
 * input listener updates its fields and then calls GetNormalizedIncidentEnergy, which computes
 * arcing current, normalized energy, incident energy and category, writes them to views, and
 * finally calls GetFlashProtectionBoundary. A disclaimer dialog appears on each open until it is
 * accepted, and the acceptance is kept in shared preferences. Help buttons and a menu open
 * explanatory dialogs or other screens, one of which receives the last hazard category.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * All inputs, constants and results are mutable fields shared by the listeners, with no separate
 * model. A listener must finish updating its fields before it calls GetNormalizedIncidentEnergy,
 * which reads all of them at once.
 */
public class ArcFlash extends AppCompatActivity {
    private EditText editTextSysVoltage;
    /**
     * The output views stay null until onCreate looks them up, so no calculation may run before
     * those lookups.
     */
    private TextView TextViewFlashProtectionBoundary;
    private RadioGroup radioGroup;
    private TextView TextViewTypeofEquipment;
    private TextView TextViewDistancetoArc;
    private TextView TextViewShortCCurrent;
    private TextView TextViewFlashHazard;
    /**
     * Index into the equipment list currently shown. With SystemVoltage 0 the list has four
     * entries (0..3); with 1 it has three (0..2). It starts at 1, the switchgear entry in both
     * lists, which matches the default constants below.
     */
    private int TypeofEquipment=1;
    /**
     * Set to 0 when the last applied voltage was at most 1 kV and to 1 when it was above. It
     * selects which equipment list the dialog shows and how TypeofEquipment is read.
     */
    private int SystemVoltage=0;
    /**
     * Working distance in mm. 457.2 is 18 in × 25.4, the value the distance dialog stores for its
     * "18" entry.
     */
    private double DistancetoArc=457.2d;// mm
    /**
     * Bolted fault current in kA, taken from the number before the space in labels such as "50
     * KA". It goes straight into log10 terms, so it has to stay above zero.
     */
    private double ShortCCurrent=50;
    /**
     * Arcing time in seconds. The formulas divide it by 0.2, so 0.167 s scales energy by 0.835.
     */
    private double ArcTime=.167d;//s
    /**
     * Arcing-current constant. Every open-air case assigns -0.153 and every other case -0.097.
     */
    private double K=-.097;
    /**
     * Normalized-energy constant. Open-air cases assign -0.792 and every other case -0.555.
     */
    private double K1= -.555;
    /**
     * Grounding constant, switched by the radio group: -0.113 for radio0 and 0 for radio1.
     */
    private double K2= -.113;
    /**
     * Set to 1.5 in the voltage band up to 1 kV and to 1.0 above it.
     */
    private double CF=1.5;
    /**
     * Distance exponent x. 1.473 is the switchgear value for the band up to 1 kV, which matches
     * the default equipment and voltage.
     */
    private double XFactor=1.473;
    /**
     * These three hold the results of the last calculation: NIE in J/cm², IE after conversion to
     * cal/cm², and FPB in mm.
     */
    private double NIE=0;
    private double IE=0;
    private double FPB=0;
    private  TextView TextViewwiresize;
    /**
     * System voltage in kV, so 0.48 means 480 V. The range (0,1] selects the low-voltage
     * arcing-current formula and (1,15] selects the other one.
     */
    private double Voltage=0.48;
    private EditText editTextConductorGap ;
    private EditText editTextArcTime;
    /**
     * Category 1 to 4 from the last banded result, passed to the table screen. It starts at 3 and
     * keeps its last value when the energy falls in no band, except that a negative energy sets it
     * to 0.
     */
    private int HazardCode=3;
    /**
     * Rows for the menu list, rebuilt each time the menu opens. Each row maps BOOKKEY to its
     * label.
     */
    private ArrayList<HashMap<String, Object>> myBooks;

    /**
     * Name of the preferences file that holds the IsAllowArc flag read in onCreate.
     */
    private static final  String PREFS_NAME = "ArcCalculations";
    private static final String BOOKKEY = "bookname";
    /**
     * Stores IsAllowArc = true so that onCreate skips the warning on later opens. apply() writes
     * the change in the background.
     */
    private void Accept(String password){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("IsAllowArc", true);
        editor.apply();
    }
    /**
     * Runs when the warning is refused and leaves the screen with the same slide animation that
     * goBack uses.
     */
    private void Decline(String password){
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * Rounds by formatting the value with at most two fraction digits and parsing the text back.
     * The US symbols force '.' as the separator, so Double.valueOf can read the text in any device
     * locale. For example, 3.14159 becomes "3.14" and then 3.14, and trailing zeros vanish, so 2.5
     * is shown as 2.5. If the text cannot be parsed, the method returns 0.
     */
    private double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
        try {
            return Double.valueOf(twoDForm.format(d));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Labels of the equipment list most recently shown. The dialog rebuilds them each time it
     * opens, and its item listener reads them back to set the label.
     */
    private String[] CTypeofEquipment=null;
    /**
     * Gap between conductors in mm. The default 32 matches the reset value in the gap watcher.
     */
    private double CConductorGap=32d;

    /**
     * Solves the working-distance energy formula for the distance at which energy falls to 5
     * J/cm². Setting A·610^x/D^x = 5, with A = 4.184·CF·NIE·(t/0.2), gives D = (A·610^x/5)^(1/x)
     * in mm. Because it reads NIE, it must run after NIE is updated. The result goes to FPB and
     * the view, and the method returns null.
     */
    private String GetFlashProtectionBoundary(){
        // FPB = [(4.184) Cf En (t/.2) (610x/Ex)]1/x
        // Ex = incident energy at the boundry ( 5 for bare skin)
        FPB = Math.pow((4.184 * CF * NIE * (ArcTime/.2d) * (Math.pow(610, XFactor)/5d)),(1/XFactor));

        // The boundary is shown only while IE in cal/cm² lies strictly between 0 and 40, the same
        // upper limit as the top hazard band. Millimetres are divided by 1000 for metres and
        // multiplied by 0.00328084 for feet, so 1000 mm shows as 1.0 m and 3.28 ft.
        if (IE>0 && IE<40){
            TextViewFlashProtectionBoundary.setText(Double.toString(roundTwoDecimals(FPB/1000d))+" m\n" + Double.toString(roundTwoDecimals(FPB*0.00328084))+" ft");
        }
        else
            TextViewFlashProtectionBoundary.setText("N/A");
        return null;
    }
    /**
     * Recomputes every output from the current fields in a fixed order: arcing current Ia, then
     * normalized energy NIE, then IE at the working distance, then the hazard band, and last the
     * boundary. Every input listener ends by calling this method, so it must cope with any mix of
     * field values. Its only guard is against a zero arc time, gap or voltage. It returns null,
     * and the results live in fields and views.
     */
    private String GetNormalizedIncidentEnergy(){

        // If any of the three is zero, all three outputs read N/A, and NIE, IE and HazardCode keep
        // their previous values.
        if ((ArcTime!=0.0)&&(CConductorGap!=0)&&(Voltage!=0.0)){
            //NIE=10^(k1+k2+1.081log(Ia)+0.0011G)
            //k1=-0.555
            //k2=-0.113
            //G=CConductorGap
            //Ia=According to the formulas given in the following paragraph
            //Arcing Current
            double Ia=0;
            // Low-voltage arcing-current formula in base-10 logs, where Math.log(x)/Math.log(10)
            // gives log10(x). A voltage below 0 or above 15 kV matches neither this branch nor the
            // next, so Ia stays 0. Then log10(0) is -Infinity, NIE and IE both become 0, and the
            // category falls through to N/A.
            if((Voltage>0)&&(Voltage<=1)){
                //log(Ia)=k+0.662 log(Ibf)+0.0966V+ 0.000526G+0.5588V(log(Ibf))−0.00304G(log(Ibf))
                //k=-0.153 for open air
                //k=-0.097 for box
                //V=system voltage in kV
                Ia=Math.pow(10,(K+((Math.log(ShortCCurrent)/Math.log(10))*0.662)+(Voltage*0.0966)+(CConductorGap*0.000526)+((Voltage*0.5588)*(Math.log(ShortCCurrent)/Math.log(10)))-((CConductorGap*0.00304)*(Math.log(ShortCCurrent)/Math.log(10)))));
            }
            // The 1–15 kV formula ignores gap and voltage. For example, Ibf = 10 kA gives 0.00402
            // + 0.983 = 0.98702, so Ia ≈ 9.71 kA.
            if((Voltage>1)&&(Voltage<=15)){
                //log(Ia)=0.00402+0.983log(Ibf)
                //Ibf=ShortCCurrent
                Ia=Math.pow(10,(0.00402+(Math.log(ShortCCurrent)/Math.log(10))*0.983));
            }


            // NIE in J/cm², referred to 0.2 s and 610 mm. For example, Ia = 10 kA, G = 32, K1 =
            // -0.555 and K2 = -0.113 give -0.668 + 1.081 + 0.0352 = 0.4482, so NIE ≈ 2.81.
            NIE=Math.pow(10,(K1+K2+1.081*(Math.log(Ia)/Math.log(10))+0.0011*CConductorGap));

            // Scales NIE to the actual time and distance. With t = 0.2 s and D = 610 mm both
            // ratios are 1, so IE = 4.184·CF·NIE; for example, 4.184 × 1.5 × 2.81 ≈ 17.64 J/cm².
            IE=(4.184 * CF * NIE * (ArcTime/.2d) * (Math.pow(610, XFactor)/Math.pow(DistancetoArc, XFactor)));
            // This view gets the J/cm² value before the conversion on the next line.
            TextViewwiresize.setText(Double.toString(roundTwoDecimals(IE)));
            // Continuing the example, 17.64 J/cm² × 0.24 ≈ 4.23 cal/cm², which falls in category 2
            // below.
            IE=(IE)*0.24;// form j/cm2 to cal/cm2
            // The bands in cal/cm² are (0,4] for 1, (4,8] for 2, (8,25] for 3 and (25,40) for 4.
            // Exactly 0, 40 or more, and NaN show N/A and leave HazardCode unchanged. The boundary
            // runs after this block because it uses NIE for its value and IE for its display
            // check.
            if (IE<0.0)
            {
                TextViewFlashHazard.setText("NA");
                HazardCode=0;
            }
            else
            if (IE>0  && IE<=4)
            {
                TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 1");
                HazardCode=1;
            }
            else
                if (IE>4  && IE<=8)
                {
                    TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 2");
                    HazardCode=2;
                }
                else
                    if (IE>8  && IE<=25)
                    {
                        TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 3");
                        HazardCode=3;
                    }
                    else
                        if (IE>25  && IE<40)
                        {
                            TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 4");
                            HazardCode=4;
                        }
                        else
                            TextViewFlashHazard.setText("N/A");
            //at the working distance:
            //IE = 4.184 * Cf * En * (t / 0.2) * (610x / D^x)
            //Ecal=IE * (1 / 4.184 cal/joules) --- cal/cm2 * (4J/cal) --- J/cm2
            // ex 180J/cm2  = Ecal=IE * (1 / 4.184) = 180* (1/ 4.184) = 43cal/cm2
            GetFlashProtectionBoundary();
          }
        else{
            TextViewFlashProtectionBoundary.setText("N/A");
            TextViewwiresize.setText("N/A");
            TextViewFlashHazard.setText("N/A");
        }
        return null;

    }
    /**
     * Recomputes only IE and the category text from the stored NIE. It does not recompute Ia or
     * NIE, update the J/cm² view or set HazardCode. Unlike the main method, any value above 25
     * cal/cm² counts as category 4 with no 40 limit, while the boundary it then shows still
     * applies its own limit of 40.
     */
    public String GetIncidentEnergy(){
        //at the working distance:
        // IE = 4.184 * Cf * En * (t / 0.2) * (610x / D^x)
        IE=(4.184 * CF * NIE * (ArcTime/.2d) * (Math.pow(610, XFactor)/Math.pow(DistancetoArc, XFactor)));
        IE=(IE)*0.24;// form j/cm2 to cal/cm2
        if (IE<0.0)
        {
            TextViewFlashHazard.setText("NA");
        }
        else
            if (IE>0  && IE<=4)
            {
                TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 1");
            }
            else
                if (IE>4  && IE<=8)
                {
                    TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 2");
                }
                else
                    if (IE>8  && IE<=25)
                    {
                        TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 3");
                    }
                    else
                        if (IE>25)
                        {
                            TextViewFlashHazard.setText(Double.toString(roundTwoDecimals(IE)) + " cal/cm\u00B2\nHazard/Risk Category = 4");
                        }
                        else
                            TextViewFlashHazard.setText("N/A");
        // Runs after IE is set, because the boundary display checks IE.
        GetFlashProtectionBoundary();
        return null;
    }
    /**
     * Ends the screen with a slide-right animation. The back key uses it, and Decline does the
     * same.
     */
    private void goBack(){
        this.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * Back is handled on key release and consumed by returning true, so the default back handling
     * does not also run. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Shows a two-row menu in a dialog without a title. Row 0 replaces the menu with a dialog that
     * explains the formulas, and row 1 opens LaunchHelp on the table page. The rows are rebuilt
     * into myBooks on each call.
     */
    @SuppressLint("InflateParams")
    public void OnMenuClick(View v){
        AlertDialog.Builder builder;
        builder = new  AlertDialog.Builder(this,R.style.PauseDialog1);

        // Inflated with a null parent because the dialog provides the container, which is the case
        // the lint suppression covers.
        LayoutInflater inflator = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout      = inflator.inflate(R.layout.menu, null);
        builder.setView(layout);
        layout.setBackgroundResource(R.color.Black);
        final AlertDialog shareAlert = builder.create();
        // The window feature is requested before show(), which is called at the end of this
        // method.
        shareAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ListView lv = (ListView) layout.findViewById(R.id.listView1);
        myBooks = new ArrayList<>();

        HashMap<String, Object> map = new HashMap<>();
        map.put(BOOKKEY,"Calculation Details");
        myBooks.add(map);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(BOOKKEY,"NFPA 70E Table 130.7(C)(15)(a)");
        myBooks.add(map2);
        // keys used in Hashmap
        String[] from = { BOOKKEY };

        // SimpleAdapter copies each map's BOOKKEY value into this TextView of menulistitem,
        // pairing from and to by position.
        int[] to = { R.id.textViewresistance };

        SimpleAdapter adapter =  new SimpleAdapter(this, myBooks, R.layout.menulistitem, from, to);



        lv.setAdapter(adapter);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Setting a ItemClick listener for Listview
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("InflateParams")
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Positions follow the order in which rows were added to myBooks: 0 is the details
                // row and 1 is the table row.
                if(position==0){
                    //Display AlertDialog
                    shareAlert.dismiss();

                    new MaterialDialog.Builder(ArcFlash.this)
                            .title("Calculations Details")
                            .titleColor(-1)
                            .content(Html.fromHtml("The normalized incident energy assumes a \u201ctypical working distance\u201d of 610 mm and an arc duration of 0.2 s. The equation for this example is:<br /><br />LogE<sub>n</sub> = K<sub>1</sub> + K<sub>2</sub> + 1.081 * LogI<sub>a</sub> + 0.0011 * G <br />Where:<br />E<sub>n</sub>= Normalized incident energy in J/cm<sup>2</sup><br />K<sub>1</sub> = -0.792 (open air arcs)<br />K<sub>1</sub> = -0.555 (arcs in a box)<br />K<sub>2</sub> = 0 (ungrounded or high \u2013 Impedance)<br />K<sub>2</sub> = -0.113 for grounded<br />I<sub>a</sub> = Maximum arcing current in kA<br />LogI<sub>a</sub> = K + (0.662 * LogI<sub>bf</sub>) + (0.0966 * V) + (0.000526 * G) + (0.5588 * V * LogI<sub>bf</sub>) - (0.00304 * G * LogI<sub>bf</sub>)<br />G = Gap between conductors in mm<br />normalized incident energy = E<sub>n</sub> = 10<sup>LogE<sub>n</sub></sup><br />to calculate incident energy for specifics:working distance and arching time used formula<br /><br />E = 4.184 * C<sub>f</sub> * E<sub>n</sub> * (t / 0.2) * (610<sup>x</sup> / D<sup>x</sup>)<br />Where:<br />E = Incident energy in J/cm<sup>2</sup><br />E<sub>n</sub>= Normalized incident energy in J/cm<sup>2</sup><br />C<sub>f</sub> = 1.0 for voltages above 1.0 kV<br />C<sub>f</sub> = 1.5 for calculations under 1kV<br />t = Arcing time in seconds<br />D = Distance from the possible arc point<br />x = Distance x factor from IEEE 1584 Table<br /><br />to calculate The flash boundary used:<br />D<sub>b</sub> = [4.184 * C<sub>f</sub> * E<sub>n</sub> * (t / 0.2) * (610<sup>x</sup> / E<sub>b</sub> )] <sup>1/x</sup><br />Where:<br />E<sub>b</sub> = Incident energy at the boundary in J/cm<sup>2</sup> = 5 for bare skin<br />C<sub>f</sub> = 1.0 for voltages above 1.0 kV 1.5<br />C<sub>f</sub> = 1.5 (for calculations under 1kV)<br />t = Arcing time in seconds<br />D = Distance from the possible arc point<br />x = Distance x factor from IEEE 1584<br /><br />"))
                            .contentColor(-1)
                            .backgroundColorRes(R.color.material_blue_grey_800)
                            .positiveText(R.string.ok)
                            .titleColorRes(R.color.material_red_400)
                            .contentColorRes(android.R.color.white)
                            .backgroundColorRes(R.color.material_blue_grey_800)
                            .show();
                }
                if(position==1){
                    //Display AlertDialog
                    shareAlert.dismiss(); // dismisses the menu
                    if(!shareAlert.isShowing()){
                        // The global holds the page name that LaunchHelp opens. It is set before
                        // startActivity so the new screen can see it. The cast succeeds only if
                        // the application class is Globals.
                        Globals vars = (Globals) getApplicationContext();
                        Intent intent;
                        intent = new Intent(ArcFlash.this,LaunchHelp.class);
                        intent.putExtra("boxfilltitle","Table 130.7(C)(15)(a)");
                        vars.setFileToOpen("op60.14b.html");
                        intent.putExtra("boxfilltabletitle","NFPA 70E Table 130.7(C)(15)(a)");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                }

            }
        });
        shareAlert.show();
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * An exception thrown while dispatching a key is printed, and the key is reported as unhandled
     * (false) instead of ending the activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e)
    {
        try {
            return super.dispatchKeyEvent(e);
        }
        catch( Exception ignored )
        {
            ignored.printStackTrace();
        }
        return false;
    }
    /**
     * Maps each help button id to a dialog builder and shows the result once at the end with the
     * shared background. The incident-energy button opens the table screen instead and returns
     * early. Unknown ids return without showing anything, and any exception ends the method
     * silently.
     */
    @SuppressLint("InflateParams")
    public void onClickHelp(View v) {
        try{
        MaterialDialog.Builder mBuilder;
        switch(v.getId())
        {
            case R.id.ImageButtonSysteVoltage:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("System Voltage")
                        .titleColor(-1)
                        .content("System Line to Line Voltage for the range of 208V to 15kV three phase.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButtonDistancetoArc:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Working Distance")
                        .titleColor(-1)
                        .content("Is the sum of the distance between the worker standing in front of the equipment, and from the front of the equipment to the potential arc source inside the equipment.Arc-fash protection is always based on the incident energy level on the person's face and body at the working distance, not the incident energy on the hands or arms. The degree of injury in a burn depends on the percentage of a person's skin that is burned. The head and body are a large percentage of total skin surface area and injury to these areas is much more life threatening than burns on the extremities.")
                               .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButtonTypeEquipment:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Type of Equipment")
                        .titleColor(-1)
                        .content("Type of equipment included in IEEE 1584:\na) Open Air.\nb) switchgear.\nc) MCCs and panelboards.\nd) Cable.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButtonBoltedFaultCurrent:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("3\u00d8 Bolted Fault Current")
                        .titleColor(-1)
                        .content("Available 3 phase bolted fault current for the range of 700A to 106kA at the point where work is to be performed")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButton01:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Flash Protection Boundary")
                        .titleColor(-1)
                        .content("The flash protection boundary is an approach limit at a distance from exposed live parts or enclosed live parts if operation, manipulation, or testing of equipment creates a potential flash hazard, within which a person could receive a second degree burn if an electrical arc flash were to occur. A worker entering the flash protection boundary must be qualified and must be wearing appropriate PPE. The Flash Protection Boundary is required to be calculated by NFPA 70E.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            // Passes the category from the last GetNormalizedIncidentEnergy run. If the energy
            // fell outside every band, that is the previous banded value or the initial 3.
            case R.id.ImageButtonIncidentEnergy:
                Intent intent=new Intent(getApplicationContext(),Table_130_7_C_16.class);
                Bundle bundle = new Bundle();
                bundle.putInt("HazardCode", HazardCode);
                // Add the bundle to the intent.
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                // This path uses return, not break, because mBuilder is never assigned here. A
                // break would reach the shared show call with mBuilder unassigned, which the
                // compiler rejects.
                return;
            case R.id.ImageButtonFlashHazard:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Incident Energy Exposure")
                        .titleColor(-1)
                        .content(Html.fromHtml("This is the amount of thermal incident energy to which the worker's face and chest could be exposed at working distance during an electrical arc event. Incident energy is measured in joules per centimeter squared (J/cm<sup>2</sup>) or calories per centimeter squared (cal/cm<sup>2</sup>). Minimum reported incident energy is 0.25 cal/cm<sup>2</sup> which is the accuracy limit of the test equipment."))
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButtonConductroGap:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Equipment bus gap in mm")
                        .titleColor(-1)
                        .content("Gaps of 3 to 40 mm were used for low voltage testing to simulate gaps between conductors in low voltage equipment and cables. Gaps 13, 104 and 152 mm. were used in 5 and 15kV equipment testings.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            case R.id.ImageButtonArcTime:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Arcing Time")
                        .titleColor(-1)
                        .content("Clearing time for the range of 0.004 sec to 2 seconds is to be entered into this box. The clearing time for a current limiting fuse is approximately 1/4 cycle or 0.004 seconds. The clearing time of a circuit breaker is approximately 0.1 seconds or 6 cycles. This can be broken as follows: actual breaker time (approximately 2 cycles), plus relay operating time of approximately 2 cycles, plus an additional safety margin of 2 cycles, giving a total time of 6 cycles.\nUse protective device characteristics, which can be found in manufacturer's data. For fuses, the manufacturer's time-current curves may include both melting and clearing time. If so, use the clearing time. If they show only the average melt time, add to that time 15%, up to 0.03 seconds, and 10% above 0.03 seconds to determine total clearing time. If the arcing fault current is above the total clearing time at the bottom of the curve (0.01 seconds), use 0.01 seconds for the time.For circuit breakers with integral trip units, the manufacturer's time-current curves include both tripping time and clearing time.For relay operated circuit breakers, the relay curves show only the relay operating time in the time-delay region. For relays operating in their instantaneous region, allow 16 milliseconds on 60 Hz systems for operation. The circuit breaker opening time must be added. Opening times for particular circuit breakers can be verifed by consulting the manufacturer's literature.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)
                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
                case R.id.imageButtonGround:
                //Display AlertDialog
                mBuilder=new MaterialDialog.Builder(this)
                        .title("Grounding Type")
                        .titleColor(-1)
                        .content("As specified in IEEE 1584:\na) Ungrounded, which included ungrounded, high-resistance grounding and low-resistance grounding.\nb) Solidly grounded.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)
                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white);
                break;
            // Returns for the same reason as the table case: nothing was built to show.
            default:
                return;
        }
        // The single point where the dialog for every help case above is shown.
        mBuilder.backgroundColorRes(R.color.material_blue_grey_800).show();
        } catch (Exception e) {
            return;
        }
    }
    /**
     * Sets orientation, shows the disclaimer, registers every input listener, looks up the output
     * views, and then runs one calculation so the screen opens with results for the default
     * fields. None of the listeners fires while it is being registered. The final calculation,
     * however, must come after all findViewById calls, because it writes to those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arcflash);

        // Tablets keep free rotation, and every other device is locked to portrait.
        if( IsTabletDevice.isTabletDevice( this ) )
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // False until Accept stores true, so the warning appears on every open until someone
        // accepts it.
        final boolean isAllowArc = getSharedPreferences(PREFS_NAME, 0).getBoolean("IsAllowArc", false);
        radioGroup=(RadioGroup)findViewById(R.id.radioGroup2);
        // radio0 sets K2 to -0.113 and radio1 sets it to 0. Any other id leaves K2 unchanged, and
        // every change triggers a recompute.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radio0:
                        K2= -.113;
                        break;
                    case R.id.radio1:
                        K2=0;
                        break;
                }
                GetNormalizedIncidentEnergy();
            }
        });
        if (!isAllowArc) {
            try {
                // Not cancelable, so only OK (which calls Accept) or Cancel (which calls Decline)
                // can close it. An exception while building or showing the dialog is ignored, and
                // the screen carries on without the warning.
                new MaterialDialog.Builder(this)
                        .title("Warning!!!")
                        .titleColor(-1)
                        .cancelable(false)
                        .content("All of the information and formulas contained in this Arc Flash Calculator are believed to be accurate. However, this calculator. makes no warranty, express or implied for its use. This includes warranties of merchantability and/or fitness for a particular purpose. this calculator does not warrant, guarantee or make any representations regarding the use of Arc Flash Calculator in the terms of its correctness, accuracy, reliability, or otherwise. The user assumes the entire risk of its performance and accuracy for a given purpose.\n\nCalculations are base on NFPA 70E.")
                        .contentColor(-1).backgroundColorRes(R.color.material_blue_grey_800)
                        .positiveText(R.string.ok)
                        .negativeColor(-1)
                        .negativeText(R.string.cancel)

                        .titleColorRes(R.color.material_red_400)
                        .contentColorRes(android.R.color.white).backgroundColorRes(R.color.material_blue_grey_800)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Accept("Password: ");
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Decline("Password: ");
                            }
                        })
                        .show();
            } catch (Exception e) {
            }
        }

        editTextSysVoltage= (EditText)findViewById(R.id.EditText01);


        // On each edit, the voltage is checked, clamped and applied in this order: flag empty or
        // non-positive text, reset values above 15 to 0.480, parse, set CF, SystemVoltage and the
        // equipment constants for the voltage band, recompute, and then write back truncated text
        // if needed.
        editTextSysVoltage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try{
                    // An empty field sets the error, and the parse on the next check then throws,
                    // which the catch absorbs. Voltage keeps its previous value and nothing is
                    // recomputed.
                    if ((editTextSysVoltage.getText().toString().length() == 0) || (Double.parseDouble(editTextSysVoltage.getText().toString()) <= 0))
                    {
                        editTextSysVoltage.setError("Field is required!");
                    }

                    // Calling setText inside afterTextChanged runs this watcher again with "0.480"
                    // before the outer call continues. The outer call then reads the reset text as
                    // well.
                    if (Double.parseDouble(editTextSysVoltage.getText().toString())>15)
                    {
                        int[] location = new int[2];
                        editTextSysVoltage.getLocationOnScreen(location);
                        //location[0] = Left, location[1] = top, getWidth() and getHeight() of your view.
                        Toast toast =Toast.makeText(getApplicationContext(),"unlikely value\nField must be between 0.208 and 15",Toast.LENGTH_LONG);
                        // Places the toast near the field: the horizontal offset comes from the
                        // field's left edge and the vertical offset points to its middle.
                        toast.setGravity(Gravity.TOP | Gravity.CENTER, location[0], location[1] + editTextSysVoltage.getHeight()/2);
                        toast.show();
                        editTextSysVoltage.setText("0.480");
                    }

                    String str = editTextSysVoltage.getText().toString();
                    if (str.isEmpty()) return;

                    // The truncated text is computed from the raw text but written back only after
                    // the calculation. For example, "0.4805" is first computed as 0.4805 and then
                    // rewritten to "0.480", which re-enters this watcher and recomputes with 0.48.
                    String str2 = PerfectDecimal(str, 2,3);

                    Voltage =Double.parseDouble(editTextSysVoltage.getText().toString());

                    // The (0,1] kV band uses CF 1.5 and the four-entry equipment list. A value at
                    // or below 0 matches no band and keeps the previous constants and
                    // SystemVoltage.
                    if((Voltage>0)&&(Voltage<=1))
                    {
                        // Cables sits at index 2 in the list above 1 kV and at index 3 here.
                        if ((SystemVoltage==1)&&(TypeofEquipment==2))
                            TypeofEquipment=3;


                        // Each case sets the exponent XFactor and the constants K1 and K for its
                        // equipment in this band. Open air uses 2, -0.792 and -0.153; the others
                        // use -0.555 and -0.097. The equipment dialog repeats the same table, and
                        // the two copies must stay in step.
                        switch (TypeofEquipment)
                        {
                            case 0: //Open Air
                                XFactor=2;
                                K1= -.792;
                                K=-.153;
                                break;
                            case 1: //Switchgear
                                XFactor=1.473;
                                K1= -.555;
                                K=-.097;
                                break;
                            case 2: //MCC's and Panels
                                XFactor=1.641;
                                K1= -.555;
                                K=-.097;
                                break;
                            case 3: //Cables
                                XFactor=2;
                                K1= -.555;
                                K=-.097;
                                break;
                        }
                        // Assigned after the switch so that the remap check above still sees the
                        // previous band.
                        SystemVoltage=0;
                        CF=1.5;
                    }
                    else
                    if((Voltage>1)&&(Voltage<=5)){


                        // Above 1 kV the list has three entries, index 1 uses the smaller exponent
                        // 0.973, and CF drops to 1.0.
                        switch (TypeofEquipment)
                        {
                            case 0: //Open Air
                                XFactor=2;
                                K1= -.792;
                                K=-.153;
                                break;
                            case 1: //Switchgear
                                XFactor=.973;
                                K1= -.555;
                                K=-.097;
                                break;
                            case 2: //MCC's and Panels
                                XFactor=2;
                                K1= -.555;
                                K=-.097;
                                break;
                        }
                        SystemVoltage=1;
                        CF=1.0;

                    }
                    else
                    if((Voltage>5)&&(Voltage<=15)){


                        // The 5–15 kV band assigns the same values as 1–5 kV. Only the test that
                        // selects the band differs.
                        switch (TypeofEquipment)
                        {
                            case 0: //Open Air
                                XFactor=2;
                                K1= -.792;
                                K=-.153;
                                break;
                            case 1: //Switchgear
                                XFactor=.973;
                                K1= -.555;
                                K=-.097;
                                break;
                            case 2: // MCC's and Panels
                                XFactor=2;
                                K1= -.555;
                                K=-.097;
                                break;
                        }
                        SystemVoltage=1;
                        CF=1;
                    }

                    // The recompute uses the full parsed value, before any truncated text is
                    // written back.
                    GetNormalizedIncidentEnergy();

                    // Writing the truncated text resets the cursor, so the cursor is moved back to
                    // the end.
                    if(!str2.equals(str))
                    {   editTextSysVoltage.setText(str2);
                        int pos = editTextSysVoltage.getText().length();
                        editTextSysVoltage.setSelection(pos);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The final calculation in this method depends on these lookups having completed.
        TextViewFlashProtectionBoundary=(TextView)findViewById(R.id.TextView06);
        TextViewwiresize =(TextView)findViewById(R.id.textViewwiresize);
        TextViewFlashHazard=(TextView)findViewById(R.id.textViewFlashHazard);
        TextViewwiresize =(TextView)findViewById(R.id.textViewwiresize);
        TextViewFlashHazard=(TextView)findViewById(R.id.textViewFlashHazard);


        TextViewTypeofEquipment=(TextView)findViewById(R.id.TextViewCTemperature);

        // Equipment picker. The list shown depends on SystemVoltage. The chosen position is stored
        // in TypeofEquipment, the constants for that band and position are set, and everything is
        // recomputed.
        TextViewTypeofEquipment.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v)//Show Dialog to select method
            {
                AlertDialog.Builder dialog = new AlertDialog.Builder(ArcFlash.this);
                dialog.setTitle("Type of Equipment");
                switch (SystemVoltage)
                {
                    case 0: //System voltage <= 1 kV
                        // Four entries up to 1 kV and three above, so the same index can name
                        // different equipment in the two lists. For example, index 2 is MCC's and
                        // Panels here and Cables in the higher band.
                        CTypeofEquipment = new String[]{"Open-Air","Switchgear","MCC's and Panels","Cables"};
                        break;
                    case 1://System voltage > 1 kV
                        CTypeofEquipment = new String[]{"Open-Air","Switchgear","Cables"};
                        break;
                }

                dialog.setItems(CTypeofEquipment, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // position indexes the list that was just built, so the label lookup stays
                        // within range.
                        TypeofEquipment=position;
                        TextViewTypeofEquipment.setText(CTypeofEquipment[position]);
                        // Repeats the band tables from the voltage watcher, but keyed on
                        // SystemVoltage instead of Voltage.
                        switch (SystemVoltage)
                        {
                            case 0:
                                switch (TypeofEquipment)
                                {
                                    case 0: //Open Air
                                        XFactor=2;
                                        K1= -.792;
                                        K=-.153;
                                        break;
                                    case 1: //Switchgear
                                        XFactor=1.473;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                    case 2: //MCC's and Panels
                                        XFactor=1.641;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                    case 3: //Cables
                                        XFactor=2;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                }
                                break;
                            case 1:
                                switch (TypeofEquipment)
                                {
                                    case 0: //Open Air
                                        XFactor=2;
                                        K1= -.792;
                                        K=-.153;
                                        break;
                                    case 1: //Switchgear
                                        XFactor=.973;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                    case 2: //Cables
                                        XFactor=2;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                }
                                break;
                            case 2:
                                switch (TypeofEquipment)
                                {
                                    case 0: //Open Air
                                        XFactor=2;
                                        K1= -.792;
                                        K=-.153;
                                        break;
                                    case 1: //Switchgear
                                        XFactor=.973;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                    case 2:  //MCC's and Panels
                                        XFactor=2;
                                        K1= -.555;
                                        K=-.097;
                                        break;
                                }
                                break;
                        }

                        GetNormalizedIncidentEnergy();
                    }
                });
                // This button only closes the dialog and changes nothing.
                dialog.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                dialog.show();
            }
        });

        editTextConductorGap= (EditText)findViewById(R.id.editTextCLoad);

        // Follows the voltage watcher's pattern. Empty or non-positive text gets an error, values
        // above 160 mm reset to 32, and the text is truncated to three integer digits and two
        // decimals. For example, "12.345" is computed first, then written back as "12.34", which
        // runs this watcher again.
        editTextConductorGap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    if ((editTextConductorGap.getText().toString().length() == 0) || (Double.parseDouble(editTextConductorGap.getText().toString()) <= 0))
                    {
                        editTextConductorGap.setError("Field is required!");
                    }


                    if (Double.parseDouble(editTextConductorGap.getText().toString())>160)
                    {
                        int[] location = new int[2];
                        editTextConductorGap.getLocationOnScreen(location);
                        //location[0] = Left, location[1] = top, getWidth() and getHeight() of your view.
                        Toast toast =Toast.makeText(getApplicationContext(),"unlikely value\nField must be between 1 and 160",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER, location[0], location[1] + editTextConductorGap.getHeight()/2);
                        toast.show();
                        editTextConductorGap.setText("32");
                    }
                    String str = editTextConductorGap.getText().toString();
                    if (str.isEmpty()) return;

                    String str2 = PerfectDecimal(str, 3,2);
                    // A zero gap passes the parse and is stored. GetNormalizedIncidentEnergy then
                    // shows N/A because of its zero-gap guard.
                    CConductorGap=Double.parseDouble(editTextConductorGap.getText().toString());

                    GetNormalizedIncidentEnergy();

                    if(!str2.equals(str))
                    {   editTextConductorGap.setText(str2);
                        int pos = editTextConductorGap.getText().length();
                        editTextConductorGap.setSelection(pos);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });


        TextViewDistancetoArc=(TextView)findViewById(R.id.textViewAboveRooftopsFactor);
        // Working-distance picker. Its entries are in inches, and 18 gives 18 × 25.4 = 457.20 mm,
        // the initial DistancetoArc.
        TextViewDistancetoArc.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v)//Show Dialog to select method
            {
                final String DistanceToArc[] = {"12","15","18","20","24","30","36"};

                AlertDialog.Builder dialog = new AlertDialog.Builder(ArcFlash.this);
                dialog.setTitle("Select Distance to Arc");
                dialog.setItems(DistanceToArc, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        try
                        {
                            // The stored value is formatted with Locale.US so that parseDouble
                            // accepts the '.' decimal. The label below uses the device locale and
                            // is for display only.
                            int meadistancei= Integer.parseInt(DistanceToArc[position]);
                            double meadistance = (double)meadistancei;
                            // inches to mm, rounded to two decimals
                            DistancetoArc=Double.parseDouble(String.format(Locale.US,"%.2f",meadistance*25.4));
                        }catch (NumberFormatException nfe)
                        {
                            // The fallback equals the 18 in default.
                            DistancetoArc= 457.20;
                        }
                        TextViewDistancetoArc.setText(String.format("%.2f",Integer.parseInt(DistanceToArc[position])*25.4) + " mm (" + DistanceToArc[position] + " in)");
                        GetNormalizedIncidentEnergy();
                    }
                });
                dialog.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                dialog.show();
            }
        });

        TextViewShortCCurrent=(TextView)findViewById(R.id.TextView03);
        // Bolted-fault-current picker, covering 1 to 106 kA.
        TextViewShortCCurrent.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v)//Show Dialog to select method
            {
                final  String ShortcCurrent[] = {"1 KA","2 KA","4 KA","6 KA","8 KA","10 KA","15 KA","20 KA","25 KA", "30 KA", "35 KA", "40 KA", "45 KA", "50 KA", "60 KA", "70 KA", "80 KA", "90 KA", "100 KA", "106 KA"};


                AlertDialog.Builder dialog = new AlertDialog.Builder(ArcFlash.this);
                dialog.setTitle("Select 3\u0278 short-circuit current");
                dialog.setItems(ShortcCurrent, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {

                        // Splits at the space, so "106 KA" gives "106" and then 106.0 kA. Every
                        // label in this list follows the number-space-unit form.
                        String[] mySplit = ShortcCurrent[position].split(" ");

                        ShortCCurrent = Integer.parseInt(mySplit[0]);

                        TextViewShortCCurrent.setText(ShortcCurrent[position]);


                        GetNormalizedIncidentEnergy();
                    }
                });
                dialog.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                dialog.show();
            }
        });

        editTextArcTime= (EditText)findViewById(R.id.EditTextArcTime);

        // Follows the same pattern as the other watchers. Values of 10 s or more reset to 0.167,
        // and the text is truncated to two integer digits and three decimals, so "0.1675" becomes
        // "0.167".
        editTextArcTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    if ((editTextArcTime.getText().toString().length() == 0) || (Double.parseDouble(editTextArcTime.getText().toString()) <= 0))
                    {
                        editTextArcTime.setError("Field is required!");
                    }

                    if (Double.parseDouble(editTextArcTime.getText().toString())>=10)
                    {
                        int[] location = new int[2];
                        editTextArcTime.getLocationOnScreen(location);
                        //location[0] = Left, location[1] = top, getWidth() and getHeight() of your view.
                        Toast toast =Toast.makeText(getApplicationContext(),"unlikely value\nRecommended less than 2 sec",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER, location[0], location[1] + editTextArcTime.getHeight()/2);
                        toast.show();
                        editTextArcTime.setText("0.167");
                    }

                    String str = editTextArcTime.getText().toString();
                    if (str.isEmpty()) return;

                    String str2 = PerfectDecimal(str, 2,3);
                    // ArcTime enters the formulas as t/0.2, so 0.4 s doubles the energy compared
                    // with 0.2 s. A value of zero makes the main calculation show N/A.
                    ArcTime=Double.parseDouble(editTextArcTime.getText().toString());


                    GetNormalizedIncidentEnergy();

                    if(!str2.equals(str))
                    {   editTextArcTime.setText(str2);
                        int pos = editTextArcTime.getText().length();
                        editTextArcTime.setSelection(pos);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        // hideSoftInputFromWindow takes a window token, and the gap field's token identifies this
        // activity's window.
        InputMethodManager imm = (InputMethodManager)getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextConductorGap.getWindowToken(), 0);

        // First calculation, run after every view exists, using the defaults: 0.48 kV, switchgear,
        // 50 kA, 32 mm, 457.2 mm, 0.167 s and K2 = -0.113.
        GetNormalizedIncidentEnergy();



    }
    /**
     * Moves the cursor to the end of the gap field when that field is the view passed in. Any
     * other view is ignored.
     */
    public void OnClick(View v){
        switch(v.getId())
        {
            case R.id.editTextCLoad:
                editTextConductorGap.setSelection(editTextConductorGap.getText().length());
                break;
            default:
                break;
        }
    }
    /**
     * Moves the cursor to the end of the arc time field when that field is the view passed in. Any
     * other view is ignored.
     */
    public void OnClick1(View v){
        switch(v.getId())
        {
            case R.id.EditTextArcTime:
                editTextArcTime.setSelection(editTextArcTime.getText().length());
                break;
            default:
                break;
        }
    }
    // Truncates the input to at most MAX_BEFORE_POINT digits before and MAX_DECIMAL digits after the point
    public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){

        // Requires non-empty text, since charAt(0) throws otherwise, and every caller returns
        // earlier on empty text. A leading dot becomes "0." first, so ".5" counts as one integer
        // digit and one decimal.
        if(str.charAt(0) == '.') str = "0"+str;
        int max = str.length();
        String rFinal = "";
        boolean after = false;
        int i = 0, up = 0, decimal = 0; char t;

        // Characters are counted, not checked. Any character other than a dot before the first dot
        // counts as an integer digit, and a second dot is copied without being counted.
        while(i < max){

            t = str.charAt(i);

            if( t != '.' && after == false ){

                up++;

                // Returns the prefix without the character that broke the limit. With limits
                // (2,3), "123.4" stops at '3' and gives "12".
                if(up > MAX_BEFORE_POINT) return rFinal;

            }else if( t == '.' ){

                after = true;

            }else{

                decimal++;

                // Excess decimals are cut the same way: "0.4805" with MAX_DECIMAL 3 gives "0.480".
                if(decimal > MAX_DECIMAL)
                    return rFinal;
            }

            rFinal = rFinal + t;
            i++;
        }
        return rFinal;
    }
}
