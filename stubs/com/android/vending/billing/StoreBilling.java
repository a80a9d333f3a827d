package com.android.vending.billing;

/**
 * Stand-in for the app store's billing service, which can't be had here. A purchase never
 * completes: it answers unpaid, unless a test has called setPaid.
 */
public final class StoreBilling {

	private static boolean paid = false;

	private StoreBilling() {
	}

	/** Asks the store to buy the product; true only when the purchase completed. */
	public static boolean purchase(String product) {
		return paid;
	}

	/** For tests only: whether the purchases that follow complete. */
	public static void setPaid(boolean completed) {
		paid = completed;
	}
}
