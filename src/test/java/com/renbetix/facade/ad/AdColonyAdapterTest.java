/*
 * Tests AdColonyAdapter's rewarded video. The pay comes from this game's "fg" entry, either one
 * number or a low,high pair, plus any amount the SDK reports. Each watched video must be paid
 * exactly once.
 */
package com.renbetix.facade.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jirbo.adcolony.AdColony;
import com.renbetix.facade.TestGame;
import com.renbetix.facade.free.IFreeResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
	
	private final List<Integer> paid = new ArrayList<Integer>();
	private final IFreeResultListener listener = new IFreeResultListener() {
		@Override
		public void onResult(int amount) {
			paid.add(amount);
		}
	};
	
	/** Prepares a reward for this game's "fg", lets the video end, then pauses and claims. */
	private void watch(String fg) throws Exception {
		String config = "{\"appid\": 7, \"adcolony_appid\": \"app\", \"adcolony_zone\": \"zone\"}";
		Activity activity = TestGame.start(config, "{\"7\": {\"fg\": \"" + fg + "\"}}");
		AdColonyAdapter adapter = AdColonyAdapter.getInstance();
		// Reset before init, because the singleton adapter carries over from earlier tests.
		adapter.reset();
		adapter.init(activity, new JSONObject(config));
		adapter.prepareReward();
		// Idling the main looper lets the posted video run before the game pauses and claims.
		shadowOf(Looper.getMainLooper()).idle();
		adapter.pause();
		adapter.claimReward(listener);
	}
	
	@After
	public void noSdkReward() {
		// The SDK amount is static, so it is set back to 0 for the next test.
		AdColony.rewardAmount = 0;
	}
	
	@Test
	public void paysTheRangeAndTheSdkRewardOnce() throws Exception {
		AdColony.rewardAmount = 3;
		watch("5,10");
		assertEquals(1, paid.size());
		// A range of 5 to 10 plus the SDK's 3: the test accepts any pay from 8 to 12.
		assertTrue(paid.get(0) >= 8 && paid.get(0) <= 12);
		// A second pause and claim must pay nothing more.
		AdColonyAdapter.getInstance().pause();
		AdColonyAdapter.getInstance().claimReward(listener);
		assertEquals(1, paid.size());
	}
	
	@Test
	public void paysASingleNumber() throws Exception {
		watch("6");
		assertEquals(6, (int)paid.get(0));
	}
	
	@Test
	public void equalEndsPayThatAmount() throws Exception {
		watch("5,5");
		assertEquals(5, (int)paid.get(0));
	}
}
