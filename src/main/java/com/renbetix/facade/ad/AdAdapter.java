package com.renbetix.facade.ad;

import android.app.Activity;

import org.json.JSONObject;

/**
 * One ad network, set up from the game's config and following the activity's lifecycle.
 */
public interface AdAdapter {
	void init(Activity activity, JSONObject config, IAdListener listener);
	void show(boolean force, IAdListener listener, Object ... params);
	boolean isReady();
	String getName();
	void reset();
	void destroy();
	void pause();
	void resume();
	void start();
	void stop();
}
