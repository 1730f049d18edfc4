package com.melnonor.util;

public class UMengUtil {
	// "%s" is the app's name and "%u" its store link.
	public static String sShareTitle = "%s";
	public static String sShareText = "I'm playing %s, come and play with me: %u";
}
