/*
 * Go button of the own-ad dialog; it holds the entry the dialog showed, so the master's cc
 * receives that exact entry.
 */
package com.renbetix.facade.ad;

import android.content.Context;
import android.content.DialogInterface;

import com.renbetix.facade.SOMaster;

import org.json.JSONObject;

class MyAdGoListener implements DialogInterface.OnClickListener {
	final MyAdDialog owner;
	final JSONObject detail;
	
	MyAdGoListener(MyAdDialog owner, JSONObject detail) {
		this.owner = owner;
		this.detail = detail;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		// Opens the promoted entry through "cc", reports the click, closes and reports hide.
		SOMaster.invokeMethod(owner.activity,
				"cc", new Class[]{Context.class, JSONObject.class}, new Object[]{owner.activity, detail});
		// Click is reported before hide, so the listener sees click, then hide.
		owner.listener.onAdClick();
		dialog.dismiss();
		owner.listener.onAdHide();
	}
	
}
