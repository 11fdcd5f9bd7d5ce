/*
 * Posted by showNoConnection to run 2000 ms after the banner appears; it plays the upward
 * animation, whose listener then removes the banner.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sgmobile.wordsearch.R;

final class NoConnectionHider implements Runnable {
	final Activity activity;
	final RelativeLayout layout;
	final TextView view;

	NoConnectionHider(Activity activity, RelativeLayout layout, TextView view) {
		this.activity = activity;
		this.layout = layout;
		this.view = view;
	}

	@Override
	public void run() {
		// Without an activity there is no context to load the animation from, so the banner stays
		// where it is.
		if (activity == null)
			return;
		
		final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.no_conn_up);
		animation.setAnimationListener(new HideAnimationListener(this));
		view.startAnimation(animation);
	}
}
