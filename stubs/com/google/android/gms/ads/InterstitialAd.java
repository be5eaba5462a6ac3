// Stand-in for the ad service's InterstitialAd (not rebuilt here): no network; loadAd records
// that an ad was asked for, isLoaded is true once it was, and show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The unit id is dropped here, while the real class keeps it and needs it set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
	}

}
