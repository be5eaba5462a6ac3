/*
 * Follows the real launch path. The package's launch intent is resolved to Splash_Activity, and
 * the splash is built from that intent. The test thread then waits and checks that no activity has
 * started after 1 s, but that by 3 s MainActivity has started and the splash is finishing.
 * Finally, the main screen built from the started intent is checked to show 30 rhymes.
 */
package com.application.kidsnurseryenglishrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would: from its MAIN/LAUNCHER activity, through the splash, to
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {

	@Test
	public void launcherOpensSplashThenMainScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		assertEquals(Splash_Activity.class.getName(), launch.getComponent()
				.getClassName());

		Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch)
				.setup().get();
		// The two sleeps bracket the splash delay: it must be longer than 1 s and no more than 3
		// s.
		Thread.sleep(1000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		Thread.sleep(2000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent()
				.getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next)
				.setup().get();
		assertEquals(30, ((GridView) main.findViewById(R.id.gridview))
				.getAdapter().getCount());
	}

}
