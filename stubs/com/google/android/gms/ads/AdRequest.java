// Stand-in for the ad service's AdRequest (not rebuilt here): an empty request; no network.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			// Unlike the real Builder, this one has no request options to set.
			return new AdRequest();
		}
	}

}
