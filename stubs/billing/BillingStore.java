/*
 * Answers isOwned and purchase from one static flag, setPaid.
 */
package billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app store's billing service. It answers unpaid: nothing is owned and every
 * purchase fails. Only a test's own call to setPaid makes it answer paid.
 */
public final class BillingStore {

	/**
	 * Gets the store's answer to a purchase.
	 */
	public interface Listener {
		void onOwned(boolean owned);
	}

	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static boolean isOwned(Context context, String productId) {
		return paid;
	}

	public static void purchase(Activity activity, String productId, Listener listener) {
		listener.onOwned(paid);
	}
}
