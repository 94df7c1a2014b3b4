package com.renbetix.facade.ad;

import android.content.Context;
import android.content.DialogInterface;

import com.renbetix.facade.SOMaster;

import org.json.JSONObject;

/**
 * Handles the accepting button of the English more-apps dialog: it passes the activity and the
 * dialog's JSON to SOMaster's "cc" call, dismisses the dialog and reports the ad hidden to any
 * listener.
 */
class MoreAppsLetsGoListener implements DialogInterface.OnClickListener {
	final MoreAppsDialog owner;
	final JSONObject config;
	
	MoreAppsLetsGoListener(MoreAppsDialog owner, JSONObject config) {
		this.owner = owner;
		this.config = config;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		SOMaster.invokeMethod(owner.owner.activity,
				"cc", new Class[]{Context.class, JSONObject.class}, new Object[]{owner.owner.activity, config});
		dialog.dismiss();
		if(owner.listener != null)
			owner.listener.onAdHide();
	}
	
}
