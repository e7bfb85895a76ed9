/*
 * Shows bundled HTML help pages from the app's assets in a WebView, with a progress bar that is
 * hidden once a page finishes loading. onCreate sets the layout, calls callWebView to load the
 * first page, then attaches a radio listener that sets fileToOpen and reloads the chosen page. The
 * Back key closes the screen with a slide animation.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.evrirex.electriciantoolsNew.R;

public class help1 extends Activity {  
	ProgressBar progressBar;
    private boolean RadioButton4 ;
    /**
     * callWebView loads 60.html first; this field only affects loading after the radio listener
     * has run.
     */
    private String  fileToOpen ="cooper75.html";
    private boolean RadioButton3  =true;    
    private boolean RadioButton1  =true;
    WebView webView;
    /**
     * Hides the progress bar when a page finishes. Every link is loaded inside this same WebView,
     * and returning true keeps it there.
     */
    public class myWebClient extends WebViewClient
    {

    	@Override
    	public void onPageFinished(WebView view, String url)
    	{
    		super.onPageFinished(view, url);
    		progressBar.setVisibility(View.GONE);
    	}

    	@Override
    	public void onPageStarted(WebView view, String url, Bitmap favicon)
    	{
    		super.onPageStarted(view, url, favicon);
    	}

    	@Override
    	public boolean shouldOverrideUrlLoading(WebView view, String url)
    	{
    		view.loadUrl(url);
    		return true;

    	}

    }
    /**
     * Must run after setContentView, because it looks up views in that layout.
     */
    private void callWebView()
    {
    	// work on webview
    	webView = (WebView) findViewById(R.id.webhelp);

    	
    	webView.setWebViewClient(new myWebClient());
    	webView.getSettings().setJavaScriptEnabled(true);
    	// Assigned before loadUrl so onPageFinished can hide it.
    	progressBar = (ProgressBar)findViewById(R.id.pB1);
   	 
    	 String load = "file:///android_asset/60.html"; 
    	 
    	 webView.loadUrl(load);
    }    
    private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help1);
		if(IsTabletDevice.isTabletDevice(this)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		callWebView();
		RadioGroup group2 = (RadioGroup) findViewById(R.id.radioGrouphelp2);
		group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{

				switch (checkedId)
				{

		                //THIS IS FOR RADIO-BUTTONS
		            case R.id.radioButton3: 
		            	RadioButton3 = true;
		            	RadioButton4 = false;
		            	fileToOpen ="60.html";
		            	break;

		            case R.id.radioButton4: 
		            	RadioButton4 = true;
		            	RadioButton3 = false;
		            	fileToOpen ="75.html";
		            	break;
		            	
		            case R.id.radioButton5: 
		            	RadioButton4 = false;
		            	RadioButton3 = false;
		            	fileToOpen ="90.html";
		            	break;
                }
				
				String load = "file:///android_asset/"+ fileToOpen; 
				webView.loadUrl(load);
			}
		});
	}
	/**
	 * Back is consumed and closes the screen; other keys go to the default handler.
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
		// Adds a constant entry before the default save, so the bundle is never empty.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}	
	
}
