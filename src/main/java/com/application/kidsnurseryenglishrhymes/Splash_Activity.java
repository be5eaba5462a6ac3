/*
 * Shows the splash layout for about two seconds on a background thread, then opens the main screen
 * and finishes so that Back does not return here.
 */
package com.application.kidsnurseryenglishrhymes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Show the splash screen for 2 seconds
					while (waited < 2000) {
						// Twenty 100 ms sleeps make up the 2000 ms wait; an interrupt ends the
						// wait early and goes straight to the main screen.
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {

					Intent i = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(i);
					finish();
					return;
				} catch (Throwable e) {
					Intent i = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(i);
					finish();
					throw e;
				}
				Intent i = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(i);
				finish();
			}
		};
		splashThread.start();

	}

}
