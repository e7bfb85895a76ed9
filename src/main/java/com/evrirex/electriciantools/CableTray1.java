/*
 * Shows a cable tray fill-area table as a 13-row, 4-column grid of TextViews. onCreate sets the
 * orientation, writes the footnote and unit headings, and fills each row with a tray width in mm
 * and inches plus its Column 1 fill area in mm² and in². OnClick opens a two-choice dialog whose
 * radio listener records the chosen index in index1. Pressing OK passes control to
 * applyColumnChoice, which rewrites columns 3 and 4 and the button label for that choice. The back
 * key closes the activity with a slide animation, and an inner AsyncTask pairs a progress dialog
 * with an error toast.
 */
package com.evrirex.electriciantools;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

public class CableTray1 extends AppCompatActivity
{
	/**
	 * Footnote under the table explaining the Column 2 formula and the term Sd, set once in
	 * onCreate.
	 */
	private TextView fprintnote;
	/**
	 * Grid cells named ColC_R, where C is the column (1 to 4) and R the row (0 to 12); these four
	 * declarations hold all 52 cells and onCreate binds every one.
	 */
	private TextView Col1_0, Col1_1,Col1_2, Col1_3,Col1_4,Col1_5,Col1_6,Col1_7,Col1_8,Col1_9,Col1_10,Col1_11,Col1_12;
	private TextView Col2_0, Col2_1,Col2_2, Col2_3,Col2_4,Col2_5,Col2_6,Col2_7,Col2_8,Col2_9,Col2_10,Col2_11,Col2_12;
	private TextView Col3_0, Col3_1,Col3_2, Col3_3,Col3_4,Col3_5,Col3_6,Col3_7,Col3_8,Col3_9,Col3_10,Col3_11,Col3_12;
	private TextView Col4_0, Col4_1,Col4_2, Col4_3,Col4_4,Col4_5,Col4_6,Col4_7,Col4_8,Col4_9,Col4_10,Col4_11,Col4_12;
	/**
	 * Label that shows which column choice is applied; applyColumnChoice overwrites its text on
	 * each valid choice.
	 */
	private Button buttontwo;
	/**
	 * Points at the group inside the most recently built dialog, so the listener and the initial
	 * read in OnClick always query the newest dialog.
	 */
	private RadioGroup radiogroup;
	private View inflatedview;
	/**
	 * Index of the checked radio button, shared between the dialog's change listener and
	 * applyColumnChoice; as an int field it starts at 0 before any dialog is opened.
	 */
	private int index1;


	/**
	 * The View argument is not read. Each call builds a new dialog, so several calls create
	 * several dialogs and the shared fields end up tracking the last one.
	 */
	public void OnClick(final View v)
	 {
		try
		{
			// Building the dialog with a custom view inflates table392_22help, which must contain
			// footnote, radio0, radio1 and radioGroup2. A missing id gives a null cast result and
			// ends in the catch below.
			final MaterialDialog svdialog = new MaterialDialog.Builder(this).title(R.string.makeselection)
					.customView(R.layout.table392_22help, true)
					.positiveText(R.string.ok)
					.onPositive(new MaterialDialog.SingleButtonCallback()
					{
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which)
						{
							// OK is the only point where the selection reaches the table. Changing
							// the radio choice alone updates index1 but leaves the grid untouched
							// until OK is pressed.
							applyColumnChoice("Password: ");
						}
					})
					.build();
			// The dialog repeats the footnote text in a smaller font so the formula is visible
			// while choosing. This call uses the single-argument fromHtml on every API level.
			TextView tvfootnote=(TextView)svdialog.getCustomView().findViewById(R.id.footnote);
			tvfootnote.setText(Html.fromHtml("<small><sup>a</sup>The maximum allowable fill areas in Column 2 shall be calculated." +
					" For example, the maximum allowable fill in mm<sup>2</sup> for a 150-mm wide cable tray in Column 2 shall be 4200 minus" +
					" (28 multiplied by Sd)[the maximum allowable fill, in square inches, for a 6-in. wide cable tray in Column 2 shall be 6.5" +
					" minus (1.1 multiplied by Sd)].<br />" +
					"<sup>b</sup>The term Sd in Column 2 is equal to the sum of the diameters, in mm, of all cables" +
					" 507 mm<sup>2</sup>(in inches, of all 1000 kcmil) and larger single-conductor cables in the same cable tray with smaller cables.</small>"));
			RadioButton rbw0 = (RadioButton)svdialog.getCustomView().findViewById(R.id.radio0);
			RadioButton rbw1 = (RadioButton)svdialog.getCustomView().findViewById(R.id.radio1);
			// The order of radio0 and radio1 inside radioGroup2 decides the index, and
			// indexOfChild maps index 0 to Column 1 and index 1 to Column 2 in applyColumnChoice.
			// Reordering the layout swaps the meanings.
			rbw0.setText(Html.fromHtml("Column 1 Applicable for 392.22(B)(1)(b) Only"));
			rbw1.setText(Html.fromHtml("Column 2<sup>a</sup>" +" Applicable for 392.22(B)(1)(c)Only"));
			radiogroup = (RadioGroup)svdialog.getCustomView().findViewById(R.id.radioGroup2);
			radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId)
				{
					// Reads the checked index from the radiogroup field, which each OnClick call
					// points at the newest dialog's group. An unchecked group gives -1, which
					// applyColumnChoice ignores.
					index1 = radiogroup.indexOfChild(svdialog.getCustomView().findViewById(radiogroup.getCheckedRadioButtonId()));
				}
			});
			// Seeds index1 from whatever button the layout checks by default, so pressing OK
			// without touching the group still applies that default. This read happens before
			// show, so the listener only covers later changes.
			index1 = radiogroup.indexOfChild(svdialog.getCustomView().findViewById(radiogroup.getCheckedRadioButtonId()));
			svdialog.show();
		} catch (Exception ste)
		{
			// Any failure while building the dialog is only logged at verbose level, and nothing
			// is shown to the user.
			Log.v("Exception", ste.toString());
		}
	}

	/**
	 * Exceptions from normal key dispatch are printed and swallowed. Returning false then reports
	 * the event as unhandled instead of crashing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		try
		{
			return super.dispatchKeyEvent(event);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Reads index1 and rewrites only columns 3 and 4 of rows 1 to 12, plus the button label. Index
	 * 0 restores the fixed Column 1 areas and index 1 writes Column 2 formulas. Any other value,
	 * such as -1, leaves the grid and label unchanged.
	 */
	private void applyColumnChoice(final String msg) {
		int indx=(index1);
		switch (indx) {
			case 0:buttontwo.setText(Html.fromHtml("Column 1 Applicable for 392.22(B)(1)(b)Only"));
				Col3_1.setText(Html.fromHtml("1400"));
				Col4_1.setText(Html.fromHtml("2.0"));
				Col3_2.setText(Html.fromHtml("2800"));
				Col4_2.setText(Html.fromHtml("4.5"));
				Col3_3.setText(Html.fromHtml("4200"));
				Col4_3.setText(Html.fromHtml("6.5"));
				Col3_4.setText(Html.fromHtml("5600"));
				Col4_4.setText(Html.fromHtml("8.5"));
				Col3_5.setText(Html.fromHtml("6100"));
				Col4_5.setText(Html.fromHtml("9.5"));
				Col3_6.setText(Html.fromHtml("8400"));
				Col4_6.setText(Html.fromHtml("13.0"));
				Col3_7.setText(Html.fromHtml("11200"));
				Col4_7.setText(Html.fromHtml("17.5"));
				Col3_8.setText(Html.fromHtml("12600"));
				Col4_8.setText(Html.fromHtml("19.5"));
				Col3_9.setText(Html.fromHtml("14000"));
				Col4_9.setText(Html.fromHtml("21.5"));
				Col3_10.setText(Html.fromHtml("16800"));
				Col4_10.setText(Html.fromHtml("26.0"));
				Col3_11.setText(Html.fromHtml("21000"));
				Col4_11.setText(Html.fromHtml("32.5"));
				Col3_12.setText(Html.fromHtml("25200"));
				Col4_12.setText(Html.fromHtml("39.0"));
				break;
			// The cells hold text formulas, not computed numbers. Each mm² cell is the Column 1
			// area minus 28 Sd and each in² cell is the area minus 1.1 Sd. For example, the 150 mm
			// row reads 4200 – (28 Sd), so a tray with Sd = 50 mm allows 4200 − 1400 = 2800 mm².
			// Only rows 1 and 3 carry the superscript b note mark.
			case 1: buttontwo.setText(Html.fromHtml("Column 2<sup>a</sup>" +" Applicable for 392.22(B)(1)(c)Only"));
				Col3_1.setText(Html.fromHtml("1400 – (28 Sd)<sup>b</sup>"));
				Col4_1.setText(Html.fromHtml("2.0 – (1.1 Sd)<sup>b</sup>"));
				Col3_2.setText(Html.fromHtml("2800 – (28 Sd)"));
				Col4_2.setText(Html.fromHtml("4.5 – (1.1 Sd)"));
				Col3_3.setText(Html.fromHtml("4200 – (28 Sd)<sup>b</sup>"));
				Col4_3.setText(Html.fromHtml("6.5 – (1.1 Sd)<sup>b</sup>"));
				Col3_4.setText(Html.fromHtml("5600 – (28 Sd)"));
				Col4_4.setText(Html.fromHtml("8.5 – (1.1 Sd)"));
				Col3_5.setText(Html.fromHtml("6100 – (28 Sd)"));
				Col4_5.setText(Html.fromHtml("9.5 – (1.1 Sd)"));
				Col3_6.setText(Html.fromHtml("8400 – (28 Sd)"));
				Col4_6.setText(Html.fromHtml("13 – (1.1 Sd)"));
				Col3_7.setText(Html.fromHtml("11200 – (28 Sd)"));
				Col4_7.setText(Html.fromHtml("17.5 – (1.1 Sd)"));
				Col3_8.setText(Html.fromHtml("12600 – (28 Sd)"));
				Col4_8.setText(Html.fromHtml("19.5 – (1.1 Sd)"));
				Col3_9.setText(Html.fromHtml("14000 – (28 Sd)"));
				Col4_9.setText(Html.fromHtml("21.5 – (1.1 Sd)"));
				Col3_10.setText(Html.fromHtml("16800 – (28 Sd)"));
				Col4_10.setText(Html.fromHtml("26 – (1.1 Sd)"));
				Col3_11.setText(Html.fromHtml("21000 – (28 Sd)"));
				Col4_11.setText(Html.fromHtml("32.5 – (1.1 Sd)"));
				Col3_12.setText(Html.fromHtml("25200 – (28 Sd)"));
				Col4_12.setText(Html.fromHtml("39 – (1.1 Sd)"));
                 break;

			// Covers -1 from an unchecked group and any index past the two radio buttons.
			default: break;
		}

	}

    /**
     * Every view lookup here assumes the ids exist in the cabletray1 layout. A missing one leaves
     * its field null and makes the matching setText throw during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.cabletray1);
		int id = 0;
		// Tablets follow the sensor and any user rotation, while phones are locked to portrait,
		// presumably so the 4-column grid keeps enough width.
		if(IsTabletDevice.isTabletDevice(this)) {
			id = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		} else {
			id = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
		this.setRequestedOrientation(id);

      this.fprintnote = (TextView) findViewById(R.id.fprintnote);
		// From API 24 on, fromHtml takes a mode flag and FROM_HTML_MODE_LEGACY keeps the old
		// parsing. Older devices use the one-argument form, so both branches must carry the same
		// text.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			this.fprintnote.setText(Html.fromHtml("<sup>a</sup>The maximum allowable fill areas in Column 2 shall be calculated." +
					" For example, the maximum allowable fill, in mm2, for a 150 mm wide cable tray in Column 2 shall be 4200 minus " +
					"(28 multiplied by Sd) [the maximum allowable fill, in square inches, for a 6-in. wide cable tray in " +"Column 2 shall be" +
					" 6.5 minus (1.1 multiplied by Sd)].<br />"+"<sup>b</sup>The term Sd in Column 2 is equal to the sum of the diameters, in mm," +
					" of all cables 507 mm<sup>2</sup>(in inches, of all 1000 kcmil) and larger single-conductor cables in the same cable tray with small cables.",Html.FROM_HTML_MODE_LEGACY));
		else
			this.fprintnote.setText(Html.fromHtml("<sup>a</sup>The maximum allowable fill areas in Column 2 shall be calculated." +
					" For example, the maximum allowable fill, in mm2, for a 150 mm wide cable tray in Column 2 shall be 4200 minus " +
					"(28 multiplied by Sd) [the maximum allowable fill, in square inches, for a 6-in. wide cable tray in " +"Column 2 shall be" +
					" 6.5 minus (1.1 multiplied by Sd)].<br />"+"<sup>b</sup>The term Sd in Column 2 is equal to the sum of the diameters, in mm," +
					" of all cables 507 mm<sup>2</sup>(in inches, of all 1000 kcmil) and larger single-conductor cables in the same cable tray with small cables."));

		this.buttontwo = (Button) findViewById(R.id.Buttontwo);

		// Row 0 holds the unit headings for columns 3 and 4, and rows 1 to 12 hold one tray width
		// each. Column 1 and column 2 values never change after this point. Only columns 3 and 4
		// are rewritten by applyColumnChoice.
		this.Col1_0 = (TextView) findViewById(R.id.Col1_0);
		this.Col2_0 = (TextView) findViewById(R.id.Col2_0);
		this.Col3_0 = (TextView) findViewById(R.id.Col3_0);
		this.Col4_0 = (TextView) findViewById(R.id.Col4_0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			this.Col3_0.setText(Html.fromHtml("mm<sup>2</sup>", Html.FROM_HTML_MODE_LEGACY));
			this.Col4_0.setText(Html.fromHtml("in<sup>2</sup>", Html.FROM_HTML_MODE_LEGACY));
		} else
		{

			this.Col3_0.setText(Html.fromHtml("mm<sup>2</sup>"));
			this.Col4_0.setText(Html.fromHtml("in<sup>2</sup>"));
		}
		this.Col1_1 = (TextView) findViewById(R.id.Col1_1);
		this.Col2_1 = (TextView) findViewById(R.id.Col2_1);
		this.Col3_1 = (TextView) findViewById(R.id.Col3_1);
		this.Col4_1 = (TextView) findViewById(R.id.Col4_1);
		// Each row pairs a width in mm (column 1) and in inches (column 2) with its Column 1 fill
		// area in mm² and in². For example, 50 mm / 2.0 in gives 1400 mm² / 2.0 in². The numbers
		// written in case 0 of applyColumnChoice must stay identical to these.
		this.Col1_1.setText(Html.fromHtml("50"));
		this.Col2_1.setText(Html.fromHtml("2.0"));
		this.Col3_1.setText(Html.fromHtml("1400"));
		this.Col4_1.setText(Html.fromHtml("2.0"));

		this.Col1_2 = (TextView) findViewById(R.id.Col1_2);
		this.Col2_2 = (TextView) findViewById(R.id.Col2_2);
		this.Col3_2 = (TextView) findViewById(R.id.Col3_2);
		this.Col4_2 = (TextView) findViewById(R.id.Col4_2);
		this.Col1_2.setText(Html.fromHtml("100"));
		this.Col2_2.setText(Html.fromHtml("4.0"));
		this.Col3_2.setText(Html.fromHtml("2800"));
		this.Col4_2.setText(Html.fromHtml("4.5"));


		this.Col1_3 = (TextView) findViewById(R.id.Col1_3);
		this.Col2_3 = (TextView) findViewById(R.id.Col2_3);
		this.Col3_3 = (TextView) findViewById(R.id.Col3_3);
		this.Col4_3 = (TextView) findViewById(R.id.Col4_3);
		this.Col1_3.setText(Html.fromHtml("150"));
		this.Col2_3.setText(Html.fromHtml("6.0"));
		this.Col3_3.setText(Html.fromHtml("4200"));
		this.Col4_3.setText(Html.fromHtml("6.5"));

		this.Col1_4 = (TextView) findViewById(R.id.Col1_4);
		this.Col2_4 = (TextView) findViewById(R.id.Col2_4);
		this.Col3_4 = (TextView) findViewById(R.id.Col3_4);
		this.Col4_4 = (TextView) findViewById(R.id.Col4_4);
		this.Col1_4.setText(Html.fromHtml("200"));
		this.Col2_4.setText(Html.fromHtml("8.0"));
		this.Col3_4.setText(Html.fromHtml("5600"));
		this.Col4_4.setText(Html.fromHtml("8.5"));

		this.Col1_5 = (TextView) findViewById(R.id.Col1_5);
		this.Col2_5 = (TextView) findViewById(R.id.Col2_5);
		this.Col3_5 = (TextView) findViewById(R.id.Col3_5);
		this.Col4_5 = (TextView) findViewById(R.id.Col4_5);
		this.Col1_5.setText(Html.fromHtml("225"));
		this.Col2_5.setText(Html.fromHtml("9.0"));
		this.Col3_5.setText(Html.fromHtml("6100"));
		this.Col4_5.setText(Html.fromHtml("9.5"));

		this.Col1_6 = (TextView) findViewById(R.id.Col1_6);
		this.Col2_6 = (TextView) findViewById(R.id.Col2_6);
		this.Col3_6 = (TextView) findViewById(R.id.Col3_6);
		this.Col4_6 = (TextView) findViewById(R.id.Col4_6);
		this.Col1_6.setText(Html.fromHtml("300"));
		this.Col2_6.setText(Html.fromHtml("12.0"));
		this.Col3_6.setText(Html.fromHtml("8400"));
		this.Col4_6.setText(Html.fromHtml("13.0"));

		this.Col1_7 = (TextView) findViewById(R.id.Col1_7);
		this.Col2_7 = (TextView) findViewById(R.id.Col2_7);
		this.Col3_7 = (TextView) findViewById(R.id.Col3_7);
		this.Col4_7 = (TextView) findViewById(R.id.Col4_7);
		this.Col1_7.setText(Html.fromHtml("400"));
		this.Col2_7.setText(Html.fromHtml("16.0"));
		this.Col3_7.setText(Html.fromHtml("11200"));
		this.Col4_7.setText(Html.fromHtml("17.5"));

		this.Col1_8 = (TextView) findViewById(R.id.Col1_8);
		this.Col2_8 = (TextView) findViewById(R.id.Col2_8);
		this.Col3_8 = (TextView) findViewById(R.id.Col3_8);
		this.Col4_8 = (TextView) findViewById(R.id.Col4_8);
		this.Col1_8.setText(Html.fromHtml("450"));
		this.Col2_8.setText(Html.fromHtml("18.0"));
		this.Col3_8.setText(Html.fromHtml("12600"));
		this.Col4_8.setText(Html.fromHtml("19.5"));

		this.Col1_9 = (TextView) findViewById(R.id.Col1_9);
		this.Col2_9 = (TextView) findViewById(R.id.Col2_9);
		this.Col3_9 = (TextView) findViewById(R.id.Col3_9);
		this.Col4_9 = (TextView) findViewById(R.id.Col4_9);
		this.Col1_9.setText(Html.fromHtml("500"));
		this.Col2_9.setText(Html.fromHtml("20.0"));
		this.Col3_9.setText(Html.fromHtml("14000"));
		this.Col4_9.setText(Html.fromHtml("21.5"));

		this.Col1_10 = (TextView) findViewById(R.id.Col1_10);
		this.Col2_10 = (TextView) findViewById(R.id.Col2_10);
		this.Col3_10 = (TextView) findViewById(R.id.Col3_10);
		this.Col4_10 = (TextView) findViewById(R.id.Col4_10);
		this.Col1_10.setText(Html.fromHtml("600"));
		this.Col2_10.setText(Html.fromHtml("24.0"));
		this.Col3_10.setText(Html.fromHtml("16800"));
		this.Col4_10.setText(Html.fromHtml("26.0"));

		this.Col1_11 = (TextView) findViewById(R.id.Col1_11);
		this.Col2_11 = (TextView) findViewById(R.id.Col2_11);
		this.Col3_11 = (TextView) findViewById(R.id.Col3_11);
		this.Col4_11 = (TextView) findViewById(R.id.Col4_11);
		this.Col1_11.setText(Html.fromHtml("750"));
		this.Col2_11.setText(Html.fromHtml("30.0"));
		this.Col3_11.setText(Html.fromHtml("21000"));
		this.Col4_11.setText(Html.fromHtml("32.5"));

		this.Col1_12 = (TextView) findViewById(R.id.Col1_12);
		this.Col2_12 = (TextView) findViewById(R.id.Col2_12);
		this.Col3_12 = (TextView) findViewById(R.id.Col3_12);
		this.Col4_12 = (TextView) findViewById(R.id.Col4_12);
		this.Col1_12.setText(Html.fromHtml("900"));
		this.Col2_12.setText(Html.fromHtml("36.0"));
		this.Col3_12.setText(Html.fromHtml("25200"));
		this.Col4_12.setText(Html.fromHtml("39.0"));
	
		
	}
    
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent msg)
    {
        // Key code 4 is KEYCODE_BACK. Handling it on key-up and returning true stops the default
        // back handling, so goBack's animation is used instead.
        if(keyCode == 4)
        {
            this.goBack();
            return true;
        }
        return super.onKeyUp(keyCode, msg);
    }
    
    /**
     * overridePendingTransition must follow finish to replace the default exit animation with the
     * right-hand slide.
     */
    private void goBack()
    {
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        
    }
    @Override
    public void onSaveInstanceState(final Bundle outState) {
    	   
    	  // Writes one fixed string entry into the state bundle before the superclass stores the
    	  // view hierarchy, so the saved bundle always holds at least this key.
    	  outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    	  super.onSaveInstanceState(outState);
    	}    

   /**
    * AsyncTask with string parameters, integer progress and a Boolean result. The progress dialog
    * is shown on the UI thread before the work and dismissed after it.
    */
   private class DownloadingProgressTask extends AsyncTask<String, Integer, Boolean>
	{
		/**
		 * Created when the task object is constructed, so the task must be constructed while
		 * CableTray1 is alive, because the dialog is bound to that activity.
		 */
		private ProgressDialog dialog = new ProgressDialog(CableTray1.this);

		@Override
		protected void onPreExecute()
		{
			this.dialog.setMessage("Please wait");
			this.dialog.show();
		}

		@Override
		protected Boolean doInBackground(final String... params)
		{
			return runTask(params);
		}
		
		protected Boolean runTask(final String... params)
		{
			try
			{
				
			} catch (final Exception e)
			{
				Log.e("tag", "error", e);
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(final Boolean result)
		{
			handleResult(result);
		}

		/**
		 * A false result shows an "Error" toast with duration 1, which is Toast.LENGTH_LONG. The
		 * dialog is dismissed only if still showing, which avoids dismissing one that was never
		 * shown or is already gone.
		 */
		protected void handleResult(final Boolean result)
		{
			if (!result)
			{
				Toast.makeText(CableTray1.this, "Error", 1).show();
			}
			if (this.dialog.isShowing())
			{
				this.dialog.dismiss();
			}
		}

	}
  
}
