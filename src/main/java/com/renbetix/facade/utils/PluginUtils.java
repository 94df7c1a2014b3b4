package com.renbetix.facade.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public final class PluginUtils {
	
	private PluginUtils() {
	}
	
	public static void println(String message) {
		Log.i("Facade", message);
	}
	
	/**
	 * Asks the player to rate the game; accepting opens its Google Play page, declining only
	 * closes the dialog.
	 */
	public static void rate(Activity activity) {
		new AlertDialog.Builder(activity)
		.setTitle("Rate this game")
		.setMessage("Do you enjoy this game? Please rate it on Google Play!")
		.setPositiveButton("Rate now", new RateSureListener(activity))
		.setNegativeButton("No, thanks", null).show();
	}
}
