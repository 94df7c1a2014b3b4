package com.renbetix.facade;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.renbetix.facade.df.PluginConfig;

/**
 * Shows a page full-screen: the url its intent carries, else PluginConfig.HLAD_URL.
 */
public class FrontAdActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		String url = getIntent().getStringExtra("url");
		webView.loadUrl(url != null ? url : PluginConfig.HLAD_URL);
	}
}
