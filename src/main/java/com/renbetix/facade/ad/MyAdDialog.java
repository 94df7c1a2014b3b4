package com.renbetix.facade.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.renbetix.facade.SOMaster;

import org.json.JSONObject;

/**
 * Shows the title and description of the master's "dd" entry, full-screen when full is set; reports
 * a failure when there is nothing to promote.
 */
class MyAdDialog implements Runnable {
	final MyAdAdapter owner;
	final Activity activity;
	final IAdListener listener;
	final boolean full;
	
	MyAdDialog(MyAdAdapter owner, Activity activity, IAdListener listener, boolean full) {
		this.owner = owner;
		this.activity = activity;
		this.listener = listener;
		this.full = full;
	}
	
	@Override
	public void run() {
		JSONObject detail = (JSONObject)SOMaster.invokeMethod(activity,
				"dd", new Class[]{Context.class}, new Object[]{activity});
		if(detail == null) {
			listener.onAdFailed();
			return;
		}
		new AlertDialog.Builder(activity, full ? android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen : 0)
		.setTitle(detail.optString("title"))
		.setMessage(detail.optString("desc"))
		.setPositiveButton("Go", new MyAdGoListener(this, detail))
		.setNegativeButton("Close", new MyAdCloseListener(this)).show();
		listener.onAdShow();
	}
}
