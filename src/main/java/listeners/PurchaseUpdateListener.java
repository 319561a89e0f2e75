/*
 * Billing update callback: the first returned purchase of the app's product is acknowledged,
 * recorded as bought, turns ads off and shows a toast; any other outcome is logged.
 */
package listeners;

import android.widget.Toast;

import app.ads.AppState;

import billing.BillingClientImpl;
import billing.BillingCodes;
import billing.BillingOutcome;

import com.akillikadin.percentile.R;

import core.App;

import java.util.List;

import purchase.PurchaseChecker;

import util.Logger;

/**
 * Billing answers: a bought product is acknowledged and stored, and ads are turned off.
 */
public final class PurchaseUpdateListener implements BillingClientImpl.Listener {
    public PurchaseUpdateListener(int kind) {
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List<BillingClientImpl.Purchase> purchases) {
        if (outcome.responseCode == BillingCodes.OK.responseCode && purchases != null) {
            for (BillingClientImpl.Purchase purchase : purchases) {
                if (purchase.productId.equals(PurchaseChecker.productId)) {
                    PurchaseChecker.billingClient.acknowledge(purchase);
                    PurchaseChecker.markPurchased();
                    AppState.admobStatus = "off";
                    // App.instance is used because the listener holds no activity to show the
                    // toast from.
                    Toast.makeText(App.instance, App.instance.getString(R.string.lang_already_bought), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // A cancelled or failed purchase, a null list, or a list without the product all reach
        // this log.
        Logger.log("purchase", outcome.responseCode + " " + outcome.debugMessage);
    }
}
