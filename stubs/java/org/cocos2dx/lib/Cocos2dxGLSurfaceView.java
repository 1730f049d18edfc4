package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

/** Stand-in for the Cocos2d-x engine's GL view: a GLSurfaceView with no renderer, logging its setup. */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static final String TAG = "Cocos2dxGLSurfaceView";

    public Cocos2dxGLSurfaceView(Context context) {
        // Unlike the engine's view, this constructor sets no GL ES 2 context version or touch
        // focus.
        super(context);
        Log.d(TAG, "new " + context);
    }

    @Override
    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
            int depthSize, int stencilSize) {
        Log.d(TAG, "setEGLConfigChooser " + redSize + " " + greenSize + " " + blueSize + " "
                + alphaSize + " " + depthSize + " " + stencilSize);
        super.setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize);
    }
}
