// Stand-in for the Play Billing client: a local catalogue, owned purchases kept on the device; no Play Store is reached.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import support.BillingLogger;

public final class BillingClientImpl {
    /** Products on sale; empty until a run or test adds one. */
    public static final List<ProductDetails> catalogue = new ArrayList<>();
    private static boolean approveNext;

    public final Context context;
    public final BillingLogger logger = new BillingLogger();
    public final String libraryVersion = "6.2.1";
    public int state;
    public BillingServiceConnection serviceConnection;
    private final Listener listener;

    public interface Listener {
        void onPurchasesUpdated(BillingOutcome outcome, List<Purchase> purchases);
    }

    public BillingClientImpl(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Only a test's own call makes the next billing flow pay; otherwise the buyer cancels. */
    public static void approveNextPurchase() {
        approveNext = true;
    }

    public boolean isReady() {
        return state == 2 && serviceConnection != null;
    }

    public List<ProductDetails> queryProductDetails(String productId) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : catalogue) {
            if (details.productId.equals(productId)) {
                found.add(details);
            }
        }
        return found;
    }

    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, ?> owned : store().getAll().entrySet()) {
            purchases.add(new Purchase(owned.getKey(), (String) owned.getValue()));
        }
        return purchases;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("play_store_purchases", Context.MODE_PRIVATE);
    }

    /**
     * Play Billing shows the purchase sheet and reports the buyer's choice later. This stub calls
     * the listener before returning: with USER_CANCELED unless approveNextPurchase ran, otherwise
     * with a purchase that has a random token and is saved to preferences.
     */
    public BillingOutcome launchBillingFlow(Activity activity, ProductDetails product) {
        if (!approveNext) {
            listener.onPurchasesUpdated(BillingCodes.USER_CANCELED, null);
            return BillingCodes.OK;
        }
        approveNext = false;
        Purchase purchase = new Purchase(product.productId, UUID.randomUUID().toString());
        store().edit().putString(purchase.productId, purchase.token).apply();
        listener.onPurchasesUpdated(BillingCodes.OK, Collections.singletonList(purchase));
        return BillingCodes.OK;
    }

    /**
     * Only sets a local flag, while Play Billing sends the acknowledgement to Google Play.
     */
    public void acknowledge(Purchase purchase) {
        purchase.acknowledged = true;
    }

    public static final class Purchase {
        public final String productId;
        public final String token;
        public boolean acknowledged;

        Purchase(String productId, String token) {
            this.productId = productId;
            this.token = token;
        }
    }
}
