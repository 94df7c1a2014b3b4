/*
 * Robolectric tests of InterstitialAd.showInterstitial for each configured mode. start sets the
 * game list and config, then initialises the interstitials with a null listener. show asks for
 * that position's ad and idles the main looper. The recording listener's events and the tracked
 * log lines are then compared with the expected sequences.
 */
package com.renbetix.facade.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.renbetix.facade.FrontAdActivity;
import com.renbetix.facade.TestGame;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
	
	private static final String PROMOTED = "{\"1\": {\"package\": \"com.example.other\", \"title\": \"Other\", \"desc\": \"Try it\"}}";
	/**
	 * The default locale is captured so restoreLocale can undo the message box test's change,
	 * which holds for the whole JVM.
	 */
	private final Locale locale = Locale.getDefault();
	private final RecordingAdListener listener = new RecordingAdListener();
	private Activity activity;
	
	private void start(String config, String gameList) throws Exception {
		activity = TestGame.start(config, gameList);
		InterstitialAd.getInstance().init(activity, new JSONObject(config), null);
	}
	
	private void show(IAd.AD_POS pos) {
		InterstitialAd.getInstance().showInterstitial(true, listener, pos);
		// Idling runs work posted to the UI thread, such as showing a dialog, before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void assertOpened(String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
	
	private String loadedPage(Intent intent) {
		// Checks that the intent targets FrontAdActivity, then creates that activity from it; its
		// WebView is the content's only child, set by setContentView.
		assertEquals(FrontAdActivity.class.getName(), intent.getComponent().getClassName());
		FrontAdActivity front = Robolectric.buildActivity(FrontAdActivity.class, intent).create().get();
		ViewGroup content = (ViewGroup)front.findViewById(android.R.id.content);
		return shadowOf((WebView)content.getChildAt(0)).getLastLoadedUrl();
	}
	
	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}
	
	@Test
	public void networkAdsAreTrackedAndPassedOn() throws Exception {
		// start_ad picks AdMob, slot 0, and pause_ad picks Chartboost, slot 1. The slot is the
		// tracked value, so the log reads GAME_START AD_SHOW 0, then GAME_PAUSE AD_SHOW 1.
		start("{\"start_ad\": \"ADMOB\", \"pause_ad\": \"CHARTBOOST\"}", "{}");
		show(IAd.AD_POS.GAME_START);
		show(IAd.AD_POS.GAME_PAUSE);
		assertEquals(Arrays.asList("show", "hide", "show", "hide"), listener.events);
		assertEquals(Arrays.asList("GAME_START AD_SHOW 0", "GAME_PAUSE AD_SHOW 1"), TestGame.tracked());
		// After each hide the adapters load again, and both must be ready.
		assertTrue(AdMobAdapter.getInstance().ready && ChartboostAdapter.getInstance().ready);
	}
	
	@Test
	public void messageBoxOpensThePromotedPageOrOnlyHides() throws Exception {
		start("{\"start_ad\": \"MESSAGEBOX\"}", PROMOTED);
		for(Locale lang : new Locale[]{Locale.ENGLISH, Locale.CHINESE}) {
			Locale.setDefault(lang);
			// in both languages, accepting sits on the negative button
			show(IAd.AD_POS.GAME_START);
			assertEquals("Other", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			click(AlertDialog.BUTTON_NEGATIVE);
			assertOpened("market://details?id=com.example.other");
			show(IAd.AD_POS.GAME_START);
			click(AlertDialog.BUTTON_POSITIVE);
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		// Two locales with two dialogs each give four show, hide pairs.
		assertEquals(Arrays.asList("show", "hide", "show", "hide", "show", "hide", "show", "hide"), listener.events);
	}
	
	@Test
	public void ownAdIsShownAndClickedOrFailsWithNothingToPromote() throws Exception {
		// MY and MYAD_FULL differ only in the dialog's full-screen theme.
		start("{\"start_ad\": \"MY\", \"pause_ad\": \"MYAD_FULL\"}", PROMOTED);
		show(IAd.AD_POS.GAME_START);
		assertEquals("Try it", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(AlertDialog.BUTTON_POSITIVE);
		assertOpened("market://details?id=com.example.other");
		
		show(IAd.AD_POS.GAME_PAUSE);
		AlertDialog full = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue((full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(Arrays.asList("show", "click", "hide", "show", "hide"), listener.events);
		// Own-ad events are tracked under MYAD_ names with value 0; hide is not tracked.
		assertEquals(Arrays.asList("GAME_START MYAD_SHOW 0", "GAME_START MYAD_CLICK 0", "GAME_PAUSE MYAD_SHOW 0"), TestGame.tracked());
		
		// With an empty game list there is nothing to promote, so the last event must be failed.
		start("{\"start_ad\": \"MY\"}", "{}");
		show(IAd.AD_POS.GAME_START);
		assertEquals("failed", listener.events.get(listener.events.size() - 1));
	}
	
	@Test
	public void webPagesStartFrontAdActivity() throws Exception {
		// Both WEBVIEW and HL_FRONT must make FrontAdActivity load hlad_url.
		start("{\"start_ad\": \"WEBVIEW\", \"pause_ad\": \"HL_FRONT\", \"hlad_url\": \"http://localhost/front.html\"}", "{}");
		show(IAd.AD_POS.GAME_START);
		assertEquals("http://localhost/front.html", loadedPage(shadowOf(activity).getNextStartedActivity()));
		show(IAd.AD_POS.GAME_PAUSE);
		assertEquals("http://localhost/front.html", loadedPage(shadowOf(activity).getNextStartedActivity()));
	}
	
	@Test
	public void soloAdOpensGooglePlay() throws Exception {
		start("{\"start_ad\": \"SOLO_AD\"}", PROMOTED);
		show(IAd.AD_POS.GAME_START);
		assertOpened("market://details?id=com.example.other");
		// The SoloHelper listener's order is tracked: loading, then success.
		assertEquals(Arrays.asList("SOLO_AD LOADING 0", "SOLO_AD SUCCESS 0"), TestGame.tracked());
	}
	
	@Test
	public void disabledDoesNothingButTheExitAddsTheOwnAd() throws Exception {
		// An empty config leaves every position DISABLE.
		start("{}", PROMOTED);
		show(IAd.AD_POS.GAME_START);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(listener.events.isEmpty());
		// GAME_EXIT still shows the own-ad dialog; no button is clicked, so only show is recorded.
		show(IAd.AD_POS.GAME_EXIT);
		assertEquals("Other", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(Arrays.asList("show"), listener.events);
	}
	
	@Test
	public void lifecycleReachesEveryAdapter() throws Exception {
		start("{}", "{}");
		InterstitialAd ads = InterstitialAd.getInstance();
		// Each adapter's state is compared with the expected value after pause and again after
		// destroy, and destroy must also drop each adapter's activity.
		ads.pause();
		for(AdAdapter adapter : InterstitialAd.adapters) {
			assertEquals(5, ((AbsAndroidAd)adapter).state);
		}
		ads.destroy();
		for(AdAdapter adapter : InterstitialAd.adapters) {
			assertEquals(6, ((AbsAndroidAd)adapter).state);
			assertNull(((AbsAndroidAd)adapter).activity);
		}
	}
}
