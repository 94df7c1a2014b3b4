/*
 * Stand-in for the maker's master class, which a game ships beside this library and SOMaster
 * loads by name. It holds the game list that the maker's server would fill: it starts empty.
 */
package com.renbetix.master;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import org.json.JSONObject;

public final class Master {
	
	private static final JSONObject gameList = new JSONObject();
	
	private Master() {
	}
	
	/** The game list: app id to entry. */
	public static JSONObject cachedGameList() {
		return gameList;
	}
	
	/** The entry to promote: the first whose package is not this app's, or null. */
	public static JSONObject dd(Context context) {
		Iterator<String> keys = gameList.keys();
		while(keys.hasNext()) {
			JSONObject entry = gameList.optJSONObject(keys.next());
			if(entry != null && !context.getPackageName().equals(entry.optString("package"))) {
				return entry;
			}
		}
		return null;
	}
	
	/** Opens the entry's Google Play page. */
	public static void cc(Context context, JSONObject detail) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + detail.optString("package"))));
	}
}
