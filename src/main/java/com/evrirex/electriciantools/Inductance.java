/*
 * Hosts two tabs whose content is another activity each: the series and the parallel inductance
 * calculators. `onCreate` builds both tabs through `addTab` and colors their indicators. It then
 * registers a listener that runs on every tab change. The listener highlights the selected
 * indicator and slides the old content out and the new content in. The direction comes from
 * comparing the new tab index with `currentTab`. `previousView` and `currentTab` carry the last
 * shown tab from one change to the next, and the Back key closes the activity with a slide
 * transition.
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
import android.widget.ImageView.ScaleType;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class Inductance extends TabActivity {

    private int currentTab;
    private static final int ANIMATION_TIME = 500;
    private TabHost mTabHost;
    private View currentView, previousView;
    private TabSpec spec;
    private Intent intent;

    private void addTab(String labelId, Drawable drawable, Class<?> c) {
        // `mTabHost` is only assigned here, so `addTab` must run before `onCreate` uses `mTabHost`
        // for the indicator colors and listener.
        mTabHost = getTabHost();

        intent = new Intent(this, c);
        // The tag is "tab" plus the label, e.g. "tabSeries", so two tabs with the same label would
        // share a tag.
        spec = mTabHost.newTabSpec("tab" + labelId);
        LayoutInflater inflater = LayoutInflater.from(this);
        TabWidget tw = getTabWidget();
        // The indicator is inflated against the tab widget only to get its layout params;
        // `attachToRoot` is false because `TabHost.addTab` inserts it.
        View tabIndicator = inflater.inflate(R.layout.tab_layout, tw, false);
        // `tab_layout` must contain views with these support-library ids, otherwise `findViewById`
        // returns null and the `setText` call below throws.
        final TextView title = (TextView) tabIndicator.findViewById(android.support.v4.R.id.title);
        title.setText(labelId);
        final ImageView icon = (ImageView) tabIndicator.findViewById(android.support.v4.R.id.icon);
        icon.setImageDrawable(drawable);
        icon.setScaleType(ScaleType.FIT_CENTER);
        spec.setIndicator(tabIndicator);
        spec.setContent(intent);
        mTabHost.addTab(spec);
    }

    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    private Animation inFromLeftAnimation() {
        // Arguments are fromX, toX, fromY, toY as fractions of the parent: -1.0 to 0 starts one
        // full parent width to the left and ends in place, with no vertical movement.
        Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, +0.0f, Animation.RELATIVE_TO_PARENT,
                +0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        return setProperties(inFromLeft);
    }

    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, +0.0f, Animation.RELATIVE_TO_PARENT,
                +0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        return setProperties(inFromRight);
    }

    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                +0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        return setProperties(outtoLeft);
    }

    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
                +0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        return setProperties(outtoRight);
    }

    /**
     * Every slide shares the 500 ms duration and an accelerating interpolator, so motion speeds up
     * toward its end.
     */
    private Animation setProperties(Animation mAnimation) {
        mAnimation.setDuration(ANIMATION_TIME);
        mAnimation.setInterpolator(new AccelerateInterpolator());
        return mAnimation;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any exception thrown while dispatching a key is printed and the event is reported as not
        // handled instead of crashing the activity.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inductance);

        // Tablets follow the sensor or user setting; every other device is locked to portrait.
        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        addTab("Series", getResources().getDrawable(R.drawable.series_circuit), InductanceSeries.class);
        addTab("Parallel", getResources().getDrawable(R.drawable.paralle), InductanceParallel.class);

        // Right after the first `addTab` the current tab is index 0, so this highlights the first
        // indicator, while the next statement gives the second indicator its own starting color.
        mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab())
                .setBackgroundColor(Color.parseColor("#00b8e4"));
        mTabHost.getTabWidget().getChildAt(1)
                .setBackgroundColor(Color.parseColor("#1e505a"));

        mTabHost.setCurrentTab(0);
        // Seeds the view that the first tab change will animate out; `currentTab` keeps its
        // default 0, which matches this tab.
        previousView = mTabHost.getCurrentView();

        mTabHost.setOnTabChangedListener(new OnTabChangeListener() {
            @Override
            public void onTabChanged(String arg0) {
                // All indicators are reset to the unselected color first, so exactly the one
                // painted next stays highlighted.
                for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
                    mTabHost.getTabWidget().getChildAt(i)
                            .setBackgroundColor(Color.parseColor("#256968")); // unselected
                }

                mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab())
                        .setBackgroundColor(Color.parseColor("#00b8e4"));

                currentView = mTabHost.getCurrentView();

                // Moving from 0 to 1 makes the new index larger, so the old view leaves to the
                // left and the new one enters from the right; going back to 0 uses the mirrored
                // pair.
                if (mTabHost.getCurrentTab() > currentTab) {
                    previousView.setAnimation(outToLeftAnimation());
                    currentView.setAnimation(inFromRightAnimation());
                } else {
                    previousView.setAnimation(outToRightAnimation());
                    currentView.setAnimation(inFromLeftAnimation());
                }

                // These must be updated after the animations are set, so the next change animates
                // away the view shown now.
                previousView = currentView;
                currentTab = mTabHost.getCurrentTab();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {

        // Back is handled on key up and consumed with true, so the superclass does not also
        // process it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();

            return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onPause() {
        // Requests the same slide pair whenever the activity pauses, not only when leaving through
        // Back.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super.onSaveInstanceState saves the current tab and the embedded activities' state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
