package com.renbetix.facade.ad;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * An AdMob banner at the bottom of the activity that AdMobAdapter holds, with a close button.
 */
public final class BannerAd {
	
	private static final BannerAd instance = new BannerAd();
	final AdMobAdapter adapter = AdMobAdapter.getInstance();
	IAdListener listener;
	RelativeLayout layout;
	AdView adView;
	
	private BannerAd() {
	}
	
	public static BannerAd getInstance() {
		return instance;
	}
	
	public void show(IAdListener listener) {
		this.listener = listener;
		adapter.activity.runOnUiThread(new BannerShowTask(this));
	}
	
	/**
	 * Destroys the banner view and takes its layout off the screen.
	 */
	public void close() {
		if(layout != null) {
			adView.destroy();
			((ViewGroup)layout.getParent()).removeView(layout);
			layout = null;
			adView = null;
		}
	}
}
