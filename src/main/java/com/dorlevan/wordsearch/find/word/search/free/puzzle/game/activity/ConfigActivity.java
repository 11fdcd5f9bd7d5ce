/*
 * Settings screen that writes each change straight to PrefsStore: the check box saves
 * "nightModeOn" on every toggle, and the spinner saves the chosen language code under
 * pref_key_language. Nothing is returned to the caller; screens that read these keys later see the
 * new values.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.util.Arrays;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.BaseActivity;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game.UiHelper;
import com.sgmobile.wordsearch.R;

/**
 * Settings: night mode and the language. The home screen reads both back in onResume.
 */
public class ConfigActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);

		CheckBox nightMode = findViewById(R.id.night_mode);
		nightMode.setText(UiHelper.getLocalizedResources(this).getString(R.string.night_mode));
		// An unset key reads as false, so night mode starts off.
		nightMode.setChecked(PrefsStore.getBoolean(this, "nightModeOn", false));
		nightMode.setOnCheckedChangeListener((button, checked) -> PrefsStore.putBoolean(this, "nightModeOn", checked));

		Spinner language = findViewById(R.id.language);
		String stored = PrefsStore.getString(this, getString(R.string.pref_key_language), "en");
		// Finds the stored code's index in language_codes. Because onItemSelected saves the
		// spinner item itself as the code, the spinner's items must be those same codes in the
		// same order for a choice to round-trip.
		language.setSelection(Arrays.asList(getResources().getStringArray(R.array.language_codes)).indexOf(stored));
		language.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		PrefsStore.putString(this, getString(R.string.pref_key_language), (String) parent.getItemAtPosition(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
