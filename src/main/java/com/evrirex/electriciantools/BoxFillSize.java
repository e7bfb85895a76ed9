/*
 * Lets the user build a list of box-fill rows, each with a category, wire size and quantity. It
 * sums their volume allowances in cubic inches and picks the smallest fitting box from each of
 * eight box families. Rows arrive through the Globals application object: the Add button opens
 * SelectFill, and onResume appends one row whenever the LetAdd flag is set, then clears it. The Ok
 * button walks the rows, writes per-row breakdown arrays, the total and the fitting box names into
 * Globals, then opens BoxFillResult, or shows a warning when no family fits. Rows are deleted
 * through a long-press context menu and are kept across recreation through the saved instance
 * state.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements ViewFactory so the hint TextSwitcher gets its TextViews from makeView, and
 * OnClickListener so onClick can show the box-fill reference dialog.
 */
public class BoxFillSize extends AppCompatActivity implements View.OnClickListener,ViewSwitcher.ViewFactory {
	/**
	 * Shows short hints to the user; CountDown clears whatever hint it holds three seconds after
	 * the hint is set.
	 */
	private TextSwitcher mSwitcher;
	/**
	 * Binds data to the list view; it must be notified after every change to data, and rebuilt
	 * whenever data is replaced by a different list object.
	 */
	private SimpleAdapter adapter;
	/**
	 * One map per row with the string keys volumen, wiresize and quantity; the list order becomes
	 * the index order of the Globals breakdown arrays.
	 */
	private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	private ListView listview;
	/**
	 * Running total in cubic inches, reset to 0.0 at the start of each Ok press before the rows
	 * are summed into it.
	 */
	private Double FreeSpaceWhitingBox = 0.0;
	/**
	 * Used twice per Ok press: first as the count of box families with a fitting size, then, reset
	 * to -1, as the write index into BoxTradeSize.
	 */
	private int dimentionarray=0;

	// Clears the hint text after three seconds
	private void CountDown(){
		// Ticks every second, but only onFinish does any work, so the tick callback is left empty.
		new CountDownTimer(3000, 1000) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				// Setting null text makes the switcher animate the old hint out and show an empty
				// view, so a later setText slides in cleanly.
				mSwitcher.setText(null);

				new CountDownTimer(300, 1000) {
					public void onTick(long millisUntilFinished) {
					}
					@Override
					public void onFinish() {
					}
				}.start();

			}
		}.start();

	}
	/**
	 * Picks up a row handed over through Globals; this runs each time the screen returns to the
	 * foreground, including after the picker opened by Add closes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		final Globals globals = (Globals) getApplicationContext();


		// The pending volumen, conductor size and quantity are only read while the flag is set, so
		// a resume without a new pick adds nothing.
		if((globals.getLetAdd()==true)){
			HashMap<String, String> item = new HashMap<String, String>();
			item.put( "volumen", globals.getVolumen() );
			item.put( "wiresize", globals.getConductorSize());
			item.put( "quantity", globals.getConductorQuantity().toString() );
			data.add( item );
			adapter.notifyDataSetChanged();
			// The delete hint is shown only when the list has just gained its first row, so later
			// additions do not repeat it.
			if(data.size()==1){
				mSwitcher.setText("To Delete Tap and Hold");
				try{
					CountDown();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			// Clearing the flag is what stops the same row from being added again on the next
			// resume.
			globals.setLetAdd(false);
		}
	}
	/**
	 * Closes the screen with the slide-right animation pair, the mirror of the slide-left pair
	 * used when this screen opens other screens.
	 */
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}
	/**
	 * Back is handled on key release so the custom exit animation runs; returning true skips
	 * super, while any other key falls through to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			goBack();
			ret = true;
			break;
		}
		return ret || super.onKeyUp(keyCode, event);
	}

	/**
	 * Any exception thrown while dispatching a key event is printed and the event is reported as
	 * not handled (false) instead of ending the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return super.dispatchKeyEvent(event);
		}
		catch(Exception e){
			e.printStackTrace();

		}
		return false;
	}

	/**
	 * Builds the list, the hint switcher and both buttons; when a saved state exists,
	 * onRestoreInstanceState later replaces the list and adapter made here.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boxfillsize);
		// Tablets keep whatever orientation the system picks; phones are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		}
		Button btOkBox = (Button) findViewById(R.id.btOk);

		// A fresh list is bound here, and the adapter keeps this exact list object, so later code
		// changes it in place and notifies the adapter.
		data = new ArrayList<HashMap<String, String>>();
		listview=(ListView)this.findViewById(R.id.listviewboxfill);
		listview.setTextFilterEnabled( true );
		// Each key in from is shown in the view at the same position in to, e.g. wiresize goes to
		// R.id.wiresize.
		String[] from = { "volumen", "wiresize", "quantity" };
		int[] to = { R.id.volumen,  R.id.wiresize, R.id.quantity};
		adapter = new SimpleAdapter(this, data, R.layout.list_view_item_boxx_fill, from, to);
		listview.setAdapter( adapter );
		// A tap on a row does nothing; rows are removed only through the long-press context menu
		// registered below.
		listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView< ? > parent, View view,
					final int position, long id) {
			}
		});


		// Makes a long press on any row open the menu built in onCreateContextMenu.
		registerForContextMenu(listview);
		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
		// setFactory asks makeView for the switcher's views, so it must be called before any
		// setText on the switcher.
		mSwitcher.setFactory(this);
		// New hint text slides in from the left while the old text slides out to the right.
		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);
		mSwitcher.setInAnimation(in);
		mSwitcher.setOutAnimation(out);

		Button btAddBox= (Button) findViewById(R.id.btAdd);
		// Opens the picker screen; the chosen values come back through Globals and are turned into
		// a row in onResume.
		btAddBox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BoxFillSize.this, SelectFill.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

			}

		});

		// Computes the box fill when at least one row exists; otherwise it only shows a hint.
		btOkBox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An empty adapter means an empty data list, which would give zero-length
				// breakdown arrays, so the hint path is taken instead.
				if(!adapter.isEmpty())
				{
					// Both values are reset so that pressing Ok again recomputes from scratch
					// instead of adding to the previous result.
					FreeSpaceWhitingBox=0.0;
					dimentionarray=0;
					final Globals globals = (Globals) getApplicationContext();
					Iterator<?> it=data.iterator();
					// The four breakdown arrays are sized to the row count and indexed by row
					// position; a row whose category or wire size matches no branch leaves its
					// slot null but still advances counter.
					globals.VolumenArray=new String[data.size()];
					globals.UnitVolumenArray=new String[data.size()];
					globals.UnitVolumenTotalArray=new String[data.size()];
					globals.QuantityVolumenTotalArray=new String[data.size()];
					int counter=0;
					while(it.hasNext()){
						HashMap <?, ?> item =(HashMap <?, ?>)it.next();
						// Conductor rows add quantity times the per-size allowance, from 1.50 for
						// 18-AWG up to 5.00 for 6-AWG; e.g. 3 conductors of 14-AWG add 3 × 2.0 =
						// 6.0. A quantity that is not a number makes parseDouble throw, and
						// nothing here catches it.
						if(((String) item.get( "volumen" )).equals("Conductor")){
							if(((String) item.get( "wiresize" )).equals("18-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*1.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								// The row total is stored through Double.toString, so 3 × 1.5
								// appears as 4.5 while the unit column keeps two decimals, as in
								// 1.50.
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*1.5);

							}else if(((String) item.get( "wiresize" )).equals("16-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*1.75);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.75";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*1.75);

							}else if(((String) item.get( "wiresize" )).equals("14-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);

							}else if(((String) item.get( "wiresize" )).equals("12-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.25);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.25";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.25);

							}else if(((String) item.get( "wiresize" )).equals("10-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.5);

							}else if(((String) item.get( "wiresize" )).equals("8-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*3.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="3.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*3.0);

							}else if(((String) item.get( "wiresize" )).equals("6-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*5.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="5.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*5.0);

							}
						}else if(((String) item.get( "volumen" )).equals("Support")){
							if(((String) item.get( "wiresize" )).equals("18-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*1.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*1.5);

							}else if(((String) item.get( "wiresize" )).equals("16-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*1.75);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.75";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*1.75);

							}else if(((String) item.get( "wiresize" )).equals("14-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);

							}else if(((String) item.get( "wiresize" )).equals("12-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.25);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.25";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.25);

							}else if(((String) item.get( "wiresize" )).equals("10-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*2.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.5);

							}else if(((String) item.get( "wiresize" )).equals("8-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*3.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="3.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*3.0);

							}else if(((String) item.get( "wiresize" )).equals("6-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*5.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="5.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*5.0);

							}
						}else if(((String) item.get( "volumen" )).equals("Clamp")){
							if(((String) item.get( "wiresize" )).equals("18-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+1.50;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="1.50";

							}else if(((String) item.get( "wiresize" )).equals("16-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+1.75;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.75";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="1.75";

							}else if(((String) item.get( "wiresize" )).equals("14-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.00";

							}else if(((String) item.get( "wiresize" )).equals("12-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.25;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.25";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.25";

							}else if(((String) item.get( "wiresize" )).equals("10-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.5;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.50";

							}else if(((String) item.get( "wiresize" )).equals("8-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+3.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="3.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="3.00";

							}else if(((String) item.get( "wiresize" )).equals("6-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+5.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="5.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="5.00";

							}
						}else if(((String) item.get( "volumen" )).equals("Grounding")){
							if(((String) item.get( "wiresize" )).equals("18-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+1.50;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="1.50";

							}else if(((String) item.get( "wiresize" )).equals("16-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+1.75;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.75";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="1.75";

							}else if(((String) item.get( "wiresize" )).equals("14-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.00";

							}else if(((String) item.get( "wiresize" )).equals("12-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.25;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.25";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.25";

							}else if(((String) item.get( "wiresize" )).equals("10-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+2.5;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.50";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="2.50";

							}else if(((String) item.get( "wiresize" )).equals("8-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+3.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="3.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="3.00";

							}else if(((String) item.get( "wiresize" )).equals("6-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+5.0;
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="5.00";
								globals.QuantityVolumenTotalArray[counter]=(String) item.get( "quantity" );
								globals.UnitVolumenTotalArray[counter]="5.00";

							}
						}else if(((String) item.get( "volumen" )).equals("Device")){
							if(((String) item.get( "wiresize" )).equals("18-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*3.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.50";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*3.0);

							}else if(((String) item.get( "wiresize" )).equals("16-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*3.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="1.75";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*3.5);

							}else if(((String) item.get( "wiresize" )).equals("14-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*4.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.00";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*4.0);

							}else if(((String) item.get( "wiresize" )).equals("12-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*4.5);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.25";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*4.5);

							}else if(((String) item.get( "wiresize" )).equals("10-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*5.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="2.50";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*5.0);

							}else if(((String) item.get( "wiresize" )).equals("8-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*6.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="3.00";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*6.0);

							}else if(((String) item.get( "wiresize" )).equals("6-AWG")){
								FreeSpaceWhitingBox=FreeSpaceWhitingBox+((Double.parseDouble((String) item.get( "quantity" )))*10.0);
								globals.VolumenArray[counter]=(String) item.get( "volumen" );
								globals.UnitVolumenArray[counter]="5.00";
								globals.QuantityVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*2.0);
								globals.UnitVolumenTotalArray[counter]=Double.toString((Double.parseDouble((String) item.get( "quantity" )))*10.0);

							}
						}
						// Advances once per row, whether or not a branch matched, so array slots
						// stay aligned with row positions.
						counter++;
					}
					// The total is stored as text; e.g. 3 conductors, 1 clamp and 1 device, all at
					// 14-AWG, give 6.0 + 2.0 + 4.0 = 12.0.
					globals.setBoxFillCalculated(Double.toString(FreeSpaceWhitingBox));
					// Count how many box types can hold the calculated volume
					if((FreeSpaceWhitingBox<12.5)|(FreeSpaceWhitingBox<15.5)|(FreeSpaceWhitingBox<21.5)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<18.0)|(FreeSpaceWhitingBox<21.0)|(FreeSpaceWhitingBox<30.3)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<25.5)|(FreeSpaceWhitingBox<29.5)|(FreeSpaceWhitingBox<42.0)){
						dimentionarray++;
					}
					// Across all eight families the largest sizes are 21.5, 30.3, 42.0, 18.0,
					// 14.5, 21.0, 18.0 and 24.0; a total of 12.0 passes all eight, while 20.0
					// passes only five.
					if((FreeSpaceWhitingBox<7.5)|(FreeSpaceWhitingBox<10.0)|(FreeSpaceWhitingBox<10.5)|(FreeSpaceWhitingBox<12.5)|(FreeSpaceWhitingBox<14.0)|(FreeSpaceWhitingBox<18.0)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<10.3)|(FreeSpaceWhitingBox<13.0)|(FreeSpaceWhitingBox<14.5)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<14.0)|(FreeSpaceWhitingBox<21.0)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<13.5)|(FreeSpaceWhitingBox<18.0)){
						dimentionarray++;
					}
					if((FreeSpaceWhitingBox<18.0)|(FreeSpaceWhitingBox<24.0)){
						dimentionarray++;
					}
					// Sized to the count, so a total of 42.0 or more gives an empty array, since
					// 42.0 is the largest threshold of all.
					globals.BoxTradeSize=new String[dimentionarray];
					// Reset to -1 so each pre-increment below writes the next free slot, starting
					// at index 0.
					dimentionarray=-1;
					// Each chain picks the smallest box in its family whose volume is strictly
					// greater than the total; a total equal to a box volume, such as 12.5, moves
					// on to the next size, 15.5.
					if(FreeSpaceWhitingBox<12.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 1 &#188;) round/octagonal 12.5";	
					}else if(FreeSpaceWhitingBox<15.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 1 &#189;) round/octagonal 15.5";	
					}else if(FreeSpaceWhitingBox<21.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 2 &#8539;) round/octagonal 21.5";						
					}
					// Same rule for the next family: a total of 12.0 picks 18.0, 20.0 picks 21.0,
					// and 30.3 or more adds nothing.
					if(FreeSpaceWhitingBox<18.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 1 &#188;) square 18.0";						
					}else if(FreeSpaceWhitingBox<21.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 1 &#189;) square 21.0";
					}else if(FreeSpaceWhitingBox<30.3){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 2 &#8539;) square 30.3";
					}
					// The largest family: any total under 42.0 gets one entry here, e.g. 27.0
					// picks the 29.5 box.
					if(FreeSpaceWhitingBox<25.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 11/16 X 1 &#188;) square 25.5";
					}else if(FreeSpaceWhitingBox<29.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 11/16 X 1 &#189;) square 29.5";
					}else if(FreeSpaceWhitingBox<42.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 11/16 X 2 &#8539;) square 42.0";	
					}
					// Six sizes in this family; for a total of 12.0 the 7.5, 10.0 and 10.5 tests
					// fail and the 12.5 box is chosen.
					if(FreeSpaceWhitingBox<7.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 1 &#189;) device 7.5";
					}else if(FreeSpaceWhitingBox<10.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 2) device 10.0";
					}else if(FreeSpaceWhitingBox<10.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 2 &#188;) device 10.5";
					}else if(FreeSpaceWhitingBox<12.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 2 &#189;) device 12.5";
					}else if(FreeSpaceWhitingBox<14.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 2 &#190;) device 14.0";
					}else if(FreeSpaceWhitingBox<18.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 X 2 X 3 &#189;) device 18.0";
					}		
					// For a total of 12.0 the 10.3 box is too small, so 13.0 is chosen; totals of
					// 14.5 and up add nothing, matching the count above.
					if(FreeSpaceWhitingBox<10.3){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 2 &#8539; X 1 &#189;) device 10.3";
					}else if(FreeSpaceWhitingBox<13.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 2 &#8539; X 1 7/8) device 13.0";
					}else if(FreeSpaceWhitingBox<14.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(4 X 2 &#8539; X 2 &#8539;) device 14.5";
					}	
					// Two sizes only; a total from 14.0 up to just under 21.0 gets the larger one.
					if(FreeSpaceWhitingBox<14.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 &#190; X 2 X 2 &#189;) masonry box/gang 14.0";	
					}else if(FreeSpaceWhitingBox<21.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="(3 &#190; X 2 X 3 &#189;) masonry box/gang 21.0";
					}	
					// Under 13.5 the first size is chosen, from 13.5 up to just under 18.0 the
					// second.
					if(FreeSpaceWhitingBox<13.5){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="FS - single cover/gang (1 &#190;) 13.5";
					}else if(FreeSpaceWhitingBox<18.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="FD - single cover/gang (2 &#8540;) 18.0";	
					}	
					// Under 18.0 the first size is chosen, from 18.0 up to just under 24.0 the
					// second.
					if(FreeSpaceWhitingBox<18.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="FS - multiple cover/gang (1 &#190;) 18.0";
					}else if(FreeSpaceWhitingBox<24.0){
						dimentionarray++;
						globals.BoxTradeSize[dimentionarray]="FD - multiple cover/gang (2 &#8540;) 24.0";
					}
					// Only BoxTradeSize can be empty here, since the other arrays have one slot
					// per row and the list is not empty; so the result screen opens unless the
					// total is 42.0 or more. The non-short-circuit & evaluates all four checks.
					if((globals.BoxTradeSize.length>0)&(globals.VolumenArray.length>0)&(globals.UnitVolumenArray.length>0)&(globals.UnitVolumenTotalArray.length>0)){
						// The intent carries no extras; the results are passed on only through the
						// Globals fields set above.
						Intent intent = new Intent(BoxFillSize.this, BoxFillResult.class);
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
					}else{

						// Warning path for totals of 42.0 or more: a custom layout supplies the
						// title and message views, both set to white text.
						AlertDialog.Builder helpbuilder = new AlertDialog.Builder(com.evrirex.electriciantools.BoxFillSize.this);

						LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
						View layout = inflater.inflate(R.layout.loadcalculationhelp,null);
						TextView text = (TextView) layout.findViewById(R.id.textViewTitle);
						text.setTextColor(Color.WHITE);
						TextView text2 = (TextView) layout.findViewById(R.id.textViewMsg);
						text2.setTextColor(Color.WHITE);

						// The Close listener is empty because an AlertDialog button dismisses the
						// dialog on its own.
						helpbuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						helpbuilder.setView(layout);

						AlertDialog helpdialog = helpbuilder.create();
						// Requested before show(), because window features must be set before the
						// dialog's content is created.
						helpdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						text.setText("Warning !!");
						// API 24 and later take the mode flag, while older versions only have the
						// single-argument fromHtml; either way the sup tag renders the cube
						// exponent after In.
						if (Build.VERSION.SDK_INT >= 24) {
							text2.setText(Html.fromHtml(String.valueOf(FreeSpaceWhitingBox) + " In<sup>3</sup> Is Bigger than the 42.0 In<sup>3</sup> the higher volumen for standard Metal Boxes", Html.FROM_HTML_MODE_LEGACY));
						} else {
							text2.setText(Html.fromHtml(String.valueOf(FreeSpaceWhitingBox) + " In<sup>3</sup> Is Bigger than the 42.0 In<sup>3</sup> the higher volumen for standard Metal Boxes"));
						}
						// The negative button is looked up after show(), because the dialog
						// creates its button views when it is first shown.
						helpdialog.show();
						// b2 and btn refer to the same negative button; one sets the red
						// background and the other the white text.
						Button b2 = (Button)helpdialog.findViewById(android.R.id.button2);
						b2.setBackgroundResource( R.drawable.custom_button_red);
						Button btn = (Button) helpdialog.findViewById(android.R.id.button2);
						btn.setTextColor(Color.WHITE);


					}

				}else{
					// Reached when Ok is pressed with an empty list; the hint is made visible and
					// CountDown clears it after three seconds.
					mSwitcher.setVisibility(View.VISIBLE);
					mSwitcher.setText("Add a volumen first");
					try{
						CountDown();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		});
	}
	/**
	 * Every long-pressed row of the registered list gets the same menu, whose delete item is
	 * handled below.
	 */
	@Override
	public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo ) {
		super.onCreateContextMenu( menu, v, menuInfo );      

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.rangersmenu, menu);
	}
	/**
	 * info.position is the long-pressed row's adapter position and is used directly as the index
	 * into data.
	 */
	@Override
	public boolean onContextItemSelected( MenuItem item ) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch ( item.getItemId() ) {
		case R.id.delete:     	
			// Removing the row from the bound list and notifying the adapter refreshes the view;
			// the Globals arrays are only rebuilt on the next Ok press.
			data.remove(info.position);
			adapter.notifyDataSetChanged();
			return true;
		default:
			// Any menu item other than delete is passed to the default handling.
			return super.onContextItemSelected( item );
		}
	}

	/**
	 * Called by the switcher when its factory is set; each view shows centered, black, 18sp text.
	 */
	@Override
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(18.0f);
		t.setTextColor(Color.BLACK);


		return t;
	}

	/**
	 * Shows a dark-themed reference dialog with the box-fill rules text and a single OK button;
	 * the view passed in is not used.
	 */
	@Override
	public void onClick(View v) {
		new MaterialDialog.Builder(this)
				.title("Box Fill Calculations.")
				.content("314.16 Number of Conductors in Outlet, Device, and Junction Boxes, and Conduit Bodies. Boxes and conduit bodies shall be of an approved size to provide free space for all enclosed conductors. In no case shall the volume of the box, as calculated in 314.16(A), be less than the fill calculation as calculated in 314.16(B). The minimum volume for conduit bodies shall be as calculated in 314.16(C).\nThe provisions of this section shall not apply to terminal housings supplied with motors or generators.\nInformational Note: For volume requirements of motor or generator terminal housings, see 430.12.\nBoxes and conduit bodies enclosing conductors 4 AWG or larger shall also comply with the provisions of 314.28.\n(A) Box Volume Calculations. The volume of a wiring enclosure (box) shall be the total volume of the assembled sections and, where used, the space provided by plaster rings, domed covers, extension rings, and so forth, that are marked with their volume or are made from boxes the dimensions of which are listed in Table 314.16(A). Where a box is provided with one or more securely installed barriers, the volume shall be apportioned to each of the resulting spaces. Each barrier, if not marked with its volume, shall be considered to take up 8.2 cm3 (1\u22152 in3) if metal, and 16.4 cm3 (1.0 in3) if nonmetallic.\n(1) Standard Boxes. The volumes of standard boxes that are not marked with their volume shall be as given in Table 314.16(A).\n(2) Other Boxes. Boxes 1650 cm3 (100 in.3) or less, other than those described in Table 314.16(A), and nonmetallic boxes shall be durably and legibly marked by the manufacturer with their volume(s). Boxes described in Table 314.16(A) that have a volume larger than is designated in the table shall be permitted to have their volume marked as required by this section.\n(B) Box Fill Calculations. The volumes in paragraphs 314.16(B)(1) through (B)(5), as applicable, shall be added together. No allowance shall be required for small fittings such as locknuts and bushings. Each space within a box installed with a barrier shall be calculated separately.\n(1) Conductor Fill. Each conductor that originates outside the box and terminates or is spliced within the box shall be counted once, and each conductor that passes through the box without splice or termination shall be counted once. Each loop or coil of unbroken conductor not less than twice the minimum length required for free conductors in 300.14 shall be counted twice. The conductor fill shall be calculated using Table 314.16(B). A conductor, no part of which leaves the box, shall not be counted.\nException: An equipment grounding conductor or conductors or not over four fixture wires smaller than 14 AWG, or both, shall be permitted to be omitted from the calculations where they enter a box from a domed luminaire or similar canopy and terminate within that box.\n(2) Clamp Fill. Where one or more internal cable clamps, whether factory or field supplied, are present in the box, a single volume allowance in accordance with Table 314.16(B) shall be made based on the largest conductor present in the box. No allowance shall be required for a cable connector with its clamping mechanism outside the box.\nA clamp assembly that incorporates a cable termination for the cable conductors shall be listed and marked for use with specific nonmetallic boxes. Conductors that originate within the clamp assembly shall be included in conductor fill calculations covered in 314.16(B)(1) as though they entered from outside the box. The clamp assembly shall not require a fill allowance, but the volume of the portion of the assembly that remains within the box after installation shall be excluded from the box volume as marked in 314.16(A)(2).\n(3) Support Fittings Fill. Where one or more luminaire studs or hickeys are present in the box, a single volume allowance in accordance with Table 314.16(B) shall be made for each type of fitting based on the largest conductor present in the box.\n(4) Device or Equipment Fill. For each yoke or strap containing one or more devices or equipment, a double volume allowance in accordance with Table 314.16(B) shall be made for each yoke or strap based on the largest conductor connected to a device(s) or equipment supported by that yoke or strap. A device or utilization equipment wider than a single 50 mm (2 in.) device box as described in Table 314.16(A) shall have double volume allowances provided for each gang required for mounting.\n(5) Equipment Grounding Conductor Fill. Where one or more equipment grounding conductors or equipment bonding jumpers enter a box, a single volume allowance in accordance with Table 314.16(B) shall be made based on the largest equipment grounding conductor or equipment bonding jumper present in the box. Where an additional set of equipment grounding conductors, as permitted by 250.146(D), is present in the box, an additional volume allowance shall be made based on the largest equipment grounding conductor in the additional set.\n(C) Conduit Bodies.\n(1) General. Conduit bodies enclosing 6 AWG conductors or smaller, other than short-radius conduit bodies as described in 314.16(C)(3), shall have a cross-sectional area not less than twice the cross-sectional area of the largest conduit or tubing to which they can be attached. The maximum number of conductors permitted shall be the maximum number permitted by Table 1 of Chapter 9 for the conduit or tubing to which it is attached.\n(2) With Splices, Taps, or Devices. Only those conduit bodies that are durably and legibly marked by the manufacturer with their volume shall be permitted to contain splices, taps, or devices. The maximum number of conductors shall be calculated in accordance with 314.16(B). Conduit bodies shall be supported in a rigid and secure manner.\n(3) Short Radius Conduit Bodies. Conduit bodies such as capped elbows and service-entrance elbows that enclose conductors 6 AWG or smaller, and are only intended to enable the installation of the raceway and the contained conductors, shall not contain splices, taps, or devices and shall be of an approved size to provide free space for all conductors enclosed in the conduit body.")
				.positiveText(R.string.ok)
				.positiveColorRes(R.color.material_red_400)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
				.dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white)
				.positiveColor(Color.WHITE)
				.theme(Theme.DARK)
				.show();
	}


	/**
	 * The rows are saved under the key d; an ArrayList of HashMaps of Strings is Serializable, so
	 * putSerializable accepts it. A fixed key and value string is written alongside them.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		outState.putSerializable("d", data);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs after onCreate, so it replaces the empty list and adapter built there with the saved
	 * rows; a new adapter is needed because the old one still holds the discarded list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// With no saved state the list and adapter from onCreate are kept as they are.
		if (savedInstanceState != null) {
			// The cast is unchecked, hence the warning suppression; rows later added in onResume
			// go into this restored list.
			data=(ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("d");
			listview=(ListView)this.findViewById(R.id.listviewboxfill);
			listview.setTextFilterEnabled( true );
			String[] from = { "volumen", "wiresize", "quantity" };
			int[] to = { R.id.volumen,  R.id.wiresize, R.id.quantity};
			adapter = new SimpleAdapter(this, data, R.layout.list_view_item_boxx_fill, from, to);
			listview.setAdapter( adapter );
			listview.setTextFilterEnabled( true );
			listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView< ? > parent, View view,
						final int position, long id) {
				}
			});


		}
		// super restores the saved view state after the new adapter is already in place.
		super.onRestoreInstanceState(savedInstanceState);
	}



}
