/*
 * Counts starts as a decimal String under "session_count": a missing key reads as "0", so the
 * first call stores "1".
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util;

import android.content.Context;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;

/**
 * Counts the sessions in PrefsStore.
 */
public final class SessionTracker {

	public static final String KEY = "session_count";

	public static void startSession(Context context) {
		// A stored value that is not a number makes parseInt throw.
		int count = Integer.parseInt(PrefsStore.getString(context, KEY, "0"));
		PrefsStore.putString(context, KEY, String.valueOf(count + 1));
	}
}
