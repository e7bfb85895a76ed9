/*
 * Screen that collects conduit entries for an angle pull box and shows the box dimensions they
 * require. The add button opens a dialog of conduit positions; picking one goes to
 * onPositionPicked, which opens a dialog of raceway sizes, and picking a size goes to addRaceway.
 * Each entry becomes a map in data, the list the SimpleAdapter shows, and every add or delete
 * recomputes the X and Y text through getBoxDimention. The list is saved with the instance state
 * and restored in onCreate, and long-pressing a row offers deletion through the context menu.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class AnglePull extends AppCompatActivity implements View.OnClickListener, ViewSwitcher.ViewFactory{
	private TextSwitcher mSwitcher;
	private ListView listview;
	private TextView textViewAreaHorizontal;
	private SimpleAdapter adapter;
	/**
	 * Trade size in inches set by the latest addRaceway call; it keeps its value between calls.
	 */
	private Double conduitSize1;
	private String wireSize;
	private String pullType;
	/**
	 * Position labels loaded when the add button is clicked; onPositionPicked indexes into them,
	 * so they must be loaded first.
	 */
	String []pulltype;
	/**
	 * Raceway size labels, reloaded on each position pick; addRaceway reads the label at the
	 * chosen index.
	 */
	private String[] racewaysize;
	/**
	 * One map per conduit with keys pulltype (row label), racewaysize (size in inches as text) and
	 * pullboxsize (the side). The adapter holds this same list object, so it must be changed in
	 * place rather than replaced once onCreate binds it.
	 */
	private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Clears the hint in the text switcher three seconds after it is shown; the one-second ticks
	 * do no work.
	 */
	private void CountDown(){
		new CountDownTimer(3000, 1000) {

		     public void onTick(long millisUntilFinished) {
		     }

		     public void onFinish() {
		    	 mSwitcher.setText(null);
		    	 new CountDownTimer(300, 1000) {

		    	     public void onTick(long millisUntilFinished) {
		    	     }
		    	     public void onFinish() {
		    	     }

		    	  }.start();
		     }
		  }.start();
	}
	
	/**
	 * Computes each side's required dimension as six times its largest conduit size plus the sizes
	 * of the other conduits on that side. X is the larger of left and right, and Y the larger of
	 * top and bottom. Example: left entries 2.0 and 1.0 give 2.0*6 + 1.0 = 13.0; with no right
	 * entries X = 13.0, and with no top or bottom entries Y = 0.0.
	 */
	private String getBoxDimention(){
		// The first pass only counts entries per side, so each side's array can be sized exactly.
		int countleft=0, countright=0, counttop=0, countbottom=0;
		for (HashMap<String, String> item : this.data) {
			if (item.get("pullboxsize").equals("Left Side angle Pull")) {
				countleft++;
			}
			else if (item.get("pullboxsize").equals("Right Side angle Pull")) {
				countright++;
			}
			else if (item.get("pullboxsize").equals("Top Side angle Pull")) {
				counttop++;
			}
			else if (item.get("pullboxsize").equals("Bottom Side angle Pull")) {
				countbottom++;
			}
		}
		
		// A side with no entries keeps a one-element placeholder, and its numeric array below
		// stays {0.0}, so it loses any comparison against a side that has conduits.
		String[] leftValues = {""};
		String[] rightValues = {""};
		String[] topValues = {""};
		String[] bottomValues = {""};
		
		if (countleft!=0) {leftValues = new String[countleft];}
		if (countright!=0) {rightValues = new String[countright];}
		if (counttop!=0) {topValues = new String[counttop];}
		if (countbottom!=0) {bottomValues = new String[countbottom];}
				
		int left = 0;
		for (HashMap<String, String> item : this.data) {
			if (item.get("pullboxsize").equals("Left Side angle Pull")) {
				// Each string packs size and side as size:side, so the pair survives the sort
				// below and can be split on the colon.
				leftValues[left] = item.get("racewaysize")+":"+item.get("pullboxsize");
				left++;
			}
		}
		int right = 0;
		for (HashMap<String, String> item : this.data) {
			if (item.get("pullboxsize").equals("Right Side angle Pull")) {
				rightValues[right] = item.get("racewaysize")+":"+item.get("pullboxsize");
				right++;
			}
		}
		int top = 0;
		for (HashMap<String, String> item : this.data) {
			if (item.get("pullboxsize").equals("Top Side angle Pull")) {
				topValues[top] = item.get("racewaysize")+":"+item.get("pullboxsize");
				top++;
			}
		}
		int bottom = 0;
		for (HashMap<String, String> item : this.data) {
			if (item.get("pullboxsize").equals("Bottom Side angle Pull")) {
				bottomValues[bottom] = item.get("racewaysize")+":"+item.get("pullboxsize");
				bottom++;
			}
		}
		
		Double[] leftValues1 = {0.0};
		if (countleft!=0) {leftValues1 = new Double[leftValues.length];
		// Descending string sort. Every size addRaceway stores has a single digit before the point
		// (0.5 through 6.0), so this also puts the largest size first, e.g. 2.0 ahead of 1.5 and
		// 1.25.
		Arrays.sort(leftValues,Collections.reverseOrder());
		for (int i = 0; i < leftValues.length; i++) {
		    String[] tmpValues = leftValues[i].split(":");
		    if (tmpValues[1].equals("Left Side straight Pull")) {leftValues1[i]=(Double.parseDouble(tmpValues[0]))*8;}
		    else{
		    	// Sums over all of the side's entries, with the first and largest weighted by six,
		    	// so every index i ends up with the same total.
		    	for (int j = 0; j < leftValues.length; j++) {
			    	String[] tmpValues1 = leftValues[j].split(":");
			    	if (j==0) {leftValues1[i]=(Double.parseDouble(tmpValues1[0]))*6;}
			    	else{leftValues1[i]=leftValues1[i]+(Double.parseDouble(tmpValues1[0]));}
				}
		    }
			
		}
		}
		
		Double[] rightValues1 = {0.0};
		if (countright!=0) {rightValues1 = new Double[rightValues.length];
		Arrays.sort(rightValues,Collections.reverseOrder());
		for (int i = 0; i < rightValues.length; i++) {
		    String[] tmpValues = rightValues[i].split(":");
		    if (tmpValues[1].equals("Right Side straight Pull")) {rightValues1[i]=(Double.parseDouble(tmpValues[0]))*8;}
		    else{
		    	for (int j = 0; j < rightValues.length; j++) {
			    	String[] tmpValues1 = rightValues[j].split(":");
			    	if (j==0) {rightValues1[i]=(Double.parseDouble(tmpValues1[0]))*6;}
			    	else{rightValues1[i]=rightValues1[i]+(Double.parseDouble(tmpValues1[0]));}
				}
		    }
		}
		}
		
		Double[] topValues1 = {0.0};
		if (counttop!=0) {topValues1 = new Double[topValues.length];
		Arrays.sort(topValues,Collections.reverseOrder());
		for (int i = 0; i < topValues.length; i++) {
		    String[] tmpValues = topValues[i].split(":");
		    if (tmpValues[1].equals("Top Side straight Pull")) {topValues1[i]=(Double.parseDouble(tmpValues[0]))*8;}
		    else{
		    	for (int j = 0; j < topValues.length; j++) {
			    	String[] tmpValues1 = topValues[j].split(":");
			    	if (j==0) {topValues1[i]=(Double.parseDouble(tmpValues1[0]))*6;}
			    	else{topValues1[i]=topValues1[i]+(Double.parseDouble(tmpValues1[0]));}
				}
		    }
		}
		}
		
		Double[] bottomValues1 = {0.0};
		if (countbottom!=0) {bottomValues1 = new Double[bottomValues.length];
		Arrays.sort(bottomValues,Collections.reverseOrder());
		for (int i = 0; i < bottomValues.length; i++) {
		    String[] tmpValues = bottomValues[i].split(":");
		    if (tmpValues[1].equals("Bottom Side straight Pull")) {bottomValues1[i]=(Double.parseDouble(tmpValues[0]))*8;}
		    else{
		    	for (int j = 0; j < bottomValues.length; j++) {
			    	String[] tmpValues1 = bottomValues[j].split(":");
			    	if (j==0) {bottomValues1[i]=(Double.parseDouble(tmpValues1[0]))*6;}
			    	else{bottomValues1[i]=bottomValues1[i]+(Double.parseDouble(tmpValues1[0]));}
				}
		    }
		}
		}
		
		// Sorting each total array descending makes index 0 its largest value.
		Arrays.sort(leftValues1,Collections.reverseOrder());
		Arrays.sort(rightValues1,Collections.reverseOrder());
		Arrays.sort(topValues1,Collections.reverseOrder());
		Arrays.sort(bottomValues1,Collections.reverseOrder());
		
		String horizontalText1, verticalText1;
		// Ties favour the left side, and for Y below the top side; the chosen value is shown in
		// Double.toString form, such as 13.0.
		horizontalText1 = (Double.parseDouble(leftValues1[0].toString())>=Double.parseDouble(rightValues1[0].toString()))?leftValues1[0].toString():rightValues1[0].toString();
		verticalText1 = (Double.parseDouble(topValues1[0].toString())>=Double.parseDouble(bottomValues1[0].toString()))?topValues1[0].toString():bottomValues1[0].toString();
		String dimension = "X = "+horizontalText1+"\n"+"Y = "+verticalText1;
		return dimension;
	}
	
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
 
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Back is consumed here so the exit always uses goBack's slide-right animation.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	goBack();
	        return true;
	    }
	    return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Stores the chosen side, then opens the raceway-size dialog. Choosing a size adds the row
	 * through addRaceway.
	 */
	final void onPositionPicked(int position) {
		try {
				// Blocks the calling thread for 50 ms before building the next dialog; an
				// interruption is only printed.
				Thread.sleep(50);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}	
		// pulltype must already hold the labels loaded by the add button's click handler.
		pullType = pulltype[position];
		racewaysize = getResources().getStringArray(R.array.RacewaySize);
		// Captured so the dialog callback calls addRaceway on this activity.
		AnglePull pull = this;
	    new MaterialDialog.Builder(this)
	    .title("Select raceway size")
	    .items(racewaysize)
	    .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
	    .contentColorRes(android.R.color.white)
	    .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
	    .itemsCallbackSingleChoice(
        0, (dialog, view, which, text) -> {
            // which is the index of the selected size within racewaysize; returning true accepts
            // the selection.
            pull.addRaceway(which);
            return true;
        })
	    .positiveText("Choose")
	    .positiveColor(-1)
	    .negativeText("Cancel")
	    .negativeColor(-1)
	    .show();
	}
	
	/**
	 * Turns the chosen size index into a trade size in inches, appends a row to data, and
	 * refreshes the list and the dimension text. Index 3 maps to 1.25, so a Left Side angle Pull
	 * entry is stored with racewaysize 1.25 and adds 1.25 to that side's total, or 7.5 when it is
	 * the largest.
	 */
	private void addRaceway(int racewaysize) {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	
		// Indices 0 to 11 map to sizes from 0.5 to 6.0 inches; any other index leaves conduitSize1
		// as it was.
		switch (racewaysize) {
		case 0:
			conduitSize1 = 0.5;
			break;
		case 1:
			conduitSize1 = 0.75;
			break;
		case 2:
			conduitSize1 = 1.0;
			break;
		case 3:
			conduitSize1 = 1.25;
			break;
		case 4:
			conduitSize1 = 1.50;
			break;
		case 5:
			conduitSize1 = 2.0;
			break;
		case 6:
			conduitSize1 = 2.50;
			break;
		case 7:
			conduitSize1 = 3.0;
			break;
		case 8:
			conduitSize1 = 3.50;
			break;
		case 9:
			conduitSize1 = 4.0;
			break;
		case 10:
			conduitSize1 = 5.0;
			break;
		case 11:
			conduitSize1 = 6.0;
			break;
		}
		// The parameter hides the field, so this.racewaysize is needed to read the size label.
		wireSize = this.racewaysize[racewaysize];
		HashMap<String, String> item1 = new HashMap<String, String>();
		// The row label joins the side and the size label, with In appended.
		item1.put("pulltype",  pullType +"--"+ wireSize+"In");
		item1.put("racewaysize", Double.toString(conduitSize1));
		item1.put("pullboxsize", pullType);
		
		data.add(item1);
		// The adapter wraps data directly, so it must be told of the change before the list
		// redraws.
		adapter.notifyDataSetChanged();
		textViewAreaHorizontal.setText(getBoxDimention());
		
		// The delete hint appears only when the first row is added, and CountDown clears it.
		if (data.size()==1) {
			mSwitcher.setText("To Delete Tap and Hold");
			try {
				CountDown();
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    // Any exception during dispatch is printed and the event is reported as unhandled.
	    try {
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
	    // data is an ArrayList of HashMaps of strings, so it can be stored as Serializable and
	    // read back in onCreate.
	    outState.putSerializable("data", data);
        super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anglepull);
		// Tablets may rotate freely; other devices are locked to portrait.
		if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		textViewAreaHorizontal = (TextView) findViewById(R.id.textViewAreaHorizontal);
		
		// A fresh list is filled from the saved state before the adapter is created, so the
		// adapter and later calls share this one list.
		data = new ArrayList<HashMap<String,String>>();
		if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
			data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
			// Dimensions are recomputed only when rows were restored, so an empty list leaves the
			// text view's default text.
			if (!data.isEmpty()) textViewAreaHorizontal.setText(getBoxDimention());
		}
		String[] from = { "pulltype" };
		int[] to = { R.id.pulltype};
		adapter = new SimpleAdapter(this, data, R.layout.lisy_view_pull, from, to);
		listview = (ListView) findViewById(R.id.listViewangle);
		listview.setAdapter(adapter);
		listview.setTextFilterEnabled(true);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Taps do nothing; deletion goes through the long-press context menu.
			public void onItemClick(AdapterView<?> adapter, View v,
					int position, long id) {
			}

		});
		// Registering the list makes a long press open the menu built in onCreateContextMenu.
		registerForContextMenu(listview);
		
		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
		// The factory supplies the TextViews the switcher alternates between.
		mSwitcher.setFactory(this);
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out); 
		
        // Add button: choose the conduit position first, then the raceway size
        ((Button) findViewById(R.id.btAdd)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Labels are loaded before the dialog opens because onPositionPicked reads
				// pulltype by index.
				pulltype = getResources().getStringArray(R.array.PullType3);
			    new MaterialDialog.Builder(AnglePull.this)
			    .title("Select Conduit Position \non the Box")
			    .items(pulltype)
			    .titleColorRes(com.codemybrainsout.ratingdialog.R.color.white)
			    .contentColorRes(android.R.color.white)
			    .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
			    .itemsCallbackSingleChoice(
		        0, (dialog, view, which, text) -> {
		            onPositionPicked(which);
		            return true;
		        })
			    .positiveText("Choose")
			    .positiveColor(-1)
			    .negativeText("Cancel")
			    .negativeColor(-1)
			    .show();
			}
		});
        }
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    switch (item.getItemId()) {
	    case R.id.delete:
	    	// info.position is the long-pressed row, which matches its index in data because the
	    	// adapter shows data in order.
	    	data.remove(info.position);
	    	adapter.notifyDataSetChanged();
	    	if (data.size()>0) {
	    		textViewAreaHorizontal.setText(getBoxDimention());
			}
	    	else{
	    		// With no rows left, N/A replaces the dimensions.
	    		textViewAreaHorizontal.setText("N/A");
	    	}
	    	
	        return true;
	    default:
	        return super.onContextItemSelected(item);
	    }
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	        ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    // The inflated menu supplies the delete item handled in onContextItemSelected.
	    inflater.inflate(R.menu.rangersmenu, menu);
	}

	/**
	 * Rounds by formatting with at most two decimals and parsing back, e.g. 3.14159 becomes 3.14.
	 */
	public double roundTwoDecimals(double d) {
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		return Double.valueOf(twoDForm.format(d));
	}
	@Override
	public void onClick(View view) {
		// The add button has its own listener set in onCreate, so this handler does nothing for
		// it.
		switch (view.getId()) {
			case R.id.btAdd:
				
				break;
				
			default:
				break;
		}
		
	}
	@Override
	public View makeView() {
		// Centered black 18sp text used for the switcher's hint.
		TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
	}
	
}
