/*
 * Reads a five-band resistor color code. Five band images are shown, and tapping one plays a
 * grow/shrink animation, then opens a list dialog of colors for that band. Picking a row redraws
 * the band image and updates the band fields. Each pick recomputes the resistance: the three digit
 * bands are joined into a number, multiplied by the multiplier band and passed to getDistance,
 * which scales it to an ohm unit prefix and also refreshes the five band description labels. The
 * band fields, myBooks and selectionDialog are shared by all five click handlers, and a
 * TextSwitcher hint whose views come from makeView is cleared by a timer shortly after start.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ViewSwitcher.ViewFactory so mSwitcher can ask this activity, through makeView, for
 * the TextViews it swaps between.
 */
public class ResistanceColor1 extends AppCompatActivity implements ViewSwitcher.ViewFactory  {

	/**
	 * Map keys for each list row. IMGKEY holds a drawable id and the other three hold row texts.
	 * Each adapter's from array lists them as BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY, matching the
	 * order of the four view ids it binds.
	 */
	private static final String IMGKEY = "iconfromraw"; 
	private static final String BOOKKEY = "Brown"; 
	private static final String BOOKKEY1 = "Significant value:"; 
	private static final String BOOKKEY2 = "1"; 
	
	/**
	 * Shows the start-up hint, which CountDown clears later.
	 */
	private  TextSwitcher mSwitcher;

	/**
	 * Rows of whichever dialog was opened last. Each OnClick handler replaces it with a new list
	 * before building its adapter, so rows never carry over between dialogs.
	 */
	private ArrayList<HashMap<String, Object>> myBooks;

	/**
	 * Band images in left-to-right order: three digits, then multiplier, then tolerance.
	 */
	private ImageView ImageViewBand1,ImageViewBand2,ImageViewBand3,ImageViewBand4,ImageViewBand5;

	/**
	 * Digit bands as plain integers; the defaults 1, 0, 3 match the brown, black and orange images
	 * set in onCreate. band1 stays within 1 to 9 because its list has no black row, while band2
	 * and band3 run from 0 to 9.
	 */
	private int band1=1,band2=0,band3=3;
	/**
	 * band4 is the factor applied to the joined digit number, from 0.01 to 1e9. band5 is the
	 * tolerance in percent. Both start at the orange and gold values drawn in onCreate, and both
	 * are boxed Doubles that unbox in arithmetic.
	 */
	private Double band4=1000.00,band5=5.00;

	/**
	 * Label per band plus the result label that shows the formatted resistance and tolerance.
	 */
	private TextView TextViewAdescription,TextViewBdescription,TextViewCdescription,TextViewDdescription
	,TextViewEdescription,resistanceValue;

	/**
	 * Last computed resistance in ohms, rewritten by every item click right before it is
	 * formatted.
	 */
	private Double resistancevalue;

	/**
	 * Reloaded on each band tap, so its listener belongs only to the latest tap.
	 */
	private Animation growAnimation;

	/**
	 * The open selection dialog. Item-click listeners dismiss it through this field. The field is
	 * assigned before show, so it is always set by the time a row can be clicked; a later tap
	 * replaces it with the new dialog.
	 */
	AlertDialog selectionDialog;


	/**
	 * Clears the switcher hint after about three seconds. The outer timer ignores its ticks and,
	 * on finish, sets null text, which the switcher plays out with its slide-out animation. It
	 * then starts a 300 ms timer whose callbacks are empty.
	 */
	private void CountDown(){
		new CountDownTimer(3000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				mSwitcher.setText(null);
				new CountDownTimer(300,1000){

					@Override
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
	 * Sets the layout, fixes the orientation, prepares the hint switcher, looks up the band views
	 * and draws a default brown-black-orange-orange-gold resistor. All view lookups must follow
	 * setContentView, or findViewById would return null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.resistancecolor1);

		// Orientation is left free when IsTabletDevice.isTabletDevice reports true; otherwise it
		// is locked to portrait.
		if(IsTabletDevice.isTabletDevice(this)) 
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		}


		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);


		// setFactory must come before setText. It calls makeView to create the two TextViews the
		// switcher alternates between, and setText writes into the next of them.
		mSwitcher.setFactory(this);
		// New text slides in from the left and old text slides out to the right.
		Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
		Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
		mSwitcher.setInAnimation(in);
		mSwitcher.setOutAnimation(out);



		mSwitcher.setText("Tap a band to set value");

		// Any exception from starting the timers is printed and ignored, so onCreate still goes on
		// to wire the band views.
		try{
			CountDown();
		}catch(Exception e){
			e.printStackTrace();
		}


		//imveviews
		ImageViewBand1	=(ImageView)findViewById(R.id.ImageViewBand1);
		ImageViewBand2 =(ImageView)findViewById(R.id.ImageViewBand2);
		ImageViewBand3 =(ImageView)findViewById(R.id.ImageViewBand3);
		ImageViewBand4 =(ImageView)findViewById(R.id.ImageViewBand4);
		ImageViewBand5 =(ImageView)findViewById(R.id.ImageViewBand5);


		//bandsdescription
		TextViewAdescription= (TextView)findViewById(R.id.textViewAdescription);

		TextViewBdescription= (TextView)findViewById(R.id.textViewBdescription);

		TextViewCdescription= (TextView)findViewById(R.id.textViewCdescription);

		TextViewDdescription= (TextView)findViewById(R.id.textViewDdescription);

		TextViewEdescription= (TextView)findViewById(R.id.textViewEdescription);

		// Each label shows its band's current value after an arrow. band4 and band5 are Doubles,
		// so they print as 1000.0 and 5.0. getDistance rewrites the same five labels after every
		// pick.
		TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.edescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddddddd)+" -> "+band4);
		TextViewEdescription.setText(getString(R.string.tole)+" -> "+band5);


		resistanceValue=(TextView)findViewById(R.id.textViewresisteancevalue);


		resistanceValue=(TextView)findViewById(R.id.textViewresisteancevalue);
		
		// Default images match the default fields: brown 1, black 0, orange 3, orange ×1000, gold
		// ±5%.
		Bitmap largeImage0 = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
		ImageViewBand1.setImageBitmap(largeImage0);
		Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.black);			    
		ImageViewBand2.setImageBitmap(largeImage);
		Bitmap largeImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
		ImageViewBand3.setImageBitmap(largeImage1);
		Bitmap largeImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
		ImageViewBand4.setImageBitmap(largeImage2);
		Bitmap largeImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.gold);			    
		ImageViewBand5.setImageBitmap(largeImage3);
		// This initial text is written by hand. The same state passed through getDistance would
		// read 103.0 KΩ ±5.0%, because the format keeps one decimal digit and band5 prints as a
		// Double.
		resistanceValue.setText(" 103 K"+'\u2126'+" \u00B15%");
	
	
		

	}


	/**
	 * Takes the tapped view and animates it. Only when the animation ends does it build and show
	 * the first-digit dialog.
	 */
	public void OnClickA(View view){




		// The animation object is new on every tap, so each tap gets its own listener and its own
		// dialog.
		growAnimation = AnimationUtils.loadAnimation(this,R.anim.grow_shrink_image);
		view.startAnimation(growAnimation);


		growAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation){

				// The dialog is built inside onAnimationEnd, so it appears only after the
				// grow/shrink animation finishes. The title color comes from an inline HTML font
				// tag parsed by Html.fromHtml.
				AlertDialog.Builder builder = new AlertDialog.Builder(ResistanceColor1.this,R.style.MyAlertDialogTheme);

				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select first significant value</font>"));

				LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				// Inflated with a null parent, so this layout is the dialog's content root. Its
				// ListView with id listView1 receives the rows.
				View view = li.inflate(R.layout.firstsignificant, null); 

				builder.setView(view);

				ListView listView = (ListView) view.findViewById(R.id.listView1);

				// Nine rows, brown through white, for digits 1 to 9. A row's position is its digit
				// minus one, which the click handler below relies on.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Brown");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1");
				item.put(IMGKEY, R.drawable.brown);
				myBooks.add(item);

				item = new HashMap<String, Object>();	
				item.put(BOOKKEY, "Red");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "2");
				item.put(IMGKEY, R.drawable.red);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Orange");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "3");
				item.put(IMGKEY, R.drawable.orange);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Yellow");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "4");
				item.put(IMGKEY, R.drawable.yellow);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Green");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "5");
				item.put(IMGKEY, R.drawable.green);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Blue");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "6");
				item.put(IMGKEY, R.drawable.blue);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Violet");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "7");
				item.put(IMGKEY, R.drawable.violet);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gray");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "8");
				item.put(IMGKEY, R.drawable.gray);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "White");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "9");
				item.put(IMGKEY, R.drawable.white);
				myBooks.add(item);


				// SimpleAdapter copies each map's values into the row views pairwise: color name,
				// label and value text go to the three TextViews. The Integer drawable id is set
				// as the ImageView's image resource.
				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor1.this, myBooks,
						R.layout.firstsignificantitem,
						new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2,IMGKEY},
						new int[] { R.id.textViewresistance,R.id.textView2,R.id.textView3,R.id.imageView1 });
				listView.setAdapter(adapter);
				// The layout animation plays on the rows as the list first lays them out.
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ResistanceColor1.this, R.anim.list_layout_controller);
				listView.setLayoutAnimation(controller);
				// Maps the clicked position back to a color with one if per row. The chain's order
				// must match the row order above, or the drawn band and the stored digit drift
				// apart.
				listView.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						if(position==0)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
						ImageViewBand1.setImageBitmap(largeImage);}
						

						if(position==1)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.red);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==2)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==3)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==4)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.green);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==5)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.blue);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==6)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.violet);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==7)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gray);			    
						ImageViewBand1.setImageBitmap(largeImage);}

						if(position==8)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.white);			    
						ImageViewBand1.setImageBitmap(largeImage);}



						// Position 0 is brown, so the digit is position + 1. For example, tapping
						// violet at position 6 sets band1 to 7.
						band1=position+1;
						// The digits are joined as text and then parsed. For example, 7, 0, 3
						// become "703" and 703.0; times band4 = 1000, that gives 703000 ohms,
						// which getDistance shows as 703.0 KΩ.
						String significandValue=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					
						
						resistancevalue=Double.parseDouble(significandValue)*band4;

						// The tolerance is printed with String.valueOf on a Double, so 5.0 gives
						// "±5.0%". The getDistance call also refreshes the five band labels.
						resistanceValue.setText(getDistance(resistancevalue)+" "+"\u00B1"+String.valueOf(band5)+"%");

						// Closes the dialog that was stored when it was shown, returning to the
						// resistor view.
						selectionDialog.dismiss();


					}

				});

				selectionDialog = builder.create();
				selectionDialog.show();

			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});

	}

	/**
	 * Same flow as OnClickA, for the second digit. Its list starts with black, so it holds ten
	 * rows and the position equals the digit.
	 */
	public void OnClickB(View view){


		growAnimation = AnimationUtils.loadAnimation(this,R.anim.grow_shrink_image);
		view.startAnimation(growAnimation);


		growAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation){

				AlertDialog.Builder builder = new AlertDialog.Builder(ResistanceColor1.this,R.style.MyAlertDialogTheme);

				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select second significant value</font>"));

				LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View view = li.inflate(R.layout.firstsignificant, null); 

				builder.setView(view);

				ListView listView = (ListView) view.findViewById(R.id.listView1);

				// Ten rows, black 0 through white 9. The handler uses the position itself as the
				// digit.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Black");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "0");
				item.put(IMGKEY, R.drawable.black);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Brown");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1");
				item.put(IMGKEY, R.drawable.brown);
				myBooks.add(item);

				item = new HashMap<String, Object>();	
				item.put(BOOKKEY, "Red");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "2");
				item.put(IMGKEY, R.drawable.red);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Orange");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "3");
				item.put(IMGKEY, R.drawable.orange);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Yellow");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "4");
				item.put(IMGKEY, R.drawable.yellow);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Green");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "5");
				item.put(IMGKEY, R.drawable.green);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Blue");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "6");
				item.put(IMGKEY, R.drawable.blue);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Violet");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "7");
				item.put(IMGKEY, R.drawable.violet);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gray");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "8");
				item.put(IMGKEY, R.drawable.gray);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "White");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "9");
				item.put(IMGKEY, R.drawable.white);
				myBooks.add(item);


				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor1.this, myBooks,
						R.layout.firstsignificantitem,
						new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2,IMGKEY},
						new int[] { R.id.textViewresistance,R.id.textView2,R.id.textView3,R.id.imageView1 });
				listView.setAdapter(adapter);
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ResistanceColor1.this, R.anim.list_layout_controller);
				listView.setLayoutAnimation(controller);
				// Each if redraws the second band image; only the matching branch runs, since
				// positions are distinct.
				listView.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						if(position==0)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.black);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==1)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==2)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.red);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==3)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==4)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==5)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.green);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==6)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.blue);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==7)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.violet);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==8)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gray);			    
						ImageViewBand2.setImageBitmap(largeImage);}

						if(position==9)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.white);			    
						ImageViewBand2.setImageBitmap(largeImage);}
						// No offset here: position 0 is black, so band2 equals the position. For
						// example, green at position 5 gives 5.
						band2=position;
						
						// Example: band1 4, band2 7 and band3 0 join to "470". With multiplier 100
						// the value is 47000 ohms, shown as 47.0 KΩ.
						String significandValue=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
						
						resistancevalue=Double.parseDouble(significandValue)*band4;

						resistanceValue.setText(getDistance(resistancevalue)+" "+"\u00B1"+String.valueOf(band5)+"%");

						
						selectionDialog.dismiss();


					}

				});

				// Created and stored before show, so the row listener above can dismiss it through
				// selectionDialog.
				selectionDialog = builder.create();
				selectionDialog.show();

			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});

	}

	/**
	 * Third digit. It uses the same ten-row list and the same position-equals-digit rule as
	 * OnClickB, and the updated band3 feeds the same recompute.
	 */
	public void OnClickC(View view){


		growAnimation = AnimationUtils.loadAnimation(this,R.anim.grow_shrink_image);
		view.startAnimation(growAnimation);


		growAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation){

				AlertDialog.Builder builder = new AlertDialog.Builder(ResistanceColor1.this,R.style.MyAlertDialogTheme);

				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select third significant value</font>"));

				LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View view = li.inflate(R.layout.firstsignificant, null); 

				builder.setView(view);

				ListView listView = (ListView) view.findViewById(R.id.listView1);

				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Black");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "0");
				item.put(IMGKEY, R.drawable.black);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Brown");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1");
				item.put(IMGKEY, R.drawable.brown);
				myBooks.add(item);

				item = new HashMap<String, Object>();	
				item.put(BOOKKEY, "Red");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "2");
				item.put(IMGKEY, R.drawable.red);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Orange");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "3");
				item.put(IMGKEY, R.drawable.orange);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Yellow");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "4");
				item.put(IMGKEY, R.drawable.yellow);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Green");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "5");
				item.put(IMGKEY, R.drawable.green);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Blue");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "6");
				item.put(IMGKEY, R.drawable.blue);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Violet");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "7");
				item.put(IMGKEY, R.drawable.violet);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gray");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "8");
				item.put(IMGKEY, R.drawable.gray);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "White");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "9");
				item.put(IMGKEY, R.drawable.white);
				myBooks.add(item);


				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor1.this, myBooks,
						R.layout.firstsignificantitem,
						new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2,IMGKEY},
						new int[] { R.id.textViewresistance,R.id.textView2,R.id.textView3,R.id.imageView1 });
				listView.setAdapter(adapter);
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ResistanceColor1.this, R.anim.list_layout_controller);
				listView.setLayoutAnimation(controller);
				// The click handler mirrors OnClickB's but draws into the third band image.
				listView.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						if(position==0)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.black);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==1)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==2)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.red);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==3)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==4)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==5)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.green);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==6)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.blue);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==7)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.violet);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==8)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gray);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						if(position==9)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.white);			    
						ImageViewBand3.setImageBitmap(largeImage);}

						
						// band3 is the position. With band1 1 and band2 0, choosing black gives
						// "100" and white gives "109".
						band3=position;
						
						String significandValue=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
						
						resistancevalue=Double.parseDouble(significandValue)*band4;

						resistanceValue.setText(getDistance(resistancevalue)+" "+"\u00B1"+String.valueOf(band5)+"%");

						
						selectionDialog.dismiss();


					}

				});

				selectionDialog = builder.create();
				selectionDialog.show();
			

			
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});

	}

	/**
	 * Multiplier dialog with twelve rows, silver 0.01 through white 1e9. Its handler sets band4
	 * from the clicked position and leaves the three digits unchanged.
	 */
	public void OnClickD(View view){


		growAnimation = AnimationUtils.loadAnimation(this,R.anim.grow_shrink_image);
		view.startAnimation(growAnimation);


		growAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation){

				AlertDialog.Builder builder = new AlertDialog.Builder(ResistanceColor1.this,R.style.MyAlertDialogTheme);

				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select multiplier</font>"));

				LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View view = li.inflate(R.layout.firstsignificant, null); 

				builder.setView(view);

				ListView listView = (ListView) view.findViewById(R.id.listView1);

				// The row value texts here are only displayed. The handler below sets band4 from
				// its own numbers per position, so both must be changed together when a row is
				// added or moved.
				myBooks = new ArrayList<HashMap<String, Object>>();

				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Silver");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "0.01");
				item.put(IMGKEY, R.drawable.silver);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gold");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "0.1");
				item.put(IMGKEY, R.drawable.gold);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Black");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1");
				item.put(IMGKEY, R.drawable.black);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Brown");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "10");
				item.put(IMGKEY, R.drawable.brown);
				myBooks.add(item);

				item = new HashMap<String, Object>();	
				item.put(BOOKKEY, "Red");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "100");
				item.put(IMGKEY, R.drawable.red);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Orange");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1000");
				item.put(IMGKEY, R.drawable.orange);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Yellow");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "10000");
				item.put(IMGKEY, R.drawable.yellow);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Green");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "100000");
				item.put(IMGKEY, R.drawable.green);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Blue");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1000000");
				item.put(IMGKEY, R.drawable.blue);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Violet");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "10000000");
				item.put(IMGKEY, R.drawable.violet);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gray");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "100000000");
				item.put(IMGKEY, R.drawable.gray);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "White");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "1000000000");
				item.put(IMGKEY, R.drawable.white);
				myBooks.add(item);


				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor1.this, myBooks,
						R.layout.firstsignificantitem,
						new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2,IMGKEY},
						new int[] { R.id.textViewresistance,R.id.textView2,R.id.textView3,R.id.imageView1 });
				listView.setAdapter(adapter);
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ResistanceColor1.this, R.anim.list_layout_controller);
				listView.setLayoutAnimation(controller);
				// Maps positions 0 to 11 to 0.01, 0.1, and then powers of ten from 1 to 1e9. Each
				// branch draws the color and sets band4 together.
				listView.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						if(position==0)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.silver);			    
						ImageViewBand4.setImageBitmap(largeImage);
						
						band4=0.01;
						}

						if(position==1)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gold);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=0.1;
						}

						if(position==2)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.black);			    
						ImageViewBand4.setImageBitmap(largeImage);band4=1.00;}

						if(position==3)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=10.00;}

						if(position==4)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.red);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=100.00;}

						if(position==5)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.orange);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=1000.00;}

						if(position==6)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=10000.00;}

						if(position==7)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.green);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=100000.00;}

						if(position==8)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.blue);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=1000000.00;}

						if(position==9)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.violet);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=10000000.00;}
						if(position==10)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gray);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=100000000.00;}
						if(position==11)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.white);			    
						ImageViewBand4.setImageBitmap(largeImage);
						band4=1000000000.00;}
						
						String significandValue=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
						
						// Fractional multipliers give fractional results. For example, 1, 0, 3
						// with silver is 103 × 0.01, about 1.03 ohms, shown with the plain Ω
						// suffix because it stays below 1000. The largest product these lists
						// allow is 999 × 1e9, which getDistance scales three times to 999.0 GΩ.
						resistancevalue=Double.parseDouble(significandValue)*band4;

						resistanceValue.setText(getDistance(resistancevalue)+" "+"\u00B1"+String.valueOf(band5)+"%");

						
						selectionDialog.dismiss();


					}

				});

				selectionDialog = builder.create();
				selectionDialog.show();

				
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});

	}

	/**
	 * Tolerance dialog with ten rows. Picking one sets band5 in percent and redraws the fifth
	 * band; the resistance number is recomputed from the unchanged digit and multiplier bands.
	 */
	public void OnClickE(View view){


		growAnimation = AnimationUtils.loadAnimation(this,R.anim.grow_shrink_image);
		view.startAnimation(growAnimation);


		growAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation){

				AlertDialog.Builder builder = new AlertDialog.Builder(ResistanceColor1.this,R.style.MyAlertDialogTheme);

				builder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select tolerance</font>"));

				LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View view = li.inflate(R.layout.firstsignificant, null); 

				builder.setView(view);

				ListView listView = (ListView) view.findViewById(R.id.listView1);

				myBooks = new ArrayList<HashMap<String, Object>>();

				// Rows follow the order brown, red, yellow, green, blue, violet, gray, gold,
				// silver, none. This is not sorted by percentage, so the handler's positions
				// follow this exact order.
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Brown");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B11%");
				item.put(IMGKEY, R.drawable.brown);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Red");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B12%");
				item.put(IMGKEY, R.drawable.red);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Yellow");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B15%");
				item.put(IMGKEY, R.drawable.yellow);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Green");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B10.5%");
				item.put(IMGKEY, R.drawable.green);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Blue");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B10.25%");
				item.put(IMGKEY, R.drawable.blue);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Violet");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B10.1%");
				item.put(IMGKEY, R.drawable.violet);
				myBooks.add(item);

				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gray");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B10.05%");
				item.put(IMGKEY, R.drawable.gray);
				myBooks.add(item);


				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Gold");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B15%");
				item.put(IMGKEY, R.drawable.gold);
				myBooks.add(item);
				
				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "Silver");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B110%");
				item.put(IMGKEY, R.drawable.silver);
				myBooks.add(item);
				
				// The last row uses the transparente drawable with a 20% value, letting the fifth
				// band be drawn without a color.
				item = new HashMap<String, Object>();
				item.put(BOOKKEY, "None");
				item.put(BOOKKEY1, "Significant value:");
				item.put(BOOKKEY2, "\u00B120%");
				item.put(IMGKEY, R.drawable.transparente);
				myBooks.add(item);


				SimpleAdapter adapter = new SimpleAdapter(ResistanceColor1.this, myBooks,
						R.layout.firstsignificantitem,
						new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2,IMGKEY},
						new int[] { R.id.textViewresistance,R.id.textView2,R.id.textView3,R.id.imageView1 });
				listView.setAdapter(adapter);
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ResistanceColor1.this, R.anim.list_layout_controller);
				listView.setLayoutAnimation(controller);
				// Each branch sets band5 to the percent shown on its row and draws that color. For
				// example, position 6 gives gray and 0.05.
				listView.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						if(position==0)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.brown);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=1.00;}

						if(position==1)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.red);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=2.00;}

						if(position==2)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=5.00;}

						if(position==3)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.green);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=0.5;}

						if(position==4)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.blue);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=0.25;}

						if(position==5)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.violet);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=0.1;}

						if(position==6)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gray);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=0.05;}

						if(position==7)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.gold);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=5.00;}
						
						if(position==8)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.silver);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=10.00;}
						
						if(position==9)
						{	Bitmap largeImage = BitmapFactory.decodeResource(getResources(), R.drawable.transparente);			    
						ImageViewBand5.setImageBitmap(largeImage);band5=20.00;}

						
						// This dialog does not touch the digits or the multiplier, so the number
						// part of the text repeats the previous result and only the tolerance
						// changes.
						String significandValue=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
						resistancevalue=Double.parseDouble(significandValue)*band4;

						resistanceValue.setText(getDistance(resistancevalue)+" "+"\u00B1"+String.valueOf(band5)+"%");

						
						selectionDialog.dismiss();


					}

				});

				// Stored before show so the row listener can dismiss this dialog.
				selectionDialog = builder.create();
				selectionDialog.show();

			
				
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});

	}

	
	/**
	 * Any exception thrown while the superclass dispatches a key is printed and swallowed. The
	 * method then returns false, reporting the event as not handled.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try{
			return super.dispatchKeyEvent(event);

		}catch(Exception e){
			e.printStackTrace();
		}
		return false;

	}
	
	
	
	/**
	 * Writes a fixed string pair before the superclass saves view state, so the bundle always
	 * holds at least this entry. onCreate reads nothing from the bundle itself, so after
	 * recreation the bands start again from their defaults.
	 */
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }
	
	/**
	 * Back is handled on key release and consumed with true, so the superclass never sees it. All
	 * other keys go to the superclass.
	 */
	@Override

	public boolean onKeyUp(int keyCode, KeyEvent msg) {

		if(keyCode == KeyEvent.KEYCODE_BACK)

		{	goBack();




			return true;	    
		}

		return super.onKeyUp(keyCode, msg);
	}
	
	/**
	 * overridePendingTransition is called directly after finish, so the given slide animations
	 * replace the default exit transition.
	 */
	private void goBack(){


		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}
	
	/**
	 * Formats an ohm value with the largest unit prefix, up to exa, that leaves a number below
	 * 1000. As a side effect it rewrites the five band labels from the current band fields, so
	 * every click handler refreshes them just by calling this.
	 */
	public String getDistance(Double distance) {
		
		TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.edescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddddddd)+" -> "+band4);
		TextViewEdescription.setText(getString(R.string.tole)+" -> "+band5);
		
		
		  // Each suffix begins with a space, so the result needs no separator between number and
		  // unit.
		  String ohms = " "+'\u2126'; 
		  String kilo = " K"+'\u2126'; 
		  String mega = " M"+'\u2126'; 
		  String giga = " G"+'\u2126'; 
		  String tera = " T"+'\u2126'; 
		  String peta = " P"+'\u2126'; 
		  String exa = " E"+'\u2126';
		      
		 // Index c into this array counts the divisions by 1000; index 0 is plain ohms.
		 String[] resultadoFinal = { ohms, kilo, mega, giga,
		  tera, peta, exa }; 
		      
		  // scale down by 1000 per unit prefix, stopping at the largest prefix
		  int c = 0; 
		  // Trace: 47000 becomes 47.0 with c = 1 (kilo), and 999e9 becomes 999.0 after three
		  // passes (giga). Values under 1000, including zero and fractions, keep c = 0.
		  while (distance >= 1000 && c < resultadoFinal.length - 1) { 
		 distance = distance / 1000; 
		 c++; 
		} 
		  
		 // Going through Double.toString gives the BigDecimal the short decimal form of the
		 // double, such as "47.0", rather than its exact binary expansion.
		 BigDecimal bd = new BigDecimal(Double.toString(distance));  
		 // The pattern keeps at least one integer digit and at least one fraction digit, and
		 // rounds beyond nine fraction digits. Symbols follow the default locale, so some locales
		 // print a comma. For example, 47 gives "47.0" and 1.03 stays "1.03".
		 DecimalFormat df = new DecimalFormat("0.0########");       
		     
		        
		 // This drops zeros from the scale, but the pattern's one-digit minimum puts a fraction
		 // digit back: 47.0 becomes 47 and then formats as "47.0".
		 bd = bd.stripTrailingZeros();
		 
		 String enteroDecimal =df.format(bd);
		 
		 // Joins number and suffix, e.g. "47.0" and " KΩ" give "47.0 KΩ".
		 return enteroDecimal +  resultadoFinal[c]; 
	       
	}

	/**
	 * Called by the switcher through setFactory to build each child it swaps between: a centered
	 * black TextView at 18 sp.
	 */
	@Override
	public View makeView() {
		TextView t = new TextView(this);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(18);
		t.setTextColor(Color.BLACK);
		return t;

	}
}
