package org.cocos2dx.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.example.games.basegameutils.BaseGameActivity;

/**
 * Stand-in for the Cocos2d-x engine's activity. It shows the GL view that onCreateView() gives
 * and, as no renderer's GL thread runs here, runs GL-thread work on the main looper. Every call
 * is logged under the tag "Cocos2dxActivity".
 */
public abstract class Cocos2dxActivity extends BaseGameActivity {
    private static final String TAG = "Cocos2dxActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate " + savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /** The engine's hook for a purchase that went through. */
    public abstract void paySucc(String skuID);

    public void runOnGLThread(Runnable runnable) {
        Log.d(TAG, "runOnGLThread " + runnable);
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
