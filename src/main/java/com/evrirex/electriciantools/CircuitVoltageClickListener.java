/*
 * Opens a single-choice dialog of circuit voltage ranges for BurialDepth2 and hands the picked
 * index to onVoltagePicked.
 */
package com.evrirex.electriciantools;

import android.support.design.R;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the voltage picker and passes the chosen index to BurialDepth2.onVoltagePicked.
 */
class CircuitVoltageClickListener implements View.OnClickListener {
    final private BurialDepth2 activity;

    CircuitVoltageClickListener(BurialDepth2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

		// The labels are written into the activity on every click so onVoltagePicked can show the
		// chosen one. Their order defines voltage columns 0-3 of Table_300_5, with the solid rock
		// case last at index 3.
		activity.insulation1 = new String[]{"Over 600 V through 22 kV",
                "Over 22 kV through 40 kV",
                "Over 40 kV",
				"Where solid rock prevents compliance with the cover depths"};


		// The dialog always opens with item 0 preselected, whatever was picked before. Returning
		// true from the callback accepts the choice.
		new MaterialDialog.Builder(activity).title(com.evrirex.electriciantoolsNew.R.string.circuitvoltage).items(activity.insulation1).itemsColorRes(com.codemybrainsout.ratingdialog.R.color.white).backgroundColorRes(R.color.material_blue_grey_800).itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
			activity.onVoltagePicked(which);
			return true;
		}).positiveText("Choose").show();

    }

}
