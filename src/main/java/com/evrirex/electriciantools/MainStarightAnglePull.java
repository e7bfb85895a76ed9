/*
 * Hosts three pull calculator activities (straight, angle and combined) as tabs, and shows a help
 * dialog whose picture matches the current tab. onCreate locks orientation on phones, builds the
 * tabs through addTabs, and colors each indicator's background and title so the current tab stands
 * out. A tab-change listener repeats that coloring and slides the old and new content views
 * horizontally. currentTab and previousView remember the last tab from one change to the next.
 * onClick reads the current tab index to choose the help picture.
 */
package com.evrirex.electriciantools;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.codemybrainsout.ratingdialog.R;

public class MainStarightAnglePull extends TabActivity {
	/**
	 * Length in milliseconds of every tab slide, applied in setProperties.
	 */
	private static final int ANIMATION_TIME = 500;
	/**
	 * Index of the tab shown before the latest change. It starts at 0, matching the tab selected
	 * in onCreate, and decides the slide direction.
	 */
	private int currentTab;
	private View currentView;
	/**
	 * Content view of the previously shown tab, the one that is animated out on the next change.
	 */
	private View previousView;
	/**
	 * Assigned at the start of onCreate, before addTabs, which reads it.
	 */
	TabHost tabHost;
	private EditText passwordInput;
	private View positiveAction;
	/**
	 * Holds the last toast from showToast so that the next call can cancel it.
	 */
	private Toast toast;
	/** Help picture of each tab, by tab index. */
	int[] helpPictures = {com.evrirex.electriciantoolsNew.R.drawable.pullboxuhelp1,
			com.evrirex.electriciantoolsNew.R.drawable.anglepullhelp,
			com.evrirex.electriciantoolsNew.R.drawable.straightanglepullhelp};


	
	/**
	 * Starts one parent width to the left (x offset -1) and ends in place, so the view slides in
	 * from the left.
	 */
	private Animation inFromLeftAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT,
				0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

	/**
	 * Starts one parent width to the right and ends in place.
	 */
	private Animation inFromRightAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT,
				0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

	/**
	 * Moves from its own place to one parent width left, sliding the view off the left edge.
	 */
	private Animation outToLeftAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
				-1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

	/**
	 * Moves from its own place to one parent width right.
	 */
	private Animation outToRightAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
				1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

	/**
	 * Applies the shared duration and an accelerating curve, and returns the same object so each
	 * builder stays one expression.
	 */
	private Animation setProperties(Animation animation) {
		animation.setDuration(ANIMATION_TIME);
		animation.setInterpolator(new AccelerateInterpolator());
		return animation;
	}

	/**
	 * Any toast still on screen is cancelled first, so quick repeated calls replace the message
	 * instead of queueing behind it.
	 */
	private void showToast(String msg) {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(MainStarightAnglePull.this, msg,
				Toast.LENGTH_SHORT);
		toast.show();

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Any exception thrown during dispatch is printed and swallowed, and the event is then
		// reported as unhandled.
		try {

			return super.dispatchKeyEvent(event);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Builds a dark dialog with the same title, button and colors for every tab, and puts
	 * helpPictures at the current tab index into its image. Only indices 0 to 2 produce a dialog;
	 * any other index shows nothing.
	 */
	public void onClick(View v) {

		if (tabHost.getCurrentTab() == 0) {
			MaterialDialog dialog = new MaterialDialog.Builder(this)
					.title(com.evrirex.electriciantoolsNew.R.string.pullboxhelp1)
					.customView(com.evrirex.electriciantoolsNew.R.layout.dialog_customview, true)
					.positiveText(com.evrirex.electriciantoolsNew.R.string.ok)
					.positiveColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.titleGravity(GravityEnum.CENTER)
					.titleColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.contentColorRes(android.R.color.white)
					.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
					.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
					.positiveColor(Color.WHITE).theme(Theme.DARK).build();
			// The image view is found inside the dialog's inflated custom layout after build() and
			// before show(), so the picture is set before the dialog appears.
			ImageView image = (ImageView) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.imageView4);
			image.setImageResource(helpPictures[0]);
			dialog.show();
			
		}
		// These are separate if checks, but the current index can match only one, so at most one
		// dialog is shown per click.
		if (tabHost.getCurrentTab() == 1) {
			MaterialDialog dialog = new MaterialDialog.Builder(this)
					.title(com.evrirex.electriciantoolsNew.R.string.pullboxhelp1)
					.customView(com.evrirex.electriciantoolsNew.R.layout.dialog_customview, true)
					.positiveText(com.evrirex.electriciantoolsNew.R.string.ok)
					.positiveColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.titleGravity(GravityEnum.CENTER)
					.titleColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.contentColorRes(android.R.color.white)
					.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
					.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
					.positiveColor(Color.WHITE).theme(Theme.DARK).build();
			ImageView image = (ImageView) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.imageView4);
			image.setImageResource(helpPictures[1]);
			dialog.show();
			
		}
		if (tabHost.getCurrentTab() == 2) {
			MaterialDialog dialog = new MaterialDialog.Builder(this)
					.title(com.evrirex.electriciantoolsNew.R.string.pullboxhelp1)
					.customView(com.evrirex.electriciantoolsNew.R.layout.dialog_customview, true)
					.positiveText(com.evrirex.electriciantoolsNew.R.string.ok)
					.positiveColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.titleGravity(GravityEnum.CENTER)
					.titleColorRes(com.evrirex.electriciantoolsNew.R.color.material_red_400)
					.contentColorRes(android.R.color.white)
					.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
					.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
					.positiveColor(Color.WHITE).theme(Theme.DARK).build();
			ImageView image = (ImageView) dialog.getCustomView().findViewById(com.evrirex.electriciantoolsNew.R.id.imageView4);
			image.setImageResource(helpPictures[2]);
			dialog.show();
			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fill the View from the Xml
		setContentView(com.evrirex.electriciantoolsNew.R.layout.mainstraightanglepull);

		// Tablets may rotate freely; other devices are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Must come before addTabs and every tab widget lookup below.
		tabHost = getTabHost();

		addTabs();

		// The first added tab is current, so index 0 gets the selected color and 1 and 2 the
		// unselected one; these indices need exactly the tabs added by addTabs.
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00b8e4")); // selected
		tabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#1e505a")); // unselected
		tabHost.getTabWidget().getChildAt(2).setBackgroundColor(Color.parseColor("#1e505a")); // unselected

		tabHost.setCurrentTab(0);
		
	    // Title colors match the backgrounds, with white for the selected tab 0 and light gray for
	    // tabs 1 and 2.
	    TextView tabTextView= (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
	    tabTextView.setTextColor(getResources().getColorStateList(com.codemybrainsout.ratingdialog.R.color.white));
	    
	    TextView tabTextView1= (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
	    tabTextView1.setTextColor(getResources().getColorStateList(com.evrirex.electriciantoolsNew.R.color.graylight));
	    
	    TextView tabTextView2= (TextView) tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
	    tabTextView2.setTextColor(getResources().getColorStateList(com.evrirex.electriciantoolsNew.R.color.graylight));
		// Captured after tab 0 is selected and before the listener exists, so the first change
		// animates tab 0's view out.
		previousView = tabHost.getCurrentView();
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Each indicator's background and title color are reset first, so only the current
				// one ends up highlighted.
				for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
					// reset every tab to unselected
					tabHost.getTabWidget().getChildAt(i)
							.setBackgroundColor(Color.parseColor("#1e505a")); // unselected
					
				    TextView tabTextView1= (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
				    tabTextView1.setTextColor(getResources().getColorStateList(com.evrirex.electriciantoolsNew.R.color.graylight));
				}
				
				// The current tab then gets a white title and the selected background.
				TextView tabTextView= (TextView) tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title);
			    tabTextView.setTextColor(getResources().getColorStateList(com.codemybrainsout.ratingdialog.R.color.white));
				tabHost.getTabWidget()
						.getChildAt(tabHost.getCurrentTab())
						.setBackgroundColor(Color.parseColor("#00b8e4")); // selected

				currentView = tabHost.getCurrentView();
				// From tab 0 to tab 2, 2 > 0, so the old view leaves to the left and the new one
				// enters from the right. From tab 2 to tab 1 the else branch reverses both.
				if (tabHost.getCurrentTab() > currentTab) {
					previousView.setAnimation(outToLeftAnimation());
					currentView.setAnimation(inFromRightAnimation());
				} else {
					previousView.setAnimation(outToRightAnimation());
					currentView.setAnimation(inFromLeftAnimation());
				}
				// Saves the state the next change compares against.
				previousView = currentView;
				currentTab = tabHost.getCurrentTab();
			}
		});

		

	}

	/**
	 * Adds the three tabs. UPullBoxMain overrides it with the U pull screens and keeps the rest
	 * of this screen.
	 */
	void addTabs() {
		// Tab for straight pull
		TabHost.TabSpec asmarettialSpec = tabHost.newTabSpec("tab_test1")
				.setIndicator("Straight pull" ,getResources().getDrawable(com.evrirex.electriciantoolsNew.R.drawable.ic_tab_straight))
				.setContent(new Intent(MainStarightAnglePull.this,
						StraightPull.class));
		// Call order gives straight pull index 0, angle pull 1 and the combined screen 2, which
		// matches helpPictures and the fixed indices in onCreate. These indicators use the
		// framework's label-and-icon form, whose title view onCreate finds by android.R.id.title.
		tabHost.addTab(asmarettialSpec);

		// Tab for angle pull
		TabHost.TabSpec artistspec = tabHost.newTabSpec("tab_test2")
				.setIndicator("Angle Pull",getResources().getDrawable(com.evrirex.electriciantoolsNew.R.drawable.ic_tab_angle))
				.setContent(new Intent(MainStarightAnglePull.this,
						AnglePull.class));
		tabHost.addTab(artistspec);

		// Tab for combined straight/angle pull
		TabHost.TabSpec songsspec = tabHost
				.newTabSpec("tab_test3")
				.setIndicator("Straight/Angle pull",getResources().getDrawable(com.evrirex.electriciantoolsNew.R.drawable.ic_tab_anglestraight))
				.setContent(
						new Intent(MainStarightAnglePull.this, PullBox.class));

		tabHost.addTab(songsspec);
	}

	/**
	 * Over-riding method where back-button of Android handled
	 */
	@Override
	public boolean onKeyUp(int key, KeyEvent event) {

		// Returning true here means the superclass never receives the back key's release.
		if (key == android.view.KeyEvent.KEYCODE_BACK)// When Back-button will
														// pressed
		{
			// consume the release of the back key
			return true;
		}

		return super.onKeyUp(key, event);
	}

	/**
	 * Method will called when the values of the Bundle variables need to save
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// A constant key/value string pair is written before the superclass saves its own state.
		savedInstanceState.putString(
				"WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");

		super.onSaveInstanceState(savedInstanceState);

	}

	/**
	 * Over-ride Method of Activity
	 */
	@Override
	protected void onPause() {
		// Sets the enter and exit animations for the transition that goes with leaving this
		// screen.
		overridePendingTransition(com.evrirex.electriciantoolsNew.R.anim.slide_in_right,
				com.evrirex.electriciantoolsNew.R.anim.slide_out_right);
		super.onPause();

	}
}
