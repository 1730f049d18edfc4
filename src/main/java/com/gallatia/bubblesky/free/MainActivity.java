/*
 * Cocos2d-x host activity that loads the native game libraries when the class loads, creates the
 * shared OpMain helper in onCreate and forwards each lifecycle callback to it. Activity results go
 * to the billing helper first. Results it does not handle reach the superclass and, unless
 * cancelled, retry the games client connection. A successful purchase is posted to the GL thread
 * before the native paySucc is called.
 */
package com.gallatia.bubblesky.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.common.utils.GooglePlayBillingUtil;
import com.melnonor.OpMain;
import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {

	static final String TAG = "bubbleocean";
	/**
	 * Assigned in onCreate; every lifecycle override below dereferences it, so they rely on
	 * onCreate having run first.
	 */
	public static OpMain opMain;

	static {

		MobClickCppHelper.loadLibrary();
        System.loadLibrary("game");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (!GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);
			// Any result other than RESULT_CANCELED retries the games client connection.
			if(resultCode!=RESULT_CANCELED){
				opMain.googleConnect();
			}
		}
		else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void paySucc(final String skuID) {
		// The native paySucc is invoked on the GL thread, where the Cocos2d-x engine runs, not on
		// the caller's thread.
		this.runOnGLThread(new Runnable() {
	        public void run() {
	        	OpMain.paySucc(skuID);
	        }
	    });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		MobClickCppHelper.init(this);

		opMain = new OpMain(this, null, null);

	}
	@Override protected void onResume(){
		super.onResume();
		opMain.onResume();
	}
    @Override
    protected void onStart() {
    	super.onStart();
    	opMain.onStart();

    }
    @Override
    protected void onPause() {
    	super.onPause();
    	opMain.onPause();
    }
    @Override
    protected void onStop() {
    	super.onStop();
		opMain.onStop();
    }
    @Override
    protected void onDestroy() {
    	// OpMain is torn down before the superclass, while the activity is still valid.
    	opMain.onDestroy();
    	super.onDestroy();
    }

    @Override
  	public void finish() {
		// OpMain.finish clears OpMain's static instance, so OpMain helpers that null-check it do
		// nothing after this.
		opMain.finish();
		super.finish();
  	}

    @Override
    public void onBackPressed() {
        // The superclass is not called, so the activity closes only through the exit dialog's
        // onExit.
        OpMain.callOnBackPressed();
    }

	@Override
	public Cocos2dxGLSurfaceView onCreateView(){
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red 5, green 6, blue 5 bits, no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

}
