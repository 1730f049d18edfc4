package com.telvano.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.telvano.lib.ads.model.AdBase;

import java.util.Arrays;

/**
 * Stand-in for the ad SDK's entry point. It shows no ads: it logs every call with its arguments
 * under the tag "SDKAgent", answers that every ad is loaded, plays a rewarded video to its end at
 * once, and reads its online parameters from the Java system properties of the same names (set
 * them with -D on a run). A null activity only gets logged.
 */
public class SDKAgent {
    private static final String TAG = "SDKAgent";

    private static AdListener sAdListener;
    private static TaskActiveListener sTaskListener;
    private static Context sContext;

    private static void log(String call, Object... args) {
        Log.d(TAG, call + Arrays.toString(args));
    }

    public static void setUnityZoneId(String zoneId) {
        log("setUnityZoneId", zoneId);
    }

    public static void setUmengAnalyticsType(int type) {
        log("setUmengAnalyticsType", type);
    }

    public static void setFacebookAnalytics(boolean enabled) {
        log("setFacebookAnalytics", enabled);
    }

    public static void setAdListener(AdListener listener) {
        log("setAdListener", listener);
        sAdListener = listener;
    }

    public static void setTaskActivedListener(TaskActiveListener listener) {
        log("setTaskActivedListener", listener);
        sTaskListener = listener;
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
        sContext = activity == null ? null : activity.getApplicationContext();
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void exit(Activity activity) {
        log("exit", activity);
    }

    public static void setLevel(int level) {
        log("setLevel", level);
    }

    /** The online parameter of that name: the system property, null when unset. */
    public static String getOnlineParam(String name) {
        String value = System.getProperty(name);
        log("getOnlineParam", name, value);
        return value;
    }

    /** The online parameter "coin_currency", 1 when unset. */
    public static float getCoinCurrency() {
        String value = getOnlineParam("coin_currency");
        return value == null ? 1f : Float.parseFloat(value);
    }

    public static void showBanner(Activity activity) {
        log("showBanner", activity);
    }

    public static void hideBanner(Activity activity) {
        log("hideBanner", activity);
    }

    public static boolean hasNative(String page) {
        log("hasNative", page);
        return true;
    }

    public static void showNative(Activity activity, int width, int height, int x, int y, String page) {
        log("showNative", activity, width, height, x, y, page);
    }

    public static void hideNative(Activity activity) {
        log("hideNative", activity);
    }

    public static void showInterstitial(String page) {
        log("showInterstitial", page);
    }

    public static void showInterstitial(String page, int delay) {
        log("showInterstitial", page, delay);
    }

    public static void showInterstitial(boolean ignoreCount, int type, String page) {
        log("showInterstitial", ignoreCount, type, page);
    }

    public static boolean hasInterstitialGift(String page) {
        log("hasInterstitialGift", page);
        return true;
    }

    public static void showInterstitialGift(String page) {
        log("showInterstitialGift", page);
    }

    public static void showIcon(Activity activity, int width, int height, int x, int y, String page) {
        log("showIcon", activity, width, height, x, y, page);
    }

    public static boolean hasIcon() {
        log("hasIcon");
        return true;
    }

    public static void iconClick() {
        log("iconClick");
    }

    public static void hideIcon(Activity activity) {
        log("hideIcon", activity);
    }

    public static void showMore() {
        log("showMore");
    }

    public static boolean hasVideo(String page) {
        log("hasVideo", page);
        return true;
    }

    /** The video plays to its end at once, so the ad listener is rewarded. */
    public static void showVideo(String page) {
        log("showVideo", page);
        if (sAdListener != null) {
            sAdListener.onRewarded(new AdBase("video"));
        }
    }

    public static boolean hasOffer() {
        log("hasOffer");
        return true;
    }

    public static void showOffer() {
        log("showOffer");
    }

    /** Pays the finished offer-wall tasks: the online parameter "task_reward" coins, if set. */
    public static void exeActiveTaskReward() {
        String coins = getOnlineParam("task_reward");
        log("exeActiveTaskReward", coins);
        if (coins != null && sTaskListener != null) {
            sTaskListener.onReward(sContext, Integer.parseInt(coins));
        }
    }

    /** A dialog whose "Exit" button calls onExit and whose "No" button calls onNo. */
    public static void showExit(Activity activity, final ExitListener listener) {
        log("showExit", activity, listener);
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNo();
                    }
                })
                .show();
    }
}
