/*
 * Converts between power, line current, line voltage and phase values for the two connection modes
 * that a radio group selects, and shows the result in the same four entry fields. Each field's
 * watcher trims the typed text with PerfectDecimal and stores the parsed number in one of Boxone
 * to Boxfour, where zero means not given. Choosing a mode sets xfmrvoltage, clears every field,
 * swaps the labels and the diagram. Calculate runs domagic, which reads the Box values and writes
 * rounded results back into the fields. Those writes fire the watchers again, so computed outputs
 * become inputs for the next calculation unless reset clears them.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;

public class WyeTransformer extends AppCompatActivity {
	
	private RadioGroup radioGroup1;
	private ImageView pie1;
	private ScrollView ScrollViewLoad;
	private TextView Eline,Iline,Iphase,Power;
	private  EditText EditTextPower,EditTextIline,editTextEline,EditTextIphase ;
	/**
	 * Boxone, Boxtwo, Boxthree and Boxfour mirror the Power, Iline, Eline and Iphase fields in
	 * that order; domagic treats any value not above zero as missing.
	 */
	private Double Boxone =0.0;
	Double Boxfive = 0.0;
	private Double Boxtwo =0.0;
	/**
	 * BoxtwoFull and BoxthreeFull hold intermediate values inside domagic; some branches store
	 * them unrounded and others store them already rounded.
	 */
	private Double BoxtwoFull =0.0;
	private Double Boxthree =0.0;
	private Double BoxthreeFull =0.0;
	private Double Boxfour =0.0;
	Double Boxsix = 0.0;
	/**
	 * 1 is set by radio0 and picks case 1 in domagic; radio1 sets 0, which falls to the default
	 * branch.
	 */
	private int xfmrvoltage = 1;

	/**
	 * Inflates the activity layout into itself, so that its own onMeasure sees each proposed
	 * height and can react when the available height shrinks.
	 */
	public  class MainSearchLayout extends LinearLayout {

		public MainSearchLayout(Context context, AttributeSet attrs) {
			super(context, attrs);

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.wyetransformer, this);

		}


		@Override
		@SuppressLint({"DrawAllocation", "DrawAllocation"})
		protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
			int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
			final int actualHeight = getHeight();
			// When the new height is smaller than the current one, a scroll to y=1000 is posted so
			// it runs after this measure pass instead of during it.
			if(actualHeight>proposedheight){

				ScrollViewLoad.post(new Runnable() { 
					@Override
					public void run() { 
						ScrollViewLoad.smoothScrollTo(0, 1000);
					} 
				});
			}

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		}

	}
	/**
	 * Picks one formula from which Box values are positive, testing Boxone first, then Boxtwo,
	 * Boxthree and Boxfour, so only the first matching combination is used. Each result is a
	 * Math.round long printed by Double.toString, giving text such as "58.0". Example: Boxone=1000
	 * and Boxtwo=10 give 1000/(10×1.732)=57.74, shown as "58.0", and then 57.74/1.732=33.33, shown
	 * as "33.0".
	 */
	private void domagic(){
		int xfmrvoltage1 = xfmrvoltage;
		try {
			switch(xfmrvoltage1){

			case 1:
				// Wye connection
				if(Boxone >0){
					if (Boxtwo >0){
						editTextEline.setText(Double.toString(Math.round(Boxone/ (Boxtwo* Math.sqrt(3)))));
						BoxthreeFull =(Boxone/ (Boxtwo* Math.sqrt(3)));
						EditTextIphase.setText(Double.toString(Math.round(BoxthreeFull/ Math.sqrt(3))));
					}else{
						if (Boxthree >0){
							EditTextIline.setText(Double.toString(Math.round(Boxone/ (Boxthree* Math.sqrt(3)))));
							BoxtwoFull =(Boxone/ (Boxthree* Math.sqrt(3)));
							EditTextIphase.setText(Double.toString(Math.round(Boxthree/ Math.sqrt(3))));
						}else{
							if (Boxfour >0){
								editTextEline.setText(Double.toString(Math.round(Boxfour* Math.sqrt(3))));
								BoxthreeFull = (double) Math.round(Boxfour* Math.sqrt(3));
								EditTextIline.setText(Double.toString(Math.round(Boxone/ (BoxthreeFull* Math.sqrt(3)))));
							}
						}
					}
				}else{
					// Reached only when Boxone is zero, so power is computed instead of being used
					// as an input.
					if (Boxtwo > 0){
						if (Boxthree >0){
							EditTextPower.setText(Double.toString(Math.round(Boxthree* Boxtwo* Math.sqrt(3))));
							EditTextIphase.setText(Double.toString(Math.round(Boxthree/ Math.sqrt(3))));
						}else{
							if (Boxfour >0){
								EditTextPower.setText(Double.toString(Math.round(Boxtwo* Boxfour* 3.0)));
								editTextEline.setText(Double.toString(Math.round(Boxfour* Math.sqrt(3))));
							}
						}
					}else {
						// Reached only when both Boxone and Boxtwo are zero; if Boxfour is also
						// given, a toast asks for more data.
						if (Boxthree > 0) {
							if(Boxtwo > 0){
								EditTextPower.setText(Double.toString(Math.round(Boxthree* Boxtwo* Math.sqrt(3))));
								EditTextIphase.setText(Double.toString(Math.round(Boxthree/ Math.sqrt(3))));

							}else if(Boxfour > 0){
								Toast.makeText(getApplicationContext(), "More data is required!!", Toast.LENGTH_LONG).show();

							}else return;
						}
					}
				}
				break;
			// Handles every xfmrvoltage other than 1.
			default:
				// Delta connection
				if(Boxone >0){
					if (Boxtwo >0){
						editTextEline.setText(Double.toString(Math.round(Boxone/ (Boxtwo* Math.sqrt(3)))));
						EditTextIphase.setText(Double.toString(Math.round(Boxtwo/ Math.sqrt(3))));
					}else{
						if (Boxthree >0){
							EditTextIline.setText(Double.toString(Math.round(Boxone/ (Boxthree* Math.sqrt(3)))));
							BoxtwoFull = (double) Math.round(Boxone/ (Boxthree* Math.sqrt(3)));
							EditTextIphase.setText(Double.toString(Math.round(BoxtwoFull/ Math.sqrt(3))));
						}else{
							if (Boxfour >0){
								editTextEline.setText(Double.toString(Math.round(Boxone/ (Boxfour* Math.sqrt(3)* Math.sqrt(3)))));
								BoxthreeFull = (double) Math.round(Boxone/ (Boxfour* Math.sqrt(3)* Math.sqrt(3)));
								EditTextIline.setText(Double.toString(Math.round(Boxone/ (BoxthreeFull* Math.sqrt(3)))));
							}
						}
					}
				}else{
					if (Boxtwo > 0){
						if (Boxthree >0){
							EditTextPower.setText(Double.toString(Math.round(Boxthree* Boxtwo* Math.sqrt(3))));
							EditTextIphase.setText(Double.toString(Math.round(Boxtwo/ Math.sqrt(3))));
						}else{
							if (Boxfour >0) {
								// Iline and Iphase alone are not enough for this branch, so the
								// toast is the only result.
								Toast.makeText(getApplicationContext(), "More data is required!!", Toast.LENGTH_LONG).show();
							}                        
						}
					}else{
						if (Boxthree >0){
							if (Boxfour >0){
								// Power here is Boxthree × Boxfour × 3. Boxthree=5 and Boxfour=10
								// give "150.0".
								EditTextPower.setText(Double.toString(Math.round(Boxthree* (Boxfour* Math.sqrt(3)* Math.sqrt(3)))));
								EditTextIline.setText(Double.toString(Math.round(Boxfour* Math.sqrt(3))));
							}
						}

					}                    
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}    
	/**
	 * Each choice updates xfmrvoltage, clears all inputs so no value from the other mode is
	 * reused, rewrites the labels as HTML with small subscripts, and fades in the matching
	 * diagram.
	 */
	private  RadioGroup.OnCheckedChangeListener radio_listener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			Resources res;
			switch (checkedId) {

			case R.id.radio0:	
				xfmrvoltage  = 1;
				reset();
				Eline.setText(Html.fromHtml("E<small><small>line</small></small>=E<small><small>phase</small></small>"+"\u00d7"+"\u221A3"));
				Iphase.setText(Html.fromHtml("E<small><small>phase</small></small>"));
				Iline.setText(Html.fromHtml("I<small><small>line</small></small> = I<small><small>phase</small></small>"));
				res = getResources();		
				Bitmap bmImg3 = BitmapFactory.decodeResource(res,R.drawable.wye1);
				pie1.setImageBitmap(bmImg3);
				pie1.startAnimation(AnimationUtils.loadAnimation(WyeTransformer.this,R.anim.fadein));
				break;
			case R.id.radio1:	
				xfmrvoltage  = 0;
				reset();
				Eline.setText(Html.fromHtml("E<small><small>line</small></small> = E<small><small>phase</small></small>"));
				Iphase.setText(Html.fromHtml("I<small><small>phase</small></small>=I<small><small>line</small></small> / \u221A3"));
				Iline.setText(Html.fromHtml("I<small><small>line</small></small>"));
				
				res = getResources();		
				Bitmap bmImg4 = BitmapFactory.decodeResource(res,R.drawable.delta1);
				pie1.setImageBitmap(bmImg4);
				pie1.startAnimation(AnimationUtils.loadAnimation(WyeTransformer.this,R.anim.fadein));
				break;
			}
		}
	};
	/**
	 * Clearing the text lets the watchers zero the Box values, and the explicit assignments below
	 * zero them directly as well. BoxtwoFull and BoxthreeFull are not reset.
	 */
	private void reset() {
		EditTextPower.setText("");
		EditTextIline.setText("");
		editTextEline.setText("");
		EditTextIphase.setText("");
		
		Boxone =0.0;
		Boxtwo =0.0;
		Boxthree =0.0;
		Boxfour =0.0;

	}
	/**
	 * Puts the caret at the end of whichever field was tapped, then posts a scroll to y=1820 so it
	 * runs after pending layout.
	 */
	public void OnClick(View view) { 
		if (view.getId() == R.id.EditTextPower) {
			EditTextPower.setSelection(EditTextPower.getText().length());
		}
		if (view.getId() == R.id.EditTextIline) {
			EditTextIline.setSelection(EditTextIline.getText().length());
		}
		if (view.getId() == R.id.editTextEline) {
			editTextEline.setSelection(editTextEline.getText().length());
		}
		if (view.getId() == R.id.EditTextIphase) {
			EditTextIphase.setSelection(EditTextIphase.getText().length());
		}
		ScrollViewLoad.post(new Runnable() { 
			@Override
			public void run() { 
				ScrollViewLoad.smoothScrollTo(0, 1820);
			} 
		});
	}
	public void OnClickCalculate(View view) {
		domagic ();
	}
	public void OnClickReset(View view) {
		reset(); 
	}	
	/**
	 * Scale 0 with HALF_UP rounds to a whole number: 2.5 gives 3.0 and 2.4 gives 2.0.
	 */
	public static  double roundTwoDecimals(double pd) {
		BigDecimal bd = new BigDecimal(pd);
		BigDecimal result=new BigDecimal(0);
		int scale=0;        
		result=bd.setScale(scale,BigDecimal.ROUND_HALF_UP);
		return( result.doubleValue());
	}	
	/**
	 * Copies characters until the integer part passes MAX_BEFORE_POINT digits or the fraction
	 * passes MAX_DECIMAL digits, then returns the prefix kept so far. With 6 and 2, "3.14159"
	 * gives "3.14", "1234567" gives "123456", and ".5" becomes "0.5". An empty str makes charAt(0)
	 * throw, so callers check for text first.
	 */
	public  String PerfectDecimal(String str,int MAX_BEFORE_POINT, int MAX_DECIMAL){ 
		if(str.charAt(0) == '.') str = "0"+str;
		int max=str.length();
		String rFinal="";
		boolean after=false;
		int i = 0, up=0, decimal = 0; char t;
		while(i<max){ 
			t = str.charAt(i);
			if(t != '.' && after==false){
				up++; 
				if(up>MAX_BEFORE_POINT) return rFinal;
			}else if(t == '.'){
				after=true;
			}else{
				decimal++;
				if(decimal>MAX_DECIMAL)
					return rFinal;
			} rFinal=rFinal+t; i++;
		} return rFinal;
	}	
	/**
	 * An exception from default key dispatch is printed and the event is reported as not handled.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return super.dispatchKeyEvent(event);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wyetransformer);
		// This replaces the view set on the line above, so every findViewById below resolves
		// inside the MainSearchLayout's own inflated tree.
		setContentView(new MainSearchLayout(this, null));
		radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroup1.setOnCheckedChangeListener(radio_listener);
		ScrollViewLoad =(ScrollView) findViewById(R.id.scrollViewwye);
		// Tablets may rotate freely; other devices are held in portrait.
		if(IsTabletDevice.isTabletDevice(this)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		Eline =(TextView) findViewById(R.id.Eline);
		Iline =(TextView) findViewById(R.id.Iline);
		Iphase =(TextView) findViewById(R.id.Iphase);
		Power =(TextView) findViewById(R.id.Power);
		// These labels match the radio0 labels because xfmrvoltage starts at 1.
		Power.setText(Html.fromHtml("P<small><small>line</small></small>"));
		Eline.setText(Html.fromHtml("E<small><small>line</small></small>=E<small><small>phase</small></small>"+"\u00d7"+"\u221A3"));
		Iphase.setText(Html.fromHtml("E<small><small>phase</small></small>"));
		Iline.setText(Html.fromHtml("I<small><small>line</small></small>=I<small><small>phase</small></small>"));
		pie1 = (ImageView) findViewById(R.id.imageView1);    
		pie1.startAnimation(AnimationUtils.loadAnimation(WyeTransformer.this,R.anim.fadein));	
		EditTextPower = (EditText) findViewById(R.id.EditTextPower);    
		// Watchers run on every edit, including edits made by domagic and reset.
		EditTextPower.addTextChangedListener(new TextWatcher() { 
			public void afterTextChanged(Editable s) { 
				try{ 
					// An empty field sets its Box value back to zero, so a cleared field is
					// not used by domagic.
					if (! Formulas.StringUtils.isNullOrEmpty(EditTextPower.getText().toString()))
					{
						String str =EditTextPower.getText().toString();
						if(str.isEmpty()) return;
						String str2= PerfectDecimal(str, 6, 2); 
						Boxone =Double.parseDouble(str2);
						// When trimming shortened the text, setText runs this watcher again with
						// the trimmed text, which now passes unchanged, and the caret is moved to
						// the end. Text that still fails parseDouble, such as "1.2.3", is caught
						// below and leaves Boxone at its previous value.
						if(!str2.equals(str)){
							EditTextPower.setText(str2);
							int pos = EditTextPower.getText().length();
							EditTextPower.setSelection(pos);
						}
					}else{
						Boxone =0.0;
					}

				}catch(Exception e ) 
				{ 
					e.printStackTrace(); 
				} 
			} 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			} 
		});
		// Same trimming and parsing as the Power field, feeding Boxtwo.
		EditTextIline = (EditText) findViewById(R.id.EditTextIline);  
		EditTextIline.addTextChangedListener(new TextWatcher() { 
			public void afterTextChanged(Editable s) 
			{ 
				try{ 
					if (! Formulas.StringUtils.isNullOrEmpty(EditTextIline.getText().toString()))
					{
						String str =EditTextIline.getText().toString();
						if(str.isEmpty()) return;
						String str2= PerfectDecimal(str, 6, 2); 
						Boxtwo =Double.parseDouble(str2);
						if(!str2.equals(str)){
							EditTextIline.setText(str2);
							int pos = EditTextIline.getText().length();
							EditTextIline.setSelection(pos);
						}
					}else{
						Boxtwo =0.0;
					}

				}catch(Exception e ) 
				{ 
					e.printStackTrace(); 
				} 
			} 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}                 
		});
		// Same trimming and parsing as the Power field, feeding Boxthree.
		editTextEline = (EditText) findViewById(R.id.editTextEline);  
		editTextEline.addTextChangedListener(new TextWatcher() { 
			public void afterTextChanged(Editable s) 
			{ 
				try{ 
					if (! Formulas.StringUtils.isNullOrEmpty(editTextEline.getText().toString()))
					{
						String str =editTextEline.getText().toString();
						if(str.isEmpty()) return;
						String str2= PerfectDecimal(str, 6, 2); 
						Boxthree =Double.parseDouble(str2);
						if(!str2.equals(str)){
							editTextEline.setText(str2);
							int pos = editTextEline.getText().length();
							editTextEline.setSelection(pos);
						}
					}else{
						Boxthree =0.0;
					}

				}catch(Exception e ) 
				{ 
					e.printStackTrace(); 
				} 
			} 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}                 
		});
		// Same trimming and parsing as the Power field, feeding Boxfour.
		EditTextIphase = (EditText) findViewById(R.id.EditTextIphase);  
		EditTextIphase.addTextChangedListener(new TextWatcher() { 
			public void afterTextChanged(Editable s) 
			{ 
				try{ 
					if (! Formulas.StringUtils.isNullOrEmpty(EditTextIphase.getText().toString()))
					{
						String str =EditTextIphase.getText().toString();
						if(str.isEmpty()) return;
						String str2= PerfectDecimal(str, 6, 2); 
						Boxfour =Double.parseDouble(str2);
						if(!str2.equals(str)){
							EditTextIphase.setText(str2);
							int pos = EditTextIphase.getText().length();
							EditTextIphase.setSelection(pos);
						}
					}else{
						Boxfour =0.0;
					}

				}catch(Exception e ) 
				{ 
					e.printStackTrace(); 
				} 
			} 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}                 
		});
	}

	/**
	 * Back is consumed and closes the screen with the slide animation; other keys go to the
	 * default handler.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean flag = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
		{
			flag = true;
			goBack();
		}
		break;
		}
		if(flag)
			return true;
		else	
			return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A constant entry is added before the default save, so the saved bundle always holds at
		// least this one value.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}	
}
