/*
 * Keeps the bought flag in the private "purchase" preferences, and holds the billing client,
 * product ID and product details shared by the billing screens and listeners.
 */
package purchase;

import android.content.Context;
import android.content.SharedPreferences;

import billing.BillingClientImpl;
import billing.ProductDetails;

import core.App;

import java.util.List;

/**
 * Whether the app is bought: a flag in the app's preferences, set only from billing answers.
 */
public final class PurchaseChecker {
    public static String productId;
    public static BillingClientImpl billingClient;
    public static List<ProductDetails> productDetailsList;

    public static boolean isPurchased() {
        return preferences().getBoolean("purchased", false);
    }

    public static void markPurchased() {
        // apply writes to disk later, but isPurchased sees the new value at once from the
        // in-memory preferences.
        preferences().edit().putBoolean("purchased", true).apply();
    }

    private static SharedPreferences preferences() {
        return App.instance.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }
}
