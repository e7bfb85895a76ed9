/*
 * Reports whether the screen's size class is large or bigger; both activities use it to leave
 * orientation free on tablets and lock phones to portrait.
 */
package com.evrirex.electriciantools;

import android.content.Context;
import android.content.res.Configuration;

public class IsTabletDevice
{
    public static boolean isTabletDevice(Context activityContext)
    {
        // Large and extra-large screens are treated as tablets
        return (activityContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
