/*
 * Records each outcome of the store redirect started by InterstitialAd's solo mode as a SOLO_AD
 * event named ERROR, LOADING or SUCCESS, with value 0.
 */
package com.renbetix.facade.ad;

import com.renbetix.facade.Facade;
import com.renbetix.facade.solo.SoloHelper;

class SoloAdListener implements SoloHelper.SoloListener {
	final InterstitialAd owner;
	
	SoloAdListener(InterstitialAd owner) {
		this.owner = owner;
	}
	
	@Override
	public void onError() {
		Facade.Instance().trackEvent("SOLO_AD", "ERROR", 0L);
	}
	
	@Override
	public void onLoading() {
		Facade.Instance().trackEvent("SOLO_AD", "LOADING", 0L);
	}
	
	@Override
	public void onSuccess() {
		Facade.Instance().trackEvent("SOLO_AD", "SUCCESS", 0L);
	}
}
