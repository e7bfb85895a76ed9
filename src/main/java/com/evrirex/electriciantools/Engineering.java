package com.evrirex.electriciantools;

/**
 * Formats numbers with SI prefixes from femto to tera and exponent notation outside that range.
 */
public class Engineering {

    private static final String[] PREFIX_ARRAY = {"f", "p", "n","\u00b5", "m" , "", "k", "M", "G" , "T"};
    private static final int PREFIX_OFFSET = 5;

    public static String convert(double value, int sf) {

        String formattedValue;

        if(value==0){//handle zero as a special case since we "can't take log of zero"
            formattedValue = String.format("%." + sf + "f", 0.0);
        }else{

            //Don't count negative sign when taking the log
            double d = (value<0) ? -value : value;

            //get exponent, engineering exponent and prefix index
            int exp = (int) Math.floor(Math.log10(d));
            // Rounds toward negative infinity, so 0.005 (exp -3) gives index 4, "m", and 5.0 with
            // sf 2 gives "5.00m".
            int index = (int) Math.floor(((double)exp)/3.0) + PREFIX_OFFSET;
            int engExp = 3*(int)Math.floor(((double)exp)/3.0);

            double engVal = value/Math.pow(10,engExp); //get engineering value


            if(index>=0&&index<PREFIX_ARRAY.length){
                formattedValue = String.format("%." + sf + "f%s", engVal, PREFIX_ARRAY[index]);
            }else{
                // Beyond the table, e.g. 1e15 with sf 1 gives "1.0e15".
                formattedValue = String.format("%." + sf + "fe%d", engVal, engExp);
            }
        }
        return formattedValue;
    }
}
