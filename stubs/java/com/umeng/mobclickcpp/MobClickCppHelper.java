package com.umeng.mobclickcpp;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics' Cocos2d-x helper: it only logs the calls under
 * "MobClickCppHelper". There is no native Umeng library to load here.
 */
public class MobClickCppHelper {
    private static final String TAG = "MobClickCppHelper";

    public static void loadLibrary() {
        Log.d(TAG, "loadLibrary");
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context);
    }
}
