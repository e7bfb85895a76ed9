/*
 * Series inductance calculator screen: the user adds inductor values through a dialog, each shown
 * as a numbered row in a list, and the sum is shown in the total field. OnClickAdd builds the
 * dialog, whose text watcher trims the input with PerfectDecimal and writes a "number unit"
 * preview; OK calls addValue, which appends that preview text to the data list behind the adapter.
 * GetTotalInductance parses every row back by splitting on the space, converts H, MH and µH to
 * henries, and getDistance rescales small sums into MH or µH for display. A long press on a row
 * opens a context menu whose delete removes the row and renumbers the rest.
 */
package com.evrirex.electriciantools;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher.ViewFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class InductanceSeries extends AppCompatActivity implements  OnClickListener, ViewFactory {
	private View positiveAction;
	/**
	 * Last number parsed from the dialog input by the text watcher; addValue reads it to refuse a
	 * zero entry.
	 */
	private Double temp5;
    private TextSwitcher mSwitcher;
	/**
	 * This and the dialog views below are looked up again each time OnClickAdd builds a dialog, so
	 * they refer to the most recent dialog.
	 */
	private EditText imput;
	private RadioGroup radiogroup;
    private RadioButton radio0;
	private RadioButton radio1;
	private RadioButton radio2;

	private RadioButton radioButton;
	private TextView textViewrtotal;
	private TextView textViewformula;
	private TextView textViewrValue ;
	private ListView listview;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.inductanceseries);
		// Tablets may rotate freely, while other devices stay in portrait.
		if (IsTabletDevice.isTabletDevice(this))
		{

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

        textViewrtotal = findViewById(R.id.textViewrtotal);


		textViewformula= findViewById(R.id.textViewformula);
		String example = "L<sub><small><small>total</small></small></sub> = L<sub><small><small>1</small></small></sub> + L<sub><small><small>2</small></small></sub> + .... + L<sub><small><small>n</small></small></sub>";
		textViewformula.setText(Html.fromHtml(example));

        String[] from = { "rText", "rValue"};
		int[] to = {R.id.rText, R.id.rValue};
	  	// Each row map's "rText" label and "rValue" text are bound to the row's two views; the
	  	// adapter shares the data list, so changes to it show after notifyDataSetChanged.
	  	adapter = new SimpleAdapter(this, data,
	  			R.layout.list_view_item_sparallel, from, to);
	    
	    listview = (ListView) findViewById(R.id.listview);
		listview.setAdapter(adapter);


	    
		listview.setTextFilterEnabled(true);
       
		listview.setOnItemClickListener(new OnItemClickListener() {
              

			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
			}

        });
		

		
		// Registering the list makes a long press open the menu built in onCreateContextMenu.
		this.registerForContextMenu(listview);
        mSwitcher = findViewById(R.id.textSwitcher1);
        // setFactory calls makeView to create the text views the switcher alternates between.
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        mSwitcher.setText("To Delete an Item Tap and Hold");

	try {
		CountDown();
	} catch (Exception e) {
		e.printStackTrace();
	}


    }


    // Clears the hint text after three seconds
    private void CountDown(){
        // Fires once after 3000 ms and clears the hint; the 1000 ms tick interval does nothing.
        CountDownTimer ft = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                mSwitcher.setText(null);
                CountDownTimer st = new CountDownTimer(300, 1000) {

                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {}
                }.start();
            }
        }.start();
    }

	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	  AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	  switch (item.getItemId()) {
	  case R.id.delete:
          int i = 0;
		  int index = 0;

		  String s = "";
		  // Sized to the list before removal, so after copying the remaining rows its last slot
		  // stays null.
		  String[] values = new String[data.size()];

          for (HashMap<String, String> result : data) {
               if(index==info.position){  
	  				s = result.get("rValue");
               }
	  		   index++;              
		  }
        
		  s.substring(0, s.length()-2);

		  data.remove(info.position);

		  for (HashMap<String, String> result : data) {
              values[i] =result.get("rValue");	
			  i++;
		  }	

		  // Rows are rebuilt from the copied values so labels run from L1 again; with L1, L2 and
		  // L3 and L2 deleted, the L3 value becomes the new L2.
		  data.clear();

		  // Renumber the remaining items
		  for (int x = 0; x < values.length-1;x++){
              HashMap<String, String> map = new HashMap<String, String>();
              map.put("rText", "L"+(x+1));
              map.put("rValue", values[x]);
			  data.add(map);
		  }	

		adapter.notifyDataSetChanged(); 
		// Scrolls to the last row after the list changes.
		listview.setSelection((adapter.getCount()) - 1);
		
		// Recomputes from the rebuilt rows; an empty list gives a total of 0, shown as "0 µH".
		textViewrtotal.setText (GetTotalInductance());


	    
	    return true;
	  default:
	    return super.onContextItemSelected(item);
	  }
	}
	
	/**
	 * Holds the row maps; each one has "rText" (label such as L3) and "rValue" (text such as "12.5
	 * MH").
	 */
	private SimpleAdapter adapter;
	private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Each value is split into number and unit, so a row without a space would throw; for "2 H"
	 * and "500 MH" the sum is 2 + 0.5 = 2.5 henries.
	 */
	private String GetTotalInductance() {
    	Double Total = 0.0;    	
		for (HashMap<String, String> result : data) {
			String Str = result.get("rValue"); 
			String[] parts = Str.split(" ");
			if(parts[1].equals("H")){
				Total += Double.parseDouble(parts[0]);	
			}
			if(parts[1].equals("MH")){
				Total += Double.parseDouble(parts[0])*0.001;
			}
			if(parts[1].equals("µH"))
				Total+= Double.parseDouble(parts[0])*0.000001;

		}	
		

		return getDistance(Total);
	}
	
	/**
	 * Multiplies by 1000 while the value is below 1, at most twice, moving from H to MH to µH;
	 * 0.0005 becomes 0.5 MH and then 500 µH. Formatting then drops trailing zeros and keeps up to
	 * ten fraction digits.
	 */
	private String getDistance(Double imput) {
	    String Imput = "";

	    String[] inputs = {" H"," MH"," µH"};
	    int index =0; 
	    
        while (imput <1 && index < inputs.length-1){
	    	imput = imput * 1000;
	    	index++;
	    }
	    
	    
	    // Going through the decimal string keeps the value as Double.toString prints it, so
	    // stripTrailingZeros turns 2.50 into 2.5.
	    BigDecimal bigValue = new BigDecimal(Double.toString(imput)); 
	    DecimalFormat decimalFormat = new DecimalFormat("###,##0.##########");
	    String formatted = decimalFormat.format(bigValue.stripTrailingZeros());
	    Imput =formatted+inputs[index];

	    return Imput;
	}
	

  private void addValue(String s) {
      try {
    	  
		if (!imput.getText().toString().isEmpty()){
	    	// temp5 is only set when the watcher parses non-empty text, so this check depends on
	    	// the watcher having run for the current input.
	    	if(temp5.doubleValue() == 0){
				Toast.makeText(this, "Value Can not be zero", Toast.LENGTH_SHORT).show();  
				
			}	else{

          HashMap<String, String> map = new HashMap<String, String>();
	    	// The label number is one more than the current row count, so labels stay consecutive
	    	// as rows are appended.
	    	map.put("rText", "L"+((data.size()) + 1));
            // The stored value is the preview text "number unit", which GetTotalInductance later
            // splits on the space.
            map.put("rValue", textViewrValue.getText().toString());

          data.add(map);
	    	

	    	adapter.notifyDataSetChanged(); 
	    	listview.setSelection((adapter.getCount()) - 1);
	    	
	    

	    	 // Any exception in adding or totalling is caught below and printed, leaving the list
	    	 // as far as it got.
	    	 textViewrtotal.setText (GetTotalInductance());
	  			}		
	    }
      }catch(Exception e){System.out.println (e);}

   }

	@SuppressLint("InflateParams")
	public void OnClickAdd(View view)
  	{

		// The custom layout holds the number field, the three unit options and the preview text
		// looked up below.
		MaterialDialog dialog = new MaterialDialog.Builder(InductanceSeries.this.getParent())
		.title("Imput Inductance Value")
		.customView(R.layout.resistorinput, true)
		.positiveText(R.string.ok).positiveColorRes(com.codemybrainsout.ratingdialog.R.color.white)
		.negativeText(R.string.cancel).negativeColor(-1).titleGravity(GravityEnum.START)
		.titleColorRes(com.codemybrainsout.ratingdialog.R.color.white).contentColorRes(android.R.color.white).backgroundColorRes(android.support.design.R.color.material_blue_grey_800).dividerColorRes(com.codemybrainsout.ratingdialog.R.color.white).positiveColor(-1)
		.theme(Theme.DARK)
		
		
		.onPositive(new MaterialDialog.SingleButtonCallback() {
		@Override
		public void onClick(MaterialDialog dialog, DialogAction which) {
		// The string argument is not used by addValue; it stores the preview text instead.
		addValue(imput.getText().toString());
		}  	
		}).build();
		
	// Kept so the text watcher can enable OK only while the field holds non-blank text.
	positiveAction = dialog.getActionButton(DialogAction.POSITIVE);

	textViewrValue= (TextView) dialog.getCustomView().findViewById(R.id.textViewrValue);
	radiogroup=(RadioGroup) dialog.getCustomView().findViewById(R.id.radiogroup);

	
	radio0=(RadioButton) dialog.getCustomView().findViewById(R.id.option1);
	radio0.setText("H (X1)");
	
	radio1=(RadioButton) dialog.getCustomView().findViewById(R.id.option2);
	radio1.setText("MH (X0.001)");
	
	radio2=(RadioButton) dialog.getCustomView().findViewById(R.id.option3);
	radio2.setText("µH (X0.000001)");

	imput= (EditText) dialog.getCustomView().findViewById(R.id.editTextrValue);
	imput.addTextChangedListener(new TextWatcher() {  
        @Override  
        public void afterTextChanged(Editable s) {  
 				 try{
					 String imputvalue = imput.getText().toString();
						    // PerfectDecimal reads the first character, so the empty case must
						    // return here.
						    if(imputvalue .isEmpty()) return;
							String perfectvalue =  PerfectDecimal(imputvalue, 6,2);
					
							// The parsed value is kept so addValue can reject a zero entry when
							// OK is pressed.
							temp5= Double.parseDouble(perfectvalue);
							int radioButtonID = radiogroup.getCheckedRadioButtonId();
							radioButton = dialog.getCustomView().findViewById(radioButtonID);
													
							// The unit is the first word of the checked option's label, e.g. "MH"
							// from "MH (X0.001)". If no option is checked the id is -1, which
							// matches no view, so this line throws and the catch below leaves the
							// preview unchanged.
							String[] selectedtext=radioButton.getText().toString().split("\\s+");
							
							String mynewprefix = selectedtext[0]; 
	
							textViewrValue.setText(perfectvalue+ " " + mynewprefix );
							
							 // Trim the input to at most 6 integer and 2 decimal digits
							 if(!perfectvalue.equals(imputvalue)){
								 	// Setting the trimmed text runs this watcher again; the second
								 	// pass finds the text unchanged and stops, and the cursor is
								 	// moved back to the end.
								 	imput.setText(perfectvalue);
						            int pos = imput.getText().length();
						            imput.setSelection(pos);
						            return;
						      }	

				 } catch (Exception ex) {
						 ex.printStackTrace();
					 }
		  
        }  
      
        @Override  
        public void beforeTextChanged(CharSequence s, int start, int count,  
                int after) {  
        }  
  
        @Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			String str = s.toString();
			positiveAction.setEnabled(str.trim().length() > 0);
        }  
	});
	
	radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	    
	    @Override
	    public void onCheckedChanged(RadioGroup radioGroup, int i) {

			// Stores the chosen option's label in the application-wide Globals object through
			// setVoltage.
			Globals g = (Globals)getApplicationContext();
	        switch(i){
	            case R.id.option1:
	            	g.setVoltage(radio0.getText().toString());
	            	// The preview uses the field's current text with the new unit, so the stored
	            	// row value follows the last unit picked.
	            	textViewrValue.setText(imput.getText().toString()+ " H" );
	                break;
	            case R.id.option2:
	            	g.setVoltage(radio1.getText().toString());
	            	textViewrValue.setText(imput.getText().toString()+ " MH" );
	                break;
	            case R.id.option3:
	            	g.setVoltage(radio2.getText().toString());
	            	textViewrValue.setText(imput.getText().toString()+ " µH" );
	                break;
	      } 
	    }
	});    
	dialog.show();
	positiveAction.setEnabled(false); // disabled by default
  	}
	
	
 
	/**
	 * Copies characters until the integer part or the fraction would exceed its limit, then
	 * returns what was kept. With limits 6 and 2, "12.345" gives "12.34", "1234567" gives
	 * "123456", and ".5" becomes "0.5". Characters are not checked for being digits.
	 */
	public String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){ 
	    if(str.charAt(0) == '.') str = "0"+str;
	    int max = str.length();
	    String rFinal = "";
	    boolean after = false;
	    int i = 0, up = 0, decimal = 0;
	    char t;
	    while(i < max){
	        t = str.charAt(i);
	        if(t != '.' && after == false){
	            up++;
	            if(up > MAX_BEFORE_POINT) return rFinal;
	        }else if(t == '.'){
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
	
	@SuppressWarnings("unused")
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    // Puts a fixed entry in the saved state before the superclass writes its own.
	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}

	@Override 
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    // The inflated menu supplies the delete item handled in onContextItemSelected.
	    inflater.inflate(R.menu.rangersmenu, menu);
	  }

	@Override
    public View makeView()
    {
        // Black, centred 18 sp text for the hint shown in the switcher.
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(Color.BLACK);
        return t;
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
		// Any exception raised while dispatching a key event is printed, and the event is reported
		// as not handled.
		return super.dispatchKeyEvent(event);} catch (Exception ex) {
		ex.printStackTrace();
		return false;}

		}
	
	
 

	}
