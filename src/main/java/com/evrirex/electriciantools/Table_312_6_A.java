/*
 * Shows one of five bundled HTML tables in a WebView, chosen from a numbered dialog that a button
 * opens. onCreate loads the first page and sets up the button. Clicking it builds a MaterialDialog
 * listing "1" to "5". A pick calls showTableFor with its zero-based position, which loads the
 * matching asset and writes the one-based number on the button. myWebClient hides the progress bar
 * when a page finishes and keeps link navigation inside the WebView.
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
import android.widget.Button;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

public class Table_312_6_A extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    /**
     * Only used for the first load; later choices go through showTableFor.
     */
    private String fileToOpen = "table_312_6_A.html";
    private Button buttonone;



    private void goBack() {

        finish();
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

    /**
     * Maps a position to an asset: 0 loads table_312_6_A.html, and n from 1 to 4 loads
     * table_312_6_A_(n+1).html. Any other index loads nothing, but the button text is still set to
     * index + 1.
     */
    final void showTableFor(int index) {
        if (index == 0) {
            webView.loadUrl("file:///android_asset/table_312_6_A.html");

        }
        else if (index == 1) {
            webView.loadUrl("file:///android_asset/table_312_6_A_2.html");

        }
        else if (index == 2) {
            webView.loadUrl("file:///android_asset/table_312_6_A_3.html");

        }
        else if (index == 3) {
            webView.loadUrl("file:///android_asset/table_312_6_A_4.html");
        }
        else if (index ==4) {
            webView.loadUrl("file:///android_asset/table_312_6_A_5.html");
        }

        // Example: which = 2 loads table_312_6_A_3.html and sets the button text to "3".
        buttonone.setText(String.valueOf(index + 1));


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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_312_6_a);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        webView = (WebView) findViewById(R.id.webhelp);

        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.pB1);
        // Must be found before any showTableFor call, which sets its text.
        buttonone = (Button) findViewById(R.id.button);

        // An exception while loading the first page or attaching the listener is printed, and the
        // activity stays open.
        try {

            webView.loadUrl("file:///android_asset/" + fileToOpen);

            buttonone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Five entries, one per case in showTableFor; adding one needs a new page there
                    // too.
                    final String[] String = new String[]{"1",
                            "2", "3", "4", "5"};


                    new MaterialDialog.Builder(Table_312_6_A.this)
                            .title("Wires  Per  Terminal")
                            .items(String)
                            .itemsCallback(
                                    (dialog1, view, which, text) -> {

                                        // which is zero-based, the same numbering that
                                        // showTableFor's branches use.
                                        showTableFor(which);
                                    })
                            .positiveText(android.R.string.cancel)
                            .show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled on key release, and returning true keeps the default back handling
            // from running as well.
            goBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Nothing here shows the bar again, so later pages picked from the dialog load with
            // the bar hidden.
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps tapped links inside this WebView.
            view.loadUrl(url);

            return true;
        }
    }
}
