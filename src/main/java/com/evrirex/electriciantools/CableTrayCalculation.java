/*
 * Runs an interactive cable tray fill calculator: the user adds rows of a per-cable value and a
 * cable count, the activity sums value times count over all rows, and turns the total either into
 * a minimum tray width from a fixed threshold ladder or into a width equal to the total, with an
 * overfill message past the last limit. Two flags, ismultywire and is4cerogreater, are set through
 * the dialogs behind buttonone and buttonthree; they pick which of four rules doCalculations
 * applies, and every change of either flag clears the list. Rows enter through OnClick, whose
 * dialog hands its two fields to addCable, and leave through the context menu's confirmation,
 * which calls deleteEntry. Both paths update the shared data list in place, refresh the adapter
 * and then call doCalculations. The fields behind cablesize, noofcable and wirearea are reassigned
 * each time the add dialog is built, so addCable and doCalculations always read the most recently
 * built dialog.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Serves as its own TextSwitcher view factory through makeView. Its onClick from
 * View.OnClickListener has an empty body because each button gets its own listener in onCreate.
 */
public class CableTrayCalculation extends AppCompatActivity implements View.OnClickListener, ViewSwitcher.ViewFactory{
    private EditText cablesize;
    private EditText noofcable;
	/**
	 * Rows shown in the list, one map per added entry. The key quantity holds the cable value as
	 * typed, insulation holds the count as typed, and wiresize holds their product with three
	 * decimals.
	 */
	private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	private SimpleAdapter adapter;
	private TextView totalarea;
	private TextView cabletraysize;
	/**
	 * OK button of the add dialog; the watchers on both fields enable or disable it.
	 */
	private View positiveAction;
	/**
	 * Assigned when the add dialog is built. doCalculations writes captions into it in both
	 * single-conductor modes, so a dialog must already have been built when those branches run;
	 * adding a row guarantees this.
	 */
	private TextView wirearea;
	private TextView wirearea1;
	private TextSwitcher mSwitcher;
	/**
	 * True for multiconductor cables, false for single-conductor cables; onCreate starts it as
	 * true.
	 */
	private boolean ismultywire;
	/**
	 * True when the first option of the size dialog is chosen (4/0 and larger, or 250 through 900
	 * kcmil); together with ismultywire it selects the calculation rule.
	 */
	private boolean is4cerogreater;
	private ListView listview;
	/**
	 * Options of the size dialog, rebuilt on every buttonthree tap so that the click handler reads
	 * the same list that was shown.
	 */
	private String[] insulation;
	private ImageButton buttonHelp;
	private Button buttonone;
	private Button buttonthree;
	/**
	 * Menu info of the last chosen context item; deleteEntry reads its position after the
	 * confirmation dialog closes.
	 */
	private AdapterView.AdapterContextMenuInfo info;
	/**
	 * Unit caption for the total, switched between area wording and diameter wording as the mode
	 * changes.
	 */
	private TextView totalarealevel;
	private View view;

    /**
     * Wires up the views, the list adapter and the two mode dialogs. The starting state is
     * multiconductor cables smaller than 4/0, which matches the initial captions set here.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cabletraycalculation);

		/** Set orientation of the Activity according to the type of device */
		if(IsTabletDevice.isTabletDevice(this)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		is4cerogreater = false;
		ismultywire = true;
		totalarea = (TextView) findViewById(R.id.TextView01);
		totalarealevel = (TextView) findViewById(R.id.textView4);
		cabletraysize = (TextView) findViewById(R.id.textViewwiresize);
		buttonone = (Button) findViewById(R.id.buttonone);
		buttonthree = (Button) findViewById(R.id.buttonthree);

		buttonHelp = (ImageButton) findViewById(R.id.ImageButton01);

		// Html.fromHtml is used so the sup tag draws a raised 2 after "in".
		totalarealevel.setText(Html.fromHtml("total area<br />in<sup>2</sup>"));


		 // The adapter below is bound to this list object, so later code clears it and adds to it
		 // instead of assigning a new list.
		 data = new ArrayList<HashMap<String, String>>();

		 // Row map keys, paired by index with the view ids in to: quantity fills R.id.quantity,
		 // insulation fills R.id.insulation and wiresize fills R.id.wiresize.
		 String[] from = new String[] {"quantity", "insulation", "wiresize" };

		 /** Ids of views in the row layout */
		 int[] to = new int[] { R.id.quantity, R.id.insulation,R.id.wiresize };

		adapter = new SimpleAdapter(this, data, R.layout.trydata, from, to);
		listview = (ListView)findViewById(R.id.listviewbrach1);
		listview.setAdapter(adapter);
		listview.setTextFilterEnabled(true);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
	            
			}
		});

	    // A long press on a row opens the context menu built in onCreateContextMenu.
	    registerForContextMenu(listview);

	    // The switcher shows a usage hint that CountDown clears after about three seconds, using
	    // the slide animations loaded below.
	    mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
		mSwitcher.setFactory(this);
		Animation in1 = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		Animation out1 = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);
		mSwitcher.setInAnimation(in1);
		mSwitcher.setOutAnimation(out1);
		mSwitcher.setText("To Delete or Edit Tap and Hold");
		// Any exception from starting the timer is printed, and the screen setup continues.
		try {
			CountDown();
		} catch (Exception e) {
			e.printStackTrace();
		}

		buttonone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Local array that shadows the insulation field; item 0 is multiconductor and item
				// 1 is single-conductor.
				final String[] insulation = new String[]{ "Multiconductor Cables", "Single-Conductor Cables" };

				AlertDialog.Builder alt_bld = new AlertDialog.Builder(CableTrayCalculation.this);
				alt_bld.setTitle("Select cable type");
				alt_bld.setItems(insulation, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						// Each cable type gets its own size button label and unit caption.
						// Multiconductor starts in area mode and single-conductor starts in
						// diameter mode, both with is4cerogreater false.
						if(item == 0){
							ismultywire = true;
							buttonthree.setText("Cables Smaller Than 4/0");
							totalarealevel.setText(Html.fromHtml("total area<br />in<sup>2</sup>"));
						}else{
							ismultywire = false;
							buttonthree.setText("Cables 1/0 through 4/0");
							totalarealevel.setText(Html.fromHtml("Sum of the Cable<br />Diameters (in.)"));
						}
						// Results are blanked and the help button hidden until doCalculations runs
						// again after a new row is added.
						totalarea.setText("");
						cabletraysize.setText("N/A");
						buttonHelp.setVisibility(View.GONE);
						// The list is cleared on a type change because area rows and diameter rows
						// cannot be summed together. is4cerogreater resets to the smaller-size
						// option, matching the button label.
						is4cerogreater = false;
						data.clear();
						adapter.notifyDataSetChanged();
						buttonone.setText(insulation[item]);
					}
				});
				// The button labelled Cancel only dismisses the dialog, leaving the mode and the
				// rows unchanged.
				alt_bld.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});
				AlertDialog alert = alt_bld.create();
				alert.show();
			}
		});

		// This initial label matches is4cerogreater being false in multiconductor mode.
		buttonthree.setText("Cables Smaller Than 4/0");
		buttonthree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The two options depend on the cable type. In both lists, item 0 is the
				// larger-size option and sets is4cerogreater.
				if(ismultywire){
					insulation = new String[]{ "Cables 4/0 and Larger", "Cables Smaller Than 4/0"};
				}else{
					insulation = new String[]{ "Cables 250 through 900 kcmil", "Cables 1/0 through 4/0"};
				}

				AlertDialog.Builder alt_bld = new AlertDialog.Builder(CableTrayCalculation.this);
				alt_bld.setTitle("Select cable size");
				alt_bld.setItems(insulation, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						if(item == 0){
							is4cerogreater = true;
							// Caption for the larger option. Multiconductor 4/0 and larger is
							// sized by summed diameters, and single-conductor 250 through 900
							// kcmil by total area; the smaller option below takes the opposite
							// wording.
							totalarealevel.setText(Html.fromHtml(ismultywire ? "Sum of the Cable<br />Diameters (in.)" : "total area<br />in<sup>2</sup>"));
						}else{
							is4cerogreater = false;
							totalarealevel.setText(Html.fromHtml(ismultywire ? "total area<br />in<sup>2</sup>" : "Sum of the Cable<br />Diameters (in.)"));
						}
						totalarea.setText("");
						cabletraysize.setText("N/A");
						buttonHelp.setVisibility(View.GONE);
						// As with a type change, rows in the old unit are dropped so the total
						// never mixes areas and diameters.
						data.clear();
						adapter.notifyDataSetChanged();
						// Reads the insulation field, which still holds the list shown in this
						// dialog.
						buttonthree.setText(insulation[item]);
					}
				});
				alt_bld.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});
				AlertDialog alert = alt_bld.create();
				alert.show();
			}
		});

	}
	/**
	 * Clears the switcher hint when a 3000 ms timer finishes; onTick does nothing, and only
	 * onFinish acts.
	 */
	private void CountDown() {
		new CountDownTimer(3000, 1000) {

			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {

				mSwitcher.setText(null);
				new CountDownTimer(300, 1000) {

					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {

					}
				}.start();

			}
		}.start();
	}
	/**
	 * Shows the cable tray fill rules text in a dark MaterialDialog with a single OK button; it
	 * changes no state.
	 */
	public void onClickHelp(View v){
		MaterialDialog.Builder alt_bld = new MaterialDialog.Builder(CableTrayCalculation.this);
		alt_bld.title("Cable tray calculations.");
				alt_bld.content("392.22 Number of Conductors or Cables.\n" +
				"(A) Number of Multiconductor Cables, Rated 2000 Volts orm Less, in Cable Trays. The number of multiconductor cables, rated 2000 volts or less, permitted in a single cable tray shall not exceed the requirements of this section. The conductor sizes shall apply to both aluminum and copper conductors. Where dividers are used, fill calculations shall apply to each divided section of the cable tray.\n" +
				"(1) Ladder or Ventilated Trough Cable Trays Containing Any Mixture of Cables. Where ladder or ventilated trough cablem trays contain multiconductor power or lighting cables, or any mixture of multiconductor power, lighting, control, and signal cables, the maximum number of cables shall conform to the following:\n" +
				"(a) Where all of the cables are 4/0 AWG or larger, them sum of the diameters of all cables shall not exceed the cable tray width, and the cables shall be installed in a single layer. Where the cable ampacity is determined according to 392.80(A)(1)(c) , the cable tray width shall not be less than the sum of the diameters of the cables and the sum of the required spacing widths between the cables.\n" +
				"(b) Where all of the cables are smaller than 4/0 AWG, the sum of the cross-sectional areas of all cables shall not exceed the maximum allowable cable fill area in Column 1 of Table 392.22(A) for the appropriate cable tray width.\n" +
				"(c) Where 4/0 AWG or larger cables are installed in the same cable tray with cables smaller than 4/0 AWG, the sum of the cross-sectional areas of all cables smaller than 4/0 AWG shall not exceed the maximum allowable fill area resulting from the calculation " +
				"in Column 2 of Table 392.22(A) for the appropriate cable tray width. The 4/0 AWG and larger cables shall be installed in a single layer, and no other cables shall be placed on them.\n" +
				"(2) Ladder or Ventilated Trough Cable Trays Containing Multiconductor Control and/or Signal Cables Only. Where a ladder or ventilated trough cable tray having a usable inside depth of 150 mm (6 in.) " +
				"or less contains multiconductor control and/ormsignal cables only, the sum of the cross-sectional areas of all cables at any cross section shall not exceed 50 percent of them interior cross-sectional area of the cable tray. A depth of 150 mm (6 in.) shall be used to calculate the allowable interior" +
				" cross-sectional area of any cable tray that has a usable inside depth of more than 150 mm (6 in.).\n" +
				"(3) Solid Bottom Cable Trays Containing Any Mixture of Cables. Where solid bottom cable trays contain multiconductor power or lighting cables, or any mixture of multiconductor power, lighting, control, and signal cables, the maximumm number of cables shall conform to the following:\n" +
				"(a) Where all of the cables are 4/0 AWG or larger, them sum of the diameters of all cables shall not exceed 90 percent of the cable tray width, and the cables shall be installed in am single layer.\n" +
				"(b) Where all of the cables are smaller than 4/0 AWG, the sum of the cross-sectional areas of all cables shall not exceed the maximum allowable cable fill area in Column 3 of Table 392.22(A) for the appropriate cable tray width.\n" +
				"(c) Where 4/0 AWG or larger cables are installed in the same cable tray with cables smaller than 4/0 AWG, the sum of the cross-sectional areas of all cables smaller than 4/0 AWG shall not exceed the maximum allowable fill area resulting from the computation in Column 4 of Table 392.22(A) for the appropriate cable tray width. The 4/0 AWG and larger cables shall be installed in a single layer, and no other cables shall be placed on them.\n" +
				"(4) Solid Bottom Cable Tray Containing Multiconductor Control and/or Signal Cables Only. Where a solid bottom cable tray having a usable inside depth of 150 mm (6 in.) or less contains multiconductor control and/or signal cables only, the sum of the cross sectional areas of all cables at any cross section shall not exceed 40 percent of the interior crosssectional area of the cable tray. A depth of 150 mm (6 in.) shall be used to calculate the allowable interior cross-sectional area of any cable tray that has a usable inside depth of more than 150 mm (6 in.).\n" +
				"(5) Ventilated Channel Cable Trays Containing Multiconductor Cables of Any Type. Where ventilated channel cable trays contain multiconductor cables of any type, the following shall apply:\n" +
				"(a) Where only one multiconductor cable is installed, the cross-sectional area shall not exceed the value specified in Column 1 of Table 392.22(A)(5).\n" +
				"(b) Where more than one multiconductor cable is installed, the sum of the cross-sectional area of all cables shall not exceed the value specified in Column 2 of Table 392.22(A)(5). \n" +
				"(6) Solid Channel Cable Trays Containing Multiconductor Cables of Any Type. Where solid channel cable trays contain multiconductor cables of any type, the following shall apply: \n" +
				"(a) Where only one multiconductor cable is installed, the cross-sectional area of the cable shall not exceed the value specified in Column 1 of Table 392.22(A)(6).\n" +
				"(b) Where more than one multiconductor cable is installed, the sum of the cross-sectional area of all cable shall not exceed the value specified in Column 2 of Table 392.22(A)(6).");

		alt_bld.positiveText(R.string.ok);
		alt_bld.positiveColorRes(R.color.material_red_400);
		alt_bld.titleGravity(GravityEnum.CENTER);
		alt_bld.titleColorRes(R.color.material_red_400);
		alt_bld.contentColorRes(android.R.color.white);
		alt_bld.backgroundColorRes(android.support.design.R.color.material_blue_grey_800);
		alt_bld.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white);
		alt_bld.positiveColor(Color.WHITE);
		alt_bld.theme(Theme.DARK);
		alt_bld.show();
	}
	/**
	 * Opens a reference table screen for only two of the four modes: CableTray for multiconductor
	 * cables smaller than 4/0, and CableTray1 for single-conductor 250 through 900 kcmil. In the
	 * two diameter-summing modes the tap does nothing.
	 */
	public void onClickTables(View v){
		Intent nextScreen;
		if(ismultywire && !is4cerogreater){
			nextScreen = new Intent(this, CableTray.class);
			startActivity(nextScreen);
			overridePendingTransition (R.anim.slide_in_left, R.anim.slide_out_left);
		}else if (!ismultywire && is4cerogreater){
			nextScreen = new Intent(this, CableTray1.class);
			startActivity(nextScreen);
			overridePendingTransition (R.anim.slide_in_left, R.anim.slide_out_left);
		}
	}
	/**
	 * Supplies each TextSwitcher child, a centered TextView with 18sp black text.
	 */
	@Override
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(17);
		t.setTextSize(18);
		t.setTextColor(Color.BLACK);
		return t;
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Opens the add-row dialog unless the last result was the overfill message, in which case only
	 * a warning is shown.
	 */
	public void OnClick(final View v) {

		// Adding rows is blocked only while the result reads exactly "To many wires!!". This must
		// match, character for character, the text doCalculations writes when the total exceeds
		// the widest tray.
		if (!cabletraysize.getText().toString().equals("To many wires!!")) {
		// Any exception while building or showing the dialog is logged, and no dialog appears.
		try  {

            // OK runs addCable, which reads cablesize and noofcable as they are assigned below for
            // this dialog.
            MaterialDialog.Builder alert_prompt = new MaterialDialog.Builder(this)
									.customView(R.layout.cabletrayaddwire, true)
									.positiveColorRes(R.color.material_red_400)
									.titleGravity(GravityEnum.CENTER)
									.titleColorRes(R.color.material_red_400)
									.contentColorRes(android.R.color.white)
									.negativeText("cancel")
									.negativeColorRes(R.color.material_red_400)
									.negativeColor(Color.WHITE)
									.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
									.dividerColorRes(com.afollestad.materialdialogs.R.color.md_divider_white)
									.positiveColor(Color.WHITE)
									.theme(Theme.DARK)
									.positiveText(R.string.ok)
									.onPositive((dialog1, which) -> addCable("Password: " + cablesize.getText().toString()));

            // The dialog is built before it is shown, so its button and custom fields can be
            // looked up and watched first.
            MaterialDialog dialog = alert_prompt.build();
			positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
			wirearea = (TextView) dialog.getCustomView().findViewById(R.id.editText1);
			wirearea1 = (TextView) dialog.getCustomView().findViewById(R.id.editText1);

            // cablesize is reassigned to this dialog's size field each time the dialog opens;
            // addCable reads it after OK.
            cablesize = (EditText) dialog.getCustomView().findViewById(R.id.editText1);
            cablesize.addTextChangedListener(new TextWatcher() {

	               // Keeps the size field in range and in shape on each edit. setText inside this
	               // method fires the watcher again, but the nested pass sees either empty text or
	               // already trimmed text and changes nothing more.
	               public void afterTextChanged(Editable s) {

					try {

						// Values outside 0.1 to 9 are wiped and the hint is shown. Empty text or a
						// lone point makes parseDouble throw, so the catch skips the trimming
						// below.
						if (Double.parseDouble(cablesize.getText().toString()) > 9|| Double.parseDouble(cablesize.getText().toString()) < 0.1) {
							cablesize.setText("");
							cablesize.requestFocus();
							cablesize.setHint("must be > 0.1 and < 9");
						}

						String values = cablesize.getText().toString();
						if (!values.isEmpty()) {
							// Trims the text to one digit before the point and three after, then
							// puts the cursor at the end; for example, .5 becomes 0.5 and 2.12345
							// becomes 2.123.
							String s1 = PerfectDecimal(values, 1, 3);
							if (!s1.equals(values)) {
								cablesize.setText(s1);
								int length = cablesize.getText().length();
								cablesize.setSelection(length);
							}
						}

					}catch (Exception e){
						e.printStackTrace();
					}
				}

	               @Override
	              public void beforeTextChanged(CharSequence s, int start,
	                         int count, int after) {
	               
	              }

	               @Override
	               public void onTextChanged(CharSequence s, int start,
	                        int before, int count) {
						// Enables OK from this field's text alone, so the button follows whichever
						// field changed last; addCable checks both fields anyway.
						positiveAction.setEnabled(s.toString().trim().length() > 0);
	              }
	              });

            // noofcable is reassigned in the same way, to this dialog's count field.
            noofcable = (EditText) dialog.getCustomView().findViewById(R.id.editText2);
            noofcable.addTextChangedListener(new TextWatcher() {

	               public void afterTextChanged(Editable s) {

					try {
						// Counts outside 1 to 99 are wiped; the same re-entry and exception
						// behaviour as in the size watcher applies.
						if (Double.parseDouble(noofcable.getText().toString()) > 99 ||
								Double.parseDouble(noofcable.getText().toString()) < 1) {
							noofcable.setText("");
							noofcable.requestFocus();
							noofcable.setHint("must be > 1 and < 99");
						}

						String values = noofcable.getText().toString();
						if (!values.isEmpty()) {
							// Allows two digits before the point and none after, so 5.5 becomes
							// "5.". The point itself counts toward neither limit, so it is kept.
							String s1 = PerfectDecimal(values, 2, 0);
							if (!s1.equals(values)) {
								noofcable.setText(s1);
								int length = noofcable.getText().length();
								noofcable.setSelection(length);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

	               @Override
	              public void beforeTextChanged(CharSequence s, int start,
	                         int count, int after) {
	               
	              }

	               @Override
	               public void onTextChanged(CharSequence s, int start,
	                        int before, int count) {
						positiveAction.setEnabled(s.toString().trim().length() > 0);
	              }
	              });
            
            cablesize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	               @Override
	                public void onFocusChange(View view, boolean hasFocus) {
	                }
	              });
            
            noofcable.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	               @Override
	               public void onFocusChange(View view, boolean hasFocus) {
	                }
            });

			dialog.show();

         }catch(Exception e)  {
              
        	Log.v("Exception", e.toString());
         }
		} else {
			// Shown instead of the add dialog while the tray is reported overfilled. Deleting a
			// row or changing a mode replaces the overfill text.
			new MaterialDialog.Builder(this)
					.title("Warning...")
					.content("Cable tray already overfilled")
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
		}

    }
	/**
	 * Truncates a numeric string to at most MAX_BEFORE_POINT characters before the first point and
	 * MAX_AFTER_POINT characters after it, returning the part built so far as soon as either limit
	 * is passed. str must be non-empty, because charAt(0) is read first.
	 */
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_AFTER_POINT) {

		// A leading point gets a 0 prefix, and that 0 counts toward the before-point limit; for
		// example, .5 becomes 0.5.
		if (str.charAt(0) == '.') {
			str = "0" + str;
		}
		int len = str.length();
		StringBuilder sbr = new StringBuilder();
		int afterPoint = 0;
		int upToafter = 0;
		int checkpoint = 0;
		for (int k = 0; k < len; k++) {

			char c = str.charAt(k);

			// checkpoint turns to 1 at the first point. Before it, afterPoint counts characters;
			// after it, upToafter counts them, and any further point is appended without being
			// counted.
			if (c != '.' && checkpoint == 0) {
				afterPoint++;

				// Example with limits 1 and 3: for 12.5, the 2 makes afterPoint 2, so "1" is
				// returned and everything from the 2 onward is dropped.
				if (afterPoint > MAX_BEFORE_POINT) {
					return sbr.toString();
				}

			} else if (c == '.' ) {
				checkpoint = 1;

			} else {
				upToafter++;

				if (upToafter > MAX_AFTER_POINT) {
					return sbr.toString();
				}
			}
			sbr.append(c);
		}
		return sbr.toString();
	}
	/**
	 * Validates the dialog fields, appends one row and recomputes. Empty fields, unparsable text,
	 * or values outside 0.1 to 9 for the size and 1 to 99 for the count (both ends included)
	 * return early with an error on the offending field and add nothing.
	 */
	private void addCable(String password) {
		if(Formulas.StringUtils.isNullOrEmpty(cablesize.getText().toString()) ||
				Formulas.StringUtils.isNullOrEmpty(noofcable.getText().toString())){
			// Reaching this branch with a non-empty size means only the count is empty, so focus
			// goes to it. Otherwise the size is empty (possibly both are), and the size field gets
			// the error.
			if(!Formulas.StringUtils.isNullOrEmpty(cablesize.getText().toString())) {
				noofcable.requestFocus();
				noofcable.setError("entry must be > 1 and < 99");
			}else{
				cablesize.setText("");
				cablesize.requestFocus();
				cablesize.setError("entry must be > 0.1 and < 9");
			}
			return;
		}
		double cablsize;
		double noofcabl;
		try {
			cablsize = Double.parseDouble(cablesize.getText().toString());
		} catch (NumberFormatException e) {
			cablesize.requestFocus();
			cablesize.setError("entry must be > 0.1 and < 9");
			return;
		}
		try {
			noofcabl = Double.parseDouble(noofcable.getText().toString());
		} catch (NumberFormatException e) {
			noofcable.requestFocus();
			noofcable.setError("entry must be > 1 and < 99");
			return;
		}
		if(cablsize > 9 || cablsize < 0.1 ){
			cablesize.setText("");
			cablesize.requestFocus();
			cablesize.setError("entry must be > 0.1 and < 9");
			return;
		}else if(noofcabl > 99 || noofcabl < 1){
			Toast toast = Toast.makeText(getApplicationContext(),"entry must be > 1 and < 99",Toast.LENGTH_LONG);
			toast.setGravity(Gravity.TOP  | Gravity.LEFT, view.getTop(), view.getLeft());
			toast.show();
			noofcable.setError("entry must be > 1 and < 99");
			noofcable.setText("");
			return;
		}
		// The row keeps the field texts as typed, for display; only wiresize is used in the sum.
		HashMap<String, String> m = new HashMap<String, String>();

		m.put("quantity", cablesize.getText().toString());
		m.put("insulation", noofcable.getText().toString());
		// Product for this row; for example, size 0.5 and count 4 give 2.000. Locale.US keeps a
		// point as the decimal separator, so doCalculations can parse the value back under any
		// device locale.
		m.put("wiresize", String.format(Locale.US, "%.3f" ,(cablsize*noofcabl)));
		data.add(m);

		adapter.notifyDataSetChanged();
		doCalculations();
	}
	/**
	 * Sums wiresize over all rows and writes the total and the tray width result for the current
	 * mode. Each row is rounded to three decimals before summing.
	 */
	private String doCalculations() {
		double totalarea1 = 0.0;
		double area;
		
		Iterator<HashMap<String, String>> iter = data.iterator();
		try{
			// A row whose value fails to parse ends the loop, so that row and all later rows are
			// left out of the total.
			while (iter.hasNext()) {
				HashMap<String, String> pair = iter.next();
				area = Double.parseDouble(pair.get("wiresize"));
				totalarea1 += area;
			}
		}catch (Exception e) {
		}

		// Every accepted row is at least 0.100, so a zero total means the list is empty and the
		// result resets to N/A.
		if(totalarea1 != 0){
			if(ismultywire){
				// Multiconductor smaller than 4/0: the total area is mapped through ascending
				// thresholds, and the first match wins. For example, 5.0 passes 4.5 and fits under
				// 7.0, giving 6.0in; a total above 42 is reported as overfilled.
				if(!is4cerogreater ){
					totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f" ,(totalarea1)) + " in<sup>2</sup>"));
					buttonHelp.setVisibility(View.VISIBLE);
					if (totalarea1 <= 2.5) {
						cabletraysize.setText(Html.fromHtml("width be at least: 2.0in"));
					}else if (totalarea1 <= 4.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 4.0in"));
					}else if (totalarea1 <= 7.0){
						cabletraysize.setText(Html.fromHtml("width be at least: 6.0in"));
					}else if (totalarea1 <= 9.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 8.0in"));
					}else if (totalarea1 <= 10.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 9.0in"));
					}else if (totalarea1 <= 14){
						cabletraysize.setText(Html.fromHtml("width be at least: 12.0in"));
					}else if (totalarea1 <= 18.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 16.0in"));
					}else if (totalarea1 <= 21){
						cabletraysize.setText(Html.fromHtml("width be at least: 18.0in"));
					}else if (totalarea1 <= 23.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 20.0in"));
					}else if (totalarea1 <= 28){
						cabletraysize.setText(Html.fromHtml("width be at least:24.0in"));
					}else if (totalarea1 <= 35){
						cabletraysize.setText(Html.fromHtml("width be at least: 30.0in"));
					}else if (totalarea1 <= 42){
						cabletraysize.setText(Html.fromHtml("width be at least:36.0in"));
					}else if (totalarea1 > 42){
						cabletraysize.setText(Html.fromHtml("To many wires!!"));
					}
				}else{
					// Multiconductor 4/0 and larger: the total is a sum of diameters, and the
					// required width equals it, up to 42 in; a total of 10.5 shows a width of
					// 10.500 in.
					if (totalarea1 <= 42){
						totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f", (totalarea1)) + " in"));
						cabletraysize.setText(Html.fromHtml("width be at least:" + String.format("%.3f" ,(totalarea1)) + " in"));
					}else{
						totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f", (totalarea1)) + " in"));
						cabletraysize.setText(Html.fromHtml("To many wires!!"));
					}
				}
			}else{
				// Single-conductor 250 through 900 kcmil uses its own ladder with smaller steps
				// than the multiconductor one. So 5.0 still gives 6.0in, but 7.0 gives 8.0in, and
				// the limit is 39.
				if(is4cerogreater){
					wirearea.setText(Html.fromHtml("cross-sectional area in<sup>2</sup>"));
					totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f" ,(totalarea1)) + " in<sup>2</sup>"));
					buttonHelp.setVisibility(View.VISIBLE);
					// Single-conductor cables 250 through 900 kcmil: the fill areas of Column 1 of
					// Table 392.22(B)(1), the table onClickTables opens for this mode.
					if (totalarea1 <= 2.0){
						cabletraysize.setText(Html.fromHtml("width be at least: 2.0in"));
					}else if (totalarea1 <= 4.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 4.0in"));
					}else if (totalarea1 <= 6.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 6.0in"));
					}else if (totalarea1 <= 8.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 8.0in"));
					}else if (totalarea1 <= 9.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 9.0in"));
					}else if (totalarea1 <= 13){
						cabletraysize.setText(Html.fromHtml("width be at least: 12.0in"));
					}else if (totalarea1 <= 17.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 16.0in"));
					}else if (totalarea1 <= 19.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 18.0in"));
					}else if (totalarea1 <= 21.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 20.0in"));
					}else if (totalarea1 <= 26){
						cabletraysize.setText(Html.fromHtml("width be at least:24.0in"));
					}else if (totalarea1 <= 32.5){
						cabletraysize.setText(Html.fromHtml("width be at least: 30.0in"));
					}else if (totalarea1 <= 39){
						cabletraysize.setText(Html.fromHtml("width be at least:36.0in"));
					}else if (totalarea1 > 39){
						cabletraysize.setText(Html.fromHtml("To many wires!!"));
					}
				}else{
					// Single-conductor 1/0 through 4/0 sums diameters as in the multiconductor
					// large-cable branch, with the same 42 in limit.
					if(totalarea1 <= 42 ){
						totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f" ,(totalarea1)) + " in"));
						wirearea.setText(Html.fromHtml("cable outside diameters (in.)"));
						cabletraysize.setText(Html.fromHtml("width be at least:" + String.format("%.3f" ,(totalarea1)) + " in"));
					}else{
						totalarea.setText(Html.fromHtml("Total:" + String.format("%.3f" ,(totalarea1)) + " in"));
						wirearea.setText(Html.fromHtml("cable outside diameters (in.)"));
						cabletraysize.setText(Html.fromHtml("To many wires!!"));
					}
				}
			}
		}else{
			totalarea.setText("");
			cabletraysize.setText("N/A");
			buttonHelp.setVisibility(View.GONE);
		}
		return null;
		
	}

	/**
	 * The back key is handled on release: the activity finishes with the slide-right transition,
	 * and the event is consumed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private void goBack() {
		this.finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	/**
	 * Inflates rangersmenu for a long-pressed list row.
	 */
	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View v, ContextMenu.ContextMenuInfo menuInfo) {
	  super.onCreateContextMenu(menu, v, menuInfo);
	                getMenuInflater().inflate(R.menu.rangersmenu, menu);
	       }
	 /**
	  * Only the delete item is handled here, after a confirmation dialog; any other item goes to
	  * the superclass.
	  */
	 @Override
	 public boolean onContextItemSelected(final MenuItem items){
		 final CableTrayCalculation ccc = this;
		 // Stored in a field because the deletion happens later, in the dialog's callback, which
		 // reads info.position.
		 info = (AdapterView.AdapterContextMenuInfo) items.getMenuInfo();
	     switch (items.getItemId()) {
	           case R.id.delete:
				   // OK calls deleteEntry through ccc, which is the activity itself; cancel leaves
				   // the row in place.
				   new MaterialDialog.Builder(CableTrayCalculation.this)
						   .title("Warning...")
						   .content("Are you sure to delete the entry?")
						   .positiveText(R.string.ok)
						   .positiveColorRes(R.color.material_red_400)
						   .positiveColor(Color.WHITE)
						   .negativeText("cancel")
						   .negativeColorRes(R.color.material_red_400)
						   .negativeColor(Color.WHITE)
						   .titleGravity(GravityEnum.CENTER)
						   .titleColorRes(R.color.material_red_400)
						   .contentColorRes(android.R.color.white)
						   .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
						   .dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
						   .theme(Theme.DARK)
						   .onPositive((dialog, which) -> ccc.deleteEntry("Password: " + ccc.cablesize.getText().toString()))
						   .show();
		             return true;
	           default:
	                 return super.onContextItemSelected(items);
			   }
	}

	/**
	 * Removes the row at the position captured from the context menu and recomputes. This can
	 * clear an overfill result, or reset the result to N/A when no rows remain.
	 */
	private void deleteEntry(String password) {
 		data.remove(info.position);
		adapter.notifyDataSetChanged();
		doCalculations();
	}
	 /**
	  * Adds one fixed string entry to the bundle before the superclass saves its own state.
	  */
	 @Override
	 public void onSaveInstanceState(Bundle savedInstanceBundle)
	 {
	     String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
	     String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
	     savedInstanceBundle.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
	     super.onSaveInstanceState(savedInstanceBundle);
	 }

	 
	/**
	 * Any exception during key dispatch is printed, and the event is reported as not handled.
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
}
