/*
 * Logs click and back-press events as info lines under TAG through one shared instance; the test
 * reads them back by that tag.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util;

import android.util.Log;

/**
 * Plain stand-in for the analytics service: each event is one log line under TAG.
 */
public final class AnalyticsTracker {

	public static final String TAG = "Analytics";
	private static final AnalyticsTracker instance = new AnalyticsTracker();

	public static AnalyticsTracker getInstance() {
		return instance;
	}

	public void trackClick() {
		Log.i(TAG, "click");
	}

	public void trackBackPressed() {
		Log.i(TAG, "back_pressed");
	}
}
