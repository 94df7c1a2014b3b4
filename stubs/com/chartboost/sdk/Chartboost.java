/*
 * Stand-in for the Chartboost SDK, which is not served: an interstitial caches at once and, when
 * shown, reports displayed and then dismissed on the main looper.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	
	private static final Set<String> cached = new HashSet<String>();
	private static ChartboostDelegate delegate = new ChartboostDelegate() {};
	
	private Chartboost() {
	}
	
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}
	
	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}
	
	public static void cacheInterstitial(String location) {
		cached.add(location);
		delegate.didCacheInterstitial(location);
	}
	
	public static void showInterstitial(final String location) {
		if(cached.remove(location)) {
			final ChartboostDelegate shown = delegate;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					shown.didDisplayInterstitial(location);
					shown.didDismissInterstitial(location);
				}
			});
		}
	}
}
