/*
 * Bridges AdMob's interstitial events to AdMobAdapter: a load marks it ready, and failure, opening
 * and closing go to its listener when one is set.
 */
package com.renbetix.facade.ad;

import com.google.android.gms.ads.AdListener;

/**
 * Passes AdMob's interstitial callbacks on to the adapter's stored listener.
 */
class AdMobAdListener extends AdListener {
	final AdMobAdapter owner;
	
	AdMobAdListener(AdMobAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAdLoaded() {
		owner.ready = true;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		if(owner.listener != null)
			owner.listener.onAdFailed(errorCode);
	}
	
	@Override
	public void onAdOpened() {
		if(owner.listener != null)
			owner.listener.onAdShow();
	}
	
	@Override
	public void onAdClosed() {
		if(owner.listener != null)
			owner.listener.onAdHide();
		// Closing starts the next load at once so a later show finds a fresh ad.
		owner.load();
	}
}
