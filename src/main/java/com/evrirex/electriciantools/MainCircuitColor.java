/*
 * Shows circuit color-code reference pages, which are bundled HTML assets, in a WebView chosen by
 * four radio buttons, and shows a dialog with high-leg marking text. onCreate inflates the layout,
 * holds phones in portrait, binds the buttons and loads the industrial power page first. The radio
 * click handler keeps the four buttons mutually exclusive by hand and loads the matching asset.
 * The nested web client keeps link navigation inside the WebView and hides the progress bar when a
 * page finishes. The back key finishes the screen with a slide-out animation.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evrirex.electriciantoolsNew.R;

public class MainCircuitColor extends AppCompatActivity{
		WebView webView;
		/**
		 * These four buttons act as one exclusive group only because onClickRadioBotton unchecks
		 * the other three whenever one becomes checked.
		 */
		private RadioButton resicelcial;  
		private RadioButton industrialpower;  
		private RadioButton industriallight;
		private RadioButton industriallight1; 
		ProgressBar progressBar;
		
		/**
		 * If normal dispatch throws, the event is reported as unhandled by returning false, so the
		 * activity keeps running instead of crashing on that key.
		 */
		public boolean dispatchKeyEvent(KeyEvent event) {
		    // Swallow exceptions thrown while dispatching key events
		    try {
		        return super.dispatchKeyEvent(event);
		    } catch (Exception e) {
		        e.printStackTrace();
		        return false;
		    }
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			
			
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.circuitcolorcode);
		    // Tablets get no orientation lock; every other device is held in portrait.
		    if (IsTabletDevice.isTabletDevice(this)) {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		    } else {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
			  resicelcial = (RadioButton)findViewById(R.id.radio1);
		       industrialpower = (RadioButton)findViewById(R.id.radio2);
		       industriallight = (RadioButton)findViewById(R.id.radio3);
		       industriallight1 = (RadioButton)findViewById(R.id.radio4);
		      
		        
		        webView = (WebView)findViewById(R.id.webView1);

		        //Force links and redirects to open in the WebView instead of in a browser
		        webView.setWebViewClient(new myWebClient());

		        // The bar is hidden only by myWebClient.onPageFinished, so it stays visible until
		        // the first asset page has loaded.
		        progressBar = (ProgressBar) findViewById(R.id.pB1);
		        
		        //Load a web page
		        webView.loadUrl("file:///android_asset/industrialpower.html");	
		}  
			
		/**
		 * Receives the clicked view, which must be a RadioButton for the cast to work, and acts
		 * only when that button is now checked. For example, tapping radio3 unchecks radio1,
		 * radio2 and radio4 and then loads industriallight.html. A click that leaves the button
		 * unchecked, or an id outside the four cases, changes nothing.
		 */
		public void onClickRadioBotton(View v)  
		{  
			boolean checked = ((RadioButton) v).isChecked();
		       
		       switch(v.getId()){  
		       case R.id.radio1:  
		    	   if (checked) {
		    	   industrialpower.setChecked(false);
		    	   industriallight.setChecked(false);
		    	   industriallight1.setChecked(false);
		      	webView.loadUrl("file:///android_asset/residencial.html");
		    	   }
		         break;  
		       case R.id.radio2:  
		    	   if (checked) {
		    	   resicelcial.setChecked(false); 
		    	   industriallight.setChecked(false);
		    	   industriallight1.setChecked(false);
		    	   webView.loadUrl("file:///android_asset/industrialpower.html");
		    	   }
		         break;  
		       case R.id.radio3:  
		    	   if (checked) {
		    	   resicelcial.setChecked(false); 
		    	   industrialpower.setChecked(false);
		    	   industriallight1.setChecked(false);
		    	   webView.loadUrl("file:///android_asset/industriallight.html"); 
		    	   }
		       break;  
		       
		       case R.id.radio4:  
		    	   if (checked) {
		    	   resicelcial.setChecked(false); 
		    	   industrialpower.setChecked(false);
		    	   industriallight.setChecked(false);
		    	   webView.loadUrl("file:///android_asset/industriallight1.html"); 
		    	   }
		       break;  
		       }	
		    
		}  
		/**
		 * Inner, not static, so it can reach the activity's progressBar field.
		 */
		public class myWebClient extends WebViewClient
		{
		    @Override
		    public void onPageStarted(WebView view, String url, Bitmap favicon) {
		        super.onPageStarted(view, url, favicon);
		    }

		    /**
		     * Every requested URL is loaded into this same view, and returning true stops the
		     * platform from also handling the link, so no browser is opened.
		     */
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {

		        view.loadUrl(url);
		        
		        return true;
		    }

		    /**
		     * Nothing in this class shows the bar again, so after the first finished load it stays
		     * gone for later pages.
		     */
		    @Override
		    public void onPageFinished(WebView view, String url) {
		        super.onPageFinished(view, url);

		        progressBar.setVisibility(View.GONE);
		    }
		}
			
		

		
		
		/**
		 * Shared by the back-key handler: closes this screen and plays the right-slide animations
		 * instead of the default transition.
		 */
		private void goBack() {
			finish();
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {

			// Back is handled on key release. Returning true keeps the default back handling from
			// also running after goBack.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				goBack();
				return true;
			} else {
				return super.onKeyUp(keyCode, event);
			}

		}

		@Override
		public void onSaveInstanceState(Bundle savedInstanceState) {
			// One fixed key/value string pair is put into the bundle before the superclass saves
			// its state, so the saved bundle always holds at least this entry.
			String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
			String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
			savedInstanceState.putString(WORKAROUND_FOR_BUG_19917_KEY,
					WORKAROUND_FOR_BUG_19917_VALUE);
			super.onSaveInstanceState(savedInstanceState);

		}
		   /**
		    * Builds and shows a dark-themed dialog with the code text on high-leg conductor
		    * marking. It has a centered red title and a single OK button. Nothing is stored, and
		    * the dialog closes itself when OK is tapped.
		    */
		   public void OnClick(View v) {
			   new MaterialDialog.Builder(this)
               .title("High-Leg Marking")
               .content("230.56 Service Conductor with the Higher Voltage to Ground. On a 4-wire, delta-connected service where the midpoint of one phase winding is grounded, the service conductor having the higher phase voltage to ground shall be durably and permanently marked by an outer finish that is orange in color, or by other effective means, at each termination or junction point.\n" +
				"110.15 High-Leg Marking. On a 4-wire, delta-connected system where the midpoint of one phase winding is grounded,only the conductor or bus bar having the higher phase voltage to ground shall be durably and permanently marked by an outer finish that is orange in color or by other effective means. Such identification shall be placed at each point on the system where a connection is made if the grounded conductor is also present.")				
               .positiveText(R.string.ok).positiveColorRes(R.color.material_red_400)
               .titleGravity(GravityEnum.CENTER).titleColorRes(R.color.material_red_400)
               .contentColorRes(android.R.color.white).backgroundColorRes(R.color.material_blue_grey_800)
               .dividerColorRes(R.color.white).positiveColor(Color.WHITE).theme(Theme.DARK).show();
		    }
}
