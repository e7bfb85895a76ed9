/*
 * Menu screen that lists four electrical-calculation tools as cards and opens the chosen tool's
 * activity with a slide-in-left transition. Card positions come from the order passed to addAll,
 * and the click listener maps those positions to activities, so the two lists must match. The back
 * key finishes the screen with the reverse slide.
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

public class MainElectricalCalculations extends Activity {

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
		setContentView(R.layout.mainelectricalcalculations);
		   // Only tablets are free to rotate; everything else is held in portrait.
		   if (IsTabletDevice.isTabletDevice(this)) {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		    } else {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
		   ListView lv = (ListView) findViewById(R.id.list_cards);
			final CardsAdapter adapter = new CardsAdapter(this);
			lv.setAdapter(adapter);

			CardModel model1 = new CardModel("Formulas");
			CardModel model2 = new CardModel("Formula Wheel");
			CardModel model3 = new CardModel("Power Triangle");
			CardModel model4 = new CardModel("Series/Parallel");


			// Adding the cards in this order makes them positions 0 to 3: "Formulas", "Formula
			// Wheel", "Power Triangle" and "Series/Parallel".
			adapter.addAll(model1, model2, model3, model4);	
			 lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			 
             lv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_controller));
             lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             	@Override
             	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
             		// The mapping is 0 to FormulasII, 1 to Formulas, 2 to Triangle and 3 to
             		// MainSeriesParallel, so the "Formulas" card opens FormulasII and the "Formula
             		// Wheel" card opens Formulas. Other positions are ignored.
             		if (position == 0){
             			Intent startNewActivityOpen = new Intent(MainElectricalCalculations.this,FormulasII.class); 
             			startActivity(startNewActivityOpen);
             			overridePendingTransition(R.anim.slide_in_left,
             					R.anim.slide_out_left);
             		}
             		
             		if (position == 1) {
             			Intent startNewActivityOpen = new Intent(MainElectricalCalculations.this,Formulas.class); 						
             			startActivity(startNewActivityOpen);
             			overridePendingTransition(R.anim.slide_in_left,
             					R.anim.slide_out_left);
             		}
             		
             		if (position == 2) {
                 			
                 			Intent startNewActivityOpen = new Intent(MainElectricalCalculations.this,Triangle.class); 						
 							startActivity(startNewActivityOpen);
 							overridePendingTransition(R.anim.slide_in_left,
 									R.anim.slide_out_left);
 							}
             		if (position == 3) {
                			
            			Intent startNewActivityOpen = new Intent(MainElectricalCalculations.this,MainSeriesParallel.class); 						
							startActivity(startNewActivityOpen);
							overridePendingTransition(R.anim.slide_in_left,
									R.anim.slide_out_left);
							}
             		
            
            

             	}

             });
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// The back key is handled on release and returns true, so the default back handling is
		// skipped after goBack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// One constant string entry is stored before the superclass saves, so the bundle always
		// carries at least one key.
		String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
		String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
		savedInstanceState.putString(WORKAROUND_FOR_BUG_19917_KEY,
				WORKAROUND_FOR_BUG_19917_VALUE);
		super.onSaveInstanceState(savedInstanceState);

	}
}
