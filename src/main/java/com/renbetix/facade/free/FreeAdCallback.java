package com.renbetix.facade.free;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A rewarded video: prepareReward shows it, claimReward pays what it earned once the game is back.
 */
public interface FreeAdCallback {
	void init(Activity activity, JSONObject config);
	void prepareReward();
	void claimReward(IFreeResultListener listener);
	void onEvent(String name);
}
