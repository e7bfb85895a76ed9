/*
 * Shows the static developedlength layout; the activity adds no views, input handling or state of
 * its own.
 */
package com.evrirex.electriciantools;

import android.app.Activity;
import android.os.Bundle;

import com.evrirex.electriciantoolsNew.R;

public class DevelopedLength extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.developedlength);
	}
}
