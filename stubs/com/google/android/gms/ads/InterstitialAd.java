/*
 * Stand-in for the AdMob SDK's interstitial, which is not served: an ad loads at once and, when
 * shown, reports shown and then closed on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener = new AdListener() {};
	private boolean loaded;
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdUnitId(String adUnitId) {
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}
	
	public void show() {
		if(loaded) {
			loaded = false;
			final AdListener shown = listener;
			handler.post(new Runnable() {
				@Override
				public void run() {
					shown.onAdOpened();
					shown.onAdClosed();
				}
			});
		}
	}
}
