/*
 * Shows a help page from the app's bundled assets in a WebView, titled from two intent extras,
 * with a progress bar until the page finishes loading. The file name comes from the shared
 * application object Globals. Any exception during setup prints the error and closes the screen
 * again.
 */
package com.evrirex.electriciantools;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class LaunchHelp extends AppCompatActivity {

    private Toolbar toolbar;
    private WebView myBrowser;
    private ProgressBar progressBar;
    private TextView textViewtabletitle;

    /**
     * Keeps every link inside this WebView by loading it here and returning true. It hides the
     * progress bar once a page finishes.
     */
    private class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
        }

    }

    private void goBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // An exception thrown while dispatching a key is printed, and the event is reported as not
        // handled instead of crashing the activity.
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
        setContentView(R.layout.lauchhelp);
        if (IsTabletDevice.isTabletDevice(this) == true) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.pB1);
        textViewtabletitle = findViewById(R.id.textViewtabletitle);

        try {
            // A missing extras bundle or a missing "boxfilltabletitle" throws here and ends in
            // goBack below.
            Bundle extras = getIntent().getExtras();
            String boxfilltitle = extras.getString("boxfilltitle");
            String boxfilltabletitle = extras.getString("boxfilltabletitle");
            if (boxfilltabletitle.equals("AWG to Metric")) {
                textViewtabletitle.setVisibility(View.GONE);
            }
            textViewtabletitle.setText(boxfilltabletitle);
            toolbar.setTitle(boxfilltitle);
            myBrowser = findViewById(R.id.webView1);
            myBrowser.setWebViewClient(new myWebClient());
            myBrowser.getSettings().setJavaScriptEnabled(true);

            String myTableTitle = textViewtabletitle.getText().toString().trim();

            // The title's visibility is settled here from the text just set: it is shown only when
            // the trimmed title is non-empty.
            if ((myTableTitle != null) && (myTableTitle.length() > 0))
                textViewtabletitle.setVisibility(View.VISIBLE);
            else
                textViewtabletitle.setVisibility(View.GONE);

            // Requires the application class to be Globals; otherwise the cast throws and the
            // screen closes.
            final Globals globalVariables = (Globals) getApplicationContext();
            String filename = globalVariables.getFileToOpen();

            // Files are read from the app's assets folder; an empty name loads nothing and leaves
            // the WebView blank.
            if (!filename.isEmpty()) {
                myBrowser.loadUrl("file:///android_asset/" + filename);
            }

        } catch (Exception e) {
            e.printStackTrace();
            goBack();
        }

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
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
