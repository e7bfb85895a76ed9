package com.evrirex.electriciantools;

import android.support.design.R;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the wiring-method picker for BurialDepth and passes the chosen index back to onWiringMethodPicked.
 */
class TypeOfWireClickListener implements View.OnClickListener {
    final private BurialDepth activity;

    TypeOfWireClickListener(BurialDepth activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

            // The list is rebuilt on every click, and its order sets the row indices used in
            // Table_300_5. Adding an item means adding a matching case there and in onWiringMethodPicked.
            activity.insulation = new String[]{"Direct Burial Cables or Conductors",
                    "Rigid Metal Conduit or Intermediate Metal Conduit",
                    "Nonmetallic Raceways Listed for Direct Burial Without Concrete Encasement or Other Approved Raceways",
                    "Residential Branch Circuits Rated 120 Volts or Less with GFCI Protection and Maximum Overcurrent Protection of 20 Amperes",
                    "Circuits for Control of Irrigation and Landscape Lighting Limited to Not More Than 30 Volts and Installed with Type UF or in Other Identified Cable or Raceway"};


            // The dialog always preselects index 0, whatever was chosen last. The colour resources
            // come from two different R classes, so the qualified names must be kept.
            new MaterialDialog.Builder(activity).title(com.evrirex.electriciantoolsNew.R.string.typeofwireorcircuit).items(activity.insulation).itemsColorRes(com.codemybrainsout.ratingdialog.R.color.white).backgroundColorRes(R.color.material_blue_grey_800).itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
                activity.onWiringMethodPicked(which);
                return true;
            }).positiveText("Choose").show();

    }

}
