package com.renbetix.facade.df;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The settings read from the game's config at Facade.init.
 */
public final class PluginConfig {
	
	public enum SETTING_IDX {
		START_AD, PAUSE_AD, PASSLEVEL_AD, CUSTOM_AD, EXIT_AD
	}
	
	public enum INTERSTITIAL_MODE {
		DISABLE, MY, MYAD_FULL, WEBVIEW, MESSAGEBOX, HL_FRONT, SOLO_AD, ADMOB, CHARTBOOST, ADCOLONY_VIDEO, CHARTBOOST_VIDEO, RANDOM
	}
	
	/**
	 * This game's key in the master's game list ("appid").
	 */
	public static int CONF_APPID = 0;
	/**
	 * The page of the web ads ("hlad_url").
	 */
	public static String HLAD_URL = "";
	private static final String[] settings = new String[SETTING_IDX.values().length];
	
	private PluginConfig() {
	}
	
	/**
	 * Reads the settings; each position's mode comes from its lower-case key, "start_ad" to
	 * "exit_ad", and a position left out is DISABLE.
	 */
	public static void init(JSONObject config) {
		CONF_APPID = config.optInt("appid", 0);
		HLAD_URL = config.optString("hlad_url", "");
		for(SETTING_IDX idx : SETTING_IDX.values()) {
			settings[idx.ordinal()] = config.optString(idx.name().toLowerCase(Locale.US), INTERSTITIAL_MODE.DISABLE.name());
		}
	}
	
	/**
	 * The name of the mode configured for that position.
	 */
	public static String getSetting(SETTING_IDX idx) {
		return settings[idx.ordinal()];
	}
}
