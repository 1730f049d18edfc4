package com.gallatia.bubblesky.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.common.utils.GooglePlaySocial;
import com.melnonor.OpMain;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Whether a line containing text was logged under tag. */
	public static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void launchShowsTheGlViewAndSetsUpOpMain() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(logged("Cocos2dxGLSurfaceView", "setEGLConfigChooser 5 6 5 0 16 8"));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(activity, OpMain.getOpMain().getMainActivity());
		assertTrue(GooglePlaySocial.launch);
		assertTrue(logged("SDKAgent", "showBanner"));
		assertTrue(logged("MobClickCppHelper", "init"));
		assertTrue(logged("game", "signSucc"));
		System.out.println(activity.getResources().getDisplayMetrics());
	}
}
