/*
 * Runs AppActivity under Robolectric on a 320dp by 480dp mdpi screen and checks its window flags,
 * banner layout and visibility, and the lifecycle and result calls it hands to the AdView and
 * Facebook classes. Those classes log each call, so most tests read the log back through ShadowLog
 * instead of inspecting state. The banner and the current activity are read from AppActivity's
 * static fields.
 */
package com.renviren.monstermunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class AppActivityTest {

	/**
	 * JUnit builds a new test instance for each test method, so setup() gives every test its own
	 * freshly created, started and resumed activity.
	 */
	private final ActivityController<AppActivity> controller =
			Robolectric.buildActivity(AppActivity.class).setup();
	private final AppActivity activity = controller.get();

	/**
	 * Joins each message logged under the tag with a trailing ';', so "pause" then "resume" yields
	 * "pause;resume;" and no messages yield an empty string.
	 */
	private static String log(String tag) {
		StringBuilder messages = new StringBuilder();
		ShadowLog.getLogsForTag(tag).forEach(item -> messages.append(item.msg).append(';'));
		return messages.toString();
	}

	private void assertBannerLaidOver() {
		assertSame(activity.findViewById(android.R.id.content), AppActivity.adView.getParent());
		// At mdpi one dp is one pixel, so the 320dp screen width is 320 pixels.
		assertEquals(320, AppActivity.adView.getLayoutParams().width);
		assertEquals(2 * 480 - 70, AppActivity.adView.getLayoutParams().height);
	}

	/**
	 * Joining the thread, then idling the main looper, makes sure anything the call posted to the
	 * UI thread has run before the test asserts.
	 */
	private static void fromGameThread(Runnable call) throws InterruptedException {
		Thread game = new Thread(call);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchRunsFullScreenWithTheBannerLoaded() {
		int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		// Masking keeps other window flags from affecting the check.
		assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
		assertSame(activity, AppActivity.me);
		assertBannerLaidOver();
		assertTrue(log("Facebook").startsWith("onActivityCreate AppActivity;"));
		assertTrue(log("AdView").startsWith("loadAd ca-app-pub-0000000000000000/0000000000 gender 2;"));
	}

	@Test
	public void gameThreadHidesThenShowsTheBanner() throws InterruptedException {
		fromGameThread(AppActivity::HideBanner);
		assertEquals(View.INVISIBLE, AppActivity.adView.getVisibility());
		fromGameThread(AppActivity::ShowBanner);
		assertEquals(View.VISIBLE, AppActivity.adView.getVisibility());
	}

	@Test
	public void pauseAndResumeReachTheAdAndFacebook() {
		// Dropping the launch entries leaves only the pause and resume calls to compare.
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals("pause;resume;", log("AdView"));
		assertEquals("onActivityPause;onActivityResume;", log("Facebook"));
	}

	@Test
	public void activityResultReachesFacebookWithItsCodes() {
		Intent login = new Intent(Intent.ACTION_VIEW);
		activity.startActivityForResult(login, 64206);
		shadowOf(activity).receiveResult(login, 7, null);
		assertTrue(log("Facebook").endsWith("onActivityResult 64206 7;"));
	}

	@Test
	public void destroyDestroysTheAdView() {
		controller.pause().stop().destroy();
		assertTrue(log("AdView").endsWith("destroy;"));
	}

	@Test
	public void belowSdk11TheReflectiveSizeGivesTheSameBanner() {
		// Lowers the reported SDK level to 10 so AppActivity's version checks take their pre-11
		// branch.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
		activity.ShowBannerAd();
		assertBannerLaidOver();
	}
}
