/*
 * Watches the load (VA) input of the add-range dialog: on every change it decides whether the
 * dialog's OK button is enabled, and after every change it trims the text through PerfectDecimal
 * to at most five digits before and two after the decimal point.
 */
package com.evrirex.electriciantools;

import android.text.Editable;
import android.text.TextWatcher;

class InputOneWatcher implements TextWatcher {
     final AddRangeClickListener listener;

    InputOneWatcher(AddRangeClickListener listener) {

        this.listener = listener;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // With option1 only this field is shown, so its text alone decides OK; otherwise OK
        // follows this field only when the quantity field already has text, and when no branch
        // matches the button keeps its current state.
        if (listener.ranges.option1.isChecked()) {

            listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);

        } else if (listener.ranges.checkBox.isChecked() && listener.ranges.option1.isChecked()) {

            listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);

        } else if (listener.ranges.checkBox1.isChecked() && listener.ranges.option1.isChecked()){

            listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);

        } else if (listener.ranges.checkBox1.isChecked() && listener.ranges.option4.isChecked()){

            listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);

        } else if (listener.ranges.input2.getText().length() > 0){

         listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        String Input = listener.ranges.input1.getText().toString();

        if (Input.isEmpty()) {
            return;
        }

        String Temp = listener.ranges.PerfectDecimal(Input, 5, 2);

        // Writing the trimmed text fires this watcher again, but that pass sees an unchanged
        // string and stops; the cursor is moved to the end because setText resets it. Example:
        // "123.456" becomes "123.45".
        if (!Temp.equals(Input)) {

            listener.ranges.input1.setText(Temp);
            int pos = listener.ranges.input1.getText().length();
            listener.ranges.input1.setSelection(pos);

        }
    }
}
