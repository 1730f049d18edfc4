/*
 * Robolectric tests of OpMain's static calls for banners, native ads, interstitials, icons,
 * videos, offer-wall rewards and online parameters. Each test checks the argument list that
 * SDKAgent logs, or the line the game logs. Before each test the screen is set to 360x640 dp at
 * xxhdpi (a 3x density), which gives the pixel sizes in the expected logs. A main activity is then
 * set up and the log is cleared. Online parameters are system properties that
 * SDKAgent.getOnlineParam reads, so the After method clears the four properties a test may set.
 */
package com.melnonor;

import static com.gallatia.bubblesky.free.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallatia.bubblesky.free.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad, reward and online-parameter calls, on a 1080x1920 screen. */
@RunWith(RobolectricTestRunner.class)
public class OpMainTest {

	@Before
	public void start() {
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
		Robolectric.buildActivity(MainActivity.class).setup();
		// Clearing the log after setup keeps the activity's own startup calls out of every
		// assertion.
		ShadowLog.clear();
	}

	@After
	public void clearOnlineParams() {
		System.clearProperty("big_banner_distance");
		System.clearProperty("ad_rate");
		System.clearProperty("coin_currency");
		System.clearProperty("task_reward");
	}

	@Test
	public void bannerShowsAndHides() {
		OpMain.getOpMain().setBannerPos(0, 0);
		assertTrue(logged("SDKAgent", "showBanner"));
		OpMain.hiddenBanner();
		OpMain.hideBanner();
		// hiddenBanner and hideBanner must each reach SDKAgent.hideBanner, which shows up as two
		// log lines that start with hideBanner.
		assertEquals(2, ShadowLog.getLogsForTag("SDKAgent").stream().filter(l -> l.msg.startsWith("hideBanner")).count());
	}

	@Test
	public void nativeAdsAreSizedToTheScreen() {
		assertTrue(OpMain.isNativeAdsAvailable());
		assertTrue(OpMain.isNativeAdsAvailable("PAGE_FAIL"));
		// The page constant PAGE_FAIL must reach the SDK as the page name "failed".
		assertTrue(logged("SDKAgent", "hasNative[failed]"));
		OpMain.showNativeAdByPostion(0.6f);
		// Each expected tail holds the last showNative arguments, width, height, x, y and page, as
		// SDKAgent logs them: the full 1080 width, x of -1, then pixel height and y.
		assertTrue(logged("SDKAgent", "1080, 843, -1, 202, null]"));
		OpMain.OrderByButtonNativeAd(0.5f);
		assertTrue(logged("SDKAgent", "1080, 960, -1, 960, null]"));
		OpMain.showNativeAd(0, 1, 1, "loading");
		assertTrue(logged("SDKAgent", "1080, 843, -1, 1152, loading]"));
		OpMain.showNativeAd(1, 1, 1, "loading");
		assertTrue(logged("SDKAgent", "1080, 843, -1, 1132, loading]"));
		OpMain.showNativeAdByUp(1, 1);
		assertTrue(logged("SDKAgent", "1080, 843, -1, 885, loading]"));
		OpMain.hiddenNativeAd();
		assertTrue(logged("SDKAgent", "hideNative"));
		// The log was cleared at the start, so this showBanner must come from a call in this test,
		// such as hiddenNativeAd.
		assertTrue(logged("SDKAgent", "showBanner"));
	}

	@Test
	public void interstitialsGoToTheirPages() {
		OpMain.mustbeShowInterstitial();
		assertTrue(logged("SDKAgent", "showInterstitial[main, 0]"));
		// callShowInterstitial and callShowInterstitialByAfter each return -1 here. They use the
		// ignoreCount, type and page overload, with type 1 and type 2 respectively.
		assertEquals(-1, OpMain.callShowInterstitial("pause"));
		assertTrue(logged("SDKAgent", "showInterstitial[true, 1, pause]"));
		assertEquals(-1, OpMain.callShowInterstitialByAfter("pause"));
		assertTrue(logged("SDKAgent", "showInterstitial[true, 2, pause]"));
		OpMain.showLaunchAd();
		assertTrue(logged("SDKAgent", "showInterstitial[home]"));
		assertTrue(OpMain.GiftAdAvailable());
		OpMain.showGiftAd();
		assertTrue(logged("SDKAgent", "showInterstitialGift[gift]"));
		// hasInterstitial answers false here, even though the gift ad reports that it is
		// available.
		assertFalse(OpMain.hasInterstitial());
	}

	@Test
	public void levelEndShowsInterstitialsAndTheNativeAdOnlyWhenAsked() {
		// A success with a last argument of 1 shows both interstitial types and the native ad on
		// the success page. A failure with 0 shows only the type 2 interstitial and no native ad.
		OpMain.gameResultAd("PAGE_SUCCESS", 0.6f, 1);
		assertTrue(logged("SDKAgent", "showInterstitial[true, 1, success]"));
		assertTrue(logged("SDKAgent", "showInterstitial[true, 2, success]"));
		assertTrue(logged("SDKAgent", "1080, 843, -1, 202, success]"));
		OpMain.gameResultAd("PAGE_FAIL", 0.6f, 0);
		assertTrue(logged("SDKAgent", "showInterstitial[true, 2, failed]"));
		assertFalse(logged("SDKAgent", "-1, 202, failed]"));
	}

	@Test
	public void onlineParamsAreReadByNameAndByLevel() {
		// When unset, ad_rate reads as 0.5 and big_banner_distance reads as 0.
		assertEquals(0.5f, OpMain.getOnlineParamByName("ad_rate"), 0f);
		assertEquals(0, OpMain.getOnlineParam(5));
		System.setProperty("ad_rate", "0.8");
		assertEquals(0.8f, OpMain.getOnlineParamByName("ad_rate"), 0f);
		System.clearProperty("ad_rate");
		// The value is a list of {level,value} pairs. Level 5 falls in the pair from 1 and gets
		// 100; level 15 is past 10 and gets 200.
		System.setProperty("big_banner_distance", "{1,100},{10,200}");
		assertEquals(100, OpMain.getOnlineParam(5));
		assertEquals(200, OpMain.getOnlineParam(15));
		// A space inside a pair, or a pair that lacks its value, makes the lookup return 0.
		System.setProperty("big_banner_distance", "{1, 100}");
		assertEquals(0, OpMain.getOnlineParam(5));
		System.setProperty("big_banner_distance", "{1,100},{10}");
		assertEquals(0, OpMain.getOnlineParam(15));
		// A value that is not a number falls back to the 0.5 default.
		System.setProperty("ad_rate", "high");
		assertEquals(0.5f, OpMain.getOnlineParamByName("ad_rate"), 0f);
	}

	@Test
	public void iconAdIsPlacedFromTheBottom() {
		OpMain.showIcon(0.1f, 0.1f, 0.5f, 0.2f);
		// The expected numbers fit a 192-pixel square (0.1 of the 1920 height), an x of 540 (half
		// of 1080) and a y measured up from the bottom: 1920 - 0.2*1920 - 192 = 1344.
		assertTrue(logged("SDKAgent", "192, 192, 540, 1344, null]"));
		assertTrue(OpMain.hasIcon());
		OpMain.clickIcon();
		assertTrue(logged("SDKAgent", "iconClick"));
		OpMain.hiddenIcon();
		assertTrue(logged("SDKAgent", "hideIcon"));
	}

	@Test
	public void aWatchedVideoRewardsFiftyCoinsPerWholeCurrency() {
		// SDKAgent.showVideo rewards at once. With 2.7, the whole part 2 times 50 gives the
		// expected 100 coins.
		System.setProperty("coin_currency", "2.7");
		assertTrue(OpMain.callIsVideoReady());
		OpMain.callVideoPlay();
		assertTrue(logged("game", "coinsReward 100"));
	}

	@Test
	public void finishedTasksPayTheirCoins() {
		assertTrue(OpMain.hasOffer());
		OpMain.callOferrwallPlay();
		assertTrue(logged("SDKAgent", "showOffer"));
		OpMain.callStartRewardAwaken();
		// task_reward is still unset, so exeActiveTaskReward pays nothing and the game logs
		// nothing.
		assertTrue(ShadowLog.getLogsForTag("game").isEmpty());
		System.setProperty("task_reward", "30");
		// Once task_reward is 30, callOnRewardAwaken followed by callStartRewardAwaken must pay 30
		// coins to the game.
		OpMain.callOnRewardAwaken();
		OpMain.callStartRewardAwaken();
		assertTrue(logged("game", "coinsReward 30"));
	}

	@Test
	public void storeCallsReachTheSdk() {
		OpMain.callToMore();
		OpMain.setLevel(7);
		assertTrue(logged("SDKAgent", "showMore"));
		// SDKAgent logs its arguments as a list, so the level appears as setLevel[7].
		assertTrue(logged("SDKAgent", "setLevel[7]"));
	}
}
