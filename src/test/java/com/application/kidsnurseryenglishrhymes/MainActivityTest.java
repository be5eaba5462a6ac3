/*
 * Robolectric tests of the main screen, each starting from a MainActivity built through setup().
 * They check the 30-cell grid and how its columns fit the width. They check that a tapped tile
 * starts SongPlay_Activity with its position, and that this activity plays and then frees the
 * matching song. They also cover the about and share buttons and the back-key dialog, whose
 * positive button finishes the activity and whose negative button opens the store. Players,
 * started activities and dialogs are all read through Robolectric shadows.
 */
package com.application.kidsnurseryenglishrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity mActivity;
	private GridView mGrid;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
		mGrid = mActivity.findViewById(R.id.gridview);
	}

	@Test
	public void gridShowsThirtyRhymesInSquareCellsFittingItsWidth() {
		// Runs the main looper's pending work so the grid has laid out its children before they
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(30, mGrid.getCount());
		View first = mGrid.getChildAt(0);
		assertEquals("One Two Buckle", ((TextView) first.findViewById(R.id.item_text))
				.getText());
		assertNotNull(((ImageView) first.findViewById(R.id.item_image)).getDrawable());
		assertEquals("Clap Your Hands",
				((GridItem_Activity) mGrid.getItemAtPosition(29)).getTitle());

		// Robolectric's 320 px wide screen fits 320 / (100 + 4) = 3 columns of 320 / 3 - 4 px.
		assertEquals(3, mActivity.adapter.getNumColumns());
		// With integer division 320 / 3 is 106, and minus the 4 px spacing that gives 102: the
		// height the adapter forced on the cell, matching the column width.
		assertEquals(102, first.getHeight());
	}

	@Test
	public void gridTooNarrowForOnePhotoLeavesColumnsAtZeroAndRetries() {
		// Built with create() only, so no layout has run yet, and the test drives measure, layout
		// and the global-layout callback by hand.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class)
				.create().get();
		GridView grid = activity.findViewById(R.id.gridview);

		grid.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), 0);
		grid.layout(0, 0, 100, 500);
		grid.getViewTreeObserver().dispatchOnGlobalLayout();
		// 100 px is narrower than one 100 + 4 px column, so 100 / 104 gives 0 and the count stays
		// at 0.
		assertEquals(0, activity.adapter.getNumColumns());

		// A second layout pass at 720 px is still acted on, which shows the listener was kept
		// after the zero result; 720 / 104 gives 6 columns.
		grid.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), 0);
		grid.layout(0, 0, 720, 500);
		grid.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(6, activity.adapter.getNumColumns());
	}

	@Test
	public void tappingTilePlaysItsSongUntilScreenIsLeft() {
		// Every player gets a 1000 ms duration and no preparation delay, so MediaPlayer.create can
		// prepare it and start() is allowed.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Collects each created player so that the one SongPlay_Activity makes can be inspected
		// afterwards.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

		// No view is passed; position 4 and id 4 are what the click carries.
		mGrid.performItemClick(null, 4, 4);
		Intent play = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(SongPlay_Activity.class.getName(), play.getComponent()
				.getClassName());
		assertEquals(4, play.getIntExtra("position", -1));

		// setup() runs through onResume, which is where the player is created and started.
		ActivityController<SongPlay_Activity> song = Robolectric.buildActivity(
				SongPlay_Activity.class, play).setup();
		ShadowMediaPlayer shadow = shadowOf(players.get(0));
		// Tile 4 is "Rain Rain".
		assertEquals(DataSource.toDataSource("android.resource://"
				+ mActivity.getPackageName() + "/" + R.raw.rain_rain),
				shadow.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());

		// pause() triggers onPause, whose stop and release leave the shadow in END.
		song.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
	}

	@Test
	public void aboutOpensAboutScreen() {
		mActivity.findViewById(R.id.about_us).performClick();
		Intent about = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), about.getComponent()
				.getClassName());
		TextView text = (TextView) shadowOf(Robolectric.buildActivity(
				About_Activity.class, about).setup().get()).getContentView();
		assertTrue(text.getText().toString().contains("nursery rhymes"));
	}

	@Test
	public void shareSendsStoreLinkOfThisPackage() {
		mActivity.findViewById(R.id.shareimg).performClick();
		Intent share = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
				"https://play.google.com/store/apps/details?id="
						+ mActivity.getPackageName()));
	}

	@Test
	public void backAsksBeforeQuittingAndYesFinishes() {
		// A true result means the back press is consumed and the dialog is shown instead of the
		// activity finishing.
		assertTrue(mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(
				KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(mActivity.getString(R.string.app_name), shadowOf(dialog)
				.getTitle());
		assertFalse(mActivity.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button click's dialog handling is queued, so the looper is idled before isFinishing
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void rateOpensStoreAppOrElseStoreWebPage() {
		String id = mActivity.getPackageName();
		// A null KeyEvent is accepted, so the dialog depends only on the key code.
		mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(
				DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse("market://details?id=" + id), shadowOf(mActivity)
				.getNextStartedActivity().getData());

		// With no store app, market: resolves to nothing and the web page opens.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
		shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
		mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(
				DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web, shadowOf(mActivity).getNextStartedActivity().getData());
	}

}
