/*
 * Shows the result of a conductor ampacity derating calculation and picks a minimum wire size for
 * it. onCreate reads the shared string array Ampacity and the parallel run count from the Globals
 * application object, and the conductor temperature from the launching intent's extras. It divides
 * the base ampacity by the product of the two factors and by the run count, then passes the result
 * to one of six range tables chosen by material and temperature. Two HTML text blocks are built
 * from the array and the chosen size. Buttons open a help activity or explanatory dialogs, and the
 * back key closes the screen with a slide animation.
 */
package com.evrirex.electriciantools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

/**
 * Screen that renders the ampacity report; all its data comes from Globals and the intent, so it
 * is built once in onCreate.
 */
public class AmpacityReport extends AppCompatActivity {
	/**
	 * Size label returned by one of the Table_310_15_B_16 methods and shown in the final report
	 * line; it is assigned only when the conductor temperature is exactly 60, 75 or 90.
	 */
	private String wireSize;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or those calls return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ampacityreport);

		// Tablets may rotate freely, while phones are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Every step below shares one try block, so any failure (missing extras, a bad cast, an
		// unparsable number, a missing view) skips all later steps and leaves the layout's default
		// texts in place.
		try {
			// The application object is cast to Globals, which holds the calculation inputs; a
			// different Application class would throw ClassCastException here, which the catch
			// below absorbs.
			Globals globals = (Globals) this.getApplicationContext();

			// Read before the table lookups because each lookup divides by it.
			paralleRun = globals.getParallel();

			Bundle bundle = getIntent().getExtras();

			// getDouble returns 0.0 when the key is absent, which matches none of the branches
			// below, so no table is consulted.
			double ConductorTemp = bundle.getDouble("ConductorTemperature");

			// The double is compared exactly, so only the values 60.0, 75.0 and 90.0 select a
			// table. Any other value leaves wireSize unassigned.
			if (ConductorTemp == 60.0) {
				// Only the exact string "Cooper" in Ampacity[0] selects the copper tables; every
				// other material string falls through to the aluminum ones.
				if (globals.Ampacity[0].equals("Cooper")) {
					// Required conductor ampacity = Ampacity[6] / (Ampacity[7] * Ampacity[8]) /
					// paralleRun. For example, 100 A with factors 0.8 and 0.94 on one run gives
					// 100 / 0.752 = 132.98, and on two runs gives 66.49. A non-numeric string
					// makes parseDouble throw and ends the setup.
					wireSize = Table_310_15_B_16_Copper60(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}else{
					wireSize = Table_310_15_B_16_Alumunum60(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}
			} else if (ConductorTemp == 75.0) {
				if (globals.Ampacity[0].equals("Cooper")) {
					// Example: 132.98 A falls in the 130–150 band of the copper 75 table and
					// yields "1/0 AWG". The two-run value 66.49 A falls in the 65–85 band and
					// yields "4 AWG".
					wireSize = Table_310_15_B_16_Copper_75(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}else{
					wireSize = Table_310_15_B_16_Alumunum75(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}
			} else if (ConductorTemp == 90.0) {

				if (globals.Ampacity[0].equals("Cooper")) {
					wireSize = Table_310_15_B_16_Copper_90(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}else{
					wireSize = Table_310_15_B_16_Alumunum90(Double.parseDouble(globals.Ampacity[6]) / (Double.parseDouble(globals.Ampacity[7]) * Double.parseDouble(globals.Ampacity[8])) / paralleRun);
				}
			}

			((Button) this.findViewById(R.id.entero1)).setText(Html.fromHtml("Allowable Ampacities<br />(Table 310.15(B)(16))"));
			((Button) this.findViewById(R.id.button2)).setText(Html.fromHtml("<u>Adjustment Factors for More Than Three Current-Carrying Conductors in a Raceway or Cable Table 310.15(B)(3)(a)</u>"));
			((Button) this.findViewById(R.id.button3)).setText(Html.fromHtml("<u>Ambient Temperature Correction Factors where the ambient temperature is other than 30&deg;C (86&deg;F) Table 310.15(B)(2)(a) Plus Temperature Adjustment for Conduits Exposed to Sunlight On or Above Rooftops Table 310.15(B)(3)(c)</u>"));
			// The upper text block echoes the inputs Ampacity[0] through Ampacity[5] and the A * B
			// * C formula; its colours match the A, B and C labels in the lower block.
			TextView text = (TextView) this.findViewById(R.id.textViewampacityreport);

			// The array strings are inserted into the HTML without escaping, so any markup
			// characters they contain are interpreted by Html.fromHtml.
			text.setText(Html.fromHtml("<b>Ampacity Calculation Result</b><br />"
							+ "<medium>Conductor Material:</medium>"
							+ "<br />"
							+ "<medium> <font color=#ff0000 >"
							+ globals.Ampacity[0]
									+ "</font color></medium>"
									+ "<br />"
									+ "<medium>No. of Carrying Conductor:</medium>"
									+ "<br />"
									+ "<medium> <font color=#ff0000 >"
									+ globals.Ampacity[1]
											+ "</font color></medium>"
											+ "<br />"
											+ "<medium>Conductor Temperature:</medium>"
											+ "<br />"
											+ "<medium> <font color=#ff0000 >"
											+ globals.Ampacity[2]
													+ "</font color></medium>"
													+ "<br />"
													+ "<medium>Conductor Ambient Temperature:</medium>"
													+ "<br />"
													+ "<medium> <font color=#ff0000 >"
													+ globals.Ampacity[3]
															+ "</font color></medium>"
															+ "<br />"
															+ "<medium>Distance Above Roof to \nBottom of Conduit:</medium>"
															+ "<br />"
															+ "<medium> <font color=#ff0000 >"
															+ globals.Ampacity[4]
																	+ "</font color></medium>"
																	+ "<br />"
																	+ "<medium>Tempeture to add:</medium>"
																	+ "<br />"
																	+ "<medium> <font color=#ff0000 >"
																	+ globals.Ampacity[5]
																			+ "</font color></medium>"
																			+ "<br />"
																			+ "<medium>Derated Ampacity = </medium><medium> <font color=#ff0000 >A</font color>"
																			+ "</medium><medium> *</medium><medium> <font color=#0000ff > B</font color>"
																			+ "</medium><medium> *</medium><medium> <font color=#ff9900 > C</font color>"
																			+ "</medium>"));

			// The lower block shows the three factors, their product and the chosen wire size.
			TextView text2 = (TextView) this.findViewById(R.id.textView5);

			// Ampacity[4] equal to "Do Not Apply" selects the variant without the rooftop
			// temperature adder. The else branch also shows Ampacity[5] and the Table
			// 310.15(B)(3)(c) reference.
			if (globals.Ampacity[4].equals("Do Not Apply")) {
				// The displayed "Derated Ampacity" is the stored string Ampacity[9] and is not
				// recomputed from the three factors shown beside it, so it matches them only if
				// the code that filled the array made it so.
				text2.setText(Html.fromHtml("<br />"
						+ "<medium> <font color=#ff0000 > A</font color></medium>"
						+ "<medium> <font color=#0000ff > -- </font color></medium>"
						+ "<medium> <font color=#ff0000 >"
						+ globals.Ampacity[6] + " Amp"
						+ "</font color></medium>"
						+ "<br />"
						+ "<br />"
						+ "<medium> <font color=#0000ff > B</font color></medium>"
						+ "<medium><medium> From Table 310.15(B)(3)(a)</medium><br />"
						+ "<medium> with </medium>"
						+ "<medium>"+globals.Ampacity[1] +"</medium>"+" -- "+
						"<medium> <font color=#0000ff >"
						+ globals.Ampacity[7]
						+ "</font color></medium>"
						+ "<medium>"
						+ "<br />"
						+ "<br />"
						+ "<medium> <font color=#ff9900 > C</font color></medium>"
						+ "<medium><medium> From Table 310.15(B)(2)(a)</medium><br />"
						+ "<medium> with </medium>"
						+ "<medium>" + globals.Ampacity[2] + "</medium><br />and <medium>" + globals.Ampacity[3] + "</medium>"
						+ "  -- <medium> <font color=#ff9900 >"
						+ globals.Ampacity[8]
						+ "</font color></medium>"
						+ "<medium>"
						+ "<br />"
						+ "<br />Derated Ampacity:<br /></medium>"
						+ "<medium> <font color=#ff00cc >"
						+ globals.Ampacity[6]
						+ "</font color></medium>"
						+ "<medium> X</medium>"
						+ "<medium> <font color=#0000ff >"
						+ globals.Ampacity[7]
						+ "</font color></medium>"
						+ "<medium> X</medium>"
						+ "<medium> <font color=#ff9900 >"
						+ globals.Ampacity[8]
						+ "</font color></medium>"
						+ "<br /><b>Derated Ampacity = "
						+ globals.Ampacity[9]
						+ "Amp</b>"
						+ "<br /><b>Minimun Wire Size: <br />"
						+ wireSize
						+ " at "
						+ ConductorTemp
						+ "\u00B0C</b><br /><br /><br />"));

			} else {
				// Same layout as the branch above, with the extra " plus Ampacity[5]" text and the
				// rooftop table reference inserted before factor C.
				text2.setText(Html.fromHtml("<br />"
						+ "<medium> <font color=#ff0000 > A</font color></medium>"
						+ "<medium> <font color=#0000ff > -- </font color></medium>"
						+ "<medium> <font color=#ff0000 >"
						+ globals.Ampacity[6] + " Amp"
						+ "</font color></medium>"
						+ "<br />"
						+ "<br />"
						+ "<medium> <font color=#0000ff > B</font color></medium>"
						+ "<medium><medium> From Table 310.15(B)(3)(a)</medium><br />"
						+ "<medium> with </medium>"
						+ "<medium>"+globals.Ampacity[1] +"</medium>"+" -- "+
						"<medium> <font color=#0000ff >"
						+ globals.Ampacity[7]
						+ "</font color></medium>"
						+ "<medium>"
						+ "<br />"
						+ "<br />"
						+ "<medium> <font color=#ff9900 > C</font color></medium>"
						+ "<medium><medium> From Table 310.15(B)(2)(a)</medium><br />"
						+ "<medium> with </medium>"
						+ "<medium>" + globals.Ampacity[2] + "</medium><br />and <medium>" + globals.Ampacity[3] + "</medium>"
						+ " plus "+globals.Ampacity[5]+"<medium>"+
						"<br /> From Table 310.15(B)(3)(c)</medium>"
						+ " -- <medium> <font color=#ff9900 >"
						+ globals.Ampacity[8]
						+ "</font color></medium>"
						+ "<medium>"
						+ "<br />"
						+ "<br />Derated Ampacity:<br /></medium>"
						+ "<medium> <font color=#ff00cc >"
						+ globals.Ampacity[6]
						+ "</font color></medium>"
						+ "<medium> X</medium>"
						+ "<medium> <font color=#0000ff >"
						+ globals.Ampacity[7]
						+ "</font color></medium>"
						+ "<medium> X</medium>"
						+ "<medium> <font color=#ff9900 >"
						+ globals.Ampacity[8]
						+ "</font color></medium>"
						+ "<br /><b>Derated Ampacity = "
						+ globals.Ampacity[9]
						+ "Amp</b>"
						+ "<br /><b>Minimun Wire Size: <br />"
						+ wireSize
						+ " at "
						+ ConductorTemp
						+ "\u00B0C</b><br /><br /><br />"));
			}
			text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

				}
			});
		} catch (Exception e) {
			// The exception is only logged; the activity stays open with whatever was set before
			// the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Interface Elements
	 */
	private Button buttonPRun;//Parallel run Button
	/**
	 * Set once in onCreate from Globals. It is an int divisor in a double expression, so a value
	 * of 0 gives Infinity (or NaN for a zero numerator), and every table maps either result to "To
	 * Big".
	 */
	private int paralleRun;//Number of parallel run

	/**
	 * Maps a required ampacity to the smallest aluminum size whose 60 °C band contains it. Each
	 * band runs from just above the previous upper limit up to and including its own limit, so the
	 * bands are contiguous. Any value up to 15, including zero or a negative, yields "12 AWG".
	 * Above 470, and for NaN, no branch matches.
	 */
	private static String Table_310_15_B_16_Alumunum60(Double WireSize) {

		// Default returned when the value exceeds the last band or when every comparison is false,
		// as with NaN.
		String WIRE = "To Big";

        // The first test has no lower bound, so the smallest size also covers every value below
        // its limit. The aluminum tables start at 12 AWG, while the copper tables start at 14 AWG.
        if (WireSize <= 15) {
            WIRE = "12 AWG";
        } else if (WireSize > 15 && WireSize <= 25) {
            WIRE = "10 AWG";
        } else if (WireSize > 25 && WireSize <= 35) {
            WIRE = "8 AWG";
        } else if (WireSize > 35 && WireSize <= 40) {
            WIRE = "6 AWG";
        } else if (WireSize > 40 && WireSize <= 55) {
            WIRE = "4 AWG";
        } else if (WireSize > 55 && WireSize <= 65) {
            WIRE = "3 AWG";
        } else if (WireSize > 65 && WireSize <= 75) {
            WIRE = "2 AWG";
        } else if (WireSize > 75 && WireSize <= 85) {
            // Example: 80 A is above 75 and at most 85, so it yields "1 AWG".
            WIRE = "1 AWG";
        } else if (WireSize > 85 && WireSize <= 100) {
            WIRE = "1/0 AWG";
        } else if (WireSize > 100 && WireSize <= 115) {
            WIRE = "2/0 AWG";
        } else if (WireSize > 115 && WireSize <= 130) {
            WIRE = "3/0 AWG";
        } else if (WireSize > 130 && WireSize <= 150) {
            WIRE = "4/0 AWG";
        } else if (WireSize > 150 && WireSize <= 170) {
            WIRE = "250 Kcmil";
        } else if (WireSize > 170 && WireSize <= 195) {
            WIRE = "300 Kcmil";
        } else if (WireSize > 195 && WireSize <= 210) {
            WIRE = "350 Kcmil";
        } else if (WireSize > 210 && WireSize <= 225) {
            WIRE = "400 Kcmil";
        } else if (WireSize > 225 && WireSize <= 260) {
            WIRE = "500 Kcmil";
        } else if (WireSize > 260 && WireSize <= 285) {
            WIRE = "600 Kcmil";
        } else if (WireSize > 285 && WireSize <= 315) {
            WIRE = "700 Kcmil";
        } else if (WireSize > 315 && WireSize <= 320) {
            WIRE = "750 Kcmil";
        } else if (WireSize > 320 && WireSize <= 330) {
            WIRE = "800 Kcmil";
        } else if (WireSize > 330 && WireSize <= 355) {
            WIRE = "900 Kcmil";
        } else if (WireSize > 355 && WireSize <= 375) {
            WIRE = "1000 Kcmil";
        } else if (WireSize > 375 && WireSize <= 405) {
            WIRE = "1250 Kcmil";
        } else if (WireSize > 405 && WireSize <= 435) {
            WIRE = "1500 Kcmil";
        } else if (WireSize > 435 && WireSize <= 455) {
            WIRE = "1750 Kcmil";
        } else if (WireSize > 455 && WireSize <= 470) {
            // 470 is the largest value this table sizes; 470.01 returns "To Big".
            WIRE = "2000 Kcmil";
        }
        return WIRE ;

	}

	/**
	 * Aluminum 75 °C bands, built the same way as the 60 °C table. Up to 20 yields "12 AWG", the
	 * largest size covers up to 560, and values above that become "To Big".
	 */
	private static String Table_310_15_B_16_Alumunum75(Double WireSize) {

        String WIRE = "To Big";

        if (WireSize <= 20) {
            WIRE = "12 AWG";
        } else if (WireSize > 20 && WireSize <= 30) {
            WIRE = "10 AWG";
        } else if (WireSize > 30 && WireSize <= 40) {
            WIRE = "8 AWG";
        } else if (WireSize > 40 && WireSize <= 50) {
            WIRE = "6 AWG";
        } else if (WireSize > 50 && WireSize <= 65) {
            WIRE = "4 AWG";
        } else if (WireSize > 65 && WireSize <= 75) {
            WIRE = "3 AWG";
        } else if (WireSize > 75 && WireSize <= 90) {
            WIRE = "2 AWG";
        } else if (WireSize > 90 && WireSize <= 100) {
            // Example: 95 A is above 90 and at most 100, so it yields "1 AWG".
            WIRE = "1 AWG";
        } else if (WireSize > 100 && WireSize <= 120) {
            WIRE = "1/0 AWG";
        } else if (WireSize > 120 && WireSize <= 135) {
            WIRE = "2/0 AWG";
        } else if (WireSize > 135 && WireSize <= 155) {
            WIRE = "3/0 AWG";
        } else if (WireSize > 155 && WireSize <= 180) {
            WIRE = "4/0 AWG";
        } else if (WireSize > 180 && WireSize <= 205) {
            WIRE = "250 Kcmil";
        } else if (WireSize > 205 && WireSize <= 230) {
            WIRE = "300 Kcmil";
        } else if (WireSize > 230 && WireSize <= 250) {
            WIRE = "350 Kcmil";
        } else if (WireSize > 250 && WireSize <= 270) {
            WIRE = "400 Kcmil";
        } else if (WireSize > 270 && WireSize <= 310) {
            WIRE = "500 Kcmil";
        } else if (WireSize > 310 && WireSize <= 340) {
            WIRE = "600 Kcmil";
        } else if (WireSize > 340 && WireSize <= 375) {
            WIRE = "700 Kcmil";
        } else if (WireSize > 375 && WireSize <= 385) {
            WIRE = "750 Kcmil";
        } else if (WireSize > 385 && WireSize <= 395) {
            WIRE = "800 Kcmil";
        } else if (WireSize > 395 && WireSize <= 425) {
            WIRE = "900 Kcmil";
        } else if (WireSize > 425 && WireSize <= 445) {
            WIRE = "1000 Kcmil";
        } else if (WireSize > 445 && WireSize <= 485) {
            WIRE = "1250 Kcmil";
        } else if (WireSize > 485 && WireSize <= 520) {
            WIRE = "1500 Kcmil";
        } else if (WireSize > 520 && WireSize <= 545) {
            WIRE = "1750 Kcmil";
        } else if (WireSize > 545 && WireSize <= 560) {
            WIRE = "2000 Kcmil";
        }
        return WIRE ;
	}

	/**
	 * Aluminum 90 °C bands. Up to 25 yields "12 AWG", and the "2000 Kcmil" band ends at 630.
	 * Larger values and NaN return "To Big".
	 */
	private static String Table_310_15_B_16_Alumunum90(Double WireSize) {

        String WIRE = "To Big";
               if (WireSize <= 25) {
                   WIRE = "12 AWG";
               } else if (WireSize > 25 && WireSize <= 35) {
                   WIRE = "10 AWG";
               } else if (WireSize > 35 && WireSize <= 45) {
                   WIRE = "8 AWG";
               } else if (WireSize > 45 && WireSize <= 55) {
                   WIRE = "6 AWG";
               } else if (WireSize > 55 && WireSize <= 75) {
                   WIRE = "4 AWG";
               } else if (WireSize > 75 && WireSize <= 85) {
                   WIRE = "3 AWG";
               } else if (WireSize > 85 && WireSize <= 100) {
                   WIRE = "2 AWG";
               } else if (WireSize > 100 && WireSize <= 115) {
                   WIRE = "1 AWG";
               } else if (WireSize > 115 && WireSize <= 135) {
                   // Example: 120 A is above 115 and at most 135, so it yields "1/0 AWG".
                   WIRE = "1/0 AWG";
               } else if (WireSize > 135 && WireSize <= 150) {
                   WIRE = "2/0 AWG";
               } else if (WireSize > 150 && WireSize <= 175) {
                   WIRE = "3/0 AWG";
               } else if (WireSize > 175 && WireSize <= 205) {
                   WIRE = "4/0 AWG";
               } else if (WireSize > 205 && WireSize <= 230) {
                   WIRE = "250 Kcmil";
               } else if (WireSize > 230 && WireSize <= 260) {
                   WIRE = "300 Kcmil";
               } else if (WireSize > 260 && WireSize <= 280) {
                   WIRE = "350 Kcmil";
               } else if (WireSize > 280 && WireSize <= 305) {
                   WIRE = "400 Kcmil";
               } else if (WireSize > 305 && WireSize <= 350) {
                   WIRE = "500 Kcmil";
               } else if (WireSize > 350 && WireSize <= 385) {
                   WIRE = "600 Kcmil";
               } else if (WireSize > 385 && WireSize <= 425) {
                   WIRE = "700 Kcmil";
               } else if (WireSize > 425 && WireSize <= 435) {
                   WIRE = "750 Kcmil";
               } else if (WireSize > 435 && WireSize <= 445) {
                   WIRE = "800 Kcmil";
               } else if (WireSize > 445 && WireSize <= 480) {
                   WIRE = "900 Kcmil";
               } else if (WireSize > 480 && WireSize <= 500) {
                   WIRE = "1000 Kcmil";
               } else if (WireSize > 500 && WireSize <= 545) {
                   WIRE = "1250 Kcmil";
               } else if (WireSize > 545 && WireSize <= 585) {
                   WIRE = "1500 Kcmil";
               } else if (WireSize > 585 && WireSize <= 615) {
                   WIRE = "1750 Kcmil";
               } else if (WireSize > 615 && WireSize <= 630) {
                   WIRE = "2000 Kcmil";
               }
        return WIRE ;

	}

	/**
	 * Copper 60 °C bands, starting at "14 AWG" for values up to 15 and ending with "2000 Kcmil" up
	 * to 555. Beyond that the method returns "To Big".
	 */
	private static String Table_310_15_B_16_Copper60(Double WireSize) {

		String WIRE = "To Big";

        // A boundary value belongs to the lower band: exactly 15 yields "14 AWG", while 15.01
        // yields "12 AWG".
        if (WireSize <= 15) {
            WIRE = "14 AWG";
        } else if (WireSize > 15 && WireSize <= 20) {
            WIRE = "12 AWG";
        } else if (WireSize > 20 && WireSize <= 30) {
            WIRE = "10 AWG";
        } else if (WireSize > 30 && WireSize <= 40) {
            WIRE = "8 AWG";
        } else if (WireSize > 40 && WireSize <= 55) {
            WIRE = "6 AWG";
        } else if (WireSize > 55 && WireSize <= 70) {
            WIRE = "4 AWG";
        } else if (WireSize > 70 && WireSize <= 85) {
            WIRE = "3 AWG";
        } else if (WireSize > 85 && WireSize <= 95) {
            WIRE = "2 AWG";
        } else if (WireSize > 95 && WireSize <= 110) {
            WIRE = "1 AWG";
        } else if (WireSize > 110 && WireSize <= 125) {
            WIRE = "1/0 AWG";
        } else if (WireSize > 125 && WireSize <= 145) {
            WIRE = "2/0 AWG";
        } else if (WireSize > 145 && WireSize <= 165) {
            WIRE = "3/0 AWG";
        } else if (WireSize > 165 && WireSize <= 195) {
            WIRE = "4/0 AWG";
        } else if (WireSize > 195 && WireSize <= 215) {
            WIRE = "250 Kcmil";
        } else if (WireSize > 215 && WireSize <= 240) {
            WIRE = "300 Kcmil";
        } else if (WireSize > 240 && WireSize <= 260) {
            WIRE = "350 Kcmil";
        } else if (WireSize > 260 && WireSize <= 280) {
            WIRE = "400 Kcmil";
        } else if (WireSize > 280 && WireSize <= 320) {
            WIRE = "500 Kcmil";
        } else if (WireSize > 320 && WireSize <= 350) {
            WIRE = "600 Kcmil";
        } else if (WireSize > 350 && WireSize <= 385) {
            WIRE = "700 Kcmil";
        } else if (WireSize > 385 && WireSize <= 400) {
            WIRE = "750 Kcmil";
        } else if (WireSize > 400 && WireSize <= 410) {
            WIRE = "800 Kcmil";
        } else if (WireSize > 410 && WireSize <= 435) {
            WIRE = "900 Kcmil";
        } else if (WireSize > 435 && WireSize <= 455) {
            WIRE = "1000 Kcmil";
        } else if (WireSize > 455 && WireSize <= 495) {
            WIRE = "1250 Kcmil";
        } else if (WireSize > 495 && WireSize <= 525) {
            WIRE = "1500 Kcmil";
        } else if (WireSize > 525 && WireSize <= 545) {
            WIRE = "1750 Kcmil";
        } else if (WireSize > 545 && WireSize <= 555) {
            WIRE = "2000 Kcmil";
        }
        return WIRE ;

	}

	/**
	 * Copper 75 °C bands, from "14 AWG" up to 20 through "2000 Kcmil" up to 665. The same
	 * contiguous, upper-inclusive banding applies.
	 */
	private static String Table_310_15_B_16_Copper_75(Double WireSize) {

		String WIRE = "To Big";

        // The smallest band has no lower bound, so a zero or negative requirement still returns
        // "14 AWG".
        if (WireSize <= 20) {
            WIRE = "14 AWG";
        } else if (WireSize > 20 && WireSize <= 25) {
            WIRE = "12 AWG";
        } else if (WireSize > 25 && WireSize <= 35) {
            WIRE = "10 AWG";
        } else if (WireSize > 35 && WireSize <= 50) {
            WIRE = "8 AWG";
        } else if (WireSize > 50 && WireSize <= 65) {
            WIRE = "6 AWG";
        } else if (WireSize > 65 && WireSize <= 85) {
            WIRE = "4 AWG";
        } else if (WireSize > 85 && WireSize <= 100) {
            WIRE = "3 AWG";
        } else if (WireSize > 100 && WireSize <= 115) {
            WIRE = "2 AWG";
        } else if (WireSize > 115 && WireSize <= 130) {
            WIRE = "1 AWG";
        } else if (WireSize > 130 && WireSize <= 150) {
            WIRE = "1/0 AWG";
        } else if (WireSize > 150 && WireSize <= 175) {
            WIRE = "2/0 AWG";
        } else if (WireSize > 175 && WireSize <= 200) {
            WIRE = "3/0 AWG";
        } else if (WireSize > 200 && WireSize <= 230) {
            WIRE = "4/0 AWG";
        } else if (WireSize > 230 && WireSize <= 255) {
            WIRE = "250 Kcmil";
        } else if (WireSize > 255 && WireSize <= 285) {
            WIRE = "300 Kcmil";
        } else if (WireSize > 285 && WireSize <= 310) {
            WIRE = "350 Kcmil";
        } else if (WireSize > 310 && WireSize <= 335) {
            WIRE = "400 Kcmil";
        } else if (WireSize > 335 && WireSize <= 380) {
            WIRE = "500 Kcmil";
        } else if (WireSize > 380 && WireSize <= 420) {
            WIRE = "600 Kcmil";
        } else if (WireSize > 420 && WireSize <= 460) {
            WIRE = "700 Kcmil";
        } else if (WireSize > 460 && WireSize <= 475) {
            WIRE = "750 Kcmil";
        } else if (WireSize > 475 && WireSize <= 490) {
            WIRE = "800 Kcmil";
        } else if (WireSize > 490 && WireSize <= 520) {
            WIRE = "900 Kcmil";
        } else if (WireSize > 520 && WireSize <= 545) {
            WIRE = "1000 Kcmil";
        } else if (WireSize > 545 && WireSize <= 590) {
            WIRE = "1250 Kcmil";
        } else if (WireSize > 590 && WireSize <= 625) {
            WIRE = "1500 Kcmil";
        } else if (WireSize > 625 && WireSize <= 650) {
            WIRE = "1750 Kcmil";
        } else if (WireSize > 650 && WireSize <= 665) {
            WIRE = "2000 Kcmil";
        }
        return WIRE ;

	}

	/**
	 * Copper 90 °C bands, from "14 AWG" up to 25 through "2000 Kcmil" up to 750. This table has
	 * the highest upper limit of the six, so it is the last to return "To Big" as the requirement
	 * grows.
	 */
	private static String Table_310_15_B_16_Copper_90(Double WireSize) {

		String WIRE = "To Big";

		  if (WireSize <= 25) {
			  WIRE = "14 AWG";
		  } else if (WireSize > 25 && WireSize <= 30) {
			  WIRE = "12 AWG";
		  } else if (WireSize > 30 && WireSize <= 40) {
			  WIRE = "10 AWG";
		  } else if (WireSize > 40 && WireSize <= 55) {
			  WIRE = "8 AWG";
		  } else if (WireSize > 55 && WireSize <= 75) {
			  WIRE = "6 AWG";
		  } else if (WireSize > 75 && WireSize <= 95) {
			  WIRE = "4 AWG";
		  } else if (WireSize > 95 && WireSize <= 115) {
			  WIRE = "3 AWG";
		  } else if (WireSize > 115 && WireSize <= 130) {
			  WIRE = "2 AWG";
		  } else if (WireSize > 130 && WireSize <= 145) {
			  WIRE = "1 AWG";
		  } else if (WireSize > 145 && WireSize <= 170) {
			  WIRE = "1/0 AWG";
		  } else if (WireSize > 170 && WireSize <= 195) {
			  WIRE = "2/0 AWG";
		  } else if (WireSize > 195 && WireSize <= 225) {
			  WIRE = "3/0 AWG";
		  } else if (WireSize > 225 && WireSize <= 260) {
			  // Example: 250 A is above 225 and at most 260, so it yields "4/0 AWG".
			  WIRE = "4/0 AWG";
		  } else if (WireSize > 260 && WireSize <= 290) {
			  WIRE = "250 Kcmil";
		  } else if (WireSize > 290 && WireSize <= 320) {
			  WIRE = "300 Kcmil";
		  } else if (WireSize > 320 && WireSize <= 350) {
			  WIRE = "350 Kcmil";
		  } else if (WireSize > 350 && WireSize <= 380) {
			  WIRE = "400 Kcmil";
		  } else if (WireSize > 380 && WireSize <= 430) {
			  WIRE = "500 Kcmil";
		  } else if (WireSize > 430 && WireSize <= 475) {
			  WIRE = "600 Kcmil";
		  } else if (WireSize > 475 && WireSize <= 520) {
			  WIRE = "700 Kcmil";
		  } else if (WireSize > 520 && WireSize <= 535) {
			  WIRE = "750 Kcmil";
		  } else if (WireSize > 535 && WireSize <= 555) {
			  WIRE = "800 Kcmil";
		  } else if (WireSize > 555 && WireSize <= 585) {
			  WIRE = "900 Kcmil";
		  } else if (WireSize > 585 && WireSize <= 615) {
			  WIRE = "1000 Kcmil";
		  } else if (WireSize > 615 && WireSize <= 665) {
			  WIRE = "1250 Kcmil";
		  } else if (WireSize > 665 && WireSize <= 705) {
			  WIRE = "1500 Kcmil";
		  } else if (WireSize > 705 && WireSize <= 735) {
			  WIRE = "1750 Kcmil";
		  } else if (WireSize > 735 && WireSize <= 750) {
			  WIRE = "2000 Kcmil";
		  }
		  
		  return WIRE ;

	}

	/**
	 * Go back function
	 */
	private void goBack(){

		// The transition override is called right after finish so the closing screen slides out to
		// the right, mirroring the left slide used when opening help.
		finish();
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	
	}

	/**
	 * Button functions
	 */
	public void OnButtonClick(View view) {

		// The branch is chosen by the clicked view's id; ids not listed below do nothing.
		int id = view.getId();
		switch (id) {
			case R.id.entero1: {
				// Instance the new activity
				Intent intent = new Intent(this, MainHelp.class); 
				startActivity(intent);
				// Must follow startActivity directly so the new screen uses these slide animations
				// instead of the default transition.
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				break;
				
			}
			case R.id.button2:{
				// Shows a fixed explanatory dialog for the conductor-count adjustment table. It
				// reads no calculation data, and its only button is OK.
				new MaterialDialog.Builder(this)
						.title("Table 310.15(B)(3)(a)")
						.content("Adjustment Factors for More Than Three Current-Carrying Conductors in a Raceway or Cable can be found in Table 310.15(B)(3)(a)\n Ampacities for conductors rated O to 2000 volts shall be as specified in the Allowable Ampacity Table 310.15(B)(l6) through Table 310.15(B)(19), and Ampacity Table 310.15(B)(20) and Table 310.15(B)(21) as modified by 310.15(B)(l) through (B)(7).\n The temperature correction and adjustment factors shall be permitted to be applied to the ampacity for the temperature rating of the conductor, if the corrected and adjusted ampacity does not exceed the ampacity for the temperature rating of the termination in accordance with the provisions of 110.14(C).")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
						.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();

				break;
			}
			case R.id.button3:{
				// Same dialog style as above, with text about the ambient temperature correction
				// tables.
				new MaterialDialog.Builder(this)
						.title("Ambient Temperature Correction Factors")
						.content("Ambient Temperature Correction Factors can be found in Table 310.15(B)(2)(a), Table 310.15(B)(3)(c)\n Ampacities for conductors rated O to 2000 volts shall be as specified in the Allowable Ampacity Table 310.15(B)(l 6) through Table 310.15(B)( 19), and Ampacity Table 310.15(B)(20) and Table 310.15(B)(21) as modified by 310.15(B)(l) through (B)(7).\n The temperature correction and adjustment factors shall be permitted to be applied to the ampacity for the temperature rating of the conductor, if the corrected and adjusted ampacity does not exceed the ampacity for the temperature rating of the termination in accordance with the provisions of 110.14(C).")
						.positiveText(R.string.ok)
						.positiveColorRes(R.color.material_red_400)
						.titleGravity(GravityEnum.CENTER)
						.titleColorRes(R.color.material_red_400)
						.contentColorRes(android.R.color.white)
						.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
						.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
						.positiveColor(Color.WHITE)
						.theme(Theme.DARK)
						.show();
				break;
			}
		}
	}

	/**
	 * Wraps the default key dispatch so an exception thrown while handling a key is logged instead
	 * of propagating.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try{
			return super.dispatchKeyEvent(event);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Reached only after an exception; returning false reports the event as not handled.
		return false;
		
	}

	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A fixed key/value pair is added before the superclass saves its state, so the saved
		// bundle always holds at least one entry.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyUp(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key is handled on release: the screen closes with the custom animation, and
		// true is returned so the default back handling does not also run.
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK: {
			goBack();
			return true;
			}
		}
		// Keys other than back get the default handling.
		return super.onKeyUp(keyCode, event);
	}
	
}
