/*
 * One shared instance keeps the activity from setActivity and the banner from the latest loadAds.
 * showBanner moves that single view into the given holder, detaching it first from any old parent,
 * since a View has one parent. Until loadAds runs, showBanner does nothing.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdBanner;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.GameFlags;

/**
 * Loads the ad banner and puts it on screen.
 */
public final class AdManager {

	private static final AdManager instance = new AdManager();
	private Activity activity;
	private AdBanner banner;

	public static AdManager getInstance() {
		return instance;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Loads one banner for the current activity.
	 */
	public void loadAds(Context context) {
		// Falls back to the given context when no activity is set; each call replaces the banner.
		banner = new AdBanner(activity != null ? activity : context);
		banner.load();
	}

	/**
	 * Moves the loaded banner into holder while banners are enabled.
	 */
	public void showBanner(ViewGroup holder) {
		if (banner == null || !GameFlags.adsBannerEnabled || banner.getParent() == holder)
			return;
		if (banner.getParent() != null)
			((ViewGroup) banner.getParent()).removeView(banner);
		holder.addView(banner);
	}
}
