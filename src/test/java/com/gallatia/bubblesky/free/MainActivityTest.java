/*
 * Robolectric tests that start the game's main activity and check its launch, lifecycle, exit
 * dialog, store and share intents, Play games and billing. They check these through what is logged
 * and which activities are started. Most tests begin with start(), and logged() scans ShadowLog
 * for a tag and a piece of text, so the assertions depend on the exact log wording of
 * GooglePlaySocial, GooglePlayBillingUtil, IabHelper, GamesClient and SDKAgent. IabHelper's pay
 * switch is static and outlives a test, so chargeNothing turns it off after each one.
 */
package com.gallatia.bubblesky.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.vending.billing.IabHelper;
import com.common.utils.GooglePlayBillingUtil;
import com.common.utils.GooglePlaySocial;
import com.google.android.gms.games.GamesClient;
import com.melnonor.OpMain;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The market link for this package; the view-in-market test and the share test both expect it
	 * exactly.
	 */
	private static final String STORE_LINK = "market://details?id=com.gallatia.bubblesky.free";

	/** Whether a line containing text was logged under tag. */
	public static boolean logged(String tag, String text) {
		// A substring match anywhere in the message, so a test's text can be a prefix, a suffix or
		// a middle part; a tag with no logs yields false.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the activity with no launch intent and runs it through setup (create, start, resume,
	 * visible). The controller is dropped, so these tests never drive the later lifecycle.
	 */
	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The pay switch is static, so if a test turned it on and it were not reset here, purchases
	 * would go through in later tests.
	 */
	@After
	public void chargeNothing() {
		IabHelper.setPaysForTest(false);
	}

	@Test
	public void launchShowsTheGlViewAndSetsUpOpMain() {
		// The intent comes from the package manager, so this also checks that MainActivity is the
		// package's launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gallatia.bubblesky.free");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// The GL view must log its EGL config chooser with exactly these sizes, in the order red,
		// green, blue, alpha, depth, stencil.
		assertTrue(logged("Cocos2dxGLSurfaceView", "setEGLConfigChooser 5 6 5 0 16 8"));
		// A nonzero result means the window carries the fullscreen flag.
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(activity, OpMain.getOpMain().getMainActivity());
		assertTrue(GooglePlaySocial.launch);
		assertTrue(logged("SDKAgent", "showBanner"));
		assertTrue(logged("MobClickCppHelper", "init"));
	}

	@Test
	public void lifecycleReachesOpMainAndOutlivesFinish() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Setup alone must already have signed in to Play games, because signSucc is logged before
		// any user action.
		assertTrue(logged("game", "signSucc"));
		assertTrue(logged("SDKAgent", "onResume"));
		assertTrue(logged("MobclickAgent", "onResume"));
		// The activity is finished and then paused, stopped and destroyed. After that
		// OpMain.getOpMain() must be null and the games client must be disconnected.
		controller.get().finish();
		controller.pause().stop().destroy();
		assertNull(OpMain.getOpMain());
		// The text "onPause[null]" means SDKAgent.onPause was given a null activity during
		// teardown.
		assertTrue(logged("SDKAgent", "onPause[null]"));
		assertTrue(logged("GamesClient", "disconnect"));
	}

	@Test
	public void backAsksBeforeExiting() {
		MainActivity activity = start();
		// The first round answers No and idles the main looper so that posted work runs; the
		// process must not be killed and the activity must not finish.
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertFalse(activity.isFinishing());

		// The second round answers Exit, which must reach SDKAgent.exit and kill the process.
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("SDKAgent", "exit"));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void aResultThatIsNotBillingsReconnectsUnlessCancelled() {
		MainActivity activity = start();
		// The test signs out and clears the log, so any signSucc after this comes from a fresh
		// reconnect and not from the sign-in at startup.
		OpMain.callSignOut();
		ShadowLog.clear();
		// This request code belongs to Play games, not billing. A cancelled result must not sign
		// in again, but an OK result must.
		activity.onActivityResult(GooglePlaySocial.REQUEST_LEADERBOARDS, Activity.RESULT_CANCELED, null);
		assertFalse(logged("game", "signSucc"));
		activity.onActivityResult(GooglePlaySocial.REQUEST_LEADERBOARDS, Activity.RESULT_OK, null);
		assertTrue(logged("game", "signSucc"));
	}

	@Test
	public void paySuccReachesTheGameOnTheGlThread() {
		// paySucc does not reach the game at once: the game's log line appears only after the main
		// looper has been idled.
		start().paySucc("coins_100");
		assertFalse(logged("game", "paySucc"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("game", "paySucc coins_100"));
	}

	@Test
	public void viewInMarketOpensTheStorePage() {
		MainActivity activity = start();
		// callViewInMarket is static and works through the activity that OpMain holds; the started
		// intent is read back from the shadow activity.
		OpMain.callViewInMarket();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE_LINK, intent.getDataString());
	}

	@Test
	public void shareSendsTheNameAndStoreLink() {
		MainActivity activity = start();
		OpMain.callShare();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// The subject must be the app name alone, and the body must contain both that name and
		// STORE_LINK.
		assertEquals("Bubble Shooter", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = intent.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Bubble Shooter") && text.contains(STORE_LINK));
	}

	@Test
	public void playGamesKeepsScoresAndAchievementsAndSignsOut() {
		MainActivity activity = start();
		// There are two scores on one board. GamesClient keeps only the best score, so the
		// leaderboard intent must carry 500 as a long, not 300.
		OpMain.callSubmitRankInfo("best", 500);
		OpMain.callSubmitRankInfo("best", 300);
		OpMain.callAchievementsUnlock("first_win");
		OpMain.callRank();
		// While connected, callRank starts the leaderboard intent for a result, with
		// REQUEST_LEADERBOARDS as the request code.
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlaySocial.REQUEST_LEADERBOARDS, screen.requestCode);
		assertEquals(Collections.singletonMap("best", 500L), screen.intent.getSerializableExtra(GamesClient.EXTRA_SCORES));
		OpMain.callToAchievements();
		screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlaySocial.REQUEST_ACHIEVEMENTS, screen.requestCode);
		assertEquals(Collections.singletonList("first_win"), screen.intent.getStringArrayListExtra(GamesClient.EXTRA_ACHIEVEMENTS));
		// Signing out while connected reports signOutSucc to the game.
		OpMain.callSignOut();
		assertTrue(logged("game", "signOutSucc"));
	}

	@Test
	public void signedOutPlayGamesDropsScoresAndSignsInForScreens() {
		MainActivity activity = start();
		OpMain.callSignOut();
		ShadowLog.clear();
		OpMain.callSubmitRankInfo("best", 500);
		// The score never reaches GamesClient, because GooglePlaySocial checks isConnected first
		// and only logs a warning.
		assertTrue(logged("GooglePlaySocial", "score dropped"));
		assertFalse(logged("GamesClient", "submitScore"));
		// While signed out, callRank starts no screen; showOrSignIn calls connect instead, and
		// GamesClient signs in at once, which logs signSucc.
		OpMain.callRank();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(logged("game", "signSucc"));
	}

	@Test
	public void playGamesIdlesWhenPlayServicesAreOff() {
		MainActivity activity = start();
		// With launch off, GooglePlaySocial.client() returns null, so each call below returns
		// early: no GamesClient log, no screen and no signOutSucc.
		GooglePlaySocial.launch = false;
		ShadowLog.clear();
		OpMain.callRank();
		OpMain.callSubmitRankInfo("best", 500);
		OpMain.callSignOut();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(ShadowLog.getLogsForTag("GamesClient").isEmpty());
		assertFalse(logged("game", "signOutSucc"));
	}

	@Test
	public void withoutAKeyAPurchaseIsDropped() {
		MainActivity activity = start();
		// Billing is not set up here, so the purchase is logged and dropped, no screen starts, and
		// onActivityResult returns false because the helper is null.
		OpMain.callLaunchPurchaseFlow("coins_100");
		assertTrue(logged("GooglePlayBillingUtil", "purchase dropped: coins_100"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertFalse(GooglePlayBillingUtil.getInstance().onActivityResult(GooglePlayBillingUtil.RC_REQUEST, Activity.RESULT_OK, null));
	}

	/** Buys sku with billing set up by a key, as OpMain does when given one; returns the activity. */
	private static MainActivity buyWithKey(String sku) {
		MainActivity activity = start();
		// The purchase below starts only if this new OpMain sets billing up with the key;
		// IabHelper.startSetup accepts any non-empty key.
		new OpMain(activity, "billing-key", sku);
		OpMain.callLaunchPurchaseFlow(sku);
		ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		// The purchase screen must use RC_REQUEST so that IabHelper.handleActivityResult matches
		// the result to this purchase.
		assertEquals(GooglePlayBillingUtil.RC_REQUEST, purchase.requestCode);
		// receiveResult sends RESULT_OK into the activity's onActivityResult, and idling the
		// looper runs whatever that posts. The activity must then log that billing handled the
		// result.
		shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged(MainActivity.TAG, "handled by IABUtil"));
		return activity;
	}

	@Test
	public void anUnpaidPurchasePaysNothing() {
		// The pay switch is off by default, so the OK result is reported as unpaid, and
		// GooglePlayBillingUtil only logs the failure.
		buyWithKey("coins_100");
		assertTrue(logged("GooglePlayBillingUtil", "failed: unpaid"));
		assertFalse(logged("game", "paySucc"));
	}

	@Test
	public void aPaidPurchaseIsConsumedAndReachesTheGame() {
		// With the switch on, the OK result marks the sku as owned and paid. consumeAndPay then
		// consumes it before paySucc reaches the game.
		IabHelper.setPaysForTest(true);
		MainActivity activity = buyWithKey("coins_100");
		assertTrue(logged("IabHelper", "consume coins_100"));
		assertTrue(logged("game", "paySucc coins_100"));
		// onDestroy disposes of the helper and drops it, so billing no longer claims even an
		// RC_REQUEST result.
		activity.onDestroy();
		assertFalse(GooglePlayBillingUtil.getInstance().onActivityResult(GooglePlayBillingUtil.RC_REQUEST, Activity.RESULT_OK, null));
	}
}
