/*
 * Singleton AdColony video adapter that configures the SDK once, shows a video when the SDK
 * reports one available, and pays rewards. prepareReward shows a video and sets rewardAmount from
 * the "fg" setting of this app's entry in the cached game list, plus a random bonusAmount.
 * AdColony reward callbacks add to rewardAmount, and claimReward later pays out the difference and
 * clears both fields. pause, resume and claimReward use the state field from AbsAndroidAd to skip
 * repeated SDK calls.
 */
package com.renbetix.facade.ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renbetix.facade.SOMaster;
import com.renbetix.facade.df.PluginConfig;
import com.renbetix.facade.free.FreeAdCallback;
import com.renbetix.facade.free.IFreeResultListener;
import com.renbetix.facade.utils.PluginUtils;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.Random;

import org.json.JSONObject;

/**
 * AdColony video adapter that also grants rewards for watched videos.
 */
public final class AdColonyAdapter extends AbsAndroidAd implements FreeAdCallback, AdColonyAdAvailabilityListener,AdColonyAdListener,AdColonyV4VCListener {
	
	private static final AdColonyAdapter instance = new AdColonyAdapter(); 

	/**
	 * Static, so the availability reported by AdColony callbacks holds for the whole process.
	 */
	private static boolean videoReady = false;
	private int rewardAmount = 0;
	private int bonusAmount = 0;
	private static String appId = null;
	private static String zoneId = null;
	
	/**
	 * Falls back to version 1.0 when the package lookup fails.
	 */
	private static String getAppVersion(Context context) {
		String version = "1.0";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return version;
	}
	
	private void configure(Activity activity){
		// appId stays non-null after the first pass, because optString returns the empty default
		// for a missing key. So the SDK is configured and the listeners are added only once per
		// process, and config must already be set.
		if(appId == null) {
			appId = config.optString("adcolony_appid","");
			zoneId = config.optString("adcolony_zone","");

			videoReady = false;
			bonusAmount = 0;
			rewardAmount = 0;
			AdColony.configure( activity, "version:" + getAppVersion(activity) + ",store:google", appId, zoneId );
			AdColony.addV4VCListener( this );
			AdColony.addAdAvailabilityListener( this );
			AdColony.forceMobileCache();
		}
	}
	
	private AdColonyAdapter() {
	}
	
	public static AdColonyAdapter getInstance() {
		return instance;
	}
  	
    @Override
	public void init(Activity _activity, JSONObject _config) {
		// Only the first call stores the activity and config; later calls keep the first pair but
		// still reach configure, which then does nothing.
		if(activity == null) {
			activity = _activity;
			config = _config;
		}
		configure(_activity);
	}
    
    @Override
	public void init(Activity _activity, JSONObject _config, IAdListener listener) {
    	super.init(_activity, _config, listener);
		configure(_activity);
	}
    
    @Override
	public void claimReward(IFreeResultListener listener) {
    	// Payout happens only when leaving a non-resumed state, so repeated calls while resumed
    	// pay nothing. Example: fg "7" with bonus 500 gives rewardAmount 507; a reward callback of
    	// 10 makes it 517, and this pays 517 - 500 = 17 and zeroes both fields.
    	if(state != 3) {
			super.resume();
	    	AdColony.resume( activity );
	   		if( listener != null && (rewardAmount - bonusAmount > 0)) {
				listener.onResult(rewardAmount - bonusAmount);
				bonusAmount = 0;
				rewardAmount = 0;
	   		}
	    }
	}
	
	@Override
	public void onEvent(String name) {
	}
	
	@Override
	public void show(boolean force, IAdListener listener, Object ... params) {
		super.show(force, listener, params);
		if( videoReady ) {
			new AdColonyVideoAd( zoneId ).withListener(this).show(); 
		}
		else {
			PluginUtils.println("AdColonyVideo is not ready to show!");
		}
	
	}
	
	@Override
	public void pause() {
		if( state != 5) {
			super.pause();
			AdColony.pause();
		}
	}
	
	@Override
	public void resume() {
		if(state != 3) {
			super.resume();
			AdColony.resume( activity );
		}
	}
	
	@Override
	public void prepareReward(){
		if( videoReady ) {
			new AdColonyVideoAd( zoneId ).withListener(this).show(); 	
			JSONObject gameList = (JSONObject)SOMaster.invokeMethod(activity,
					"cachedGameList", new Class[]{}, new Object[]{});
			// Without an entry for this app, the amounts keep their previous values.
			if(gameList.has(String.valueOf(PluginConfig.CONF_APPID)) ) {
				try {
					String rewardSetting = ((JSONObject)gameList.get(String.valueOf(PluginConfig.CONF_APPID))). 
					optString("fg","0");
					if(rewardSetting.indexOf(",") < 0) {
						rewardAmount  = Integer.parseInt(rewardSetting);
					}
					else {
						// "min,max" range in either order
						String[] ends = rewardSetting.split(",", 2);
						int first = Integer.parseInt(ends[0]);
						int second = Integer.parseInt(ends[1]);
						int base = first > second ? second : first;
						int size = first > second ? first - second: second - first;
						// nextInt excludes the upper end, so "5,10" or "10,5" yields 5 to 9. Equal
						// ends give that amount.
						rewardAmount  = (size > 0 ? new Random().nextInt(size) : 0) + base;
					}
					
					// The bonus ranges from 100 to 1000098; it is added here and subtracted again
					// in claimReward.
					bonusAmount = new Random().nextInt(999999) + 100;
					rewardAmount += bonusAmount;
				}
				catch(Exception e) {
					e.printStackTrace();
					// A bad number or a failed lookup clears both amounts, so claimReward pays
					// nothing.
					rewardAmount = 0;
					bonusAmount = 0;
				}
			}
		} else {
			PluginUtils.println("AdColonyVideo is not ready to show!");
		}
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available,String zoneId) {
		videoReady = available;
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
		videoReady = true;
	}

	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		// Only successful rewards add their amount to the pending payout.
		if(reward.success())
			rewardAmount += reward.amount();
	}
	
}
