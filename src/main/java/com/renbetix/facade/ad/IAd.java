package com.renbetix.facade.ad;

public interface IAd {
	/**
	 * Where in the game an interstitial is asked for.
	 */
	enum AD_POS {
		GAME_START, GAME_PAUSE, GAME_PASSLEVEL, GAME_CUSTOM, GAME_EXIT
	}
}
