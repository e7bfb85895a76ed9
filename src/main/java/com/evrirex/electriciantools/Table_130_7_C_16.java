/*
 * Shows the protective clothing and equipment listed for one of five hazard/risk categories, with
 * a fixed block of notes beneath. onCreate reads an integer "HazardCode" from the launch Intent
 * and sets the category label and the matching PPE text. It also makes the label open a
 * MaterialDialog listing the five categories. Picking an entry calls showPpeForCategory with that
 * entry's position, which replaces the PPE text and the label. The position in CCConductor is the
 * shared key between the launch extra, the dialog list and both switch statements.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

public class Table_130_7_C_16 extends AppCompatActivity {
    /**
     * The three views are assigned in onCreate, so showPpeForCategory must not run before it.
     */
    private TextView TextViewFlashHazardNote, TextViewFlashHazardPPE, TextViewFlashHazardCategory;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed pair is written before calling super, so the saved bundle always holds at least
        // one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    private void goBack() {

        // overridePendingTransition only applies to the transition started just before it, so it
        // must follow finish directly.
        finish();
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_right);
    }

    /**
     * Its positions 0 to 4 must line up with the cases in showPpeForCategory and in onCreate; a longer
     * array would show a label with no matching text.
     */
    String[] CCConductor;

    /**
     * Expects an index from 0 to 4. Any other value matches no case, leaves the PPE text as it
     * was, and then throws ArrayIndexOutOfBoundsException at the label lookup. Example: a dialog
     * pick of 2 sets the 8 cal/cm² text and the label "Category 2".
     */
    final void showPpeForCategory(int index) {

        switch (index) {


            case 0:

                // Html.fromHtml turns the br tags into line breaks and the sup tag into a
                // superscript span, which the TextView renders. Category 0 lists untreated natural
                // fiber clothing rather than an arc rating.
                TextViewFlashHazardPPE.setText(Html.fromHtml("Protective clothing, non-melting, or untreated natural fiber (e.g., "
                        + "untreated cotton, wool, rayon, or silk, or a blend of these materials) with a "
                        + "fabric weight of at least 4.5 oz/yd<sup>2</sup><br />Shirt (long sleeve)" + "<br />Pants (long)<br /><br />Protective"
                        + " Equipment Safety glasses or safety goggles (SR)<br />Hearing protection (ear "
                        + "canal inserts)<br />Heavy duty leather gloves (AN) (See Note 1)"));

                break;
            case 1:

                // Category 1 asks for a minimum arc rating of 4 cal/cm².
                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing, Minimum Arc-rating of 4 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        " Arc-rated long sleeve shirt and pants or arc-rated coverall<br />" +
                        " Arc-rated face shield (See Note 2) or arc flash suit hood<br />" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br /> Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Heavy duty leather gloves (See Note 1)."));

                break;
            case 2:

                // Category 2 raises the minimum arc rating to 8 cal/cm² and adds a balaclava and
                // leather work shoes.
                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing, Minimum Arc Rating of 8 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        " Arc-rated long sleeve shirt and pants or arc rated coverall<br />" +
                        " Arc-rated flash suit hood or arc-rated face shield (See Note 2) and arc-rated<br />" +
                        " balaclava<br />" + "" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br />" +
                        " Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Heavy-duty leather gloves (See Note 1)<br />" +
                        " Leather work shoes"));
                break;
            case 3:

                // Category 3 needs a system arc rating of at least 25 cal/cm² and swaps leather
                // gloves for arc-rated gloves.
                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing Selected so that the System Arc Rating Meets the Required Minimum Arc-rating of 25 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        "Arc-rated long sleeve shirt (AR)<br />" +
                        "Arc-rated pants (AR)<br />" +
                        "Arc-rated coverall (AR)<br />" +
                        " Arc-rated arc flash suit jacket (AR)<br />" +
                        " Arc-rated arc flash suit pants (AR)<br />" +
                        " Arc-rated arc flash suit hood (AR)<br />" +
                        " Arc-rated gloves (See Note 1)<br />" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br />" +
                        " Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Leather work shoes"));
                break;
            case 4:

                // Category 4 needs a system arc rating of at least 40 cal/cm², and this text does
                // not refer to Note 3.
                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing selected so that the System Arc Rating Meets the Required Minimum Arc Rating of 40 cal/cm<sup>2</sup><br /><br />" +
                        " Arc-rated long sleeve shirt (AR)<br />" +
                        "Arc-rated pants (AR)<br />" +
                        "Arc-rated coverall (AR)<br />" +
                        "Arc-rated arc flash suit jacket (AR)<br />" +
                        "Arc-rated arc flash suit pants (AR)<br />" +
                        "Arc-rated arc flash suit hood (AR)<br />" +
                        "Arc-rated gloves (See Note 1)<br />" +
                        "Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        "Hard hat<br />" +
                        "Safety glasses or safety goggles (SR)<br />" +
                        "Hearing protection (ear canal inserts)<br />" +
                        "Leather work shoes "));
                break;
        }

        // The label is read from the same array the dialog lists, so the label always matches the
        // entry picked at that position.
        TextViewFlashHazardCategory.setText(CCConductor[index]);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Any exception thrown while the key is dispatched is printed, and the event is reported
        // as not handled.
        try {

            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.table_130_7_c_16);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The notes view is found and filled once, because no other method in this class writes to
        // it.
        TextViewFlashHazardNote = (TextView) findViewById(R.id.textViewNote);
        // The notes are fixed for every category, so they are set once here and not in showPpeForCategory.
        TextViewFlashHazardNote.setText(Html.fromHtml("<br />" +
                "AN = as needed<br />AR = as required<br />SR = selection required<br /><br />NOTES:<br />" +
                "1. If rubber insulating gloves with leather protectors are required by Table 130.7 (C) (9), " +
                "additional leather or arc-rated gloves are not required. The combination of rubber insulating gloves with leather protectors " +
                "satisfies the arc flash protection requirement.<br />" +
                "2. Face shields are to have a wrap-around guarding to protect not only the face but also the forehead, ears, and neck, or, alternatively, " +
                "an arc-rated flash suit hood is required to be worn.<br />" +
                "3. Arc-rating is defined in Article 100 and can be either the arc thermal performance value (ATPV) or the energy of an " +
                "open threshold (E<sub>bt</sub>). ATPV is defined in ASTM F 1959, Standard Test Method for Determining the Arc Thermal " +
                "Performance Value of Materials for Clothing, as the incident energy on a material, or a multilayer system of materials " +
                "that results in a 50 percent probability that the sufficient heat transfer through the tested specimen is predicted to " +
                "cause the onset of a second degree skin burn injury based on the Stoll Curve, in cal/cm<sup>2</sup>. E<sub>bt</sub> is " +
                "defined in ASTM F 1959 as the incident energy on a material or material system that results in a 50 percent probability of a breakopen." +
                " Arc rating is reported as either ATPV or EBT, whichever is lower." +
                "</string>"));

        TextViewFlashHazardPPE = (TextView) findViewById(R.id.textViewppe);
        // This first text is the same as the category 1 text. For any launch code from 0 to 4, the
        // switch at the end of onCreate replaces it.
        TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated " + "Clothing, Minimum Arc-rating of 4 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                " Arc-rated long sleeve shirt and pants or arc-rated coverall<br />" +
                " Arc-rated face shield (See Note 2) or arc flash suit hood<br />" +
                " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                " Hard hat<br /> Safety glasses or safety goggles (SR)<br />" +
                " Hearing protection (ear canal inserts)<br />" +
                " Heavy duty leather gloves (See Note 1)."));

        // Must be assigned before the label lookup below and before the click listener can read
        // it. Its five labels match cases 0 to 4.
        CCConductor = new String[]{"Category 0", "Category 1",
                "Category 2", "Category 3", "Category 4"};

        // This is the view that shows the category label and opens the picker when tapped.
        TextViewFlashHazardCategory = (TextView) findViewById(R.id.textViewAboveRooftopsFactor);
        TextViewFlashHazardCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog lists CCConductor in order, so the tapped position is also the array
                // index. The cancel button only closes the dialog.
                MaterialDialog dialog = new MaterialDialog.Builder(Table_130_7_C_16.this)
                        .title("Select Hazard/Risk Category")
                        .items(CCConductor)
                        .itemsCallback(
                                (dialog1, view, which, text) -> {
                                    // which is the zero-based position of the tapped entry, from 0
                                    // to 4, and is passed on unchanged.
                                    showPpeForCategory(which);

                                })
                        .positiveText(android.R.string.cancel)
                        .show();
            }
        });

        Bundle bundle;

        // Expects the activity to be started with an Intent that carries extras.
        bundle = getIntent().getExtras();
        // A missing key falls back to 0, which is Category 0. Example: a HazardCode of 3 gives the
        // label "Category 3" and the 25 cal/cm² text.
        int index = bundle.getInt("HazardCode", 0);

        // A code outside 0 to 4 throws here, before any PPE text is chosen.
        TextViewFlashHazardCategory.setText(CCConductor[index]);

        // Same texts as showPpeForCategory; editing one copy without the other makes the launch view and
        // the dialog choice disagree.
        switch (index) {


            case 0:

                TextViewFlashHazardPPE.setText(Html.fromHtml("Protective clothing, non-melting, or untreated natural fiber (e.g., "
                        + "untreated cotton, wool, rayon, or silk, or a blend of these materials) with a "
                        + "fabric weight of at least 4.5 oz/yd<sup>2</sup><br />Shirt (long sleeve)" + "<br />Pants (long)<br /><br />Protective"
                        + " Equipment Safety glasses or safety goggles (SR)<br />Hearing protection (ear "
                        + "canal inserts)<br />Heavy duty leather gloves (AN) (See Note 1)"));

                break;
            case 1:

                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing, Minimum Arc-rating of 4 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        " Arc-rated long sleeve shirt and pants or arc-rated coverall<br />" +
                        " Arc-rated face shield (See Note 2) or arc flash suit hood<br />" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br /> Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Heavy duty leather gloves (See Note 1)."));

                break;
            case 2:

                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing, Minimum Arc Rating of 8 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        " Arc-rated long sleeve shirt and pants or arc rated coverall<br />" +
                        " Arc-rated flash suit hood or arc-rated face shield (See Note 2) and arc-rated<br />" +
                        " balaclava<br />" + "" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br />" +
                        " Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Heavy-duty leather gloves (See Note 1)<br />" +
                        " Leather work shoes"));
                break;
            case 3:

                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing Selected so that the System Arc Rating Meets the Required Minimum Arc-rating of 25 cal/cm<sup>2</sup><br />(See Note 3)<br />" +
                        "Arc-rated long sleeve shirt (AR)<br />" +
                        "Arc-rated pants (AR)<br />" +
                        "Arc-rated coverall (AR)<br />" +
                        " Arc-rated arc flash suit jacket (AR)<br />" +
                        " Arc-rated arc flash suit pants (AR)<br />" +
                        " Arc-rated arc flash suit hood (AR)<br />" +
                        " Arc-rated gloves (See Note 1)<br />" +
                        " Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        " Hard hat<br />" +
                        " Safety glasses or safety goggles (SR)<br />" +
                        " Hearing protection (ear canal inserts)<br />" +
                        " Leather work shoes"));
                break;
            case 4:

                TextViewFlashHazardPPE.setText(Html.fromHtml("Arc-rated Clothing selected so that the System Arc Rating Meets the Required Minimum Arc Rating of 40 cal/cm<sup>2</sup><br /><br />" +
                        " Arc-rated long sleeve shirt (AR)<br />" +
                        "Arc-rated pants (AR)<br />" +
                        "Arc-rated coverall (AR)<br />" +
                        "Arc-rated arc flash suit jacket (AR)<br />" +
                        "Arc-rated arc flash suit pants (AR)<br />" +
                        "Arc-rated arc flash suit hood (AR)<br />" +
                        "Arc-rated gloves (See Note 1)<br />" +
                        "Arc-rated jacket, parka, rainwear, or hard hat liner (AN)<br /><br />Protective Equipment<br />" +
                        "Hard hat<br />" +
                        "Safety glasses or safety goggles (SR)<br />" +
                        "Hearing protection (ear canal inserts)<br />" +
                        "Leather work shoes "));
                break;

        }


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release, and returning true keeps the default back handling from
        // running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }

}
