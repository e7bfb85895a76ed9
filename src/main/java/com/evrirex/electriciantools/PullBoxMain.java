/*
 * Shows a menu of two pull-box sizing choices as animated cards and opens the matching screen when
 * one is tapped. Position 0 starts MainStarightAnglePull and position 1 starts UPullBoxMain, each
 * with a slide-left transition. The back key finishes this screen with a slide-right transition.
 */
package com.evrirex.electriciantools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evrirex.electriciantoolsNew.R;

/**
 * Main page contains List of the menu
 */
public class PullBoxMain extends AppCompatActivity {

	private void goBack() {
		finish();
		this.overridePendingTransition(
			R.anim.slide_in_right,
			R.anim.slide_out_right
		);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Exceptions during key dispatch are printed, and the event is reported as unhandled.
		try{
			return super.dispatchKeyEvent(event);
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pullboxmain);
		// Tablets may rotate freely; other devices are held in portrait.
		if(IsTabletDevice.isTabletDevice(this)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		final ListView listView = (ListView) findViewById(R.id.list_cards);
		CardsAdapter adapter = new CardsAdapter(this);
		listView.setAdapter(adapter);
		// The order cards are added in fixes the positions the click listener tests.
		adapter.addAll(new CardModel("Sizing Straight/Angle Pull"),
				new CardModel("Sizing U Pull"));
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Set the layout animation
		LayoutAnimationController ac = AnimationUtils.loadLayoutAnimation(
				this, R.anim.list_layout_controller);
		listView.setLayoutAnimation(ac);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			// Position 0 is the first card added; positions other than 0 and 1 do nothing.
			if (position == 0) {
				startActivity(new Intent(PullBoxMain.this,MainStarightAnglePull.class));
				PullBoxMain.this.overridePendingTransition(
						R.anim.slide_in_left,
						R.anim.slide_out_left
				);
			}
			if (position == 1) {
				startActivity((new Intent(PullBoxMain.this,UPullBoxMain.class)));
				PullBoxMain.this.overridePendingTransition(
						R.anim.slide_in_left,
						R.anim.slide_out_left
				);
			 }
			}
		});		
		
	}

	 
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Returning true on back keeps the default back handling from also running after goBack.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	goBack();
	        return true;
	    }
	    return super.onKeyUp(keyCode, event);
	}
 
@Override
public void onSaveInstanceState(Bundle outState) {
	outState.putString(
		"WORKAROUND_FOR_BUG_19917_KEY",
		"WORKAROUND_FOR_BUG_19917_VALUE"
	);
	
	super.onSaveInstanceState(outState);
}

}
