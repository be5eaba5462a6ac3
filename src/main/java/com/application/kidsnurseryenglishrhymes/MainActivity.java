/*
 * Builds the launcher screen by decoding thirty rhyme pictures into a list of grid items and
 * handing that list to the grid adapter. The column count is set once the grid's width is known
 * from its first layout. Tapping a cell opens the player activity with that cell's index. The two
 * image buttons open the about screen or a share sheet, and Back is caught to show a quit dialog.
 * A banner ad loads at start, and an interstitial is preloaded so the quit path can show it before
 * finishing.
 */
package com.application.kidsnurseryenglishrhymes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

	ImageView imgabout, imgshare;

	/**
	 * Shared by onCreate and the layout listener, which writes the computed column count and cell
	 * height into it.
	 */
	GridAdapter_Activity adapter;
	GridView gridlsv;

	private AdView mAdView;
	/**
	 * Loaded in onCreate but only read in the quit dialog, where it is shown if loading has
	 * finished by then.
	 */
	private InterstitialAd mInterstitial;

	/**
	 * Cell size and gap in pixels, read from dimension resources; together they decide how many
	 * columns fit across the grid.
	 */
	private int mPhotoSize, mPhotoSpacing;

	/**
	 * Items stay in the order they are added below, so a cell's grid position is its index here,
	 * and that index is what the click handler passes on.
	 */
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android rejects window feature requests once content has been set, so this has to come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen_activity);

		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		mInterstitial.loadAd(new AdRequest.Builder().build());

		// Each picture is decoded in full before the grid is built, so all thirty bitmaps are held
		// by the list for the life of the activity.
		Bitmap Icon1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.one_two);
		Bitmap Icon2 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.old_macdonald);
		Bitmap Icon3 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.peret_pumkin);
		Bitmap Icon4 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.pussey_cat);
		Bitmap Icon5 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.rain_rain);
		Bitmap Icon6 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.ringa_ringa);
		Bitmap Icon7 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.rock_abay);
		Bitmap Icon8 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.row_yourboat);
		Bitmap Icon9 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.skidamarink);
		Bitmap Icon10 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.teddy_bear);
		Bitmap Icon11 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.the_farmer);
		Bitmap Icon12 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.theants);
		Bitmap Icon13 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.three_blind_mice);
		Bitmap Icon14 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.twinkle);
		Bitmap Icon15 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.wheels_of_the_bus);
		Bitmap Icon16 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.wille_wille);
		Bitmap Icon17 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.wise_old_owl);
		Bitmap Icon18 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.yankee_doodle);
		Bitmap Icon19 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.piggy_on_the_railway);
		Bitmap Icon20 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.pop_gose_weasel);
		Bitmap Icon21 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.oldkingcole);
		Bitmap Icon22 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.my_bonnie);
		Bitmap Icon23 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.rubadubdub);
		Bitmap Icon24 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.the_old_women);
		Bitmap Icon25 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.hereegoround);
		Bitmap Icon26 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.one_two_three);
		Bitmap Icon27 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.abcd);
		Bitmap Icon28 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.baabaa);
		Bitmap Icon29 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.bitsofpaper);
		Bitmap Icon30 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.clap_your_hands);

		// The order of these adds fixes the grid positions: position 0 is One Two Buckle and
		// position 29 is Clap Your Hands.
		gridArray.add(new GridItem_Activity(Icon1, "One Two Buckle"));
		gridArray.add(new GridItem_Activity(Icon2, "Old MacDonald"));
		gridArray.add(new GridItem_Activity(Icon3, "Peter Peter"));
		gridArray.add(new GridItem_Activity(Icon4, "Pussy Cat"));
		gridArray.add(new GridItem_Activity(Icon5, "Rain Rain"));
		gridArray.add(new GridItem_Activity(Icon6, "Ringa Ringa"));
		gridArray.add(new GridItem_Activity(Icon7, "Rock A Bye"));
		gridArray.add(new GridItem_Activity(Icon8, "Row Your Boat"));
		gridArray.add(new GridItem_Activity(Icon9, "kidamarink"));
		gridArray.add(new GridItem_Activity(Icon10, "Teddy Bear"));
		gridArray.add(new GridItem_Activity(Icon11, "The Farmer"));
		gridArray.add(new GridItem_Activity(Icon12, "The Ants"));
		gridArray.add(new GridItem_Activity(Icon13, "Three Blind Mice"));
		gridArray.add(new GridItem_Activity(Icon14, "Twinkle Twinkle"));
		gridArray.add(new GridItem_Activity(Icon15, "Wheels On The Bus"));
		gridArray.add(new GridItem_Activity(Icon16, "Willie Winkie"));
		gridArray.add(new GridItem_Activity(Icon17, "Wise Old Owl"));
		gridArray.add(new GridItem_Activity(Icon18, "Yankee Doodle"));
		gridArray.add(new GridItem_Activity(Icon19, "Piggy On The Railway"));
		gridArray.add(new GridItem_Activity(Icon20, "Pop Goes the Weasel"));
		gridArray.add(new GridItem_Activity(Icon21, "Old King Cole"));
		gridArray.add(new GridItem_Activity(Icon22, "My Bonnie"));
		gridArray.add(new GridItem_Activity(Icon23, "Rub A Dub Dub"));
		gridArray.add(new GridItem_Activity(Icon24, "The Old Woman"));
		gridArray.add(new GridItem_Activity(Icon25, "Here We Go Round"));
		gridArray.add(new GridItem_Activity(Icon26, "One Two Three"));
		gridArray.add(new GridItem_Activity(Icon27, "ABCD"));
		gridArray.add(new GridItem_Activity(Icon28, "Baa Baa"));
		gridArray.add(new GridItem_Activity(Icon29, "Bits Of Paper"));
		gridArray.add(new GridItem_Activity(Icon30, "Clap Your Hands"));

		gridlsv = findViewById(R.id.gridview);

		imgabout = findViewById(R.id.about_us);
		imgshare = findViewById(R.id.shareimg);

		adapter = new GridAdapter_Activity(this, R.layout.gridphoto_item,
				gridArray);
		gridlsv.setAdapter(adapter);

		mPhotoSize = getResources()
				.getDimensionPixelSize(R.dimen.photo_size);
		mPhotoSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_spacing);
		// The grid's width is zero until it has been laid out, so the column count is worked out
		// in a layout callback rather than directly in onCreate.
		gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Sizing runs only while the adapter reports zero columns, so later layout
						// passes do not redo it once a count has been set.
						if (adapter.getNumColumns() == 0) {
							// Integer division counts whole cells that fit; for example, width
							// 1080 with size 300 and spacing 20 gives 1080 / 320 = 3 columns.
							final int numColumns = gridlsv.getWidth()
									/ (mPhotoSize + mPhotoSpacing);
							// A width of zero, or one narrower than a single cell, gives 0
							// columns, and the division below would then throw, so nothing is set
							// in that case.
							if (numColumns > 0) {
								// Each column's share of the width minus one gap becomes the item
								// height; with the numbers above, 1080 / 3 - 20 = 340 pixels.
								final int columnWidth = (gridlsv.getWidth() / numColumns)
										- mPhotoSpacing;
								adapter.setNumColumns(numColumns);
								adapter.setItemHeight(columnWidth);

							}
						}
					}
				});

		gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The receiving activity gets the tapped index under the key "position", and that
				// index matches the list order built above.
				Intent intentplay = new Intent(getApplicationContext(), SongPlay_Activity.class);
				intentplay.putExtra("position", position);
				Log.e("position", ""+position);
				startActivity(intentplay);
			}
		});

		imgabout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intentabout = new Intent(getApplicationContext(),
						About_Activity.class);
				startActivity(intentabout);

			}
		});

		imgshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);

				// The store link is built from getPackageName, so it follows whatever package id
				// the app is installed under.
				String text = "I Would Like to Share With You.You Can Download This Application from PlayStore \n ";

				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								text
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
	}

	

	/**
	 * Returning true for Back stops the default handling, so the activity closes only through the
	 * dialog's Yes button; other keys go on to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle(getString(R.string.app_name));

			alert.setIcon(R.drawable.app_icon);

			alert.setMessage("Are You Sure You Want To Quit?");

			alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {

					// If the interstitial has not finished loading yet, the activity simply
					// finishes without an ad.
					if (mInterstitial.isLoaded()) {
						mInterstitial.show();
					}
					finish();
					
				}
			});
			alert.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					final String packageName = getPackageName();

					// The market scheme needs an installed store app to handle it; when none is
					// present, startActivity throws ActivityNotFoundException and the web store
					// page opens instead.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + packageName)));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ packageName)));
					}					
					}
			});
			alert.show();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	
}
