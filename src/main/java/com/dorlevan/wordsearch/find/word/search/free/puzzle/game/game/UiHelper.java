/*
 * getLocalizedResources builds fresh Resources on each call: it copies the current Configuration,
 * sets the stored language (default "en") as its locale and creates a configuration context from
 * it, so texts come out in that language. pressDown and pressUp scale a view to 90% and back to
 * full size.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.util.Locale;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;
import com.sgmobile.wordsearch.R;

/**
 * Helpers for the screens' texts and buttons.
 */
public final class UiHelper {

	/**
	 * Returns Resources in the language stored under pref_key_language.
	 */
	public static Resources getLocalizedResources(Context context) {
		String language = PrefsStore.getString(context, context.getString(R.string.pref_key_language), "en");
		// The copy keeps density, night mode and the rest; only the locale changes.
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(new Locale(language));
		return context.createConfigurationContext(configuration).getResources();
	}

	/**
	 * Shrinks a pressed view a little.
	 */
	public static void pressDown(View view) {
		view.setScaleX(0.9f);
		view.setScaleY(0.9f);
	}

	/**
	 * Restores a view's size once it is released.
	 */
	public static void pressUp(View view) {
		view.setScaleX(1);
		view.setScaleY(1);
	}
}
