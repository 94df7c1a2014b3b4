/*
 * Reports loading, then asks the master through SOMaster for its dd entry and hands that entry to
 * cc. A missing entry reports error and stops; otherwise success follows cc.
 */
package com.renbetix.facade.solo;

import android.content.Context;

import com.renbetix.facade.Facade;
import com.renbetix.facade.SOMaster;

import org.json.JSONObject;

/**
 * Sends the player to the Google Play page of the app that the master promotes.
 */
public final class SoloHelper {
	
	public interface SoloListener {
		void onError();
		void onLoading();
		void onSuccess();
	}
	
	private SoloHelper() {
	}
	
	/**
	 * Needs Facade.init first, since Facade.context is the activity used here.
	 */
	public static void gotoGooglePlay(SoloListener listener) {
		listener.onLoading();
		JSONObject detail = (JSONObject)SOMaster.invokeMethod(Facade.context,
				"dd", new Class[]{Context.class}, new Object[]{Facade.context});
		if(detail == null) {
			listener.onError();
			return;
		}
		SOMaster.invokeMethod(Facade.context,
				"cc", new Class[]{Context.class, JSONObject.class}, new Object[]{Facade.context, detail});
		listener.onSuccess();
	}
}
