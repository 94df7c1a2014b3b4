/*
 * Singleton AdMob interstitial. init creates the interstitial for the activity with the config's
 * unit id, attaches AdMobAdListener and starts the first load. ready goes false on each load and
 * true once AdMob reports it loaded. show displays the ad only while ready is true and otherwise
 * just logs.
 */
package com.renbetix.facade.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.renbetix.facade.utils.PluginUtils;

import org.json.JSONObject;

/**
 * AdMob interstitial adapter, slot 0; its activity and config also serve the banner.
 */
public final class AdMobAdapter extends AbsAndroidAd {
	
	private static final AdMobAdapter instance = new AdMobAdapter();
	private com.google.android.gms.ads.InterstitialAd interstitial;
	
	private AdMobAdapter() {
	}
	
	public static AdMobAdapter getInstance() {
		return instance;
	}
	
	@Override
	public void init(Activity _activity, JSONObject _config, IAdListener listener) {
		super.init(_activity, _config, listener);
		interstitial = new com.google.android.gms.ads.InterstitialAd(_activity);
		// A missing key gives an empty unit id rather than an exception.
		interstitial.setAdUnitId(_config.optString("admob_interstitial", ""));
		interstitial.setAdListener(new AdMobAdListener(this));
		load();
	}
	
	/**
	 * Asks for the next interstitial; ready is set once it has loaded.
	 */
	void load() {
		// Cleared first, so show cannot display an ad that was already used.
		ready = false;
		interstitial.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void show(boolean force, IAdListener listener, Object ... params) {
		super.show(force, listener, params);
		if( ready ) {
			interstitial.show();
		}
		else {
			PluginUtils.println("AdMob is not ready to show!");
		}
	}
}
