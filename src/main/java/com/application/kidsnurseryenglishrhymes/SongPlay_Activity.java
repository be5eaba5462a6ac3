/*
 * Plays one song on a screen without a title bar. onResume looks up, in SONGS, the raw resource at
 * the index given by the "position" extra (0 if the extra is absent) and starts a new MediaPlayer
 * for it. onPause stops and releases that player, so each resume builds a fresh player and the
 * song starts again from its beginning.
 */
package com.application.kidsnurseryenglishrhymes;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;

/**
 * Plays the song of the rhyme whose grid position comes in the "position" extra.
 */
public class SongPlay_Activity extends Activity {

	// Same order as gridArray in MainActivity, so a tile's position picks its song.
	static final int[] SONGS = { R.raw.one_two, R.raw.old_macdonald,
			R.raw.peret_pumkin, R.raw.pussey_cat, R.raw.rain_rain,
			R.raw.ringa_ringa, R.raw.rock_abay, R.raw.row_yourboat,
			R.raw.skidamarink, R.raw.teddy_bear, R.raw.the_farmer,
			R.raw.theants, R.raw.three_blind_mice, R.raw.twinkle,
			R.raw.wheels_of_the_bus, R.raw.wille_wille, R.raw.wise_old_owl,
			R.raw.yankee_doodle, R.raw.piggy_on_the_railway,
			R.raw.pop_gose_weasel, R.raw.oldkingcole, R.raw.my_bonnie,
			R.raw.rubadubdub, R.raw.the_old_women, R.raw.hereegoround,
			R.raw.one_two_three, R.raw.abcd, R.raw.baabaa, R.raw.bitsofpaper,
			R.raw.clap_your_hands };

	private MediaPlayer mPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView adds the window's content, which
		// is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPlayer = MediaPlayer.create(this,
				SONGS[getIntent().getIntExtra("position", 0)]);
		mPlayer.start();
	}

	// Leaving the screen stops the song and frees the player.
	@Override
	protected void onPause() {
		mPlayer.stop();
		mPlayer.release();
		super.onPause();
	}

}
