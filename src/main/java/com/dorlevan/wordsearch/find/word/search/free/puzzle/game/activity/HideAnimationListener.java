/*
 * Removes the no-connection banner from its layout when the hide animation ends, using the layout
 * and view held by the NoConnectionHider it is given.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
	
	final NoConnectionHider hider;

	HideAnimationListener(NoConnectionHider noConnectionHider) {
		hider = noConnectionHider;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		hider.layout.removeView(hider.view);
	}
}
