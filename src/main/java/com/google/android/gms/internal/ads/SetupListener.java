/*
 * Push and billing callbacks: onComplete saves a successful push token, and onBillingSetupFinished
 * loads the product details and restores the bought flag from the store's owned purchases.
 */
package com.google.android.gms.internal.ads;

import billing.BillingClientImpl;
import billing.BillingCodes;
import billing.BillingOutcome;
import billing.ProductDetails;

import java.util.List;

import purchase.PurchaseChecker;

import storage.PushTokenStore;

import tasks.TaskResult;

import util.Logger;

/**
 * Case 2: the push token task's completion. Case 3: the billing setup listener, whose answer
 * goes to onBillingSetupFinished.
 */
public final class SetupListener implements TaskResult.Listener {
    public final int kind;

    public SetupListener(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult task) {
        // A failed task or a null token leaves any earlier stored token untouched.
        if (kind == 2 && task.failure == null && task.result != null) {
            PushTokenStore.put("push-id", (String) task.result);
        }
    }

    /** Billing setup finished: OK reads the product details and the owned purchases. */
    public static void onBillingSetupFinished(BillingOutcome outcome) {
        if (outcome.responseCode != BillingCodes.OK.responseCode) {
            Logger.log("billing-setup", outcome.responseCode + " " + outcome.debugMessage);
            return;
        }
        BillingClientImpl client = PurchaseChecker.billingClient;
        List<ProductDetails> details = client.queryProductDetails(PurchaseChecker.productId);
        // An empty query keeps the previously stored list, so the buy button still has a product
        // to launch.
        if (!details.isEmpty()) {
            PurchaseChecker.productDetailsList = details;
        }
        // Each owned purchase of the product sets the flag again; owning none never clears it, so
        // a locally stored purchase survives.
        for (BillingClientImpl.Purchase purchase : client.queryPurchases()) {
            if (purchase.productId.equals(PurchaseChecker.productId)) {
                PurchaseChecker.markPurchased();
            }
        }
    }
}
