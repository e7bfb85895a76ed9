/*
 * Lets the user pick three box-fill inputs (a volume category, a conductor size and a quantity
 * from 1 to 25) and hands them back through the application object before closing. Each of the
 * three TextViews opens its own AlertDialog list, and the pick is written straight into that
 * TextView, so the views hold the pending choices. The OK button reads the three texts, stores
 * them in Globals with the letAdd flag set, and finishes with a slide animation. Cancel and the
 * back key finish with the same animation without storing anything. The two public click handlers
 * show styled MaterialDialog help texts.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class SelectFill extends AppCompatActivity {
	
	/**
	 * Closes the screen with the right-slide animation; overridePendingTransition is called right
	 * after finish() so the custom transition replaces the default one.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	/**
	 * Passes each key event to the default dispatch but catches any exception it throws. In that
	 * case it prints the stack trace and reports the event as not handled by returning false.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		try {
			result = super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Shows a help dialog chosen by the id of the clicked view. The first button gets the box-fill
	 * rules text, and the other two get short descriptions of the conductor size and quantity
	 * fields.
	 */
	public void onClick(View view) {
		MaterialDialog.Builder mb = null;
		
		switch (view.getId()) {
			case R.id.imageButton1:
				mb = new MaterialDialog.Builder(this)
						.title("Box Fill Calculations.")
						.content("314.16 " +
								"Number of Conductors in Outlet, Device, and Junction Boxes, and Conduit Bodies. " +
								"Boxes and conduit bodies shall be of an approved size to provide free space for all enclosed conductors. " +
								"In no case shall the volume of the box, as calculated in 314.16(A), be less than the fill " +
								"calculation as calculated in 314.16(B). The minimum volume for conduit bodies shall be as " +
								"calculated in 314.16(C).\n" +
								"The provisions of this section shall not apply to terminal housings supplied with motors " +
								"or generators. Informational Note: For volume requirements of motor or generator terminal " +
								"housings, see 430.12.\n" +
								"Boxes and conduit bodies enclosing conductors 4 AWG or larger shall also comply with the " +
								"provisions of 314.28.\n" +
								" (A) Box Volume Calculations. " +
								"The volume of a wiring enclosure (box) shall be the total volume of the assembled sections " +
								"and, where used, the space provided by plaster rings, domed covers, extension rings, and so " +
								"forth, that are marked with their volume or are made from boxes the dimensions of which are " +
								"listed in Table 314.16(A). Where a box is provided with one or more securely installed " +
								"barriers, the volume shall be apportioned to each of the resulting spaces. Each barrier, if not " +
								"marked with its volume, shall be considered to take up 8.2 cm3 (1\u22152 in3) if metal, and 16.4 cm3 " +
								"(1.0 in3) if nonmetallic.\n" +
								" (1) Standard Boxes. The volumes of standard boxes that are not marked with their volume " +
								"shall be as given in Table 314.16(A).\n" +
								"(2) Other Boxes. Boxes 1650 cm3 (100 in.3) or less, other than those described in " +
								"Table 314.16(A), and nonmetallic boxes shall be durably and legibly marked by the " +
								"manufacturer with their volume(s). Boxes described in Table 314.16(A) that have a " +
								"volume larger than is designated in the table shall be permitted to have their volume " +
								"marked as required by this section.\n" +
								"(B) Box Fill Calculations. " +
								"The volumes in paragraphs 314.16(B)(1) through (B)(5), as applicable, shall be added together. " +
								"No allowance shall be required for small fittings such as locknuts and bushings. Each " +
								"space within a box installed with a barrier shall be calculated separately.\n" +
								"(1) Conductor Fill. " +
								"Each conductor that originates outside the box and terminates or is spliced within the " +
								"box shall be counted once, and each conductor that passes through the box without " +
								"splice or termination shall be counted once. Each loop or coil of unbroken conductor " +
								"not less than twice the minimum length required for free conductors in 300.14 shall be " +
								"counted twice. The conductor fill shall be calculated using Table 314.16(B). A conductor, " +
								"no part of which leaves the box, shall not be counted.\n" +
								"Exception: An equipment grounding conductor or conductors or not over four fixture wires " +
								"smaller than 14 AWG, or both, shall be permitted to be omitted from the calculations " +
								"where they enter a box from a domed luminaire or similar canopy and terminate within that box.\n" +
								"(2) Clamp Fill. " +
								"Where one or more internal cable clamps, whether factory or field supplied, are present " +
								"in the box, a single volume allowance in accordance with Table 314.16(B) shall be made " +
								"based on the largest conductor present in the box. No allowance shall be required for a " +
								"cable connector with its clamping mechanism outside the box.\n" +
								" A clamp assembly that incorporates a cable termination for the cable conductors shall be " +
								"listed and marked for use with specific nonmetallic boxes. Conductors that originate within " +
								"the clamp assembly shall be included in conductor fill calculations covered in 314.16(B)(1) " +
								"as though they entered from outside the box. The clamp assembly shall not require a fill " +
								"allowance, but the volume of the portion of the assembly that remains within the box after " +
								"installation shall be excluded from the box volume as marked in 314.16(A)(2).\n" +
								"(3) Support Fittings Fill. " +
								"Where one or more luminaire studs or hickeys are present in the box, a single volume " +
								"allowance in accordance with Table 314.16(B) shall be made for each type of fitting based " +
								"on the largest conductor present in the box.\n" +
								" (4) Device or Equipment Fill. " +
								"For each yoke or strap containing one or more devices or equipment, a double volume allowance " +
								"in accordance with Table 314.16(B) shall be made for each yoke or strap based on the largest " +
								"conductor connected to a device(s) or equipment supported by that yoke or strap. A device or " +
								"utilization equipment wider than a single 50 mm (2 in.) device box as described in Table 314.16(A) " +
								"shall have double volume allowances provided for each gang required for mounting.\n" +
								"(5) Equipment Grounding Conductor Fill. " +
								"Where one or more equipment grounding conductors or equipment bonding jumpers enter a " +
								"box, a single volume allowance in accordance with Table 314.16(B) shall be made based on the " +
								"largest equipment grounding conductor or equipment bonding jumper present in the box. " +
								"Where an additional set of equipment grounding conductors, as permitted by 250.146(D), is " +
								"present in the box, an additional volume allowance shall be made based on the largest " +
								"equipment grounding conductor in the additional set.");
				
				break;
			case R.id.ImageButton2: {
				mb = new MaterialDialog.Builder(this)
						.title("Volumen wire size")
						.content("Conductor size of volumen involved");
				break;
			}
			case R.id.ImageButton3: {
				mb = new MaterialDialog.Builder(this)
						.title("Number of Volumen")
						.content("Quantity of volumen");
				break;
			}
			// Any other view id returns without a dialog, which also guarantees mb is non-null
			// when the shared styling below runs.
			default:
				return;
		}
		// Styling shared by all three help dialogs: dark theme, centered red title, and white
		// content on blue-grey. The OK color is set twice, and the later white value is the last
		// one given to the builder.
		mb.positiveText(R.string.ok)
				.positiveColorRes(R.color.material_red_400)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(R.color.material_blue_grey_800)
				.dividerColorRes(R.color.white)
				.positiveColor(Color.WHITE)
				.theme(Theme.DARK)
				.show();
	}
	
	/**
	 * Shows the worked box-fill example in a dialog built from the boxfillhelp layout instead of
	 * plain content text.
	 */
	public void onClick1(View view) {
		// Uses build() rather than show() so the custom view exists and its message can be filled
		// in before the dialog appears at the end.
		MaterialDialog dialog = new MaterialDialog.Builder(this)
				.title(R.string.pullboxhelp1)
				.customView(R.layout.boxfillhelp, true)
				.positiveText(R.string.ok)
				.positiveColorRes(R.color.material_red_400)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(R.color.material_blue_grey_800)
				.dividerColorRes(R.color.white)
				.positiveColor(Color.WHITE)
				.theme(Theme.DARK)
				.build();
		
		View view1 = dialog.getCustomView();
		// Precondition: the boxfillhelp layout must hold a TextView with id textViewMsg, or the
		// setText call below fails on null.
		TextView textViewMsg = (TextView) view1.findViewById(R.id.textViewMsg);
		// The example adds up as 4 conductors at 2 cubic inches each for 14 AWG = 8, plus 6 at
		// 2.25 each for 12 AWG = 13.50, for 21.50 cubic inches in total.
		String msg = "\n\n2-14 AWG\n Conductor = two - 14 AWG\n Switch = two - 14 AWG\n Total = four - 14 AWG\n " +
				"\n 2-12 AWG\n Conductor = two - 12 AWG\n Cable clamp = one - 12 AWG\n Receptacle = two - 12 AWG\n " +
				"Equipment-grounding conductor \n = one - 12 AWG by [314.16(B)(5)]\n Total = six - 12 AWG\n " +
				"\n volume by Table 314.16(B)\n 14 AWG \n two cubic inches each\n 2 cubic inches \u00b0 four conductors " +
				"\n = 8 cubic inches\n 12 AWG \n 2.25 cubic inches each\n 2.25 cubic inches \u00b0 six conductors " +
				"\n = 13.50 cubic inches\n Total volume \n = 21.50 cubic inches ";
		
		textViewMsg.setText(msg);
		textViewMsg.setTextColor(Color.WHITE);
		
		// The dialog is shown only after its message text and color are set, so it never appears
		// empty.
		dialog.show();
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectfill);
		
		// Tablets may rotate freely while other devices are locked to portrait, as decided by
		// IsTabletDevice.isTabletDevice.
		if (IsTabletDevice.isTabletDevice(this))
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		else
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Declared final so the anonymous listeners below can capture it. The picker writes its
		// choice here and the OK handler reads it back.
		final TextView volumenView = (TextView) findViewById(R.id.textViewvolumen);
		volumenView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The five volume categories in the list; the chosen label itself is the value
				// later stored in Globals.
				final String[] ss = new String[]{
						"Conductor", "Clamp", "Support", "Device", "Grounding"};
				AlertDialog.Builder builder = new AlertDialog.Builder(SelectFill.this);
				builder.setTitle("Box Fill Volumes");
				// setItems reports the tapped row as its index, so which lies in 0 to ss.length -
				// 1 and indexes ss directly. Picking an item also dismisses the dialog.
				builder.setItems(ss, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							// The switch has only a default branch, so every index is handled the
							// same way: the row's text replaces the view's text.
							default: {
								volumenView.setText(ss[which]);
								break;
							}
						}
					}
				});
				// Cancel only dismisses the dialog and leaves the view's previous text untouched.
				builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
				builder.show();
				
			}
		});
		
		final TextView conductorSizeView = (TextView) findViewById(R.id.TextViewCSize);
		conductorSizeView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Seven sizes from 18 AWG to 6 AWG. The string, with its -AWG suffix, is what
				// later goes into Globals as the conductor size.
				final String[] ss = new String[]{
						"18-AWG", "16-AWG", "14-AWG", "12-AWG", "10-AWG", "8-AWG", "6-AWG"};
				AlertDialog.Builder builder = new AlertDialog.Builder(SelectFill.this);
				builder.setTitle("Size of Conductor");
				builder.setItems(ss, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							default: {
								conductorSizeView.setText(ss[which]);
								break;
							}
						}
					}
				});
				builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
				builder.show();
				
			}
		});
		
		final TextView quantityView = (TextView) findViewById(R.id.TextViewquantity);
		quantityView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Quantities 1 through 25 as strings. For example, picking "7" (index 6) puts "7"
				// in the view, which OK later parses to 7.0.
				final String[] ss = new String[]{
						"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
						"11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
						"21", "22", "23", "24", "25"};
				AlertDialog.Builder builder = new AlertDialog.Builder(SelectFill.this);
				builder.setTitle("Quantity of Volumes");
				builder.setItems(ss, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							default: {
								quantityView.setText(ss[which]);
								break;
							}
						}
					}
				});
				builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
				builder.show();
			}
		});
		
		// OK hands the three choices to the application object and closes the screen.
		Button button = (Button) findViewById(R.id.btOk);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// getApplicationContext() is cast to Globals, so the application class must be
				// Globals or a subclass, otherwise a ClassCastException is thrown here.
				Globals gvars = ((Globals) getApplicationContext());
				// letAdd is set before the values are stored, and the setters take the volume and
				// size texts exactly as displayed.
				gvars.setLetAdd(true);
				gvars.setVolumen(volumenView.getText().toString());
				gvars.setConductorSize(conductorSizeView.getText().toString());
				// The quantity text is parsed as a double, so the view must hold a number string
				// such as one of the picker's 1 to 25 entries; any other text throws
				// NumberFormatException.
				gvars.setConductorQuantity(Double.parseDouble(quantityView.getText().toString()));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		
		// Cancel closes with the same animation but leaves Globals untouched, including letAdd.
		button = (Button) findViewById(R.id.btCancel);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}
	
}
