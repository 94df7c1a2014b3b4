/*
 * Singleton Chartboost interstitial. init starts the SDK with the config's app id and signature,
 * sets ChartboostAdListener as delegate and caches the first ad. show displays it only while ready
 * and otherwise logs.
 */
package com.renbetix.facade.ad;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.renbetix.facade.utils.PluginUtils;

import org.json.JSONObject;

/**
 * Chartboost interstitial adapter, slot 1.
 */
public final class ChartboostAdapter extends AbsAndroidAd {
	
	/**
	 * One location is used for both caching and showing, so the cached ad is the one shown.
	 */
	static final String LOCATION = "Default";
	private static final ChartboostAdapter instance = new ChartboostAdapter();
	
	private ChartboostAdapter() {
	}
	
	public static ChartboostAdapter getInstance() {
		return instance;
	}
	
	@Override
	public void init(Activity _activity, JSONObject _config, IAdListener listener) {
		super.init(_activity, _config, listener);
		// Missing keys give empty strings.
		Chartboost.startWithAppId(_activity, _config.optString("chartboost_appid", ""),
				_config.optString("chartboost_signature", ""));
		Chartboost.setDelegate(new ChartboostAdListener(this));
		load();
	}
	
	/**
	 * Asks for the next interstitial; ready is set once it is cached.
	 */
	void load() {
		ready = false;
		Chartboost.cacheInterstitial(LOCATION);
	}
	
	@Override
	public void show(boolean force, IAdListener listener, Object ... params) {
		super.show(force, listener, params);
		if( ready ) {
			Chartboost.showInterstitial(LOCATION);
		}
		else {
			PluginUtils.println("Chartboost is not ready to show!");
		}
	}
}
