package com.evrirex.electriciantools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

/**
 * Multi-wire raceway screen; its only action opens the add-conductor screen.
 */
public class MultyWireRacewayCal extends Activity {



    /**
     * Finishes with the slide-right animation, matching the slide-left used when a screen is
     * entered.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // An exception during key dispatch is printed and the event is reported as unhandled
        // instead of crashing the screen.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multy_wire_raceway_cal);

        Button btAdd = (Button) findViewById(R.id.btAdd);

        btAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MultyWireRacewayCal.this, AddConductor.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);


            }
        });


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back on key-up closes the screen with the animation; true suppresses the default back
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed key and value are placed in the bundle before the superclass writes its state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the ampacity help dialog. It takes a View so it can be bound as a click handler from
     * the layout.
     */
    public void selfDestruct(View V) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The help layout is inflated without a parent because the dialog becomes its container
        // through setView.
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.loadcalculationhelp,
                null);
        final TextView textViewHelp = (TextView) layout
                .findViewById(R.id.textViewTitle);
        textViewHelp.setTextColor(Color.WHITE);
        final TextView textViewDetail = (TextView) layout
                .findViewById(R.id.textViewMsg);
        textViewDetail.setTextColor(Color.WHITE);


        builder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {


                    }
                });





        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // The title bar must be removed before show(); the heading is drawn by the custom layout
        // instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textViewHelp.setText("Ampacity.");
        textViewDetail.setText("The current in amperes a conductor can carry continuously under the conditions of use without exceeding its temperature rating.");
        dialog.show();
        // button2 is the negative ("Close") button. It exists only after show(), so it is styled
        // after that call.
        dialog.findViewById(android.R.id.button2).setBackgroundResource(R.drawable.custom_button_red);

        ((Button) dialog.findViewById(android.R.id.button2)).setTextColor(Color.WHITE);



    }


}
