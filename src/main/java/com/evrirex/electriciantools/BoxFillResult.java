/*
 * Displays a box-fill result by reading arrays and a total from the Globals application object. It
 * fills three columns, quantity times volume, unit volume and per-row totals, with one line per
 * entry. It then shows the calculated total in cubic inches and the list of box trade sizes under
 * a Table 314.16(A) heading. It only reads this shared state, so the arrays must be filled before
 * this screen starts.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class BoxFillResult extends AppCompatActivity{

	
	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	goBack();
	        return true;
	    }
	    return super.onKeyUp(keyCode, event);
	}

	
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
	public void onSaveInstanceState(Bundle outState) {
		String FRAGTAG = "WORKAROUND_FOR_BUG_19917_KEY";
	    outState.putString(FRAGTAG, "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.boxfillresult);
        if (IsTabletDevice.isTabletDevice(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
        String boxfillresult = "From TABLE 314.16(A) <br />";
        StringBuilder result = new StringBuilder();
        StringBuilder result1 = new StringBuilder();
        StringBuilder result2 = new StringBuilder();
        StringBuilder result3 = new StringBuilder();
        // The cast holds only when the app's Application class is Globals.
        Globals globals = (Globals) getApplicationContext();
        try {
			for (int i = 0; i < globals.BoxTradeSize.length; i++) {
				// Each size is followed by a superscript 3 and an HTML line break, rendered by
				// Html.fromHtml below.
				result.append(globals.BoxTradeSize[i]);
				result.append(" In<sup>3</sup>");
				result.append("<br />");
			}
		} catch (Exception e) {
			// A failure leaves the text with whatever was appended before it, and the screen still
			// opens.
			e.printStackTrace();
		}
        
        
        TextView tvwhole = (TextView) findViewById(R.id.textViewcolum1);
        try {
			for (int i = 0; i < globals.VolumenArray.length; i++) {
				// The last entry gets no newline, so the column has no trailing blank line.
				// QuantityVolumenTotalArray is indexed up to VolumenArray's length, so it must be
				// at least as long.
				if (i==globals.VolumenArray.length-1) {
					result1.append(String.valueOf(globals.QuantityVolumenTotalArray[i])+" X "+String.valueOf(globals.VolumenArray[i]));
				}
				else {
					result1.append(String.valueOf(globals.QuantityVolumenTotalArray[i])+" X "+String.valueOf(globals.VolumenArray[i])+"\n");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        tvwhole.setText(result1.toString());
        
        TextView tvwhole1 = (TextView) findViewById(R.id.textViewcolum2);
        try {
			for (int i = 0; i < globals.UnitVolumenArray.length; i++) {
				
				if (i==globals.UnitVolumenArray.length-1) {
					result2.append(globals.UnitVolumenArray[i]);
				}
				else {
					result2.append(globals.UnitVolumenArray[i]+"\n");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        tvwhole1.setText(result2.toString());
        
        TextView tvwhole3 = (TextView) findViewById(R.id.textViewcolum3);
        
        // Column 3 and both summary views share one try, so an exception in this loop also leaves
        // the total and the size list unset.
        try {
			for (int i = 0; i < globals.UnitVolumenTotalArray.length; i++) {
				if (i==globals.UnitVolumenTotalArray.length-1) {
					result3.append(globals.UnitVolumenTotalArray[i]);
				}
				else {
					result3.append(globals.UnitVolumenTotalArray[i]+"\n");
				}
			}
			tvwhole3.setText(result3.toString());

			TextView tvintensity = (TextView) findViewById(R.id.textViewcalculated);
			TextView tvintensity1 = (TextView) findViewById(R.id.textViewboxfillresult);
			// fromHtml renders the sup tags as superscripts.
			tvintensity.setText(Html.fromHtml(globals.getBoxFillCalculated()+"In<sup>3</sup>"));
            tvintensity1.setText(Html.fromHtml(boxfillresult + result));
        } catch (Exception e) {
			e.printStackTrace();
		}
	}
}
