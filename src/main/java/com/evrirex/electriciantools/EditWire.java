/*
 * Lets the user change the insulation, size and quantity of one wire stored in the Globals arrays
 * at getEditIndex, and writes the three values back on OK. onCreate reads the stored entry, shows
 * it on three buttons and derives two modes: witchSize from the insulation decides which size list
 * the size button offers, and witchQuantity from the size decides between a 6-item and a 20-item
 * quantity list. The pick methods are called from MaterialDialog item callbacks; they update the
 * button text and these modes, and may reset a button to the "TAP HERE" placeholder. Cancel, a
 * successful OK and the back key all leave through goBack.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

/**
 * Implements ViewFactory so that makeView builds the views mSwitcher uses to show the insulation
 * hint.
 */
@SuppressLint("ResourceAsColor")
public class EditWire extends AppCompatActivity implements OnClickListener,
		ViewSwitcher.ViewFactory {


	/**
	 * The three buttons double as the edit state: their text is what OK parses and saves, and "TAP
	 * HERE" marks a value still to be chosen.
	 */
	private Button buttoninsulation;
	private Button buttonwiresize;
	private Button buttonquantity;
	/**
	 * Size list mode: 1 offers sizes up to 2000 kcmil, 2 up to 1000 kcmil and 3 up to 500 kcmil.
	 * 0, the field default, means no list is offered and the size button shows a hint instead.
	 */
	int witchSize; // switch item in dialog wiresize
	/**
	 * Quantity list mode: 1 offers 1 to 6 wires, 2 offers 1 to 20.
	 */
	int witchQuantity; // switch item in dialog quantity
	TextSwitcher mSwitcher;
	// array for MaterialDialogs
	String[] insulation;
	/**
	 * Each list is rebuilt when its dialog opens, and the matching pick method indexes it with the
	 * tapped position, so a pick must follow the dialog that filled its array.
	 */
	String[] itemsSize;
	String[] itemsSize2;
	String[] itemsSize3;
	String[] itemsQuantity;
	String[] itemsQuantity2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edirwire);

		// Tablets may rotate freely; other devices are locked to portrait.
		if (IsTabletDevice.isTabletDevice(EditWire.this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		mSwitcher = findViewById(R.id.switcher);
		// The factory must be set before the first setText, because the switcher asks it for the
		// views it alternates between.
		mSwitcher.setFactory(this);
		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);

		mSwitcher.setInAnimation(in);
		mSwitcher.setOutAnimation(out);

		// The application context is the Globals instance holding the CInsulation, CSize and
		// CQuantity arrays that this screen edits in place at getEditIndex.
		final Globals globals = (Globals) getApplicationContext();

		// Maps the stored insulation to a size mode; for example, "THWN" gives 2, so the size list
		// stops at 1000 kcmil. A stored value that matches none of these, such as "TW, TW75",
		// leaves witchSize at 0 until an insulation is picked.
		if (globals.CInsulation[globals.getEditIndex()].equals("THHW")
				|| globals.CInsulation[globals.getEditIndex()].equals("THW")
				|| globals.CInsulation[globals.getEditIndex()].equals("THW-2")
				|| globals.CInsulation[globals.getEditIndex()].equals("XHH")) {
			witchSize = 1;
		} else if (globals.CInsulation[globals.getEditIndex()].equals("THHN")
				|| globals.CInsulation[globals.getEditIndex()].equals("THWN")
				|| globals.CInsulation[globals.getEditIndex()].equals("THWN-2")) {
			witchSize = 2;
		} else if (globals.CInsulation[globals.getEditIndex()]
				.equals("TWN75, T90 NYLON")) {
			witchSize = 3;
		}

		// set text on Button
		buttoninsulation = findViewById(R.id.buttoninsulation);
		buttoninsulation
				.setText(globals.CInsulation[globals.getEditIndex()]);


		// Same size rule as pickSizeUpTo2000, applied to the stored size so the quantity list matches
		// the wire being edited.
		if (globals.CSize[globals.getEditIndex()].equals("500 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("600 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("700 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("750 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("800 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("900 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("1000 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("1250 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("1500 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("1750 kcmil")
				|| globals.CSize[globals.getEditIndex()].equals("2000 kcmil")) {
			witchQuantity = 1;
		}
		else {
			witchQuantity = 2;
		}

		buttonwiresize = findViewById(R.id.Buttonsize);
		buttonwiresize
				.setText(globals.CSize[globals.getEditIndex()]);

		// Both branches assign witchQuantity, so this test decides the final value and keeps
		// the size limit set above.
		if (witchQuantity == 1
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
				"500 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"600 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"700 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"750 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"800 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"900 kcmil")
				|| globals.CQuantity[globals.getEditIndex()].toString().equals(
						"1000 kcmil")) {

			witchQuantity = 1;
		} else {
			witchQuantity = 2;
		}

		buttonquantity = findViewById(R.id.Buttonquantity);
		// Shows the stored Double in Double.toString form, so 4 becomes "4.0", which
		// clearQuantityOverLimit and OK can both parse back.
		buttonquantity.setText(Double.toString(globals.CQuantity[globals
				.getEditIndex()]));

		Button cancelButton = findViewById(R.id.btCancel);
		cancelButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Leaves without writing anything, so picks held only in the button texts are
				// dropped.
				goBack();
			}
		});

		Button okButton = findViewById(R.id.btOk);
		okButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// "TAP HERE" is the size and quantity placeholder and blocks saving until both
				// are chosen. Every other quantity text is numeric, either a list item such as
				// "4" or the Double.toString form such as "4.0", so parseDouble accepts it.
				if (!buttonquantity.getText().toString().equals("TAP HERE")
						&& !buttonwiresize.getText().toString().equals("TAP HERE")) {
					// Writes the three button texts back into the same index, replacing the stored
					// entry.
					Globals globals = (Globals) getApplicationContext();
					globals.CInsulation[globals.getEditIndex()] = buttoninsulation
							.getText().toString();
					globals.CSize[globals.getEditIndex()] = buttonwiresize
							.getText().toString();
					globals.CQuantity[globals.getEditIndex()] = Double
							.parseDouble(buttonquantity.getText().toString());
					goBack();
				}


			}
		});

		// Button to select wire insulation
		buttoninsulation.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// The order must match the cases in pickInsulation, which maps each position to a
				// size mode and reads the label back from this array.
				insulation = new String[] { "THHN", "THHW", "THW", "THW-2",
						"THWN", "THWN-2", "XHH",
						"R90XLPE, RW75XLPE, RW90XLPE, 600 V Unjacketed",
						"R90XLPE, RW75XLPE, RW90XLPE, 1000 V Unjacketed",
						"R90XLPE, RW75XLPE, R90EP, RW75EP, RW90XLPE, RW90EP, 600 V Jacketed",
						"TWN75, T90 NYLON", "TW, TW75",
						"TWU, TWU75, RWU90XLPE Unjacketed" };
				// A tapped item goes to pickInsulation; the positive button carries the platform's
				// Cancel label.
				new MaterialDialog.Builder(EditWire.this)
						.title("Select wire Insulation")
						.items(insulation)
						.itemsCallback(
								(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
									pickInsulation(position)
								).positiveText(android.R.string.cancel).show();

			}

		});

		// Button to select wire size
		buttonwiresize.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				MaterialDialog.Builder wire = null;
				// witchSize selects the list. After "TWN75, T90 NYLON" it is 3, so the list stops
				// at 500 kcmil and picks go to pickSizeUpTo500.
				switch (witchSize) {
				case 1:
					itemsSize = new String[] { "14 AWG", "12 AWG", "10 AWG",
							"8 AWG", "6 AWG", "4 AWG", "3 AWG", "2 AWG",
							"1 AWG", "1/0 AWG", "2/0 AWG", "3/0 AWG", "4/0 AWG",
							"250 kcmil", "300 kcmil", "350 kcmil",
							"400 kcmil", "500 kcmil", "600 kcmil",
							"700 kcmil", "750 kcmil", "800 kcmil",
							"900 kcmil", "1000 kcmil", "1250 kcmil",
							"1500 kcmil", "1750 kcmil", "2000 kcmil", };
					wire = new MaterialDialog.Builder(
							EditWire.this).title("Select Wire Size")
							.items(itemsSize)
							.itemsCallback(
									(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
											pickSizeUpTo2000(position)
									);

					break;
				case 2:
					itemsSize2 = new String[] { "14 AWG", "12 AWG",
							"10 AWG", "8 AWG", "6 AWG", "4 AWG", "3 AWG",
							"2 AWG", "1 AWG", "1/0 AWG", "2/0 AWG",
							"3/0 AWG", "4/0 AWG", "250 kcmil", "300 kcmil",
							"350 kcmil", "400 kcmil", "500 kcmil",
							"600 kcmil", "700 kcmil", "750 kcmil",
							"800 kcmil", "900 kcmil", "1000 kcmil", };
					wire = new MaterialDialog.Builder(
							EditWire.this).title("Select Wire Size")
							.items(itemsSize2)
							.itemsCallback(
									(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
											pickSizeUpTo1000(position)
									);

					break;
				case 3:
					itemsSize3 = new String[] { "14 AWG", "12 AWG",
							"10 AWG", "8 AWG", "6 AWG", "4 AWG", "3 AWG",
							"2 AWG", "1 AWG", "1/0 AWG", "2/0 AWG",
							"3/0 AWG", "4/0 AWG", "250 kcmil", "300 kcmil",
							"350 kcmil", "400 kcmil", "500 kcmil", };
					wire = new MaterialDialog.Builder(
							EditWire.this).title("Select Wire Size")
							.items(itemsSize3)
							.itemsCallback(
									(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
											pickSizeUpTo500(position)
									);

					break;
				default:
					// witchSize is 0 here, so no dialog is built and the hint slides in on
					// mSwitcher instead.
					mSwitcher.setText("Select insulation first");
					// Clears the hint when the 5000 ms countdown finishes; the 1000 ms ticks do
					// nothing.
					new CountDownTimer(5000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							mSwitcher.setText(null);
							new CountDownTimer(300, 1000) {
								public void onTick(long millisUntilFinished) {
								}

								public void onFinish() {}
							}.start();
						}

					}.start();

					break;
				}
				// wire stays null only in the default case, which has already shown the hint.
				if (wire != null)
					wire.positiveText(android.R.string.cancel).show();

			}

		});
		// Button to select quantity of wire
		buttonquantity.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				MaterialDialog.Builder quantity = null;
				// witchQuantity follows the current size; "750 kcmil" sets it to 1, so only 1 to 6
				// are offered.
				switch (witchQuantity) {
				case 1:
					itemsQuantity = new String[] { "1", "2", "3", "4", "5",
							"6", };
					quantity = new MaterialDialog.Builder(
							EditWire.this).title("Select Number of Wire")
							.items(itemsQuantity)
							.itemsCallback(
									(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
											pickQuantityUpTo6(position)
							);
					break;
				case 2:
					itemsQuantity2 = new String[] { "1", "2", "3", "4", "5",
							"6", "7", "8", "9", "10", "11", "12", "13", "14",
							"15", "16", "17", "18", "19", "20", };
					quantity = new MaterialDialog.Builder(
							EditWire.this).title("Select Number of Wire")
							.items(itemsQuantity2)
							.itemsCallback(
									(MaterialDialog dialog, View itemView, int position, CharSequence text) ->
											pickQuantityUpTo20(position)
									);
					break;
				default:
					break;
				}

				if (quantity != null)
				    quantity.positiveText(android.R.string.cancel).show();

			}

		});

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Adds one fixed key and value before super saves the state; nothing in this class reads
		// it back.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Sets witchSize from the tapped position. THHN, THW-2, THWN and THWN-2 (positions 0, 3, 4 and
	 * 5) give 2, "TWN75, T90 NYLON" (position 10) gives 3, and the rest give 1. A position outside
	 * 0 to 12 returns before any text changes.
	 */
	final void pickInsulation(int position) {
		String label = null;

		switch (position) {
		case 0:
			witchSize = 2;
			label = insulation[0];
			break;
		case 1:
			witchSize = 1;
			label = insulation[1];
			break;
		case 2:
			witchSize = 1;
			label = insulation[2];
			break;
		case 3:
			witchSize = 2;
			label = insulation[3];
			break;
		case 4:
			witchSize = 2;
			label = insulation[4];
			break;
		case 5:
			witchSize = 2;
			label = insulation[5];
			break;
		case 6:
			witchSize = 1;
			label = insulation[6];
			break;
		case 7:
			witchSize = 1;
			label = insulation[7];
			break;
		case 8:
			witchSize = 1;
			label = insulation[8];
			break;
		case 9:
			witchSize = 1;
			label = insulation[9];
			break;
		case 10:
			witchSize = 3;
			label = insulation[10];
			break;
		case 11:
			witchSize = 1;
			label = insulation[11];
			break;
		case 12:
			witchSize = 1;
			label = insulation[12];
			break;
		default:
			return;
		}

		// witchQuantity and the quantity text are left as they are; the next size pick recomputes
		// the limit.
		buttoninsulation.setText(label);
		// A size of the previous insulation may be missing from the new list.
		buttonwiresize.setText("TAP HERE");

	}

	/**
	 * Sizes from 500 kcmil up set witchQuantity to 1 and smaller ones set it to 2, so "350 kcmil"
	 * gives 2 and "500 kcmil" gives 1. The label is then shown, and a quantity above the new limit
	 * is cleared.
	 */
	final void pickSizeUpTo2000(int position) {
		if (itemsSize[position].equals("500 kcmil")
				|| itemsSize[position].equals("600 kcmil")
				|| itemsSize[position].equals("700 kcmil")
				|| itemsSize[position].equals("750 kcmil")
				|| itemsSize[position].equals("800 kcmil")
				|| itemsSize[position].equals("900 kcmil")
				|| itemsSize[position].equals("1000 kcmil")
				|| itemsSize[position].equals("1250 kcmil")
				|| itemsSize[position].equals("1500 kcmil")
				|| itemsSize[position].equals("1750 kcmil")
				|| itemsSize[position].equals("2000 kcmil")) {
			witchQuantity = 1;
		} else {
			witchQuantity = 2;
		}
		String label = null;
		label = itemsSize[position];
		buttonwiresize.setText(label);
		// Must run after witchQuantity is updated, because it checks against the new limit.
		clearQuantityOverLimit();
	}

	/**
	 * Same rule as pickSizeUpTo2000, for the list that stops at 1000 kcmil.
	 */
	final void pickSizeUpTo1000(int position) {
		if (itemsSize2[position].equals("500 kcmil")
				|| itemsSize2[position].equals("600 kcmil")
				|| itemsSize2[position].equals("700 kcmil")
				|| itemsSize2[position].equals("750 kcmil")
				|| itemsSize2[position].equals("800 kcmil")
				|| itemsSize2[position].equals("900 kcmil")
				|| itemsSize2[position].equals("1000 kcmil")) {
			witchQuantity = 1;
		} else {
			witchQuantity = 2;
		}
		String label = null;
		label = itemsSize2[position];
		buttonwiresize.setText(label);
		clearQuantityOverLimit();
	}

	/**
	 * Sets the 20-wire limit for every size in this list, 500 kcmil included. This only raises or
	 * keeps the limit, so the quantity text is not rechecked.
	 */
	final void pickSizeUpTo500(int position) {
		witchQuantity = 2;
		String label = null;
		label = itemsSize3[position];
		buttonwiresize.setText(label);
	}

	/**
	 * A quantity above the 6-wire limit of the size just picked has to be picked again.
	 */
	private void clearQuantityOverLimit() {
		String quantity = buttonquantity.getText().toString();
		// The placeholder is tested first so that parseDouble never sees it. With witchQuantity 1,
		// "8" or "8.0" parses to 8, which is above 6, so it is reset; "4.0" stays.
		if (witchQuantity == 1 && !quantity.equals("TAP HERE") && Double.parseDouble(quantity) > 6)
			buttonquantity.setText("TAP HERE");
	}

	/**
	 * Shows the tapped item from the 6-item list as the quantity text, which OK later parses to a
	 * Double.
	 */
	final void pickQuantityUpTo6(int position) {
		String label = null;
		label = itemsQuantity[position];
		buttonquantity.setText(label);
	}

	/**
	 * Same as pickQuantityUpTo6, but reads the 20-item list filled by the other quantity dialog.
	 */
	final void pickQuantityUpTo20(int position) {
		String label = null;
		label = itemsQuantity2[position];
		buttonquantity.setText(label);
	}

	@Override
	public void onClick(View arg0) {

	}

	/**
	 * mSwitcher calls this for each of its child views; the text size 18 is in scaled pixels, the
	 * TextView default unit.
	 */
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(18);
		t.setTextColor(Color.BLACK);
		return t;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key takes the same exit as Cancel, with its slide animation, and is reported as
		// handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// An exception thrown while dispatching a key is printed and the event is reported as not
		// handled, instead of the exception propagating.
		try {
			return super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private void goBack() {
		// Calling overridePendingTransition right after finish sets the animation used for this
		// exit.
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
}
