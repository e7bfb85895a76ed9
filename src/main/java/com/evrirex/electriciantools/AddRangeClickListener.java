/*
 * Builds and shows the add-range dialog when the add button is clicked. Each widget of the dialog
 * is stored in a field of the shared LoadRanges activity, where the text watchers, the radio-group
 * listener and LoadRanges.OK can read it. The watchers and an OptionCheckedListener are attached
 * with this listener as their link back to the activity, and pressing the dialog's OK calls
 * ranges.OK. Options whose vaRange slot is not "0" are hidden, so a band that already has a row is
 * not offered again until deleting that row resets its slot.
 */
package com.evrirex.electriciantools;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

class AddRangeClickListener implements View.OnClickListener {

    /**
     * Activity that owns the dialog widget fields and the range totals; every listener created
     * here reaches it through this field.
     */
    final LoadRanges ranges;

    AddRangeClickListener(LoadRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public void onClick(View v) {

        // The dialog is inflated from the custom layout with scrolling wrapped around it;
        // onPositive hands control to ranges.OK, which reads the widget fields assigned below, so
        // all of them must be set before show is called.
        MaterialDialog dialLog = new MaterialDialog.Builder(ranges)
                .title("Add Ranges")
                .customView(R.layout.addrangedialogo, true)
                .positiveColorRes(R.color.material_red_400)
                .titleGravity(GravityEnum.START)
                .titleColorRes(R.color.white)
                .contentColorRes(android.R.color.white)
                .backgroundColorRes(R.color.material_blue_grey_800)
                .dividerColorRes(R.color.md_divider_white)
                .positiveColor(-1)
                .theme(Theme.DARK)
                .positiveText(R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> {ranges.OK("");

                }).build();


        // Kept on the activity so both text watchers can enable or disable the OK button as the
        // user types.
        ranges.positiveAction = dialLog.getActionButton(DialogAction.POSITIVE);

        ranges.option1 = (RadioButton) dialLog.getCustomView().findViewById(R.id.option1);
        ranges.option2 = (RadioButton) dialLog.getCustomView().findViewById(R.id.option2);
        ranges.option3 = (RadioButton) dialLog.getCustomView().findViewById(R.id.option3);
        ranges.option4 = (RadioButton) dialLog.getCustomView().findViewById(R.id.option4);
        ranges.option5 = (RadioButton) dialLog.getCustomView().findViewById(R.id.option5);

        ranges.ScrollViewLoad = (ScrollView) dialLog.getCustomView().findViewById(R.id.scrollViewRange);

        ranges.input1 = (EditText) dialLog.getCustomView().findViewById(R.id.textAddRange);

        // Watchers receive this listener rather than the activity and reach every widget through
        // its ranges field.
        ranges.input1.addTextChangedListener(new InputOneWatcher(this));


        ranges.input2 = (EditText) dialLog.getCustomView().findViewById(R.id.textAddQuantity);


        ranges.input2.addTextChangedListener(new InputTwoWatcher(this));


        ranges.textviewVA = (TextView) dialLog.getCustomView().findViewById(R.id.textViewVA);
        ranges.textviewQ = (TextView) dialLog.getCustomView().findViewById(R.id.textViewQ);
        ranges.checkBox = (CheckBox) dialLog.getCustomView().findViewById(R.id.checkBox1);
        ranges.checkBox1 = (CheckBox) dialLog.getCustomView().findViewById(R.id.checkBox2);
        ranges.radiogroup = (RadioGroup) dialLog.getCustomView().findViewById(R.id.radiogroup);

        // Toggling either checkbox clears the radio choice and hides both inputs and their labels,
        // so the user must pick an option again and OptionCheckedListener lays out the fields for
        // the new checkbox state.
        ranges.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            ranges.radiogroup.clearCheck();
            ranges.input2.setVisibility(View.GONE);
            ranges.textviewQ.setVisibility(View.GONE);
            ranges.input1.setVisibility((View.GONE));
            ranges.textviewVA.setVisibility(View.GONE);
        });

        ranges.checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {

            ranges.radiogroup.clearCheck();
            ranges.input2.setVisibility(View.GONE);
            ranges.textviewQ.setVisibility(View.GONE);
            ranges.input1.setVisibility((View.GONE));
            ranges.textviewVA.setVisibility(View.GONE);
        });
        // The five options map to vaRange slots 0 to 4 in order; "0" means the band has no row yet
        // and the option is shown, while any other value hides it.
        if (ranges.vaRange[0].equals("0")) {
            ranges.option1.setVisibility(View.VISIBLE);
        } else {
            ranges.option1.setVisibility(View.GONE);
        }

        if (ranges.vaRange[1].equals("0")) {
            ranges.option2.setVisibility(View.VISIBLE);
        } else {
            ranges.option2.setVisibility(View.GONE);
        }

        if (ranges.vaRange[2].equals("0")) {
            ranges.option3.setVisibility(View.VISIBLE);
        } else {
            ranges.option3.setVisibility(View.GONE);
        }

        if (ranges.vaRange[3].equals("0")) {
            ranges.option4.setVisibility(View.VISIBLE);
        } else {
            ranges.option4.setVisibility(View.GONE);
        }

        if (ranges.vaRange[4].equals("0")) {
            ranges.option5.setVisibility(View.VISIBLE);
        } else {
            ranges.option5.setVisibility(View.GONE);
        }

        // Attached after the visibility pass so the layout for a band is built only when the user
        // picks one.
        ranges.radiogroup.setOnCheckedChangeListener(new OptionCheckedListener(this));

        dialLog.show();

        // Disabled after show so the dialog opens with OK greyed out until a watcher sees text in
        // an input.
        ranges.positiveAction.setEnabled(false);
    }
}
