/*
 * Same role as InputOneWatcher for the quantity field: it enables OK from this field's text and
 * trims its input through PerfectDecimal.
 */
package com.evrirex.electriciantools;

import android.text.Editable;
import android.text.TextWatcher;

class InputTwoWatcher implements TextWatcher {
    final AddRangeClickListener listener;

    InputTwoWatcher(AddRangeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // With both fields empty the OK state is left as is; otherwise OK follows whether this
        // field has non-blank text, so clearing the quantity while a load is typed disables OK.
        if (listener.ranges.input1.getText().length() <= 0 && listener.ranges.input2.getText().length() <= 0){
            return;
        }

        listener.ranges.positiveAction.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

        String Input = listener.ranges.input2.getText().toString();

        if (Input.isEmpty()) {
            return;
        }

        String Temp = listener.ranges.PerfectDecimal(Input, 5, 2);

        // Only a changed string is written back, which stops the re-entrant afterTextChanged call
        // from looping.
        if (!Temp.equals(Input)) {

            listener.ranges.input2.setText(Temp);
            int pos = listener.ranges.input2.getText().length();
            listener.ranges.input2.setSelection(pos);

        }


    }
}
