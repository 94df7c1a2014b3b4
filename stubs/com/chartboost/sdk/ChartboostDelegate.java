/*
 * Stand-in for the Chartboost SDK's callbacks, which are not served.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {
	}
	
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	}
	
	public void didDisplayInterstitial(String location) {
	}
	
	public void didDismissInterstitial(String location) {
	}
}
