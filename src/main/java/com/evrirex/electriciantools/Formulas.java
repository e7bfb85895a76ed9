/*
 * Computes a result from two typed numbers in each of three rows, using one of four formula sets,
 * and offers a dialog that converts between horsepower and a watt figure. Tapping one of four
 * images picks a set: it swaps the three formula pictures, recolours the section, clears every
 * field and scrolls down. Each row's two input watchers compute that row's result. The shared
 * counter editablein then lets that result's watcher copy the value and some inputs into the other
 * rows, while keeping the input watchers quiet. Every handler relies on onCreate having looked up
 * the views first.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Every click handler and watcher reads view fields that onCreate fills in, so none of them can
 * run before onCreate has finished its lookups.
 */
public class Formulas extends AppCompatActivity {
	
	// variables for secction one
    private ImageView pie1;
    /**
     * The four set-selector images, pie1 to pie4. onCreate starts a different entrance animation
     * on each, and every OnClickPie method plays a grow-shrink animation on the image that was
     * tapped.
     */
    private ImageView pie2;
    private ImageView pie3;
    private ImageView pie4;
    /**
     * Pictures of the current set's three formulas, one per row. onCreate and each OnClickPie
     * method decode new bitmaps into them.
     */
    private ImageView formula1;
    private ImageView formula2;
    private ImageView formula3;
    /**
     * Clears every row through resetAll. It does not change the selected set.
     */
    private Button resetall;
	/**
	 * Result views for rows one, two and three. Besides showing results, their onTextChanged
	 * watchers spread a freshly computed result to the other two rows.
	 */
	private TextView textViewR1;
	private TextView textViewR2;
	private TextView textViewR3;
	/**
	 * Input pairs: V1 with V11 feed row one, V2 with V22 row two, and V3 with V33 row three. A
	 * setText from code still fires their watchers, which is why editablein gates every
	 * computation.
	 */
	private EditText editTextV1;
	private EditText editTextV11;
	private EditText editTextV2;
	private EditText editTextV22;
	private EditText editTextV3;
	private EditText editTextV33;
	
	/**
	 * Section layout whose background colour marks the selected set.
	 */
	private LinearLayout seccionone;
	/**
	 * Selected formula set, 0 to 3. OnClickPie1 sets 0, OnClickPie2 sets 1, OnClickPie3 sets 3 and
	 * OnClickPie4 sets 2. Every watcher switches on this value.
	 */
	private int seccionclick = 0;
	private boolean reset = false;
	/**
	 * Direction flag for the converter dialog. Focus on the horsepower field sets it true and
	 * focus on the other field sets it false. Only the field that matches the flag converts, so
	 * the two watchers do not keep feeding each other.
	 */
	private boolean temp = false;
	
	/**
	 * Converter fields, looked up again from each new dialog that OnClick builds.
	 */
	private EditText horseP;
	private EditText Kwattas;
	private ScrollView ScrollViewLoad;
	/**
	 * The dialog's positive button. It is enabled while the field that changed last holds
	 * non-blank text.
	 */
	private View positiveAction;
	
	
	/**
	 * Re-entrancy guard shared by every watcher. At 0 the input watchers compute. An input watcher
	 * sets 3, 2 or 1 for row one, two or three just before writing that row's result. The matching
	 * result watcher copies values across and puts the guard back to 0. Input watchers fired by
	 * those copies see a non-zero value and do nothing.
	 */
	private int editablein;
    /**
     * Parsed operands of the latest computation. Each watcher stores its own value here and reads
     * its partner's. In some sets a field holds the square of the typed value rather than the
     * value itself.
     */
    private Double editTextV1D;
	private Double editTextV2D;
    private Double editTextV3D;
    private Double editTextV11D;
    private Double editTextV22D;
    private Double editTextV33D;
    
    /**
     * Scratch value used only by the row-three result watcher. It holds the derived number that
     * watcher writes into inputs of rows one and two.
     */
    private double resistance;
    
    /**
     * Finishes the activity with a right-slide transition. onKeyUp sends the back key here.
     */
    private void goBack() {

        finish();
        overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
    }
    
    /**
     * Each cleared input fires its watcher, which blanks its row's result only when editablein is
     * already 0. Setting editablein to 0 afterwards and clearing the three results directly covers
     * the case where it was not 0. Clearing a result while the guard is 0 leaves the result
     * watchers idle, since they act only on 1, 2 or 3.
     */
    private void resetAll() {
    	reset = true;
    	editTextV1.setText("");
    	editTextV11.setText("");
    	editTextV2.setText("");
    	editTextV22.setText("");
    	editTextV3.setText("");
    	editTextV33.setText("");
    	editablein = 0;
    	textViewR1.setText("");
    	textViewR2.setText("");
    	textViewR3.setText("");
    }
    
    /**
     * Rounds to at most two decimals by formatting with the pattern #.##, using DecimalFormat's
     * default half-even rounding, and parsing the text back. For example, 10 / 3 formats as 3.33,
     * and 25.0 formats as 25 and parses back to 25.0. The pattern has no grouping separators, so
     * large values read back intact.
     */
    private double roundTwoDecimals(double d) {
    	  // US symbols keep a dot as the decimal separator whatever the device locale, so
    	  // Double.valueOf can read the formatted text.
    	  DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	  otherSymbols.setDecimalSeparator('.');
    	  DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
    	  try {
             
    		     // NaN and infinity from dividing by zero format to strings Double.valueOf cannot
    		     // parse. The catch block clears editablein so the input watchers keep computing,
    		     // then runs the same call again and throws, so callers have to catch it.
    		     return Double.valueOf(twoDForm.format(d));
    	  }
    	  catch (Exception e){
    		  e.printStackTrace();
    		  editablein = 0;
    		  return Double.valueOf(twoDForm.format(d));
    	  }
    }

    /**
     * Same rounding, also with US symbols, so the formatted text parses whatever the device
     * locale. The only callers wrap it in try/catch.
     */
    private double roundTwoDecimals0(double d) {
  	  
  	  DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
  	  
  	  try {
           
  		     return Double.valueOf(twoDForm.format(d));
  	  }
  	  catch (Exception e){
  		  e.printStackTrace();
  		  // Formats the same value a second time, so a failure here repeats and propagates to the
  		  // caller's catch.
  		  return Double.valueOf(twoDForm.format(d));
  	  }
  }
    
    /**
     * Builds and shows a new dark converter dialog on every call, with the converter layout as its
     * custom view. The two fields convert into each other. temp decides which side is the source,
     * so writing into the target does not convert back.
     */
    public void OnClick(View view){
	    
    	 final MaterialDialog dialog = new MaterialDialog.Builder(this)
    	 		.customView(R.layout.converter, true)
  	            .positiveText(R.string.ok)
  	            .positiveColorRes(R.color.material_red_400)
  	            .titleGravity(GravityEnum.CENTER)
  	            .titleColorRes(R.color.material_red_400)
  	            .contentColorRes(android.R.color.white)
  	            .backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
  	            .dividerColorRes(com.afollestad.materialdialogs.R.color.md_divider_white)
  	            .positiveColor(Color.WHITE)
  	            .theme(Theme.DARK)
  	            .build();
	     
    		 // Fetched before the watchers are added, because their onTextChanged enables and
    		 // disables it.
    		 positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
    		 horseP = (EditText) dialog.getCustomView().findViewById(R.id.editTextHP);
    		 
    		 horseP.addTextChangedListener(new TextWatcher() {
    			 @Override
    			 public void afterTextChanged(Editable editable) {
    				 try{
    					 // An emptied horsepower field writes 0.0 into the other field. That write
    					 // fires the other watcher, which skips converting while temp is true.
    					 if (StringUtils.isNullOrEmpty(horseP.getText().toString())){
    	    					Kwattas.setText("0.0");
    	    				}else{
    	    					if (temp){
    	    						// Multiplies by 745.7 and rounds, so 2 becomes 1491.4. Text
    	    						// that is not a number, such as a lone dot, makes parseDouble
    	    						// throw, and the catch leaves the other field unchanged.
    	    						Kwattas.setText(Double.toString(roundTwoDecimals0(Double.parseDouble(editable.toString()) * 745.7 )));
    	    					}
    	    				
    	    				}
    				 }catch(Exception e){
    					 e.printStackTrace();
    				 }
    				
    			 }

    			 @Override
    			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    			 }

    			 @Override
    			 public void onTextChanged(CharSequence s, int start, int before, int count) {
    				 // Whichever field changed last decides whether the positive button is
    				 // enabled.
    				 positiveAction.setEnabled(s.toString().trim().length() > 0);
    			 } 
    		 });
    		 
    		 Kwattas = (EditText) dialog.getCustomView().findViewById(R.id.editTextKVA);
    		 
    		 Kwattas.addTextChangedListener(new TextWatcher() {
    			 @Override
    			 public void afterTextChanged(Editable editable) {

    				 try{
    					if ( StringUtils.isNullOrEmpty(Kwattas.getText().toString())){
    					// Emptying this field writes 0.0 into the horsepower field. That field's
    					// watcher converts only while temp is true, so nothing comes back here.
    					horseP.setText("0.0");
    				}else{
    						if (!temp){
    							// Divides by 746 and rounds, so 1492 becomes 2.0 and 1000 becomes
    							// 1.34.
    							horseP.setText(Double.toString(roundTwoDecimals0(Double.parseDouble(editable.toString()) / 746 )));
    						}
    					
    					}
    				 }catch(Exception e){
    					 e.printStackTrace();
    				 }
    				
    				 
    			 }

    			 @Override
    			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    			 }

    			 @Override
    			 public void onTextChanged(CharSequence s, int start, int before, int count) {
    				 positiveAction.setEnabled(s.toString().trim().length() > 0);
    			 } 
    		 });
    		 
    		// Focus, not typing, sets the direction, and temp keeps its last value until the other
    		// field gains focus. Because it is an activity field, a later dialog starts with
    		// whatever value the previous one left. Before any focus change it is false.
    		horseP.setOnFocusChangeListener(new View.OnFocusChangeListener()   
    		   {
    		       @Override
    		       public void onFocusChange(View v, boolean hasFocus)
    		       {
    		           if (hasFocus) // if second param is true.. it means you have focus and can perform your action
    		           {
    		        	   temp = true;
    		           }
    		       }
    		   });
    		
    		// Focus on the second field makes it the source, so its watcher divides and the
    		// horsepower watcher stays passive.
    		Kwattas.setOnFocusChangeListener(new View.OnFocusChangeListener()   
     		    {
     		       @Override
     		       public void onFocusChange(View v, boolean hasFocus)
     		       {
     		           if (hasFocus) // if second param is true.. it means you have focus and can perform your action
     		           {
     		        	 temp = false;
     		           }
     		       }
     		   });
    		
    		 dialog.show();    	 
      }
	
    
    /**
     * Selects set 0. It animates the tapped view, loads formula pictures 1 to 3, colours the
     * section, clears every row and then scrolls.
     */
    public void OnClickPie1(View view){
 	   
       // load the animation
       Animation animFadein = AnimationUtils.loadAnimation(this,
            R.anim.grow_shrink_image);
       // start the animation
       view.startAnimation(animFadein);
       // A new bitmap is decoded on every tap and simply replaces the one shown before.
       Bitmap bitmapformula1 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_1);
       formula1.setImageBitmap(bitmapformula1);
       Bitmap bitmapformula2 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_2);
       formula2.setImageBitmap(bitmapformula2);
       Bitmap bitmapformula3 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_3);
       formula3.setImageBitmap(bitmapformula3);
       // The colour string is parsed on every tap. Each set has its own fixed colour.
       seccionone.setBackgroundColor(Color.parseColor("#35c7fc"));
       seccionclick = 0;
       resetAll();
       // Posting defers the scroll to the view's message queue, so it runs after the current click
       // handling. The target vertical offset is 820 pixels.
       ScrollViewLoad.post(new Runnable() {
           public void run() {
        	   ScrollViewLoad.smoothScrollTo(0, 820);
           }
       });

    }
    
    /**
     * Selects set 1 with formula pictures 4 to 6, following the same steps as OnClickPie1:
     * animate, recolour, clear, scroll.
     */
    public void OnClickPie2(View view){
  	   
        // load the animation
        Animation animFadein = AnimationUtils.loadAnimation(this,
             R.anim.grow_shrink_image);
        // start the animation
        view.startAnimation(animFadein);
        Bitmap bitmapformula1 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_4);
        formula1.setImageBitmap(bitmapformula1);
        Bitmap bitmapformula2 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_5);
        formula2.setImageBitmap(bitmapformula2);
        Bitmap bitmapformula3 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_6);
        formula3.setImageBitmap(bitmapformula3);
        seccionone.setBackgroundColor(Color.parseColor("#ffffcc"));
        seccionclick = 1;
        resetAll();
      
        ScrollViewLoad.post(new Runnable() {
            public void run() {
         	   ScrollViewLoad.smoothScrollTo(0, 820);
            }
        });
     }
    
    /**
     * Selects set 3, not 2, with formula pictures 7 to 9. The watchers' case 3 branches therefore
     * belong to this third image.
     */
    public void OnClickPie3(View view){
    	   
        // load the animation
        Animation animFadein = AnimationUtils.loadAnimation(this,
             R.anim.grow_shrink_image);
        // start the animation
        view.startAnimation(animFadein);
        Bitmap bitmapformula1 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_7);
        formula1.setImageBitmap(bitmapformula1);
        Bitmap bitmapformula2 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_8);
        formula2.setImageBitmap(bitmapformula2);
        Bitmap bitmapformula3 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_9);
        formula3.setImageBitmap(bitmapformula3);
        seccionone.setBackgroundColor(Color.parseColor("#99ff99"));
        seccionclick = 3;
        resetAll();
     
        ScrollViewLoad.post(new Runnable() {
            public void run() {
         	   ScrollViewLoad.smoothScrollTo(0, 820);
            }
        });
     }
    
    /**
     * Selects set 2 with formula pictures 10 to 12. The watchers' case 2 branches therefore belong
     * to this fourth image.
     */
    public void OnClickPie4(View view){
 	   
        // load the animation
        Animation animFadein = AnimationUtils.loadAnimation(this,
             R.anim.grow_shrink_image);
        // start the animation
        view.startAnimation(animFadein);
        Bitmap bitmapformula1 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_10);
        formula1.setImageBitmap(bitmapformula1);
        Bitmap bitmapformula2 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_11);
        formula2.setImageBitmap(bitmapformula2);
        Bitmap bitmapformula3 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_12);
        formula3.setImageBitmap(bitmapformula3);
        seccionone.setBackgroundColor(Color.parseColor("#ffcc00"));
        seccionclick = 2;
        resetAll();
     
        ScrollViewLoad.post(new Runnable() {
            public void run() {
         	   ScrollViewLoad.smoothScrollTo(0, 820);
            }
        });
     }
    
    /**
     * Copies str one character at a time and stops at the first digit that would exceed
     * MAX_BEFORE_POINT before the dot or MAX_DECIMAL after it, returning the copy so far. With
     * limits 6 and 2, 1234567 gives 123456, 12.345 gives 12.34 and 12.3 comes back unchanged.
     * Every character other than a dot counts as a digit. An empty str throws on charAt, which is
     * why every caller checks for empty first.
     */
    public String PerfectDecimal(String str,int MAX_BEFORE_POINT,int MAX_DECIMAL)  {
		    // A leading dot gets a 0 in front, so .5 returns 0.5. The caller then sees a different
		    // string and writes it back into the field.
		    if(str.charAt(0) == '.') str = "0"+str;
		    int max = str.length();
		
		    String rFinal = "";
		    boolean after = false;
		    int i = 0, up = 0, decimal = 0; char t;
		    while(i < max)
		    {
		        t = str.charAt(i);
		        // A second dot only sets the flag again and is kept, so digits after it go on
		        // counting against MAX_DECIMAL.
		        if(t != '.' && after == false)
		        {
		            up++;
		            if(up > MAX_BEFORE_POINT) return rFinal;
		        }
		        else if(t == '.')
		        {
		            after = true;
		        }
		        else
		        {
		            decimal++;
		            if(decimal > MAX_DECIMAL)
		                return rFinal;
		        }
		        rFinal = rFinal + t;
		        i++;
		    }
		    return rFinal;
		}

    /**
     * Any exception raised while the view tree handles a key is printed, and the key is reported
     * as unhandled instead of the exception propagating.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        } catch ( Exception ex) {
        	ex.printStackTrace();
        	return false;
            }
         }
    
	/**
	 * Inflates the layout, hides the keyboard, animates the four images, wires the reset button,
	 * registers the result watchers and then the input watchers, and finally shows set 0. The
	 * watchers refer to fields that are assigned further down. That works because none of them
	 * fires until some text changes after this method.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulas);
		
	    // Locks portrait unless IsTabletDevice.isTabletDevice returns true, in which case the
	    // orientation is left to the system.
	    setRequestedOrientation(IsTabletDevice.isTabletDevice(this)? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    // Keeps the soft keyboard closed when the screen first appears, until the user taps a
	    // field.
	    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    
	    ScrollViewLoad = (ScrollView) findViewById(R.id.scrollViewformulas);
	    seccionone = (LinearLayout) findViewById(R.id.seccionone);
	    pie1 = (ImageView) findViewById(R.id.imageView1);
	    Animation animFadein = AnimationUtils.loadAnimation(this,R.anim.fadein);
		pie1.startAnimation(animFadein);
		pie2 = (ImageView) findViewById(R.id.ImageView2);
		Animation Scale = AnimationUtils.loadAnimation(this, R.anim.scale);
		pie2.startAnimation(Scale);
		pie3 = (ImageView) findViewById(R.id.ImageView3);
		Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in_left); 
		pie3.startAnimation(slide);
		pie4 = (ImageView) findViewById(R.id.ImageView4);
		Animation bottom_up = AnimationUtils.loadAnimation(this,R.anim.linear_interpolator);
		pie4.startAnimation(bottom_up);
		formula1 = (ImageView) findViewById(R.id.imageView5);
		formula2 = (ImageView) findViewById(R.id.imageView6);
		formula3 = (ImageView) findViewById(R.id.imageView7);
		// Clears values only. The selected set, its pictures and its colour stay as they are.
		resetall = (Button) findViewById(R.id.btOkNeutral);
		resetall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				resetAll();
			}
		});
		
		// Row-one result watcher. When editablein is 3, row one has just been computed from its
		// own inputs. Its result and some of its inputs are then copied into rows two and three
		// according to the set.
		textViewR1 = (TextView) findViewById(R.id.textViewR1);
		textViewR1.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only 3 acts here. Each copy below fires other watchers, but the result watchers
				// wait for their own value and the input watchers need 0, so nothing is recomputed
				// until the guard is cleared at the end.
				if ( editablein == 3 ){
					switch(seccionclick){
					case 0:
						// Set 0: both other results take row one's result, V2 takes V11 and V3
						// takes V1.
						textViewR2.setText(textViewR1.getText().toString());
						textViewR3.setText(textViewR1.getText().toString());
						editTextV2.setText(editTextV11.getText().toString());
						editTextV3.setText(editTextV1.getText().toString());
						break;
					// Set 1 fills the second fields instead: V22 takes V11 and V33 takes V1.
					case 1:
						textViewR2.setText(textViewR1.getText().toString());
						textViewR3.setText(textViewR1.getText().toString());
						editTextV22.setText(editTextV11.getText().toString());
						editTextV33.setText(editTextV1.getText().toString());
						break;
					// Sets 2 and 3 share one mapping: V2 takes V1 and V33 takes V11.
					case 2:
					case 3:
						textViewR2.setText(textViewR1.getText().toString());
						textViewR3.setText(textViewR1.getText().toString());
						editTextV2.setText(editTextV1.getText().toString());
						editTextV33.setText(editTextV11.getText().toString());
						break;
					default:
						return;
					}
					// Cleared only after every copy, so the copies just above never trigger an
					// input computation.
					editablein = 0;
				}
				
			}
		});
		
		// Row-two result watcher. It acts only when editablein is 2 and mirrors the row-one
		// watcher with its own copies for each set.
		textViewR2 = (TextView) findViewById(R.id.TextViewR2);
		textViewR2.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Matches the value that the V2 and V22 watchers set just before writing this
				// result.
				if ( editablein == 2 ){
					switch(seccionclick){
					// Set 0: V11 takes V2 and V33 takes V22.
					case 0:
						textViewR3.setText(textViewR2.getText().toString()); 
						textViewR1.setText(textViewR2.getText().toString());
						editTextV11.setText(editTextV2.getText().toString());
						editTextV33.setText(editTextV22.getText().toString());
						break;
					// Set 1: V11 takes V22 and V3 takes V2.
					case 1:
						textViewR3.setText(textViewR2.getText().toString());
						textViewR1.setText(textViewR2.getText().toString());
						editTextV11.setText(editTextV22.getText().toString());
						editTextV3.setText(editTextV2.getText().toString());
						break;
					// Sets 2 and 3: V1 takes V2 and V3 takes V22.
					case 2:
					case 3:
						textViewR3.setText(textViewR2.getText().toString());
						textViewR1.setText(textViewR2.getText().toString());
						editTextV1.setText(editTextV2.getText().toString());
						editTextV3.setText(editTextV22.getText().toString());
						break;
					default:
						return;
					}
					// Returns the watchers to computing only after every copy has landed.
					editablein = 0;
				}
				
			}
		});
		
		// Row-three result watcher, acting only when editablein is 1. Besides copying the result,
		// it derives one more number from the result into resistance. It writes that number,
		// rounded, into inputs of rows one and two, so all three rows hold values that agree.
		textViewR3 = (TextView) findViewById(R.id.TextViewR3);
		textViewR3.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Matches the value that the V3 and V33 watchers set just before writing this
				// result.
				if ( editablein == 1 ){
					switch(seccionclick){
					case 0:
						// Set 0: V1 takes V3, V22 takes V33, and V11 and V2 both take V3 squared
						// divided by the result.
						textViewR2.setText(textViewR3.getText().toString());
						textViewR1.setText(textViewR3.getText().toString());
						editTextV1.setText(editTextV3.getText().toString());
						if ( textViewR3.getText().toString().isEmpty() ) return;
						// For V3 10 and V33 2, the result is 20.0, so resistance is 100 / 20.0 =
						// 5.0. Row one then yields 100 / 5.0 = 20.0 and row two 5.0 * 2 squared =
						// 20.0.
						resistance = Math.pow(Double.parseDouble(editTextV3.getText().toString()), 2); // V^2
						resistance = ( resistance/Double.parseDouble(textViewR3.getText().toString())); // R = V^2/P
						editTextV11.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV2.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV22.setText(editTextV33.getText().toString());
						break;
					case 1:
						// Set 1: V1 takes V33, V2 takes V3, and V11 and V22 take the result
						// divided by V33.
						textViewR2.setText(textViewR3.getText().toString());
						textViewR1.setText(textViewR3.getText().toString());
						editTextV1.setText(editTextV33.getText().toString());
						if ( textViewR3.getText().toString().isEmpty() ) return;
						// For V3 8 and V33 2, the result is 4.0 and resistance is 2.0. Row one
						// gives 2 * 2 = 4.0 and row two 8 / 2 = 4.0.
						resistance = Double.parseDouble(textViewR3.getText().toString())/
								Double.parseDouble(editTextV33.getText().toString());
						editTextV11.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV22.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV2.setText(editTextV3.getText().toString());
						break;
					case 2:
						textViewR2.setText(textViewR3.getText().toString());
						textViewR1.setText(textViewR3.getText().toString());
						editTextV11.setText(editTextV33.getText().toString());
						if ( textViewR3.getText().toString().isEmpty() ) return;
						// Set 2: V11 takes V33, V22 takes V3, and V1 and V2 take the result times
						// V33. For V3 18 and V33 3, the result is 2.0 and resistance 6.0. Row one
						// gives 6 / 3 = 2.0 and row two 36 / 18 = 2.0.
						resistance = Double.parseDouble(textViewR3.getText().toString()) *
								Double.parseDouble(editTextV33.getText().toString());
						editTextV1.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV22.setText(editTextV3.getText().toString());
						editTextV2.setText(String.valueOf(roundTwoDecimals(resistance)));
						break;
					case 3:
						textViewR2.setText(textViewR3.getText().toString());
						textViewR1.setText(textViewR3.getText().toString());
						editTextV11.setText(editTextV33.getText().toString());
						if ( textViewR3.getText().toString().isEmpty() ) return;
						// Set 3 multiplies by V3 instead. For V3 6 and V33 3, the result is 2.0
						// and resistance 12.0. Row one gives the root of 12 / 3 = 2.0 and row two
						// 12 / 6 = 2.0.
						resistance = Double.parseDouble(textViewR3.getText().toString()) *
								Double.parseDouble(editTextV3.getText().toString());
						editTextV1.setText(String.valueOf(roundTwoDecimals(resistance)));
						editTextV22.setText(editTextV3.getText().toString());
						editTextV2.setText(String.valueOf(roundTwoDecimals(resistance)));
						break;
					default:
						return;
					}
					// Clearing the guard here lets typing compute again after the copies and
					// derived inputs are written.
					editablein = 0;
				}
				
			}
		});
		
		// Row-one input watcher. With the guard at 0, it parses this field. If V11 is filled, it
		// sets the guard to 3 and writes the row-one result for the current set. PerfectDecimal
		// then trims the text to six whole and two decimal digits, and a changed text is written
		// back with the cursor moved to the end.
		editTextV1 = (EditText) findViewById(R.id.editTextV1);
        editTextV1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Does nothing while a result watcher is copying values in.
                if ( editablein == 0 ){
                try{
                	 // An emptied field blanks the row-one result instead of computing.
                	 if (StringUtils.isNullOrEmpty(editTextV1.getText().toString())){
                     	textViewR1.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV1 = editTextV1.getText().toString();
                    	 if ( strV1.isEmpty() ) return;
                    	 String resultV1;
                    	    
                    	    int eMAX_BEFORE_POINT = 6;
                    	    int eMAX_DECIMAL = 2;
                    	    resultV1 = PerfectDecimal(strV1,eMAX_BEFORE_POINT,eMAX_DECIMAL);
                    	    
                    	 // The untrimmed text is parsed, so this pass uses the value before
                    	 // trimming. The write-back below fires this watcher again and recomputes
                    	 // with the trimmed value.
                    	 editTextV1D = Math.pow(Double.parseDouble(editable.toString()), 2); //V1D
                    	 if (StringUtils.isNullOrEmpty(editTextV11.getText().toString())){} else {
                    		 // Set before the result is written, so the row-one result watcher
                    		 // recognises this write and copies it to the other rows.
                    		 editablein = 3;
                    		 editTextV11D = Double.parseDouble(editTextV11.getText().toString()); // I1D
                    		 // Set 0: V1 squared divided by V11. For example, 10 and 4 give 100 /
                    		 // 4 = 25.0. A V11 of 0 makes the rounding throw after it sets
                    		 // editablein back to 0, and the catch below swallows it.
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D / editTextV11D)));
                    	 }
                    	 // Runs after the computation. By then the result watcher has reset the
                    	 // guard, so the write-back is processed again as fresh input.
                    	 if (!resultV1.equals(strV1)){
                         	editTextV1.setText(resultV1);
                             // setText leaves the cursor at the start, so it is moved to the end
                             // to let typing continue.
                             int pos = editTextV1.getText().length();
                             editTextV1.setSelection(pos);
                         }
                    	 break;
                     case 1:
                    	 String strV1AA = editTextV1.getText().toString();
                         	if ( strV1AA.isEmpty() ) return;
                         	String resultV1AA;
                         	    
                         	    int eMAX_BEFORE_POINTA = 6;
                         	    int eMAX_DECIMALA = 2;
                         	    resultV1AA = PerfectDecimal(strV1AA,eMAX_BEFORE_POINTA,eMAX_DECIMALA);
                        	 // Set 1 uses the plain value: the result is V1 times V11, so 3 and 4
                        	 // give 12.0.
                        	 editTextV1D = Double.parseDouble(editable.toString()); // V1D
                    	 if (StringUtils.isNullOrEmpty(editTextV11.getText().toString())){} else {
                    		 editablein = 3;
                    		 Log.v("editTextV1D", editTextV1.getText().toString());
                    		 Log.v("editTextV11D", editTextV11.getText().toString());
                    		 editTextV11D = Double.parseDouble(editTextV11.getText().toString()); // I1D
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D * editTextV11D)));
                    	 }
                    	 if (!resultV1AA.equals(strV1AA)){
                          	editTextV1.setText(resultV1AA);
                              int pos = editTextV1.getText().length();
                              editTextV1.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV1A = editTextV1.getText().toString();
                         	if ( strV1A.isEmpty() ) return;
                         	   	    
                         	    String resultV1AABB;
                         	    
                         	    int eMAX_BEFORE_POINTAA = 6;
                         	    int eMAX_DECIMALAA = 2;
                         	   
                         	    resultV1AABB = PerfectDecimal(strV1A,eMAX_BEFORE_POINTAA,eMAX_DECIMALAA);
                         	   
                    	 // Set 2: V1 divided by V11, so 10 and 4 give 2.5. A zero V11 makes
                    	 // rounding throw, and the catch below swallows it.
                    	 editTextV1D = Double.parseDouble(editable.toString()); //P1D
                    	 if (StringUtils.isNullOrEmpty(editTextV11.getText().toString())){} else {
                    		 editablein = 3;
                    		 editTextV11D = Double.parseDouble(editTextV11.getText().toString()); // V1D
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D / editTextV11D))); // I1D = P1D / V1D
                    	 }
                    	 if (!resultV1AABB.equals(strV1A)){
                         	editTextV1.setText(resultV1AABB);
                             int pos = editTextV1.getText().length();
                             editTextV1.setSelection(pos);
                         }
                    	 break;
                     case 3:
                    	 String strV1AAVVBB = editTextV1.getText().toString();
                     	 if ( strV1AAVVBB.isEmpty() ) return;
                     	   
                     	 String resultV1AAVVBB;
                     	    
                     	 int eMAX_BEFORE_POINTAAVV = 6;
                     	 int eMAX_DECIMALAAVV = 2;
                     	 resultV1AAVVBB = PerfectDecimal(strV1AAVVBB,eMAX_BEFORE_POINTAAVV,eMAX_DECIMALAAVV);
                     	    
                     	 editTextV1D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV11.getText().toString())){} else {
                    		 editablein = 3;
                    		 editTextV11D = Double.parseDouble(editTextV11.getText().toString()); // Ph
                    		 // Set 3: the square root of V1 / V11, with the quotient cast to float
                    		 // first, so 100 and 4 give 5.0. A negative quotient gives NaN, which
                    		 // rounding cannot parse back, so the result keeps its previous text.
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(Math.sqrt((float) (editTextV1D / editTextV11D))))); // I2
                    	 }
                    	 if (!resultV1AAVVBB.equals(strV1AAVVBB)){
                          	editTextV1.setText(resultV1AAVVBB);
                              int pos = editTextV1.getText().length();
                              editTextV1.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            }
        });
		
		// Row-one partner watcher. It mirrors editTextV1's watcher with the same guard, the same
		// formulas for each set with this field as the second operand, and the same trimming.
		editTextV11 = (EditText) findViewById(R.id.EditTextV11);
        editTextV11.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               
                if ( editablein == 0 ){
                try{
                	 if (StringUtils.isNullOrEmpty(editTextV11.getText().toString())){
                     	textViewR1.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV11 = editTextV11.getText().toString();
                    	 if ( strV11.isEmpty() ) return;
                    	 String resultV11;
                    	    
                    	    int eMAX_BEFORE_POINTV11 = 6;
                    	    int eMAX_DECIMALV11 = 2;
                    	    resultV11 = PerfectDecimal(strV11,eMAX_BEFORE_POINTV11,eMAX_DECIMALV11);
                    	 
                    	  editTextV11D = Double.parseDouble(editable.toString()); // I1D
                    	 if (StringUtils.isNullOrEmpty(editTextV1.getText().toString())){} else {
                    		 editablein = 3;
                    		 // Set 0 squares V1 here too, so editing either field gives V1 squared
                    		 // divided by V11. For example, 6 and 9 give 36 / 9 = 4.0.
                    		 editTextV1D = Math.pow(Double.parseDouble(editTextV1.getText().toString()), 2); // V1D
                    	 	 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D / editTextV11D))); // R = V1D^2/I11D
                    	 }
                    	 if (!resultV11.equals(strV11)){
                          	editTextV11.setText(resultV11);
                              int pos = editTextV11.getText().length();
                              editTextV11.setSelection(pos);
                          }
                    	 break;
                     case 1:
               	
                    	 String strV11VV = editTextV11.getText().toString();
                    	 if ( strV11VV.isEmpty() ) return;
                    	 String resultV11VV;
                    	    
                    	    int eMAX_BEFORE_POINTV11VV = 6;
                    	    int eMAX_DECIMALV11VV = 2;
                    	    resultV11VV = PerfectDecimal(strV11VV,eMAX_BEFORE_POINTV11VV,eMAX_DECIMALV11VV);
                    	 
                    	 editTextV11D = Double.parseDouble(editable.toString()); // V1D
                    	 if (StringUtils.isNullOrEmpty(editTextV1.getText().toString())){} else {
                    		 editablein = 3;
                    		 Log.v("editTextV1D", editTextV1.getText().toString());
                    		 Log.v("editTextV11D", editTextV11.getText().toString());
                    		 // Set 1 reads V1 unsquared and multiplies, the same product the V1
                    		 // watcher computes.
                    		 editTextV1D = Double.parseDouble(editTextV1.getText().toString()); // I1D
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D * editTextV11D)));
                    	 }
                    	 if (!resultV11VV.equals(strV11VV)){
                          	editTextV11.setText(resultV11VV);
                              int pos = editTextV11.getText().length();
                              editTextV11.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV11A = editTextV11.getText().toString();
                         	if ( strV11A.isEmpty() ) return;
                         	String resultV11A;
                         	    
                         	    int eMAX_BEFORE_POINTV11A = 6;
                         	    int eMAX_DECIMALV11A = 2;
                         	    resultV11A = PerfectDecimal(strV11A,eMAX_BEFORE_POINTV11A,eMAX_DECIMALV11A);
                        	 
                    	 editTextV11D = Double.parseDouble(editable.toString()); // P1D
                    	 if (StringUtils.isNullOrEmpty(editTextV1.getText().toString())){} else {
                    		 editablein = 3;
                    		 editTextV1D = Double.parseDouble(editTextV1.getText().toString()); // V1D
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(editTextV1D / editTextV11D))); // I1D = P1D / V1D
                    	 }
                    	 if (!resultV11A.equals(strV11A)){
                          	editTextV11.setText(resultV11A);
                              int pos = editTextV11.getText().length();
                              editTextV11.setSelection(pos);
                          }
                    	 break;
                     case 3:
                    	 String strV11AAA = editTextV11.getText().toString();
                    	 if ( strV11AAA.isEmpty() ) return;
                    	 String resultV11AAA;
                    	 
                    	 int eMAX_BEFORE_POINTV11AAA = 6;
                    	 int eMAX_DECIMALV11AAA = 2;
                    	 resultV11AAA = PerfectDecimal(strV11AAA,eMAX_BEFORE_POINTV11AAA,eMAX_DECIMALV11AAA);
                    	 
                    	 editTextV11D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV1.getText().toString())){} else {
                    		 editablein = 3;
                    		 editTextV1D = Double.parseDouble(editTextV1.getText().toString()); // Ph
                    		 textViewR1.setText(Double.toString(roundTwoDecimals(Math.sqrt((float) (editTextV1D / editTextV11D))))); // I2
                    	 }
                    	 if (!resultV11AAA.equals(strV11AAA)){
                          	editTextV11.setText(resultV11AAA);
                              int pos = editTextV11.getText().length();
                              editTextV11.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	// Both lines log the same value, since nothing runs between them.
            	Log.v("onTextChanged", "before editTextV11 = " + Integer.toString(editablein));
            	Log.v("onTextChanged", "aftter editTextV11 = " + Integer.toString(editablein));
            	
            }
        });
		
		// Row-two input watcher. It uses guard value 2 and the row-two formulas, and otherwise
		// follows the row-one pattern of guard, compute, then trim.
		editTextV2 = (EditText) findViewById(R.id.EditTextV2);
		editTextV2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               
                if ( editablein == 0 ){
                try{
                	 if (StringUtils.isNullOrEmpty(editTextV2.getText().toString())){
                     	textViewR2.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV2 = editTextV2.getText().toString();
                    	 if ( strV2.isEmpty() ) return;
                    	 String resultV2;
                    	    
                    	    int eMAX_BEFORE_POINTV2 = 6;
                    	    int eMAX_DECIMALV2 = 2;
                    	    resultV2 = PerfectDecimal(strV2,eMAX_BEFORE_POINTV2,eMAX_DECIMALV2);
                    	 
                    	 // Set 0 keeps V2 unsquared. The partner V22 is squared below.
                    	 editTextV2D = Double.parseDouble(editable.toString()); // V2AD
                    	 if (StringUtils.isNullOrEmpty(editTextV22.getText().toString())){} else {
                    		 editablein = 2;
                    		 Log.v("editTextV2D", editTextV2.getText().toString());
                    		 Log.v("editTextV22D", editTextV22.getText().toString());
                    		 editTextV22D = Math.pow(Double.parseDouble(editTextV22.getText().toString()), 2); // I2D^2
                    		 // Set 0: V2 times V22 squared, so 5 and 2 give 5 * 4 = 20.0.
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D * editTextV22D))); // P2B = V2AD*I2BD^2
                    	 }
                    	 if (!resultV2.equals(strV2)){
                          	editTextV2.setText(resultV2);
                              int pos = editTextV2.getText().length();
                              editTextV2.setSelection(pos);
                          }
                    	 break;
                     case 1:
                    	 String strV2AA = editTextV2.getText().toString();
                      	 if ( strV2AA.isEmpty() ) return;
                      	 String resultV2AA;
                      	    
                      	 int eMAX_BEFORE_POINTV2AA = 6;
                      	 int eMAX_DECIMALV2AA = 2;
                      	 resultV2AA = PerfectDecimal(strV2AA,eMAX_BEFORE_POINTV2AA,eMAX_DECIMALV2AA);
                    	 
                    	 editTextV2D = Double.parseDouble(editable.toString()); // V2AD
                    	 if (StringUtils.isNullOrEmpty(editTextV22.getText().toString())){} else {
                    		 editablein = 2;
                    		 editTextV22D = Double.parseDouble(editTextV22.getText().toString()); // I2BD
                    		 // Sets 1 and 3 compute R2 = V2 / V22 from this field, set 2 V2 squared / V22.
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // Z = V2AD/I2BD
                    	 }
                    	 if (!resultV2AA.equals(strV2AA)){
                          	editTextV2.setText(resultV2AA);
                              int pos = editTextV2.getText().length();
                              editTextV2.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV2A = editTextV2.getText().toString();
                      	 if ( strV2A.isEmpty() ) return;
                      	 String resultV2AABB;
                      	    
                      	 int eMAX_BEFORE_POINTV2AABB = 6;
                      	 int eMAX_DECIMALV2AABB = 2;
                      	 resultV2AABB = PerfectDecimal(strV2A,eMAX_BEFORE_POINTV2AABB,eMAX_DECIMALV2AABB);
                    	 
                    	 // For V2 6 and V22 18, this gives 36 / 18 = 2.0.
                    	 editTextV2D = Math.pow(Double.parseDouble(editable.toString()), 2); // V2D^2
                    	 if (StringUtils.isNullOrEmpty(editTextV22.getText().toString())){} else {
                    		 editablein = 2;
                    		 editTextV22D = Double.parseDouble(editTextV22.getText().toString()); // I2D 
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // P2D = V2D/I2D
                    	 }
                    	 if (!resultV2AABB.equals(strV2A)){
                          	editTextV2.setText(resultV2AABB);
                              int pos = editTextV2.getText().length();
                              editTextV2.setSelection(pos);
                          }
                    	 break;
                     case 3:
                    	 String strV2BB = editTextV2.getText().toString();
                      	 if ( strV2BB.isEmpty() ) return;
                      	 String resultV2BB;
                      	    
                      	 int eMAX_BEFORE_POINTV2BB = 6;
                      	 int eMAX_DECIMALV2BB = 2;
                      	 resultV2BB = PerfectDecimal(strV2BB,eMAX_BEFORE_POINTV2BB,eMAX_DECIMALV2BB);
                    	 
                    	 // Set 3 is the plain quotient, so 12 and 6 give 2.0.
                    	 editTextV2D = Double.parseDouble(editable.toString()); // V2D
                    	 if (StringUtils.isNullOrEmpty(editTextV22.getText().toString())){} else {
                    		 editablein = 2;
                    		 editTextV22D = Double.parseDouble(editTextV22.getText().toString()); // I2D 
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // P2D = V2D/I2D
                    	 }
                    	 if (!resultV2BB.equals(strV2BB)){
                          	editTextV2.setText(resultV2BB);
                              int pos = editTextV2.getText().length();
                              editTextV2.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            }
        });
		
		// Row-two partner watcher, pairing with editTextV2's watcher under guard value 2.
		editTextV22 = (EditText) findViewById(R.id.EditTextV22);
		editTextV22.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               
                if ( editablein == 0 ){
                try{
                	 if (StringUtils.isNullOrEmpty(editTextV22.getText().toString())){
                     	textViewR2.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV22 = editTextV22.getText().toString();
                    	 if ( strV22.isEmpty() ) return;
                    	 String resultV22;
                    	    
                    	    int eMAX_BEFORE_POINTV22 = 6;
                    	    int eMAX_DECIMALV22 = 2;
                    	    resultV22 = PerfectDecimal(strV22,eMAX_BEFORE_POINTV22,eMAX_DECIMALV22);
                    	 
                    	 // Set 0 squares this field, matching the V2 watcher, so both give V2
                    	 // times V22 squared.
                    	 editTextV22D = Math.pow(Double.parseDouble(editable.toString()), 2); // I2D^2
                    	 if (StringUtils.isNullOrEmpty(editTextV2.getText().toString())){} else {
                    		 Log.v("editTextV2D", editTextV2.getText().toString());
                    		 editablein = 2;
                    		 editTextV2D = Double.parseDouble(editTextV2.getText().toString()); // V2AD
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D * editTextV22D))); // P2B = V2AD*I2BD^2
                    	 }
                    	 if (!resultV22.equals(strV22)){
                          	editTextV22.setText(resultV22);
                              int pos = editTextV22.getText().length();
                              editTextV22.setSelection(pos);
                          }
                    	 break;
                     case 1:
                    	 String strV22BBA = editTextV22.getText().toString();
                      	 if ( strV22BBA.isEmpty() ) return;
                      	 String resultV22BBA;
                      	    
                      	 int eMAX_BEFORE_POINTV22BBA = 6;
                      	 int eMAX_DECIMALV22BBA = 2;
                      	 resultV22BBA = PerfectDecimal(strV22BBA,eMAX_BEFORE_POINTV22BBA,eMAX_DECIMALV22BBA);
                    	 
                    	 // Set 1: plain V2 divided by this value. A zero V22 makes rounding throw
                    	 // into the catch.
                    	 editTextV22D = Double.parseDouble(editable.toString()); // I2BD
                    	 if (StringUtils.isNullOrEmpty(editTextV2.getText().toString())){} else {
                    		 editablein = 2;
                    		 Log.v("editTextV2D", editTextV2.getText().toString());
                    		 Log.v("editTextV22D", editTextV22.getText().toString());
                    		 editTextV2D = Double.parseDouble(editTextV2.getText().toString()); // V2AD
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // Z = V2AD/I2BD
                    	 }
                    	 if (!resultV22BBA.equals(strV22BBA)){
                          	editTextV22.setText(resultV22BBA);
                              int pos = editTextV22.getText().length();
                              editTextV22.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV22AABBC = editTextV22.getText().toString();
                      	 if ( strV22AABBC.isEmpty() ) return;
                      	 String resultV22AABBC;
                      	    
                      	 int eMAX_BEFORE_POINTV22AABBC = 6;
                      	 int eMAX_DECIMALV22AABBC = 2;
                      	 resultV22AABBC = PerfectDecimal(strV22AABBC,eMAX_BEFORE_POINTV22AABBC,eMAX_DECIMALV22AABBC);
                      	    
                    	 // Set 2 keeps this field unsquared and squares V2 instead.
                    	 editTextV22D = Double.parseDouble(editable.toString()); // I2D
                    	 if (StringUtils.isNullOrEmpty(editTextV2.getText().toString())){} else {
                    		 editablein = 2;
                    		 // In set 2 both fields square V2, giving V2 squared / V22.
                    		 editTextV2D = Math.pow(Double.parseDouble(editTextV2.getText().toString()), 2); // V2D^2
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // P2D = V2D_2/I2D
                    	 }
                    	 if (!resultV22AABBC.equals(strV22AABBC)){
                          	editTextV22.setText(resultV22AABBC);
                              int pos = editTextV22.getText().length();
                              editTextV22.setSelection(pos);
                          }
                    	 break;
                     case 3:
                    	 String strV22CC = editTextV22.getText().toString();
                      	 if ( strV22CC.isEmpty() ) return;
                      	 String resultV22CC;
                      	    
                      	 int eMAX_BEFORE_POINTV22CC = 6;
                      	 int eMAX_DECIMALV22CC = 2;
                      	 resultV22CC = PerfectDecimal(strV22CC,eMAX_BEFORE_POINTV22CC,eMAX_DECIMALV22CC);
                    	 
                    	 // Set 3: plain V2 / V22, the same quotient as set 1.
                    	 editTextV22D = Double.parseDouble(editable.toString()); // I2D
                    	 if (StringUtils.isNullOrEmpty(editTextV2.getText().toString())){} else {
                    		 editablein = 2;
                    		 editTextV2D = Double.parseDouble(editTextV2.getText().toString()); // V2D
                    		 textViewR2.setText(Double.toString(roundTwoDecimals(editTextV2D / editTextV22D))); // P2D = V2D/I2D
                    	 }
                    	 if (!resultV22CC.equals(strV22CC)){
                          	editTextV22.setText(resultV22CC);
                              int pos = editTextV22.getText().length();
                              editTextV22.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            }
        });
		
		// Row-three input watcher, guarded by value 1. Its result write fires the row-three result
		// watcher, which also derives and fills inputs of rows one and two.
		editTextV3 = (EditText) findViewById(R.id.EditTextV3);
        editTextV3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               
                if ( editablein == 0 ){
                try{
                	// Logged on every pass that gets past the guard.
                	Log.v("Exception", "afterTextChanged");
                	 if (StringUtils.isNullOrEmpty(editTextV3.getText().toString())){
                     	textViewR3.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV3 = editTextV3.getText().toString();
                    	 if ( strV3.isEmpty() ) return;
                    	 String resultV3;
                    	    
                    	    int eMAX_BEFORE_POINTV3 = 6;
                    	    int eMAX_DECIMALV3 = 2;
                    	    resultV3 = PerfectDecimal(strV3,eMAX_BEFORE_POINTV3,eMAX_DECIMALV3);
                    	 
                    	 // Set 0: V3 times V33, so 10 and 2 give 20.0.
                    	 editTextV3D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV33.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV33D = Double.parseDouble(editTextV33.getText().toString());
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D * editTextV33D)));
                    	 }
                    	 if (!resultV3.equals(strV3)){
                          	editTextV3.setText(resultV3);
                              int pos = editTextV3.getText().length();
                              editTextV3.setSelection(pos);
                          }
                    	 break;
                     case 1:
                    	 String strV3AA = editTextV3.getText().toString();
                      	 if ( strV3AA.isEmpty() ) return;
                      	 String resultV3AA;
                      	    
                      	    int eMAX_BEFORE_POINTV3AA = 6;
                      	    int eMAX_DECIMALV3AA = 2;
                      	    resultV3AA = PerfectDecimal(strV3AA,eMAX_BEFORE_POINTV3AA,eMAX_DECIMALV3AA);
                    	 
                    	 // Set 1: the square root of V3 * V33, with the product cast to float
                    	 // first, so 8 and 2 give 4.0. A negative product gives NaN and the result
                    	 // is left unchanged.
                    	 editTextV3D = Double.parseDouble(editable.toString()); // P2B
                    	 if (StringUtils.isNullOrEmpty(editTextV33.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV33D = Double.parseDouble(editTextV33.getText().toString()); // I2BD
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(Math.sqrt((float) (editTextV3D * editTextV33D))))); // I2D_2
                    	 }
                    	 if (!resultV3AA.equals(strV3AA)){
                          	editTextV3.setText(resultV3AA);
                              int pos = editTextV3.getText().length();
                              editTextV3.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV3BB = editTextV3.getText().toString();
                      	 if ( strV3BB.isEmpty() ) return;
                      	 String resultV3BB;
                      	    
                      	    int eMAX_BEFORE_POINTV3BB = 6;
                      	    int eMAX_DECIMALV3BB = 2;
                      	    resultV3BB = PerfectDecimal(strV3BB,eMAX_BEFORE_POINTV3BB,eMAX_DECIMALV3BB);
                    	 
                    	 editTextV3D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV33.getText().toString())){} else {
                    		editablein = 1;
                    		// Set 2 squares the partner, so V3 / V33 squared turns 18 and 3 into
                    		// 2.0. A zero V33 divides by zero and rounding throws into the catch.
                    		editTextV33D = Math.pow(Double.parseDouble(editTextV33.getText().toString()), 2); // V2BD^2
                    		textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D / editTextV33D))); // I2D^2 = I2BD/V2BD^2
                    	 }
                    	 if (!resultV3BB.equals(strV3BB)){
                          	editTextV3.setText(resultV3BB);
                              int pos = editTextV3.getText().length();
                              editTextV3.setSelection(pos);
                          }
                    	 break;
                     case 3:
                    	 String strV3CC = editTextV3.getText().toString();
                      	 if ( strV3CC.isEmpty() ) return;
                      	 String resultV3CC;
                      	    
                      	    int eMAX_BEFORE_POINTV3CC = 6;
                      	    int eMAX_DECIMALV3CC = 2;
                      	    resultV3CC = PerfectDecimal(strV3CC,eMAX_BEFORE_POINTV3CC,eMAX_DECIMALV3CC);
                    	 
                    	 // Set 3: V3 divided by V33, so 6 and 3 give 2.0.
                    	 editTextV3D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV33.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV33D = Double.parseDouble(editTextV33.getText().toString()); // I2BD
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D / editTextV33D))); // P2C = P2B/I2BD
                    	 }
                    	 if (!resultV3CC.equals(strV3CC)){
                          	editTextV3.setText(resultV3CC);
                              int pos = editTextV3.getText().length();
                              editTextV3.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                		// Marks the failure in the log before printing the trace. The row-three
                		// result keeps its old text.
                		Log.v("Exception", "ExceptionExceptionException");
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            }
        });
		
		// Row-three partner watcher, mirroring editTextV3's watcher under guard value 1.
		editTextV33 = (EditText) findViewById(R.id.EditTextV33);
        editTextV33.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               
                if ( editablein == 0 ){
                try{
                	 if (StringUtils.isNullOrEmpty(editTextV33.getText().toString())){
                     	textViewR3.setText("");
                     }else{
                     switch(seccionclick){
                     case 0:
                    	 
                    	 String strV33 = editTextV33.getText().toString();
                    	 if ( strV33.isEmpty() ) return;
                    	 String resultV33;
                    	    
                    	    int eMAX_BEFORE_POINTV33 = 6;
                    	    int eMAX_DECIMALV33 = 2;
                    	    resultV33 = PerfectDecimal(strV33,eMAX_BEFORE_POINTV33,eMAX_DECIMALV33);
                    	 
                    	 // Set 0: the same product V3 * V33 as the V3 watcher.
                    	 editTextV33D = Double.parseDouble(editable.toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV3.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV3D = Double.parseDouble(editTextV3.getText().toString());
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D * editTextV33D)));
                    	 }
                    	 if (!resultV33.equals(strV33)){
                          	editTextV33.setText(resultV33);
                              int pos = editTextV33.getText().length();
                              editTextV33.setSelection(pos);
                          }
                    	 break;
                     case 1:
                    	 String strV33AAA = editTextV33.getText().toString();
                    	 if ( strV33AAA.isEmpty() ) return;
                    	 String resultV33AAA;
                    	    
                    	    int eMAX_BEFORE_POINTV33AAA = 6;
                    	    int eMAX_DECIMALV33AAA = 2;
                    	    resultV33AAA = PerfectDecimal(strV33AAA,eMAX_BEFORE_POINTV33AAA,eMAX_DECIMALV33AAA);
                    	 
                    	 // Set 1: the square root of V3 * V33, float-cast, matching the V3
                    	 // watcher.
                    	 editTextV33D = Double.parseDouble(editable.toString()); // I2BBD
                    	 if (StringUtils.isNullOrEmpty(editTextV3.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV3D = Double.parseDouble(editTextV3.getText().toString()); // P2B
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(Math.sqrt((float) (editTextV3D * editTextV33D))))); //I2D_2
                    	 }
                    	 if (!resultV33AAA.equals(strV33AAA)){
                          	editTextV33.setText(resultV33AAA);
                              int pos = editTextV33.getText().length();
                              editTextV33.setSelection(pos);
                          }
                    	 break;
                     case 2:
                    	 String strV33AA = editTextV33.getText().toString();
                      	 if ( strV33AA.isEmpty() ) return;
                      	 String resultV33AA;
                      	    
                      	    int eMAX_BEFORE_POINTV33AA = 6;
                      	    int eMAX_DECIMALV33AA = 2;
                      	    resultV33AA = PerfectDecimal(strV33AA,eMAX_BEFORE_POINTV33AA,eMAX_DECIMALV33AA);
                    	 
                    	 editTextV33D = Double.parseDouble(editable.toString()); // V2BD
                    	 if (StringUtils.isNullOrEmpty(editTextV3.getText().toString())){} else {
                    		editablein = 1;
                    		editTextV3D = Double.parseDouble(editTextV3.getText().toString());
                    		// Set 2 first stores the plain value and, once V3 is present,
                    		// overwrites it with its square, giving V3 / V33 squared.
                    		editTextV33D = Math.pow(Double.parseDouble(editable.toString()), 2); // V2BD^2
                    		textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D / editTextV33D))); // I2D^2 = P2C/V2BD^2
                    	 }
                    	 if (!resultV33AA.equals(strV33AA)){
                          	editTextV33.setText(resultV33AA);
                              int pos = editTextV33.getText().length();
                              editTextV33.setSelection(pos);
                          }
                    	 break;
                     case 3:
                    	 String strV33CC = editTextV33.getText().toString();
                      	 if ( strV33CC.isEmpty() ) return;
                      	 String resultV33CC;
                      	    
                      	    int eMAX_BEFORE_POINTV33CC = 6;
                      	    int eMAX_DECIMALV33CC = 2;
                      	    resultV33CC = PerfectDecimal(strV33CC,eMAX_BEFORE_POINTV33CC,eMAX_DECIMALV33CC);
                    	 
                    	 // Reads the field's text rather than the editable. Both hold the same
                    	 // characters here.
                    	 editTextV33D = Double.parseDouble(editTextV33.getText().toString());
                    	 if (StringUtils.isNullOrEmpty(editTextV3.getText().toString())){} else {
                    		 editablein = 1;
                    		 editTextV3D = Double.parseDouble(editTextV3.getText().toString()); // I2D
                    		 textViewR3.setText(Double.toString(roundTwoDecimals(editTextV3D / editTextV33D))); // P2C = P2B/I2D
                    	 }
                    	 if (!resultV33CC.equals(strV33CC)){
                          	editTextV33.setText(resultV33CC);
                              int pos = editTextV33.getText().length();
                              editTextV33.setSelection(pos);
                          }
                    	 break;
                     }
                    
                     
                     }
                	
                	}catch(Exception e){
                	e.printStackTrace();
                	}}
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            }
        });
        
        // The first display shows set 0, since seccionclick starts at 0. It skips the reset and
        // scroll that OnClickPie1 performs.
        Bitmap bitmapformula1 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_1);
        formula1.setImageBitmap(bitmapformula1);
        Bitmap bitmapformula2 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_2);
        formula2.setImageBitmap(bitmapformula2);
        Bitmap bitmapformula3 = BitmapFactory.decodeResource(getResources(),R.drawable.formula_3);
        formula3.setImageBitmap(bitmapformula3);
        seccionone.setBackgroundColor(Color.parseColor("#35c7fc"));
        
        
	}
	
	/**
	 * Handling the back key here, without calling super, keeps Activity's own back handling on
	 * key-up from running. Finishing therefore goes through goBack and its slide transition. All
	 * other keys pass to super.
	 */
	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
		goBack();
		return true;
		}
		// Keys other than back keep the default handling.
		return super.onKeyUp(keyCode, event);
		}
	
	/*****save-objects-by activity*********/
	 @Override
	 public void onSaveInstanceState(Bundle outState) {
	        // Stores a fixed key and value before super, so the saved bundle always holds at least
	        // this one entry. Nothing in this class reads it back.
	        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	        super.onSaveInstanceState(outState);
	    }

	 /**
	  * Static helper used by every watcher to tell whether a field holds any text.
	  */
	 public static class StringUtils {

		 public static boolean isNullOrEmpty(String string) {
		     // Whitespace counts as content. A single space passes this test, then
		     // Double.parseDouble trims it to empty, throws, and the exception lands in a
		     // watcher's catch.
		     return string == null || "".equals(string);
		 }
		}
}
