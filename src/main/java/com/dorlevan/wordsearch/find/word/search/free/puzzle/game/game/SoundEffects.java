/*
 * Each short sound gets its own MediaPlayer, which frees itself on completion. The music is one
 * static looping player, created on the first successful call and reused after that.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game;

import android.content.Context;
import android.media.MediaPlayer;

import com.sgmobile.wordsearch.R;

/**
 * Plays the sounds and the music. MediaPlayer.create returns null when a sound can't be played,
 * and then nothing plays.
 */
public final class SoundEffects {

	private static MediaPlayer music;

	/**
	 * Plays one short sound and releases its player when it ends.
	 */
	public static void playSound(Context context, int rawId) {
		MediaPlayer player = MediaPlayer.create(context, rawId);
		if (player == null)
			return;
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}

	/**
	 * Starts the looping music once.
	 */
	public static synchronized void playMusic(Context context) {
		// A failed create leaves music null, so the next call tries again.
		if (music != null)
			return;
		// The application context keeps the static player from holding a screen.
		music = MediaPlayer.create(context.getApplicationContext(), R.raw.music);
		if (music == null)
			return;
		music.setLooping(true);
		music.start();
	}
}
