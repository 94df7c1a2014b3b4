/*
 * Stand-in for the AdColony SDK, which is not served. It keeps the configured zones and its
 * listeners; forceMobileCache tells that each zone is ready. rewardAmount is what a watched
 * video pays: 0 unless a test sets it.
 */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdColony {
	
	public static int rewardAmount = 0;
	static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();
	private static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<AdColonyAdAvailabilityListener>();
	private static List<String> zones = new ArrayList<String>();
	
	private AdColony() {
	}
	
	public static void configure(Activity activity, String clientOptions, String appId, String ... zoneIds) {
		zones = Arrays.asList(zoneIds);
	}
	
	public static void addV4VCListener(AdColonyV4VCListener listener) {
		v4vcListeners.add(listener);
	}
	
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		availabilityListeners.add(listener);
	}
	
	public static void forceMobileCache() {
		for(String zone : zones) {
			for(AdColonyAdAvailabilityListener listener : availabilityListeners) {
				listener.onAdColonyAdAvailabilityChange(true, zone);
			}
		}
	}
	
	public static void pause() {
	}
	
	public static void resume(Activity activity) {
	}
}
