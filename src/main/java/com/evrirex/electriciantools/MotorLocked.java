/*
 * Calculates a motor's locked-rotor current in amperes from four choices the user makes in picker
 * dialogs: motor type, code letter, horsepower and voltage. Each button opens an AlertDialog list,
 * and a choice is written into that button's text; the type and code-letter choices also set the
 * fields motorType and kvaPerHorsepower. The horsepower picker requires a motor type first, and
 * the voltage picker also requires a horsepower, judged by whether the button text still reads
 * "TAP HERE". Once all four buttons hold a choice, a horsepower, voltage or code-letter pick calls
 * GetLockedRotor, which reads horsepower and voltage back from the button text and shows the
 * rounded result.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.xml.sax.InputSource;

public class MotorLocked extends AppCompatActivity{

	/**
	 * Closes the screen with a slide-out-to-the-right animation; the back key routes here so
	 * leaving always plays the same transition.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	/**
	 * Returning true for the back key consumes the event, so the default back handling does not
	 * also run and finish the activity a second time without the animation.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
	}
	return super.onKeyUp(keyCode, event);
	}

	/**
	 * Adds one fixed key/value pair to the state bundle before the superclass saves its own state;
	 * nothing in this class reads the entry back.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	/**
	 * Any exception thrown while dispatching a key event is printed and swallowed, and the event
	 * is then reported as not handled by returning false instead of crashing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Rounds to at most two decimals by formatting the number as text and parsing it back, e.g.
	 * 13.6521... becomes "13.65" and then 13.65, while 5.0 formats as "5" and parses back to 5.0.
	 */
	@SuppressLint("ResourceAsColor")
    public double roundTwoDecimals(double d) {
        // US symbols with '.' as the separator keep the formatted text parseable by
        // Double.valueOf, which would fail on a comma separator from other locales.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
        try {
            return Double.valueOf(twoDForm.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Reached only when the formatted text could not be parsed, so the caller then shows 0.0
		// rather than an error.
		return 0;
    }

    TextView lockedRotorText;
    Button motorTypeButton;
    private Button buttonHorsePower;
    private Button buttonMotorVoltage;
    Button codeLetterButton;
    /**
     * Starts at the value that code-letter index 0 assigns, so the result is consistent even
     * before a code letter is picked.
     */
    Double kvaPerHorsepower = 3.14;
    /**
     * Shared item list for all three pickers: each button click replaces it before building its
     * dialog, and that dialog's item handler reads insulation[which] to find the chosen text.
     */
    private String[] insulation;
    /**
     * 0 means no type chosen yet; 1 and 2 are the single- and two-phase choices, 3 either
     * squirrel-cage choice and 4 the synchronous choice. Being static, it is shared by every
     * instance of this activity.
     */
    static int motorType = 0;
    /**
     * Static like motorType, so the last opened table stays in place across instances of this
     * activity.
     */
    static InputSource tableSource;

    /**
     * Reads horsepower and voltage straight from the button text, so callers must have replaced
     * "TAP HERE" on both; otherwise parseDouble throws, the catch leaves value at 0.0 and the
     * result is "0.0 Amp". motorType 0 falls into the 1.73 branch. Example, three-phase, 10 hp,
     * code A (3.14) and 460 V: 10 * 3.14 * 1000 = 31400, divided by 1.73 * 460 = 795.8 gives
     * 39.457..., shown as "39.46 Amp".
     */
    public String GetLockedRotor() {

        Double value;
        value = 0.0;
        try {
        // Locked-rotor current: hp * kVA/hp * 1000 / volts, with a 1.73 factor for three-phase motors
        if (motorType == 1||motorType == 2)
        {
             // Example, single-phase, 1 hp, code A and 230 V: 1 * 3.14 * 1000 / 230 = 13.652...,
             // shown as "13.65 Amp".
             value = (Double.parseDouble(buttonHorsePower.getText().toString()) * kvaPerHorsepower * 1000) / (Double.parseDouble(buttonMotorVoltage.getText().toString()));
        }
        else
        {
             value = (Double.parseDouble(buttonHorsePower.getText().toString()) * kvaPerHorsepower * 1000) / (1.73 * Double.parseDouble(buttonMotorVoltage.getText().toString()));
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
                // A voltage of 0 cannot occur from the voltage lists, so the division always has a
                // non-zero divisor when the inputs come from the pickers.
                Double roundedResult = roundTwoDecimals(value);
        	     return Double.toString(roundedResult) + " Amp";
	}

	Button spareButton;
	CheckBox spareCheckBox;
	Double spareDouble;
	String spareText;

	CheckBox spareCheckBoxTwo;
	Button spareButtonTwo;
	Double spareDoubleTwo;
	String spareTextTwo;

	/**
	 * Finds the four picker buttons and the result text view and attaches a click listener to
	 * each. Every listener reads the other buttons' text, so the item handlers depend on all four
	 * fields having been assigned by the end of this method.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motorloked);
        // Phones are locked to portrait while tablets follow the device orientation.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(MotorLocked.this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        lockedRotorText = (TextView) this.findViewById(R.id.textViewLockeRotor);
        motorTypeButton = (Button) this.findViewById(R.id.buttonMotorType);

        motorTypeButton.setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // The item handler below compares against these exact strings, so any label change
                // here must be copied into those equals checks.
                final String[] motorTypes = { "Single-Phase AC Motors", "Two-Phase AC Motors","Three-Phase AC Motors"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MotorLocked.this);
                builder.setTitle("Select Motor Type");
                builder.setItems(motorTypes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        motorTypeButton.setText(motorTypes[which]);
                        // A single- or two-phase choice sets motorType at once. A three-phase
                        // choice sets it only after a choice in the follow-up dialog, so
                        // cancelling that dialog leaves the motor type unselected.
                        if (motorTypes[which].equals("Single-Phase AC Motors")) {
                            motorType = 1;
                        }
                        if (motorTypes[which].equals("Two-Phase AC Motors")) {
                            motorType = 2;
                        }
                        if (motorTypes[which].equals("Three-Phase AC Motors")) {
                            // The button shows "TAP HERE" until the follow-up dialog gets a
                            // choice, so the horsepower and voltage pickers keep refusing with a
                            // toast while only "Three-Phase" has been picked.
                            motorTypeButton.setText("TAP HERE");

                            final String[] ss = { "Squirrel cage other than Design B energy-efficient", "Squirrel cage Design B energy-efficient" ,"Synchronous-Type Unity Power Factor"};
                            AlertDialog.Builder builder4 = new AlertDialog.Builder(MotorLocked.this);
                            builder4.setTitle("Select Motor Type");
                            // Both squirrel-cage choices map to motorType 3 and so share one
                            // horsepower list, one voltage list and the 1.73 formula; only the
                            // synchronous choice gets type 4.
                            builder4.setItems(ss, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    motorTypeButton.setText("Three-Phase AC Motors");
                                    if (ss[which].equals("Squirrel cage Design B energy-efficient")) {
                                        motorType = 3;
                                    }
                                    if (ss[which].equals("Squirrel cage other than Design B energy-efficient")) {
                                        motorType = 3;
                                    }
                                    if (ss[which].equals("Synchronous-Type Unity Power Factor")) {
                                        motorType = 4;
                                    }
                                }
                            });
                            builder4.setPositiveButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                            final AlertDialog alertt = builder4.create();
                            alertt.show();
                        }
                        // Each motor type offers different horsepower and voltage lists, so a type
                        // change clears both and the shown result. The code letter is left as it
                        // was, and this also runs for three-phase before the follow-up dialog has
                        // a choice.
                        buttonMotorVoltage.setText("TAP HERE");
                        buttonHorsePower.setText("TAP HERE");
                        lockedRotorText.setText("N/A");
                    }
                });
                // The dialog's positive button is labelled Cancel and its handler does nothing, so
                // pressing it only dismisses the dialog and leaves every field unchanged.
                builder.setPositiveButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });

        buttonHorsePower = (Button) this.findViewById(R.id.ButtonHorsePower);
        buttonHorsePower.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
                // Only the motor type button's text is checked; the horsepower list chosen below
                // depends on motorType, which the type dialog sets together with that text.
                if (motorTypeButton.getText().toString().equals("TAP HERE")) {
                    Toast toast = Toast
                            .makeText(getApplicationContext(), "Select Motor Type First", Toast.LENGTH_SHORT);
                    toast.show();
                    }
                    else
                    {
                        // Horsepower ranges differ per type, e.g. type 4 starts at 25 hp while
                        // type 1 stops at 10 hp.
                        if (motorType == 1) {
                            insulation = new String[]{"0.16", "0.25", "0.33", "0.5", "0.75", "1", "1.5", "2", "3", "5", "7.5", "10",};
                        }
                        else if (motorType == 2) {
                            insulation = new String[] { "0.5", "0.75", "1", "1.5","2","3","5","7.5","10", "15", "20", "25","30", "40", "50","60","75","100","125","150","200"};
                        }
                        else if (motorType == 3) {
                            insulation = new String[] { "0.5", "0.75", "1", "1.5","2","3","5","7.5","10", "15", "20", "25","30", "40", "50","60","75","100","125","150","200","250","300","350","400","450","500"};
                        }
                        else if (motorType == 4) {
                            insulation = new String[] {"25", "30", "40", "50","60","75","100","125","150","200"};
                        }
					AlertDialog.Builder builder1 = new AlertDialog.Builder(MotorLocked.this);
					builder1.setTitle("Select Horsepower");
					builder1.setItems(insulation, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							buttonHorsePower.setText(insulation[which]);
                            // The result is computed only when code letter, motor type, horsepower
                            // and voltage all hold a choice. On a first pass voltage is still "TAP
                            // HERE", so nothing is computed until the voltage or code letter is
                            // picked later.
                            if (!codeLetterButton.getText().toString().equals("TAP HERE") && codeLetterButton.getText().toString() != null && !codeLetterButton.getText().toString().isEmpty()) {
                                if (!motorTypeButton.getText().toString().equals("TAP HERE") && motorTypeButton.getText().toString() != null && !motorTypeButton.getText().toString().isEmpty()) {
                                    if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                        if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                            if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                                if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                                    lockedRotorText.setText(GetLockedRotor());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
						}
					});
					builder1.setPositiveButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});
					final AlertDialog alert1 = builder1.create();
					alert1.show();
                }
			}
		});
        buttonMotorVoltage = (Button) this.findViewById(R.id.ButtonMotorVoltage);
        buttonMotorVoltage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // Motor type is checked before horsepower, so the toast always names the first
                // missing choice in that order.
                if (motorTypeButton.getText().toString().equals("TAP HERE") || buttonHorsePower.getText().toString().equals("TAP HERE")) {
                    if (motorTypeButton.getText().toString().equals("TAP HERE")) {
                        Toast toast = Toast
                                .makeText(getApplicationContext(), "Select Motor Type First", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    else
                    {
                        Toast toast = Toast
                                .makeText(getApplicationContext(), "Select Motor Horsepower First", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                else
                {
                    // Voltage lists differ per type, e.g. type 4 has no 115, 200 or 208 V entries.
                    if (motorType == 1) {
                    insulation = new String[] {"115", "200", "208", "230"};
                     }
                    else if (motorType == 2) {
					insulation = new String[] { "115", "230", "460", "575","2300"};
                    }
                    else if (motorType == 3) {
                        insulation = new String[] { "115", "200", "208","230","460","575","2300"};
                    }

                    else if (motorType == 4) {
                        insulation = new String[] { "230", "460", "575","2300"};
                    }

                    AlertDialog.Builder builder2 = new AlertDialog.Builder(MotorLocked.this);
                    builder2.setTitle("Select Motor Voltage");
                    builder2.setItems(insulation, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            buttonMotorVoltage.setText(insulation[which]);
                            // Opens the raw table resource matching the current motorType and
                            // keeps it in the shared static tableSource, replacing any earlier
                            // one.
                            if (motorType == 1) {
                                tableSource = new InputSource(getResources().openRawResource(R.raw.table_430_248));
                            }
                            if (motorType == 2) {
                                tableSource = new InputSource(getResources().openRawResource(R.raw.table_430_249));
                            }
                            if (motorType == 3) {
                                tableSource = new InputSource(getResources().openRawResource(R.raw.table_430_250));
                            }
                            if (motorType == 4) {
                                tableSource = new InputSource(getResources().openRawResource(R.raw.table_430_250_1));
                            }

                            // Same all-four-chosen test as in the horsepower picker; after a
                            // voltage pick it fails only when the code letter is still "TAP HERE".
                            if (!codeLetterButton.getText().toString().equals("TAP HERE") && codeLetterButton.getText().toString() != null && !codeLetterButton.getText().toString().isEmpty()) {
                                if (!motorTypeButton.getText().toString().equals("TAP HERE") && motorTypeButton.getText().toString() != null && !motorTypeButton.getText().toString().isEmpty()) {
                                    if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                        if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                            if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                                if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                                    lockedRotorText.setText(GetLockedRotor());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    });
                    builder2.setPositiveButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    final AlertDialog alert2 = builder2.create();
                    alert2.show();
                }

            }
		});

        codeLetterButton = (Button) this.findViewById(R.id.buttoncodeletter);
        codeLetterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other pickers, the code-letter list has no prerequisite and is the
                // same for every motor type.
                insulation = new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "R", "S", "T", "U", "V"};
                AlertDialog.Builder builder2 = new AlertDialog.Builder(MotorLocked.this);
                builder2.setTitle("Select Code Letter");
                builder2.setItems(insulation, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        codeLetterButton.setText(insulation[which]);
                        // The kVA-per-horsepower factor is chosen by position in the letter list,
                        // e.g. index 2, "C", gives 3.99. The list and this if-chain must stay in
                        // the same order or letters map to the wrong factor.
                        if (which == 0) {
                            kvaPerHorsepower = 3.14;
                        }
                        if (which == 1) {
                            kvaPerHorsepower = 3.54;
                        }
                        if (which == 2) {
                            kvaPerHorsepower = 3.99;
                        }
                        if (which == 3) {
                            kvaPerHorsepower = 4.49;
                        }
                        if (which == 4) {
                            kvaPerHorsepower = 4.99;
                        }
                        if (which == 5) {
                            kvaPerHorsepower = 5.59;
                        }
                        if (which == 6) {
                            kvaPerHorsepower = 6.29;
                        }
                        if (which == 7) {
                            kvaPerHorsepower = 7.09;
                        }
                        if (which == 8) {
                            kvaPerHorsepower = 7.99;
                        }
                        if (which == 9) {
                            kvaPerHorsepower = 8.99;
                        }
                        if (which == 10) {
                            kvaPerHorsepower = 9.99;
                        }
                        if (which == 11) {
                            kvaPerHorsepower = 11.19;
                        }
                        if (which == 12) {
                            kvaPerHorsepower = 12.49;
                        }
                        if (which == 13) {
                            kvaPerHorsepower = 13.99;
                        }
                        if (which == 14) {
                            kvaPerHorsepower = 15.99;
                        }
                        if (which == 15) {
                            kvaPerHorsepower = 17.99;
                        }
                        if (which == 16) {
                            kvaPerHorsepower = 19.99;
                        }
                        if (which == 17) {
                            kvaPerHorsepower = 22.39;
                        }
                        if (which == 18) {
                            kvaPerHorsepower = 22.4;
                        }
                        // Recomputing here lets a code-letter change update an already shown
                        // result without picking horsepower or voltage again.
                        if (!codeLetterButton.getText().toString().equals("TAP HERE") && codeLetterButton.getText().toString() != null && !codeLetterButton.getText().toString().isEmpty()) {
                            if (!motorTypeButton.getText().toString().equals("TAP HERE") && motorTypeButton.getText().toString() != null && !motorTypeButton.getText().toString().isEmpty()) {
                                if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                    if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                        if (!buttonMotorVoltage.getText().toString().equals("TAP HERE") && buttonMotorVoltage.getText().toString() != null && !buttonMotorVoltage.getText().toString().isEmpty()) {
                                            if (!buttonHorsePower.getText().toString().equals("TAP HERE") && buttonHorsePower.getText().toString() != null && !buttonHorsePower.getText().toString().isEmpty()) {
                                                lockedRotorText.setText(GetLockedRotor());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                builder2.setPositiveButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                final AlertDialog alert2 = builder2.create();
                alert2.show();
            }
        });
	}
}
