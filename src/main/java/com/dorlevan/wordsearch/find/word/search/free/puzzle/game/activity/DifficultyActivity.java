/*
 * Screen whose whole content is one centred TextView, made in code with no layout, showing
 * choose_difficulty in the stored language. The test reads it as the first child of
 * android.R.id.content.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.BaseActivity;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game.UiHelper;
import com.sgmobile.wordsearch.R;

/**
 * The screen for choosing the difficulty, opened by the home screen's play button.
 */
public class DifficultyActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		// Size in sp, the unit setTextSize uses by default.
		title.setTextSize(28);
		title.setText(UiHelper.getLocalizedResources(this).getString(R.string.choose_difficulty));
		setContentView(title);
	}
}
