package com.renbetix.facade.ad;

import com.renbetix.facade.Facade;

/**
 * Tracks show, click and failure of the selected adapter under the position name, with the slot as
 * the value, then passes every event on to a listener that is not null.
 */
class SelectedAdListener implements IAdListener {
	final InterstitialAd owner;
	final IAd.AD_POS pos;
	final int selectedAd;
	final IAdListener listener;
	
	SelectedAdListener(InterstitialAd owner, IAd.AD_POS pos, int selectedAd, IAdListener listener) {
		this.owner = owner;
		this.pos = pos;
		this.selectedAd = selectedAd;
		this.listener = listener;
	}
	
	@Override
	public void onAdClick(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "AD_CLICK", selectedAd);
		if(listener != null) {
			listener.onAdClick(params);
		}
	}

	@Override
	public void onAdFailed(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "AD_FAILED", selectedAd);
		if(listener != null) {
			listener.onAdFailed(params);
		}
	}

	@Override
	public void onAdHide(Object ... params) {
		if(listener != null) {
			listener.onAdHide(params);
		}
	}

	@Override
	public void onAdShow(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "AD_SHOW", selectedAd);
		if(listener != null) {
			listener.onAdShow(params);
		}
	}
}
