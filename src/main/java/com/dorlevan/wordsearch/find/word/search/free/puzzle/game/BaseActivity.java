/*
 * Every screen extends this to follow the remove-ads purchase: onResume asks BillingStore.isOwned
 * and openRemoveAds starts a purchase. Both answers reach onAdsStateChanged, so a screen that
 * overrides it sees the state on each resume and after each purchase.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game;

import android.app.Activity;

import billing.BillingStore;

/**
 * Base of every screen. Keeps the screen in step with the store's remove-ads purchase.
 */
public class BaseActivity extends Activity {

	/**
	 * Product id of the purchase that removes the ads.
	 */
	public static final String REMOVE_ADS_PRODUCT = "remove_ads";

	/**
	 * Asks the store to buy remove-ads. Its answer goes to onAdsStateChanged.
	 */
	protected void openRemoveAds() {
		BillingStore.purchase(this, REMOVE_ADS_PRODUCT, this::onAdsStateChanged);
	}

	/**
	 * Hands the store's ownership of remove-ads to onAdsStateChanged before the screen shows.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Asked again on every resume rather than cached.
		onAdsStateChanged(BillingStore.isOwned(this, REMOVE_ADS_PRODUCT));
	}

	/**
	 * Called with the store's answer. Screens that show ads override it.
	 */
	protected void onAdsStateChanged(boolean isRemoved) {
	}
}
