/*
 * Logs an error under a tag; a null message is logged as the text "null", because String.valueOf
 * is given an Object.
 */
package com.melnonor.util;

import android.util.Log;

public class DebugUtil {
	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
