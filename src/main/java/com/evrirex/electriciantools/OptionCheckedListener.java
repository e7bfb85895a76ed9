/*
 * Reacts to the dialog's band radio buttons by showing the inputs that band needs, setting the VA
 * label and keyboard action, and storing a code in ranges.rangeSeleted. The layout depends on the
 * two checkboxes, which should be set before an option is picked; toggling either one clears the
 * group, so this runs again on the next pick. The clearCheck call reports an id that matches no
 * case, so nothing changes then.
 */
package com.evrirex.electriciantools;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import com.evrirex.electriciantoolsNew.R;

class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final AddRangeClickListener addRangeClickListener;

    OptionCheckedListener(AddRangeClickListener addRangeClickListener) {
        this.addRangeClickListener = addRangeClickListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button; the rangeSeleted codes tell the checkbox
        // variants apart.
        switch (i) {

            // Band 1 asks only for a total VA; the quantity field is hidden because OK fills it
            // with 1, and the keyboard shows done since this is the only field.
            case R.id.option1: {

                addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_DONE);
                addRangeClickListener.ranges.textviewVA.setText("Enter Total Range(s) Load in VA.");
                addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input2.setVisibility(View.GONE);
                addRangeClickListener.ranges.textviewQ.setVisibility(View.GONE);
                addRangeClickListener.ranges.rangeSeleted = 1;

            }
            break;

            // checkBox1 switches the label between a total and a single-range load; both inputs
            // are shown and the load field's keyboard action moves on to the quantity.
            case R.id.option2: {

                addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                if (addRangeClickListener.ranges.checkBox1.isChecked()) {

                    addRangeClickListener.ranges.textviewVA.setText("Enter Total Range(s) Load in VA.");
                    addRangeClickListener.ranges.rangeSeleted = 2;
                } else {
                    addRangeClickListener.ranges.textviewVA.setText("Enter Single Range Load in VA.");
                    addRangeClickListener.ranges.rangeSeleted = 3;

                }

                addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);

            }
            break;

            // Same layout as option2, with codes 5 and 6.
            case R.id.option3: {

                if (addRangeClickListener.ranges.checkBox1.isChecked()) {
                    addRangeClickListener.ranges.textviewVA.setText("Enter Total Range(s) Load in VA.");
                    addRangeClickListener.ranges.rangeSeleted = 5;

                } else {
                    addRangeClickListener.ranges.textviewVA.setText("Enter Single Range Load in VA.");
                    addRangeClickListener.ranges.rangeSeleted = 6;

                }

                addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);

            }
            break;
            // With checkBox1 only the quantity is asked, since OK's band-4 result depends on the
            // quantity alone; otherwise both fields appear and the load field's keyboard shows
            // done.
            case R.id.option4: {

                if (addRangeClickListener.ranges.checkBox1.isChecked()) {

                    addRangeClickListener.ranges.input1.setVisibility(View.GONE);
                    addRangeClickListener.ranges.textviewVA.setVisibility(View.GONE);
                    addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.rangeSeleted = 8;

                } else {

                    addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    addRangeClickListener.ranges.textviewVA.setText("Enter Single Range Load in VA.");
                    addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.rangeSeleted = 9;

                }

            }
            break;
            // Three layouts by checkbox state: neither box gives code 12, checkBox alone gives 10,
            // and any state with checkBox1 gives 11, where the label asks for an average load.
            case R.id.option5: {

                if (!addRangeClickListener.ranges.checkBox.isChecked() && !addRangeClickListener.ranges.checkBox1.isChecked()) {
                    addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    addRangeClickListener.ranges.textviewVA.setText("Enter Single Range Load in VA.");
                    addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.rangeSeleted = 12;

                } else if (addRangeClickListener.ranges.checkBox.isChecked() && !addRangeClickListener.ranges.checkBox1.isChecked()) {

                    addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    addRangeClickListener.ranges.textviewVA.setText("Enter Single Range Load in VA.");
                    addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.rangeSeleted = 10;

                } else {

                    addRangeClickListener.ranges.input1.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    addRangeClickListener.ranges.textviewVA.setText("Enter average value Load in VA.");
                    addRangeClickListener.ranges.textviewVA.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.input2.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.textviewQ.setVisibility(View.VISIBLE);
                    addRangeClickListener.ranges.rangeSeleted = 11;

        }
            }
            break;
        }
    }

}
