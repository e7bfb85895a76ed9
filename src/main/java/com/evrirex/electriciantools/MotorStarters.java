/*
 * Looks up a motor starter size code from the motor's phase, starting type, supply voltage and
 * horsepower, each picked from a list dialog. A radio group stores the phase in motorType. Each of
 * three buttons opens a dialog, and the picked item becomes that button's label. Those labels are
 * the only record of the selection, and GetResults reads them back to choose a code. Three-phase
 * input goes starting type, then voltage, then horsepower; single phase skips starting type. Each
 * earlier pick resets the later labels to their placeholders and the result to "N/A", and a
 * horsepower pick replaces the result with GetResults output.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

public class MotorStarters extends AppCompatActivity {

	private RadioGroup radioGroup1;
	/**
	 * Shows either "N/A" or the code string returned by GetResults, which can be "" when nothing
	 * matches.
	 */
	TextView resultView;
	/**
	 * Each of the three buttons keeps its current choice as its label text. The placeholders
	 * "Voltage", "Horsepower" and "Starting Type" mean nothing is chosen yet. Listeners compare
	 * against these exact strings, so a placeholder must be changed in every place it is set and
	 * compared.
	 */
	Button voltageButton;
	Button horsepowerButton;
	Button startingTypeButton;
	/**
	 * Holds "threephase" or "single". Only "single" is ever tested for, so any other value takes
	 * the three-phase path.
	 */
	String motorType = "threephase";
	/**
	 * Holds the last matched code. GetResults assigns it only on a match and never clears it, so
	 * after a failed lookup it still holds the earlier code even though "" is returned.
	 */
	String resultCode = "";
	/**
	 * Shared by every dialog. Item handlers index into it when tapped, so it must still hold the
	 * array passed to setItems; each click listener assigns it just before building its dialog.
	 */
	private String[] choices;

	/**
	 * Closes the screen and replaces the default exit transition with the slide-right animation
	 * pair. overridePendingTransition is called right after finish so it applies to this exit.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	// Maps phase, starting type, voltage and horsepower to a starter size; "" when there is no match
	public String GetResults() {

		// Matching uses the exact label strings, so each horsepower label tested here must equal,
		// character for character, an entry in the lists built by the horsepower click handler. A
		// label that matches nothing falls through to the final return.
		try {
			if (motorType.equals("single")) {

				// Single phase has two rows: exactly "115", and everything else, which from the
				// voltage dialog can only be "230". For example, 230 with "7.5 HP" skips the 115
				// row and returns "2".
				if (voltageButton.getText().toString().equals("115")) {
					if (horsepowerButton.getText().toString().equals("1/3 HP")) { resultCode = "00"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("1 HP")) { resultCode = "0"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("2 HP")) { resultCode = "1"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("3 HP")) { resultCode = "2"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("7.5 HP")) { resultCode = "3"; return resultCode; }
				} else {
					if (horsepowerButton.getText().toString().equals("1 HP")) { resultCode = "00"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("2 HP")) { resultCode = "0"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("3 HP")) { resultCode = "1"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("7.5 HP")) { resultCode = "2"; return resultCode; }
					if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "3"; return resultCode; }
				}
			}
			else {
				// Three-phase rows step upward through the codes as horsepower grows. For example,
				// Full Voltage Starting at 460 with "25 HP" fails the first three tests, matches
				// the fourth and returns "2".
				if (startingTypeButton.getText().toString().equals("Full Voltage Starting")) {
					if (voltageButton.getText().toString().equals("200")) {
						if (horsepowerButton.getText().toString().equals("1.5 HP")) { resultCode = "00"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("3 HP")) { resultCode = "0"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("7.5 HP")) { resultCode = "1"; return resultCode; }

						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("25 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "6"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("230")) {
						if (horsepowerButton.getText().toString().equals("1.5 HP")) { resultCode = "00"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("3 HP")) { resultCode = "0"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("7.5 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("30 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("50 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("100 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("200 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("300 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("460")) {
						if (horsepowerButton.getText().toString().equals("2 HP")) { resultCode = "00"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("5 HP")) { resultCode = "0"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("25 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("50 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("100 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("200 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("400 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("600 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("575")) {
						if (horsepowerButton.getText().toString().equals("2 HP")) { resultCode = "00"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("5 HP")) { resultCode = "0"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("25 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("50 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("100 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("200 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("400 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("600 HP")) { resultCode = "7"; return resultCode; }
					}
				} else if (startingTypeButton.getText().toString().equals("Part Winding Starting")) {
					// Part winding rows start at "1", so the smallest listed horsepower maps to
					// "1" rather than "00". For example, 230 with "300 HP" returns "6".
					if (voltageButton.getText().toString().equals("200")) {
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("20 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "5"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("230")) {
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("25 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("50 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("300 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("450 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("460")) {
						if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("350 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("600 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("900 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("575")) {
						if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("350 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("600 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("900 HP")) { resultCode = "7"; return resultCode; }
					}
				} else if (startingTypeButton.getText().toString().equals("Wye Delta Starting")) {
					// Wye delta rows also start at "1". The 460 and 575 rows are identical, so
					// "700 HP" at either voltage returns "6".
					if (voltageButton.getText().toString().equals("200")) {
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("20 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("60 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("300 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("500 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("230")) {
						if (horsepowerButton.getText().toString().equals("10 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("25 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("50 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("350 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("500 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("460")) {
						if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("300 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("700 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("1000 HP")) { resultCode = "7"; return resultCode; }
					} else if (voltageButton.getText().toString().equals("575")) {
						if (horsepowerButton.getText().toString().equals("15 HP")) { resultCode = "1"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("40 HP")) { resultCode = "2"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("75 HP")) { resultCode = "3"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("150 HP")) { resultCode = "4"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("300 HP")) { resultCode = "5"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("700 HP")) { resultCode = "6"; return resultCode; }
						if (horsepowerButton.getText().toString().equals("1000 HP")) { resultCode = "7"; return resultCode; }					} }

			}

		} catch (Exception ex) {
			// An exception during the label reads is printed and swallowed, so the caller gets ""
			// instead of a crash.
			ex.printStackTrace();
		}

		// Reached when no row matches, for example while a placeholder label is still showing, or
		// after an exception.
		return "";
	}

	/**
	 * Wraps normal key dispatch so that an exception thrown while handling a key is printed
	 * instead of propagating. In that case the event is reported as unhandled by returning false.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		try {
			return super.dispatchKeyEvent(event);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}

	/**
	 * Inflates the layout and then attaches one listener per control. The listeners share the
	 * fields above and only act on later user input.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motorstaters);

		// When the helper reports a tablet, rotation is left to the system; otherwise the screen
		// is held in portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
		// This listener uses buttons that are looked up further down in onCreate. That works
		// because it runs only on later check changes, after every field has been assigned.
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				switch (checkId) {
					// Switching to three phase shows the starting type button again and puts back
					// its placeholder, so no starting type from an earlier three-phase session is
					// kept.
					case R.id.radio0:
						motorType = "threephase";
						startingTypeButton.setVisibility(View.VISIBLE);
						startingTypeButton.setText("Starting Type");
						break;
					case R.id.radio1:
						motorType = "single";
						// INVISIBLE keeps the button's space in the layout. Its label is left as
						// is, because choosing three phase again resets it.
						startingTypeButton.setVisibility(View.INVISIBLE);
						break;
				}
				// Any phase change clears voltage, horsepower and result, since the valid lists
				// and codes differ between phases.
				horsepowerButton.setText("Horsepower");
				voltageButton.setText("Voltage");
				resultView.setText("N/A");
			}

		});

		// Result view and buttons are looked up here, after the radio listener is attached but
		// before any of their listeners can fire.
		resultView = (TextView) findViewById(R.id.TextViewmotorstatersize);

		voltageButton = (Button) findViewById(R.id.textVieweVoltage);
		voltageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Single phase offers only two voltages, matching the two rows in GetResults.
				if (motorType.equals("single")) {
					choices = new String[] { "115", "230" };
					AlertDialog.Builder builder = new AlertDialog.Builder(MotorStarters.this);
					builder.setTitle("Select Motor Voltage");
					builder.setItems(choices, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface, int i) {
							voltageButton.setText(choices[i]);
							resultView.setText("N/A");
							// Horsepower is reset because its list depends on the voltage just
							// picked, so the user must pick horsepower again.
							horsepowerButton.setText("Horsepower");
							if (!horsepowerButton.getText().toString().equals("Horsepower")) { resultView.setText(GetResults()); }
						}
					});
					// The positive button is labelled Cancel and has an empty handler, so pressing
					// it only closes the dialog without changing any label.
					builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface, int i) {
						}
					});
					builder.show();
				} else {
					// For three phase, voltage can only be chosen after a starting type, which
					// keeps the required order of picks.
					if (!startingTypeButton.getText().toString().equals("Starting Type")) {
						choices = new String[]{ "200", "230", "460", "575" };
						AlertDialog.Builder builder = new AlertDialog.Builder(MotorStarters.this);
						builder.setTitle("Select Motor Voltage");
						builder.setItems(choices, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
								voltageButton.setText(choices[i]);
								resultView.setText("N/A");
								horsepowerButton.setText("Horsepower");
								if (!horsepowerButton.getText().toString().equals("Horsepower")) { resultView.setText(GetResults()); }
							}
						});
						builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
							}
						});
						builder.show();
					} else {
						// Tells the user why the voltage dialog did not open.
						Toast.makeText(getApplicationContext(), "Select Starting Type first", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// Horsepower choices are built from the current voltage and starting type labels each time
		// the button is tapped, so the dialog always matches the existing rows.
		horsepowerButton = (Button) findViewById(R.id.textViewepower);
		horsepowerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (motorType.equals("single")) {
					// Single-phase horsepower needs a voltage first, because the list differs
					// between 115 and the other voltage.
					if (!voltageButton.getText().toString().equals("Voltage")) {
						// These two lists match the two single-phase rows in GetResults entry for
						// entry, so every pick yields a code.
						if (voltageButton.getText().toString().equals("115")) {
							choices = new String[] { "1/3 HP", "1 HP", "2 HP", "3 HP", "7.5 HP" };
						} else {
							choices = new String[] { "1 HP", "2 HP", "3 HP", "7.5 HP", "15 HP" };
						}
						AlertDialog.Builder hpBuilder = new AlertDialog.Builder(MotorStarters.this);
						hpBuilder.setTitle("Select Motor HorsePower");
						hpBuilder.setItems(choices, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
								horsepowerButton.setText(choices[i]);
								// Both labels are real choices at this point, so the lookup runs
								// and its code, or "", replaces the result text.
								if (!horsepowerButton.getText().toString().equals("Horsepower") && !voltageButton.getText().toString().equals("Voltage")) {
									resultView.setText(GetResults());
								}
							}
						});
						hpBuilder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
							}
						});
						hpBuilder.show();
					} else {
						Toast.makeText(getApplicationContext(), "Select Voltage first", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Three-phase horsepower needs both a starting type and a voltage, because the
					// list depends on both.
					if (!startingTypeButton.getText().toString().equals("Starting Type") && !voltageButton.getText().toString().equals("Voltage")) {

						// Each starting type and voltage pair has its own list that mirrors the
						// matching row in GetResults. The 460 and 575 lists are the same within
						// each starting type.
						if (startingTypeButton.getText().toString().equals("Full Voltage Starting")) {
							if (voltageButton.getText().toString().equals("200")) {
								choices = new String[]{ "1.5 HP", "3 HP", "7.5 HP", "10 HP", "25 HP", "40 HP", "75 HP", "150 HP" };
							} else if (voltageButton.getText().toString().equals("230")) {
								choices = new String[]{ "1.5 HP", "3 HP", "7.5 HP", "15 HP", "30 HP", "50 HP", "100 HP", "200 HP", "300 HP" };
							} else if (voltageButton.getText().toString().equals("460")) {
								choices = new String[]{ "2 HP", "5 HP", "10 HP", "25 HP", "50 HP", "100 HP", "200 HP", "400 HP", "600 HP" };
							} else if (voltageButton.getText().toString().equals("575")) {
								choices = new String[]{ "2 HP", "5 HP", "10 HP", "25 HP", "50 HP", "100 HP", "200 HP", "400 HP", "600 HP" };
							}
						} else if (startingTypeButton.getText().toString().equals("Part Winding Starting")) {
							if (voltageButton.getText().toString().equals("200")) {
								choices = new String[] { "10 HP", "20 HP", "40 HP", "75 HP", "150 HP" };
							} else if (voltageButton.getText().toString().equals("230")) {
								choices = new String[] { "10 HP", "25 HP", "50 HP", "75 HP", "150 HP", "300 HP", "450 HP" };
							} else if (voltageButton.getText().toString().equals("460")) {
								choices = new String[] { "15 HP", "40 HP", "75 HP", "150 HP", "350 HP", "600 HP", "900 HP" };
							} else if (voltageButton.getText().toString().equals("575")) {
								choices = new String[] { "15 HP", "40 HP", "75 HP", "150 HP", "350 HP", "600 HP", "900 HP" };
							}
						} else {
							// This branch serves Wye Delta Starting, the only remaining choice
							// from the starting type dialog.
							if (voltageButton.getText().toString().equals("200")) {
								choices = new String[] { "10 HP", "20 HP", "40 HP", "60 HP", "150 HP", "300 HP", "500 HP" };
							} else if (voltageButton.getText().toString().equals("230")) {
								choices = new String[] { "10 HP", "25 HP", "50 HP", "75 HP", "150 HP", "350 HP", "500 HP" };
							} else if (voltageButton.getText().toString().equals("460")) {
								choices = new String[] { "15 HP", "40 HP", "75 HP", "150 HP", "300 HP", "700 HP", "1000 HP" };
							} else if (voltageButton.getText().toString().equals("575")) {
								choices = new String[] { "15 HP", "40 HP", "75 HP", "150 HP", "300 HP", "700 HP", "1000 HP" };
							}
						}
						AlertDialog.Builder hpBuilder = new AlertDialog.Builder(MotorStarters.this);
						hpBuilder.setTitle("Select Motor HorsePower");
						hpBuilder.setItems(choices, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
								horsepowerButton.setText(choices[i]);
								// All three labels are real choices here, so the code for this
								// combination is shown.
								if (!startingTypeButton.getText().toString().equals("Starting Type") && !horsepowerButton.getText().toString().equals("Horsepower") && !voltageButton.getText().toString().equals("Voltage")) {
									resultView.setText(GetResults());
								}
							}
						});
						hpBuilder.show();
					} else {
						// The same message appears when the starting type is what is missing.
						Toast.makeText(getApplicationContext(), "Select Voltage first", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// Starting type applies only to three phase, and every pick from its dialog clears the
		// later choices.
		startingTypeButton = (Button) findViewById(R.id.textVieweStarting);
		startingTypeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Checked again here because the button could otherwise be reached while single
				// phase is active.
				if (!motorType.equals("single")) {
					//###Voltage for full voltage start - 200/230/460/575
					//###Voltage for part winding start - 200/230/460/575
					//###Voltage for WyeDelta start - 200/230/460/575
					choices = new String[] { "Full Voltage Starting", "Part Winding Starting", "Wye Delta Starting" };
					AlertDialog.Builder builder = new AlertDialog.Builder(MotorStarters.this);
					builder.setTitle("Select Motor Starting Type");
					builder.setItems(choices, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface, int i) {
							// Voltage and horsepower are cleared because the valid horsepower
							// lists depend on the starting type, so values from another type could
							// map to the wrong row.
							horsepowerButton.setText("Horsepower");
							voltageButton.setText("Voltage");
							startingTypeButton.setText(choices[i]);
							if (!startingTypeButton.getText().toString().equals("Starting Type") && !horsepowerButton.getText().toString().equals("Horsepower") && !voltageButton.getText().toString().equals("Voltage")) {
								resultView.setText(GetResults());
							}
						}
					});
					builder.show();
				} else {
					// Single phase has no starting type row in GetResults, so the dialog is
					// refused.
					Toast.makeText(getApplicationContext(), "N/A on single phase", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState){
		// Puts one fixed string entry into the bundle before the superclass saves its own state.
		// Nothing in this class reads it back.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// The back key closes the screen through goBack, so the slide animation plays. Returning
		// true stops the default back handling from also running.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}

	}

}
