/*
 * a() gives an Intent carrying only the screen's action.
 */
package com.google.android.gms.games;

import android.content.Intent;

/**
 * Stand-in for the Play Games screens: h opens the achievements, i the leaderboards.
 */
public final class b_2 {

	public static final b_2 h = new b_2("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
	public static final b_2 i = new b_2("com.google.android.gms.games.SHOW_LEADERBOARDS");
	private final String action;

	private b_2(String action) {
		this.action = action;
	}

	/**
	 * Returns the Intent that opens this screen for the client.
	 */
	public Intent a(Object client) {
		return new Intent(action);
	}
}
