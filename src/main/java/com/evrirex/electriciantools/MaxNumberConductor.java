/*
 * Computes a maximum conductor count by dividing a raceway value by a wire value and shows it in a
 * text view. The user picks, in this order, an insulation type, a wire size from a list that
 * depends on that insulation, and a conduit type followed by a trade size. Each later picker
 * refuses to open until the earlier ones are set. The button labels hold the choices, with "TAP
 * HERE" marking an unset one, while the fields witchSize, raceway, conduitsize and lengthcheck
 * hold codes derived from them. Once every choice exists, GetNumberOfMaxConductors reads the wire
 * value from a raw XML resource and the raceway value from a second resource or a fixed list, then
 * writes the rounded and capped result.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The onClick method of this class handles only the two length radio ids. Every other control gets
 * its own anonymous listener in onCreate, and all of them lead into GetNumberOfMaxConductors once
 * the required selections exist.
 */
public class MaxNumberConductor extends AppCompatActivity implements OnClickListener{

    /**
     * Receives the computed count, the capped "200", "NA", or an empty string when a change of
     * insulation group clears the wire size.
     */
    private TextView textViewNWire;

    /**
     * Each label doubles as state: "TAP HERE" means nothing has been picked yet. The insulation
     * label is later compared by exact text, so the strings in the insulation list must match
     * those comparisons character for character.
     */
    private Button buttoninsulation, buttonwiresize, buttonconduittype;
    // selects which wire size list applies to the chosen insulation
    private int witchSize;
    /**
     * conduitsize holds a letter from A to L that encodes the trade size by its position in the
     * size list. raceway holds a short code such as "EMT" or "PVC40". lengthcheck is "greater" or
     * "smaller" and feeds only the table_c1 query. conduitsize and raceway stay null until the
     * conduit dialogs set them.
     */
    private String conduitsize, raceway, lengthcheck="greater";
    /**
     * Rebuilt every time the insulation dialog opens. Its indexes drive the switch in that
     * dialog's listener, so reordering the array means reordering the cases too.
     */
    private  String[] insulation;

    /**
     * finish is called first and the transition override right after it, which is when Android
     * applies a custom exit animation; the pair slides this screen out to the right.
     */
    private void goBack(){
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Builds an XPath query from the insulation and wire size labels to read one number from
     * table_5. It then gets a raceway number from table_c1 for the THHN, THWN, THHW, THW and XHH
     * labels and their -2 variants, or from a fixed per-letter list for every other label. Finally
     * it divides raceway by wire, rounds, and displays the result. It is called from each
     * selection listener and from the radio handler, but only after all selections are set.
     */
    public String GetNumberOfMaxConductors() {


        // Both values start at zero, so any lookup that fails or finds nothing still leaves a
        // number that the final Double division can work with.
        Double wiresize = 0d;
        Double racewaysurface = 0d;
        NodeList traverse = null;
        String xpathfound = null;

        // One try block covers both lookups, so an exception in the wire lookup also skips the
        // raceway lookup, leaving racewaysurface at 0.
        try{

            // A fresh stream from the raw resource is opened on each call and handed straight to
            // XPath, which parses the whole document for this single query.
            InputSource inputSource = new InputSource(this.getResources().openRawResource(R.raw.table_5));
            // create an XPath processor
            XPath xPath = XPathFactory.newInstance().newXPath();

            // Maps the insulation label to the key used in table_5: THWN and THWN-2 share the THHN
            // entry, THW and THW-2 share THHW, and the multi-name labels map to compact keys. For
            // example, "THW-2" with "4 AWG" yields
            // //insulation[@winsulation='THHW']/wiresize[@cwiresize='4 AWG'].
            if(buttoninsulation.getText().toString().equals("THHN") || buttoninsulation.getText().toString().equals("THWN") || buttoninsulation.getText().toString().equals("THWN-2")){
                xpathfound = "//insulation[@winsulation='THHN']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }  else if(buttoninsulation.getText().toString().equals("THHW") || buttoninsulation.getText().toString().equals("THW") || buttoninsulation.getText().toString().equals("THW-2")){
                xpathfound = "//insulation[@winsulation='THHW']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }  else if(buttoninsulation.getText().toString().equals("XHH")){
                xpathfound = "//insulation[@winsulation='XHH']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("THHN")){
                xpathfound = "//insulation[@winsulation='THHN']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("R90XLPE, RW75XLPE, RW90XLPE, 600 V Unjacketed")){
                xpathfound = "//insulation[@winsulation='600VUnjacketed']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("R90XLPE, RW75XLPE, RW90XLPE, 1000 V Unjacketed")){
                xpathfound = "//insulation[@winsulation='1000VUnjacketed']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("R90XLPE, RW75XLPE, R90EP, RW75EP, RW90XLPE, RW90EP, 600 V Jacketed")){
                xpathfound = "//insulation[@winsulation='600VJacketed']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("TWN75, T90 NYLON")){
                xpathfound = "//insulation[@winsulation='T90NYLON']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("TW, TW75")){
                xpathfound = "//insulation[@winsulation='TW75']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }else if(buttoninsulation.getText().toString().equals("TWU, TWU75, RWU90XLPE Unjacketed")){
                xpathfound = "//insulation[@winsulation='RWU90XLPEUnjacketed']/wiresize[@cwiresize='"+ buttonwiresize.getText().toString() +"']";
            }

            // XPath Query for showing all nodes value
            traverse = (NodeList) xPath.evaluate(xpathfound, inputSource, XPathConstants.NODESET);
            // If no node matches, wiresize stays 0 without any exception. A positive raceway value
            // then divides to Infinity, which displays as "200".
            if(traverse != null && traverse.getLength() > 0){

                int total = traverse.getLength();

                // When several nodes match, each is parsed in turn and the last one wins. Text
                // that is not a number throws NumberFormatException, which ends the try block, so
                // the ratio becomes 0/0 = NaN and shows "NA".
                for (int count=0;count<total;count++) {
                    wiresize = Double.parseDouble(traverse.item(count).getTextContent());
                }
            }

            //Get raceway surface
            if(buttoninsulation.getText().toString().equals("THHN") || buttoninsulation.getText().toString().equals("THWN") || buttoninsulation.getText().toString().equals("THWN-2")
                    || buttoninsulation.getText().toString().equals("THHW") || buttoninsulation.getText().toString().equals("THW") || buttoninsulation.getText().toString().equals("THW-2")
                    || buttoninsulation.getText().toString().equals("XHH") || buttoninsulation.getText().toString().equals("THHN")){

                // Only the seven distinct labels tested above read table_c1, which is keyed by
                // raceway type, length and size letter. This second resource needs its own
                // InputSource and stream.
                inputSource = new InputSource(getResources().openRawResource(R.raw.table_c1));
                xPath = XPathFactory.newInstance().newXPath();
                // Example: EMT, "greater" and size letter C produce
                // //raceWayType[@type='EMT']/length[@rwlength='greater']/sqIn[@rwsqIn='C'].
                // lengthcheck is read here and nowhere else in the calculation.
                traverse = (NodeList) xPath.evaluate("//raceWayType[@type='" + raceway + "']/length[@rwlength='" + lengthcheck + "']/sqIn[@rwsqIn='" + conduitsize + "']", inputSource, XPathConstants.NODESET);
                if(traverse != null && traverse.getLength() > 0 ){
                    // Only the first match is used, and only the piece after its first hyphen (up
                    // to any second one) is parsed. Text without a hyphen makes index 1 throw,
                    // which is caught and leaves racewaysurface at 0. The ratio is then 0 or NaN,
                    // and either way the display reads "NA".
                    String getContent = traverse.item(0).getTextContent().split("-")[1];

                    racewaysurface = Double.parseDouble(getContent);
                }
            } else {

                // For every other insulation label, the raceway value depends only on the size
                // letter and ignores both the raceway type and lengthcheck. A letter outside A to
                // L leaves 0, and a null conduitsize throws inside the try, which also leaves 0.
                if(conduitsize.equals("A")){
                    // Each constant is tied to one letter. Letters map to the same list position
                    // in every conduit size dialog, so A always pairs with the first trade size
                    // listed.
                    racewaysurface = Double.parseDouble("0.1215357");
                } else if(conduitsize.equals("B")){
                    racewaysurface = Double.parseDouble("0.2132804");
                } else if(conduitsize.equals("C")){
                    racewaysurface = Double.parseDouble("0.3456507");
                } else if(conduitsize.equals("D")){
                    racewaysurface = Double.parseDouble("0.5983012");
                } else if(conduitsize.equals("E")){
                    racewaysurface = Double.parseDouble("0.8143716");
                } else if(conduitsize.equals("F")){
                    racewaysurface = Double.parseDouble("1.3423027");
                } else if(conduitsize.equals("G")){
                    racewaysurface = Double.parseDouble("1.9158038");
                } else if(conduitsize.equals("H")){
                    racewaysurface = Double.parseDouble("2.9574059");
                } else if(conduitsize.equals("I")){
                    racewaysurface = Double.parseDouble("3.9540579");
                } else if(conduitsize.equals("J")){
                    racewaysurface = Double.parseDouble("5.0917602");
                } else if(conduitsize.equals("K")){
                    racewaysurface = Double.parseDouble("8.0026660");
                } else if(conduitsize.equals("L")){
                    racewaysurface = Double.parseDouble("11.5568231");
                }
            }

        }catch(Exception e){
            // The trace is printed and execution continues to the division with whatever values
            // were set before the failure.
            e.printStackTrace();
        }

        // Both values stay 0 if any step above threw, so the ratio can be NaN (0/0, shown as "NA")
        // or Infinity (shown as "200"). Example: 0.3456507 / 0.0211 = 16.38…, whose text splits at
        // the dot to give "16"; a fraction of 0.8 or more is rounded up first, any other is dropped.
        Double mathsLoop = racewaysurface / wiresize;
        // Example: 4.83 has fraction 0.83, so it becomes 5.0, whose text "5.0" splits to "5"; 4.79
        // keeps its fraction and truncates to "4". The 0.8 threshold matches note (7) in the help
        // dialog.
        if (mathsLoop - Math.floor(mathsLoop) >= 0.8) mathsLoop = Math.ceil(mathsLoop);
        String count2 = Double.toString(mathsLoop);
        // The dot must be escaped because split takes a regular expression. "NaN" and "Infinity"
        // contain no dot, so they come back whole as the single element.
        String [] countMax = count2.split("\\.");

        // Only ratios from 3 to 200 are shown as computed. Above 200 the display is capped at
        // "200". Below 3, and for NaN (every comparison with NaN is false), it shows "NA".
        // Example: 2.7 gives "NA" and 250.4 gives "200".
        if((mathsLoop>=3) && (mathsLoop<=200) ){
            // Shows only the integer part, which is the same string this method returns.
            textViewNWire.setText(countMax[0]);
        } else {
            if(mathsLoop>200)
                textViewNWire.setText("200");
            else
                textViewNWire.setText("NA");
        }

        // Returns the integer text even where the display differs: 250.4 returns "250" while
        // showing "200", and NaN returns "NaN" while showing "NA". Every caller in this class
        // ignores the value.
        return countMax[0];
    }


    /**
     * Any exception thrown while the superclass dispatches a key event is printed and swallowed.
     * False is returned, so the event counts as unhandled instead of the exception propagating out
     * of the activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        try{
            return super.dispatchKeyEvent(event);
        }catch(Exception e){

            e.printStackTrace();
        }

        return false;
    }

    /**
     * Each of the two length radio ids stores its length code and recomputes only when insulation,
     * wire size and conduit type are all set. Any other view id does nothing.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.radio_greater) {
            // Changing the length alters the result only for the table_c1 insulation group; the
            // other group recomputes to the same value.
            lengthcheck = "greater";
            if (!buttoninsulation.getText().toString().equals("TAP HERE") && !buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE"))
                GetNumberOfMaxConductors();
        }
        if(view.getId() == R.id.radio_smaller) {
            lengthcheck = "smaller";
            if (!buttoninsulation.getText().toString().equals("TAP HERE") && !buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE"))
                GetNumberOfMaxConductors();
        }
    }

    /**
     * Its public void (View) form is the signature Android requires for a handler named in a
     * layout's onClick attribute. It only shows a dark MaterialDialog of fixed fill-rule notes
     * with an OK button, and nothing in the calculation reads from it.
     */
    public void onClickButton(View v) {
        new MaterialDialog.Builder(this)
                .title("RaceWay Calculations")
                .content("The number of conductors shall not exceed that permitted by the percentage fill specified in Table 1, Chapter 9. Cables shall be permitted to be installed where such use is not prohibited by the respective cable articles.\nThe number of cables shall not exceed the allowable percentage fill specified\nin Table 1, Chapter 9.\n" +
                        "\n" +
                        "Notes to Tables\n(1) See Informative Annex C for the maximum number of conductors and fixture wires, all of the same size (total cross-sectional area including insulation) permitted in trade sizes of the applicable conduit or tubing.\n" +
                        "\n" +
                        " (2) Table 1 applies only to complete conduit or tubing systems and is not intended to apply to sections of conduit or tubing used to protect exposed wiring from physical damage." +
                        "\n\n" +
                        "(3) Equipment grounding or bonding conductors, where installed, shall be included when calculating conduit or tubing fill. The actual dimensions of the equipment grounding or bonding conductor (insulated or bare) shall be used in the calculation.\n" +
                        "\n" +
                        "(4) Where conduit or tubing nipples having a maximum length not to exceed 600 mm (24 in.) are installed between boxes, cabinets, and similar enclosures, the nipples shall be permitted to be filled to 60 percent of their total cross-sectional area, and 310.15(B)(3)(a) adjustment factors need not apply to this condition." +
                        "\n\n" +
                        "(5) For conductors not included in Chapter 9, such as multiconductor cables and optical fiber cables, the actual dimensions shall be used." +
                        "\n\n" +
                        "(6) For combinations of conductors of different sizes, use actual dimensions or Table 5 and Table 5A for dimensions of conductors and Table 4 for the applicable conduit or tubing dimensions." +
                        "\n\n" +
                        "(7) When calculating the maximum number of conductors or cables permitted in a conduit or tubing, all of the same size (total cross-sectional area including insulation), the next higher whole number shall be used to determine the maximum number of conductors permitted when the calculation results in a decimal greater than or equal to 0.8. When calculating the size for conduit or tubing permitted for a single conductor, one conductor shall be permitted when the calculation results in a decimal greater than or equal to 0.8." +
                        "\n\n" +
                        " (8) Where bare conductors are permitted by other sections of this Code, the dimensions for bare conductors in Table 8 shall be permitted.\n" +
                        "\n" +
                        "(9) A multiconductor cable, optical fiber cable, or flexible cord of two or more conductors shall be treated as a single conductor for calculating percentage conduit or tubing fill area. For cables that have elliptical cross sections, the cross-sectional area calculation shall be based on using the major diameter of the ellipse as a circle diameter. Assemblies of single insulated conductors without an overall covering shall not be considered a cable when determining conduit or tubing fill area. The conduit or tubing fill for the assemblies shall be calculated based upon the individual conductors." +
                        "\n\n" +
                        "(10) The values for approximate conductor diameter and area shown in Table 5 are based on worst-case scenario and indicate round concentric-lay-stranded conductors. Solid and round concentric-lay-stranded conductor values are grouped together for the purpose of Table 5." +
                        "Round compact-stranded conductor values are shown in Table 5A. If the actual values of the conductor diameter and area are known, they shall be permitted to be used.")
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.material_red_400)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
                .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
                .positiveColor(Color.WHITE)
                .theme(Theme.DARK).show();
    }

    /**
     * Binds the views and installs one listener per picker button. The insulation listener refers
     * to buttonwiresize and buttonconduittype, which are assigned further down. This works because
     * clicks are delivered only after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxnumberofconductor);
        // Phones are locked to portrait, while devices that IsTabletDevice.isTabletDevice reports
        // as tablets may rotate freely.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textViewNWire = (TextView) findViewById(R.id.textViewMaxNWire);

        buttoninsulation = (Button)findViewById(R.id.buttoninsulation);
        buttoninsulation.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // These labels are the exact strings GetNumberOfMaxConductors compares against, so
                // editing one requires editing the matching comparison there.
                insulation = new String[]{"THHN", "THHW", "THW", "THW-2", "THWN", "THWN-2", "XHH", "R90XLPE, RW75XLPE, RW90XLPE, 600 V Unjacketed", "R90XLPE, RW75XLPE, RW90XLPE, 1000 V Unjacketed",
                        "R90XLPE, RW75XLPE, R90EP, RW75EP, RW90XLPE, RW90EP, 600 V Jacketed", "TWN75, T90 NYLON", "TW, TW75", "TWU, TWU75, RWU90XLPE Unjacketed"};

                AlertDialog.Builder builder = new AlertDialog.Builder(MaxNumberConductor.this);
                builder.setTitle("Select Wire Insulation");
                // setItems closes the dialog after a tap and passes the tapped row index as which.
                builder.setItems(insulation, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Logs the chosen label at verbose level under the tag "here".
                        Log.v("here",insulation[which]);
                        // Saved before the switch so the code below can tell whether the new
                        // insulation moved to a different wire size list.
                        int previousSize = witchSize;
                        // Assigns the wire size group: 2 for THHN, THW-2, THWN and THWN-2; 3 for
                        // TWN75/T90 NYLON; and 1 for the other eight labels. The chosen label is
                        // also copied onto the button in every case.
                        switch (which) {
                            case 0: witchSize = 2;
                                buttoninsulation.setText(insulation[0]);
                                break;
                            case 1: witchSize = 1;
                                buttoninsulation.setText(insulation[1]);
                                break;
                            case 2: witchSize = 1;
                                buttoninsulation.setText(insulation[2]);
                                break;
                            case 3:
                                witchSize = 2;
                                buttoninsulation.setText(insulation[3]);
                                break;
                            case 4:
                                witchSize=2;
                                buttoninsulation.setText(insulation[4]);
                                break;
                            case 5:
                                witchSize = 2;
                                buttoninsulation.setText(insulation[5]);
                                break;
                            case 6:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[6]);
                                break;
                            case 7:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[7]);
                                break;
                            case 8:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[8]);
                                break;
                            case 9:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[9]);
                                break;
                            case 10:
                                witchSize = 3;
                                buttoninsulation.setText(insulation[10]);
                                break;
                            case 11:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[11]);
                                break;
                            case 12:
                                witchSize = 1;
                                buttoninsulation.setText(insulation[12]);
                                break;
                        }
                        // Nothing happens while the wire size is unset. Otherwise, a changed group
                        // clears the wire size and the result, because the old size may not be
                        // offered in the new list; 2000 kcmil, for example, exists only in group
                        // 1. An unchanged group recomputes at once if a conduit type is already
                        // chosen.
                        if (!buttonwiresize.getText().toString().equals("TAP HERE")) {
                            if (witchSize != previousSize) {
                                buttonwiresize.setText("TAP HERE");
                                textViewNWire.setText("");
                            } else if (!buttonconduittype.getText().toString().equals("TAP HERE"))
                                GetNumberOfMaxConductors();
                        }
                    }
                });
                // The button is labelled Cancel and its listener is empty, so pressing it just
                // closes the dialog with no change of state.
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });


        buttonwiresize =  (Button)findViewById(R.id.Buttonsize);
        buttonwiresize.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The wire size list depends on witchSize, which only the insulation dialog sets,
                // so this picker requires an insulation first.
                if(!buttoninsulation.getText().toString().equals("TAP HERE")){
                    AlertDialog.Builder builder;

                    String[] wiresize;

                    // Chooses the list by group. A witchSize that has no case, such as its initial
                    // 0, shows no dialog.
                    switch (witchSize) {
                        // Group 1 runs from 14 AWG to 2000 kcmil, 28 sizes in all.
                        case 1: wiresize = new String[]{"14 AWG", "12 AWG", "10 AWG", "8 AWG", "6 AWG", "4 AWG", "3 AWG", "2 AWG",
                                "1 AWG", "1/0 AWG","2/0 AWG", "3/0 AWG", "4/0 AWG", "250 kcmil", "300 kcmil", "350 kcmil",
                                "400 kcmil", "500 kcmil", "600 kcmil", "700 kcmil", "750 kcmil", "800 kcmil",
                                "900 kcmil", "1000 kcmil", "1250 kcmil", "1500 kcmil", "1750 kcmil", "2000 kcmil"};

                            builder = new AlertDialog.Builder(MaxNumberConductor.this);
                            builder.setTitle("Select Wire Size");
                            builder.setItems(wiresize, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The label is set from the array captured by this listener.
                                    // The insulation check already passed before the dialog
                                    // opened, so the result is recomputed as long as a conduit
                                    // type is also chosen.
                                    buttonwiresize.setText(wiresize[which]);
                                    if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE") )
                                        GetNumberOfMaxConductors();
                                }
                            });
                            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        break;
                        // Group 2 stops at 1000 kcmil, 24 sizes in all.
                        case 2: wiresize = new String[]{"14 AWG", "12 AWG", "10 AWG", "8 AWG", "6 AWG", "4 AWG", "3 AWG", "2 AWG",
                                "1 AWG", "1/0 AWG", "2/0 AWG", "3/0 AWG", "4/0 AWG", "250 kcmil", "300 kcmil", "350 kcmil",
                                "400 kcmil", "500 kcmil", "600 kcmil", "700 kcmil", "750 kcmil", "800 kcmil", "900 kcmil", "1000 kcmil"};
                            builder = new AlertDialog.Builder(MaxNumberConductor.this);
                            builder.setTitle("Select Wire Size");
                            builder.setItems(wiresize, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    buttonwiresize.setText(wiresize[which]);
                                    if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE") )
                                        GetNumberOfMaxConductors();
                                }
                            });
                            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        break;
                        case 3:
                            // Group 3 stops at 500 kcmil, 18 sizes in all.
                            wiresize = new String[]{"14 AWG", "12 AWG", "10 AWG", "8 AWG", "6 AWG", "4 AWG", "3 AWG", "2 AWG",
                                "1 AWG", "1/0 AWG", "2/0 AWG", "3/0 AWG", "4/0 AWG", "250 kcmil", "300 kcmil", "350 kcmil", "400 kcmil", "500 kcmil"};
                            builder = new AlertDialog.Builder(MaxNumberConductor.this);
                            builder.setTitle("Select Wire Size");
                            builder.setItems(wiresize, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    buttonwiresize.setText(wiresize[which]);
                                    if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE") )
                                        GetNumberOfMaxConductors();
                                }
                            });
                            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        break;
                    }
                }else{
                    Toast.makeText(MaxNumberConductor.this, "Select first Wire Insulation and Conduit Type",0).show();
                }
            }
        });


        buttonconduittype =  (Button)findViewById(R.id.ButtonConduitType);
        buttonconduittype.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Conduit type comes last, so both insulation and wire size must be set. The type
                // dialog chains into a size dialog whose list depends on the type.
                if (!buttoninsulation.getText().toString().equals("TAP HERE") && !buttonwiresize.getText().toString().equals("TAP HERE")) {
                    String[] conduittype;

                    conduittype = new String[]{"Electrical Metalic Tubing (EMT)", "Electrical Nometalic Tubing (ENT)",
                            "Flexible Metal Conduit (FMC)", "Intermidiate Metal Conduit (IMC)", "Liquidtight Flexible Metal Conduit (LFMC)", "Rigid Metal Conduit (RMC)",
                            "PVC Conduit Schedule 80", "PVC Conduit Schedule 40"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(MaxNumberConductor.this);
                    builder.setTitle("Select Conduit Type");
                    builder.setItems(conduittype, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The type name is stored first. Once a size is picked, it is prefixed
                            // with the size and a hyphen, for example 1"-27-Rigid Metal Conduit
                            // (RMC). If the size dialog is cancelled, the label still holds the
                            // type name, so later recomputes use whatever conduitsize was set
                            // before, or none.
                            buttonconduittype.setText(conduittype[which]);

                            // Translates the long label into the short code used as the type
                            // attribute in the table_c1 query. Each label matches exactly one of
                            // these lines.
                            if(conduittype[which].equals("Electrical Metalic Tubing (EMT)")) raceway = "EMT";
                            if(conduittype[which].equals("Electrical Nometalic Tubing (ENT)")) raceway = "ENT";
                            if(conduittype[which].equals("Flexible Metal Conduit (FMC)")) raceway = "FMC";
                            if(conduittype[which].equals("Intermidiate Metal Conduit (IMC)")) raceway = "IMC";
                            if(conduittype[which].equals("Liquidtight Flexible Metal Conduit (LFMC)")) raceway = "LFMC";
                            if(conduittype[which].equals("Rigid Metal Conduit (RMC)")) raceway = "RMC";
                            if(conduittype[which].equals("PVC Conduit Schedule 80")) raceway = "PVC80";
                            if(conduittype[which].equals("PVC Conduit Schedule 40")) raceway = "PVC40";

                            // Size lists by type: EMT, FMC, IMC and LFMC offer 10 sizes (A to J),
                            // ENT offers 6 (A to F), and RMC, PVC80 and PVC40 offer 12 (A to L).
                            // The lists share the same order, so a letter always names the same
                            // trade size.
                            if(raceway.equals("EMT") || raceway.equals("FMC") || raceway.equals("IMC") || raceway.equals("LFMC")){
                                String[] conduit;
                                conduit = new String[]{"1/2\"-16","3/4\"-21","1\"-27","1 1/4\"-35","1 1/2\"-41","2\"-53","2 1/2\"-63","3\"-78","3 1/2\"-91","4\"-103"};
                                AlertDialog.Builder builder = new AlertDialog.Builder(MaxNumberConductor.this);
                                builder.setTitle("Select Conduit Size");
                                builder.setItems(conduit, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The letter follows the row index in order; for example,
                                        // row 2, 1"-27, gives C.
                                        switch (which) {

                                            case 0:conduitsize = "A";
                                                break;
                                            case 1:conduitsize = "B";

                                                break;
                                            case 2:conduitsize = "C";

                                                break;
                                            case 3:conduitsize = "D";

                                                break;
                                            case 4:conduitsize = "E";

                                                break;
                                            case 5:conduitsize = "F";

                                                break;
                                            case 6:conduitsize = "G";

                                                break;
                                            case 7:conduitsize = "H";

                                                break;
                                            case 8:conduitsize = "I";

                                                break;
                                            case 9:conduitsize = "J";

                                                break;

                                        }
                                        // The type label was set before this dialog opened and the
                                        // wire size had to be set to open it, so the check passes
                                        // after any pick. The label then gains the size prefix and
                                        // the count is recomputed.
                                        if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE") ){
                                            buttonconduittype.setText(conduit[which]+"-"+buttonconduittype.getText());
                                            GetNumberOfMaxConductors();
                                        }
                                    }
                                });
                                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.show();
                            }
                            // ENT stops at 2"-53, so it never produces a letter beyond F.
                            if(raceway.equals("ENT")){

                                String[] conduit;
                                conduit = new String[]{"1/2\"-16","3/4\"-21","1\"-27","1 1/4\"-35","1 1/2\"-41","2\"-53"};
                                AlertDialog.Builder builder = new AlertDialog.Builder(MaxNumberConductor.this);
                                builder.setTitle("Select Conduit Size");
                                builder.setItems(conduit, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {

                                            case 0:conduitsize = "A";
                                                break;
                                            case 1:conduitsize = "B";

                                                break;
                                            case 2:conduitsize = "C";

                                                break;
                                            case 3:conduitsize = "D";

                                                break;
                                            case 4:conduitsize = "E";

                                                break;
                                            case 5:conduitsize = "F";

                                                break;

                                        }
                                        if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE")){
                                            buttonconduittype.setText(conduit[which]+"-"+buttonconduittype.getText());
                                            GetNumberOfMaxConductors();
                                        }
                                    }
                                });
                                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.show();
                            }
                            // Only these three types reach the 5" and 6" sizes, which are the only
                            // source of K and L.
                            if(raceway.equals("RMC") || raceway.equals("PVC80") || raceway.equals("PVC40")){

                                String[] conduit;
                                conduit = new String[]{"1/2\"-16","3/4\"-21","1\"-27","1 1/4\"-35","1 1/2\"-41","2\"-53","2 1/2\"-63","3\"-78","3 1/2\"-91","4\"-103",
                                        "5\"-129","6\"-155"};
                                AlertDialog.Builder builder = new AlertDialog.Builder(MaxNumberConductor.this);
                                builder.setTitle("Select Conduit Size");
                                builder.setItems(conduit, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        switch (which) {

                                            case 0:conduitsize = "A";
                                                break;
                                            case 1:conduitsize = "B";

                                                break;
                                            case 2:conduitsize = "C";

                                                break;
                                            case 3:conduitsize = "D";

                                                break;
                                            case 4:conduitsize = "E";

                                                break;
                                            case 5:conduitsize = "F";

                                                break;
                                            case 6:conduitsize = "G";

                                                break;
                                            case 7:conduitsize = "H";

                                                break;
                                            case 8:conduitsize = "I";

                                                break;
                                            case 9:conduitsize = "J";

                                                break;
                                            case 10:conduitsize = "K";

                                                break;
                                            case 11:conduitsize = "L";

                                                break;
                                        }
                                        if(!buttonwiresize.getText().toString().equals("TAP HERE") && !buttonconduittype.getText().toString().equals("TAP HERE")){
                                            buttonconduittype.setText(conduit[which]+"-"+buttonconduittype.getText());
                                            GetNumberOfMaxConductors();
                                        }
                                    }
                                });
                                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.show();
                            }
                        }
                    });
                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // Shows the type list. The size dialog opens from inside its item listener,
                    // after this dialog has closed.
                    builder.show();
                }
                else{
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(MaxNumberConductor.this, "Select first Wire Insulation and Wire Size",0).show();
                }
            }
        });
    }

    /**
     * The back key is handled on release: it finishes with the slide animation and returns true,
     * so the default back handling does not also run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores a fixed string pair before the superclass saves its own state, so the bundle
        // always holds at least one entry.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

}
