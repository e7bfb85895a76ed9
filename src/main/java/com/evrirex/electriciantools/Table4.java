/*
 * Shows a fixed grid of 13 rows by 6 columns of size labels, dimensions and areas, filled from one
 * of twelve hard-coded data sets chosen by an entry of the insulation_array string resource and
 * one of five fill percentages. onCreate binds every row layout and cell, wires the two buttons to
 * popup menus and draws the default grid once. Each menu choice stores its index in flagone or
 * flagtwo through pickConduitType or pickFillPercent, and both then call doCalculations to rewrite
 * the grid from those two fields alone. Pressing back finishes the activity with a slide
 * animation.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

/**
 * All state lives in view references plus two int selectors; nothing is computed at run time, so
 * every number shown comes from a string literal in doCalculations.
 */
public class Table4 extends AppCompatActivity{
	
	/**
	 * Menu labels for the first button, loaded from resources inside buttonone's click handler; it
	 * stays null until that button has been tapped once, and pickConduitType reads it by index.
	 */
	String[] insulation;
	/**
	 * The two selector buttons; their text is rewritten by pickConduitType and pickFillPercent to
	 * echo the current choice.
	 */
	private Button buttonone;
	private Button buttontwo;
	/**
	 * Header labels that onCreate fills with area unit text using a superscript 2.
	 */
	private TextView milimiter;
	private TextView inches;
	/**
	 * Grid cells named Col<row>_<column>, rows 0 to 12 and columns 1 to 6. In the data, columns 1
	 * and 2 hold size labels, column 4 equals column 3 divided by 25.4, column 5 equals the area
	 * of a circle whose diameter is column 3, and column 6 equals column 5 divided by 645.16. For
	 * example, 15.8 / 25.4 = 0.622 and π × 7.9² ≈ 196, and 196 / 645.16 ≈ 0.304.
	 */
	private TextView Col0_1;
	private TextView Col0_2;
	private TextView Col0_3;
	private TextView Col0_4;
	private TextView Col0_5;
	private TextView Col0_6;
	private TextView Col1_1;
	private TextView Col1_2;
	private TextView Col1_3;
	private TextView Col1_4;
	private TextView Col1_5;
	private TextView Col1_6;
	private TextView Col2_1;
	private TextView Col2_2;
	private TextView Col2_3;
	private TextView Col2_4;
	private TextView Col2_5;
	private TextView Col2_6;
	private TextView Col3_1;
	private TextView Col3_2;
	private TextView Col3_3;
	private TextView Col3_4;
	private TextView Col3_5;
	private TextView Col3_6;
	private TextView Col4_1;
	private TextView Col4_2;
	private TextView Col4_3;
	private TextView Col4_4;
	private TextView Col4_5;
	private TextView Col4_6;
	private TextView Col5_1;
	private TextView Col5_2;
	private TextView Col5_3;
	private TextView Col5_4;
	private TextView Col5_5;
	private TextView Col5_6;
	private TextView Col6_1;
	private TextView Col6_2;
	private TextView Col6_3;
	private TextView Col6_4;
	private TextView Col6_5;
	private TextView Col6_6;
	private TextView Col7_1;
	private TextView Col7_2;
	private TextView Col7_3;
	private TextView Col7_4;
	private TextView Col7_5;
	private TextView Col7_6;
	private TextView Col8_1;
	private TextView Col8_2;
	private TextView Col8_3;
	private TextView Col8_4;
	private TextView Col8_5;
	private TextView Col8_6;
	private TextView Col9_1;
	private TextView Col9_2;
	private TextView Col9_3;
	private TextView Col9_4;
	private TextView Col9_5;
	private TextView Col9_6;
	private TextView Col10_1;
	private TextView Col10_2;
	private TextView Col10_3;
	private TextView Col10_4;
	private TextView Col10_5;
	private TextView Col10_6;
	private TextView Col11_1;
	private TextView Col11_2;
	private TextView Col11_3;
	private TextView Col11_4;
	private TextView Col11_5;
	private TextView Col11_6;
	private TextView Col12_1;
	private TextView Col12_2;
	private TextView Col12_3;
	private TextView Col12_4;
	private TextView Col12_5;
	private TextView Col12_6;
	/**
	 * One layout per grid row, indexed like the cells; doCalculations toggles them between VISIBLE
	 * and GONE so that each data set shows only the rows it has.
	 */
	private LinearLayout linera0;
	private LinearLayout linera1;
	private LinearLayout linera2;
	private LinearLayout linera3;
	private LinearLayout linera4;
	private LinearLayout linera5;
	private LinearLayout linera6;
	private LinearLayout linera7;
	private LinearLayout linera8;
	private LinearLayout linera9;
	private LinearLayout linera10;
	private LinearLayout linera11;
	private LinearLayout linera12;
	/**
	 * Index of the chosen data set, matching a position in insulation; 0 selects the first branch
	 * of doCalculations on start.
	 */
	private int flagone = 0;
	/**
	 * Index of the fill column set, 0 to 4 for 100%, 60%, 53%, 31% and 40%; it starts at 4, so the
	 * first render shows the 40% figures.
	 */
	private int flagtwo = 4;
	
    /**
     * Closes the screen; onKeyUp calls it for the back key instead of the default back handling.
     */
    private void goBack()
    {
        this.finish();
      	// Runs right after finish so that the exit uses these slide animations rather than the
      	// platform default.
      	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
	
	/**
	 * Menu callback for the first button; flag is the menu item id, which the click handler set
	 * equal to the array index.
	 */
	final void pickConduitType(int flag) {
		flagone = flag;
		// Requires insulation to be loaded and flag to be within its length, which holds when the
		// call comes from the menu built over that same array.
		buttonone.setText(insulation[flag]);
		// Rebuilds the whole grid so that dimensions and areas switch together with the label.
		doCalculations();
	}
	
	/**
	 * Menu callback for the second button: sets the button label for flag 0 to 4, stores the flag
	 * and redraws the grid.
	 */
	final void pickFillPercent(int flag) {
		if (flag == 0){
			buttontwo.setText("Total Area\n100%");
		}else if (flag == 1){
			buttontwo.setText("Total Area\n60%");
		}else if (flag == 2){
			buttontwo.setText("1 Wire\n53%");
		}else if (flag == 3){
			buttontwo.setText("2 Wires\n31%");
		}else if (flag == 4){
			buttontwo.setText("Over 2\nWires 40%");
		}
		// Stored even when no label branch matched, so an out-of-range value still reaches
		// doCalculations.
		flagtwo = flag;
		doCalculations();
	}
	
	/**
	 * Wraps the default key dispatch so that any exception it throws is printed and swallowed
	 * instead of closing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    try {
	        return super.dispatchKeyEvent(event);
	    } catch (Exception e) {
	        e.printStackTrace();
	        // false tells the framework that the event was not handled.
	        return false;
	    }
	}
	
	/**
	 * Builds the grid purely from flagone and flagtwo and always returns null. For the chosen data
	 * set it writes the four dimension cells of each present row, then a nested branch on flagtwo
	 * writes the two area cells; missing values are shown as "--". Row texts in hidden rows are
	 * left as they were, since they cannot be seen. If flagone is outside 0 to 11, every row ends
	 * up visible and no cell is changed.
	 */
	public String doCalculations() {
		// Show every row, then hide unused rows and fill the table for the selected type (flagone) and fill (flagtwo)
		linera0.setVisibility(View.VISIBLE);
		linera1.setVisibility(View.VISIBLE);
		linera2.setVisibility(View.VISIBLE);
		linera3.setVisibility(View.VISIBLE);
		linera4.setVisibility(View.VISIBLE);
		linera5.setVisibility(View.VISIBLE);
		linera6.setVisibility(View.VISIBLE);
		linera7.setVisibility(View.VISIBLE);
		linera8.setVisibility(View.VISIBLE);
		linera9.setVisibility(View.VISIBLE);
		linera10.setVisibility(View.VISIBLE);
		linera11.setVisibility(View.VISIBLE);
		linera12.setVisibility(View.VISIBLE);
		// Visibility set on an earlier call persists, so the resets above are needed; without
		// them, going from a set that hides rows 7 to 12 to one that uses them would leave those
		// rows hidden. Set 0 fills rows 0 to 9 and hides 10 to 12.
		if (flagone == 0){
			linera10.setVisibility(View.GONE);
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			// Each row gets the whole-number label, the second label, the column 3 value and the
			// column 4 value; here 15.8 / 25.4 = 0.622.
			Col0_1.setText("16");
			// Cells with a numeric character reference go through Html.fromHtml so the reference
			// is drawn as one glyph; plain numbers are set as ordinary strings, and both are
			// CharSequence values for setText.
			Col0_2.setText(Html.fromHtml("&#189;"));
			Col0_3.setText("15.8");
			Col0_4.setText("0.622");
			Col1_1.setText("21");
			Col1_2.setText(Html.fromHtml("&#190;"));
			Col1_3.setText("20.9");
			Col1_4.setText("0.824");
			Col2_1.setText("27");
			Col2_2.setText("1");
			Col2_3.setText("26.6");
			Col2_4.setText("1.049");
			Col3_1.setText("35");
			Col3_2.setText(Html.fromHtml("1&#188;"));
			Col3_3.setText("35.1");
			Col3_4.setText("1.380");
			Col4_1.setText("41");
			Col4_2.setText(Html.fromHtml("1&#189;"));
			Col4_3.setText("40.9");
			Col4_4.setText("1.610");
			Col5_1.setText("53");
			Col5_2.setText("2");
			Col5_3.setText("52.5");
			Col5_4.setText("2.067");
			Col6_1.setText("63");
			Col6_2.setText(Html.fromHtml("2&#189;"));
			Col6_3.setText("69.4");
			Col6_4.setText("2.731");
			Col7_1.setText("78");
			Col7_2.setText(Html.fromHtml("3"));
			Col7_3.setText("85.2");
			Col7_4.setText("3.356");
			Col8_1.setText("91");
			Col8_2.setText(Html.fromHtml("3&#189;"));
			Col8_3.setText("97.4");
			Col8_4.setText("3.834");
			Col9_1.setText("103");
			Col9_2.setText("4");
			Col9_3.setText("110.1");
			Col9_4.setText("4.334");
			// Full area (100%) for set 0. Row 0 checks as π × (15.8 / 2)² = π × 62.41 ≈ 196 mm²
			// and 196 / 645.16 ≈ 0.304 in²; row 5 gives π × 26.25² ≈ 2165 and 3.356.
			if (flagtwo == 0){
				Col0_5.setText("196");
				Col0_6.setText("0.304");
				Col1_5.setText("343");
				Col1_6.setText("0.533");
				Col2_5.setText("556");
				Col2_6.setText("0.864");
				Col3_5.setText("968");
				Col3_6.setText("1.496");
				Col4_5.setText("1314");
				Col4_6.setText("2.036");
				Col5_5.setText("2165");
				Col5_6.setText("3.356");
				Col6_5.setText("3783");
				Col6_6.setText("5.858");
				Col7_5.setText("5701");
				Col7_6.setText("8.846");
				Col8_5.setText("7451");
				Col8_6.setText("11.545");
				Col9_5.setText("9521");
				Col9_6.setText("14.753");
			}else if (flagtwo == 1){
				Col0_5.setText("118");
				Col0_6.setText("0.182");
				Col1_5.setText("206");
				Col1_6.setText("0.320");
				Col2_5.setText("333");
				Col2_6.setText("0.519");
				Col3_5.setText("581");
				Col3_6.setText("0.897");
				Col4_5.setText("788");
				Col4_6.setText("1.221");
				Col5_5.setText("1299");
				Col5_6.setText("2.013");
				Col6_5.setText("2270");
				Col6_6.setText("3.515");
				Col7_5.setText("3421");
				Col7_6.setText("5.307");
				Col8_5.setText("4471");
				Col8_6.setText("6.927");
				Col9_5.setText("5712");
				Col9_6.setText("8.852");
			}else if (flagtwo == 2){
				Col0_5.setText("104");
				Col0_6.setText("0.161");
				Col1_5.setText("182");
				Col1_6.setText("0.283");
				Col2_5.setText("295");
				Col2_6.setText("0.458");
				Col3_5.setText("513");
				Col3_6.setText("0.793");
				Col4_5.setText("696");
				Col4_6.setText("1.079");
				Col5_5.setText("1147");
				Col5_6.setText("1.778");
				Col6_5.setText("2005");
				Col6_6.setText("3.105");
				Col7_5.setText("3022");
				Col7_6.setText("4.688");
				Col8_5.setText("3949");
				Col8_6.setText("6.119");
				Col9_5.setText("5046");
				Col9_6.setText("7.819");
			}else if (flagtwo == 3){
				Col0_5.setText("61");
				Col0_6.setText("0.094");
				Col1_5.setText("106");
				Col1_6.setText("0.165");
				Col2_5.setText("172");
				Col2_6.setText("0.268");
				Col3_5.setText("300");
				Col3_6.setText("0.464");
				Col4_5.setText("407");
				Col4_6.setText("0.631");
				Col5_5.setText("671");
				Col5_6.setText("1.040");
				Col6_5.setText("1173");
				Col6_6.setText("1.816");
				Col7_5.setText("1767");
				Col7_6.setText("2.742");
				Col8_5.setText("2310");
				Col8_6.setText("3.579");
				Col9_5.setText("2951");
				Col9_6.setText("4.573");
			}else if (flagtwo == 4){
				Col0_5.setText("78");
				Col0_6.setText("0.122");
				Col1_5.setText("137");
				Col1_6.setText("0.213");
				Col2_5.setText("222");
				Col2_6.setText("0.346");
				Col3_5.setText("387");
				Col3_6.setText("0.598");
				Col4_5.setText("526");
				Col4_6.setText("0.814");
				Col5_5.setText("866");
				Col5_6.setText("1.342");
				Col6_5.setText("1513");
				Col6_6.setText("2.343");
				Col7_5.setText("2280");
				Col7_6.setText("3.538");
				Col8_5.setText("2980");
				Col8_6.setText("4.618");
				Col9_5.setText("3808");
				Col9_6.setText("5.901");
			}
		}
		else if (flagone == 1){
			linera9.setVisibility(View.GONE);
			linera10.setVisibility(View.GONE);
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			Col0_1.setText("16");
			Col0_2.setText(Html.fromHtml("&#189;"));
			Col0_3.setText("14.2");
			Col0_4.setText("0.560");
			Col1_1.setText("21");
			Col1_2.setText(Html.fromHtml("&#190;"));
			Col1_3.setText("19.3");
			Col1_4.setText("0.760");
			Col2_1.setText("27");
			Col2_2.setText("1");
			Col2_3.setText("25.4");
			Col2_4.setText("1.000");
			Col3_1.setText("35");
			Col3_2.setText(Html.fromHtml("1&#188;"));
			Col3_3.setText("34.0");
			Col3_4.setText("1.340");
			Col4_1.setText("41");
			Col4_2.setText(Html.fromHtml("1&#189;"));
			Col4_3.setText("39.9");
			Col4_4.setText("1.570");
			Col5_1.setText("53");
			Col5_2.setText("2");
			Col5_3.setText("51.3");
			Col5_4.setText("2.020");
			Col6_1.setText("63");
			Col6_2.setText(Html.fromHtml("2&#189;"));
			// Dashes mark sizes that have a label but no dimension in this set; the matching area
			// cells get dashes after the fill branch.
			Col6_3.setText("--");
			Col6_4.setText("--");
			Col7_1.setText("78");
			Col7_2.setText(Html.fromHtml("3"));
			Col7_3.setText("--");
			Col7_4.setText("--");
			Col8_1.setText("91");
			Col8_2.setText(Html.fromHtml("3&#189;"));
			Col8_3.setText("--");
			Col8_4.setText("--");
			// The fill branches here write only rows 0 to 5, since rows 6 to 8 share the dash
			// texts set below.
			if (flagtwo == 0){
				Col0_5.setText("158");
				Col0_6.setText("0.246");
				Col1_5.setText("293");
				Col1_6.setText("0.454");
				Col2_5.setText("507");
				Col2_6.setText("0.785");
				Col3_5.setText("908");
				Col3_6.setText("1.410");
				Col4_5.setText("1250");
				Col4_6.setText("1.936");
				Col5_5.setText("2067");
				Col5_6.setText("3.205");
			}else if (flagtwo == 1){
				// 60% of 158 is 94.8, shown as 95; 60% of 2067 is 1240.2, shown as 1240.
				Col0_5.setText("95");
				Col0_6.setText("0.148");
				Col1_5.setText("176");
				Col1_6.setText("0.272");
				Col2_5.setText("304");
				Col2_6.setText("0.471");
				Col3_5.setText("545");
				Col3_6.setText("0.846");
				Col4_5.setText("750");
				Col4_6.setText("1.162");
				Col5_5.setText("1240");
				Col5_6.setText("1.923");
			}else if (flagtwo == 2){
				Col0_5.setText("84");
				Col0_6.setText("0.131");
				Col1_5.setText("155");
				Col1_6.setText("0.240");
				Col2_5.setText("269");
				Col2_6.setText("0.416");
				Col3_5.setText("481");
				Col3_6.setText("0.747");
				Col4_5.setText("663");
				Col4_6.setText("1.026");
				Col5_5.setText("1095");
				Col5_6.setText("1.699");
			}else if (flagtwo == 3){
				Col0_5.setText("49");
				Col0_6.setText("0.076");
				Col1_5.setText("91");
				Col1_6.setText("0.141");
				Col2_5.setText("157");
				Col2_6.setText("0.243");
				Col3_5.setText("281");
				Col3_6.setText("0.437");
				Col4_5.setText("388");
				Col4_6.setText("0.600");
				Col5_5.setText("641");
				Col5_6.setText("0.993");
			}else if (flagtwo == 4){
				Col0_5.setText("63");
				Col0_6.setText("0.099");
				Col1_5.setText("117");
				Col1_6.setText("0.181");
				Col2_5.setText("203");
				Col2_6.setText("0.314");
				Col3_5.setText("363");
				Col3_6.setText("0.564");
				Col4_5.setText("500");
				Col4_6.setText("0.774");
				Col5_5.setText("827");
				Col5_6.setText("1.282");
			}else{
				return null;
			}
			// Placed after the fill branch so that it applies to every valid flagtwo with one
			// block instead of five.
			Col6_5.setText("--");
			Col6_6.setText("--");
			Col7_5.setText("--");
			Col7_6.setText("--");
			Col8_5.setText("--");
			Col8_6.setText("--");
		}
		else if (flagone == 2){
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("9.7");
			Col0_4.setText("0.384");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.1");
			Col1_4.setText("0.635");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("20.9");
			Col2_4.setText("0.824");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("25.9");
			Col3_4.setText("1.020");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("32.4");
			Col4_4.setText("1.275");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("39.1");
			Col5_4.setText("1.538");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("51.8");
			Col6_4.setText("2.040");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("63.5");
			Col7_4.setText("2.500");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("76.2");
			Col8_4.setText("3.000");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("88.9");
			Col9_4.setText("3.500");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("101.6");
			Col10_4.setText("4.000");
			// Row 1 checks as π × (16.1 / 2)² ≈ 203.6, shown as 204, and 204 / 645.16 ≈ 0.317; row
			// 10 gives π × 50.8² ≈ 8107.
			if (flagtwo == 0){
				Col0_5.setText("74");
				Col0_6.setText("0.116");
				Col1_5.setText("204");
				Col1_6.setText("0.317");
				Col2_5.setText("343");
				Col2_6.setText("0.533");
				Col3_5.setText("527");
				Col3_6.setText("0.817");
				Col4_5.setText("824");
				Col4_6.setText("1.277");
				Col5_5.setText("1201");
				Col5_6.setText("1.858");
				Col6_5.setText("2107");
				Col6_6.setText("3.269");
				Col7_5.setText("3167");
				Col7_6.setText("4.909");
				Col8_5.setText("4560");
				Col8_6.setText("7.069");
				Col9_5.setText("6207");
				Col9_6.setText("9.621");
				Col10_5.setText("8107");
				Col10_6.setText("12.566");
			}else if (flagtwo == 1){
				// 60% of 8107 is about 4864, matching row 10; the other rows scale the same way
				// from the block above.
				Col0_5.setText("44");
				Col0_6.setText("0.069");
				Col1_5.setText("122");
				Col1_6.setText("0.190");
				Col2_5.setText("206");
				Col2_6.setText("0.320");
				Col3_5.setText("316");
				Col3_6.setText("0.490");
				Col4_5.setText("495");
				Col4_6.setText("0.766");
				Col5_5.setText("720");
				Col5_6.setText("1.115");
				Col6_5.setText("1264");
				Col6_6.setText("1.961");
				Col7_5.setText("1900");
				Col7_6.setText("2.945");
				Col8_5.setText("2736");
				Col8_6.setText("4.241");
				Col9_5.setText("3724");
				Col9_6.setText("5.773");
				Col10_5.setText("4864");
				Col10_6.setText("7.540");
			}else if (flagtwo == 2){
				Col0_5.setText("39");
				Col0_6.setText("0.061");
				Col1_5.setText("108");
				Col1_6.setText("0.168");
				Col2_5.setText("182");
				Col2_6.setText("0.283");
				Col3_5.setText("279");
				Col3_6.setText("0.433");
				Col4_5.setText("437");
				Col4_6.setText("0.677");
				Col5_5.setText("636");
				Col5_6.setText("0.985");
				Col6_5.setText("1117");
				Col6_6.setText("1.732");
				Col7_5.setText("1678");
				Col7_6.setText("2.602");
				Col8_5.setText("2417");
				Col8_6.setText("3.746");
				Col9_5.setText("3290");
				Col9_6.setText("5.099");
				Col10_5.setText("4297");
				Col10_6.setText("6.660");
			}else if (flagtwo == 3){
				Col0_5.setText("23");
				Col0_6.setText("0.036");
				Col1_5.setText("63");
				Col1_6.setText("0.098");
				Col2_5.setText("106");
				Col2_6.setText("0.165");
				Col3_5.setText("163");
				Col3_6.setText("0.253");
				Col4_5.setText("256");
				Col4_6.setText("0.396");
				Col5_5.setText("372");
				Col5_6.setText("0.576");
				Col6_5.setText("653");
				Col6_6.setText("1.013");
				Col7_5.setText("982");
				Col7_6.setText("1.522");
				Col8_5.setText("1414");
				Col8_6.setText("2.191");
				Col9_5.setText("1924");
				Col9_6.setText("2.983");
				Col10_5.setText("2513");
				Col10_6.setText("3.896");
			}else if (flagtwo == 4){
				Col0_5.setText("30");
				Col0_6.setText("0.046");
				Col1_5.setText("81");
				Col1_6.setText("0.127");
				Col2_5.setText("137");
				Col2_6.setText("0.213");
				Col3_5.setText("211");
				Col3_6.setText("0.327");
				Col4_5.setText("330");
				Col4_6.setText("0.511");
				Col5_5.setText("480");
				Col5_6.setText("0.743");
				Col6_5.setText("843");
				Col6_6.setText("1.307");
				Col7_5.setText("1267");
				Col7_6.setText("1.963");
				Col8_5.setText("1824");
				Col8_6.setText("2.827");
				Col9_5.setText("2483");
				Col9_6.setText("3.848");
				Col10_5.setText("3243");
				Col10_6.setText("5.027");
			}
		}
		else if (flagone == 3){
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("--");
			Col0_4.setText("--");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.8");
			Col1_4.setText("0.660");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("21.9");
			Col2_4.setText("0.864");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("28.1");
			Col3_4.setText("1.105");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("36.8");
			Col4_4.setText("1.448");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("42.7");
			Col5_4.setText("1.683");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("54.6");
			Col6_4.setText("2.150");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("64.9");
			Col7_4.setText("2.557");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("80.7");
			Col8_4.setText("3.176");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("93.2");
			Col9_4.setText("3.671");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("105.4");
			Col10_4.setText("4.166");
			// Each fill branch of set 3 also writes dashes into row 0. Row 1 checks as π × 8.4² ≈
			// 221.7, shown as 222, and 16.8 / 25.4 ≈ 0.661, shown as 0.660.
			if (flagtwo == 0){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("222");
				Col1_6.setText("0.342");
				Col2_5.setText("377");
				Col2_6.setText("0.586");
				Col3_5.setText("620");
				Col3_6.setText("0.959");
				Col4_5.setText("1064");
				Col4_6.setText("1.647");
				Col5_5.setText("1432");
				Col5_6.setText("2.225");
				Col6_5.setText("2341");
				Col6_6.setText("3.630");
				Col7_5.setText("3308");
				Col7_6.setText("5.135");
				Col8_5.setText("5115");
				Col8_6.setText("7.922");
				Col9_5.setText("6822");
				Col9_6.setText("10.584");
				Col10_5.setText("8725");
				Col10_6.setText("13.631");
			}else if (flagtwo == 1){
				// 60% values for set 3, for example 0.6 × 222 = 133.2, shown as 133.
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("133");
				Col1_6.setText("0.205");
				Col2_5.setText("226");
				Col2_6.setText("0.352");
				Col3_5.setText("372");
				Col3_6.setText("0.575");
				Col4_5.setText("638");
				Col4_6.setText("0.988");
				Col5_5.setText("859");
				Col5_6.setText("1.335");
				Col6_5.setText("1405");
				Col6_6.setText("2.178");
				Col7_5.setText("1985");
				Col7_6.setText("3.081");
				Col8_5.setText("3069");
				Col8_6.setText("4.753");
				Col9_5.setText("4093");
				Col9_6.setText("6.351");
				Col10_5.setText("5235");
				Col10_6.setText("8.179");
			}else if (flagtwo == 2){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("117");
				Col1_6.setText("0.181");
				Col2_5.setText("200");
				Col2_6.setText("0.311");
				Col3_5.setText("329");
				Col3_6.setText("0.508");
				Col4_5.setText("564");
				Col4_6.setText("0.873");
				Col5_5.setText("759");
				Col5_6.setText("1.179");
				Col6_5.setText("1241");
				Col6_6.setText("1.924");
				Col7_5.setText("1753");
				Col7_6.setText("2.722");
				Col8_5.setText("2711");
				Col8_6.setText("4.199");
				Col9_5.setText("3616");
				Col9_6.setText("5.610");
				Col10_5.setText("4624");
				Col10_6.setText("7.224");
			}else if (flagtwo == 3){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("69");
				Col1_6.setText("0.106");
				Col2_5.setText("117");
				Col2_6.setText("0.182");
				Col3_5.setText("192");
				Col3_6.setText("0.297");
				Col4_5.setText("330");
				Col4_6.setText("0.510");
				Col5_5.setText("444");
				Col5_6.setText("0.690");
				Col6_5.setText("726");
				Col6_6.setText("1.125");
				Col7_5.setText("1026");
				Col7_6.setText("1.592");
				Col8_5.setText("1586");
				Col8_6.setText("2.456");
				Col9_5.setText("2115");
				Col9_6.setText("3.281");
				Col10_5.setText("2705");
				Col10_6.setText("4.226");
			}else if (flagtwo == 4){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("89");
				Col1_6.setText("0.137");
				Col2_5.setText("151");
				Col2_6.setText("0.235");
				Col3_5.setText("248");
				Col3_6.setText("0.384");
				Col4_5.setText("425");
				Col4_6.setText("0.659");
				Col5_5.setText("573");
				Col5_6.setText("0.890");
				Col6_5.setText("937");
				Col6_6.setText("1.452");
				Col7_5.setText("1323");
				Col7_6.setText("2.054");
				Col8_5.setText("2046");
				Col8_6.setText("3.169");
				Col9_5.setText("2729");
				Col9_6.setText("4.234");
				Col10_5.setText("3490");
				Col10_6.setText("5.452");
			}
		}
		else if (flagone == 4){
			linera7.setVisibility(View.GONE);
			linera8.setVisibility(View.GONE);
			linera9.setVisibility(View.GONE);
			linera10.setVisibility(View.GONE);
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("12.5");
			Col0_4.setText("0.494");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.1");
			Col1_4.setText("0.632");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("21.1");
			Col2_4.setText("0.830");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("26.8");
			Col3_4.setText("1.054");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("35.4");
			Col4_4.setText("1.395");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("40.3");
			Col5_4.setText("1.588");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("51.6");
			Col6_4.setText("2.033");
			// The dimension and area strings of set 4 are the same as rows 0 to 6 of set 6, but
			// they are separate literals, so a change to one set does not reach the other.
			if (flagtwo == 0){
				Col0_5.setText("123");
				Col0_6.setText("0.192");
				Col1_5.setText("204");
				Col1_6.setText("0.314");
				Col2_5.setText("350");
				Col2_6.setText("0.541");
				Col3_5.setText("564");
				Col3_6.setText("0.873");
				Col4_5.setText("984");
				Col4_6.setText("1.528");
				Col5_5.setText("1276");
				Col5_6.setText("1.981");
				Col6_5.setText("2091");
				Col6_6.setText("3.246");
			}else if (flagtwo == 1){
				Col0_5.setText("74");
				Col0_6.setText("0.115");
				Col1_5.setText("122");
				Col1_6.setText("0.188");
				Col2_5.setText("210");
				Col2_6.setText("0.325");
				Col3_5.setText("338");
				Col3_6.setText("0.524");
				Col4_5.setText("591");
				Col4_6.setText("0.917");
				Col5_5.setText("765");
				Col5_6.setText("1.188");
				Col6_5.setText("1255");
				Col6_6.setText("1.948");
			}else if (flagtwo == 2){
				Col0_5.setText("65");
				Col0_6.setText("0.102");
				Col1_5.setText("108");
				Col1_6.setText("0.166");
				Col2_5.setText("185");
				Col2_6.setText("0.287");
				Col3_5.setText("299");
				Col3_6.setText("0.462");
				Col4_5.setText("522");
				Col4_6.setText("0.810");
				Col5_5.setText("676");
				Col5_6.setText("1.050");
				Col6_5.setText("1108");
				Col6_6.setText("1.720");
			}else if (flagtwo == 3){
				Col0_5.setText("38");
				Col0_6.setText("0.059");
				Col1_5.setText("63");
				Col1_6.setText("0.097");
				Col2_5.setText("108");
				Col2_6.setText("0.168");
				Col3_5.setText("175");
				Col3_6.setText("0.270");
				Col4_5.setText("305");
				Col4_6.setText("0.474");
				Col5_5.setText("395");
				Col5_6.setText("0.614");
				Col6_5.setText("648");
				Col6_6.setText("1.006");
			}else if (flagtwo == 4){
				Col0_5.setText("49");
				Col0_6.setText("0.077");
				Col1_5.setText("81");
				Col1_6.setText("0.125");
				Col2_5.setText("140");
				Col2_6.setText("0.216");
				Col3_5.setText("226");
				Col3_6.setText("0.349");
				Col4_5.setText("394");
				Col4_6.setText("0.611");
				Col5_5.setText("510");
				Col5_6.setText("0.792");
				Col6_5.setText("836");
				Col6_6.setText("1.298");
			}
		}
		else if (flagone == 5){
			linera7.setVisibility(View.GONE);
			linera8.setVisibility(View.GONE);
			linera9.setVisibility(View.GONE);
			linera10.setVisibility(View.GONE);
			linera11.setVisibility(View.GONE);
			linera12.setVisibility(View.GONE);
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("12.6");
			Col0_4.setText("0.495");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.0");
			Col1_4.setText("0.630");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("21.0");
			Col2_4.setText("0.825");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("26.5");
			Col3_4.setText("1.043");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("35.1");
			Col4_4.setText("1.383");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("40.7");
			Col5_4.setText("1.603");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("52.4");
			Col6_4.setText("2.063");
			// Full-area figures for set 5; 0.6 × 125 = 75, 0.53 × 125 ≈ 66, 0.31 × 125 ≈ 39 and
			// 0.4 × 125 = 50 match the four blocks that follow.
			if (flagtwo == 0){
				Col0_5.setText("125");
				Col0_6.setText("0.192");
				Col1_5.setText("201");
				Col1_6.setText("0.312");
				Col2_5.setText("346");
				Col2_6.setText("0.535");
				Col3_5.setText("552");
				Col3_6.setText("0.854");
				Col4_5.setText("968");
				Col4_6.setText("1.502");
				Col5_5.setText("1301");
				Col5_6.setText("2.018");
				Col6_5.setText("2157");
				Col6_6.setText("3.343");
			}else if (flagtwo == 1){
				Col0_5.setText("75");
				Col0_6.setText("0.115");
				Col1_5.setText("121");
				Col1_6.setText("0.187");
				Col2_5.setText("208");
				Col2_6.setText("0.321");
				Col3_5.setText("331");
				Col3_6.setText("0.513");
				Col4_5.setText("581");
				Col4_6.setText("0.901");
				Col5_5.setText("781");
				Col5_6.setText("1.211");
				Col6_5.setText("1294");
				Col6_6.setText("2.006");
			}else if (flagtwo == 2){
				Col0_5.setText("66");
				Col0_6.setText("0.102");
				Col1_5.setText("107");
				Col1_6.setText("0.165");
				Col2_5.setText("184");
				Col2_6.setText("0.283");
				Col3_5.setText("292");
				Col3_6.setText("0.453");
				Col4_5.setText("513");
				Col4_6.setText("0.796");
				Col5_5.setText("690");
				Col5_6.setText("1.070");
				Col6_5.setText("1143");
				Col6_6.setText("1.772");
			}else if (flagtwo == 3){
				Col0_5.setText("39");
				Col0_6.setText("0.060");
				Col1_5.setText("62");
				Col1_6.setText("0.097");
				Col2_5.setText("107");
				Col2_6.setText("0.166");
				Col3_5.setText("171");
				Col3_6.setText("0.265");
				Col4_5.setText("300");
				Col4_6.setText("0.466");
				Col5_5.setText("403");
				Col5_6.setText("0.626");
				Col6_5.setText("669");
				Col6_6.setText("1.036");
			}else if (flagtwo == 4){
				Col0_5.setText("50");
				Col0_6.setText("0.077");
				Col1_5.setText("80");
				Col1_6.setText("0.125");
				Col2_5.setText("139");
				Col2_6.setText("0.214");
				Col3_5.setText("221");
				Col3_6.setText("0.342");
				Col4_5.setText("387");
				Col4_6.setText("0.601");
				Col5_5.setText("520");
				Col5_6.setText("0.807");
				Col6_5.setText("863");
				Col6_6.setText("1.337");
			}
		}
		else if (flagone == 6){
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("12.5");
			Col0_4.setText("0.494");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.1");
			Col1_4.setText("0.632");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("21.1");
			Col2_4.setText("0.830");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("26.8");
			Col3_4.setText("1.054");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("35.4");
			Col4_4.setText("1.395");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("40.3");
			Col5_4.setText("1.588");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("51.6");
			Col6_4.setText("2.033");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("63.3");
			Col7_4.setText("2.493");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("78.5");
			Col8_4.setText("3.085");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("89.4");
			Col9_4.setText("3.520");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("102.1");
			Col10_4.setText("4.020");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("--");
			Col11_4.setText("--");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("--");
			Col12_4.setText("--");
			// Rows 0 to 10 get numbers for each fill; row 10 checks as π × 51.05² ≈ 8187 and 8187
			// / 645.16 ≈ 12.690, shown as 12.692.
			if (flagtwo == 0){
				Col0_5.setText("123");
				Col0_6.setText("0.192");
				Col1_5.setText("204");
				Col1_6.setText("0.314");
				Col2_5.setText("350");
				Col2_6.setText("0.541");
				Col3_5.setText("564");
				Col3_6.setText("0.873");
				Col4_5.setText("984");
				Col4_6.setText("1.528");
				Col5_5.setText("1276");
				Col5_6.setText("1.981");
				Col6_5.setText("2091");
				Col6_6.setText("3.246");
				Col7_5.setText("3147");
				Col7_6.setText("4.881");
				Col8_5.setText("4827");
				Col8_6.setText("7.475");
				Col9_5.setText("6277");
				Col9_6.setText("9.731");
				Col10_5.setText("8187");
				Col10_6.setText("12.692");
			}else if (flagtwo == 1){
				Col0_5.setText("74");
				Col0_6.setText("0.115");
				Col1_5.setText("122");
				Col1_6.setText("0.188");
				Col2_5.setText("210");
				Col2_6.setText("0.325");
				Col3_5.setText("338");
				Col3_6.setText("0.524");
				Col4_5.setText("591");
				Col4_6.setText("0.917");
				Col5_5.setText("765");
				Col5_6.setText("1.188");
				Col6_5.setText("1255");
				Col6_6.setText("1.948");
				Col7_5.setText("1888");
				Col7_6.setText("2.929");
				Col8_5.setText("2896");
				Col8_6.setText("4.485");
				Col9_5.setText("3766");
				Col9_6.setText("5.839");
				Col10_5.setText("4912");
				Col10_6.setText("7.615");
			}else if (flagtwo == 2){
				Col0_5.setText("65");
				Col0_6.setText("0.102");
				Col1_5.setText("108");
				Col1_6.setText("0.166");
				Col2_5.setText("185");
				Col2_6.setText("0.287");
				Col3_5.setText("299");
				Col3_6.setText("0.462");
				Col4_5.setText("522");
				Col4_6.setText("0.810");
				Col5_5.setText("676");
				Col5_6.setText("1.050");
				Col6_5.setText("1108");
				Col6_6.setText("1.720");
				Col7_5.setText("1668");
				Col7_6.setText("2.587");
				Col8_5.setText("2559");
				Col8_6.setText("3.962");
				Col9_5.setText("3327");
				Col9_6.setText("5.158");
				Col10_5.setText("4339");
				Col10_6.setText("6.727");
			}else if (flagtwo == 3){
				Col0_5.setText("38");
				Col0_6.setText("0.059");
				Col1_5.setText("63");
				Col1_6.setText("0.097");
				Col2_5.setText("108");
				Col2_6.setText("0.168");
				Col3_5.setText("175");
				Col3_6.setText("0.270");
				Col4_5.setText("305");
				Col4_6.setText("0.474");
				Col5_5.setText("395");
				Col5_6.setText("0.614");
				Col6_5.setText("648");
				Col6_6.setText("1.006");
				Col7_5.setText("976");
				Col7_6.setText("1.513");
				Col8_5.setText("1497");
				Col8_6.setText("2.317");
				Col9_5.setText("1946");
				Col9_6.setText("3.017");
				Col10_5.setText("2538");
				Col10_6.setText("3.935");
			}else if (flagtwo == 4){
				Col0_5.setText("49");
				Col0_6.setText("0.077");
				Col1_5.setText("81");
				Col1_6.setText("0.125");
				Col2_5.setText("140");
				Col2_6.setText("0.216");
				Col3_5.setText("226");
				Col3_6.setText("0.349");
				Col4_5.setText("394");
				Col4_6.setText("0.611");
				Col5_5.setText("510");
				Col5_6.setText("0.792");
				Col6_5.setText("836");
				Col6_6.setText("1.298");
				Col7_5.setText("1259");
				Col7_6.setText("1.953");
				Col8_5.setText("1931");
				Col8_6.setText("2.990");
				Col9_5.setText("2511");
				Col9_6.setText("3.893");
				Col10_5.setText("3275");
				Col10_6.setText("5.077");
			}else{
				return null;
			}
			// Dashes for the two largest rows, which have labels but no dimension in this set.
			Col11_5.setText("--");
			Col11_6.setText("--");
			Col12_5.setText("--");
			Col12_6.setText("--");
		}
		else if (flagone == 7){
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("--");
			Col0_4.setText("--");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("16.1");
			Col1_4.setText("0.632");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("21.2");
			Col2_4.setText("0.836");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("27.0");
			Col3_4.setText("1.063");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("35.4");
			Col4_4.setText("1.394");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("41.2");
			Col5_4.setText("1.624");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("52.9");
			Col6_4.setText("2.083");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("63.2");
			Col7_4.setText("2.489");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("78.5");
			Col8_4.setText("3.090");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("90.7");
			Col9_4.setText("3.570");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("102.9");
			Col10_4.setText("4.050");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("128.9");
			Col11_4.setText("5.073");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("154.8");
			Col12_4.setText("6.093");
			// Row 11 checks as π × (128.9 / 2)² ≈ 13050 mm²; the other fills give 0.6 × 13050 =
			// 7830, 0.53 × 13050 ≈ 6916, 0.31 × 13050 ≈ 4045 and 0.4 × 13050 = 5220.
			if (flagtwo == 0){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("204");
				Col1_6.setText("0.314");
				Col2_5.setText("353");
				Col2_6.setText("0.549");
				Col3_5.setText("573");
				Col3_6.setText("0.887");
				Col4_5.setText("984");
				Col4_6.setText("1.526");
				Col5_5.setText("1333");
				Col5_6.setText("2.071");
				Col6_5.setText("2198");
				Col6_6.setText("3.408");
				Col7_5.setText("3137");
				Col7_6.setText("4.866");
				Col8_5.setText("4840");
				Col8_6.setText("7.499");
				Col9_5.setText("6461");
				Col9_6.setText("10.010");
				Col10_5.setText("8316");
				Col10_6.setText("12.882");
				Col11_5.setText("13050");
				Col11_6.setText("20.212");
				Col12_5.setText("18821");
				Col12_6.setText("29.158");
			}else if (flagtwo == 1){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("122");
				Col1_6.setText("0.188");
				Col2_5.setText("212");
				Col2_6.setText("0.329");
				Col3_5.setText("344");
				Col3_6.setText("0.532");
				Col4_5.setText("591");
				Col4_6.setText("0.916");
				Col5_5.setText("800");
				Col5_6.setText("1.243");
				Col6_5.setText("1319");
				Col6_6.setText("2.045");
				Col7_5.setText("1882");
				Col7_6.setText("2.919");
				Col8_5.setText("2904");
				Col8_6.setText("4.499");
				Col9_5.setText("3877");
				Col9_6.setText("6.006");
				Col10_5.setText("4990");
				Col10_6.setText("7.729");
				Col11_5.setText("7830");
				Col11_6.setText("12.127");
				Col12_5.setText("11292");
				Col12_6.setText("17.495");
			}else if (flagtwo == 2){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("108");
				Col1_6.setText("0.166");
				Col2_5.setText("187");
				Col2_6.setText("0.291");
				Col3_5.setText("303");
				Col3_6.setText("0.470");
				Col4_5.setText("522");
				Col4_6.setText("0.809");
				Col5_5.setText("707");
				Col5_6.setText("1.098");
				Col6_5.setText("1165");
				Col6_6.setText("1.806");
				Col7_5.setText("1663");
				Col7_6.setText("2.579");
				Col8_5.setText("2565");
				Col8_6.setText("3.974");
				Col9_5.setText("3424");
				Col9_6.setText("5.305");
				Col10_5.setText("4408");
				Col10_6.setText("6.828");
				Col11_5.setText("6916");
				Col11_6.setText("10.713");
				Col12_5.setText("9975");
				Col12_6.setText("15.454");
			}else if (flagtwo == 3){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("63");
				Col1_6.setText("0.097");
				Col2_5.setText("109");
				Col2_6.setText("0.170");
				Col3_5.setText("177");
				Col3_6.setText("0.275");
				Col4_5.setText("305");
				Col4_6.setText("0.473");
				Col5_5.setText("413");
				Col5_6.setText("0.642");
				Col6_5.setText("681");
				Col6_6.setText("1.056");
				Col7_5.setText("972");
				Col7_6.setText("1.508");
				Col8_5.setText("1500");
				Col8_6.setText("2.325");
				Col9_5.setText("2003");
				Col9_6.setText("3.103");
				Col10_5.setText("2578");
				Col10_6.setText("3.994");
				Col11_5.setText("4045");
				Col11_6.setText("6.266");
				Col12_5.setText("5834");
				Col12_6.setText("9.039");
			}else if (flagtwo == 4){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("81");
				Col1_6.setText("0.125");
				Col2_5.setText("141");
				Col2_6.setText("0.220");
				Col3_5.setText("229");
				Col3_6.setText("0.355");
				Col4_5.setText("394");
				Col4_6.setText("0.610");
				Col5_5.setText("533");
				Col5_6.setText("0.829");
				Col6_5.setText("879");
				Col6_6.setText("1.363");
				Col7_5.setText("1255");
				Col7_6.setText("1.946");
				Col8_5.setText("1936");
				Col8_6.setText("3.000");
				Col9_5.setText("2584");
				Col9_6.setText("4.004");
				Col10_5.setText("3326");
				Col10_6.setText("5.153");
				Col11_5.setText("5220");
				Col11_6.setText("8.085");
				Col12_5.setText("7528");
				Col12_6.setText("11.663");
			}
		}
		else if (flagone == 8){
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("--");
			Col0_4.setText("--");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("13.4");
			Col1_4.setText("0.526");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("18.3");
			Col2_4.setText("0.722");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("23.8");
			Col3_4.setText("0.936");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("31.9");
			Col4_4.setText("1.255");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("37.5");
			Col5_4.setText("1.476");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("48.6");
			Col6_4.setText("1.913");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("58.2");
			Col7_4.setText("2.290");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("72.7");
			Col8_4.setText("2.864");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("84.5");
			Col9_4.setText("3.326");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("96.2");
			Col10_4.setText("3.786");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("121.1");
			Col11_4.setText("4.768");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("145.0");
			Col12_4.setText("5.709");
			// Full area for set 8 rows 1 to 12; row 12 gives π × 72.5² ≈ 16513 and 16513 / 645.16
			// ≈ 25.6.
			if (flagtwo == 0){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("141");
				Col1_6.setText("0.217");
				Col2_5.setText("263");
				Col2_6.setText("0.409");
				Col3_5.setText("445");
				Col3_6.setText("0.688");
				Col4_5.setText("799");
				Col4_6.setText("1.237");
				Col5_5.setText("1104");
				Col5_6.setText("1.711");
				Col6_5.setText("1855");
				Col6_6.setText("2.874");
				Col7_5.setText("2660");
				Col7_6.setText("4.119");
				Col8_5.setText("4151");
				Col8_6.setText("6.442");
				Col9_5.setText("5608");
				Col9_6.setText("8.688");
				Col10_5.setText("7268");
				Col10_6.setText("11.258");
				Col11_5.setText("11518");
				Col11_6.setText("17.855");
				Col12_5.setText("16513");
				Col12_6.setText("25.598");
			}else if (flagtwo == 1){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("85");
				Col1_6.setText("0.130");
				Col2_5.setText("158");
				Col2_6.setText("0.246");
				Col3_5.setText("267");
				Col3_6.setText("0.413");
				Col4_5.setText("480");
				Col4_6.setText("0.742");
				Col5_5.setText("663");
				Col5_6.setText("1.027");
				Col6_5.setText("1113");
				Col6_6.setText("1.725");
				Col7_5.setText("1596");
				Col7_6.setText("2.471");
				Col8_5.setText("2491");
				Col8_6.setText("3.865");
				Col9_5.setText("3365");
				Col9_6.setText("5.213");
				Col10_5.setText("4361");
				Col10_6.setText("6.755");
				Col11_5.setText("6911");
				Col11_6.setText("10.713");
				Col12_5.setText("9908");
				Col12_6.setText("15.359");
			}else if (flagtwo == 2){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("75");
				Col1_6.setText("0.115");
				Col2_5.setText("139");
				Col2_6.setText("0.217");
				Col3_5.setText("236");
				Col3_6.setText("0.365");
				Col4_5.setText("424");
				Col4_6.setText("0.656");
				Col5_5.setText("585");
				Col5_6.setText("0.907");
				Col6_5.setText("983");
				Col6_6.setText("1.523");
				Col7_5.setText("1410");
				Col7_6.setText("2.183");
				Col8_5.setText("2200");
				Col8_6.setText("3.414");
				Col9_5.setText("2972");
				Col9_6.setText("4.605");
				Col10_5.setText("3852");
				Col10_6.setText("5.967");
				Col11_5.setText("6105");
				Col11_6.setText("9.463");
				Col12_5.setText("8752");
				Col12_6.setText("13.567");
			}else if (flagtwo == 3){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("44");
				Col1_6.setText("0.067");
				Col2_5.setText("82");
				Col2_6.setText("0.127");
				Col3_5.setText("138");
				Col3_6.setText("0.213");
				Col4_5.setText("248");
				Col4_6.setText("0.383");
				Col5_5.setText("342");
				Col5_6.setText("0.530");
				Col6_5.setText("575");
				Col6_6.setText("0.891");
				Col7_5.setText("825");
				Col7_6.setText("1.277");
				Col8_5.setText("1287");
				Col8_6.setText("1.997");
				Col9_5.setText("1738");
				Col9_6.setText("2.693");
				Col10_5.setText("2253");
				Col10_6.setText("3.490");
				Col11_5.setText("3571");
				Col11_6.setText("5.535");
				Col12_5.setText("5119");
				Col12_6.setText("7.935");
			}else if (flagtwo == 4){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("56");
				Col1_6.setText("0.087");
				Col2_5.setText("105");
				Col2_6.setText("0.164");
				Col3_5.setText("178");
				Col3_6.setText("0.275");
				Col4_5.setText("320");
				Col4_6.setText("0.495");
				Col5_5.setText("442");
				Col5_6.setText("0.684");
				Col6_5.setText("742");
				Col6_6.setText("1.150");
				Col7_5.setText("1064");
				Col7_6.setText("1.647");
				Col8_5.setText("1660");
				Col8_6.setText("2.577");
				Col9_5.setText("2243");
				Col9_6.setText("3.475");
				Col10_5.setText("2907");
				Col10_6.setText("4.503");
				Col11_5.setText("4607");
				Col11_6.setText("7.142");
				Col12_5.setText("6605");
				Col12_6.setText("10.239");
			}
		}
		else if (flagone == 9){
			Col0_1.setText("12");
			Col0_2.setText(Html.fromHtml("&#8540;"));
			Col0_3.setText("--");
			Col0_4.setText("--");
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("15.3");
			Col1_4.setText("0.602");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("20.4");
			Col2_4.setText("0.804");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("26.1");
			Col3_4.setText("1.029");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("34.5");
			Col4_4.setText("1.360");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("40.4");
			Col5_4.setText("1.590");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("52.0");
			Col6_4.setText("2.047");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("62.1");
			Col7_4.setText("2.445");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("77.3");
			Col8_4.setText("3.042");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("89.4");
			Col9_4.setText("3.521");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("101.5");
			Col10_4.setText("3.998");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("127.4");
			Col11_4.setText("5.016");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("153.2");
			Col12_4.setText("6.031");
			// Full area for set 9; row 12 gives π × 76.6² ≈ 18433, the largest value in this set.
			if (flagtwo == 0){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("184");
				Col1_6.setText("0.285");
				Col2_5.setText("327");
				Col2_6.setText("0.508");
				Col3_5.setText("535");
				Col3_6.setText("0.832");
				Col4_5.setText("935");
				Col4_6.setText("1.453");
				Col5_5.setText("1282");
				Col5_6.setText("1.986");
				Col6_5.setText("2124");
				Col6_6.setText("3.291");
				Col7_5.setText("3029");
				Col7_6.setText("4.695");
				Col8_5.setText("4693");
				Col8_6.setText("7.268");
				Col9_5.setText("6277");
				Col9_6.setText("9.737");
				Col10_5.setText("8091");
				Col10_6.setText("12.554");
				Col11_5.setText("12748");
				Col11_6.setText("19.761");
				Col12_5.setText("18433");
				Col12_6.setText("28.567");
			}else if (flagtwo == 1){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("110");
				Col1_6.setText("0.171");
				Col2_5.setText("196");
				Col2_6.setText("0.305");
				Col3_5.setText("321");
				Col3_6.setText("0.499");
				Col4_5.setText("561");
				Col4_6.setText("0.872");
				Col5_5.setText("769");
				Col5_6.setText("1.191");
				Col6_5.setText("1274");
				Col6_6.setText("1.975");
				Col7_5.setText("1817");
				Col7_6.setText("2.817");
				Col8_5.setText("2816");
				Col8_6.setText("4.361");
				Col9_5.setText("3766");
				Col9_6.setText("5.842");
				Col10_5.setText("4855");
				Col10_6.setText("7.532");
				Col11_5.setText("7649");
				Col11_6.setText("11.856");
				Col12_5.setText("11060");
				Col12_6.setText("17.140");
			}else if (flagtwo == 2){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("97");
				Col1_6.setText("0.151");
				Col2_5.setText("173");
				Col2_6.setText("0.269");
				Col3_5.setText("284");
				Col3_6.setText("0.441");
				Col4_5.setText("495");
				Col4_6.setText("0.770");
				Col5_5.setText("679");
				Col5_6.setText("1.052");
				Col6_5.setText("1126");
				Col6_6.setText("1.744");
				Col7_5.setText("1605");
				Col7_6.setText("2.488");
				Col8_5.setText("2487");
				Col8_6.setText("3.852");
				Col9_5.setText("3327");
				Col9_6.setText("5.161");
				Col10_5.setText("4288");
				Col10_6.setText("6.654");
				Col11_5.setText("6756");
				Col11_6.setText("10.473");
				Col12_5.setText("9770");
				Col12_6.setText("15.141");
			}else if (flagtwo == 3){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("57");
				Col1_6.setText("0.088");
				Col2_5.setText("101");
				Col2_6.setText("0.157");
				Col3_5.setText("166");
				Col3_6.setText("0.258");
				Col4_5.setText("290");
				Col4_6.setText("0.450");
				Col5_5.setText("397");
				Col5_6.setText("0.616");
				Col6_5.setText("658");
				Col6_6.setText("1.020");
				Col7_5.setText("939");
				Col7_6.setText("1.455");
				Col8_5.setText("1455");
				Col8_6.setText("2.253");
				Col9_5.setText("1946");
				Col9_6.setText("3.018");
				Col10_5.setText("2508");
				Col10_6.setText("3.892");
				Col11_5.setText("3952");
				Col11_6.setText("6.126");
				Col12_5.setText("5714");
				Col12_6.setText("8.856");
			}else if (flagtwo == 4){
				Col0_5.setText("--");
				Col0_6.setText("--");
				Col1_5.setText("74");
				Col1_6.setText("0.114");
				Col2_5.setText("131");
				Col2_6.setText("0.203");
				Col3_5.setText("214");
				Col3_6.setText("0.333");
				Col4_5.setText("374");
				Col4_6.setText("0.581");
				Col5_5.setText("513");
				Col5_6.setText("0.794");
				Col6_5.setText("849");
				Col6_6.setText("1.316");
				Col7_5.setText("1212");
				Col7_6.setText("1.878");
				Col8_5.setText("1877");
				Col8_6.setText("2.907");
				Col9_5.setText("2511");
				Col9_6.setText("3.895");
				Col10_5.setText("3237");
				Col10_6.setText("5.022");
				Col11_5.setText("5099");
				Col11_6.setText("7.904");
				Col12_5.setText("7373");
				Col12_6.setText("11.427");
			}
		}
		else if (flagone == 10){
			linera0.setVisibility(View.GONE);
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("17.8");
			Col1_4.setText("0.700");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("23.1");
			Col2_4.setText("0.910");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("29.8");
			Col3_4.setText("1.175");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("38.1");
			Col4_4.setText("1.500");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("43.7");
			Col5_4.setText("1.720");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("54.7");
			Col6_4.setText("2.155");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("66.9");
			Col7_4.setText("2.635");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("82.0");
			Col8_4.setText("3.230");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("93.7");
			Col9_4.setText("3.690");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("106.2");
			Col10_4.setText("4.180");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("--");
			Col11_4.setText("--");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("--");
			Col12_4.setText("--");
			// Area cells for rows 1 to 10 only; rows 11 and 12 are dashed after this branch.
			if (flagtwo == 0){
				Col1_5.setText("249");
				Col1_6.setText("0.385");
				Col2_5.setText("419");
				Col2_6.setText("0.650");
				Col3_5.setText("697");
				Col3_6.setText("1.084");
				Col4_5.setText("1140");
				Col4_6.setText("1.767");
				Col5_5.setText("1500");
				Col5_6.setText("2.324");
				Col6_5.setText("2350");
				Col6_6.setText("3.647");
				Col7_5.setText("3515");
				Col7_6.setText("5.453");
				Col8_5.setText("5281");
				Col8_6.setText("8.194");
				Col9_5.setText("6896");
				Col9_6.setText("10.694");
				Col10_5.setText("8858");
				Col10_6.setText("13.723");
			}else if (flagtwo == 1){
				Col1_5.setText("149");
				Col1_6.setText("0.231");
				Col2_5.setText("251");
				Col2_6.setText("0.390");
				Col3_5.setText("418");
				Col3_6.setText("0.651");
				Col4_5.setText("684");
				Col4_6.setText("1.060");
				Col5_5.setText("900");
				Col5_6.setText("1.394");
				Col6_5.setText("1410");
				Col6_6.setText("2.188");
				Col7_5.setText("2109");
				Col7_6.setText("3.272");
				Col8_5.setText("3169");
				Col8_6.setText("4.916");
				Col9_5.setText("4137");
				Col9_6.setText("6.416");
				Col10_5.setText("5315");
				Col10_6.setText("8.234");
			}else if (flagtwo == 2){
				Col1_5.setText("132");
				Col1_6.setText("0.204");
				Col2_5.setText("222");
				Col2_6.setText("0.345");
				Col3_5.setText("370");
				Col3_6.setText("0.575");
				Col4_5.setText("604");
				Col4_6.setText("0.937");
				Col5_5.setText("795");
				Col5_6.setText("1.231");
				Col6_5.setText("1245");
				Col6_6.setText("1.933");
				Col7_5.setText("1863");
				Col7_6.setText("2.890");
				Col8_5.setText("2799");
				Col8_6.setText("4.343");
				Col9_5.setText("3655");
				Col9_6.setText("5.668");
				Col10_5.setText("4695");
				Col10_6.setText("7.273");
			}else if (flagtwo == 3){
				Col1_5.setText("77");
				Col1_6.setText("0.119");
				Col2_5.setText("130");
				Col2_6.setText("0.202");
				Col3_5.setText("216");
				Col3_6.setText("0.336");
				Col4_5.setText("353");
				Col4_6.setText("0.548");
				Col5_5.setText("465");
				Col5_6.setText("0.720");
				Col6_5.setText("728");
				Col6_6.setText("1.131");
				Col7_5.setText("1090");
				Col7_6.setText("1.690");
				Col8_5.setText("1637");
				Col8_6.setText("2.540");
				Col9_5.setText("2138");
				Col9_6.setText("3.315");
				Col10_5.setText("2746");
				Col10_6.setText("4.254");
			}else if (flagtwo == 4){
				Col1_5.setText("100");
				Col1_6.setText("0.154");
				Col2_5.setText("168");
				Col2_6.setText("0.260");
				Col3_5.setText("279");
				Col3_6.setText("0.434");
				Col4_5.setText("456");
				Col4_6.setText("0.707");
				Col5_5.setText("600");
				Col5_6.setText("0.929");
				Col6_5.setText("940");
				Col6_6.setText("1.459");
				Col7_5.setText("1406");
				Col7_6.setText("2.183");
				Col8_5.setText("2112");
				Col8_6.setText("3.278");
				Col9_5.setText("2758");
				Col9_6.setText("4.278");
				Col10_5.setText("3543");
				Col10_6.setText("5.489");
			}else{
				return null;
			}
			Col11_5.setText("--");
			Col11_6.setText("--");
			Col12_5.setText("--");
			Col12_6.setText("--");
		}
		else if (flagone == 11){
			linera0.setVisibility(View.GONE);
			Col1_1.setText("16");
			Col1_2.setText(Html.fromHtml("&#189;"));
			Col1_3.setText("--");
			Col1_4.setText("--");
			Col2_1.setText("21");
			Col2_2.setText(Html.fromHtml("&#190;"));
			Col2_3.setText("--");
			Col2_4.setText("--");
			Col3_1.setText("27");
			Col3_2.setText("1");
			Col3_3.setText("--");
			Col3_4.setText("--");
			Col4_1.setText("35");
			Col4_2.setText(Html.fromHtml("1&#188;"));
			Col4_3.setText("--");
			Col4_4.setText("--");
			Col5_1.setText("41");
			Col5_2.setText(Html.fromHtml("1&#189;"));
			Col5_3.setText("--");
			Col5_4.setText("--");
			Col6_1.setText("53");
			Col6_2.setText("2");
			Col6_3.setText("56.4");
			Col6_4.setText("2.221");
			Col7_1.setText("63");
			Col7_2.setText(Html.fromHtml("2&#189;"));
			Col7_3.setText("--");
			Col7_4.setText("--");
			Col8_1.setText("78");
			Col8_2.setText(Html.fromHtml("3"));
			Col8_3.setText("84.6");
			Col8_4.setText("3.300");
			Col9_1.setText("91");
			Col9_2.setText(Html.fromHtml("3&#189;"));
			Col9_3.setText("96.6");
			Col9_4.setText("3.804");
			Col10_1.setText("103");
			Col10_2.setText(Html.fromHtml("4"));
			Col10_3.setText("108.9");
			Col10_4.setText("4.289");
			Col11_1.setText("129");
			Col11_2.setText(Html.fromHtml("5"));
			Col11_3.setText("135.0");
			Col11_4.setText("5.316");
			Col12_1.setText("155");
			Col12_2.setText(Html.fromHtml("6"));
			Col12_3.setText("160.9");
			Col12_4.setText("6.336");
			// Every fill branch dashes the same six rows, so only rows 6 and 8 to 12 show areas.
			// Row 6 checks as π × 28.2² ≈ 2498 and 2498 / 645.16 ≈ 3.872, shown as 3.874.
			if (flagtwo == 0){
				Col1_5.setText("--");
				Col1_6.setText("--");
				Col2_5.setText("--");
				Col2_6.setText("--");
				Col3_5.setText("--");
				Col3_6.setText("--");
				Col4_5.setText("--");
				Col4_6.setText("--");
				Col5_5.setText("--");
				Col5_6.setText("--");
				Col6_5.setText("2498");
				Col6_6.setText("3.874");
				Col7_5.setText("--");
				Col7_6.setText("--");
				Col8_5.setText("5621");
				Col8_6.setText("8.709");
				Col9_5.setText("7329");
				Col9_6.setText("11.365");
				Col10_5.setText("9314");
				Col10_6.setText("14.448");
				Col11_5.setText("14314");
				Col11_6.setText("22.195");
				Col12_5.setText("20333");
				Col12_6.setText("31.530");
			}else if (flagtwo == 1){
				Col1_5.setText("--");
				Col1_6.setText("--");
				Col2_5.setText("--");
				Col2_6.setText("--");
				Col3_5.setText("--");
				Col3_6.setText("--");
				Col4_5.setText("--");
				Col4_6.setText("--");
				Col5_5.setText("--");
				Col5_6.setText("--");
				Col6_5.setText("1499");
				Col6_6.setText("2.325");
				Col7_5.setText("--");
				Col7_6.setText("--");
				Col8_5.setText("3373");
				Col8_6.setText("5.226");
				Col9_5.setText("4397");
				Col9_6.setText("6.819");
				Col10_5.setText("5589");
				Col10_6.setText("8.669");
				Col11_5.setText("8588");
				Col11_6.setText("13.317");
				Col12_5.setText("12200");
				Col12_6.setText("18.918");
			}else if (flagtwo == 2){
				Col1_5.setText("--");
				Col1_6.setText("--");
				Col2_5.setText("--");
				Col2_6.setText("--");
				Col3_5.setText("--");
				Col3_6.setText("--");
				Col4_5.setText("--");
				Col4_6.setText("--");
				Col5_5.setText("--");
				Col5_6.setText("--");
				Col6_5.setText("1324");
				Col6_6.setText("2.053");
				Col7_5.setText("--");
				Col7_6.setText("--");
				Col8_5.setText("2979");
				Col8_6.setText("4.616");
				Col9_5.setText("3884");
				Col9_6.setText("6.023");
				Col10_5.setText("4937");
				Col10_6.setText("7.657");
				Col11_5.setText("7586");
				Col11_6.setText("11.763");
				Col12_5.setText("10776");
				Col12_6.setText("16.711");
			}else if (flagtwo == 3){
				Col1_5.setText("--");
				Col1_6.setText("--");
				Col2_5.setText("--");
				Col2_6.setText("--");
				Col3_5.setText("--");
				Col3_6.setText("--");
				Col4_5.setText("--");
				Col4_6.setText("--");
				Col5_5.setText("--");
				Col5_6.setText("--");
				Col6_5.setText("774");
				Col6_6.setText("1.201");
				Col7_5.setText("--");
				Col7_6.setText("--");
				Col8_5.setText("1743");
				Col8_6.setText("2.700");
				Col9_5.setText("2272");
				Col9_6.setText("3.523");
				Col10_5.setText("2887");
				Col10_6.setText("4.479");
				Col11_5.setText("4437");
				Col11_6.setText("6.881");
				Col12_5.setText("6303");
				Col12_6.setText("9.774");
			}else if (flagtwo == 4){
				Col1_5.setText("--");
				Col1_6.setText("--");
				Col2_5.setText("--");
				Col2_6.setText("--");
				Col3_5.setText("--");
				Col3_6.setText("--");
				Col4_5.setText("--");
				Col4_6.setText("--");
				Col5_5.setText("--");
				Col5_6.setText("--");
				Col6_5.setText("999");
				Col6_6.setText("1.550");
				Col7_5.setText("--");
				Col7_6.setText("--");
				Col8_5.setText("2248");
				Col8_6.setText("3.484");
				Col9_5.setText("2932");
				Col9_6.setText("4.546");
				Col10_5.setText("3726");
				Col10_6.setText("5.779");
				Col11_5.setText("5726");
				Col11_6.setText("8.878");
				Col12_5.setText("8133");
				Col12_6.setText("12.612");
			}
		}
		// Reached by every branch that did not return early, including a flagone outside 0 to 11,
		// which leaves all rows visible with their prior texts.
		return null;

	}
        
	/**
	 * Binds all views, installs both menu handlers and draws the first grid; the content view must
	 * be set before any findViewById lookup, or the lookups find nothing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.table4);
		// When IsTabletDevice.isTabletDevice reports true, the orientation follows the device;
		// otherwise the screen is locked to portrait.
		this.setRequestedOrientation(IsTabletDevice.isTabletDevice(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		buttonone = findViewById(R.id.buttonone);
		buttontwo = findViewById(R.id.buttontwo);
		
		// Header texts use Html.fromHtml so the sup tag raises the 2 in the unit labels.
		milimiter = findViewById(R.id.TextView02);
		milimiter.setText(Html.fromHtml("mm<sup>2</sup>"));
		inches = findViewById(R.id.TextView03);
		inches.setText(Html.fromHtml("in<sup>2</sup>"));
		
		// Each block binds one row layout and its six cells, in the order row 0 to row 12;
		// doCalculations dereferences all of them, so every ID must exist in the layout.
		linera0 = findViewById(R.id.linera0);
		Col0_1 = findViewById(R.id.Col0_1); 
		Col0_2 = findViewById(R.id.Col0_2);
		Col0_3 = findViewById(R.id.Col0_3); 
		Col0_4 = findViewById(R.id.Col0_4);
		Col0_5 = findViewById(R.id.Col0_5); 
		Col0_6 = findViewById(R.id.Col0_6);

		linera1 = findViewById(R.id.linera1);
		Col1_1 = findViewById(R.id.Col1_1); 
		Col1_2 = findViewById(R.id.Col1_2);
		Col1_3 = findViewById(R.id.Col1_3); 
		Col1_4 = findViewById(R.id.Col1_4);
		Col1_5 = findViewById(R.id.Col1_5); 
		Col1_6 = findViewById(R.id.Col1_6); 
		
		linera2 = findViewById(R.id.linera2);
		Col2_1 = findViewById(R.id.Col2_1); 
		Col2_2 = findViewById(R.id.Col2_2);
		Col2_3 = findViewById(R.id.Col2_3); 
		Col2_4 = findViewById(R.id.Col2_4);
		Col2_5 = findViewById(R.id.Col2_5); 
		Col2_6 = findViewById(R.id.Col2_6); 
		
		linera3 = findViewById(R.id.linera3);
		Col3_1 = findViewById(R.id.Col3_1); 
		Col3_2 = findViewById(R.id.Col3_2);
		Col3_3 = findViewById(R.id.Col3_3); 
		Col3_4 = findViewById(R.id.Col3_4);
		Col3_5 = findViewById(R.id.Col3_5); 
		Col3_6 = findViewById(R.id.Col3_6); 
		
		linera4 = findViewById(R.id.linera4);
		Col4_1 = findViewById(R.id.Col4_1); 
		Col4_2 = findViewById(R.id.Col4_2);
		Col4_3 = findViewById(R.id.Col4_3); 
		Col4_4 = findViewById(R.id.Col4_4);
		Col4_5 = findViewById(R.id.Col4_5); 
		Col4_6 = findViewById(R.id.Col4_6); 
		
		linera5 = findViewById(R.id.linera5);
		Col5_1 = findViewById(R.id.Col5_1); 
		Col5_2 = findViewById(R.id.Col5_2);
		Col5_3 = findViewById(R.id.Col5_3); 
		Col5_4 = findViewById(R.id.Col5_4);
		Col5_5 = findViewById(R.id.Col5_5); 
		Col5_6 = findViewById(R.id.Col5_6); 
		
		linera6 = findViewById(R.id.linera6);
		Col6_1 = findViewById(R.id.Col6_1); 
		Col6_2 = findViewById(R.id.Col6_2);
		Col6_3 = findViewById(R.id.Col6_3); 
		Col6_4 = findViewById(R.id.Col6_4);
		Col6_5 = findViewById(R.id.Col6_5); 
		Col6_6 = findViewById(R.id.Col6_6); 
		
		linera7 = findViewById(R.id.linera7);
		Col7_1 = findViewById(R.id.Col7_1); 
		Col7_2 = findViewById(R.id.Col7_2);
		Col7_3 = findViewById(R.id.Col7_3); 
		Col7_4 = findViewById(R.id.Col7_4);
		Col7_5 = findViewById(R.id.Col7_5); 
		Col7_6 = findViewById(R.id.Col7_6); 
		
		linera8 = findViewById(R.id.linera8);
		Col8_1 = findViewById(R.id.Col8_1); 
		Col8_2 = findViewById(R.id.Col8_2);
		Col8_3 = findViewById(R.id.Col8_3); 
		Col8_4 = findViewById(R.id.Col8_4);
		Col8_5 = findViewById(R.id.Col8_5); 
		Col8_6 = findViewById(R.id.Col8_6); 
		
		linera9 = findViewById(R.id.linera9);
		Col9_1 = findViewById(R.id.Col9_1); 
		Col9_2 = findViewById(R.id.Col9_2);
		Col9_3 = findViewById(R.id.Col9_3); 
		Col9_4 = findViewById(R.id.Col9_4);
		Col9_5 = findViewById(R.id.Col9_5); 
		Col9_6 = findViewById(R.id.Col9_6);
		
		linera10 = findViewById(R.id.linera10);
		Col10_1 = findViewById(R.id.Col10_1); 
		Col10_2 = findViewById(R.id.Col10_2);
		Col10_3 = findViewById(R.id.Col10_3); 
		Col10_4 = findViewById(R.id.Col10_4);
		Col10_5 = findViewById(R.id.Col10_5); 
		Col10_6 = findViewById(R.id.Col10_6); 
		
		linera11 = findViewById(R.id.linera11);
		Col11_1 = findViewById(R.id.Col11_1); 
		Col11_2 = findViewById(R.id.Col11_2);
		Col11_3 = findViewById(R.id.Col11_3); 
		Col11_4 = findViewById(R.id.Col11_4);
		Col11_5 = findViewById(R.id.Col11_5); 
		Col11_6 = findViewById(R.id.Col11_6); 
		
		linera12 = findViewById(R.id.linera12);
		Col12_1 = findViewById(R.id.Col12_1); 
		Col12_2 = findViewById(R.id.Col12_2);
		Col12_3 = findViewById(R.id.Col12_3); 
		Col12_4 = findViewById(R.id.Col12_4);
		Col12_5 = findViewById(R.id.Col12_5); 
		Col12_6 = findViewById(R.id.Col12_6); 

			// Builds a new popup on each tap, anchored to the first button.
			buttonone.setOnClickListener(new OnClickListener() {
			         public void onClick(View v) {
			      		PopupMenu popup = new PopupMenu(Table4.this, buttonone);
			      		Menu menu = popup.getMenu();
			      		// insulation is reloaded here on each click, before any menu item can call
			      		// pickConduitType and read from it.
			      		insulation = getResources().getStringArray(R.array.insulation_array);
			      		// Item id and order both equal the array index, so the id handed to
			      		// pickConduitType is a valid index into insulation, the array just loaded.
			      		for (int i = 0; i < insulation.length; i++) {
			      		    menu.add(Menu.NONE, i, i, insulation[i]);
			      		}
			      		// The chosen item's id becomes flagone through pickConduitType, which also
			      		// updates the button label and redraws.
			      		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			      		    @Override
			      		    public boolean onMenuItemClick(MenuItem item) {
			      		        pickConduitType(item.getItemId());
			      		        return true;
			      		    }
			      		});
			      		popup.show();				
			         }
			      });
			      // The second popup has a fixed list of five fill choices, also rebuilt on every
			      // tap.
			      buttontwo.setOnClickListener(new OnClickListener() {
			         public void onClick(View v) {
			      		PopupMenu popup = new PopupMenu(Table4.this, buttontwo);
			      		final Menu menu = popup.getMenu();
			      		// Ids 0 to 4 are the flagtwo values that doCalculations branches on; with
			      		// order Menu.NONE for all of them, the items appear in the order they are
			      		// added.
			      		menu.add(Menu.NONE, 0, Menu.NONE, "Total Area\n100%");
			      		menu.add(Menu.NONE, 1, Menu.NONE, "Total Area\n60%");
			      		menu.add(Menu.NONE, 2, Menu.NONE, "1 Wire\n53%");
			      		menu.add(Menu.NONE, 3, Menu.NONE, "2 Wires\n31%");
			      		// After a choice, the button shows the label set in pickFillPercent, not
			      		// this item's title; for id 4 the two strings split the text at different
			      		// points.
			      		menu.add(Menu.NONE, 4, Menu.NONE, "Over 2 Wires\n40%");
			      		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			      		    @Override
			      		    public boolean onMenuItemClick(MenuItem item) {
			      		        pickFillPercent(item.getItemId());
			      		        return true;
			      		    }
			      		});
			      		popup.show();
			         }
			      });
		// Draws the grid for the starting values flagone = 0 and flagtwo = 4; it must run after
		// all the lookups above, since it touches every cell.
		doCalculations();
	}
	
	/**
	 * Handles back on key release by calling goBack and consuming the event; every other key goes
	 * to the default handling.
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
	
	/**
	 * Adds a fixed string entry to the saved state; nothing in this class reads it back.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	    // Workaround entry for Android bug 19917
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    // The entry is written before the superclass saves its own state, so the bundle holds it
	    // when that saving runs.
	    super.onSaveInstanceState(savedInstanceState);
	}	
}
