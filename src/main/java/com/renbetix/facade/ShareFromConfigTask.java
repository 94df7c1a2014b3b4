/*
 * Reads the share title and description from the JSON data stored under the configured app id.
 * When both keys exist, it shares them with the held bitmap through the facade.
 */
package com.renbetix.facade;

import android.graphics.Bitmap;

import com.renbetix.facade.df.PluginConfig;

import org.json.JSONException;
import org.json.JSONObject;

class ShareFromConfigTask implements Runnable {
	final Facade facade;
	final Bitmap bitmap;
	
	ShareFromConfigTask(Facade facade, Bitmap bitmap) {
		this.facade = facade;
		this.bitmap = bitmap;
	}
	
	@Override
	public void run(){
		JSONObject detail = facade.getJSONData(String.valueOf(PluginConfig.CONF_APPID));
		if(detail.has("sharetitle") && detail.has("sharedesc")) {
			try {
				facade.share((String)detail.get("sharetitle"), (String)detail.get("sharedesc"), bitmap);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
