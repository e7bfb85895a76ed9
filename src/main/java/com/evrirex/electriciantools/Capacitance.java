/*
 * Hosts two tabs, Series and Parallel, each running its own activity inside this tab host, with
 * indicators inflated from a shared layout that shows a label and an icon. addTab must run before
 * anything touches mTabHost, because addTab is where that field is set. On each tab switch the
 * listener recolors all indicators, highlights the selected one, and slides the old content view
 * out and the new one in. It picks the slide direction by comparing the new index with currentTab.
 * Phones are locked to portrait while tablets may rotate, and the back key finishes the activity
 * with a right-slide transition.
 */
package com.evrirex.electriciantools;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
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

public class Capacitance extends TabActivity {
    private TabHost mTabHost;
    private Intent intent;
    private TabHost.TabSpec spec;
    private View previousView;
    private int currentTab;
    private View nextView;
    private static final int ANIMATION_TIME = 500;

    private void addTab(String labelId, Drawable d, Class<?> c) {
        mTabHost = getTabHost();
        intent = new Intent(this, c);
        // Each call builds a spec tagged "tab" plus the label, so "Series" gets the tag
        // "tabSeries". The spec's content is an intent that starts class c inside the tab.
        spec = mTabHost.newTabSpec("tab" + labelId);
        String title = labelId;
        // Tab icons
        LayoutInflater factory = LayoutInflater.from(Capacitance.this);
        //Inflate the tab layout (tab_layout.xml) on which the text view is displayed
        final View tabview = factory.inflate(R.layout.tab_layout, this.getTabWidget(), false);
        //get the text view of the item and set the text value
        TextView tv = (TextView) tabview.findViewById(android.support.v4.R.id.title);
        tv.setText(title);
        // set the icon
        ImageView icon = (ImageView) tabview.findViewById(android.support.v4.R.id.icon);
        icon.setImageDrawable(d);
        // FIT_CENTER scales the icon to fit the indicator while keeping its aspect ratio.
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        spec.setIndicator(tabview);
        spec.setContent(intent);
        mTabHost.addTab(spec);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any exception thrown while a key event is dispatched is printed, and the event is then
        // reported as not handled by returning false.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }

    private void goBack() {
        finish();
        // The slide transition is set right after finish so that it applies to this closing
        // screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    private Animation inFromLeftAnimation() {
        // X goes from -1.0 to 0.0 of the parent's width, so the view starts one full width to the
        // left and ends in place; Y does not move.
        Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft = setProperties(inFromLeft);
        return inFromLeft;
    }

    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight = setProperties(inFromRight);
        return inFromRight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capacitance);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Resources ressources = getResources();
        addTab("Series", ressources.getDrawable(R.drawable.series_circuit), CapacitanceSeries.class);
        addTab("Parallel", ressources.getDrawable(R.drawable.paralle), CapacitanceParallel.class);

        // The first addTab makes tab 0 current, so this highlights the Series indicator and gives
        // Parallel (index 1) its own darker color.
        mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00b8e4")); // selected
        mTabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#1e505a")); // un-selected
        mTabHost.setCurrentTab(0);
        // This view is saved before the listener is set, so the first switch has a view to animate
        // out. currentTab still holds its default 0, which matches this tab.
        previousView = mTabHost.getCurrentView();
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // All indicators are reset to one color first and then only the current one is
                // highlighted, so this works for any number of tabs.
                for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
                    mTabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#256968"));
                }
                mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00b8e4"));
                nextView = mTabHost.getCurrentView();
                // Example: going from tab 0 to 1, 1 > 0, so the old view leaves to the left and
                // the new one enters from the right. Going back from 1 to 0 reverses both.
                if (mTabHost.getCurrentTab() > currentTab) {
                    previousView.setAnimation(outToLeftAnimation());
                    nextView.setAnimation(inFromRightAnimation());
                } else {
                    previousView.setAnimation(outToRightAnimation());
                    nextView.setAnimation(inFromLeftAnimation());
                }
                // Both fields are updated after animating, so the next switch compares against,
                // and animates out, the tab just shown.
                previousView = nextView;
                currentTab = mTabHost.getCurrentTab();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled on key-up and returns true, so the default handling does not also
            // run.
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        super.onPause();
    }

    private Animation outToLeftAnimation() {
        // X goes from 0.0 to -1.0 of the parent's width, moving the view one full width off to the
        // left.
        Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft = setProperties(outtoLeft);
        return outtoLeft;
    }

    private Animation outToRightAnimation() {
        // This mirrors outToLeftAnimation, ending one full parent width to the right.
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight = setProperties(outtoRight);
        return outtoRight;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed marker entry is written here; super.onSaveInstanceState saves the current tab
        // and the embedded activities' state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    private Animation setProperties(Animation anim) {
        // Each animation lasts ANIMATION_TIME (500 ms) and speeds up as it runs; the same object
        // is returned so callers can assign it back.
        anim.setDuration(ANIMATION_TIME);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }
}
