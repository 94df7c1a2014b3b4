/*
 * Bridges Chartboost's interstitial delegate calls to ChartboostAdapter: caching marks it ready,
 * while load failure (with its error), display and dismissal go to its listener when one is set.
 */
package com.renbetix.facade.ad;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

/**
 * Passes Chartboost's interstitial callbacks on to the adapter's stored listener.
 */
class ChartboostAdListener extends ChartboostDelegate {
	final ChartboostAdapter owner;
	
	ChartboostAdListener(ChartboostAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void didCacheInterstitial(String location) {
		owner.ready = true;
	}
	
	@Override
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		if(owner.listener != null)
			owner.listener.onAdFailed(error);
	}
	
	@Override
	public void didDisplayInterstitial(String location) {
		if(owner.listener != null)
			owner.listener.onAdShow();
	}
	
	@Override
	public void didDismissInterstitial(String location) {
		if(owner.listener != null)
			owner.listener.onAdHide();
		// Dismissal caches the next interstitial right away, and ready stays false until
		// Chartboost reports it cached.
		owner.load();
	}
}
