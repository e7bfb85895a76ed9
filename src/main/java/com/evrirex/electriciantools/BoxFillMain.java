/*
 * Menu screen that shows two cards in a single-choice list. The first card opens the outlet-box
 * sizing screen (BoxFillSize) and the second the pull-box screen (PullBoxMain), each with a
 * slide-left transition. Back closes it with a slide-right transition, and key dispatch errors are
 * printed rather than thrown.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evrirex.electriciantoolsNew.R;

public class BoxFillMain extends Activity{

	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Back is consumed so the exit always plays goBack's animation.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	goBack();
	        return true;
	    }
	    return super.onKeyUp(keyCode, event);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    try {
	        // Any exception during dispatch is printed, and the event is then reported as
	        // unhandled.
	        return super.dispatchKeyEvent(event);
	        
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	
	    }
	    return false;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		String FRAGTAG = "WORKAROUND_FOR_BUG_19917_KEY";
	    outState.putString(FRAGTAG, "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boxfillmain);
		// Tablets follow the sensor; other devices are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
    	
    	ListView listView = (ListView) findViewById(R.id.list_cards);
		CardsAdapter adapter = new CardsAdapter(this);

		listView.setAdapter(adapter);
		// Card order fixes the click positions: index 0 is outlet boxes and index 1 is pull boxes.
		adapter.addAll(new CardModel[]{
				new CardModel("Sizing Outlet Box"),
				new CardModel("Sizing Pull Box")});

		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		// The layout animation plays on the cards as the list lays them out.
		listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_controller));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions other than 0 and 1 start nothing.
				if (position==0) {
					Intent i = new Intent(BoxFillMain.this, BoxFillSize.class);
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
                if (position==1) {
                	Intent i = new Intent(BoxFillMain.this, PullBoxMain.class);
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
			}
		});
	}
	
}
