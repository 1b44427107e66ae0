package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for AdMob's banner: a View that serves and draws no ad, keeps what it is given and logs its calls. */
public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Fetches nothing, unlike AdMob, which requests an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
		Log.v("AdView", "loadAd " + adUnitId + " gender " + request.gender);
	}

	public void resume() {
		Log.v("AdView", "resume");
	}

	public void pause() {
		Log.v("AdView", "pause");
	}

	public void destroy() {
		Log.v("AdView", "destroy");
	}
}
