/*
 * Shows one of four bundled HTML tables in a WebView, chosen from a numbered dialog that a button
 * opens. onCreate loads the first page and makes the button build a MaterialDialog listing "1" to
 * "4". A pick calls showTableFor with its zero-based position, which loads that asset and writes
 * the one-based number on the button. Unlike the other table screens, this one extends plain
 * Activity. myWebClient hides the progress bar after a page finishes and keeps links inside the
 * WebView.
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
import android.widget.Button;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evrirex.electriciantoolsNew.R;

public class Table_312_6_B extends Activity {

    WebView webView;
    ProgressBar progressBar;
    /**
     * Used for the first load only; showTableFor builds its own URLs.
     */
    private String fileToOpen = "table_312_6_B.html";

    private Button buttonone;

    private void goBack() {

        finish();
        // overridePendingTransition only applies to the transition started just before it, so it
        // must follow finish directly.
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

    final void showTableFor(int index) {

        // 0 loads table_312_6_B.html, and n from 1 to 3 loads table_312_6_B_(n+1).html. Any other
        // index matches no case, so nothing loads.
        switch (index) {
            case 0:
                webView.loadUrl("file:///android_asset/table_312_6_B.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/table_312_6_B_2.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/table_312_6_B_3.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/table_312_6_B_4.html");
                break;
      }


        // Runs for every index, whether or not a case matched. Example: which = 3 loads
        // table_312_6_B_4.html and shows "4".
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
        setContentView(R.layout.activity_table_312_6__b);

        if (IsTabletDevice.isTabletDevice(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        webView = (WebView) findViewById(R.id.webhelp);

        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.pB1);
        // The button must be found before showTableFor can run, because that method writes its
        // text.
        buttonone = (Button) findViewById(R.id.button);

        // An exception while loading the first page or attaching the listener is printed, and the
        // activity stays open.
        try {

            webView.loadUrl("file:///android_asset/" + fileToOpen);

            buttonone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Four entries, matching the four cases in showTableFor.
                    final String[] String = new String[]{"1",
                            "2", "3", "4"};

                     new MaterialDialog.Builder(Table_312_6_B.this)
                            .title("Wires  Per  Terminal")
                            .items(String)
                            .itemsCallback(
                                    (dialog1, view, which, text) -> {

                                        // which is the zero-based position of the tapped entry,
                                        // from 0 to 3.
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

            // Nothing here shows the bar again, so it stays hidden for every page after the first.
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
