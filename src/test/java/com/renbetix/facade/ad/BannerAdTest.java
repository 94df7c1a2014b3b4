/*
 * Tests the banner's close button. After BannerAd.show lays the banner over the content, a click
 * must remove it and report show, then hide, with the button as the hide parameter. It must also
 * offer a rating whose accept opens this game's store page.
 */
package com.renbetix.facade.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renbetix.facade.TestGame;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
	
	@Test
	public void closingTheBannerAsksForARatingAndHidesIt() throws Exception {
		Activity activity = TestGame.start("{}", "{}");
		// Initialising the interstitials gives BannerShowTask the activity and the admob_banner
		// unit it reads.
		InterstitialAd.getInstance().init(activity, new JSONObject("{\"admob_banner\": \"unit\"}"), null);
		RecordingAdListener listener = new RecordingAdListener();
		BannerAd.getInstance().show(listener);
		ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
		// The banner layout is the content's last child, added by addContentView; the X button is
		// its second child, after the AdView.
		ViewGroup banner = (ViewGroup)content.getChildAt(content.getChildCount() - 1);
		View close = banner.getChildAt(1);
		
		close.performClick();
		// The layout must leave the content and be emptied.
		assertEquals(-1, content.indexOfChild(banner));
		assertEquals(0, banner.getChildCount());
		assertEquals(Arrays.asList("show", "hide"), listener.events);
		assertEquals(close, listener.hideParams[0]);
		
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

	}
}
