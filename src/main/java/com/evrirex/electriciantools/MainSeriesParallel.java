/*
 * Hosts three child activities (Resistance, Inductance and Capacitance) as the tabs of one screen,
 * each with an inflated icon-and-label indicator. onCreate builds the tabs through addTab, colors
 * the indicator strip and then installs a tab-change listener. The listener recolors the
 * indicators and slides the old and new content views horizontally. It compares the new index with
 * the stored currentTab to choose the slide direction, and previousView carries the last shown
 * content view from one change to the next.
 */
package com.evrirex.electriciantools;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class MainSeriesParallel extends TabActivity {

	/**
	 * Length in milliseconds of every tab slide, applied in setProperties.
	 */
	private static final int ANIMATION_TIME = 500;
	/**
	 * tabSpec and intent are overwritten on each addTab call, so after onCreate they hold the last
	 * tab's spec and intent.
	 */
	TabHost.TabSpec tabSpec;
	/**
	 * Assigned only inside addTab, so it stays null until the first tab is added; onCreate uses it
	 * only after the three addTab calls.
	 */
	TabHost tabHost;
	Intent intent;
	/**
	 * Index of the tab shown before the latest change. It starts at 0, which matches the tab
	 * selected in onCreate.
	 */
	private int currentTab;
	/**
	 * Content view of the previously shown tab, the one that is animated out on the next change.
	 */
	private View previousView;
	private View currentView;

	/**
	 * Tab indices follow call order, and the label also forms the tag, so "Resistance" gives the
	 * tag "tabResistance".
	 */
	private void addTab(String labelId, Drawable drawable, Class<?> c) {
		tabHost = getTabHost();
		intent = new Intent(this, c);
		tabSpec = tabHost.newTabSpec("tab" + labelId);

		// The tab widget is passed only for layout parameters (attachToRoot is false); the
		// indicator is attached when the spec is added to the host.
		View tabIndicator = LayoutInflater.from(this).inflate(
				R.layout.tab_layout, getTabWidget(), false);
		TextView title = (TextView) tabIndicator
				.findViewById(android.support.v4.R.id.title);
		title.setText(labelId);
		ImageView icon = (ImageView) tabIndicator
				.findViewById(android.support.v4.R.id.icon);
		icon.setImageDrawable(drawable);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);

		tabSpec.setIndicator(tabIndicator);

		tabSpec.setContent(intent);
		tabHost.addTab(tabSpec);
	}

	/**
	 * Starts one parent width to the left (x offset -1) and ends in place, so the view slides in
	 * from the left; y stays at 0.
	 */
	private Animation inFromLeftAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT,
				0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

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

	private Animation outToRightAnimation() {
		return setProperties(new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
				1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0));
	}

	/**
	 * Returns the same object it was given, so each of the four builders can wrap its constructor
	 * in one expression.
	 */
	private Animation setProperties(Animation animation) {
		animation.setDuration(ANIMATION_TIME);
		animation.setInterpolator(new AccelerateInterpolator());
		return animation;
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
	 * On Create method of TabActivity
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fill the View from the Xml
		setContentView(R.layout.resistanceinductancecapacitancetab);

		// Tablets may rotate freely; other devices are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Tab for Resistance
		Drawable drawable = getResources().getDrawable(
				R.drawable.cuatrobanda);
		// Call order fixes the indices: Resistance 0, Inductance 1 and Capacitance 2.
		addTab("Resistance", drawable,Resistance.class);

		// Tab for Inductance
		Drawable drawable1 = getResources().getDrawable(
				R.drawable.inductor);
		addTab("Inductance", drawable1,Inductance.class);

		// Tab for capacitance
		Drawable drawable2 = getResources().getDrawable(
				R.drawable.capacitor);
		addTab("Capacitance", drawable2,Capacitance.class);

		
		// The first added tab is current, so index 0 gets the selected color and 1 and 2 the
		// unselected one; these lookups need all three tabs to exist.
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00b8e4")); // selected

		tabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#256968")); // unselected
		tabHost.getTabWidget().getChildAt(2).setBackgroundColor(Color.parseColor("#256968"));
		
		
		tabHost.setCurrentTab(0);

		// Captured after tab 0 is selected and before the listener exists, so the first change
		// animates tab 0's view out.
		previousView = tabHost.getCurrentView();
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Each indicator is reset before the current one is highlighted, so only one keeps
				// the selected color.
				for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
					// reset every tab to unselected
					tabHost.getTabWidget().getChildAt(i)
							.setBackgroundColor(Color.parseColor("#256968")); // unselected
				}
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
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
		super.onPause();

	}

}
