/*
 * Shows a dialog that cannot be cancelled, whose title and message are rendered from HTML strings,
 * with one or two buttons chosen by the option passed to the constructor. onCreate picks the
 * layout and wires the buttons, then fills the text views, and either button only dismisses the
 * dialog.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evrirex.electriciantoolsNew.R;

public class CustomDialogClass extends Dialog implements
        android.view.View.OnClickListener {

    public Activity c;
    public Dialog d;

    public Button yes, no;
    public TextView tittle, message;
    private String titulo, mensage;
    private int numberOfButton;

    /**
     * option is unboxed into an int, so passing null throws a NullPointerException; onCreate
     * handles the values 1 and 2.
     */
    public CustomDialogClass(Activity a, String title, String msg , Integer option) {
        super(a);
        this.titulo = title;
        this.mensage = msg;
        this.numberOfButton = option;
        this.c = a;
    }


    // method to support older version( H<N)
    public static Spanned fromHtml(String html){
        Spanned result;
        // API 24 and later take a flags argument; legacy mode keeps the parsing behavior of the
        // single-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be removed before setContentView is called below, because
        // requesting a window feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The back key and outside touches do not close the dialog, so only its buttons dismiss
        // it.
        this.setCancelable(false);

// Option 1 loads the single-button layout; option 2 loads the two-button layout and relabels the
// buttons Ok and Cancel.
switch (this.numberOfButton){


    case 1:
        setContentView(R.layout.custom_dialog2);
        yes = (Button) findViewById(R.id.btn_yes);
        yes.setBackgroundResource(R.drawable.custom_button_red);
        yes.setOnClickListener(this);
        break;
    case 2:
        setContentView(R.layout.custom_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        yes.setBackgroundResource(R.drawable.custom_button_red);
        yes.setText("Ok");
        yes.setOnClickListener(this);
        no = (Button) findViewById(R.id.btn_no);
        no.setBackgroundResource(R.drawable.custom_button_green);
        no.setText("Cancel");
        no.setOnClickListener(this);
      break;
}
        tittle = (TextView) findViewById(R.id.textTitle);
        tittle.setText(fromHtml(titulo));

        message = (TextView) findViewById(R.id.textMessage);
        // Lets a long message scroll inside its text view.
        message.setMovementMethod(new ScrollingMovementMethod());
        message.setText(fromHtml(mensage));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // positive response just closes the dialog
                dismiss();
                break;
            case R.id.btn_no:
                // negative response just closes the dialog
               dismiss();
                break;
            default:
                break;
        }


    }
}
