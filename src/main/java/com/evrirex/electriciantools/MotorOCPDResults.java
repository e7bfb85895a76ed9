/*
 * Displays the results of a motor circuit calculation, using a motor description, full-load
 * current, trip factor and short-circuit multiplier passed in as intent extras. onCreate reads
 * these values once and derives three results from them: an overload limit, a short-circuit
 * protection rating and a conductor size. The two static lookup methods round the rating and the
 * size up to the next step of a fixed ladder. The nameplate field stays editable, and its text
 * watcher recalculates only the overload limit, trimming the typed value with PerfectDecimal and
 * rounding with roundTwoDecimals.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MotorOCPDResults extends AppCompatActivity{
	
	/**
	 * Each view below is bound once in onCreate. Only namePlateInput takes user input, and its
	 * watcher rewrites only motorOverloadText. The other views keep the values set during
	 * onCreate.
	 */
	EditText namePlateInput;
	ImageView ocpdImage;
	TextView extraInfoText, ocpdResultsText, motorOverloadText, wireSizeText;
	ImageButton actionButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motorocpdresults);
		
        // Tablets may rotate freely, while phones are locked to portrait.
        setRequestedOrientation(IsTabletDevice.isTabletDevice(this)
				? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
						: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ocpdImage = (ImageView)findViewById(R.id.imageViewOCPD);
		namePlateInput = (EditText)findViewById(R.id.editTextNamePlate);		
		extraInfoText = (TextView)findViewById(R.id.textViewExtra);
		ocpdResultsText = (TextView)findViewById(R.id.textViewOCPDResults);
		motorOverloadText = (TextView)findViewById(R.id.textViewMotorOL);
		wireSizeText = (TextView)findViewById(R.id.textViewWire);
		
		actionButton = (ImageButton) findViewById(R.id.imageButton1);
		
		// Keeps the soft keyboard hidden when the screen opens, even though the layout contains an
		// editable field.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		Bundle extras = getIntent().getExtras();
		final String motorType = extras.getString("typeOfMotor");
		final String theMotor3phase = extras.getString("typeOfMotor3phase");
		final String theMotorVoltage = extras.getString("MotorVoltage");
		final String theHorsePower = extras.getString("MotorHorsePower");
		final String motorOCPDtype = extras.getString("MotorOCPDtype");		
        final double tripFactor = extras.getDouble("tripFactor");
        final double fullLoadCurrent = extras.getDouble("FLC");
        final String flcPercentage = extras.getString("flcporcentage");
        
        // This prefill happens before the watcher is attached below, so it does not trigger a
        // recalculation. Double.toString shows a whole value with a trailing ".0", for example
        // 28.0.
        namePlateInput.setText(Double.toString(fullLoadCurrent));

        // For example, a full-load current of 26 and a trip factor of 1.15 give 29.9.
        double theOverloadProtection = roundTwoDecimals(fullLoadCurrent * tripFactor);
        
        motorOverloadText.setText("Set Overload protection no more than: "+Double.toString(theOverloadProtection)+"A");
        
        // The multiplier arrives as a string and is parsed, multiplied by the full-load current,
        // then rounded to a whole number through float. For example, 26.3 × 2.5 = 65.75 rounds to
        // 66.0.
        Double theShortCircuitProtection = (double) Math.round(
        		Double.valueOf(Double.parseDouble(flcPercentage)*fullLoadCurrent).floatValue());
        
        // Double.toString of a whole number looks like "66.0", so splitting on the literal dot
        // keeps "66". FillMinimunServices needs this because it parses its argument with
        // Integer.parseInt.
        String[] lineas = Double.toString(theShortCircuitProtection).split("\\.");
        
        // Sets the conductor sizing current to 125% of the full-load current, rounded to a whole
        // number. For example, 28 × 1.25 gives 35.0, which FillNeutralConductorSize maps to "10
        // AWG".
        Double ampacity125 = (double) Math.round(Double.valueOf(1.25*fullLoadCurrent).floatValue());

        // The comparison is an exact, case-sensitive string match. Any other motor type takes the
        // else branch, which has no three-phase subtype line and uses the other image.
        if (motorType.equals("Three-Phase AC Motors")){
        	extraInfoText.setText(motorType+"\n"+theMotor3phase+"\n"+theMotorVoltage+"Volt "+theHorsePower+" HP FLC = "+fullLoadCurrent+"A");
        	ocpdImage.setImageResource(R.drawable.phasevertical);
        	
        }else{
        	extraInfoText.setText(motorType+"\n"+theMotorVoltage+"Volt "+theHorsePower+" HP FLC = "+fullLoadCurrent+"A");
        	ocpdImage.setImageResource(R.drawable.twophase);
        }

        namePlateInput.addTextChangedListener(new TextWatcher() {

		    @Override
		    public void afterTextChanged(Editable s) {
		    	try{
		    		// Both checks matter because PerfectDecimal reads charAt(0) and would throw on
		    		// an empty string. Any parse failure, for example on a lone ".", is caught
		    		// below and leaves the display unchanged.
		    		if (!s.toString().isEmpty()){
			    		String currentAmount = namePlateInput.getText().toString();
			    		if (!currentAmount.isEmpty()){		    			
				    		String theInput = PerfectDecimal(currentAmount, 4, 2);
				    		
				    		// The overload limit uses the untrimmed text, so it is computed before
				    		// the field is rewritten.
				    		double theCurrentAmount = Double.parseDouble(s.toString());
				    		double theNewAmount = roundTwoDecimals(theCurrentAmount*tripFactor);
				    		motorOverloadText.setText("Set Overload protection no more than: "+Double.toString(theNewAmount)+"A");
				    		
				    		// Calling setText here fires afterTextChanged again. On that second
				    		// pass the text is already trimmed, so this condition is false and the
				    		// recursion stops. The cursor is then moved to the end, because
				    		// setText would otherwise reset it.
				    		if (!theInput.equals(currentAmount)){
				    			namePlateInput.setText(theInput);
					    		int pos = namePlateInput.getText().length();
					    		namePlateInput.setSelection(pos);
				    		}
			    		}
		    		}		    		
		    	}catch (Exception ex){ex.printStackTrace();}		    	
		    }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		 

		});
        
		// The short-circuit rating and the conductor size are set only once, from the full-load
		// current in the extras. Editing the nameplate field does not change them.
		ocpdResultsText.setText(motorOCPDtype+"\nShort-Circuit GF Protection\n"+FillMinimunServices(lineas[0])+"A");
		wireSizeText.setText("Conductors Size\n"+FillNeutralConductorSize(ampacity125)+" at 75\u00b0C,\nTable 310.15(B)(16)");
		
	}
	
	// Swallows exceptions thrown while dispatching key events
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try{
			// Returning false tells the framework that the event was not handled.
			return super.dispatchKeyEvent(event);
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Shows a fixed worked example in a dialog. The text does not depend on the values computed on
	 * this screen.
	 */
	public void onClick(View v){
		new MaterialDialog.Builder(this)
				.title("430.52 Rating or Setting for Individual Motor Circuit.")
				.titleColor(Color.WHITE)
				.content("Example\n"+
					"5 HP 230Volt Single-Phase Alternating-Current Motor\n"+
					"Nameplate current rating 26A\n"+
					"-Conductor size [apply 430.22(a), 430.6(a)(1)]\n"+
					"28 x 1.25 = 35A\n"+
					"10 AWG @ 75˚C from table 310.16\n"+
					"-Overload protection [apply 430.22(a)(1)]\n"+
					"26A(nameplate) x 1.15 = 29.9A\n"+
					"-Short Circuit and Ground fault protection \n[apply 240.6(a), 430.52(c)(1), table 430.52]\n"+
					"Inverse time circuit breaker\n"+
					"28A x 2.5 = 70A circuit breaker\n"+
					"The 10 AWG and motor are protected against overcurrent by the 26A overload protection and against short circuit and ground fault by the 70A protection device. rule 240.4(D) does not apply to motors see 240.4(G)")
				.contentColor(Color.WHITE)
				.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
				.positiveText(R.string.ok)
				.titleColorRes(R.color.material_red_400)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(android.support.design.R.color.material_blue_grey_800)
				.show();
	}
	
	/**
	 * Rounds an ampere value up to the next step of a fixed ladder: each bracket runs from just
	 * above one step up to and including the next. For example, "66" falls in the 60–70 bracket
	 * and returns "70", while "15" returns "15". The argument must be an integer string, or
	 * Integer.parseInt throws. Negative values and values above 6000 match no branch and return an
	 * empty string.
	 */
	public static String FillMinimunServices(String All) 
	{
		int theAmountOfAmperes = Integer.parseInt(All);
		String Resultado = "";
		
		String theAmpacity = Integer.toString(theAmountOfAmperes);
    	
    	if ((theAmountOfAmperes<0)) {
    		}else if ((theAmountOfAmperes>=0) & (theAmountOfAmperes<=15)){Resultado = "15";}
    		else if ((theAmountOfAmperes>15) & (theAmountOfAmperes<=20)){Resultado = "20";}
    		else if ((theAmountOfAmperes>20) & (theAmountOfAmperes<=25)){Resultado = "25";}
    		else if ((theAmountOfAmperes>25) & (theAmountOfAmperes<=30)){Resultado = "30";}
    		else if ((theAmountOfAmperes>30) & (theAmountOfAmperes<=35)){Resultado = "35";}
    		else if ((theAmountOfAmperes>35) & (theAmountOfAmperes<=40)){Resultado = "40";}
    		else if ((theAmountOfAmperes>40) & (theAmountOfAmperes<=45)){Resultado = "45";}
    		else if ((theAmountOfAmperes>45) & (theAmountOfAmperes<=50)){Resultado = "50";}
    		else if ((theAmountOfAmperes>50) & (theAmountOfAmperes<=60)){Resultado = "60";}
    		else if ((theAmountOfAmperes>60) & (theAmountOfAmperes<=70)){Resultado = "70";}
    		else if ((theAmountOfAmperes>70) & (theAmountOfAmperes<=80)){Resultado = "80";}
    		else if ((theAmountOfAmperes>80) & (theAmountOfAmperes<=90)){Resultado = "90";}
    		else if ((theAmountOfAmperes>90) & (theAmountOfAmperes<=100)){Resultado = "100";}
    		else if ((theAmountOfAmperes>100) & (theAmountOfAmperes<=110)){Resultado = "110";}
    		else if ((theAmountOfAmperes>110) & (theAmountOfAmperes<=125)){Resultado = "125";}
    		else if ((theAmountOfAmperes>125) & (theAmountOfAmperes<=150)){Resultado = "150";}
    		else if ((theAmountOfAmperes>150) & (theAmountOfAmperes<=175)){Resultado = "175";}
    		else if ((theAmountOfAmperes>175) & (theAmountOfAmperes<=200)){Resultado = "200";}
    		else if ((theAmountOfAmperes>200) & (theAmountOfAmperes<=225)){Resultado = "225";}
    		else if ((theAmountOfAmperes>225) & (theAmountOfAmperes<=250)){Resultado = "250";}
    		else if ((theAmountOfAmperes>250) & (theAmountOfAmperes<=300)){Resultado = "300";}
    		else if ((theAmountOfAmperes>300) & (theAmountOfAmperes<=350)){Resultado = "350";}
    		else if ((theAmountOfAmperes>350) & (theAmountOfAmperes<=400)){Resultado = "400";}
    		else if ((theAmountOfAmperes>400) & (theAmountOfAmperes<=450)){Resultado = "450";}
    		else if ((theAmountOfAmperes>450) & (theAmountOfAmperes<=500)){Resultado = "500";}
    		else if ((theAmountOfAmperes>500) & (theAmountOfAmperes<=600)){Resultado = "600";}
    		else if ((theAmountOfAmperes>600) & (theAmountOfAmperes<=700)){Resultado = "700";}
    		else if ((theAmountOfAmperes>700) & (theAmountOfAmperes<=800)){Resultado = "800";}
    		else if ((theAmountOfAmperes>800) & (theAmountOfAmperes<=1000)){Resultado = "1000";}
    		else if ((theAmountOfAmperes>1000) & (theAmountOfAmperes<=1200)){Resultado = "1200";}
    		else if ((theAmountOfAmperes>1200) & (theAmountOfAmperes<=1600)){Resultado = "1600";}
    		else if ((theAmountOfAmperes>1600) & (theAmountOfAmperes<=2000)){Resultado = "2000";}
    		else if ((theAmountOfAmperes>2000) & (theAmountOfAmperes<=2500)){Resultado = "2500";}
    		else if ((theAmountOfAmperes>2500) & (theAmountOfAmperes<=3000)){Resultado = "3000";}
    		else if ((theAmountOfAmperes>3000) & (theAmountOfAmperes<=4000)){Resultado = "4000";}
    		else if ((theAmountOfAmperes>4000) & (theAmountOfAmperes<=5000)){Resultado = "5000";}
    		else if ((theAmountOfAmperes>5000) & (theAmountOfAmperes<=6000)){Resultado = "6000";}
    	
		return Resultado;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {		
	    // Adds a fixed entry, so the saved state always holds at least one key. Nothing in this
	    // class reads it back.
	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent event) 
    {	 
        // A back-key release closes the screen through goBack. Returning true stops the superclass
        // from also handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) 
        {      	 
        	goBack(); 
    		return true; 
        } 
        return super.onKeyUp(keyCode, event); 
    }
	
	private void goBack(){
		finish();
		// Called right after finish so the closing transition uses these slide animations instead
		// of the default.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	/**
	 * Formats with pattern "#.##" and US symbols, so the dot separator always parses with
	 * Double.valueOf whatever the device locale. DecimalFormat uses half-even rounding by default,
	 * and trailing zeros are dropped: 29.899999 becomes "29.9", which parses to 29.9. If
	 * formatting or parsing fails, the method returns 0.0.
	 */
	public double roundTwoDecimals(double d) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		
		try{
			return Double.valueOf(twoDForm.format(d));
		}catch (Exception ex){
			ex.printStackTrace();
		}
		
		return 0.0;
    }
	
	/**
	 * Copies characters one by one and stops at the first one that would break a limit, returning
	 * what it has built so far. With limits 4 and 2, "12345.6" gives "1234" and "12.345" gives
	 * "12.34". A leading dot is first turned into "0.", so ".5" becomes "0.5". The input must not
	 * be empty.
	 */
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){
		if(str.charAt(0) == '.') str = "0"+str;
	    int max = str.length();

	    String rFinal = "";
	    boolean after = false;
	    int i = 0, up = 0, decimal = 0; char t;
	    while(i < max){
	        t = str.charAt(i);
	        // Until a dot is seen, every character counts toward the integer-digit limit.
	        if(t != '.' && after == false){
	            up++;
	            if(up > MAX_BEFORE_POINT) return rFinal;
	        }else if(t == '.'){
	            // The dot itself is copied and does not count toward either limit.
	            after = true;
	        }else{
	            decimal++;
	            if(decimal > MAX_DECIMAL)
	                return rFinal;
	        }
	        rFinal = rFinal + t;
	        i++;
	    }return rFinal;
	}
	
	/**
	 * Maps a current to a conductor size label, taking the first bracket whose upper bound is not
	 * exceeded. For example, 35.0 gives "10 AWG" and 35.5 gives "8 AWG". Any value of 20 or less,
	 * including zero and negatives, gives "14 AWG", and values above 665 give an empty string.
	 * Unboxing a null argument would throw.
	 */
	public static String FillNeutralConductorSize(Double Amperiotas) 
	{
		String result = "";    	
    	if (Amperiotas<=20){result = "14 AWG";
    		}else if ((Amperiotas>20) & (Amperiotas<=25)){result = "12 AWG";
    		}else if ((Amperiotas>25) & (Amperiotas<=35)){result = "10 AWG";
    		}else if ((Amperiotas>35) & (Amperiotas<=50)){result = "8 AWG";
    		}else if ((Amperiotas>50) & (Amperiotas<=65)){result = "6 AWG";
    		}else if ((Amperiotas>65) & (Amperiotas<=85)){result = "4 AWG";
    		}else if ((Amperiotas>85) & (Amperiotas<=100)){result = "3 AWG";
    		}else if ((Amperiotas>100) & (Amperiotas<=115)){result = "2 AWG";
    		}else if ((Amperiotas>115) & (Amperiotas<=130)){result = "1 AWG";
    		}else if ((Amperiotas>130) & (Amperiotas<=150)){result = "1/0 AWG";
    		}else if ((Amperiotas>150) & (Amperiotas<=175)){result = "2/0 AWG";
    		}else if ((Amperiotas>175) & (Amperiotas<=200)){result = "3/0 AWG";
    		}else if ((Amperiotas>200) & (Amperiotas<=230)){result = "4/0 AWG";
    		}else if ((Amperiotas>230) & (Amperiotas<=255)){result = "250 Kcmil";
    		}else if ((Amperiotas>255) & (Amperiotas<=285)){result = "300 Kcmil";
    		}else if ((Amperiotas>285) & (Amperiotas<=310)){result = "350 Kcmil";
    		}else if ((Amperiotas>310) & (Amperiotas<=335)){result = "400 Kcmil";
    		}else if ((Amperiotas>335) & (Amperiotas<=380)){result = "500 Kcmil";
    		}else if ((Amperiotas>380) & (Amperiotas<=420)){result = "600 Kcmil";
    		}else if ((Amperiotas>420) & (Amperiotas<=460)){result = "700 Kcmil";
    		}else if ((Amperiotas>460) & (Amperiotas<=475)){result = "750 Kcmil";
    		}else if ((Amperiotas>475) & (Amperiotas<=490)){result = "800 Kcmil";
    		}else if ((Amperiotas>490) & (Amperiotas<=520)){result = "900 Kcmil";
    		}else if ((Amperiotas>520) & (Amperiotas<=545)){result = "1000 Kcmil";
    		}else if ((Amperiotas>545) & (Amperiotas<=590)){result = "1250 Kcmil";
    		}else if ((Amperiotas>590) & (Amperiotas<=625)){result = "1500 Kcmil";
    		}else if ((Amperiotas>625) & (Amperiotas<=650)){result = "1750 Kcmil";
    		}else if ((Amperiotas>650) & (Amperiotas<=665)){result = "2000 Kcmil";
    		}
		
		return result;
		
	}

}
