/*
 * Runs on the UI thread from BannerAd.show. It builds a full-screen RelativeLayout holding an
 * AdMob banner centred at the bottom and an X button at the bottom right, then lays it over the
 * activity's content and loads the banner. Layout and view are kept in BannerAd so close can
 * remove them.
 */
package com.renbetix.facade.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Adds the banner's layout at the bottom of the activity, then reports show.
 */
class BannerShowTask implements Runnable {
	final BannerAd owner;
	
	BannerShowTask(BannerAd owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// Uses the activity and config given to AdMobAdapter.init, so that init must have run
		// first.
		Activity activity = owner.adapter.activity;
		RelativeLayout layout = new RelativeLayout(activity);
		AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(owner.adapter.config.optString("admob_banner", ""));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, params);
		
		Button close = new Button(activity);
		close.setText("X");
		// The close handler gets this layout so it can act on this banner.
		close.setOnClickListener(new BannerCloseListener(owner, layout));
		params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(close, params);
		
		activity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		adView.loadAd(new AdRequest.Builder().build());
		// Stored only once the layout is on screen, so BannerAd.close, which removes it from its
		// parent, finds one.
		owner.layout = layout;
		owner.adView = adView;
		if(owner.listener != null)
			owner.listener.onAdShow();
	}
}
