/*
 * Builds, at startup, a read-only table of wire gauge sizes with their diameter in millimetres and
 * cross-sectional area in square millimetres, filled in code rather than from the layout. onCreate
 * inflates the layout, picks the orientation policy by device class, then calls init, which adds
 * one header row and then 44 data rows to the TableLayout found in that layout. The Back key is
 * handled in onKeyUp, which closes the screen through goBack with a sliding exit animation. Key
 * dispatch swallows exceptions, and saved state always gets one extra fixed entry.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

/**
 * Holds no fields; every view it shows is created in init and kept only by the view hierarchy.
 */
public class Derating extends Activity {
	/**
	 * Order matters: setContentView must run before init, because init looks up the table by id in
	 * the inflated layout and would get null otherwise.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.derating);
		// Tablets may rotate freely; other devices are locked to portrait.
		if(IsTabletDevice.isTabletDevice(this))
			Derating.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		else
			Derating.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		// Runs on every creation, so after a recreation (for example a rotation on a tablet) the
		// table is built again from scratch rather than restored.
		init();
	}

	/**
	 * Closes the screen with a slide-to-the-right exit; overridePendingTransition is called right
	 * after finish so the animation applies to this closing transition instead of the platform
	 * default.
	 */
	private void goBack()
	{
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	/**
	 * Back is caught on key release and returns true, so the event counts as handled and the
	 * superclass's default Back handling is skipped; every other key goes to the superclass
	 * unchanged.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent msg)
	{        
		if ( keyCode == KeyEvent.KEYCODE_BACK)
		{
			goBack();
			return true;
		}

		return super.onKeyUp(keyCode, msg);
	}

	/**
	 * Any exception thrown while the framework dispatches a key event is caught and printed to the
	 * stack trace output, and the event is then reported as unhandled by returning false, so the
	 * exception does not propagate out of this method.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return super.dispatchKeyEvent(event);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * workaround for bug 19917
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The fixed key and value go into the bundle before super.onSaveInstanceState, so the
		// bundle holds at least this entry when the superclass writes its own view state; nothing
		// in this class reads the entry back.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Builds the whole table: one header row with three labels, then one row per gauge with three
	 * cells (gauge, diameter, area), each appended to the TableLayout in order, so the on-screen
	 * order is exactly the order of the switch cases. Rows are appended to whatever table_main
	 * already holds, so calling init a second time would add a second copy.
	 */
	private void init()
	{
		TableLayout tblLayout = null;
		TableRow tblRow = null;		
		TextView textView = null;
		// table_main must be a TableLayout in R.layout.derating; a missing id gives null and the
		// first addView throws, and a different view type fails this cast.
		tblLayout = (TableLayout)findViewById(R.id.table_main);
		tblRow = new TableRow(this);
		Resources resource =  getResources();
		// Only the header row gets the steel_blue background; data rows set none, so only their
		// cell drawable shows.
		tblRow.setBackgroundColor(resource.getColor(R.color.steel_blue));
		// One Drawable object is loaded once and set as the background of every header and data
		// cell, rather than being loaded again per cell.
		Drawable shape = resource.getDrawable(R.drawable.cellshape);
		textView = new TextView(this);
		// setTextSize with a bare number uses scaled pixels, so the header labels follow the
		// user's font size setting; data cells never call it and keep the TextView default size.
		textView.setTextSize(20);
		textView.setText(" AWG # ");
		textView.setBackground(shape);
		textView.setTextColor(Color.BLACK);
		// Cells are added left to right, so the add order fixes the column order: gauge, diameter,
		// area. Data rows below must add their cells in the same order to line up under these
		// labels.
		tblRow.addView(textView);
		textView = new TextView(this);
		textView.setTextSize(20);
		textView.setText(" Diameter(mm) ");
		textView.setBackground(shape);
		textView.setTextColor(Color.BLACK);
		tblRow.addView(textView);
		textView = new TextView(this);
		textView.setTextSize(20);
		textView.setText(" Area(mm2) ");
		textView.setBackground(shape);
		textView.setTextColor(Color.BLACK);
		tblRow.addView(textView);
		// Added before the loop, the header is the first row of the table.
		tblLayout.addView(tblRow);

		// The bound 44 must equal the number of switch cases (0 to 43); raising it without adding
		// a case would append rows with no cells, since the switch has no default. Rows run from
		// the largest conductor to the smallest.
		for(int i = 0; i< 44; i++)
		{
			// A fresh row and three fresh TextViews are needed on each pass because a view can
			// have only one parent; reusing one from an earlier row would make addView throw.
			tblRow = new TableRow(this);
			TextView textView1 = new TextView(this);
			textView1.setBackground(shape);
			TextView textView2 = new TextView(this);
			textView2.setBackground(shape);
			TextView textview3 = new TextView(this);
			textview3.setBackground(shape);
			// Index i selects one hard-coded gauge row. The first four cases are the aught sizes
			// written both ways, such as 0000 and 4/0; from case 4 on, the gauge label is i − 3,
			// so i = 13 shows gauge 10. Each area equals π·(d/2)² for the diameter in the same
			// row: 11.6840 mm gives radius 5.842, squared 34.129, times π ≈ 107.219, matching
			// 107.2193.
			switch(i)
			{
			// Largest size in the table. In every case the three cells get the same black,
			// centered styling; only the strings differ.
			case 0:	
				textView1.setText("0000 (4/0) ");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("11.6840 ");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);
				textview3.setText("107.2193 ");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Diameter drops by a near-constant ratio per step: 11.6840 / 10.4049 ≈ 1.1229. Area
			// check: radius 5.20245, squared 27.0655, times π ≈ 85.029, listed as 85.0288.
			case 1:
				textView1.setText("000 (3/0) ");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("10.4049 ");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);
				textview3.setText("85.0288 ");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 2:
				textView1.setText("00 (2/0) ");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("9.2658 ");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("67.4309 ");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 3:
				textView1.setText("0 (1/0) ");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("8.2515 ");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("53.4751 ");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// First numbered gauge: label "1" comes from i = 4, since 4 − 3 = 1. Unlike the aught
			// rows above, these strings carry no trailing space. Area check: 7.3481 / 2 = 3.67405,
			// squared 13.4986, times π ≈ 42.407.
			case 4:
				textView1.setText("1");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("7.3481");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("42.4077");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 5:
				textView1.setText("2");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("6.5437");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("33.6308");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 6:
				textView1.setText("3");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("5.8273");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("26.6705");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Diameters halve about every six gauges: gauge 4 here is 5.1894 mm and gauge 10 (case
			// 13) is 2.5882 mm, a ratio near 2.005.
			case 7:
				textView1.setText("4");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("5.1894");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("21.1506");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 8:
				textView1.setText("5");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("4.6213");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("16.7732");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 9:
				textView1.setText("6");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("4.1154");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("13.3018");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 10:
				textView1.setText("7");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("3.6649");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("10.5488");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 11:
				textView1.setText("8");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("3.2636");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("8.3656");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 12:
				textView1.setText("9");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("2.9064");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("6.6342");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Gauge 10 (i = 13): 2.5882 / 2 = 1.2941, squared 1.67469, times π ≈ 5.2611, shown as
			// 5.2612. Area halves about every three gauges: gauge 13 (case 16) shows 2.6240.
			case 13:
				textView1.setText("10");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("2.5882");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("5.2612");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 14:
				textView1.setText("11");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("2.3048");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("4.1723");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 15:
				textView1.setText("12");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("2.0525");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("3.3088");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 16:
				textView1.setText("13");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.8278");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("2.6240");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 17:
				textView1.setText("14");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.6277");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("2.0809");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 18:
				textView1.setText("15");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.4495");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("1.6502");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Gauge 16: 1.2908 / 2 = 0.6454, squared 0.41654, times π ≈ 1.3086, within rounding of
			// the listed 1.3087.
			case 19:
				textView1.setText("16");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.2908");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("1.3087");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 20:
				textView1.setText("17");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.1495");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("1.0378");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 21:
				textView1.setText("18");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("1.0237");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.8230");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 22:
				textView1.setText("19");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.9116");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.6527");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Gauge 20: radius 0.4059, squared 0.164755, times π ≈ 0.5176, as listed.
			case 23:
				textView1.setText("20");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.8118");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.5176");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 24:
				textView1.setText("21");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.7229");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.4105");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 25:
				textView1.setText("22");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.6438");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.3255");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 26:
				textView1.setText("23");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.5733");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.2582");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 27:
				textView1.setText("24");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.5106");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.2047");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 28:
				textView1.setText("25");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.4547");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.1624");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 29:
				textView1.setText("26");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.4049");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.1288");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 30:
				textView1.setText("27");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.3606");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.1021");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Gauge 28 (i = 31): radius 0.16055, squared 0.025776, times π ≈ 0.0810, as listed.
			case 31:
				textView1.setText("28");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.3211");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0810");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 32:
				textView1.setText("29");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.2859");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0642");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 33:
				textView1.setText("30");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.2546");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0509");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 34:
				textView1.setText("31");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.2268");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0404");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 35:
				textView1.setText("32");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.2019");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0320");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 36:
				textView1.setText("33");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1798");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0254");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 37:
				textView1.setText("34");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1601");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0201");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 38:
				textView1.setText("35");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1426");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0160");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 39:
				textView1.setText("36");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1270");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0127");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 40:
				textView1.setText("37");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1131");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0100");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 41:
				textView1.setText("38");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.1007");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0080");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			case 42:
				textView1.setText("39");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.0897");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0063");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			// Last and smallest size, gauge 40 (i = 43, 43 − 3 = 40): radius 0.03995, squared
			// 0.001596, times π ≈ 0.0050. Areas keep four decimals here even though only two
			// significant digits remain.
			case 43:
				textView1.setText("40");
				textView1.setTextColor(Color.BLACK);
				textView1.setGravity(Gravity.CENTER);
				tblRow.addView(textView1);
				textView2.setText("0.0799");
				textView2.setTextColor(Color.BLACK);
				textView2.setGravity(Gravity.CENTER);
				tblRow.addView(textView2);	
				textview3.setText("0.0050");
				textview3.setTextColor(Color.BLACK);
				textview3.setGravity(Gravity.CENTER);
				tblRow.addView(textview3);
				break;
			}
			// Runs after the switch for every i, so each row is attached whether or not a case
			// added cells to it.
			tblLayout.addView(tblRow);		
		}

	}
}
