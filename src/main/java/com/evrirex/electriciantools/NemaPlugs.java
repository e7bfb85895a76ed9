/*
 * Shows NEMA plug pictures and ratings. The user either picks a plug by name or narrows the set by
 * voltage and amperage, and a horizontal Gallery of matching plug images, a large image and four
 * text views follow that choice. The filter lives in three int fields. fillgallery turns
 * voltageIndex and amperageIndex, together with phaseIndex, into one of many inner BaseAdapter
 * classes, each holding the drawable ids of one voltage and amperage pair, or into a fallback
 * adapter with a single no-match image. Every adapter view carries its drawable id as its view id,
 * and the gallery listeners read it back; the selection listener turns it into a resource entry
 * name for fillnames, which writes the labels, the rating text and both indices. Picking from the
 * model list runs fillnames, fillgallery and positiongallery in that order, so the indices change
 * before the adapter is chosen and the selection index is applied to the new adapter.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

/**
 * The adapter classes below are non-static inner classes. Each one therefore reads this activity's
 * itemWidth and itemHeight and calls its obtainStyledAttributes, so an adapter can only be built
 * from an instance of this activity.
 */
public class NemaPlugs extends AppCompatActivity {

	/**
	 * Shows the motor rating text that fillnames stores for the selected plug: a horsepower
	 * figure, a two-line figure with a 208V note, or N/A.
	 */
	TextView motorHpText;
	/**
	 * Shows the selected plug's label and opens the model list when tapped. Its text is written
	 * both by that list's click handler and by fillnames.
	 */
	Button deviceTypeButton;
	/**
	 * Holds the plug labels offered in the Select Device Model list, not voltages. Entry i must
	 * name the image at drawables[i], because the list handler uses one index for both arrays.
	 */
	private String[] voltage;
	/**
	 * Shows the voltage label. It is written by its own dialog and by fillnames, so its text can
	 * come from either path.
	 */
	Button voltageButton;
	/**
	 * Shows the amperage label, written by its own dialog and by fillnames, the same as
	 * voltageButton.
	 */
	Button amperageButton;
	/**
	 * Part of the key that fillgallery tests. This class assigns it nowhere but here, so it stays
	 * 0 and the phase test in every branch passes.
	 */
	int phaseIndex = 0;
	/**
	 * Index from 0 to 8 into the Select Voltage labels 125, 250, 277, 480, 600, 120/208, 125/250,
	 * 277/480 and 347/600. It is set by that dialog and by fillnames and read only by fillgallery.
	 */
	int voltageIndex = 0;
	/**
	 * Index from 0 to 4 into 15, 20, 30, 50 and 60 A, in that order. For example, 50 A is 3.
	 * fillgallery reads it together with voltageIndex.
	 */
	int amperageIndex = 0;
	/**
	 * Large image of the current plug. Its resource comes from drawables[item] when the model list
	 * is used, or from a gallery cell's view id when a cell is clicked or selected.
	 */
	ImageView plugImage;
	/**
	 * Horizontal strip of plug images. Its adapter is replaced on each fillgallery call rather
	 * than refilled.
	 */
	Gallery gallery;
	/**
	 * Cell width in pixels, derived from display density in onCreate. Every adapter's getView
	 * reads it and itemHeight, so both must be set before the gallery lays out its first cell.
	 */
	int itemWidth;
	int itemHeight;

	/**
	 * Ends the activity with a slide-out animation. overridePendingTransition comes straight after
	 * finish so that the two slide animations replace the default exit transition.
	 */
	private void goBack() {
		this.finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	/**
	 * Shows a dark MaterialDialog holding fixed help text about NEMA naming and one OK button. The
	 * View argument is not read, so any view may call it.
	 */
	public void OnClick(View v) {
		new MaterialDialog.Builder(this)
				.title("NEMA Help")
				.content("NEMA connectors are named following a simple alphanumeric code consisting of:\n" +
						"a numeral preceding a hyphen,\n" +
						"a numeral following the hyphen,\n" +
						"and letters at the beginning and end of the code to indicate whether the connector is a locking type and whether it is a plug [P](male connector) or the corresponding receptacle [R](female connector).\n" +
						"There are two basic classifications of NEMA connectors: straight-blade and locking. The metal conductive blades are often informally called prongs (as in 3-prong plug).[b] Numbers prefixed by L are curved-blade, twist-locking connectors; others without a leading L are straight blade and non-locking. Twist-locking types are used for heavy industrial and commercial equipment, where increased protection against accidental disconnection is required.\n" +
						"The numeral preceding the hyphen indicates the type's particular configuration; that is to say the number of poles (current-carrying terminals) and wires connected to it, the voltage meant to be used with, and whether for use with single- or three-phase power. A connector with ground terminal is described as having more wires than poles, e.g. two-pole, three-wire; or four-pole, five-wire; etc. A non-grounding device may be two-pole, two-wire; three-pole, three-wire; etc.\n" +
						"The numeral following the hyphen is the current rating of the device in amperes. This number is followed by the letter 'R' to indicate a receptacle or P to indicate a plug.\n" +
						"As an example, the 5-15R is the common 125 V two-pole, three-wire receptacle rated for 15 A. The L5-15R, while sharing the same electrical rating, is a locking design that is not physically compatible with the straight-blade 5-15 design. The 5-30R has the same two-pole, three-wire configuration and 125 V rating, but is rated for 30 A.\n")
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

	/**
	 * Passes every key event to the superclass but catches any exception it throws. The
	 * exception's stack trace is printed and false reports the event as unhandled, so the error
	 * does not propagate out of key dispatch.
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
	 * Chooses the gallery adapter by testing each supported phase, voltage and amperage
	 * combination in turn and stopping at the first match. A new adapter object is built on each
	 * call. The method only reads the three indices, so callers must update them first. For
	 * example, voltageIndex 3 (480) with amperageIndex 0 (15 A) has no branch and reaches the
	 * fallback ImageAdapternotfound.
	 */
	public void fillgallery() {

		try {
			// The gallery is made visible on every call, including when the result is the no-match
			// adapter.
			gallery.setVisibility(View.VISIBLE);

			// 125 V group (voltageIndex 0). All five amperages have an adapter; 0,0 gives
			// ImageAdapter with its six 15 A plugs, which is also what onCreate shows first.
			if (phaseIndex == 0 && voltageIndex == 0 && amperageIndex == 0) {
				gallery.setAdapter(new ImageAdapter(this));
				// Each return ends the method at the first match. Without it, later tests would
				// still run and the fallback at the end would replace the adapter that was just
				// set.
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 0 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter001(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 0 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter002(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 0 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter003(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 0 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter004(this));
				return;
			}
			// 250 V group (voltageIndex 1). Each amperage 0 to 4 has its own adapter,
			// ImageAdapter010 through ImageAdapter014.
			if (phaseIndex == 0 && voltageIndex == 1 && amperageIndex == 0) {
				gallery.setAdapter(new ImageAdapter010(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 1 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter011(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 1 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter012(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 1 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter013(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 1 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter014(this));
				return;
			}
			// 277 V group (voltageIndex 2), again with an adapter for every amperage, from
			// ImageAdapter020 to ImageAdapter024.
			if (phaseIndex == 0 && voltageIndex == 2 && amperageIndex == 0) {
				gallery.setAdapter(new ImageAdapter020(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 2 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter021(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 2 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter022(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 2 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter023(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 2 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter024(this));
				return;
			}
			// 480 V group (voltageIndex 3). It starts at amperageIndex 1, so 480 V with 15 A falls
			// through to the no-match adapter.
			if (phaseIndex == 0 && voltageIndex == 3 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter031(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 3 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter032(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 3 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter033(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 3 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter034(this));
				return;
			}

			// 600 V group (voltageIndex 4). It also starts at 20 A, so amperageIndex 0 here ends
			// at the fallback.
			if (phaseIndex == 0 && voltageIndex == 4 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter041(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 4 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter042(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 4 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter043(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 4 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter044(this));
				return;
			}

			// 120/208 group (voltageIndex 5), covering all five amperages with ImageAdapter050 to
			// ImageAdapter054.
			if (phaseIndex == 0 && voltageIndex == 5 && amperageIndex == 0) {
				gallery.setAdapter(new ImageAdapter050(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 5 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter051(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 5 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter052(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 5 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter053(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 5 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter054(this));
				return;
			}

			// 125/250 group (voltageIndex 6), covering all five amperages with ImageAdapter060 to
			// ImageAdapter064.
			if (phaseIndex == 0 && voltageIndex == 6 && amperageIndex == 0) {
				gallery.setAdapter(new ImageAdapter060(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 6 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter061(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 6 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter062(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 6 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter063(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 6 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter064(this));
				return;
			}

			// 277/480 group (voltageIndex 7), starting at 20 A like the 480 V and 600 V groups.
			if (phaseIndex == 0 && voltageIndex == 7 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter071(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 7 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter072(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 7 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter073(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 7 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter074(this));
				return;
			}

			// 347/600 group (voltageIndex 8), again with no 15 A entry.
			if (phaseIndex == 0 && voltageIndex == 8 && amperageIndex == 1) {
				gallery.setAdapter(new ImageAdapter081(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 8 && amperageIndex == 2) {
				gallery.setAdapter(new ImageAdapter082(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 8 && amperageIndex == 3) {
				gallery.setAdapter(new ImageAdapter083(this));
				return;
			}
			if (phaseIndex == 0 && voltageIndex == 8 && amperageIndex == 4) {
				gallery.setAdapter(new ImageAdapter084(this));
				return;
			}

			// Reached for voltageIndex 3, 4, 7 or 8 with amperageIndex 0, for any index outside 0
			// to 8 or 0 to 4, or for a nonzero phaseIndex. The gallery then shows the single
			// nomatchfound image.
			gallery.setAdapter(new ImageAdapternotfound(this));
			return;

		} catch (Exception ex) {

			// Any exception is logged at verbose level only. If it comes from building the
			// adapter, setAdapter is never reached and the gallery keeps the adapter it had.
			Log.v("tito", "Error:" + ex.toString());
		}

	}

	/**
	 * Maps a drawable entry name, as returned by getResourceEntryName, to the four display texts
	 * and to voltageIndex and amperageIndex. It does not touch the gallery: the model list calls
	 * fillgallery right after it, while the selection listener leaves the current adapter alone. A
	 * name with no branch, such as nomatchfound, changes nothing.
	 */
	public void fillnames(String itemname) {

		// Copied to a final local so that the anonymous Runnable can capture it.
		final String fitemname = itemname;
		// Both callers here are UI-thread listeners, so Activity.runOnUiThread runs the Runnable
		// at once instead of queueing it. This is what lets the model list call fillgallery on its
		// next line and already see the new indices.
		runOnUiThread(new Runnable() {
			public void run() {

				//phase 0 start
				String itemname = fitemname;
				// Names are compared exactly and case-sensitively against resource entry names.
				// Some 125 V 15 A names have no leading underscore (l1_15p, ml1_15p), so callers
				// must pass the name unchanged.
				if (itemname.equals("_1_15p")) {
					//phase 0, voltage 0, amperage 0
					deviceTypeButton.setText("1-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 0.5HP");
					// Each branch sets the index pair whose fillgallery branch lists this plug's
					// drawable. Here 0,0 selects ImageAdapter, which holds _1_15p at position 0.
					voltageIndex = 0;
					amperageIndex = 0;
					// The first match ends the Runnable, so no later branch is tested.
					return;
				}

				if (itemname.equals("_5_15p")) {
					deviceTypeButton.setText("5-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 0.5HP");
					voltageIndex = 0;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("l1_15p")) {
					//	phase 0, voltage 0, amperage 0
					deviceTypeButton.setText("L1-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 0.5HP");
					voltageIndex = 0;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("l5_15p")) {
					deviceTypeButton.setText("L5-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 0.5HP");
					voltageIndex = 0;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("ml1_15p")) {
					deviceTypeButton.setText("ML1-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 0;
					return;
				}
				if (itemname.equals("ml2_15p")) {
					deviceTypeButton.setText("ML2-15P");
					voltageButton.setText("125");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 0;
					return;
				}

				// 125 V 20 A plugs take amperageIndex 1, matching ImageAdapter001.
				if (itemname.equals("_1_20p")) {
					deviceTypeButton.setText("1-20P");
					voltageButton.setText("125");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_5_20p")) {
					deviceTypeButton.setText("5-20P");
					voltageButton.setText("125");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 1.0HP");
					voltageIndex = 0;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_l5_20p")) {
					deviceTypeButton.setText("L5-20P");
					voltageButton.setText("125");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 1.0HP");
					voltageIndex = 0;
					amperageIndex = 1;
					return;
				}

				// 125 V 30 A plugs take amperageIndex 2, matching ImageAdapter002.
				if (itemname.equals("_1_30p")) {
					deviceTypeButton.setText("1-30P");
					voltageButton.setText("125");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_5_30p")) {
					deviceTypeButton.setText("5-30P");
					voltageButton.setText("125");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2.0HP");
					voltageIndex = 0;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_l5_30p")) {
					deviceTypeButton.setText("L5-30P");
					voltageButton.setText("125");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2.0HP");
					voltageIndex = 0;
					amperageIndex = 2;
					return;
				}

				// 125 V 50 A plugs take amperageIndex 3, matching ImageAdapter003.
				if (itemname.equals("_5_50p")) {
					deviceTypeButton.setText("5-50P");
					voltageButton.setText("125");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 2.0HP");
					voltageIndex = 0;
					amperageIndex = 3;
					return;
				}

				if (itemname.equals("_l5_50p")) {
					deviceTypeButton.setText("L5-50P");
					voltageButton.setText("125");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_ss1_50p")) {
					deviceTypeButton.setText("SS1-50P");
					voltageButton.setText("125");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 3;
					return;
				}

				// L5-60P is the only 125 V 60 A entry, so amperageIndex 4 here pairs with the
				// one-image ImageAdapter004.
				if (itemname.equals("_l5_60p")) {
					deviceTypeButton.setText("L5-60P");
					voltageButton.setText("125");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 0;
					amperageIndex = 4;
					return;
				}

				// 250 V plugs start here with voltageIndex 1. Their 15 A members share
				// amperageIndex 0 and ImageAdapter010.
				if (itemname.equals("_2_15p")) {
					deviceTypeButton.setText("2-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					// The rating string contains a newline, so motorHpText shows the horsepower on
					// one line and the 208V note on the next.
					motorHpText.setText("AC Rating 1.5HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_6_15p")) {
					deviceTypeButton.setText("6-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 1.5HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_11_15p")) {
					deviceTypeButton.setText("11-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_15_15p")) {
					deviceTypeButton.setText("15-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_l6_15p")) {
					deviceTypeButton.setText("L6-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 1.5HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_l11_15p")) {
					deviceTypeButton.setText("L11-15P");
					voltageButton.setText("250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 1;
					amperageIndex = 0;
					return;
				}

				// 250 V 20 A plugs take amperageIndex 1, the eight images of ImageAdapter011.
				if (itemname.equals("_2_20p")) {
					deviceTypeButton.setText("2-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_6_20p")) {
					deviceTypeButton.setText("6-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_11_20p")) {
					deviceTypeButton.setText("11-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_15_20p")) {
					deviceTypeButton.setText("15-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_l2_20p")) {
					// The label written here is the same text used in the model list and tested by
					// positiongallery, so the three must be changed together.
					deviceTypeButton.setText("L2-20");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l6_20p")) {
					deviceTypeButton.setText("L6-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l11_20p")) {
					deviceTypeButton.setText("L11-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_l15_20p")) {
					deviceTypeButton.setText("L15-20P");
					voltageButton.setText("250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 1;
					return;
				}

				// 250 V 30 A plugs take amperageIndex 2 and map to ImageAdapter012.
				if (itemname.equals("_2_30p")) {
					deviceTypeButton.setText("2-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_6_30p")) {
					deviceTypeButton.setText("6-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_11_30p")) {
					deviceTypeButton.setText("11-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_15_30p")) {
					deviceTypeButton.setText("15-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_l6_30p")) {
					deviceTypeButton.setText("L6-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l11_30p")) {
					deviceTypeButton.setText("L11-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l15_30p")) {
					deviceTypeButton.setText("L15-30P");
					voltageButton.setText("250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 1;
					amperageIndex = 2;
					return;
				}
				// 250 V 50 A plugs take amperageIndex 3 and map to ImageAdapter013.
				if (itemname.equals("_6_50p")) {
					deviceTypeButton.setText("6-50P");
					voltageButton.setText("250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 3HP\nSuitable for 208V motor");
					voltageIndex = 1;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_11_50p")) {
					deviceTypeButton.setText("11-50P");
					voltageButton.setText("250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 7.5HP");
					voltageIndex = 1;
					amperageIndex = 3;
					return;
				}

				if (itemname.equals("_15_50p")) {
					deviceTypeButton.setText("15-50P");
					voltageButton.setText("250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 7.5HP");
					voltageIndex = 1;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l6_50p")) {
					deviceTypeButton.setText("L6-50P");
					voltageButton.setText("250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 1;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l15_50p")) {
					deviceTypeButton.setText("L15-50P");
					voltageButton.setText("250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 1;
					amperageIndex = 3;
					return;
				}

				// 250 V 60 A plugs take amperageIndex 4 and map to ImageAdapter014.
				if (itemname.equals("_15_60p")) {
					deviceTypeButton.setText("15-60P");
					voltageButton.setText("250");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating 10HP");
					voltageIndex = 1;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l6_60p")) {
					deviceTypeButton.setText("L6-60P");
					voltageButton.setText("250");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 1;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l15_60p")) {
					deviceTypeButton.setText("L15-60P");
					voltageButton.setText("250");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 1;
					amperageIndex = 4;
					return;
				}
				// 277 V plugs take voltageIndex 2. Each amperage from 15 to 60 A has a matching
				// ImageAdapter02x.
				if (itemname.equals("_7_15p")) {
					deviceTypeButton.setText("7-15P");
					voltageButton.setText("277");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 2;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_l7_15p")) {
					deviceTypeButton.setText("L7-15P");
					voltageButton.setText("277");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 2;
					amperageIndex = 0;
					return;
				}

				if (itemname.equals("_7_20p")) {
					deviceTypeButton.setText("7-20P");
					voltageButton.setText("277");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 2;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l7_20p")) {
					deviceTypeButton.setText("L7-20P");
					voltageButton.setText("277");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 2;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_7_30p")) {
					deviceTypeButton.setText("7-30P");
					voltageButton.setText("277");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 2;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l7_30p")) {
					deviceTypeButton.setText("L7-30P");
					voltageButton.setText("277");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 2;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_7_50p")) {
					deviceTypeButton.setText("7-50P");
					voltageButton.setText("277");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 5HP");
					voltageIndex = 2;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l7_50p")) {
					deviceTypeButton.setText("L7-50P");
					voltageButton.setText("277");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 2;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l7_60p")) {
					deviceTypeButton.setText("L7-60P");
					voltageButton.setText("277");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 2;
					amperageIndex = 4;
					return;
				}
				// 480 V plugs take voltageIndex 3 and start at amperageIndex 1, since no 480 V 15
				// A entry exists in any of the three tables.
				if (itemname.equals("_l8_20p")) {
					deviceTypeButton.setText("L8-20P");
					voltageButton.setText("480");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 3;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l12_20p")) {
					deviceTypeButton.setText("L12-20P");
					voltageButton.setText("480");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 5HP");
					voltageIndex = 3;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l16_20p")) {
					deviceTypeButton.setText("L16-20P");
					voltageButton.setText("480");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 5HP");
					voltageIndex = 3;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l8_30p")) {
					deviceTypeButton.setText("L8-30P");
					voltageButton.setText("480");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 3;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l12_30p")) {
					deviceTypeButton.setText("L12-30P");
					voltageButton.setText("480");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 10HP");
					voltageIndex = 3;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l16_30p")) {
					deviceTypeButton.setText("L16-30P");
					voltageButton.setText("480");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 10HP");
					voltageIndex = 3;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l8_50p")) {
					deviceTypeButton.setText("L8-50P");
					voltageButton.setText("480");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 3;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l16_50p")) {
					deviceTypeButton.setText("L16-50P");
					voltageButton.setText("480");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 3;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l8_60p")) {
					deviceTypeButton.setText("L8-60P");
					voltageButton.setText("480");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 3;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l16_60p")) {
					deviceTypeButton.setText("L16-60P");
					voltageButton.setText("480");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 3;
					amperageIndex = 4;
					return;
				}
				// 600 V plugs take voltageIndex 4, with amperageIndex from 1 to 4.
				if (itemname.equals("_l9_20p")) {
					deviceTypeButton.setText("L9-20P");
					voltageButton.setText("600");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l9_30p")) {
					deviceTypeButton.setText("L9-30P");
					voltageButton.setText("600");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l13_30p")) {
					deviceTypeButton.setText("L13-30P");
					voltageButton.setText("600");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l17_30p")) {
					deviceTypeButton.setText("L17-30P");
					voltageButton.setText("600");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l9_50p")) {
					deviceTypeButton.setText("L9-50P");
					voltageButton.setText("600");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l17_50p")) {
					deviceTypeButton.setText("L17-50P");
					voltageButton.setText("600");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l9_60p")) {
					deviceTypeButton.setText("L9-60P");
					voltageButton.setText("600");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l17_60p")) {
					deviceTypeButton.setText("L17-60P");
					voltageButton.setText("600");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 4;
					amperageIndex = 4;
					return;
				}
				// 120/208 plugs take voltageIndex 5. The voltage text must match the Select
				// Voltage label exactly for the two buttons to agree.
				if (itemname.equals("_18_15p")) {
					deviceTypeButton.setText("18-15P");
					voltageButton.setText("120/208");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 5;
					amperageIndex = 0;
					return;
				}
				if (itemname.equals("_18_20p")) {
					deviceTypeButton.setText("18-20P");
					voltageButton.setText("120/208");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 5;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l18_20p")) {
					deviceTypeButton.setText("L18-20P");
					voltageButton.setText("120/208");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP");
					voltageIndex = 5;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l21_20p")) {
					deviceTypeButton.setText("L21-20P");
					voltageButton.setText("120/208");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_18_30p")) {
					deviceTypeButton.setText("18-30P");
					voltageButton.setText("120/208");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 5;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_l18_30p")) {
					deviceTypeButton.setText("L18-30P");
					voltageButton.setText("120/208");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 3HP");
					voltageIndex = 5;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_fsl4_30p")) {
					deviceTypeButton.setText("FSL4-30P");
					voltageButton.setText("120/208");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l21_30p")) {
					deviceTypeButton.setText("L21-30P");
					voltageButton.setText("120/208");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_18_50p")) {
					deviceTypeButton.setText("18-50P");
					voltageButton.setText("120/208");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l21_50p")) {
					deviceTypeButton.setText("L21-50P");
					voltageButton.setText("120/208");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 3;
					return;
				}

				if (itemname.equals("_18_60p")) {
					deviceTypeButton.setText("18-60P");
					voltageButton.setText("120/208");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating 7.5HP");
					voltageIndex = 5;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l21_60p")) {
					deviceTypeButton.setText("L21-60P");
					voltageButton.setText("120/208");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 5;
					amperageIndex = 4;
					return;
				}

				// 125/250 plugs take voltageIndex 6. Their ratings give line-to-line and
				// line-to-neutral figures in one string.
				if (itemname.equals("_14_15p")) {
					deviceTypeButton.setText("14-15P");
					voltageButton.setText("125/250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating 1.5HP L-L/0.5HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 0;
					return;
				}
				if (itemname.equals("_ml3_15p")) {
					deviceTypeButton.setText("ML3-15P");
					voltageButton.setText("125/250");
					amperageButton.setText("15");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 6;
					amperageIndex = 0;
					return;
				}
				if (itemname.equals("_10_20p")) {
					deviceTypeButton.setText("10-20P");
					voltageButton.setText("125/250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP L-L/1HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_14_20p")) {
					deviceTypeButton.setText("14-20P");
					voltageButton.setText("125/250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP L-L/1HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l10_20p")) {
					deviceTypeButton.setText("L10-20P");
					voltageButton.setText("125/250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP L-L/1HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l14_20p")) {
					deviceTypeButton.setText("L14-20P");
					voltageButton.setText("125/250");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 2HP L-L/1HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 1;
					return;
				}

				if (itemname.equals("_10_30p")) {
					deviceTypeButton.setText("10-30P");
					voltageButton.setText("125/250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_14_30p")) {
					deviceTypeButton.setText("14-30P");
					voltageButton.setText("125/250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l10_30p")) {
					deviceTypeButton.setText("L10-30P");
					voltageButton.setText("125/250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l14_30p")) {
					deviceTypeButton.setText("L14-30P");
					voltageButton.setText("125/250");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 2HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 2;
					return;
				}

				if (itemname.equals("_10_50p")) {
					deviceTypeButton.setText("10-50P");
					voltageButton.setText("125/250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 3HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_14_50p")) {
					deviceTypeButton.setText("14-50P");
					voltageButton.setText("125/250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating 3HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l14_50p")) {
					deviceTypeButton.setText("L14-50P");
					voltageButton.setText("125/250");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 6;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_14_60p")) {
					deviceTypeButton.setText("14-60P");
					voltageButton.setText("125/250");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating 3HP L-L/2HP L-N\nSuitable for 208V motor");
					voltageIndex = 6;
					amperageIndex = 4;
					return;
				}
				if (itemname.equals("_l14_60p")) {
					deviceTypeButton.setText("L14-60P");
					voltageButton.setText("125/250");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 6;
					amperageIndex = 4;
					return;
				}
				// 277/480 plugs take voltageIndex 7, from amperageIndex 1 up.
				if (itemname.equals("_l19_20p")) {
					deviceTypeButton.setText("L19-20P");
					voltageButton.setText("277/480");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 5HP");
					voltageIndex = 7;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l22_20p")) {
					deviceTypeButton.setText("L22-20P");
					voltageButton.setText("277/480");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating 5HP");
					voltageIndex = 7;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l19_30p")) {
					deviceTypeButton.setText("L19-30P");
					voltageButton.setText("277/480");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 10HP");
					voltageIndex = 7;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l22_30p")) {
					deviceTypeButton.setText("L22-30P");
					voltageButton.setText("277/480");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating 10HP");
					voltageIndex = 7;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l22_50p")) {
					deviceTypeButton.setText("L22-50P");
					voltageButton.setText("277/480");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 7;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l22_60p")) {
					deviceTypeButton.setText("L22-60P");
					voltageButton.setText("277/480");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 7;
					amperageIndex = 4;
					return;
				}
				// 347/600 plugs take voltageIndex 8, the last voltage label.
				if (itemname.equals("_l20_20p")) {
					deviceTypeButton.setText("L20-20P");
					voltageButton.setText("347/600");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l23_20p")) {
					deviceTypeButton.setText("L23-20P");
					voltageButton.setText("347/600");
					amperageButton.setText("20");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 1;
					return;
				}
				if (itemname.equals("_l20_30p")) {
					deviceTypeButton.setText("L20-30P");
					voltageButton.setText("347/600");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l23_30p")) {
					deviceTypeButton.setText("L23-30P");
					voltageButton.setText("347/600");
					amperageButton.setText("30");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 2;
					return;
				}
				if (itemname.equals("_l23_50p")) {
					deviceTypeButton.setText("L23-50P");
					voltageButton.setText("347/600");
					amperageButton.setText("50");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 3;
					return;
				}
				if (itemname.equals("_l23_60p")) {
					deviceTypeButton.setText("L23-60P");
					voltageButton.setText("347/600");
					amperageButton.setText("60");
					motorHpText.setText("AC Rating N/A");
					voltageIndex = 8;
					amperageIndex = 4;
					return;
				}
				//phase 0 end
			}
		});

	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle icicle) {

		// The superclass must run first, before the content view and fields are set up.
		super.onCreate(icicle);

		// Inflates the layout before any findViewById below, because lookups made earlier would
		// find no views and return null.
		setContentView(R.layout.nemaplugs);

		// Tablets may rotate freely, while other devices are held in portrait. The decision comes
		// from IsTabletDevice.isTabletDevice.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			//Fixed to Portrait
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// density is the dp-to-pixel factor, for example 1.0, 1.5 or 2.0.
		float scale = getResources().getDisplayMetrics().density;
		// Converts 100.5 dp to pixels, rounding to nearest by adding 0.5 before the int cast. At
		// density 2.0 this is 201.5, giving 201; at 1.5 it is 151.25, giving 151.
		itemHeight = (int) ((100.5) * scale + 0.5f);
		// Same conversion for the width: at density 2.0, 155.5 × 2 + 0.5 = 311.5, which truncates
		// to 311 pixels.
		itemWidth = (int) ((155.5) * scale + 0.5f);

		motorHpText = (TextView) findViewById(R.id.txtMotorHP);

		// Plug labels for the model list, parallel to drawables below. For example, index 7 is
		// L5-20P and drawables[7] is _l5_20p. A new plug must be inserted at the same index in
		// both arrays, and the label must also appear in fillnames and positiongallery.
		voltage = new String[]{"1-15P", "5-15P", "L1-15P", "L5-15P", "ML1-15P", "ML2-15P",
				"1-20P", "L5-20P", "5-20P",
				"1-30P", "5-30P", "L5-30P",
				"5-50P", "L5-50P", "SS1-50P",
				"L5-60P",
				"2-15P", "6-15P", "11-15P", "15-15P", "L6-15P", "L11-15P",
				"2-20P", "6-20P", "11-20P", "15-20P", "L2-20", "L6-20P", "L11-20P", "L15-20P",
				"2-30P", "6-30P", "11-30P", "15-30P", "L6-30P", "L11-30P", "L15-30P",
				"6-50P", "11-50P", "15-50P", "L6-50P", "L15-50P",
				"15-60P", "L6-60P", "L15-60P",
				"7-15P", "L7-15P",
				"7-20P", "L7-20P",
				"7-30P", "L7-30P",
				"7-50P", "L7-50P",
				"L7-60P",
				"L8-20P", "L12-20P", "L16-20P",
				"L8-30P", "L12-30P", "L16-30P",
				"L8-50P", "L16-50P",
				"L8-60P", "L16-60P",
				"L9-20P",
				"L9-30P", "L13-30P", "L17-30P"
				, "L9-50P", "L17-50P",
				"L9-60P", "L17-60P",
				"18-15P", "18-20P", "L18-20P", "L21-20P",
				"18-30P", "L18-30P", "FSL4-30P", "L21-30P",
				"18-50P", "L21-50P",
				"18-60P", "L21-60P",
				"14-15P", "ML3-15P",
				"10-20P", "14-20P", "L10-20P", "L14-20P",
				"10-30P", "14-30P", "L10-30P", "L14-30P",
				"10-50P", "14-50P", "L14-50P",
				"14-60P", "L14-60P",
				"L19-20P", "L22-20P",
				"L19-30P", "L22-30P", "L22-50P", "L22-60P",
				"L20-20P", "L23-20P",
				"L20-30P", "L23-30P", "L23-50P", "L23-60P"
		};

		// The gallery must be found before fillgallery runs, because fillgallery calls setAdapter
		// on it.
		gallery = (Gallery) findViewById(R.id.gallery1);
		// All three indices are still 0 here, so the screen opens on ImageAdapter's six 125 V 15 A
		// plugs.
		fillgallery();

		// plugImage is found only after the first fillgallery call; fillgallery never reads it,
		// and the listeners that do are attached below.
		plugImage = (ImageView) findViewById(R.id.imageView1);

		// A click shows the tapped cell's image large. It changes no labels or indices; only
		// selection does that.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The view id is the drawable id stored by the adapter's getView, so it can be
				// passed straight to setImageResource.
				plugImage.setImageResource(v.getId());
			}
		});

		deviceTypeButton = (Button) findViewById(R.id.buttonDeviceType);

		// Declared final so the anonymous list handler below can capture it. Its order must follow
		// the voltage label array entry by entry.
		final int[] drawables = {
				R.drawable._1_15p,
				R.drawable._5_15p,
				R.drawable.l1_15p,
				R.drawable.l5_15p,
				R.drawable.ml1_15p,
				R.drawable.ml2_15p,

				R.drawable._1_20p,
				R.drawable._l5_20p,
				R.drawable._5_20p,

				R.drawable._1_30p,
				R.drawable._5_30p,
				R.drawable._l5_30p,

				R.drawable._5_50p,
				R.drawable._l5_50p,
				R.drawable._ss1_50p,

				R.drawable._l5_60p,

				R.drawable._2_15p,
				R.drawable._6_15p,
				R.drawable._11_15p,
				R.drawable._15_15p,
				R.drawable._l6_15p,
				R.drawable._l11_15p,

				R.drawable._2_20p,
				R.drawable._6_20p,
				R.drawable._11_20p,
				R.drawable._15_20p,
				R.drawable._l2_20p,
				R.drawable._l6_20p,
				R.drawable._l11_20p,
				R.drawable._l15_20p,

				R.drawable._2_30p,
				R.drawable._6_30p,
				R.drawable._11_30p,
				R.drawable._15_30p,
				R.drawable._l6_30p,
				R.drawable._l11_30p,
				R.drawable._l15_30p,

				R.drawable._6_50p,
				R.drawable._11_50p,
				R.drawable._15_50p,
				R.drawable._l6_50p,
				R.drawable._l15_50p,

				R.drawable._15_60p,
				R.drawable._l6_60p,
				R.drawable._l15_60p,

				R.drawable._7_15p,
				R.drawable._l7_15p,

				R.drawable._7_20p,
				R.drawable._l7_20p,

				R.drawable._7_30p,
				R.drawable._l7_30p,

				R.drawable._7_50p,
				R.drawable._l7_50p,

				R.drawable._l7_60p,

				R.drawable._l8_20p,
				R.drawable._l12_20p,
				R.drawable._l16_20p,

				R.drawable._l8_30p,
				R.drawable._l12_30p,
				R.drawable._l16_30p,

				R.drawable._l8_50p,
				R.drawable._l16_50p,

				R.drawable._l8_60p,
				R.drawable._l16_60p,

				R.drawable._l9_20p,

				R.drawable._l9_30p,
				R.drawable._l13_30p,
				R.drawable._l17_30p,

				R.drawable._l9_50p,
				R.drawable._l17_50p,

				R.drawable._l9_60p,
				R.drawable._l17_60p,

				R.drawable._18_15p,
				R.drawable._18_20p,
				R.drawable._l18_20p,
				R.drawable._l21_20p,

				R.drawable._18_30p,
				R.drawable._l18_30p,
				R.drawable._fsl4_30p,
				R.drawable._l21_30p,

				R.drawable._18_50p,
				R.drawable._l21_50p,

				R.drawable._18_60p,
				R.drawable._l21_60p,

				R.drawable._14_15p,
				R.drawable._ml3_15p,

				R.drawable._10_20p,
				R.drawable._14_20p,
				R.drawable._l10_20p,
				R.drawable._l14_20p,

				R.drawable._10_30p,
				R.drawable._14_30p,
				R.drawable._l10_30p,
				R.drawable._l14_30p,

				R.drawable._10_50p,
				R.drawable._14_50p,
				R.drawable._l14_50p,

				R.drawable._14_60p,
				R.drawable._l14_60p,

				R.drawable._l19_20p,
				R.drawable._l22_20p,

				R.drawable._l19_30p,
				R.drawable._l22_30p,
				R.drawable._l22_50p,
				R.drawable._l22_60p,

				R.drawable._l20_20p,
				R.drawable._l23_20p,

				R.drawable._l20_30p,
				R.drawable._l23_30p,
				R.drawable._l23_50p,
				R.drawable._l23_60p


		};
		// Opens the full plug list. Choosing a plug sets the image, labels, indices, adapter and
		// selection from that one choice.
		deviceTypeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// NemaPlugs.this is needed because plain this here refers to the anonymous
				// listener, not the activity.
				AlertDialog.Builder builder = new AlertDialog.Builder(NemaPlugs.this);
				builder.setTitle("Select Device Model");
				// setItems closes the dialog as soon as an item is tapped and passes its index as
				// item.
				builder.setItems(voltage, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {

										// fillnames writes this label again from its own table
										// straight after.
										deviceTypeButton.setText(voltage[item]);
										// Uses the same index as the label, which only works while
										// voltage and drawables stay in the same order.
										plugImage.setImageResource(drawables[item]);

										// Gives the resource entry name, for example _l5_20p for
										// drawables[7], which is the key fillnames matches.
										String itemname = plugImage.getResources().getResourceEntryName(drawables[item]);
										// Must come before fillgallery: it sets voltageIndex and
										// amperageIndex synchronously, here 0 and 1, so
										// fillgallery then picks ImageAdapter001.
										fillnames(itemname);
										fillgallery();

										// Runs after fillgallery so that the index refers to the
										// new adapter. L5-20P gives position 1, which is _l5_20p
										// in ImageAdapter001.
										positiongallery(voltage[item]);
								}
								}
						);
						builder.show();
					}
				});

				// this.findViewById still resolves to the activity here, since this code runs in
				// onCreate itself rather than in a listener.
				voltageButton = (Button) this.findViewById(R.id.buttonVoltage);
				// Changes only the voltage filter. The plug label and rating stay as they were
				// until a gallery selection runs fillnames.
				voltageButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// This local array shadows the voltage field, so inside this listener
						// voltage[item] is a voltage label. Its order defines voltageIndex: 0 is
						// 125 and 8 is 347/600.
						final String[] voltage = {"125", "250", "277", "480", "600", "120/208", "125/250", "277/480", "347/600"};
						AlertDialog.Builder builder = new AlertDialog.Builder(NemaPlugs.this);
						builder.setTitle("Select Voltage");
						builder.setItems(voltage, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int item) {
										// The index is stored before fillgallery, because
										// fillgallery reads only the fields.
										voltageIndex = item;
										voltageButton.setText(voltage[item]);
										// For example, with amperageIndex 0, choosing 480 (item 3)
										// leads to the no-match adapter.
										fillgallery();
								}
								}
						);
						builder.show();
					}
				});

				amperageButton = (Button) this.findViewById(R.id.buttonAmperage);
				amperageButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Also named voltage, but it holds the five amperage labels. Tapping 50,
						// for example, makes item 3 the new amperageIndex.
						final String[] voltage = {"15", "20", "30", "50", "60"};
						AlertDialog.Builder builder = new AlertDialog.Builder(NemaPlugs.this);
						builder.setTitle("Select Amperage");
						builder.setItems(voltage, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								// Set before fillgallery for the same reason as in the voltage
								// dialog.
								amperageIndex = item;
								amperageButton.setText(voltage[item]);
								fillgallery();
								}
							}
						);
						builder.show();
					}
				});

				// With this on, onItemSelected also fires for cells passing the center during a
				// fling, so the labels update as the strip moves.
				gallery.setCallbackDuringFling(true);
				// Registered after every view field that fillnames writes has been assigned above,
				// so a selection that reaches fillnames finds them set.
				gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						// A view whose id is not a resource id makes getResourceEntryName throw;
						// the catch keeps that from ending the listener.
						try {
						// Shows the selected cell's drawable large, read back from the id that
						// getView stored.
						plugImage.setImageResource(v.getId());
						// Turns the id into its entry name, for example _l21_30p, the form
						// fillnames expects.
						String itemname = plugImage.getResources().getResourceEntryName(v.getId());

						// Updates the labels and both indices, but not the adapter, so the gallery
						// keeps showing the same set.
						fillnames(itemname);
						// Plays the grow_shrink_image animation on the selected cell each time it
						// becomes selected.
						Animation anim = AnimationUtils.loadAnimation(NemaPlugs.this, R.anim.grow_shrink_image);
						v.startAnimation(anim);
						} catch (Exception ex) {
							// The exception is printed and the selection stays as it was.
							ex.printStackTrace();
                		}
					}
					// Nothing is cleared when the selection disappears; the last image and labels
					// remain.
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

			}

	/**
	 * Adapter for our image files.
	 */
	public class ImageAdapter extends BaseAdapter {
		/**
		 * Default gallery source, picked by fillgallery for voltageIndex 0 (125 V) and
		 * amperageIndex 0 (15 A). Position i here must match positiongallery: 1-15P is 0 and
		 * ML2-15P is 5. The other adapters below follow the same pattern with different ids.
		 */
		Integer[] drawableIds = {
				R.drawable._1_15p,
				R.drawable._5_15p,
				R.drawable.l1_15p,
				R.drawable.l5_15p,
				R.drawable.ml1_15p,
				R.drawable.ml2_15p
		};

		/**
		 * Resource id read from the first Gallery1 theme attribute, or 0 when the theme sets none.
		 */
		int styleResId;
		/**
		 * Context used to build each ImageView. fillgallery always passes the activity itself.
		 */
		private Context mContext;

		/**
		 * Reads the Gallery1 attributes once per adapter. Since fillgallery builds a new adapter
		 * on each call, this read happens on every filter change.
		 */
		public ImageAdapter(Context c) {
			mContext = c;
			// The single-argument obtainStyledAttributes is the outer activity's method and reads
			// the activity theme, not the context c.
			TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

			// Index 0 is the first attribute in the Gallery1 styleable array; the second argument
			// is the value used when it is missing.
			styleResId = a.getResourceId(0, 0);

			// Returns the TypedArray to the framework. It must come after the read and the array
			// must not be used afterward.
			a.recycle();
		}

		/**
		 * Returns 6, so the gallery asks for positions 0 to 5 only.
		 */
		public int getCount() {
			return drawableIds.length;
		}

		/**
		 * Returns the boxed position, not the drawable id; the listeners use the view id instead.
		 */
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Uses the position as the id. Ids are therefore only unique within one adapter.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * A fresh ImageView is built for every position and convertView is not reused, so each
		 * call allocates a view.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = new ImageView(mContext);


			i.setImageResource(drawableIds[position]);
			// Stores the drawable id as the view id. Both gallery listeners depend on this to know
			// which image a cell shows.
			i.setId(drawableIds[position]);
			// Cell size comes from the activity's density-scaled itemWidth and itemHeight, the
			// same for every adapter.
			i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
			// FIT_CENTER scales the picture to fit inside the cell while keeping its aspect ratio.
			i.setScaleType(ImageView.ScaleType.FIT_CENTER);

			i.setBackgroundResource(R.drawable.gallerybackgroud);

			// Two pixels of padding on each side inset the image, so the background shows as a
			// thin frame around it.
			i.setPadding(2, 2, 2, 2);

			// A six-digit #RRGGBB string parses to a fully opaque color.
			i.setBackgroundColor(Color.parseColor("#99cccc"));
			i.setBackgroundColor(Color.parseColor("#99cccc"));

			return i;
		}
	}
		/**
		 * Source for voltageIndex 0 (125 V) with amperageIndex 1 (20 A). positiongallery assumes
		 * this order: 1-20P at 0, L5-20P at 1, 5-20P at 2, so reordering the array means changing
		 * those indexes too.
		 */
		public class ImageAdapter001 extends BaseAdapter {
			Integer[] drawableIds = {
					R.drawable._1_20p,
					R.drawable._l5_20p,
					R.drawable._5_20p
			};
			int styleResId;
			private Context mContext;

			public ImageAdapter001(Context c) {
				mContext = c;
				TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

				styleResId = a.getResourceId(0, 0);

				a.recycle();
			}

			/**
			 * Returns 3, so positions 0 to 2 are valid.
			 */
			public int getCount() {
				return drawableIds.length;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView i = new ImageView(mContext);


				i.setImageResource(drawableIds[position]);
				i.setId(drawableIds[position]);
				i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
				i.setScaleType(ImageView.ScaleType.FIT_CENTER);

				i.setBackgroundResource(R.drawable.gallerybackgroud);

				i.setPadding(2, 2, 2, 2);

				i.setBackgroundColor(Color.parseColor("#99cccc"));
				i.setBackgroundColor(Color.parseColor("#99cccc"));

				return i;
			}
		}
			/**
			 * Source for 125 V at 30 A (indices 0 and 2): 1-30P, 5-30P and L5-30P at positions 0,
			 * 1 and 2.
			 */
			public class ImageAdapter002 extends BaseAdapter {
				Integer[] drawableIds = {
						R.drawable._1_30p,
						R.drawable._5_30p,
						R.drawable._l5_30p
				};
				int styleResId;
				private Context mContext;

				public ImageAdapter002(Context c) {
					mContext = c;
					TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

					styleResId = a.getResourceId(0, 0);

					a.recycle();
				}

				/**
				 * Returns 3 for the three 30 A plugs.
				 */
				public int getCount() {
					return drawableIds.length;
				}

				public Object getItem(int position) {
					return position;
				}

				public long getItemId(int position) {
					return position;
				}

				public View getView(int position, View convertView, ViewGroup parent) {
					ImageView i = new ImageView(mContext);


					i.setImageResource(drawableIds[position]);
					i.setId(drawableIds[position]);
					i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
					i.setScaleType(ImageView.ScaleType.FIT_CENTER);

					i.setBackgroundResource(R.drawable.gallerybackgroud);

					i.setPadding(2, 2, 2, 2);

					i.setBackgroundColor(Color.parseColor("#99cccc"));
					i.setBackgroundColor(Color.parseColor("#99cccc"));

					return i;
				}
			}
				/**
				 * Source for 125 V at 50 A (indices 0 and 3). positiongallery selects 5-50P at 0,
				 * L5-50P at 1 and SS1-50P at 2.
				 */
				public class ImageAdapter003 extends BaseAdapter {
					Integer[] drawableIds = {
							R.drawable._5_50p,
							R.drawable._l5_50p,
							R.drawable._ss1_50p
					};
					int styleResId;
					private Context mContext;

					public ImageAdapter003(Context c) {
						mContext = c;
						TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

						styleResId = a.getResourceId(0, 0);

						a.recycle();
					}

					/**
					 * Returns 3 for the three 50 A plugs.
					 */
					public int getCount() {
						return drawableIds.length;
					}

					public Object getItem(int position) {
						return position;
					}

					public long getItemId(int position) {
						return position;
					}

					public View getView(int position, View convertView, ViewGroup parent) {
						ImageView i = new ImageView(mContext);


						i.setImageResource(drawableIds[position]);
						i.setId(drawableIds[position]);
						i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
						i.setScaleType(ImageView.ScaleType.FIT_CENTER);

						i.setBackgroundResource(R.drawable.gallerybackgroud);

						i.setPadding(2, 2, 2, 2);

						i.setBackgroundColor(Color.parseColor("#99cccc"));
						i.setBackgroundColor(Color.parseColor("#99cccc"));

						return i;
					}
				}
					/**
					 * Source for 125 V at 60 A (indices 0 and 4). It holds only L5-60P, which
					 * positiongallery selects at 0.
					 */
					public class ImageAdapter004 extends BaseAdapter {
						Integer[] drawableIds = {
								R.drawable._l5_60p
						};
						int styleResId;
						private Context mContext;

						public ImageAdapter004(Context c) {
							mContext = c;
							TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

							styleResId = a.getResourceId(0, 0);

							a.recycle();
						}

						/**
						 * Returns 1, so the gallery holds one cell and 0 is the only valid
						 * position.
						 */
						public int getCount() {
							return drawableIds.length;
						}

						public Object getItem(int position) {
							return position;
						}

						public long getItemId(int position) {
							return position;
						}

						public View getView(int position, View convertView, ViewGroup parent) {
							ImageView i = new ImageView(mContext);


							i.setImageResource(drawableIds[position]);
							i.setId(drawableIds[position]);
							i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
							i.setScaleType(ImageView.ScaleType.FIT_CENTER);

							i.setBackgroundResource(R.drawable.gallerybackgroud);

							i.setPadding(2, 2, 2, 2);

							i.setBackgroundColor(Color.parseColor("#99cccc"));
							i.setBackgroundColor(Color.parseColor("#99cccc"));

							return i;
						}
					}
						/**
						 * Source for voltageIndex 1 (250 V) with amperageIndex 0 (15 A): 2-15P
						 * through L11-15P at positions 0 to 5.
						 */
						public class ImageAdapter010 extends BaseAdapter {
							/**
							 * The comma after the last id is allowed by Java and adds no element,
							 * so the array still has six entries.
							 */
							Integer[] drawableIds= {
									R.drawable._2_15p,
									R.drawable._6_15p,
									R.drawable._11_15p,
									R.drawable._15_15p,
									R.drawable._l6_15p,
									R.drawable._l11_15p,
							};
							int styleResId;
							private Context mContext;

							public ImageAdapter010(Context c) {
								mContext = c;
								TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

								styleResId = a.getResourceId(0, 0);

								a.recycle();
							}

							/**
							 * Returns 6, matching the six 250 V 15 A plugs.
							 */
							public int getCount() {
								return drawableIds.length;
							}

							public Object getItem(int position) {
								return position;
							}

							public long getItemId(int position) {
								return position;
							}

							public View getView(int position, View convertView, ViewGroup parent) {
								ImageView i = new ImageView(mContext);


								i.setImageResource(drawableIds[position]);
								i.setId(drawableIds[position]);
								i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
								i.setScaleType(ImageView.ScaleType.FIT_CENTER);

								i.setBackgroundResource(R.drawable.gallerybackgroud);

								i.setPadding(2, 2, 2, 2);

								i.setBackgroundColor(Color.parseColor("#99cccc"));
								i.setBackgroundColor(Color.parseColor("#99cccc"));

								return i;
							}
						}
							/**
							 * Source for 250 V at 20 A (indices 1 and 1). positiongallery maps
							 * L2-20 to 4 and L15-20P to 7.
							 */
							public class ImageAdapter011 extends BaseAdapter {
								Integer[] drawableIds= {
										R.drawable._2_20p,
										R.drawable._6_20p,
										R.drawable._11_20p,
										R.drawable._15_20p,
										R.drawable._l2_20p,
										R.drawable._l6_20p,
										R.drawable._l11_20p,
										R.drawable._l15_20p
								};
								int styleResId;
								private Context mContext;

								public ImageAdapter011(Context c) {
									mContext = c;
									TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

									styleResId = a.getResourceId(0, 0);

									a.recycle();
								}

								/**
								 * Returns 8, the most of any adapter in this class.
								 */
								public int getCount() {
									return drawableIds.length;
								}

								public Object getItem(int position) {
									return position;
								}

								public long getItemId(int position) {
									return position;
								}

								public View getView(int position, View convertView, ViewGroup parent) {
									ImageView i = new ImageView(mContext);


									i.setImageResource(drawableIds[position]);
									i.setId(drawableIds[position]);
									i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
									i.setScaleType(ImageView.ScaleType.FIT_CENTER);

									i.setBackgroundResource(R.drawable.gallerybackgroud);

									i.setPadding(2, 2, 2, 2);

									i.setBackgroundColor(Color.parseColor("#99cccc"));
									i.setBackgroundColor(Color.parseColor("#99cccc"));

									return i;
								}
							}
								/**
								 * Source for 250 V at 30 A (indices 1 and 2): 2-30P at 0 through
								 * L15-30P at 6.
								 */
								public class ImageAdapter012 extends BaseAdapter {
									Integer[] drawableIds= {
											R.drawable._2_30p,
											R.drawable._6_30p,
											R.drawable._11_30p,
											R.drawable._15_30p,
											R.drawable._l6_30p,
											R.drawable._l11_30p,
											R.drawable._l15_30p
									};
									int styleResId;
									private Context mContext;

									public ImageAdapter012(Context c) {
										mContext = c;
										TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

										styleResId = a.getResourceId(0, 0);

										a.recycle();
									}

									/**
									 * Returns 7 for the seven 250 V 30 A plugs.
									 */
									public int getCount() {
										return drawableIds.length;
									}

									public Object getItem(int position) {
										return position;
									}

									public long getItemId(int position) {
										return position;
									}

									public View getView(int position, View convertView, ViewGroup parent) {
										ImageView i = new ImageView(mContext);


										i.setImageResource(drawableIds[position]);
										i.setId(drawableIds[position]);
										i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
										i.setScaleType(ImageView.ScaleType.FIT_CENTER);

										i.setBackgroundResource(R.drawable.gallerybackgroud);

										i.setPadding(2, 2, 2, 2);

										i.setBackgroundColor(Color.parseColor("#99cccc"));
										i.setBackgroundColor(Color.parseColor("#99cccc"));

										return i;
									}
								}
									/**
									 * Source for 250 V at 50 A (indices 1 and 3): 6-50P, 11-50P,
									 * 15-50P, L6-50P and L15-50P at positions 0 to 4.
									 */
									public class ImageAdapter013 extends BaseAdapter {
										Integer[] drawableIds= {
												R.drawable._6_50p,
												R.drawable._11_50p,
												R.drawable._15_50p,
												R.drawable._l6_50p,
												R.drawable._l15_50p
										};
										int styleResId;
										private Context mContext;

										public ImageAdapter013(Context c) {
											mContext = c;
											TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

											styleResId = a.getResourceId(0, 0);

											a.recycle();
										}

										/**
										 * Returns 5, so positions 0 to 4 are valid.
										 */
										public int getCount() {
											return drawableIds.length;
										}

										public Object getItem(int position) {
											return position;
										}

										public long getItemId(int position) {
											return position;
										}

										public View getView(int position, View convertView, ViewGroup parent) {
											ImageView i = new ImageView(mContext);


											i.setImageResource(drawableIds[position]);
											i.setId(drawableIds[position]);
											i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
											i.setScaleType(ImageView.ScaleType.FIT_CENTER);

											i.setBackgroundResource(R.drawable.gallerybackgroud);

											i.setPadding(2, 2, 2, 2);

											i.setBackgroundColor(Color.parseColor("#99cccc"));
											i.setBackgroundColor(Color.parseColor("#99cccc"));

											return i;
										}
									}
										/**
										 * Source for 250 V at 60 A (indices 1 and 4): 15-60P at 0,
										 * L6-60P at 1, L15-60P at 2.
										 */
										public class ImageAdapter014 extends BaseAdapter {
											Integer[] drawableIds= {
													R.drawable._15_60p,
													R.drawable._l6_60p,
													R.drawable._l15_60p
											};
											int styleResId;
											private Context mContext;

											public ImageAdapter014(Context c) {
												mContext = c;
												TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

												styleResId = a.getResourceId(0, 0);

												a.recycle();
											}

											/**
											 * Returns 3 for the three 250 V 60 A plugs.
											 */
											public int getCount() {
												return drawableIds.length;
											}

											public Object getItem(int position) {
												return position;
											}

											public long getItemId(int position) {
												return position;
											}

											public View getView(int position, View convertView, ViewGroup parent) {
												ImageView i = new ImageView(mContext);


												i.setImageResource(drawableIds[position]);
												i.setId(drawableIds[position]);
												i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
												i.setScaleType(ImageView.ScaleType.FIT_CENTER);

												i.setBackgroundResource(R.drawable.gallerybackgroud);

												i.setPadding(2, 2, 2, 2);

												i.setBackgroundColor(Color.parseColor("#99cccc"));
												i.setBackgroundColor(Color.parseColor("#99cccc"));

												return i;
											}
										}
											/**
											 * Source for voltageIndex 2 (277 V) with amperageIndex
											 * 0 (15 A): 7-15P at 0 and L7-15P at 1.
											 */
											public class ImageAdapter020 extends BaseAdapter {
												Integer[] drawableIds= {
														R.drawable._7_15p,
														R.drawable._l7_15p
												};
												int styleResId;
												private Context mContext;

												public ImageAdapter020(Context c) {
													mContext = c;
													TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

													styleResId = a.getResourceId(0, 0);

													a.recycle();
												}

												/**
												 * Returns 2, so positions 0 and 1 are valid.
												 */
												public int getCount() {
													return drawableIds.length;
												}

												public Object getItem(int position) {
													return position;
												}

												public long getItemId(int position) {
													return position;
												}

												public View getView(int position, View convertView, ViewGroup parent) {
													ImageView i = new ImageView(mContext);


													i.setImageResource(drawableIds[position]);
													i.setId(drawableIds[position]);
													i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
													i.setScaleType(ImageView.ScaleType.FIT_CENTER);

													i.setBackgroundResource(R.drawable.gallerybackgroud);

													i.setPadding(2, 2, 2, 2);

													i.setBackgroundColor(Color.parseColor("#99cccc"));
													i.setBackgroundColor(Color.parseColor("#99cccc"));

													return i;
												}
											}
												/**
												 * Source for 277 V at 20 A (indices 2 and 1): 7-20P
												 * at 0, L7-20P at 1.
												 */
												public class ImageAdapter021 extends BaseAdapter {
													Integer[] drawableIds= {
															R.drawable._7_20p,
															R.drawable._l7_20p
													};
													int styleResId;
													private Context mContext;

													public ImageAdapter021(Context c) {
														mContext = c;
														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

														styleResId = a.getResourceId(0, 0);

														a.recycle();
													}

													/**
													 * Returns 2 for the pair of 277 V 20 A plugs.
													 */
													public int getCount() {
														return drawableIds.length;
													}

													public Object getItem(int position) {
														return position;
													}

													public long getItemId(int position) {
														return position;
													}

													public View getView(int position, View convertView, ViewGroup parent) {
														ImageView i = new ImageView(mContext);


														i.setImageResource(drawableIds[position]);
														i.setId(drawableIds[position]);
														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

														i.setBackgroundResource(R.drawable.gallerybackgroud);

														i.setPadding(2, 2, 2, 2);

														i.setBackgroundColor(Color.parseColor("#99cccc"));
														i.setBackgroundColor(Color.parseColor("#99cccc"));

														return i;
													}
												}
													/**
													 * Source for 277 V at 30 A (indices 2 and 2): 7-30P
													 * at 0, L7-30P at 1.
													 */
													public class ImageAdapter022 extends BaseAdapter {
														Integer[] drawableIds= {
																R.drawable._7_30p,
																R.drawable._l7_30p
														};
														int styleResId;
														private Context mContext;

														public ImageAdapter022(Context c) {
															mContext = c;
															TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

															styleResId = a.getResourceId(0, 0);

															a.recycle();
														}

														/**
														 * Returns 2 for the pair of 277 V 30 A plugs.
														 */
														public int getCount() {
															return drawableIds.length;
														}

														public Object getItem(int position) {
															return position;
														}

														public long getItemId(int position) {
															return position;
														}

														public View getView(int position, View convertView, ViewGroup parent) {
															ImageView i = new ImageView(mContext);


															i.setImageResource(drawableIds[position]);
															i.setId(drawableIds[position]);
															i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
															i.setScaleType(ImageView.ScaleType.FIT_CENTER);

															i.setBackgroundResource(R.drawable.gallerybackgroud);

															i.setPadding(2, 2, 2, 2);

															i.setBackgroundColor(Color.parseColor("#99cccc"));
															i.setBackgroundColor(Color.parseColor("#99cccc"));

															return i;
														}
													}
														/**
														 * Source for 277 V at 50 A (indices 2 and 3): 7-50P
														 * at 0, L7-50P at 1.
														 */
														public class ImageAdapter023 extends BaseAdapter {
															Integer[] drawableIds= {
																	R.drawable._7_50p,
																	R.drawable._l7_50p
															};
															int styleResId;
															private Context mContext;

															public ImageAdapter023(Context c) {
																mContext = c;
																TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																styleResId = a.getResourceId(0, 0);

																a.recycle();
															}

															/**
															 * Returns 2 for the pair of 277 V 50 A plugs.
															 */
															public int getCount() {
																return drawableIds.length;
															}

															public Object getItem(int position) {
																return position;
															}

															public long getItemId(int position) {
																return position;
															}

															public View getView(int position, View convertView, ViewGroup parent) {
																ImageView i = new ImageView(mContext);


																i.setImageResource(drawableIds[position]);
																i.setId(drawableIds[position]);
																i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																i.setBackgroundResource(R.drawable.gallerybackgroud);

																i.setPadding(2, 2, 2, 2);

																i.setBackgroundColor(Color.parseColor("#99cccc"));
																i.setBackgroundColor(Color.parseColor("#99cccc"));

																return i;
															}
														}
															/**
															 * Source for 277 V at 60 A (indices 2 and 4),
															 * holding only L7-60P at position 0.
															 */
															public class ImageAdapter024 extends BaseAdapter {
																Integer[] drawableIds= {
																		R.drawable._l7_60p
																};
																int styleResId;
																private Context mContext;

																public ImageAdapter024(Context c) {
																	mContext = c;
																	TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																	styleResId = a.getResourceId(0, 0);

																	a.recycle();
																}

																/**
																 * Returns 1, so the strip shows a single cell.
																 */
																public int getCount() {
																	return drawableIds.length;
																}

																public Object getItem(int position) {
																	return position;
																}

																public long getItemId(int position) {
																	return position;
																}

																public View getView(int position, View convertView, ViewGroup parent) {
																	ImageView i = new ImageView(mContext);


																	i.setImageResource(drawableIds[position]);
																	i.setId(drawableIds[position]);
																	i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																	i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																	i.setBackgroundResource(R.drawable.gallerybackgroud);

																	i.setPadding(2, 2, 2, 2);

																	i.setBackgroundColor(Color.parseColor("#99cccc"));
																	i.setBackgroundColor(Color.parseColor("#99cccc"));

																	return i;
																}
															}
																/**
																 * Source for voltageIndex 3 (480 V) with
																 * amperageIndex 1 (20 A): L8-20P, L12-20P and
																 * L16-20P at 0 to 2. No adapter exists for 480 V at
																 * 15 A, so the 480 V set starts here.
																 */
																public class ImageAdapter031 extends BaseAdapter {
																	Integer[] drawableIds= {
																			R.drawable._l8_20p,
																			R.drawable._l12_20p,
																			R.drawable._l16_20p
																	};
																	int styleResId;
																	private Context mContext;

																	public ImageAdapter031(Context c) {
																		mContext = c;
																		TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																		styleResId = a.getResourceId(0, 0);

																		a.recycle();
																	}

																	/**
																	 * Returns 3 for the three 480 V 20 A plugs.
																	 */
																	public int getCount() {
																		return drawableIds.length;
																	}

																	public Object getItem(int position) {
																		return position;
																	}

																	public long getItemId(int position) {
																		return position;
																	}

																	public View getView(int position, View convertView, ViewGroup parent) {
																		ImageView i = new ImageView(mContext);


																		i.setImageResource(drawableIds[position]);
																		i.setId(drawableIds[position]);
																		i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																		i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																		i.setBackgroundResource(R.drawable.gallerybackgroud);

																		i.setPadding(2, 2, 2, 2);

																		i.setBackgroundColor(Color.parseColor("#99cccc"));
																		i.setBackgroundColor(Color.parseColor("#99cccc"));

																		return i;
																	}
																}
																	/**
																	 * Source for 480 V at 30 A (indices 3 and 2): L8-30P
																	 * at 0, L12-30P at 1, L16-30P at 2.
																	 */
																	public class ImageAdapter032 extends BaseAdapter {
																		Integer[] drawableIds= {
																				R.drawable._l8_30p,
																				R.drawable._l12_30p,
																				R.drawable._l16_30p
																		};
																		int styleResId;
																		private Context mContext;

																		public ImageAdapter032(Context c) {
																			mContext = c;
																			TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																			styleResId = a.getResourceId(0, 0);

																			a.recycle();
																		}

																		/**
																		 * Returns 3 for the three 480 V 30 A plugs.
																		 */
																		public int getCount() {
																			return drawableIds.length;
																		}

																		public Object getItem(int position) {
																			return position;
																		}

																		public long getItemId(int position) {
																			return position;
																		}

																		public View getView(int position, View convertView, ViewGroup parent) {
																			ImageView i = new ImageView(mContext);


																			i.setImageResource(drawableIds[position]);
																			i.setId(drawableIds[position]);
																			i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																			i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																			i.setBackgroundResource(R.drawable.gallerybackgroud);

																			i.setPadding(2, 2, 2, 2);

																			i.setBackgroundColor(Color.parseColor("#99cccc"));
																			i.setBackgroundColor(Color.parseColor("#99cccc"));

																			return i;
																		}
																	}
																		/**
																		 * Source for 480 V at 50 A (indices 3 and 3): L8-50P
																		 * at 0 and L16-50P at 1.
																		 */
																		public class ImageAdapter033 extends BaseAdapter {
																			Integer[] drawableIds= {
																					R.drawable._l8_50p,
																					R.drawable._l16_50p
																			};
																			int styleResId;
																			private Context mContext;

																			public ImageAdapter033(Context c) {
																				mContext = c;
																				TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																				styleResId = a.getResourceId(0, 0);

																				a.recycle();
																			}

																			/**
																			 * Returns 2, so positions 0 and 1 are valid.
																			 */
																			public int getCount() {
																				return drawableIds.length;
																			}

																			public Object getItem(int position) {
																				return position;
																			}

																			public long getItemId(int position) {
																				return position;
																			}

																			public View getView(int position, View convertView, ViewGroup parent) {
																				ImageView i = new ImageView(mContext);


																				i.setImageResource(drawableIds[position]);
																				i.setId(drawableIds[position]);
																				i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																				i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																				i.setBackgroundResource(R.drawable.gallerybackgroud);

																				i.setPadding(2, 2, 2, 2);

																				i.setBackgroundColor(Color.parseColor("#99cccc"));
																				i.setBackgroundColor(Color.parseColor("#99cccc"));

																				return i;
																			}
																		}
																			/**
																			 * Source for 480 V at 60 A (indices 3 and 4): L8-60P
																			 * at 0 and L16-60P at 1.
																			 */
																			public class ImageAdapter034 extends BaseAdapter {
																				Integer[] drawableIds= {
																						R.drawable._l8_60p,
																						R.drawable._l16_60p
																				};
																				int styleResId;
																				private Context mContext;

																				public ImageAdapter034(Context c) {
																					mContext = c;
																					TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																					styleResId = a.getResourceId(0, 0);

																					a.recycle();
																				}

																				/**
																				 * Returns 2 for the two 480 V 60 A plugs.
																				 */
																				public int getCount() {
																					return drawableIds.length;
																				}

																				public Object getItem(int position) {
																					return position;
																				}

																				public long getItemId(int position) {
																					return position;
																				}

																				public View getView(int position, View convertView, ViewGroup parent) {
																					ImageView i = new ImageView(mContext);


																					i.setImageResource(drawableIds[position]);
																					i.setId(drawableIds[position]);
																					i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																					i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																					i.setBackgroundResource(R.drawable.gallerybackgroud);

																					i.setPadding(2, 2, 2, 2);

																					i.setBackgroundColor(Color.parseColor("#99cccc"));
																					i.setBackgroundColor(Color.parseColor("#99cccc"));

																					return i;
																				}
																			}
																				/**
																				 * Source for voltageIndex 4 (600 V) with
																				 * amperageIndex 1 (20 A), holding only L9-20P. 600 V
																				 * with 15 A has no adapter and ends at
																				 * ImageAdapternotfound.
																				 */
																				public class ImageAdapter041 extends BaseAdapter {
																					Integer[] drawableIds= {
																							R.drawable._l9_20p
																					};
																					int styleResId;
																					private Context mContext;

																					public ImageAdapter041(Context c) {
																						mContext = c;
																						TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																						styleResId = a.getResourceId(0, 0);

																						a.recycle();
																					}

																					/**
																					 * Returns 1, so position 0 is the only valid index.
																					 */
																					public int getCount() {
																						return drawableIds.length;
																					}

																					public Object getItem(int position) {
																						return position;
																					}

																					public long getItemId(int position) {
																						return position;
																					}

																					public View getView(int position, View convertView, ViewGroup parent) {
																						ImageView i = new ImageView(mContext);


																						i.setImageResource(drawableIds[position]);
																						i.setId(drawableIds[position]);
																						i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																						i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																						i.setBackgroundResource(R.drawable.gallerybackgroud);

																						i.setPadding(2, 2, 2, 2);

																						i.setBackgroundColor(Color.parseColor("#99cccc"));
																						i.setBackgroundColor(Color.parseColor("#99cccc"));

																						return i;
																					}
																				}
																					/**
																					 * Source for 600 V at 30 A (indices 4 and 2):
																					 * L9-30P, L13-30P and L17-30P at positions 0 to 2.
																					 */
																					public class ImageAdapter042 extends BaseAdapter {
																						Integer[] drawableIds= {
																								R.drawable._l9_30p,
																								R.drawable._l13_30p,
																								R.drawable._l17_30p
																						};
																						int styleResId;
																						private Context mContext;

																						public ImageAdapter042(Context c) {
																							mContext = c;
																							TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																							styleResId = a.getResourceId(0, 0);

																							a.recycle();
																						}

																						/**
																						 * Returns 3 for the three 600 V 30 A plugs.
																						 */
																						public int getCount() {
																							return drawableIds.length;
																						}

																						public Object getItem(int position) {
																							return position;
																						}

																						public long getItemId(int position) {
																							return position;
																						}

																						public View getView(int position, View convertView, ViewGroup parent) {
																							ImageView i = new ImageView(mContext);


																							i.setImageResource(drawableIds[position]);
																							i.setId(drawableIds[position]);
																							i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																							i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																							i.setBackgroundResource(R.drawable.gallerybackgroud);

																							i.setPadding(2, 2, 2, 2);

																							i.setBackgroundColor(Color.parseColor("#99cccc"));
																							i.setBackgroundColor(Color.parseColor("#99cccc"));

																							return i;
																						}
																					}
																						/**
																						 * Source for 600 V at 50 A (indices 4 and 3): L9-50P
																						 * at 0, L17-50P at 1.
																						 */
																						public class ImageAdapter043 extends BaseAdapter {
																							Integer[] drawableIds= {
																									R.drawable._l9_50p,
																									R.drawable._l17_50p
																							};
																							int styleResId;
																							private Context mContext;

																							public ImageAdapter043(Context c) {
																								mContext = c;
																								TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																								styleResId = a.getResourceId(0, 0);

																								a.recycle();
																							}

																							/**
																							 * Returns 2 for the two 600 V 50 A plugs.
																							 */
																							public int getCount() {
																								return drawableIds.length;
																							}

																							public Object getItem(int position) {
																								return position;
																							}

																							public long getItemId(int position) {
																								return position;
																							}

																							public View getView(int position, View convertView, ViewGroup parent) {
																								ImageView i = new ImageView(mContext);


																								i.setImageResource(drawableIds[position]);
																								i.setId(drawableIds[position]);
																								i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																								i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																								i.setBackgroundResource(R.drawable.gallerybackgroud);

																								i.setPadding(2, 2, 2, 2);

																								i.setBackgroundColor(Color.parseColor("#99cccc"));
																								i.setBackgroundColor(Color.parseColor("#99cccc"));

																								return i;
																							}
																						}
																							/**
																							 * Source for 600 V at 60 A (indices 4 and 4): L9-60P
																							 * at 0, L17-60P at 1.
																							 */
																							public class ImageAdapter044 extends BaseAdapter {
																								Integer[] drawableIds= {
																										R.drawable._l9_60p,
																										R.drawable._l17_60p
																								};
																								int styleResId;
																								private Context mContext;

																								public ImageAdapter044(Context c) {
																									mContext = c;
																									TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																									styleResId = a.getResourceId(0, 0);

																									a.recycle();
																								}

																								/**
																								 * Returns 2 for the two 600 V 60 A plugs.
																								 */
																								public int getCount() {
																									return drawableIds.length;
																								}

																								public Object getItem(int position) {
																									return position;
																								}

																								public long getItemId(int position) {
																									return position;
																								}

																								public View getView(int position, View convertView, ViewGroup parent) {
																									ImageView i = new ImageView(mContext);


																									i.setImageResource(drawableIds[position]);
																									i.setId(drawableIds[position]);
																									i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																									i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																									i.setBackgroundResource(R.drawable.gallerybackgroud);

																									i.setPadding(2, 2, 2, 2);

																									i.setBackgroundColor(Color.parseColor("#99cccc"));
																									i.setBackgroundColor(Color.parseColor("#99cccc"));

																									return i;
																								}
																							}
																								/**
																								 * Source for voltageIndex 5 (120/208) with
																								 * amperageIndex 3 (50 A): 18-50P at 0 and L21-50P at
																								 * 1. The order of the class declarations has no
																								 * effect, since fillgallery names each class
																								 * directly.
																								 */
																								public class ImageAdapter053 extends BaseAdapter {
																									Integer[] drawableIds= {
																											R.drawable._18_50p,
																											R.drawable._l21_50p
																									};
																									int styleResId;
																									private Context mContext;

																									public ImageAdapter053(Context c) {
																										mContext = c;
																										TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																										styleResId = a.getResourceId(0, 0);

																										a.recycle();
																									}

																									/**
																									 * Returns 2 for the two 120/208 50 A plugs.
																									 */
																									public int getCount() {
																										return drawableIds.length;
																									}

																									public Object getItem(int position) {
																										return position;
																									}

																									public long getItemId(int position) {
																										return position;
																									}

																									public View getView(int position, View convertView, ViewGroup parent) {
																										ImageView i = new ImageView(mContext);


																										i.setImageResource(drawableIds[position]);
																										i.setId(drawableIds[position]);
																										i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																										i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																										i.setBackgroundResource(R.drawable.gallerybackgroud);

																										i.setPadding(2, 2, 2, 2);

																										i.setBackgroundColor(Color.parseColor("#99cccc"));
																										i.setBackgroundColor(Color.parseColor("#99cccc"));

																										return i;
																									}
																								}
																									/**
																									 * Source for 120/208 at 60 A (indices 5 and 4):
																									 * 18-60P at 0 and L21-60P at 1.
																									 */
																									public class ImageAdapter054 extends BaseAdapter {
																										Integer[] drawableIds= {
																												R.drawable._18_60p,
																												R.drawable._l21_60p
																										};
																										int styleResId;
																										private Context mContext;

																										public ImageAdapter054(Context c) {
																											mContext = c;
																											TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																											styleResId = a.getResourceId(0, 0);

																											a.recycle();
																										}

																										/**
																										 * Returns 2 for the two 120/208 60 A plugs.
																										 */
																										public int getCount() {
																											return drawableIds.length;
																										}

																										public Object getItem(int position) {
																											return position;
																										}

																										public long getItemId(int position) {
																											return position;
																										}

																										public View getView(int position, View convertView, ViewGroup parent) {
																											ImageView i = new ImageView(mContext);


																											i.setImageResource(drawableIds[position]);
																											i.setId(drawableIds[position]);
																											i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																											i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																											i.setBackgroundResource(R.drawable.gallerybackgroud);

																											i.setPadding(2, 2, 2, 2);

																											i.setBackgroundColor(Color.parseColor("#99cccc"));
																											i.setBackgroundColor(Color.parseColor("#99cccc"));

																											return i;
																										}
																									}

																										/**
																										 * Source for 120/208 at 15 A (indices 5 and 0),
																										 * holding only 18-15P.
																										 */
																										public class ImageAdapter050 extends BaseAdapter {
																											Integer[] drawableIds= {
																													R.drawable._18_15p
																											};
																											int styleResId;
																											private Context mContext;

																											public ImageAdapter050(Context c) {
																												mContext = c;
																												TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																												styleResId = a.getResourceId(0, 0);

																												a.recycle();
																											}

																											/**
																											 * Returns 1, so the gallery shows this single plug.
																											 */
																											public int getCount() {
																												return drawableIds.length;
																											}

																											public Object getItem(int position) {
																												return position;
																											}

																											public long getItemId(int position) {
																												return position;
																											}

																											public View getView(int position, View convertView, ViewGroup parent) {
																												ImageView i = new ImageView(mContext);


																												i.setImageResource(drawableIds[position]);
																												i.setId(drawableIds[position]);
																												i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																												i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																												i.setBackgroundResource(R.drawable.gallerybackgroud);

																												i.setPadding(2, 2, 2, 2);

																												i.setBackgroundColor(Color.parseColor("#99cccc"));
																												i.setBackgroundColor(Color.parseColor("#99cccc"));

																												return i;
																											}
																										}
																											/**
																											 * Source for 120/208 at 20 A (indices 5 and 1):
																											 * 18-20P, L18-20P and L21-20P at positions 0 to 2.
																											 */
																											public class ImageAdapter051 extends BaseAdapter {
																												Integer[] drawableIds= {
																														R.drawable._18_20p,
																														R.drawable._l18_20p,
																														R.drawable._l21_20p
																												};
																												int styleResId;
																												private Context mContext;

																												public ImageAdapter051(Context c) {
																													mContext = c;
																													TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																													styleResId = a.getResourceId(0, 0);

																													a.recycle();
																												}

																												/**
																												 * Returns 3 for the three 120/208 20 A plugs.
																												 */
																												public int getCount() {
																													return drawableIds.length;
																												}

																												public Object getItem(int position) {
																													return position;
																												}

																												public long getItemId(int position) {
																													return position;
																												}

																												public View getView(int position, View convertView, ViewGroup parent) {
																													ImageView i = new ImageView(mContext);


																													i.setImageResource(drawableIds[position]);
																													i.setId(drawableIds[position]);
																													i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																													i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																													i.setBackgroundResource(R.drawable.gallerybackgroud);

																													i.setPadding(2, 2, 2, 2);

																													i.setBackgroundColor(Color.parseColor("#99cccc"));
																													i.setBackgroundColor(Color.parseColor("#99cccc"));

																													return i;
																												}
																											}
																												/**
																												 * Source for 120/208 at 30 A (indices 5 and 2).
																												 * positiongallery selects FSL4-30P at 2 and L21-30P
																												 * at 3, after 18-30P and L18-30P.
																												 */
																												public class ImageAdapter052 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._18_30p,
																															R.drawable._l18_30p,
																															R.drawable._fsl4_30p,
																															R.drawable._l21_30p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter052(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 4, so positions 0 to 3 are valid.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for voltageIndex 6 (125/250) with
																												 * amperageIndex 4 (60 A): 14-60P at 0 and L14-60P at
																												 * 1.
																												 */
																												public class ImageAdapter064 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._14_60p,
																															R.drawable._l14_60p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter064(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2 for the two 125/250 60 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 125/250 at 50 A (indices 6 and 3):
																												 * 10-50P, 14-50P and L14-50P at positions 0 to 2.
																												 */
																												public class ImageAdapter063 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._10_50p,
																															R.drawable._14_50p,
																															R.drawable._l14_50p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter063(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 3 for the three 125/250 50 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 125/250 at 30 A (indices 6 and 2):
																												 * 10-30P, 14-30P, L10-30P and L14-30P at positions 0
																												 * to 3.
																												 */
																												public class ImageAdapter062 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._10_30p,
																															R.drawable._14_30p,
																															R.drawable._l10_30p,
																															R.drawable._l14_30p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter062(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 4 for the four 125/250 30 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 125/250 at 20 A (indices 6 and 1):
																												 * 10-20P, 14-20P, L10-20P and L14-20P at positions 0
																												 * to 3.
																												 */
																												public class ImageAdapter061 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._10_20p,
																															R.drawable._14_20p,
																															R.drawable._l10_20p,
																															R.drawable._l14_20p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter061(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 4 for the four 125/250 20 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 125/250 at 15 A (indices 6 and 0):
																												 * 14-15P at 0 and ML3-15P at 1.
																												 */
																												public class ImageAdapter060 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._14_15p,
																															R.drawable._ml3_15p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter060(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2, so positions 0 and 1 are valid.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for voltageIndex 7 (277/480) with
																												 * amperageIndex 4 (60 A), holding only L22-60P.
																												 */
																												public class ImageAdapter074 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l22_60p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter074(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 1, so the strip holds one cell.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 277/480 at 50 A (indices 7 and 3),
																												 * holding only L22-50P, which positiongallery
																												 * selects at 0.
																												 */
																												public class ImageAdapter073 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l22_50p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter073(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 1 for the single 277/480 50 A plug.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 277/480 at 30 A (indices 7 and 2):
																												 * L19-30P at 0 and L22-30P at 1.
																												 */
																												public class ImageAdapter072 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l19_30p,
																															R.drawable._l22_30p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter072(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2 for the two 277/480 30 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 277/480 at 20 A (indices 7 and 1):
																												 * L19-20P at 0 and L22-20P at 1.
																												 */
																												public class ImageAdapter071 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l19_20p,
																															R.drawable._l22_20p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter071(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2 for the two 277/480 20 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for voltageIndex 8 (347/600) with
																												 * amperageIndex 4 (60 A), holding only L23-60P.
																												 */
																												public class ImageAdapter084 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l23_60p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter084(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 1, so position 0 is the only cell.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 347/600 at 50 A (indices 8 and 3),
																												 * holding only L23-50P.
																												 */
																												public class ImageAdapter083 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l23_50p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter083(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 1 for the single 347/600 50 A plug.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 347/600 at 30 A (indices 8 and 2):
																												 * L20-30P at 0 and L23-30P at 1.
																												 */
																												public class ImageAdapter082 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l20_30p,
																															R.drawable._l23_30p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter082(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2 for the two 347/600 30 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Source for 347/600 at 20 A (indices 8 and 1):
																												 * L20-20P at 0 and L23-20P at 1.
																												 */
																												public class ImageAdapter081 extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable._l20_20p,
																															R.drawable._l23_20p
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapter081(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 2 for the two 347/600 20 A plugs.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}
																												/**
																												 * Fallback that fillgallery uses for any combination
																												 * without its own branch. The entry name of its one
																												 * image, nomatchfound, matches no fillnames branch,
																												 * so selecting it leaves the labels and indices as
																												 * the user set them.
																												 */
																												public class ImageAdapternotfound extends BaseAdapter {
																													Integer[] drawableIds= {
																															R.drawable.nomatchfound
																													};
																													int styleResId;
																													private Context mContext;

																													public ImageAdapternotfound(Context c) {
																														mContext = c;
																														TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);

																														styleResId = a.getResourceId(0, 0);

																														a.recycle();
																													}

																													/**
																													 * Returns 1, so the gallery holds only the no-match
																													 * cell.
																													 */
																													public int getCount() {
																														return drawableIds.length;
																													}

																													public Object getItem(int position) {
																														return position;
																													}

																													public long getItemId(int position) {
																														return position;
																													}

																													public View getView(int position, View convertView, ViewGroup parent) {
																														ImageView i = new ImageView(mContext);


																														i.setImageResource(drawableIds[position]);
																														// The no-match image also gets its drawable id as
																														// view id, so clicking it shows the same picture in
																														// plugImage.
																														i.setId(drawableIds[position]);
																														i.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
																														i.setScaleType(ImageView.ScaleType.FIT_CENTER);

																														i.setBackgroundResource(R.drawable.gallerybackgroud);

																														i.setPadding(2, 2, 2, 2);

																														i.setBackgroundColor(Color.parseColor("#99cccc"));
																														i.setBackgroundColor(Color.parseColor("#99cccc"));

																														return i;
																													}
																												}

	/**
	 * Adds one fixed string entry to the bundle before the superclass writes the activity's state,
	 * so the saved bundle holds at least this entry. Nothing in this class reads the key back.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key is handled here, and only on key-up.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// goBack finishes with the slide-out animation.
			goBack();
			// Returning true marks the key as consumed, so the superclass's own back handling is
			// not run as well.
			return true;
		}
		// All other keys keep their default handling.
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Moves the gallery selection to a plug's position within the adapter that fillgallery has
	 * just set. It matches on the display label, such as L21-30P, not the drawable name. Positions
	 * are relative to each small adapter, so 1-15P, 1-20P and 2-15P all map to 0. For example,
	 * L21-30P gives 3, which is _l21_30p in ImageAdapter052. The return value is always the empty
	 * string.
	 */
	public String positiongallery(String fullname) {
		//set gallery position
		String itemname = fullname;
		// Any exception from setSelection is swallowed without logging, and the method still
		// returns normally.
		try {
			// 125 V labels, with positions in ImageAdapter, then ImageAdapter001 to
			// ImageAdapter004 from the 20 A block on.
			if (itemname.equals("1-15P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("5-15P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L1-15P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L5-15P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("ML1-15P")) {
				gallery.setSelection(4);
				return "";
			}
			if (itemname.equals("ML2-15P")) {
				gallery.setSelection(5);
				return "";
			}

			// The 20 A order is 1-20P, L5-20P, 5-20P, following ImageAdapter001's array rather
			// than the order of the model list.
			if (itemname.equals("1-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L5-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("5-20P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("1-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("5-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L5-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("5-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L5-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("SS1-50P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L5-60P")) {
				gallery.setSelection(0);
				return "";
			}
			// 250 V labels for ImageAdapter010 to ImageAdapter014. Each index must equal the
			// plug's position in that adapter's drawableIds array.
			if (itemname.equals("2-15P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("6-15P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("11-15P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("15-15P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("L6-15P")) {
				gallery.setSelection(4);
				return "";
			}
			if (itemname.equals("L11-15P")) {
				gallery.setSelection(5);
				return "";
			}

			if (itemname.equals("2-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("6-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("11-20P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("15-20P")) {
				gallery.setSelection(3);
				return "";
			}
			// L2-20 is matched as this exact text, the same label that the model list and
			// fillnames write.
			if (itemname.equals("L2-20")) {
				gallery.setSelection(4);
				return "";
			}
			if (itemname.equals("L6-20P")) {
				gallery.setSelection(5);
				return "";
			}
			if (itemname.equals("L11-20P")) {
				gallery.setSelection(6);
				return "";
			}
			if (itemname.equals("L15-20P")) {
				gallery.setSelection(7);
				return "";
			}
			if (itemname.equals("2-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("6-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("11-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("15-30P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("L6-30P")) {
				gallery.setSelection(4);
				return "";
			}
			if (itemname.equals("L11-30P")) {
				gallery.setSelection(5);
				return "";
			}
			if (itemname.equals("L15-30P")) {
				gallery.setSelection(6);
				return "";
			}
			if (itemname.equals("6-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("11-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("15-50P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L6-50P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("L15-50P")) {
				gallery.setSelection(4);
				return "";
			}

			if (itemname.equals("15-60P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L6-60P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L15-60P")) {
				gallery.setSelection(2);
				return "";
			}
			// 277 V labels. Every group has at most two plugs, so the positions are 0 or 1.
			if (itemname.equals("7-15P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L7-15P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("7-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L7-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("7-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L7-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("7-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L7-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L7-60P")) {
				gallery.setSelection(0);
				return "";
			}
			// 480 V labels for ImageAdapter031 to ImageAdapter034, starting at 20 A.
			if (itemname.equals("L8-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L12-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L16-20P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L8-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L12-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L16-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L8-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L16-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L8-60P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L16-60P")) {
				gallery.setSelection(1);
				return "";
			}
			// 600 V labels. L9-20P is alone in ImageAdapter041, so it maps to 0.
			if (itemname.equals("L9-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L9-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L13-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L17-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L9-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L17-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L9-60P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L17-60P")) {
				gallery.setSelection(1);
				return "";
			}
			// 120/208 labels for ImageAdapter050 to ImageAdapter054.
			if (itemname.equals("18-15P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("18-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L18-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L21-20P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("18-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L18-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("FSL4-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L21-30P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("18-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L21-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("18-60P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L21-60P")) {
				gallery.setSelection(1);
				return "";
			}
			// 277/480 labels. These are tested before 125/250, but each label appears once, so the
			// order of the tests changes no result.
			if (itemname.equals("L19-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L22-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L19-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L22-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L22-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L22-60P")) {
				gallery.setSelection(0);
				return "";
			}
			// 347/600 labels for ImageAdapter081 to ImageAdapter084.
			if (itemname.equals("L20-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L23-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L20-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L23-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L23-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L23-60P")) {
				gallery.setSelection(0);
				return "";
			}
			// 125/250 labels for ImageAdapter060 to ImageAdapter064, the last group tested.
			if (itemname.equals("14-15P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("ML3-15P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("10-20P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("14-20P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L10-20P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L14-20P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("10-30P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("14-30P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L10-30P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("L14-30P")) {
				gallery.setSelection(3);
				return "";
			}
			if (itemname.equals("10-50P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("14-50P")) {
				gallery.setSelection(1);
				return "";
			}
			if (itemname.equals("L14-50P")) {
				gallery.setSelection(2);
				return "";
			}
			if (itemname.equals("14-60P")) {
				gallery.setSelection(0);
				return "";
			}
			if (itemname.equals("L14-60P")) {
				gallery.setSelection(1);
				return "";
			}
		} catch (Exception ex) {
		}
		// Reached when no label matched or an exception was caught; the gallery selection is left
		// as it was.
		return "";
	}


}
