/*
 * Sizes the branch circuit for a single motor-compressor from the current typed on screen. The
 * entered current is multiplied by 1.75 and 2.25 and each product is mapped to a protective-device
 * rating string; it is also multiplied by 1.25 and passed through one of six conductor tables,
 * chosen by the temperature and material radio groups. Listeners created in onCreate write
 * MotorCurrent, Temperature and Material and then call FillMinimunAmpere, which reads those fields
 * and writes the three result TextViews. The views must be bound before any recalculation runs.
 * Two help buttons and an example button show fixed explanatory dialogs.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AcMotorCalculation extends AppCompatActivity {


	/**
	 * Ocpd225 and Ocpd175 receive the 225% and 175% protective-device results; both are null until
	 * onCreate binds them.
	 */
	private TextView Ocpd225;
	private TextView AcConductorSize;
	private EditText compressorCurrent;

	private boolean RadioButton3 = true;
	private boolean RadioButton1 = true;
	private boolean RadioButton4;
	private TextView Ocpd175;
	/**
	 * Selects the conductor table column: 0, 1 and 2 pick the 60, 75 and 90 tables in
	 * FillMinimunAmpere; any other value leaves the conductor text unchanged.
	 */
	private int Temperature = 1;
	/**
	 * 0 selects the copper tables and 1 the aluminum tables.
	 */
	private int Material = 0;
	/**
	 * Starts at 24, so the first calculation in onCreate shows "40", "50" and "10 AWG" with the
	 * default Temperature 1 and Material 0.
	 */
	private double MotorCurrent = 24;


	private GoogleApiClient client;

	// Picks the standard OCPD rating at or below the rounded value
	public static String FillMinimunServices(double InputValue) {
		// Compares in whole amperes, so 20.4 rounds to 20 and gives "15", while 20.5 rounds to 21
		// and gives "20".
		double a = round(InputValue, 0);
		String ret = "To Big";
		// Each band is (previous rating, rating] and returns the lower standard rating. For
		// example, 24 × 1.75 = 42 falls in (40,45] and gives "40", and 24 × 2.25 = 54 falls in
		// (50,60] and gives "50".
		if (a >= 0 && a <= 20) {
			return "15";
		} else if (a > 20 && a <= 25) {

			return "20";
		} else if (a > 25 && a <= 30) {

			return "25";
		} else if (a > 30 && a <= 35) {

			return "30";
		} else if (a > 35 && a <= 40) {

			return "35";
		} else if (a > 40 && a <= 45) {

			return "40";
		} else if (a > 45 && a <= 50) {

			return "45";
		} else if (a > 50 && a <= 60) {

			return "50";
		} else if (a > 60 && a <= 70) {

			return "60";
		} else if (a > 70 && a <= 80) {

			return "70";
		} else if (a > 80 && a <= 90) {

			return "80";
		} else if (a > 90 && a <= 100) {

			return "90";
		} else if (a > 100 && a <= 110) {

			return "100";
		} else if (a > 110 && a <= 125) {

			return "110";
		} else if (a > 125 && a <= 150) {

			return "125";
		} else if (a > 150 && a <= 175) {

			return "150";
		} else if (a > 175 && a <= 200) {

			return "175";
		} else if (a > 200 && a <= 225) {

			return "200";
		} else if (a > 225 && a <= 250) {

			return "225";
		} else if (a > 250 && a <= 300) {

			return "250";
		} else if (a > 300 && a <= 350) {

			return "300";
		} else if (a > 350 && a <= 400) {

			return "350";
		} else if (a > 400 && a <= 450) {

			return "400";
		} else if (a > 450 && a <= 500) {

			return "450";
		} else if (a > 500 && a <= 600) {

			return "500";
		} else if (a > 600 && a <= 700) {

			return "600";
		} else if (a > 700 && a <= 800) {

			return "700";
		} else if (a > 800 && a <= 1000) {

			return "800";
		} else if (a > 1000 && a <= 1200) {

			return "1000";
		} else if (a > 1200 && a <= 1600) {

			return "1200";
		} else if (a > 1600 && a <= 2000) {

			return "1600";
		} else if (a > 2000 && a <= 2500) {

			return "2000";
		} else if (a > 2500 && a <= 3000) {

			return "2500";
		} else if (a > 3000 && a <= 4000) {

			return "3000";
		} else if (a > 4000 && a <= 5000) {

			return "4000";
		} else if (a > 5000 && a <= 6000) {

			return "5000";
		} else {
			// Reached for rounded values above 6000 and for negative values, since the first band
			// starts at zero.
			return ret;
		}

	}


	/**
	 * Returns the size for the first band (lower, upper] that contains InputValue, using 60-column
	 * thresholds. An exact boundary such as 30 maps to "10 AWG", and 30.01 maps to "8 AWG". Unlike
	 * FillMinimunServices, the input is not rounded. Values at or below 15, including zero or
	 * negative, give "14 AWG", and values above 555 give "To Big".
	 */
	public static String Table_310_15_B_16_Copper60(Double InputValue) {
		if (InputValue <= 15) {
			return "14 AWG";

		} else if (InputValue > 15 && InputValue <= 20) {
			return "12 AWG";

		} else if (InputValue > 20 && InputValue <= 30) {
			return "10 AWG";

		} else if (InputValue > 30 && InputValue <= 40) {
			return "8 AWG";

		} else if (InputValue > 40 && InputValue <= 55) {
			return "6 AWG";

		} else if (InputValue > 55 && InputValue <= 70) {
			return "4 AWG";

		} else if (InputValue > 70 && InputValue <= 85) {
			return "3 AWG";

		} else if (InputValue > 85 && InputValue <= 95) {
			return "2 AWG";

		} else if (InputValue > 95 && InputValue <= 110) {
			return "1 AWG";

		} else if (InputValue > 110 && InputValue <= 125) {
			return "1/0 AWG";

		} else if (InputValue > 125 && InputValue <= 145) {
			return "2/0 AWG";

		} else if (InputValue > 145 && InputValue <= 165) {
			return "3/0 AWG";

		} else if (InputValue > 165 && InputValue <= 195) {
			return "4/0 AWG";

		} else if (InputValue > 195 && InputValue <= 215) {
			return "250 Kcmil";

		} else if (InputValue > 215 && InputValue <= 240) {
			return "300 Kcmil";

		} else if (InputValue > 240 && InputValue <= 260) {
			return "350 Kcmil";

		} else if (InputValue > 260 && InputValue <= 280) {
			return "400 Kcmil";

		} else if (InputValue > 280 && InputValue <= 320) {
			return "500 Kcmil";

		} else if (InputValue > 320 && InputValue <= 350) {
			return "600 Kcmil";

		} else if (InputValue > 350 && InputValue <= 385) {
			return "700 Kcmil";

		} else if (InputValue > 385 && InputValue <= 400) {
			return "750 Kcmil";

		} else if (InputValue > 400 && InputValue <= 410) {
			return "800 Kcmil";

		} else if (InputValue > 410 && InputValue <= 435) {
			return "900 Kcmil";

		} else if (InputValue > 435 && InputValue <= 455) {
			return "1000 Kcmil";

		} else if (InputValue > 455 && InputValue <= 495) {
			return "1250 Kcmil";

		} else if (InputValue > 495 && InputValue <= 525) {
			return "1500 Kcmil";

		} else if (InputValue > 525 && InputValue <= 545) {
			return "1750 Kcmil";

		} else if (InputValue > 545 && InputValue <= 555) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}

	}

	/**
	 * Same band scheme with 75-column thresholds, up to 665. The default 24 A × 1.25 = 30 falls in
	 * (25,35] and gives "10 AWG", matching the example dialog.
	 */
	public static String Table_310_15_B_16_Copper_75(Double InputValue) {
		if (InputValue <= 20) {
			return "14 AWG";

		} else if (InputValue > 20 && InputValue <= 25) {
			return "12 AWG";

		} else if (InputValue > 25 && InputValue <= 35) {
			return "10 AWG";

		} else if (InputValue > 35 && InputValue <= 50) {
			return "8 AWG";

		} else if (InputValue > 50 && InputValue <= 65) {
			return "6 AWG";

		} else if (InputValue > 65 && InputValue <= 85) {
			return "4 AWG";

		} else if (InputValue > 85 && InputValue <= 100) {
			return "3 AWG";

		} else if (InputValue > 100 && InputValue <= 115) {
			return "2 AWG";

		} else if (InputValue > 115 && InputValue <= 130) {
			return "1 AWG";

		} else if (InputValue > 130 && InputValue <= 150) {
			return "1/0 AWG";

		} else if (InputValue > 150 && InputValue <= 175) {
			return "2/0 AWG";

		} else if (InputValue > 175 && InputValue <= 200) {
			return "3/0 AWG";

		} else if (InputValue > 200 && InputValue <= 230) {
			return "4/0 AWG";

		} else if (InputValue > 230 && InputValue <= 255) {
			return "250 Kcmil";

		} else if (InputValue > 255 && InputValue <= 285) {
			return "300 Kcmil";

		} else if (InputValue > 285 && InputValue <= 310) {
			return "350 Kcmil";

		} else if (InputValue > 310 && InputValue <= 335) {
			return "400 Kcmil";

		} else if (InputValue > 335 && InputValue <= 380) {
			return "500 Kcmil";

		} else if (InputValue > 380 && InputValue <= 420) {
			return "600 Kcmil";

		} else if (InputValue > 420 && InputValue <= 460) {
			return "700 Kcmil";

		} else if (InputValue > 460 && InputValue <= 475) {
			return "750 Kcmil";

		} else if (InputValue > 475 && InputValue <= 490) {
			return "800 Kcmil";

		} else if (InputValue > 490 && InputValue <= 520) {
			return "900 Kcmil";

		} else if (InputValue > 520 && InputValue <= 545) {
			return "1000 Kcmil";

		} else if (InputValue > 545 && InputValue <= 590) {
			return "1250 Kcmil";

		} else if (InputValue > 590 && InputValue <= 625) {
			return "1500 Kcmil";

		} else if (InputValue > 625 && InputValue <= 650) {
			return "1750 Kcmil";

		} else if (InputValue > 650 && InputValue <= 665) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}

	}

	/**
	 * Same band scheme with 90-column thresholds, up to 750; 30 A falls in (25,30] and gives "12
	 * AWG".
	 */
	public static String Table_310_15_B_16_Copper_90(Double InputValue) {
		if (InputValue <= 25) {
			return "14 AWG";

		} else if (InputValue > 25 && InputValue <= 30) {
			return "12 AWG";

		} else if (InputValue > 30 && InputValue <= 40) {
			return "10 AWG";

		} else if (InputValue > 40 && InputValue <= 55) {
			return "8 AWG";

		} else if (InputValue > 55 && InputValue <= 75) {
			return "6 AWG";

		} else if (InputValue > 75 && InputValue <= 95) {
			return "4 AWG";

		} else if (InputValue > 95 && InputValue <= 115) {
			return "3 AWG";

		} else if (InputValue > 115 && InputValue <= 130) {
			return "2 AWG";

		} else if (InputValue > 130 && InputValue <= 145) {
			return "1 AWG";

		} else if (InputValue > 145 && InputValue <= 170) {
			return "1/0 AWG";

		} else if (InputValue > 170 && InputValue <= 195) {
			return "2/0 AWG";

		} else if (InputValue > 195 && InputValue <= 225) {
			return "3/0 AWG";

		} else if (InputValue > 225 && InputValue <= 260) {
			return "4/0 AWG";

		} else if (InputValue > 260 && InputValue <= 290) {
			return "250 Kcmil";

		} else if (InputValue > 290 && InputValue <= 320) {
			return "300 Kcmil";

		} else if (InputValue > 320 && InputValue <= 350) {
			return "350 Kcmil";

		} else if (InputValue > 350 && InputValue <= 380) {
			return "400 Kcmil";

		} else if (InputValue > 380 && InputValue <= 430) {
			return "500 Kcmil";

		} else if (InputValue > 430 && InputValue <= 475) {
			return "600 Kcmil";

		} else if (InputValue > 475 && InputValue <= 520) {
			return "700 Kcmil";

		} else if (InputValue > 520 && InputValue <= 535) {
			return "750 Kcmil";

		} else if (InputValue > 535 && InputValue <= 555) {
			return "800 Kcmil";

		} else if (InputValue > 555 && InputValue <= 585) {
			return "900 Kcmil";

		} else if (InputValue > 585 && InputValue <= 615) {
			return "1000 Kcmil";

		} else if (InputValue > 615 && InputValue <= 665) {
			return "1250 Kcmil";

		} else if (InputValue > 665 && InputValue <= 705) {
			return "1500 Kcmil";

		} else if (InputValue > 705 && InputValue <= 735) {
			return "1750 Kcmil";

		} else if (InputValue > 735 && InputValue <= 750) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}


	}


	/**
	 * Aluminum, 60 column: the smallest size returned is "12 AWG", for 15 or less. 30 A falls in
	 * (25,35] and gives "8 AWG", and values above 470 give "To Big".
	 */
	public static String Table_310_15_B_16_Alumunum60(Double InputValue) {
		if (InputValue <= 15) {
			return "12 AWG";

		} else if (InputValue > 15 && InputValue <= 25) {
			return "10 AWG";

		} else if (InputValue > 25 && InputValue <= 35) {
			return "8 AWG";

		} else if (InputValue > 35 && InputValue <= 40) {
			return "6 AWG";

		} else if (InputValue > 40 && InputValue <= 55) {
			return "4 AWG";

		} else if (InputValue > 55 && InputValue <= 65) {
			return "3 AWG";

		} else if (InputValue > 65 && InputValue <= 75) {
			return "2 AWG";

		} else if (InputValue > 75 && InputValue <= 85) {
			return "1 AWG";

		} else if (InputValue > 85 && InputValue <= 100) {
			return "1/0 AWG";

		} else if (InputValue > 100 && InputValue <= 115) {
			return "2/0 AWG";

		} else if (InputValue > 115 && InputValue <= 130) {
			return "3/0 AWG";

		} else if (InputValue > 130 && InputValue <= 150) {
			return "4/0 AWG";

		} else if (InputValue > 150 && InputValue <= 170) {
			return "250 Kcmil";

		} else if (InputValue > 170 && InputValue <= 195) {
			return "300 Kcmil";

		} else if (InputValue > 195 && InputValue <= 210) {
			return "350 Kcmil";

		} else if (InputValue > 210 && InputValue <= 225) {
			return "400 Kcmil";

		} else if (InputValue > 225 && InputValue <= 260) {
			return "500 Kcmil";

		} else if (InputValue > 260 && InputValue <= 285) {
			return "600 Kcmil";

		} else if (InputValue > 285 && InputValue <= 315) {
			return "700 Kcmil";

		} else if (InputValue > 315 && InputValue <= 320) {
			return "750 Kcmil";

		} else if (InputValue > 320 && InputValue <= 330) {
			return "800 Kcmil";

		} else if (InputValue > 330 && InputValue <= 355) {
			return "900 Kcmil";

		} else if (InputValue > 355 && InputValue <= 375) {
			return "1000 Kcmil";

		} else if (InputValue > 375 && InputValue <= 405) {
			return "1250 Kcmil";

		} else if (InputValue > 405 && InputValue <= 435) {
			return "1500 Kcmil";

		} else if (InputValue > 435 && InputValue <= 455) {
			return "1750 Kcmil";

		} else if (InputValue > 455 && InputValue <= 470) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}

	}

	/**
	 * Aluminum, 75 column: 30 A falls in (20,30] and gives "10 AWG", and values above 560 give "To
	 * Big".
	 */
	public static String Table_310_15_B_16_Alumunum75(Double InputValue) {
		if (InputValue <= 20) {
			return "12 AWG";

		} else if (InputValue > 20 && InputValue <= 30) {
			return "10 AWG";

		} else if (InputValue > 30 && InputValue <= 40) {
			return "8 AWG";

		} else if (InputValue > 40 && InputValue <= 50) {
			return "6 AWG";

		} else if (InputValue > 50 && InputValue <= 65) {
			return "4 AWG";

		} else if (InputValue > 65 && InputValue <= 75) {
			return "3 AWG";

		} else if (InputValue > 75 && InputValue <= 90) {
			return "2 AWG";

		} else if (InputValue > 90 && InputValue <= 100) {
			return "1 AWG";

		} else if (InputValue > 100 && InputValue <= 120) {
			return "1/0 AWG";

		} else if (InputValue > 120 && InputValue <= 135) {
			return "2/0 AWG";

		} else if (InputValue > 135 && InputValue <= 155) {
			return "3/0 AWG";

		} else if (InputValue > 155 && InputValue <= 180) {
			return "4/0 AWG";

		} else if (InputValue > 180 && InputValue <= 205) {
			return "250 Kcmil";

		} else if (InputValue > 205 && InputValue <= 230) {
			return "300 Kcmil";

		} else if (InputValue > 230 && InputValue <= 250) {
			return "350 Kcmil";

		} else if (InputValue > 250 && InputValue <= 270) {
			return "400 Kcmil";

		} else if (InputValue > 270 && InputValue <= 310) {
			return "500 Kcmil";

		} else if (InputValue > 310 && InputValue <= 340) {
			return "600 Kcmil";

		} else if (InputValue > 340 && InputValue <= 375) {
			return "700 Kcmil";

		} else if (InputValue > 375 && InputValue <= 385) {
			return "750 Kcmil";

		} else if (InputValue > 385 && InputValue <= 395) {
			return "800 Kcmil";

		} else if (InputValue > 395 && InputValue <= 425) {
			return "900 Kcmil";

		} else if (InputValue > 425 && InputValue <= 445) {
			return "1000 Kcmil";

		} else if (InputValue > 445 && InputValue <= 485) {
			return "1250 Kcmil";

		} else if (InputValue > 485 && InputValue <= 520) {
			return "1500 Kcmil";

		} else if (InputValue > 520 && InputValue <= 545) {
			return "1750 Kcmil";

		} else if (InputValue > 545 && InputValue <= 560) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}

	}

	/**
	 * Aluminum, 90 column: 30 A falls in (25,35] and gives "10 AWG", and values above 630 give "To
	 * Big".
	 */
	public static String Table_310_15_B_16_Alumunum90(Double InputValue) {
		if (InputValue <= 25) {
			return "12 AWG";

		} else if (InputValue > 25 && InputValue <= 35) {
			return "10 AWG";

		} else if (InputValue > 35 && InputValue <= 45) {
			return "8 AWG";

		} else if (InputValue > 45 && InputValue <= 55) {
			return "6 AWG";

		} else if (InputValue > 55 && InputValue <= 75) {
			return "4 AWG";

		} else if (InputValue > 75 && InputValue <= 85) {
			return "3 AWG";

		} else if (InputValue > 85 && InputValue <= 100) {
			return "2 AWG";

		} else if (InputValue > 100 && InputValue <= 115) {
			return "1 AWG";

		} else if (InputValue > 115 && InputValue <= 135) {
			return "1/0 AWG";

		} else if (InputValue > 135 && InputValue <= 150) {
			return "2/0 AWG";

		} else if (InputValue > 150 && InputValue <= 175) {
			return "3/0 AWG";

		} else if (InputValue > 175 && InputValue <= 205) {
			return "4/0 AWG";

		} else if (InputValue > 205 && InputValue <= 230) {
			return "250 Kcmil";

		} else if (InputValue > 230 && InputValue <= 260) {
			return "300 Kcmil";

		} else if (InputValue > 260 && InputValue <= 280) {
			return "350 Kcmil";

		} else if (InputValue > 280 && InputValue <= 305) {
			return "400 Kcmil";

		} else if (InputValue > 305 && InputValue <= 350) {
			return "500 Kcmil";

		} else if (InputValue > 350 && InputValue <= 385) {
			return "600 Kcmil";

		} else if (InputValue > 385 && InputValue <= 425) {
			return "700 Kcmil";

		} else if (InputValue > 425 && InputValue <= 435) {
			return "750 Kcmil";

		} else if (InputValue > 435 && InputValue <= 445) {
			return "800 Kcmil";

		} else if (InputValue > 445 && InputValue <= 480) {
			return "900 Kcmil";

		} else if (InputValue > 480 && InputValue <= 500) {
			return "1000 Kcmil";

		} else if (InputValue > 500 && InputValue <= 545) {
			return "1250 Kcmil";

		} else if (InputValue > 545 && InputValue <= 585) {
			return "1500 Kcmil";

		} else if (InputValue > 585 && InputValue <= 615) {
			return "1750 Kcmil";

		} else if (InputValue > 615 && InputValue <= 630) {
			return "2000 Kcmil";

		} else {
			return "To Big";
		}

	}

	/**
	 * Closes the screen; the slide animation is set right after finish so it applies to this exit
	 * transition.
	 */
	private void goBack() {
		this.finish();
		this.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

	/**
	 * Rounds half-up to the given number of decimal places. FillMinimunServices uses places = 0 to
	 * get whole amperes.
	 */
	public static double round(double value, int places) {
		// A negative scale is rejected before any BigDecimal work.
		if (places < 0) throw new IllegalArgumentException();

		// new BigDecimal(double) keeps the exact binary value of the double rather than its
		// printed decimal, so a halfway case rounds according to the stored value. NaN or infinite
		// input throws NumberFormatException here.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Recomputes all three results from MotorCurrent, Temperature and Material and writes them
	 * into the bound TextViews. Every path returns "N/A", so callers use it only for its side
	 * effects. It must not run before onCreate has assigned the views.
	 */
	public String FillMinimunAmpere() {

		double i;
		// 175% of the motor current, turned into the next lower standard rating by
		// FillMinimunServices.
		i = MotorCurrent * 1.75;
		Ocpd175.setText(FillMinimunServices(i));
		Log.v("Material", Double.toString(Material));
		// 225% figure; it is computed and shown regardless of whether the 175% rating would be
		// enough.
		i = MotorCurrent * 2.25;
		Ocpd225.setText(FillMinimunServices(i));
		Log.v("Temperature", Double.toString(Temperature));
		// The outer switch picks the temperature column and the inner switch picks the material.
		// Each case scales the current by 1.25 before the table lookup, so 24 A looks up 30.
		switch (Temperature) {
			case 0:
				switch (Material) {
					case 0:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Copper60(i));
						return "N/A";
					case 1:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Alumunum60(i));
						return "N/A";
				}
				// Reached only when Material is neither 0 nor 1; the conductor text then keeps its
				// previous value.
				break;

			case 1:
				switch (Material) {
					case 0:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Copper_75(i));
						return "N/A";
					case 1:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Alumunum75(i));
						return "N/A";
				}
				break;
			case 2:
				switch (Material) {
					case 0:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Copper_90(i));
						return "N/A";
					case 1:
						i = MotorCurrent * 1.25;
						AcConductorSize.setText(Table_310_15_B_16_Alumunum90(i));
						return "N/A";
				}
				break;
		}


		// Reached when Temperature is outside 0 to 2; only the two protective-device results were
		// updated.
		return "N/A";


	}


	/**
	 * Shows a fixed worked example for 24 A; it does not read the current inputs.
	 */
	public void OnClick(View v) {

		MaterialDialog dialog = new MaterialDialog.Builder(this)
				.title("Air-Conditioning and Refrigeration Equipment")
				.content("Determine conductor size @ 75A°C and OCPD for a 24A motor compressor connected to a 240V circuit?\n" +
						"\n" +
						"24A X 1.25 = 30A, 10 AWG, rated 30A at 75A°C Table 310.15(B)(16)\n" +
						"branch circuit protection 240.6(A) and 440.22(A)\n" +
						"24A X 1.75 = 42A, next size down = 40A\n" +
						"if 40A short circuit and ground fault OCPD cannot carry the starting current, size the OCPD up to 225% of the equipment load current rating.\n" +
						"24A X 2.25 = 54A, next size down 50A")
				.positiveText(R.string.ok).positiveColorRes(R.color.material_red_400)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
				.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
				.positiveColor(Color.WHITE)
				.theme(Theme.DARK)
				.show();


	}


	// Truncates input to at most MAX_BEFORE_POINT integer digits and MAX_DECIMAL fraction digits
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT,
								 int MAX_DECIMAL) {
		// The caller only passes non-empty text, because charAt(0) would throw on an empty string.
		// A leading dot becomes "0.", so ".5" turns into "0.5".
		if (str.charAt(0) == '.')
			str = "0" + str;
		int max = str.length();

		StringBuilder rFinal = new StringBuilder();
		boolean after = false;
		int i = 0, up = 0, decimal = 0;
		char t;
		// Copies characters one by one and stops at the first one that would exceed a limit,
		// returning the prefix built so far. With limits 4 and 2, "12345.6" gives "1234" and
		// "12.345" gives "12.34".
		while (i < max) {
			t = str.charAt(i);
			// Every character other than '.' before the first dot counts as an integer digit,
			// whatever it is.
			if (t != '.' && after == false) {
				up++;
				if (up > MAX_BEFORE_POINT)
					return rFinal.toString();
			} else if (t == '.') {
				after = true;

			} else {
				// Characters after the first dot count toward MAX_DECIMAL.
				decimal++;
				if (decimal > MAX_DECIMAL)
					return rFinal.toString();
			}
			rFinal.append(t);
			++i;
		}
		return rFinal.toString();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Any exception thrown while the framework dispatches the key is printed, and the event is
		// reported as not handled.
		try {
			return super.dispatchKeyEvent(event);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}

	/**
	 * Chooses a fixed code-text dialog by the id of the tapped view. ButtonHelp shows the
	 * conductor rule, ButtonHelp1 shows the protective-device rule, and any other id shows
	 * nothing.
	 */
	@SuppressLint("InflateParams")
	public void onClickHelp(View v) {

		try {

			// Builds an AlertDialog from the help layout with white title and message text and a
			// Close button that does nothing beyond dismissing.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = (LayoutInflater) getApplicationContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View dialogLayout = inflater.inflate(
					R.layout.loadcalculationhelp, null);
			TextView TitleOfDialog = (TextView) dialogLayout
					.findViewById(R.id.textViewTitle);
			TitleOfDialog.setTextColor(Color.WHITE);
			TextView MesageOfDialog = (TextView) dialogLayout
					.findViewById(R.id.textViewMsg);
			MesageOfDialog.setTextColor(Color.WHITE);

			builder.setNegativeButton("Close",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});

			builder.setView(dialogLayout);
			AlertDialog Dialog = builder.create();
			Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Each MaterialDialog is shown immediately by show(), independently of the AlertDialog
			// built above.
			switch (v.getId()) {

				case R.id.ButtonHelp:

					MaterialDialog BranchCircuitProtection = new MaterialDialog.Builder(this)
							.title("40.32 Single Motor-Compressor")
							.content("440.32 Single Motor-Compressor. Branch-circuit conductors supplying a single motor-compressor shall have an ampacity not less than 125 percent of either the motor-compressor rated-load current or the branchcircuit selection current, whichever is greater.\n" +
									"For a wye-start, delta-run connected motor-compressor, the selection of branch-circuit conductors between the controller and the motor-compressor shall be permitted to be based on 72 percent of either the motor-compressor rated load current or the branch-circuit selection current, whicheveris greater.\n" +
									"Informational Note: The individual motor circuit conductors of wye-start, delta-run connected motor-compressors carry 58 percent of the rated load current. The multiplier of 72 percent is obtained by multiplying 58 percent by 1.25")
							.positiveText(R.string.ok).positiveColorRes(R.color.material_red_400)
							.titleGravity(GravityEnum.CENTER)
							.titleColorRes(R.color.material_red_400)
							.contentColorRes(android.R.color.white)
							.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
							.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
							.positiveColor(Color.WHITE)
							.theme(Theme.DARK)
							.show();
					break;

				case R.id.ButtonHelp1:

					MaterialDialog dialogocpd = new MaterialDialog.Builder(this)
							.title("440.22(A) Rating or Setting for Individual Motor-Compressor")
							.content("(A) Rating or Setting for Individual Motor-Compressor.\n" +
									"The motor-compressor branch-circuit short-circuit and ground-fault protective device shall be capable of carrying the starting current of the motor. A protective device having a rating or setting not exceeding 175 percent of the motorcompressor rated-load current or branch-circuit selection current, whichever is greater, shall be permitted, provided that, where the protection specified is not sufficient for the starting current of the motor, the rating or setting shall be permitted to be increased but shall not exceed 225 percent of the motor rated-load current or branch-circuit selection current, whichever is greater.\n" +
									"Exception: The rating of the branch-circuit short-circuit and ground-fault protective device shall not be required to be less than 15 amperes.")
							.positiveText(R.string.ok).positiveColorRes(R.color.material_red_400)
							.titleGravity(GravityEnum.CENTER)
							.titleColorRes(R.color.material_red_400)
							.contentColorRes(android.R.color.white)
							.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
							.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
							.positiveColor(Color.WHITE)
							.theme(Theme.DARK)
							.show();
					break;
				default:
					break;
			}

			// Styles the AlertDialog's negative button. Any exception here or earlier ends in the
			// empty catch below, after the chosen MaterialDialog has already been shown.
			Button Neutral = (Button) Dialog.findViewById(android.R.id.button2);
			Dialog.findViewById(android.R.id.button2).setBackgroundResource(
					R.drawable.custom_button_red);
			Neutral.setTextColor(Color.WHITE);

		} catch (Exception ex) {
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ac_motor_calculation);
		// Orientation is left free when IsTabletDevice.isTabletDevice returns true; otherwise it
		// is fixed to portrait.
		setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
				ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// These views must be found before the listeners and the final FillMinimunAmpere call,
		// which write to them.
		Ocpd175 = (TextView) findViewById(R.id.ocpd175);
		Ocpd225 = (TextView) findViewById(R.id.ocpd225);
		AcConductorSize = (TextView) findViewById(R.id.branchCircuitCunductor);
		compressorCurrent = (EditText) findViewById(R.id.compresorCurrent);
		// Recalculates on every edit of the current field, after the text has changed.
		compressorCurrent.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				try {
					// An emptied field shows a required-field error and blanks all three results
					// instead of computing.
					if (compressorCurrent.getText().toString().length() == 0) {
						compressorCurrent.setError("Field is required!");
						Ocpd175.setText("");
						Ocpd225.setText("");
						AcConductorSize.setText("");

					} else {
						String A1 = compressorCurrent.getText().toString();
						if (A1.isEmpty()) {
							return;
						}
						// Limits the input to 4 integer digits and 2 decimals before parsing. For
						// example, typing "12345" computes with 1234.
						String currentV2 = PerfectDecimal(A1, 4, 2);
						DecimalFormat df = new DecimalFormat("#.");
						df.setRoundingMode(RoundingMode.CEILING);
						// Text that parseDouble cannot read throws into the catch below, so the
						// results keep their previous values.
						MotorCurrent = Double.parseDouble(currentV2);
						FillMinimunAmpere();
						// Writes the trimmed text back and moves the cursor to the end. The
						// setText call fires this watcher again, but the text then equals its
						// trimmed form, so it is written only once.
						if (!currentV2.equals(A1)) {

							compressorCurrent.setText(currentV2);
							int pos = compressorCurrent.getText().length();
							compressorCurrent.setSelection(pos);
						}

					}

				} catch (Exception ex) {
					// Exceptions from parsing or recalculating are printed and otherwise ignored.
					ex.printStackTrace();

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

		});

		// Builds a Google API client with the App Indexing API and keeps it in client.
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API)
				.build();
		final RadioGroup radioTemperatureRatting = (RadioGroup) findViewById(R.id.temperatureRatting);

		radioTemperatureRatting
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {

						// Maps the checked radio id to a Temperature index, and the change is
						// applied at once by the recalculation below.
						switch (arg1) {
							case R.id.radio0:
								Temperature = 0;
								break;
							case R.id.radio1:
								Temperature = 1;
								break;
							case R.id.radio2:
								Temperature = 2;
								break;
							// An unrecognised id, such as -1 when the group is cleared, returns
							// without changing Temperature or recalculating.
							default:
								return;
						}
						FillMinimunAmpere();
					}
				});

		final RadioGroup radioConductorMaterial = (RadioGroup) findViewById(R.id.ConductorMaterial);

		radioConductorMaterial
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {

						// The aluminum button sets 1 and the copper button sets 0, matching the
						// inner switches in FillMinimunAmpere.
						switch (arg1) {
							case R.id.radioButtonAluminum:
								Material = 1;
								break;
							case R.id.radioButtonCopper:
								Material = 0;
								break;
							// An unrecognised id leaves Material unchanged and skips the
							// recalculation.
							default:
								return;
						}
						FillMinimunAmpere();
					}
				});

		// Fills the results from the field defaults before the user types anything.
		FillMinimunAmpere();

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key is consumed here and closes the screen with the slide animation from
		// goBack; other keys go to the superclass.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				goBack();
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores a fixed key/value pair in the Bundle before the superclass saves its own state;
		// nothing in this class reads it back.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

}
