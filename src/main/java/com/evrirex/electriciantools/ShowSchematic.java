/*
 * Displays one wiring diagram chosen by the caller. onCreate reads the string extra
 * "picturetodisplay" from the launching intent and loads the matching drawable into a single
 * ImageView. Phones are locked to portrait, while tablets leave the orientation to the system.
 * Releasing the back key closes the screen with a slide-out animation.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.evrirex.electriciantoolsNew.R;

public class ShowSchematic extends AppCompatActivity {

    ImageView schematicImage;

    /**
     * If the superclass throws while routing a key event, the exception is printed and swallowed,
     * and the event is reported as not handled (false) so the activity keeps running.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try{
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showschematic);


        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        schematicImage = (ImageView)findViewById(R.id.imageViewpng);

        // The extra is compared against fixed keys below; a value that matches none of them leaves
        // whatever image the layout itself sets.
        String getPNG = getIntent().getExtras().getString("picturetodisplay");

        // These are independent ifs rather than else-ifs, but the keys are all distinct, so at
        // most one branch runs; for example "threeway" reaches only the third.
        if (getPNG.equals("delta_delta")) {
            schematicImage.setImageResource(R.drawable.delta_delta1);
        }

        if (getPNG.equals("delta_wye")) {
            schematicImage.setImageResource(R.drawable.delta_wye1);
        }
        if (getPNG.equals("threeway")) {
            schematicImage.setImageResource(R.drawable.threeway1);
        }

        if (getPNG.equals("startstop")) {
            schematicImage.setImageResource(R.drawable.startstop);
        }

        if (getPNG.equals("windinglow2")) {
            schematicImage.setImageResource(R.drawable.windinglow2);
        }
        if (getPNG.equals("windingdelta2")) {
            schematicImage.setImageResource(R.drawable.windingdelta2);
        }
        if (getPNG.equals("rj45position")) {
            schematicImage.setImageResource(R.drawable.rj45position);
        }

        // The key here does not share the drawable's name: "wystardeltarum" shows _12_lead.
        if (getPNG.equals("wystardeltarum")) {
            schematicImage.setImageResource(R.drawable._12_lead);
        }



    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed key/value string pair into the bundle before the superclass saves its own
        // state; nothing in this class reads it back.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }


    /**
     * finish() runs first, so the slide transition that follows replaces the default exit
     * animation of this closing activity.
     */
    private void goBack() {
        finish();
         overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Only the back key is handled here, on release; returning true stops the default back
     * handling from also running, so goBack's animation is the one used.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

}
