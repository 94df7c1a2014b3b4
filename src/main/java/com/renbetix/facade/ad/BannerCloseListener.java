/*
 * Handles the banner close button: it calls rate with the owner adapter's activity, closes the
 * banner through Facade, empties the layout and tells the owner's listener, if one is set, that
 * the ad was hidden.
 */
package com.renbetix.facade.ad;

import android.view.View;
import android.widget.RelativeLayout;

import com.renbetix.facade.Facade;
import com.renbetix.facade.utils.PluginUtils;

class BannerCloseListener implements View.OnClickListener {
	final BannerAd owner;
	final RelativeLayout bannerLayout;
	
	BannerCloseListener(BannerAd owner, RelativeLayout layout) {
		this.owner = owner;
		this.bannerLayout = layout;
	}
	
	@Override
    public void onClick(View v) {
		PluginUtils.rate(owner.adapter.activity);
    	Facade.Instance().closeBanner();
    	bannerLayout.removeAllViews();
    	if(owner.listener != null)
			owner.listener.onAdHide(v);
    }		
}
