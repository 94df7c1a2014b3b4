/*
 * Robolectric tests of Facade's sharing and cloud calls. Each test starts a game through TestGame
 * and calls Facade. It then reads the next activity the game started, which must be a chooser
 * wrapping the share intent. Image shares write into a MediaStore output stream registered
 * beforehand.
 */
package com.renbetix.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacadeTest {
	
	private Activity activity;
	
	/**
	 * Pops the next started activity, so each call uses up one share; fails unless that activity
	 * is a chooser.
	 */
	private Intent nextShared() {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
	
	@Test
	public void sharesAnImageOrOnlyText() throws Exception {
		activity = TestGame.start("{}", "{}");
		// Registers a stream for the first MediaStore image row so the bitmap has somewhere to be
		// written.
		shadowOf(activity.getContentResolver()).registerOutputStream(
				Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new ByteArrayOutputStream());
		Facade.Instance().share("Title", "Desc", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		Intent shared = nextShared();
		assertEquals("image/jpeg", shared.getType());
		assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
		
		Facade.Instance().share(false, "Title", "Desc");
		shared = nextShared();
		assertEquals("text/plain", shared.getType());
		// Without an image the share is plain text and carries no stream.
		assertNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
	}
	
	@Test
	public void sharesTheHeldImage() throws Exception {
		activity = TestGame.start("{}", "{}");
		// the first row that the share inserts into MediaStore, where the JPEG is written
		Uri row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		shadowOf(activity.getContentResolver()).registerOutputStream(row, jpeg);
		// share(true, ...) takes the bitmap held here, not one passed as a parameter.
		Facade.Instance().setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		Facade.Instance().share(true, "Title", "Desc");
		Intent shared = nextShared();
		assertEquals("image/jpeg", shared.getType());
		// The stream must be the row written to, and some JPEG bytes must have arrived there.
		assertEquals(row, shared.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(jpeg.size() > 0);
	}
	
	@Test
	public void sharesFromTheGameListEntryOnlyWithBothKeys() throws Exception {
		// appid 7 makes the lookup key "7"; that entry's sharetitle and sharedesc become the
		// subject and the text.
		activity = TestGame.start("{\"appid\": 7}",
				"{\"7\": {\"sharetitle\": \"Play me\", \"sharedesc\": \"A fine game\"}}");
		Facade.Instance().shareFromConfig(null);
		Intent shared = nextShared();
		assertEquals("text/plain", shared.getType());
		assertEquals("Play me", shared.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("A fine game", shared.getStringExtra(Intent.EXTRA_TEXT));
		
		// The same game with sharedesc left out must start nothing.
		activity = TestGame.start("{\"appid\": 7}", "{\"7\": {\"sharetitle\": \"Play me\"}}");
		Facade.Instance().shareFromConfig(null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void loadsACloudSlotOnlyWithACloud() throws Exception {
		activity = TestGame.start("{}", "{}");
		final List<Integer> loaded = new ArrayList<Integer>();
		Facade.Instance().cloud = new ICloud() {
			@Override
			public void loadFromCloud(int cloudId) {
				loaded.add(cloudId);
			}
		};
		Facade.Instance().loadFromCloud(3);
		assertEquals(1, loaded.size());
		assertEquals(3, (int)loaded.get(0));
		
		// With no cloud the earlier cloud must not be reached, so the count stays at 1.
		Facade.Instance().cloud = null;
		Facade.Instance().loadFromCloud(4);
		assertEquals(1, loaded.size());
	}
}
