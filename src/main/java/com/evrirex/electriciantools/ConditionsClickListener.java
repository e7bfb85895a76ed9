/*
 * Opens a single-choice dialog of installation conditions for BurialDepth2 and hands the picked
 * index to onConditionPicked.
 */
package com.evrirex.electriciantools;

import android.support.design.R;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the conditions picker and passes the chosen index to BurialDepth2.onConditionPicked.
 */
class ConditionsClickListener implements View.OnClickListener {
    final private BurialDepth2 activity;

    ConditionsClickListener(BurialDepth2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

		// The labels are rebuilt on every click and stored on the activity so onConditionPicked
		// can show the chosen one. Their order sets rows 0-5 of Table_300_5, so adding or
		// reordering an entry means changing the matching cases there and in onConditionPicked.
		activity.insulation = new String[]{"Direct Buried",
                "RTRC, PVC and HDPE",
				"Rigid Metal Conduit and Intermediate Metal Conduit",
                "Raceways Under Buildings or Exterior Concrete Slabs, 100 mm (4 in.) Minimum Thickness",
                "Cables in Airport Runways or Adjacent Areas Where Trespass Is Prohibited",
                "Areas Subject to Vehicular Traffic, Such as Thoroughfares and Commercial Parking Areas"};


		// Item 0 is preselected each time. Returning true from the callback accepts the selection,
		// and onConditionPicked redraws the result at once.
		new MaterialDialog.Builder(activity).title(com.evrirex.electriciantoolsNew.R.string.conditions).items(activity.insulation).itemsColorRes(com.codemybrainsout.ratingdialog.R.color.white).backgroundColorRes(R.color.material_blue_grey_800).itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
			activity.onConditionPicked(which);
			return true;
		}).positiveText("Choose").show();

    }

}
