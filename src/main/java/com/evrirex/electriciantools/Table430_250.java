/*
 * Shows one of two bundled HTML tables from the app's assets in a WebView, with a radio group
 * switching between the "a" and "b" pages. fileToOpen holds the current page name: onCreate loads
 * its initial value, and each radio change updates it and reloads. The web client hides the
 * progress bar once a page finishes loading and keeps link navigation inside the same WebView.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.evrirex.electriciantoolsNew.R;

public class Table430_250 extends AppCompatActivity{
    WebView webView;
    ProgressBar progressBar;
    /**
     * Starts on the "a" page; a radio id matching neither button keeps the current name, and that
     * page is reloaded.
     */
    private String fileToOpen = "Table430.250a.html";

    /**
     * If the superclass throws while routing a key event, the exception is printed and the event
     * is reported as not handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try{
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

        @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.table430_250);

        if (IsTabletDevice.isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        webView = (WebView)findViewById(R.id.webhelp);
        // Set before any load, so onPageFinished can hide the progress bar and clicked links stay
        // in this view.
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar)findViewById(R.id.pB1);
        try {



             webView.loadUrl("file:///android_asset/" + fileToOpen);

            RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGrouphelp);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup arg0, int arg1) {
                    // default is listed first but still catches only ids other than the two
                    // buttons. The loadUrl after the switch runs for every change, even when the
                    // page name is unchanged.
                    switch (arg1){
                        default:
                            break;


                        case R.id.radioButton1:

                            fileToOpen = "Table430.250a.html";
                            break;

                        case R.id.radioButton2:

                            fileToOpen = "Table430.250b.html";
                            break;


                    }
                    webView.loadUrl("file:///android_asset/" + fileToOpen);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            // The bar is hidden after the first load and not shown again here, so later page
            // switches load without it.
            progressBar.setVisibility(View.GONE);
            // Called when all page resources loaded
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads every clicked URL in this same view and returns true to tell the WebView the
            // load is handled here.
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed key/value string pair into the bundle before the superclass saves its
        // state; nothing in this class reads it back.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }


    /**
     * finish() runs first, so the slide transition that follows replaces the default exit
     * animation.
     */
    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Only the back key is handled, on release; returning true keeps the default back handling
     * from also running.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

}
