/*
 * Dialog whose only content is one padded TextView of help_text, read once at construction from
 * the stored language's resources.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game.UiHelper;
import com.sgmobile.wordsearch.R;

/**
 * Shows how to play, in the stored language.
 */
public class HelpDialog extends Dialog {

	public HelpDialog(Context context) {
		super(context);
		TextView text = new TextView(context);
		// Padding in pixels, not dp.
		text.setPadding(32, 32, 32, 32);
		text.setText(UiHelper.getLocalizedResources(context).getString(R.string.help_text));
		setContentView(text);
	}
}
