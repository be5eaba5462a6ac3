/*
 * Shows the about layout with no title bar; the window feature has to be requested before
 * setContentView is called.
 */
package com.application.kidsnurseryenglishrhymes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class About_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);

	}

}
