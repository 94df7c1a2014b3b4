/*
 * Posted to the UI thread by InterstitialAd, this shows a more-apps dialog. Its title and text
 * come from the JSON returned by SOMaster's "dd" call, with built-in texts as defaults, and then
 * the listener is told the ad is shown.
 */
package com.renbetix.facade.ad;

import android.app.AlertDialog;
import android.content.Context;

import com.renbetix.facade.SOMaster;

import java.util.Locale;

import org.json.JSONObject;

class MoreAppsDialog implements Runnable{
	final InterstitialAd owner;
	final IAdListener listener;
	MoreAppsDialog(InterstitialAd owner, IAdListener listener) {
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		try {
		    JSONObject detail = (JSONObject)SOMaster.invokeMethod(owner.activity,
		    		"dd", new Class[]{Context.class}, new Object[]{owner.activity});
		    // A null result still shows the dialog, using the default texts.
		    if(detail == null) {
		    	detail = new JSONObject();
		    }
		    String lang = Locale.getDefault().getLanguage();
		    // Chinese locales get Chinese texts; here the positive button gets the cancel listener
		    // and the negative one gets the listener that calls "cc".
		    if(lang.startsWith("zh")) {
			    new AlertDialog.Builder(owner.activity)
		    	.setTitle(detail.optString("title", "更多精彩"))
				.setMessage(detail.optString("desc", "您想要更多精彩游戏和应用吗，请跟我来吧！"))
				.setPositiveButton("取消", new MoreAppsCancelListener(this))
				.setNegativeButton("确定", new MoreAppsSureListener(this, detail)).show();
		    	
				if(listener != null)
					listener.onAdShow();
		    }
		    else {
			    new AlertDialog.Builder(owner.activity)
		    	.setTitle(detail.optString("title", "MORE APPS"))
				.setMessage(detail.optString("desc", "Do you want more excellent apps? So please click yes!"))
				.setPositiveButton("No, thanks", new MoreAppsNoThanksListener(this))
				.setNegativeButton("Sure, Let's go!", new MoreAppsLetsGoListener(this, detail)).show();
		    	
				if(listener != null)
					listener.onAdShow();
		    }
		}
		catch(Exception e) {
			e.printStackTrace();
		}		
	
	}
}
