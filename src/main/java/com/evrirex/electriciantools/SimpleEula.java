/*
 * Shows a licence dialog once per app version code and records acceptance in the default shared
 * preferences. show() builds the key from "eula_" plus the version code, so raising the version
 * code shows the dialog again. Accept stores true under that key and, on a change-log first run,
 * shows a change-log dialog; Decline finishes the host activity. show() must run before Accept or
 * Decline, because it sets the eulaKey and prefs fields they rely on.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class SimpleEula {
    private String EULA_PREFIX = "eula_";

    /**
     * Host activity: used as the dialog context, for package and preference lookups, and closed on
     * decline.
     */
    private Activity mActivity;

    public SimpleEula(Activity context) {
        mActivity = context;
    }

    // async callback

    private void Accept(String Password) {
        // Relies on prefs and eulaKey set by show(); the dialog that calls this method is built
        // only there.
        SharedPreferences.Editor editor = prefs.edit();
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        editor.putBoolean(eulaKey, true);
        editor.apply();
       //Add the changelogs dialog here
        ChangeLog cl = new ChangeLog(mActivity);
        // The change log appears only when ChangeLog reports a first run; otherwise accepting just
        // saves the flag. Its OK button leads to OK, which does nothing.
        if (cl.firstRun()) {
            //Change log dialog

            new MaterialDialog.Builder(mActivity)
                    .title(R.string.changelog)
                    .titleColor(Color.WHITE)
                    .cancelable(false)
                    .content(R.string.changelogtext)
                    .contentColor(Color.WHITE)
                    .backgroundColorRes(R.color.material_blue_grey_800)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> OK(Password))
                    .show();

        }

    }

    // does nothing
    private void OK(String Password) {}

    // async callback

    private void Decline(String Password) {

        // Finishing leaves the flag unset, so the next call to show() presents the dialog again
        // for this version.
        mActivity.finish();
    }

    /**
     * Returns null if the package manager cannot find this app's own package; the exception is
     * printed, not rethrown.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * Both fields are filled in by show() and read later by Accept.
     */
    private String eulaKey;
    private SharedPreferences prefs;

    public void show() {
        PackageInfo versionInfo = getPackageInfo();

        // the eulaKey changes every time you increment the version number in
        // the AndroidManifest.xml
        eulaKey = EULA_PREFIX + versionInfo.versionCode;
        prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Defaults to false, so a version code never accepted before opens the dialog; for
        // example, on first launch of version code 12 the key eula_12 is absent.
        boolean hasBeenShown = prefs.getBoolean(eulaKey, false);
        Log.v("hasBeenShown",String.valueOf(hasBeenShown));

            // Nothing is shown once the flag is true. The dialog cannot be cancelled, so the user
            // must choose Accept or Decline.
            if (!hasBeenShown) {

            // Show the Eula

            String title = mActivity.getString(R.string.app_name) + " v"
                    + versionInfo.versionName;

            //Includes the updates as well so users know what changed.
            String message = mActivity.getString(R.string.updates) + "\n\n"
                    + mActivity.getString(R.string.eula);

            // Both callbacks pass the same fixed string; Accept only forwards it to OK, and
            // Decline ignores it.
            new MaterialDialog.Builder(mActivity)
                    .title(title)
                    .content(message)
                    .cancelable(false)
                    .positiveText(R.string.accept)
                    .positiveColor(Color.WHITE)
                    .negativeColor(Color.WHITE)
                    .negativeText(R.string.decline)
                    .titleGravity(GravityEnum.CENTER)
                    .titleColorRes(R.color.material_red_400)
                    .contentColorRes(android.R.color.white)
                    .backgroundColorRes(R.color.material_blue_grey_800)
                    .dividerColorRes(R.color.white)
                    .dividerColorRes(R.color.accent)
                    .theme(Theme.DARK)
                    .onPositive((dialog, which) -> Accept("Password: "))
                    .onNegative((dialog, which) -> Decline("Password: "))
                    .show();
        }
    }
}
