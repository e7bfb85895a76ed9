/*
 * Shows a card list of ten electrical formula topics and opens a help page for the tapped card.
 * Each tap stores the page's HTML file name on the application-wide Globals object, then starts
 * LaunchHelp with the card's title in the intent extras and plays a slide-in animation. The intent
 * extras carry only titles, so the Globals value is the only place the file name is passed. The
 * back key closes the screen with a matching slide-out animation.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.evrirex.electriciantoolsNew.R;

public class FormulasII extends AppCompatActivity {

	/**
	 * Closes the screen with a right-hand slide transition instead of the default one; onKeyUp
	 * calls it for the back key.
	 */
	private void goBack()
	{
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}


	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		try {
			result = super.dispatchKeyEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


   	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas_ii);
        
    	// Tablets, as reported by IsTabletDevice, may rotate freely, while phones are locked to
    	// portrait.
    	if(IsTabletDevice.isTabletDevice(FormulasII.this))
    	{
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    	}
    	else
    	{
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
    	
    	
    	ListView list = (ListView) findViewById(R.id.list_cards);
        CardsAdapter adapter = new CardsAdapter(this);
        
        list.setAdapter(adapter);
        
        // Array order sets each card's list position, and the click handler maps positions to
        // pages by index, so reordering the cards means reordering the branches below.
        CardModel model = new CardModel("First Ohm's Law");
        adapter.addAll(new CardModel[] {
			model,
			new CardModel("Voltage"),
			new CardModel("Current"),
			new CardModel("Resistance"),
			new CardModel("Power"),
			new CardModel("Active Power"),			
			new CardModel("Reactive Power"),
			new CardModel("Apparent Power"),
			new CardModel("Power Factor"),
			new CardModel("Reactance")			
        });

        // Single choice mode lets the list mark the tapped row as checked.
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // The layout animation plays as the rows are first laid out.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_controller);
    	list.setLayoutAnimation(controller);
        list.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// Position 0 is the first card. For example, tapping the fifth card, "Power",
            	// gives position 4 and opens "power.html".
            	if (position == 0) {
                	((Globals) getApplicationContext()).setFileToOpen("fistohmslaw.html");
                	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
                	intent.putExtra("boxfilltitle", "First Ohm's Law");
                	// From this screen the table title is always blank, and only the main title
                	// changes per card.
                	intent.putExtra("boxfilltabletitle", "");
                	startActivity(intent);
                	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
            	}
            	
            	// These are separate ifs, not else-ifs, but their positions differ, so at most one
            	// branch runs per tap, and a position above 9 runs none.
            	if (position == 1) {
                	((Globals) getApplicationContext()).setFileToOpen("voltage.html");
                	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
                	intent.putExtra("boxfilltitle", "Voltage");
                	intent.putExtra("boxfilltabletitle", "");
                	startActivity(intent);
                	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
            	}
            		
            	if (position == 2) {
	            	((Globals) getApplicationContext()).setFileToOpen("current.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Current");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 3) {
	            	((Globals) getApplicationContext()).setFileToOpen("resistance.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Resistance");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 4) {
	            	((Globals) getApplicationContext()).setFileToOpen("power.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Power");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 5) {
	            	((Globals) getApplicationContext()).setFileToOpen("activePower.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Active Power");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 6) {
	            	((Globals) getApplicationContext()).setFileToOpen("reactivePower.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Reactive Power");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 7) {
	            	((Globals) getApplicationContext()).setFileToOpen("apparentPower.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Apparent Power");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	if (position == 8) {
	            	((Globals) getApplicationContext()).setFileToOpen("powerFactor.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Power Factor");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	}
            	
            	// The last branch matches the tenth card, "Reactance", which is the final entry in
            	// the array.
            	if (position == 9) {
	            	((Globals) getApplicationContext()).setFileToOpen("reactance.html");
	            	Intent intent = new Intent(FormulasII.this, LaunchHelp.class);
	            	intent.putExtra("boxfilltitle", "Reactance");
	            	intent.putExtra("boxfilltabletitle", "");
	            	startActivity(intent);
	            	FormulasII.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);  	
	        	} 
            } 
        });
        
    }// end of create


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key release, and returning true keeps the default back handling from
		// also finishing the activity.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				goBack();
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		// A fixed entry keeps the saved bundle from being empty when the superclass stores its
		// state.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}



}
