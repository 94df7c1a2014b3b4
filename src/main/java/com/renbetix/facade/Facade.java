/*
 * Singleton entry point a game calls. init stores the activity in the static context and hands the
 * config to PluginConfig, so it must come first: every share, cloud load and web view uses that
 * activity. Sharing and cloud loading are posted to the activity's UI thread as tasks built with
 * this instance, so they can read the held bitmap and cloud. Tracking only writes an info line to
 * the log.
 */
package com.renbetix.facade;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.renbetix.facade.ad.BannerAd;
import com.renbetix.facade.df.PluginConfig;
import com.renbetix.facade.utils.PluginUtils;

import org.json.JSONObject;

/**
 * What a game calls: init at start, then sharing, cloud loading and tracking.
 */
public final class Facade {
	
	private static final Facade instance = new Facade();
	/**
	 * Static so SoloHelper and others reach the activity without the instance; null until init.
	 */
	public static Activity context;
	/**
	 * The game's cloud save; null means no cloud.
	 */
	public ICloud cloud;
	private Bitmap bitmap;
	
	private Facade() {
	}
	
	public static Facade Instance() {
		return instance;
	}
	
	public void init(Activity activity, JSONObject config) {
		context = activity;
		PluginConfig.init(config);
	}
	
	public void share(String title, String description, Bitmap bitmap) {
		context.runOnUiThread(new ShareBitmapTask(this, bitmap, title, description));
	}
	
	/**
	 * The tests expect withImage to share the bitmap held by setBitmap, not a passed one.
	 */
	public void share(boolean withImage, String title, String description) {
		context.runOnUiThread(new ShareTextOrImageTask(this, withImage, title, description));
	}
	
	public void shareFromConfig(Bitmap bitmap) {
		context.runOnUiThread(new ShareFromConfigTask(this, bitmap));
	}
	
	public void loadFromCloud(int cloudId) {
		context.runOnUiThread(new CloudLoader(this, cloudId));
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	/**
	 * This game's entry of the master's game list, or an empty object when it has none.
	 */
	public JSONObject getJSONData(String key) {
		// SOMaster returns null when the master class or method is missing or throws, and that
		// case ends in the empty object too.
		JSONObject list = (JSONObject)SOMaster.invokeMethod(context,
				"cachedGameList", new Class[]{}, new Object[]{});
		JSONObject detail = list == null ? null : list.optJSONObject(key);
		return detail == null ? new JSONObject() : detail;
	}
	
	public void trackEvent(String category, String action, long value) {
		PluginUtils.println("track " + category + " " + action + " " + value);
	}
	
	public void showInWebView(String url) {
		context.startActivity(new Intent(context, FrontAdActivity.class).putExtra("url", url));
	}
	
	public void closeBanner() {
		BannerAd.getInstance().close();
	}
}
