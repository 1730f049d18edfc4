/*
 * Application subclass that installs MultiDex right after the base class attaches the context, so
 * classes in secondary dex files can be loaded.
 */
package com.gallatia.bubblesky.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.telvano.lib.base.plugin.BaseApplication;

public class GameApplication extends BaseApplication {


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
