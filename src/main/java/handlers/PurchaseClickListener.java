/*
 * Buy button handler that starts the store's purchase flow for the first loaded product. When
 * billing or the product details are missing, it shows a not-available toast instead.
 */
package handlers;

import android.view.View;
import android.widget.Toast;

import com.akillikadin.percentile.R;
import com.ixvinia.sample.PurchaseActivity;

import purchase.PurchaseChecker;

/**
 * Buy: launches the billing flow for the first product.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity activity, PurchaseActivity context, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Product details are filled in by a successful billing setup, so a tap before that, or
        // with an empty catalogue, lands here.
        if (PurchaseChecker.billingClient == null || PurchaseChecker.productDetailsList == null
                || PurchaseChecker.productDetailsList.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.lang_unsupported_now), Toast.LENGTH_SHORT).show();
            return;
        }
        PurchaseChecker.billingClient.launchBillingFlow(activity, PurchaseChecker.productDetailsList.get(0));
    }
}
