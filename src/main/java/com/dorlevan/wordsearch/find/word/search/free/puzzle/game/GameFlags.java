/*
 * Mutable static switches read across screens, for example by AdManager.showBanner; a change lasts
 * until code sets it again.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game;

/**
 * Flags shared by all screens.
 */
public final class GameFlags {
	public static boolean adsEnabled = true;
	public static boolean adsBannerEnabled = true;
	/**
	 * True while the Play Games services can be used.
	 */
	public static boolean googleServicesAvailable = true;
}
