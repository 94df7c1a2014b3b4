/*
 * Singleton interstitial dispatcher. init stores the same activity, config and listener in a fixed
 * table of four network adapters and starts them, and showInterstitial reads the configured mode
 * for the given position. Some modes show something directly (house ads, a web view, a dialog, a
 * front activity, a store redirect) and set selectedAd to -1. Others pick a table slot, and show
 * then forwards to that adapter wrapped in a SelectedAdListener. Lifecycle calls fan out to every
 * non-null slot.
 */
package com.renbetix.facade.ad;

import android.app.Activity;
import android.content.Intent;

import com.renbetix.facade.Facade;
import com.renbetix.facade.FrontAdActivity;
import com.renbetix.facade.df.PluginConfig;
import com.renbetix.facade.solo.SoloHelper;
import com.renbetix.facade.utils.PluginUtils;

import java.util.Random;

import org.json.JSONObject;

public class InterstitialAd extends AbsAndroidAd{
	
	/**
	 * Slots 2 and 3 both hold the AdColony singleton, so init, reset and the lifecycle calls reach
	 * it twice.
	 */
	static final AdAdapter[] adapters = new AdAdapter[4];
	private static final InterstitialAd instance = new InterstitialAd(); 
	/**
	 * Slot chosen by the last showInterstitial call, or -1 when the mode used nothing from the
	 * table; it is 0 before any call.
	 */
	int selectedAd;
	
	private InterstitialAd() {
	}
	
	public static InterstitialAd getInstance() {
		return instance;
	}
	
	@Override
	public void init(Activity _activity, JSONObject _config, IAdListener listener){
		super.init(_activity, _config, listener);
		// isReady only checks that the array exists, which always holds, so each init first resets
		// whatever adapters an earlier init stored. On the first call every slot is null and is
		// skipped.
		if(isReady( ))
			reset();
		
		adapters[0] = AdMobAdapter.getInstance();
	    adapters[1] = ChartboostAdapter.getInstance();

	    adapters[2] = AdColonyAdapter.getInstance();
	    adapters[3] = AdColonyAdapter.getInstance();
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.init(_activity, _config, listener);
			}
			else {
				PluginUtils.println("The type of 3 ad has now instantiation!");
			}
		}
		
		start();
	}
	
	public void showInterstitial(boolean show, IAdListener _listener, IAd.AD_POS pos) {
		PluginConfig.INTERSTITIAL_MODE mode;
		// Positions other than the five listed fall back to the start setting.
		switch(pos) {
		case GAME_START:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.START_AD));
			break;
		case GAME_PAUSE:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.PAUSE_AD));
			break;
		case GAME_PASSLEVEL:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.PASSLEVEL_AD));
			break;
		case GAME_CUSTOM:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.CUSTOM_AD));
			break;
		case GAME_EXIT:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.EXIT_AD));
			break;
		default:
			mode = PluginConfig.INTERSTITIAL_MODE.valueOf(PluginConfig.getSetting(PluginConfig.SETTING_IDX.START_AD));
			break;
		}
		
		switch( mode ) {
		case DISABLE:
			selectedAd = -1;
			break;
		case MY:
			MyAdAdapter.getInstance().showMyAd(true, _listener, pos);
			selectedAd = -1;
			break;
		case MYAD_FULL:
			MyAdAdapter.getInstance().showMyAdFull(true, _listener, pos);
			selectedAd = -1;
			break;
		case WEBVIEW:
			Facade.Instance().showInWebView(PluginConfig.HLAD_URL);
			Facade.Instance().trackEvent(pos.toString(), PluginConfig.HLAD_URL, 0L);
			selectedAd = -1;
			break;
		case MESSAGEBOX:
			if(activity != null)
				activity.runOnUiThread(new MoreAppsDialog(this, _listener));
			selectedAd = -1;
			break;
		case HL_FRONT:
			if(activity != null) {
				activity.startActivityForResult(
						new Intent(activity, FrontAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 1);
			}
			selectedAd = -1;
			break;
		case SOLO_AD:
			SoloHelper.gotoGooglePlay(new SoloAdListener(this));
			selectedAd = -1;
			break;
		case ADMOB:
			selectedAd = 0;
			break;
		case CHARTBOOST:
			selectedAd = 1;
			break;
		case ADCOLONY_VIDEO:
			selectedAd = 2;
			break;
		case CHARTBOOST_VIDEO:
			selectedAd = 3;
			break;
		default:
			// pick a random adapter, fall back to the first one if it is not ready
			selectedAd = new Random(System.currentTimeMillis()).nextInt(100000) % adapters.length;
			if(!adapters[selectedAd].isReady())
				selectedAd = 0;
			break;
		}
		
		// The table adapter gets a wrapper that tracks its events under this position and slot
		// number.
		if(selectedAd >= 0) {
			show(show, new SelectedAdListener(this,pos,selectedAd,_listener));
		}
		
		// On exit the house ad is shown in addition to whatever the mode chose.
		if(pos == IAd.AD_POS.GAME_EXIT) {
			MyAdAdapter.getInstance().showMyAd(true, _listener, pos);
		}
	}
	
	
	@Override
	public void show(boolean show, IAdListener _listener, Object ... params) {
		if(selectedAd >= 0) {
			super.show(show, _listener);
			// When called from showInterstitial, _listener is that tracking wrapper.
			adapters[selectedAd].show(show, _listener);
		}		
	}
	
	@Override
	public boolean isReady() {
		return adapters != null;
	}
	
	@Override
	public void reset() {
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.reset();
			}
		}
	}
	
	@Override
	public void destroy() {
		PluginUtils.println("Interstitial onDestroy");
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.destroy();
			}
		}
	}
	
	@Override
	public void pause() {
		PluginUtils.println("Interstitial onPause");
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.pause();
			}
		}
	}
	
	@Override
	public void resume() {
		PluginUtils.println("Interstitial onResume");
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.resume();
			}
		}
	}
	
	@Override
	public void start() {
		PluginUtils.println("Interstitial onStart");
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.start();
			}
		}
	}
	
	@Override
	public void stop() {
		PluginUtils.println("Interstitial onStop");
		for(AdAdapter adapter : adapters) {
			if(adapter != null) {
				adapter.stop();
			}
		}
	}	
	
}
