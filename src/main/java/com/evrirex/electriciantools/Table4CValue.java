/*
 * Shows a bundled HTML table in a WebView and lets a radio group swap between its copper and
 * aluminum versions. onCreate connects the WebView to myWebClient, loads the copper page and
 * registers the radio listener. The listener rewrites fileToOpen and reloads that name from the
 * app's asset folder. myWebClient hides the progress bar when a page finishes and keeps followed
 * links in the same WebView. The back key closes the screen with a slide-out animation.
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

public class Table4CValue extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    /**
     * Holds the last chosen asset name, so an unmatched radio id reloads whatever page was chosen
     * before.
     */
    private String fileToOpen = "table4copper.html";

    private void goBack() {

        finish();
        // overridePendingTransition only applies to the transition started just before it, so it
        // must stay directly after finish.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_right);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed pair is written before calling super, so the saved bundle always holds at least
        // one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Any exception thrown while the key is dispatched is printed, and the event is reported
        // as not handled.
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
        setContentView(R.layout.table4cvalue);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.pB1);

        // The first page matches the starting value of fileToOpen, so the first reload from
        // radioButton1 shows the same table.
        webView.loadUrl("file:///android_asset/table4copper.html");

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGrouphelp);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.radioButton1:
                        fileToOpen = "table4copper.html";
                        break;
                    case R.id.radioButton2:
                        fileToOpen = "table4aluminum.html";
                        break;
                  // Leaves fileToOpen unchanged, so the reload below shows the current page again.
                  default: ;

                }
                webView.loadUrl("file:///android_asset/" + fileToOpen);
            }
        });

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release, and returning true keeps the default back handling from
        // running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }

    /**
     * Declared as an inner class, not a static one, so it can reach the activity's progressBar.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Nothing in this file makes the bar visible again, so it stays hidden after the first
            // page finishes.
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps tapped links inside this WebView
            // instead of passing them to another app.
            view.loadUrl(url);

            return true;
        }
    }
}
