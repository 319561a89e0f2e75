/*
 * Shows the in-app product and its purchase state. Details come from
 * PurchaseChecker.productDetailsList. If the product is already purchased, the button is disabled
 * and a notice is shown; otherwise a PurchaseClickListener handles the buy click.
 */
package com.ixvinia.sample;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import base.BaseActivity;

import billing.ProductDetails;

import com.akillikadin.percentile.R;

import handlers.PurchaseClickListener;

import java.util.List;

import purchase.PurchaseChecker;

public class PurchaseActivity extends BaseActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        TextView productTitle = findViewById(R.id.ProductTitle);
        TextView productDescription = findViewById(R.id.ProductDescription);
        TextView productPrice = findViewById(R.id.ProductPrice);
        Button buttonPurchase = findViewById(R.id.BuyItButton);
        TextView purchaseResult = findViewById(R.id.PurchaseResult);

        List<ProductDetails> productDetailsList = PurchaseChecker.productDetailsList;
        // Only the first entry is shown, so a non-null list must hold at least one product. A null
        // list leaves the text views as the layout set them.
        if (productDetailsList != null){
            ProductDetails prodDetails = productDetailsList.get(0);
            productTitle.setText(prodDetails.title);
            productDescription.setText(prodDetails.description);
            productPrice.setText(prodDetails.getOfferDetails().formattedPrice);
        }

        // This check is independent of the details, so the already-bought state applies even when
        // no product details are loaded.
        if (PurchaseChecker.isPurchased()) {
            purchaseResult.setText(getString(R.string.lang_already_bought));
            buttonPurchase.setEnabled(false);
        } else {
            buttonPurchase.setOnClickListener(new PurchaseClickListener(
                    this, this, 2));
        }
    }
}
