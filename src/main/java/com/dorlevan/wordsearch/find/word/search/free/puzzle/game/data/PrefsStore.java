/*
 * Every call fetches the private file "prefs" from the given Context, so all callers share one
 * store. Writes use apply(), which updates memory at once and disk later.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's SharedPreferences.
 */
public final class PrefsStore {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * Throws ClassCastException when the key holds a value that is not a String, so each key must
	 * keep one type.
	 */
	public static String getString(Context context, String key, String defaultValue) {
		return prefs(context).getString(key, defaultValue);
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}
}
