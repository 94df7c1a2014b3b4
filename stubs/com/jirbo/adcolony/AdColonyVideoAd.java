/*
 * Stand-in for the AdColony SDK's video, which is not served. show reports on the main looper, as
 * a video that ends later: started, the reward to each V4VC listener, then attempt finished.
 */
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public final class AdColonyVideoAd extends AdColonyAd {
	
	private AdColonyAdListener listener;
	
	public AdColonyVideoAd(String zoneId) {
	}
	
	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}
	
	public void show() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdColonyAdStarted(AdColonyVideoAd.this);
				AdColonyV4VCReward reward = new AdColonyV4VCReward(true, AdColony.rewardAmount);
				for(AdColonyV4VCListener v4vc : AdColony.v4vcListeners) {
					v4vc.onAdColonyV4VCReward(reward);
				}
				listener.onAdColonyAdAttemptFinished(AdColonyVideoAd.this);
			}
		});
	}
}
