/*
 * Handles the "Rate now" button of the dialog that PluginUtils.rate builds, sending the player to
 * a market link made from the activity's package name.
 */
package com.renbetix.facade.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateSureListener implements DialogInterface.OnClickListener {
	/**
	 * The activity that showed the dialog; it both starts the intent and supplies the package
	 * name.
	 */
	final Activity owner;
	
	RateSureListener(Activity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		// Opens this game's own Google Play page.
		owner.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + owner.getPackageName())));
	}
	
}
