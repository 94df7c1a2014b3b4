package com.renbetix.facade.ad;

import android.app.Activity;

/**
 * The own ad: promotes the master's "dd" entry in a dialog on the activity that InterstitialAd
 * was initialised with.
 */
public final class MyAdAdapter {
	
	private static final MyAdAdapter instance = new MyAdAdapter();
	
	private MyAdAdapter() {
	}
	
	public static MyAdAdapter getInstance() {
		return instance;
	}
	
	public void showMyAd(boolean show, IAdListener listener, IAd.AD_POS pos) {
		show(new TrackingAdListener(this, pos, listener), false);
	}
	
	public void showMyAdFull(boolean show, IAdListener listener, IAd.AD_POS pos) {
		show(new TrackingAdListener(this, pos, listener), true);
	}
	
	private void show(IAdListener listener, boolean full) {
		Activity activity = InterstitialAd.getInstance().activity;
		activity.runOnUiThread(new MyAdDialog(this, activity, listener, full));
	}
}
