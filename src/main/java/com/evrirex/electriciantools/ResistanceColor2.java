/*
 * Lets the user build a six-band resistor reading by tapping each band image and picking a colour
 * from a pop-up list, then shows the resistance with its tolerance and temperature coefficient.
 * Each OnClick handler plays a grow/shrink animation on the tapped band, and only when that
 * animation ends does it build an AlertDialog around a ListView filled from a list of maps through
 * a SimpleAdapter. Picking a row repaints that band's image and updates one band field. It then
 * recomputes the value as the three digits read as one number times the multiplier, and formats it
 * through getDistance, which also refreshes the six description lines. onCreate must run first,
 * because it binds every view field the handlers write to and paints the default bands.
 */
package com.evrirex.electriciantools;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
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
import android.widget.AdapterView;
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

public class ResistanceColor2 extends AppCompatActivity implements ViewSwitcher.ViewFactory {

	/**
	 * Dialog that is currently open. Each handler stores its new dialog here after wiring the row
	 * listener, and that listener dismisses whatever this field holds when a row is tapped, so a
	 * tap closes the dialog assigned last.
	 */
	AlertDialog selectionDialog;
	/**
	 * First digit, 1 to 9. Its list has no black row, so a picked position p becomes p+1 and the
	 * combined three-digit number never starts with zero.
	 */
	private int band1=1; //default value is 1... based on color of the band
	/**
	 * Second digit, 0 to 9, equal to the picked list position because its list starts at black.
	 */
	private int band2=0; //default value is 0
	/**
	 * Third digit, 0 to 9, chosen the same way as band2. The defaults 1, 0 and 3 read together as
	 * 103.
	 */
	private int band3=3; //default value is 3
	/**
	 * Factor the three-digit number is scaled by, from 0.01 (silver) up to 1,000,000,000 (white).
	 * The default 1000 matches the orange image painted in onCreate, giving 103 × 1000 = 103,000
	 * ohms.
	 */
	private Double band4=1000.0; //default value 1k
	/**
	 * Tolerance in percent, shown after ± in the result line. Only the tolerance dialog changes
	 * it, and it never enters the resistance product.
	 */
	private Double band5=5.0; //default value tolerance 5%
	/**
	 * Temperature coefficient in ppm/°C, one of 100, 50, 25, 15, 10, 5 or 1 after a pick. Like
	 * band5, it is used for display only.
	 */
	private int band6=50;  //default temperature 50
	/**
	 * Last computed resistance in ohms. It differs from the resistanceValue TextView below only in
	 * letter case.
	 */
	private Double resistancevalue;
	//description of bands
	private TextView TextViewAdescription;
	private TextView TextViewBdescription;
	private TextView TextViewCdescription;
	private TextView TextViewDdescription;
	private TextView TextViewEdescription;
	private TextView TextViewFdescription;
	
	/**
	 * Hint line that onCreate fills with a tap prompt and CountDown later clears. Its two child
	 * TextViews come from makeView.
	 */
	private TextSwitcher mSwitcher;
	
	/**
	 * Band images, repainted with the chosen colour bitmap by the matching OnClick handler.
	 * onCreate binds them and sets the default colours.
	 */
	private ImageView ImageViewBand1;
	private ImageView ImageViewBand2;
	private ImageView ImageViewBand3;
	private ImageView ImageViewBand4;
	private ImageView ImageViewBand5;
	private ImageView ImageViewBand6;
	
	//textview resistensevalue
	private TextView resistanceValue;
	/**
	 * Rows of the list in the dialog currently being built. Every handler replaces it with a fresh
	 * list, and each map holds the four keys below, which SimpleAdapter binds to the row layout's
	 * views.
	 */
	private ArrayList<HashMap<String, Object>> myBooks;
	/**
	 * Map keys for the colour name, the caption and the value text, used only to pair map entries
	 * with row views. IMGKEY holds a drawable resource id as an Integer, which SimpleAdapter
	 * applies to the row's ImageView.
	 */
	private static final String BOOKKEY = "Brown";
	private static final String BOOKKEY1 = "Significant value:";
	private static final String BOOKKEY2 = "1";
	private static final String IMGKEY = "iconfromraw";
	
	/**
	 * Reloaded on every band tap and overwritten each time; each handler attaches its listener to
	 * the Animation object it just loaded.
	 */
	private Animation growAnimation; 
	
	 // clears the hint text after three seconds
	 private void CountDown(){
	       // The outer timer runs 3000 ms with 1000 ms ticks, and only its onFinish acts, so the
	       // prompt stays about three seconds. CountDownTimer posts its callbacks on the thread
	       // that created it, here the UI thread from onCreate, so touching mSwitcher in onFinish
	       // happens on the UI thread.
	       new CountDownTimer(3000,1000){
	       @Override
		public void onFinish() {
	           // Null text makes the switcher swap to its other child with empty text, running the
	           // slide-out and slide-in animations set in onCreate.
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

	       @Override
		public void onTick(long millisUntilFinished) {

	       }
	   }.start(); 

	   }
	
	/**
	 * Closes the screen and replaces the default exit transition with the slide animations.
	 * overridePendingTransition has to follow finish() directly to apply to this exit.
	 */
	private void goBack() {
	    finish();
	    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	/**
	 * Public, void and taking one View: the signature an android:onClick layout attribute needs.
	 * The passed view only plays the animation; the dialog always edits band1 and ImageViewBand1,
	 * whichever view was passed.
	 */
	public void OnClickA(View view){  //catch click on ImageViewBand1
		
		 // A fresh Animation per tap, so the listener below belongs to this tap's animation alone.
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
		    	AlertDialog.Builder BandOneBuilder;
				// Themed builder for the first-digit dialog; the inflated list layout becomes its
				// custom view below.
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24
				 // on, and older releases have only the one-argument form. The same coloured title
				 // is therefore parsed through whichever form the device offers.
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select first significant value</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select first significant value</font>")); // set custom title
			        }
				
				// The inflater comes from the application context, while the dialog and adapter
				// use the activity. The layout is inflated with a null parent because the dialog
				// becomes its container.
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        // Nine rows, brown to white, carrying the digits 1 to 9. Row order must
				        // match the position checks in the click handler, since the position is
				        // the only link between a tapped row and its colour and value.
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Brown");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1");
				        map.put(IMGKEY, R.drawable.brown);
				        myBooks.add(map);

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Red");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "2");
				        map.put(IMGKEY, R.drawable.red);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Orange");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "3");
				        map.put(IMGKEY, R.drawable.orange);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Yellow");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "4");
				        map.put(IMGKEY, R.drawable.yellow);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Green");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "5");
				        map.put(IMGKEY, R.drawable.green);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Blue");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "6");
				        map.put(IMGKEY, R.drawable.blue);
				         myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Violet");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "7");
				        map.put(IMGKEY, R.drawable.violet);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Gray");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "8");
				        map.put(IMGKEY, R.drawable.gray);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "White");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "9");
				        map.put(IMGKEY, R.drawable.white);
				        myBooks.add(map);

				        // Binds each map to a row, pair by pair in array order: BOOKKEY, BOOKKEY1
				        // and BOOKKEY2 fill the three TextViews, and IMGKEY's drawable id fills
				        // imageView1.
				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        lv.setAdapter(sAdapter);
				        // Plays the list_layout_controller animation as the rows first appear.
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  // Handles a colour pick; position is the row index in myBooks, 0 to 8 here.
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
					    	
					    	// At most one of these checks matches. Its bitmap is decoded from the
					    	// same drawable shown in the picked row, so the band image and the
					    	// list agree.
					    	if(position==0){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==1){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==2){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==3){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==4){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==5){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==6){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==7){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gray);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	if(position==8){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white);
					            ImageViewBand1.setImageBitmap(bitmap);
					    	}
					    	
					        // the first band has no black entry, so the list starts at 1
					        band1 = position+1;
					        // The three digits are joined as text and parsed, so 1, 0, 3 give
					        // "103" and 103.0. Multiplying by band4 = 1000.0 yields 103,000 ohms,
					        // which getDistance renders as 103.0 KΩ.
					        String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	// Result text: the scaled value with its ohm prefix, then ± tolerance
					    	// and ppm/°C. band5 prints as a Double, so 5 appears as 5.0, for
					    	// example "103.0 KΩ ±5.0% 50 ppm/°C".
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
					        // Refers to the dialog assigned below. That assignment happens before
					        // show, so the field is already set by the time any row can be tapped.
					        selectionDialog.dismiss();
					    }

					});
					// Created only after the row listener is wired; the listener reads this field
					// later, at click time.
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        }
		    });
		
	}
	/**
	 * Same flow as OnClickA for the second digit and ImageViewBand2, but with a ten-row list
	 * starting at black, so the picked position is the digit itself.
	 */
	public void OnClickB(View view){  //catch click on ImageViewBand2
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder BandOneBuilder;
				// A new builder and dialog are made on each tap, so the list is rebuilt every time
				// it opens.
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select second significant value</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select second significant value</font>")); // set custom title
			        }
				
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        // Ten rows, black to white, with the digits 0 to 9 in position order.
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				        //Black
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Black");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "0");
				        map.put(IMGKEY, R.drawable.black);
				        myBooks.add(map);

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Brown");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1");
				        map.put(IMGKEY, R.drawable.brown);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Red");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "2");
				        map.put(IMGKEY, R.drawable.red);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Orange");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "3");
				        map.put(IMGKEY, R.drawable.orange);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Yellow");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "4");
				        map.put(IMGKEY, R.drawable.yellow);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Green");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "5");
				        map.put(IMGKEY, R.drawable.green);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Blue");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "6");
				        map.put(IMGKEY, R.drawable.blue);
				         myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Violet");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "7");
				        map.put(IMGKEY, R.drawable.violet);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Gray");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "8");
				        map.put(IMGKEY, R.drawable.gray);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "White");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "9");
				        map.put(IMGKEY, R.drawable.white);
				        myBooks.add(map);

				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        lv.setAdapter(sAdapter);
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  // position runs 0 to 9 and matches the black-to-white row order above.
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
					    	
					    	if(position==0){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.black);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==1){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==2){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==3){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==4){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==5){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==6){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==7){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==8){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gray);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	if(position==9){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white);
					            ImageViewBand2.setImageBitmap(bitmap);
					    	}
					    	
					        // No offset here: black sits at position 0, so band2 equals position.
					        // Picking red (position 2) with band1 = 1 and band3 = 3 gives "123".
					        band2 = position;
					        // Recomputed with the current band1, band3 and band4, so the shown
					        // value combines every band picked so far.
					        String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
					        selectionDialog.dismiss();
					    }

					});
				  
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        }
		    });
		
	}
	
	/**
	 * Third-digit dialog with the same ten black-to-white rows as OnClickB, writing band3 and
	 * ImageViewBand3.
	 */
	public void OnClickC(View view){  //catch click on ImageViewBand3
		
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder BandOneBuilder;
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select third significant value</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select third significant value</font>")); // set custom title
			        }
				
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        // Same ten rows as the second-digit list; position equals the digit.
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				        //Black
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Black");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "0");
				        map.put(IMGKEY, R.drawable.black);
				        myBooks.add(map);

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Brown");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1");
				        map.put(IMGKEY, R.drawable.brown);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Red");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "2");
				        map.put(IMGKEY, R.drawable.red);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Orange");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "3");
				        map.put(IMGKEY, R.drawable.orange);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Yellow");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "4");
				        map.put(IMGKEY, R.drawable.yellow);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Green");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "5");
				        map.put(IMGKEY, R.drawable.green);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Blue");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "6");
				        map.put(IMGKEY, R.drawable.blue);
				         myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Violet");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "7");
				        map.put(IMGKEY, R.drawable.violet);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Gray");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "8");
				        map.put(IMGKEY, R.drawable.gray);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "White");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "9");
				        map.put(IMGKEY, R.drawable.white);
				        myBooks.add(map);

				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        lv.setAdapter(sAdapter);
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  // Tapping a row sets band3, repaints the third band and rebuilds the result
				  // line.
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
					    	
					    	if(position==0){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.black);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==1){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==2){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==3){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==4){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==5){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==6){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==7){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==8){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gray);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	if(position==9){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white);
					            ImageViewBand3.setImageBitmap(bitmap);
					    	}
					    	
					        // band3 equals position. With band1 = 1, band2 = 0 and white (position
					        // 9) picked, the parsed number is 109.
					        band3 = position;
					        // Because band1 is at least 1, the joined number runs from 100 to 999
					        // before scaling.
					        String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
					        selectionDialog.dismiss();
					    }

					});
		        	
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        } 
		    });
		
	}
	
	/**
	 * Multiplier dialog with twelve rows, from silver (0.01) through white (1,000,000,000), each a
	 * power of ten. Unlike the digit dialogs, the factor is set inside each position branch rather
	 * than derived from the position.
	 */
	public void OnClickD(View view){  //catch click on ImageViewBand4
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder BandOneBuilder;
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select multiplier</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select multiplier</font>")); // set custom title
			        }
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        // Row order is silver, gold, then black to white. The position checks
				        // follow the same order, so a position p of 2 or more maps to 10 to the
				        // power p − 2, for example 5 → 1000 (orange).
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Silver");
				        map.put(BOOKKEY1, "Significant value:");
				        // These value strings are display text only. The factor actually used
				        // comes from the band4 assignments in the click handler, so both must
				        // change together.
				        map.put(BOOKKEY2, "0.01");
				        map.put(IMGKEY, R.drawable.silver);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Gold");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "0.1");
				        map.put(IMGKEY, R.drawable.gold);
				        myBooks.add(map);
				        
				        //Black
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Black");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1");
				        map.put(IMGKEY, R.drawable.black);
				        myBooks.add(map);

				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Brown");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "10");
				        map.put(IMGKEY, R.drawable.brown);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Red");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "100");
				        map.put(IMGKEY, R.drawable.red);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Orange");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1000");
				        map.put(IMGKEY, R.drawable.orange);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Yellow");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "10000");
				        map.put(IMGKEY, R.drawable.yellow);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Green");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "100000");
				        map.put(IMGKEY, R.drawable.green);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Blue");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1000000");
				        map.put(IMGKEY, R.drawable.blue);
				         myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Violet");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "10000000");
				        map.put(IMGKEY, R.drawable.violet);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "Gray");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "100000000");
				        map.put(IMGKEY, R.drawable.gray);
				        myBooks.add(map);
				        
				        map = new HashMap<String, Object>();
				        map.put(BOOKKEY, "White");
				        map.put(BOOKKEY1, "Significant value:");
				        map.put(BOOKKEY2, "1000000000");
				        map.put(IMGKEY, R.drawable.white);
				        myBooks.add(map);

				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        // Same row binding as the digit dialogs; the value column shows the
				        // multiplier text.
				        lv.setAdapter(sAdapter);
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
					    	
					    	// Each branch sets both the image and band4. The list has twelve rows,
					    	// so every position from 0 to 11 has a branch.
					    	if(position==0){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.silver);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 0.01;
					    	}
					    	if(position==1){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gold);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 0.1;
					    	}
					    	if(position==2){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.black);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 1.0;
					    	}
					    	if(position==3){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 10.0;
					    	}
					    	if(position==4){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 100.00;
					    	}
					    	if(position==5){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 1000.00;
					    	}
					    	if(position==6){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 10000.00;
					    	}
					    	if(position==7){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 100000.00;
					    	}
					    	if(position==8){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 1000000.00;
					    	}
					    	if(position==9){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 10000000.00;
					    	}
					    	if(position==10){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gray);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 100000000.00;
					    	}
					    	if(position==11){
					            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white);
					            ImageViewBand4.setImageBitmap(bitmap);
					             band4 = 1000000000.00;
					    	}
					    	
					        // Digits are unchanged here; only the factor differs. With the default
					        // 103, gray (100,000,000) gives 10,300,000,000 ohms, which getDistance
					        // divides three times to 10.3 GΩ.
					        String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
					        selectionDialog.dismiss();
					    }

					});
		        	
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        }
		    });
		
	}
	
	/**
	 * Tolerance dialog with ten rows. The picked percentage goes into band5, which changes only
	 * the text after ±, never the computed resistance.
	 */
	public void OnClickE(View view){  //catch click on ImageViewBand5
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder BandOneBuilder;
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select tolerance</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select tolerance</font>")); // set custom title
			        }
				
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				         // Row order is brown 1, red 2, yellow 5, green 0.5, blue 0.25, violet
				         // 0.1, gray 0.05, gold 5, silver 10, then a None row at 20 shown with the
				         // transparente image. The position branches repeat this order.
				         map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Brown");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B11%");
					        map.put(IMGKEY, R.drawable.brown);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Red");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B12%");
					        map.put(IMGKEY, R.drawable.red);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Yellow");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B15%");
					        map.put(IMGKEY, R.drawable.yellow);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Green");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B10.5%");
					        map.put(IMGKEY, R.drawable.green);
					        myBooks.add(map);

					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Blue");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B10.25%");
					        map.put(IMGKEY, R.drawable.blue);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Violet");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B10.1%");
					        map.put(IMGKEY, R.drawable.violet);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Gray");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B10.05%");
					        map.put(IMGKEY, R.drawable.gray);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Gold");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B15%");
					        map.put(IMGKEY, R.drawable.gold);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Silver");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "\u00B110%");
					        map.put(IMGKEY, R.drawable.silver);
					        myBooks.add(map);
					        
					         map = new HashMap<String, Object>();
						        map.put(BOOKKEY, "None");
						        map.put(BOOKKEY1, "Significant value:");
						        map.put(BOOKKEY2, "\u00B120%");
						        map.put(IMGKEY, R.drawable.transparente);
						        myBooks.add(map);
				      
				        // The BOOKKEY2 column here shows the percentage text with its ± sign.
				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        lv.setAdapter(sAdapter);
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  // position 0 to 9 selects both the image and the band5 value.
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
					    	// Yellow (position 2) and gold (position 7) both give 5.0, so two rows
					    	// lead to the same band5 but different band images.
					    	if (position==0){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=1.0;
					    	}
					    	if (position==1){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=2.0;
					    	}
					    	if (position==2){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5 = 5.0;
					    	}
					    	if (position==3){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5 = 0.5;
					    	}
					    	if (position==4){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=0.25;
					    	}
					    	if (position==5){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=0.10;
					    	}
					    	if (position==6){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gray);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=0.05;
					    	}
					    	if (position==7){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gold);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=5.0;
					    	}
					    	if (position==8){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.silver);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=10.0;
					    	}
					    	if (position==9){
					    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.transparente);
					            ImageViewBand5.setImageBitmap(bitmap);
					            band5=20.0;
					    	}
					    	
					        // The resistance is recomputed from unchanged digits and multiplier so
					        // the whole result line can be rebuilt with the new tolerance.
					        String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
					        selectionDialog.dismiss();
					    }

					});
		        	
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        }
		    });
		
	}
	
	/**
	 * Temperature-coefficient dialog with seven rows, from brown (100 ppm/°C) down to white (1
	 * ppm/°C). The pick is stored as an int in band6 and shown only in the result text.
	 */
	public void OnClickF(View view){  //catch click on ImageViewBand6
		
		 growAnimation = AnimationUtils.loadAnimation(this, R.anim.grow_shrink_image);
		    // Start the animation
		    view.startAnimation(growAnimation);
		    
		    // Attach a animation Listener to perform
		    growAnimation.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationStart(Animation animation) {
		        }

		        public void onAnimationRepeat(Animation animation) {
		      }

		        public void onAnimationEnd(Animation animation) {
				AlertDialog.Builder BandOneBuilder;
				BandOneBuilder = new AlertDialog.Builder(ResistanceColor2.this,R.style.MyAlertDialogTheme);
				
				 if (Build.VERSION.SDK_INT >= 24) {
					 BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select Temperature coefficent</font>",Html.FROM_HTML_MODE_LEGACY));// set custom title
			        }
			        else {
			           BandOneBuilder.setTitle(Html.fromHtml("<font color='#FF7F27'>Select Temperature coefficent</font>")); // set custom title
			        }
				
				LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				            .getSystemService(LAYOUT_INFLATER_SERVICE);

				        View layout = inflater.inflate(R.layout.firstsignificant,
				                null);
				        BandOneBuilder.setView(layout);

				        ListView lv = (ListView) layout.findViewById(R.id.listView1);
				       
				        myBooks = new ArrayList<HashMap<String, Object>>();
				        HashMap<String, Object> map;

				         // Row order is brown, red, yellow, orange, blue, violet, white, and it
				         // must stay aligned with the position branches in the click handler.
				         map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Brown");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "100 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.brown);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Red");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "50 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.red);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Yellow");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "25 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.yellow);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Orange");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "15 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.orange);
					        myBooks.add(map);

					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Blue");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "10 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.blue);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "Violet");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "5 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.violet);
					        myBooks.add(map);
					        
					        map = new HashMap<String, Object>();
					        map.put(BOOKKEY, "White");
					        map.put(BOOKKEY1, "Significant value:");
					        map.put(BOOKKEY2, "1 ppm/\u00B0C");
					        map.put(IMGKEY, R.drawable.white);
					        myBooks.add(map); 
				      
				        SimpleAdapter sAdapter = new SimpleAdapter(ResistanceColor2.this, myBooks, R.layout.firstsignificantitem,
				                new String[] { BOOKKEY, BOOKKEY1, BOOKKEY2, IMGKEY}, new int[] { R.id.textViewresistance,
				                		R.id.textView2, R.id.textView3, R.id.imageView1});

				        lv.setAdapter(sAdapter);
				        lv.setLayoutAnimation(AnimationUtils
				                .loadLayoutAnimation(ResistanceColor2.this,
				                        R.anim.list_layout_controller));
				        
				  // Tapping a row sets band6, repaints the sixth band and rebuilds the result
				  // line.
				  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					    @Override
					    public void onItemClick(AdapterView<?> parent, View view,
					            int position, long id) {
				        	
				        	// Positions 0 to 6 map in turn to 100, 50, 25, 15, 10, 5 and 1.
				        	if(position==0){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=100;
				        	}
				        	if(position==1){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=50;
				        	}
				        	if(position==2){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=25;
				        	}
				        	if(position==3){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=15;
				        	}
				        	if(position==4){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=10;
				        	}
				        	if(position==5){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.violet);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=5;
				        	}
				        	if(position==6){
				                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white);
				                ImageViewBand6.setImageBitmap(bitmap);
				                band6=1;
				        	}
				        	
				            // Recomputed as in the other handlers, so the whole result line, now
				            // with the new ppm figure, comes from one expression.
				            String convertitore=Integer.toString(band1)+Integer.toString(band2)+Integer.toString(band3);
					    	resistancevalue = Double.parseDouble(convertitore) * band4;
					    	resistanceValue.setText(getDistance(resistancevalue)+" \u00B1"+String.valueOf(band5)+"% "+band6+" ppm/\u00B0C");
				            selectionDialog.dismiss();
				        }

					});
		        	
					// Assigned before show so the row listener above can dismiss it.
					selectionDialog = BandOneBuilder.create();
					selectionDialog.show();
		        } 
		    });
		
	}

	/**
	 * Back is handled on key release. It runs goBack for the slide-out exit and returns true, so
	 * the superclass never handles that key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

	    switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	            goBack();
	            return true;
	    }
	    // Every other key falls through to the default handling.
	    return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Passes every key event to the normal dispatch but catches any exception thrown there. It
	 * prints the stack trace and returns false, so the event is reported as unhandled instead of
	 * propagating.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
	    try{
	        return super.dispatchKeyEvent(e);
	    }
	    catch(Exception ex){
	        ex.printStackTrace();
	        return false;
	    }
	}
	
	// refreshes the band descriptions and formats the value with an ohm prefix
	public String getDistance(Double temp){
		// Runs on every row pick, before the result line is set, so all six labels show the
		// current fields. band4 and band5 print as Double text such as 1000.0 and 5.0.
		TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.edescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddddddd)+" -> "+band4);
		TextViewEdescription.setText(getString(R.string.tole)+" -> "+band5);
		TextViewFdescription.setText(getString(R.string.tempK)+" -> "+band6);
		
		// Prefixes for successive factors of 1000, from plain ohms up to E; the leading space
		// separates number and unit.
		String suffixes[]={" \u2126"," K\u2126"," M\u2126"," G\u2126"," T\u2126"," P\u2126"," E\u2126"};    
		
		// counter determines the index of suffix array
		int i=0;
		// Divides by 1000 while the value is at least 1000 and counts the steps; the index stops
		// at 6, so it cannot run past the array. For example, 103,000 becomes 103.0 after one
		// step, at index 1, K. The largest product offered, 999 × 1,000,000,000, reaches 999 at
		// index 3, G.
		while(temp>=1000 && i<suffixes.length-1){
		temp=temp/1000;
		i++;
		}
		
		// Building from Double.toString gives the BigDecimal the short decimal text of the double,
		// such as 103.0 or 10.3, rather than its full binary expansion. stripTrailingZeros then
		// removes the zeros after the point.
		BigDecimal d = new BigDecimal(Double.toString(temp));
	
		// The pattern keeps at least one and at most nine fraction digits, so 103 prints as 103.0
		// and longer fractions are rounded half-even, DecimalFormat's default. The decimal
		// separator follows the device's default locale.
		DecimalFormat df = new DecimalFormat("0.0########");
		String doubleAsString = df.format(d.stripTrailingZeros());
		doubleAsString = doubleAsString+ suffixes[i];
		return doubleAsString;
	}

	/**
	 * Factory for the TextSwitcher: setFactory calls it to create the two TextViews the switcher
	 * alternates between, each centred, 18 sp and black.
	 */
	@Override
	public View makeView() {
		TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);

        t.setTextColor(Color.BLACK);
        return t;
	}

	/**
	 * Sets up the screen in a fixed order: content view, orientation, hint switcher, view lookups,
	 * start-up labels, then the default band images. Every view field used by the OnClick handlers
	 * and getDistance is bound here, so this must finish before any band tap is handled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistacecolor2);
		 
		// Tablets, as judged by IsTabletDevice.isTabletDevice, may rotate freely; other devices
		// are held in portrait.
		if(IsTabletDevice.isTabletDevice(this)){    
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		mSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
        // The factory must be set before setText, because the switcher needs its child TextViews
        // from makeView before it can show any text.
        mSwitcher.setFactory(this);
        
        Animation in = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_out_right);

        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);

        // The prompt slides in and stays until CountDown clears it about three seconds later.
        mSwitcher.setText("Tap a band to set value");
        
        // Any exception from starting the timer is printed and setup continues, so the rest of the
        // screen is still built.
        try{
        	CountDown();
        }catch(Exception e){
        	e.printStackTrace();
        }
        ImageViewBand1 = (ImageView) findViewById(R.id.ImageViewBand1);
        ImageViewBand2 = (ImageView) findViewById(R.id.ImageViewBand2);
        ImageViewBand3 = (ImageView) findViewById(R.id.ImageViewBand3);
        ImageViewBand4 = (ImageView) findViewById(R.id.ImageViewBand4);
        ImageViewBand5 = (ImageView) findViewById(R.id.ImageViewBand5);
        ImageViewBand6 = (ImageView) findViewById(R.id.ImageViewBand6);
        
        TextViewAdescription = (TextView) findViewById(R.id.textViewAdescription);
        TextViewBdescription = (TextView) findViewById(R.id.textViewBdescription);
        TextViewCdescription = (TextView) findViewById(R.id.textViewCdescription);
        TextViewDdescription = (TextView) findViewById(R.id.textViewDdescription);
        TextViewEdescription = (TextView) findViewById(R.id.textViewEdescription);
        TextViewFdescription = (TextView) findViewById(R.id.textViewFdescription);
        
        // Start-up labels built from the field defaults, the same text getDistance writes after
        // later picks.
        TextViewAdescription.setText(getString(R.string.adescription)+" -> "+band1);
		TextViewBdescription.setText(getString(R.string.bdescription)+" -> "+band2);
		TextViewCdescription.setText(getString(R.string.edescription)+" -> "+band3);
		TextViewDdescription.setText(getString(R.string.ddddddd)+" -> "+band4);
		TextViewEdescription.setText(getString(R.string.tole)+" -> "+band5);
		TextViewFdescription.setText(getString(R.string.tempK)+" -> "+band6);
		
    	//initialization of resisatnce value
        resistanceValue = (TextView) findViewById(R.id.textViewresisteancevalue);
        
		//set initial band colours
		 Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brown);
         // The default images match the field defaults: brown 1, black 0, orange 3, orange
         // multiplier 1000, gold 5%, red 50 ppm. Changing a default means changing both the field
         // and its image.
         ImageViewBand1.setImageBitmap(bitmap);
        
         Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.black);
         ImageViewBand2.setImageBitmap(bitmap1);
         
         Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
         ImageViewBand3.setImageBitmap(bitmap2);
         
         Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.orange);
         ImageViewBand4.setImageBitmap(bitmap3);
         
         Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.gold);
         ImageViewBand5.setImageBitmap(bitmap4);
         
         // The result line set next is a fixed string for these defaults rather than a getDistance
         // result, so it reads 103 KΩ, while later picks show 103.0 KΩ.
         Bitmap bitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.red);
         ImageViewBand6.setImageBitmap(bitmap5);
         //intial resistence value
         resistanceValue.setText(" 103 K\u2126 \u00B15% 50 ppm/\u00B0C");
	
	}

	/**
	 * Adds one fixed string key and value to the outgoing bundle, then lets the superclass save
	 * the rest of the activity state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {

	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}
}
