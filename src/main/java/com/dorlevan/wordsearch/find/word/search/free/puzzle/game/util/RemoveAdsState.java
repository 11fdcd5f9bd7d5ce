/*
 * Wraps the "ads_removed" flag in PrefsStore. getInstance makes a new object on each call that
 * holds no state of its own, so all instances read and write one stored value, which is false
 * until setRemoved(true).
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util;

import android.content.Context;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;

/**
 * Whether the ads were removed, kept in PrefsStore.
 */
public final class RemoveAdsState {

	private static final String KEY = "ads_removed";
	private final Context context;

	private RemoveAdsState(Context context) {
		// The application context keeps an instance from holding a screen alive.
		this.context = context.getApplicationContext();
	}

	public static RemoveAdsState getInstance(Context context) {
		return new RemoveAdsState(context);
	}

	public boolean isRemoved() {
		return PrefsStore.getBoolean(context, KEY, false);
	}

	public void setRemoved(boolean removed) {
		PrefsStore.putBoolean(context, KEY, removed);
	}
}
