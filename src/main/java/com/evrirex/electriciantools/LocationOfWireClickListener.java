package com.evrirex.electriciantools;

import android.support.design.R;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the location picker for BurialDepth and passes the chosen index back to onLocationPicked.
 */
class LocationOfWireClickListener implements View.OnClickListener {
    final private BurialDepth activity;

    LocationOfWireClickListener(BurialDepth activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

		// The order of this list sets the column indices used in Table_300_5, with 0-7 matching
		// onLocationPicked's cases. The last entry maps to "N/A" for direct burial cables and to "2
		// in--50 mm" for the other methods.
		activity.insulation1 = new String[]{"All locations not specified below",
                "In trench below 50-mm (2-in.) thick concrete or equivalent",
                "Under a building",
                "Under minimum of 102-mm (4-in.) thick concrete exterior slab with no vehicular traffic and the slab extending not less than 152 mm (6 in.) beyond the underground installation",
                "Under streets, highways, roads, alleys, driveways, and parking lots",
                "One- and two-family dwelling driveways and outdoor parking areas, and used only for dwelling-related purposes",
                "In or under airport runways, including adjacent areas where trespassing prohibited",
				"Where solid rock prevents compliance with the cover depths"};


		// Index 0 is always preselected, so reopening the dialog does not show the current
		// location.
		new MaterialDialog.Builder(activity).title(com.evrirex.electriciantoolsNew.R.string.locationofwire).items(activity.insulation1).itemsColorRes(com.codemybrainsout.ratingdialog.R.color.white).backgroundColorRes(R.color.material_blue_grey_800).itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
			activity.onLocationPicked(which);
			return true;
		}).positiveText("Choose").show();

    }

}
