package com.evrirex.electriciantools;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the resulting text parses as an integer inside the range. Returning null
 * keeps the typed input, and returning "" drops it.
 */
public class InputFilterMinMax implements InputFilter {

    private double min;

    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Integer.parseInt(max);
    }

    /**
     * The bounds may be given in either order. Both ends are inclusive.
     */
    private boolean isInRange(double a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {
            // The new text is inserted at dstart, replacing any selected text up to dend.
            // With a range of 1 to 10, typing "1" and then "5" tests 15, which is rejected.
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(newVal);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

}
