/*
 * Lets the user build a list of conduits that enter a pull box, and shows the X and Y dimensions
 * the box needs. The Add button opens a position dialog. onPositionPicked then opens a size
 * dialog, and addRaceway appends an entry to data. The list adapter displays data, and
 * getBoxDimention recomputes the dimensions from scratch after each change. Long-pressing an entry
 * offers a delete menu that removes it and recalculates. The adapter, the calculation and the
 * saved instance state all share the data list, which onCreate restores and onSaveInstanceState
 * writes back.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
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

public class PullBox extends AppCompatActivity implements ViewSwitcher.ViewFactory  {
/**
 * Position label chosen in the first dialog; addRaceway reads it for the entry it builds.
 */
private String pullType;
private String wireSize;
/**
 * Numeric raceway size for the entry being added, set by addRaceway from the size dialog's index.
 */
private Double conduitSize1;
/**
 * Position labels from R.array.PullType, loaded each time Add is pressed and indexed by
 * onPositionPicked.
 */
String[] pulltype ;
private String[] racewaysize;
private TextSwitcher mSwitcher;
private ListView lv;
/**
 * One map per conduit entry, with keys pulltype (list text), racewaysize (size as decimal text)
 * and pullboxsize (position label). The adapter holds this same list object, so after onCreate
 * builds the adapter the list may only be changed in place.
 */
private ArrayList<HashMap<String, String>> data=new ArrayList<HashMap<String, String>>();
private SimpleAdapter adapter;
private ListView listview;
private TextView textViewAreaHorizontal;


/**
 * Clears the hint in the text switcher three seconds after it is shown; the tick callbacks do
 * nothing.
 */
private void CountDown(){
	  new CountDownTimer(3000, 1000) {

	public void onTick(long millisUntilFinished) { }

		public void onFinish() {
			mSwitcher.setText(null);
			new CountDownTimer(300, 1000) {

				public void onTick(long millisUntilFinished) { }

				public void onFinish() { }
			}.start();
		}
	}.start();
}

/**
 * Closes the screen with a slide-right transition; the back key leads here.
 */
private void goBack() {
		finish();
		this.overridePendingTransition(
			R.anim.slide_in_right,
			R.anim.slide_out_right
		);
 }

  /**
   * Called with the conduit position picked in the first dialog. It stores that position in
   * pullType, then opens the raceway size dialog, whose choice goes on to addRaceway.
   */
  final void onPositionPicked(int index)
  { 	try{
	  // Blocks the calling thread for 50 ms before the next dialog opens; an interruption is only
	  // printed and the method carries on.
	  Thread.sleep(50);
  } catch(InterruptedException ex) {
	  ex.printStackTrace();
  } 

	pullType = pulltype[index];

	// Loaded before the size dialog opens because addRaceway reads racewaysize[index] for the
	// entry label when that dialog calls back.
	racewaysize = this.getResources().getStringArray(R.array.RacewaySize);
	final PullBox box = this;
	new MaterialDialog.Builder(this)
    .title("Select Raceway Size")
    .items(racewaysize)
	 .titleColorRes(R.color.white)
	.contentColorRes(android.R.color.white)
	.backgroundColorRes(R.color.material_blue_grey_800)
    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
        @Override
        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        	// The same index picks both the numeric size in addRaceway's switch and the label from
        	// racewaysize, so the RacewaySize array order must match that switch.
        	box.addRaceway(which);
            return true; // allow selection
        }
    })
    .positiveText("Choose")
    .positiveColor(-1)
	.negativeText("Cancel")
    .negativeColor(-1)
    .show();

  }

  /**
   * Builds one conduit entry from the chosen size index and the stored pullType, appends it,
   * refreshes the list and recomputes the box dimensions.
   */
  private void addRaceway(int index){
	  try{
		  Thread.sleep(50);
	  } catch(InterruptedException ex) {
		  ex.printStackTrace();
	  }

	  // Indices 0 to 11 map to sizes 0.5 through 6.0; any other index leaves conduitSize1 at its
	  // earlier value.
	  switch(index) {
		  case 0:
			  conduitSize1 = 0.5D;
			  break;
		  case 1:
			  conduitSize1 = 0.75D;
			  break;
		  case 2:
			  conduitSize1 = 1.0D;
			  break;
		  case 3:
			  conduitSize1 = 1.25D;
			  break;
		  case 4:
			  conduitSize1 = 1.5D;
			  break;
		  case 5:
			  conduitSize1 = 2.0D;
			  break;
		  case 6:
			  conduitSize1 = 2.5D;
			  break;
		  case 7:
			  conduitSize1 = 3.0D;
			  break;
		  case 8:
			  conduitSize1 = 3.5D;
			  break;
		  case 9:
			  conduitSize1 = 4.0D;
			  break;
		  case 10:
			  conduitSize1 = 5.0D;
			  break;
		  case 11:
			  conduitSize1 = 6.0D;
			  break;
	  }

	  wireSize = racewaysize[index];
	  HashMap<String, String> map = new HashMap();
	  map.put("pulltype", pullType + "--" + wireSize + "In");
	  // Stored as Double.toString text such as 0.75 or 1.0, which getBoxDimention later splits off
	  // and parses.
	  map.put("racewaysize", Double.toString(conduitSize1).toString());
	  // Despite its key, this holds the position label, which getBoxDimention matches against
	  // twelve literal side and pull names.
	  map.put("pullboxsize", pullType);
	  this.data.add(map);
	  this.adapter.notifyDataSetChanged();
	  this.textViewAreaHorizontal.setText(this.getBoxDimention());
	  // The delete hint appears only when the list grows from empty to its first entry.
	  if (data.size()==1){
		  mSwitcher.setText("To Delete Tap and Hold");
		  try{
			CountDown();
		  }catch(Exception e) {
			  e.printStackTrace();
		  }
	  }
  }


@Override
public boolean dispatchKeyEvent(KeyEvent event)
{
 // Any exception thrown while a key event is dispatched is printed, and the event is reported as
 // unhandled rather than propagating.
 try{   
   return super.dispatchKeyEvent(event);
 }
 catch (Exception e) {
	e.printStackTrace();
	return false;
}
}
    


 
@Override
 public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back is handled on key release; returning true stops the default back handling, so only
    // goBack's transition runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
    	goBack();
        return true;
    }
    
    return super.onKeyUp(keyCode, event);
}

/**
 * Rounds to at most two decimals by formatting with the #.## pattern and parsing the text back,
 * e.g. 1.236 gives "1.24", then 1.24.
 */
public double roundTwoDecimals(double x){
    DecimalFormat twoDForm = new DecimalFormat("#.##");
	return Double.valueOf(twoDForm.format(x));
}


/**
 * X is the larger requirement of the left and right sides, and Y is the larger of top and bottom;
 * a side with no entries counts as 0.0.
 */
public String getBoxDimention(){
	
	int l=0, r=0, t=0, b=0;
	// First pass counts each side's entries by matching pullboxsize against that side's straight,
	// angle and U labels; an entry matching none of them counts toward no side.
	for (final HashMap<String, String> dat: data)  { 
		
		{if (dat.get("pullboxsize").equals("Left Side straight Pull")||dat.get("pullboxsize").equals("Left Side angle Pull")||dat.get("pullboxsize").equals("Left Side U Pull")) 
		    l=l+1;}
		{if (dat.get("pullboxsize").equals("Right Side straight Pull")||dat.get("pullboxsize").equals("Right Side angle Pull")||dat.get("pullboxsize").equals("Right Side U Pull"))
		    r=r+1;}
		{if (dat.get("pullboxsize").equals("Top Side straight Pull")||dat.get("pullboxsize").equals("Top Side angle Pull")||dat.get("pullboxsize").equals("Top Side U Pull"))
		    t=t+1;}
		{if (dat.get("pullboxsize").equals("Bottom Side straight Pull")||dat.get("pullboxsize").equals("Bottom Side angle Pull")||dat.get("pullboxsize").equals("Bottom Side U Pull"))
		    b=b+1;}
		}
	
	// One-element placeholders keep the later sort and index-0 reads valid for sides with no
	// entries; they are replaced when a side has entries.
	String[] lsize={""};
	String[] rsize={""};
	String[] tsize={""};
	String[] bsize={""};
	
	
	if(l!=0){lsize=new String[l];}
	if(r!=0){rsize=new String[r];}
	if(t!=0){tsize=new String[t];}
	if(b!=0){bsize=new String[b];}
	int k=0;
		// Later passes store each side's entries as size:label text, so size and pull kind stay
		// together through sorting.
		for (HashMap<String, String> dat: data) {	
			if(dat.get("pullboxsize").equals("Left Side straight Pull")||dat.get("pullboxsize").equals("Left Side angle Pull")||dat.get("pullboxsize").equals("Left Side U Pull")){
				lsize[k]=dat.get("racewaysize")+":"+dat.get("pullboxsize");
				k=k+1;
			}
		}
		int i=0;
		for (HashMap<String, String> dat: data) {
			if(dat.get("pullboxsize").equals("Right Side straight Pull")||dat.get("pullboxsize").equals("Right Side angle Pull")||dat.get("pullboxsize").equals("Right Side U Pull")){
				rsize[i]=dat.get("racewaysize")+":"+dat.get("pullboxsize");
				i=i+1;
			}
		}
		int m=0;
		for (HashMap<String, String> dat: data) {
			if(dat.get("pullboxsize").equals("Top Side straight Pull")||dat.get("pullboxsize").equals("Top Side angle Pull")||dat.get("pullboxsize").equals("Top Side U Pull")){
				tsize[m]=dat.get("racewaysize")+":"+dat.get("pullboxsize");
				m=m+1;
			}
		}
		int n=0;
		for (HashMap<String, String> dat: data) {	
			if(dat.get("pullboxsize").equals("Bottom Side straight Pull")||dat.get("pullboxsize").equals("Bottom Side angle Pull")||dat.get("pullboxsize").equals("Bottom Side U Pull")){
				bsize[n]=dat.get("racewaysize")+":"+dat.get("pullboxsize");
				n=n+1;
			}
		}
	
	
	// Straight pulls need 8x the raceway size; angle and U pulls need
	// 6x the largest raceway plus the sum of the others on that side.
	Double[] lsize1={0.0};
	// Reverse string sort orders entries by their size text, giving largest first for these
	// single-digit sizes, e.g. 2.0, then 1.25, then 0.75.
	if(l!=0){
		lsize1 = new Double[lsize.length];
		Arrays.sort(lsize,Collections.reverseOrder());
		 for ( int count = 0; count < lsize.length; count++ ){
			
			 final String[] tem= lsize[count].split(":");
			 // A straight entry needs 8 times its own size, e.g. 1.5 gives 12.0.
			 if(tem[1].equals("Left Side straight Pull")){
				 lsize1[count]=Double.parseDouble(tem[0])*8;
			 }else{
			 // An angle or U entry takes 6 times the first (largest) entry on this side plus the
			 // size of every other entry there, straight ones included. For example, left entries
			 // 2.0 and 1.0, both angle, each give 2.0*6+1.0 = 13.0.
			 for(int j1=0;j1<lsize.length;j1++){
				 final String[] tem1= lsize[j1].split(":");
				 if(j1==0){
					 lsize1[count]=Double.parseDouble(tem1[0])*6;
				 }else{
					 lsize1[count]=(lsize1[count]+Double.parseDouble(tem1[0]));
				 }
			 }
		 }
	}
	}
	
	
	// Right, top and bottom repeat the left-side calculation with their own labels.
	Double[] rsize1={0.0};
	if(r!=0){
		rsize1 = new Double[rsize.length];
		Arrays.sort(rsize,Collections.reverseOrder());
		for ( int count = 0; count < rsize.length ; count++ ){
			final String[] tem= rsize[count].split(":");
			if(tem[1].equals("Right Side straight Pull")){
				 rsize1[count]=Double.parseDouble(tem[0])*8;
			 }else{
			for(int j1 = 0; j1< rsize.length; j1++ ){
				final String[] tem1= rsize[j1].split(":");
				 if(j1==0){
					rsize1[count]=Double.parseDouble(tem1[0])*6;
				}else{
				rsize1[count]=(rsize1[count]+Double.parseDouble(tem1[0]));
				} 
			}
			 }
		}
	}
	
	
	Double[] tsize1={0.0};
	if(t!=0){
		tsize1 = new Double[tsize.length];
		Arrays.sort(tsize,Collections.reverseOrder());
		for ( int count = 0; count < tsize.length ; count++ ){
			final String[] tem= tsize[count].split(":");
			if(tem[1].equals("Top Side straight Pull")){
				 tsize1[count]=Double.parseDouble(tem[0])*8;
			 }else{
			for(int j1 = 0; j1< tsize.length; j1++ ){
				final String[] tem1= tsize[j1].split(":");
				 if(j1==0){
						tsize1[count]=Double.parseDouble(tem1[0])*6;
				}else{
					tsize1[count]=(tsize1[count]+Double.parseDouble(tem1[0]));
				} 
			}
			 }
		}
	}
	
	
	Double[] bsize1={0.0};
	if(b!=0){
		bsize1 = new Double[bsize.length];
		Arrays.sort(bsize,Collections.reverseOrder());
		for ( int count = 0; count < bsize.length ; count++ ){
			final String[] tem= bsize[count].split(":");
			if(tem[1].equals("Bottom Side straight Pull")){
				bsize1[count]=Double.parseDouble(tem[0])*8;
			 }else{
			for(int j1 = 0; j1< bsize.length; j1++ ){
				final String[] tem1= bsize[j1].split(":");
				if(j1==0){
					bsize1[count]=Double.parseDouble(tem1[0])*6;	
				}else{
				bsize1[count]=(bsize1[count]+Double.parseDouble(tem1[0]));	
			}
			 }
		}
	}
		}

	// Sorting each result descending leaves the side's largest requirement at index 0, or the 0.0
	// placeholder for an empty side.
	Arrays.sort(lsize1,Collections.reverseOrder());
	Arrays.sort(rsize1,Collections.reverseOrder());
	Arrays.sort(tsize1,Collections.reverseOrder());
	Arrays.sort(bsize1,Collections.reverseOrder());

	// X takes the larger of the left and right maxima, e.g. left 13.0 and right 12.0 give 13.0.
	final double vLr=Double.parseDouble(lsize1[0].toString());
    final double vRr=Double.parseDouble(rsize1[0].toString());
	double vX;
	if(vLr>=vRr){
		vX=vLr;
	}else{
		vX=vRr;
	}
	// Y likewise takes the larger of the top and bottom maxima.
	final double vLangle=Double.parseDouble(tsize1[0].toString());
	final double vRangle=Double.parseDouble(bsize1[0].toString());
	double vY;
	if(vLangle>=vRangle){
		vY=vLangle;
	}else{
	    vY=vRangle;	
	}

	// Values print in Double's default text form, e.g. X = 13.0.
	return "X = "+vX+"\nY = "
			+vY;
	
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pullbox);
		// Tablets may rotate freely; other devices are held in portrait.
		if(IsTabletDevice.isTabletDevice(this)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		this.textViewAreaHorizontal = (TextView)findViewById(R.id.textViewAreaHorizontal);
		// The list is filled before the adapter wraps it, so restored entries show at once; later
		// code must add to and remove from this same object.
		this.data = new ArrayList();
		if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
			this.data.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("data"));
			// Restored entries get their dimensions recomputed; an empty restore leaves the
			// layout's own text.
			if (!this.data.isEmpty()) this.textViewAreaHorizontal.setText(this.getBoxDimention());
		}
		// Only the pulltype key is shown, in each row's R.id.pulltype view.
		String[] from = new String[]{"pulltype"};
		int[] to = new int[]{R.id.pulltype};
		this.adapter = new SimpleAdapter(this, this.data, R.layout.lisy_view_pull, from, to);
		this.listview = (ListView)this.findViewById(R.id.listViewpullbox);
		this.listview.setAdapter(this.adapter);
		this.listview.setTextFilterEnabled(true);
		this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
			}
		});
		// Long-pressing a row opens the menu built in onCreateContextMenu.
		this.registerForContextMenu(this.listview);
		this.mSwitcher = (TextSwitcher)this.findViewById(R.id.textSwitcher1);
		// The switcher asks makeView for its text views.
		this.mSwitcher.setFactory(this);
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		this.mSwitcher.setInAnimation(in);
		this.mSwitcher.setOutAnimation(out);
		Button button = (Button)this.findViewById(R.id.btAdd);
		button.setOnClickListener(new View.OnClickListener() {

			    public void onClick(View v) {
							// Position labels are reloaded on each click and kept in pulltype for
							// onPositionPicked to index.
							pulltype = getResources().getStringArray(R.array.PullType);
					   new MaterialDialog.Builder(PullBox.this)
				    .title("Select Conduit Position \non the Box")
				    .items(pulltype)
					.titleColorRes(R.color.white)
					.contentColorRes(android.R.color.white)
					.backgroundColorRes(R.color.material_blue_grey_800)
					.itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
						@Override
						public boolean onSelection(MaterialDialog dialog, View view, int index, CharSequence text) { onPositionPicked(index);
							return true; // allow selection
						}
					})
					.positiveText("Choose")
					.positiveColor(-1)
					.negativeText("Cancel")
					.negativeColor(-1)
					.show();
			    }
		    });
	}

	/**
	 * Creates each text view for the switcher: centered (gravity 17), 18 sp and opaque black,
	 * since MEASURED_STATE_MASK is 0xff000000.
	 */
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(17);
		t.setTextSize(18.0F);
		t.setTextColor(ViewCompat.MEASURED_STATE_MASK);
		return t;
	}

@Override
public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
  super.onCreateContextMenu(menu, v, menuInfo);
  MenuInflater inflater = getMenuInflater();
  inflater.inflate(R.menu.rangersmenu, menu);

}


@Override
public boolean onContextItemSelected(MenuItem item) {
	// The menu info holds the adapter position of the long-pressed row.
	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
 
	switch (item.getItemId()) {
		case R.id.delete:
			// Removing by position from data, the adapter's own list, and then notifying keeps the
			// rows and the calculation in step; an empty list shows N/A instead of zero
			// dimensions.
			data.remove(info.position);
			adapter.notifyDataSetChanged();
			if (this.data.size()>0){
				this.textViewAreaHorizontal.setText(this.getBoxDimention());
			}else{
				this.textViewAreaHorizontal.setText("N/A");
			}
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(
			"WORKAROUND_FOR_BUG_19917_KEY",
			"WORKAROUND_FOR_BUG_19917_VALUE"
		);
		// Saves the entry list so onCreate can rebuild it after recreation; ArrayList and HashMap
		// of strings are Serializable.
		outState.putSerializable("data", this.data);
		super.onSaveInstanceState(outState);
	}
}
