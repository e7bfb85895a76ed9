/*
 * Menu screen that lists three color-code topics as cards and opens the matching activity when one
 * is tapped, with a slide-in-left transition. The order in which the cards are added sets their
 * list positions, and the click listener maps each position to a destination, so the two must stay
 * in step. The back key finishes the screen with the reverse slide.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evrirex.electriciantoolsNew.R;

public class MainColorCode extends Activity {

	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		// Swallow exceptions thrown while dispatching key events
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
		setContentView(R.layout.maincolorcode);
		   // Tablets keep any orientation; other devices are held in portrait.
		   if (IsTabletDevice.isTabletDevice(this)) {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		    } else {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
		   ListView lv = (ListView) findViewById(R.id.list_cards);
			final CardsAdapter adapter = new CardsAdapter(this);
			lv.setAdapter(adapter);

			CardModel model1 = new CardModel("Resistance color code");
			CardModel model2 = new CardModel("Phase Wire color code");
			CardModel model3 = new CardModel("Circuits Colors");


			// The argument order fixes positions 0 to 2, which the click listener compares
			// against. Reordering cards here without changing the listener sends taps to the wrong
			// screen.
			adapter.addAll(model1, model2, model3);	
			 lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			 
             // The layout animation runs when the list first lays out its cards.
             lv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_controller));
             lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             	@Override
             	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
             		// Position 0 opens MainResistance, 1 opens PhaseWire and 2 opens
             		// MainCircuitColor. Any other position does nothing. The current screen stays
             		// underneath each opened activity.
             		if (position == 0){
             			Intent startNewActivityOpen = new Intent(MainColorCode.this,MainResistance.class); 
             			startActivity(startNewActivityOpen);
             			overridePendingTransition(R.anim.slide_in_left,
             					R.anim.slide_out_left);
             		}
             		
             		if (position == 1) {
             			Intent startNewActivityOpen = new Intent(MainColorCode.this,PhaseWire.class); 						
             			startActivity(startNewActivityOpen);
             			overridePendingTransition(R.anim.slide_in_left,
             					R.anim.slide_out_left);
             		}
             		
             		if (position == 2) {
                 			
                 			Intent startNewActivityOpen = new Intent(MainColorCode.this,MainCircuitColor.class); 						
 							startActivity(startNewActivityOpen);
 							overridePendingTransition(R.anim.slide_in_left,
 									R.anim.slide_out_left);
 							}
             		
             		
             		
            
            

             	}

             });
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back is consumed on key release after goBack, so the default back handling does not run
		// as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// A fixed string entry is added before the superclass saves, so the saved bundle is never
		// empty.
		String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
		String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
		savedInstanceState.putString(WORKAROUND_FOR_BUG_19917_KEY,
				WORKAROUND_FOR_BUG_19917_VALUE);
		super.onSaveInstanceState(savedInstanceState);

	}
}
