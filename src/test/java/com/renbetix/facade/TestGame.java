/*
 * Test helper: start sets the master's game list, builds a resumed activity and runs Facade.init,
 * in the order a game would. tracked reads back what Facade.trackEvent logged.
 */
package com.renbetix.facade;

import android.app.Activity;
import android.util.Log;

import com.renbetix.master.Master;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts a game as a game does: an activity, the master's game list, then Facade.init.
 */
public final class TestGame {
	
	private TestGame() {
	}
	
	public static Activity start(String config, String gameList) throws JSONException {
		// Empties the object that Master.cachedGameList returns and refills it from gameList, the
		// same method Facade.getJSONData reaches by reflection. The names are taken first, so
		// removing keys doesn't disturb the loop.
		JSONObject list = Master.cachedGameList();
		JSONArray names = list.names();
		for(int i = 0; names != null && i < names.length(); i++) {
			list.remove(names.getString(i));
		}
		JSONObject games = new JSONObject(gameList);
		for(Iterator<String> keys = games.keys(); keys.hasNext();) {
			String key = keys.next();
			list.put(key, games.get(key));
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Facade.Instance().init(activity, new JSONObject(config));
		return activity;
	}
	
	/** What Facade.trackEvent wrote to the log. */
	public static List<String> tracked() {
		List<String> events = new ArrayList<String>();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Facade")) {
			if(item.type == Log.INFO && item.msg.startsWith("track ")) {
				// Drops the six-character "track " prefix, e.g. "track GAME_START AD_SHOW 0" gives
				// "GAME_START AD_SHOW 0".
				events.add(item.msg.substring(6));
			}
		}
		return events;
	}
}
