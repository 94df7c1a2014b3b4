package com.renbetix.facade.ad;

/**
 * Receives an ad's events; params carry whatever the ad has to tell, such as the clicked view.
 */
public interface IAdListener {
	void onAdClick(Object ... params);
	void onAdFailed(Object ... params);
	void onAdHide(Object ... params);
	void onAdShow(Object ... params);
}
