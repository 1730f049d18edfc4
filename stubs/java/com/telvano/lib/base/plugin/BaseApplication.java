package com.telvano.lib.base.plugin;

import android.app.Application;
import android.util.Log;

/** Stand-in for the ad SDK's Application base class. It only logs its start. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("BaseApplication", "onCreate");
    }
}
