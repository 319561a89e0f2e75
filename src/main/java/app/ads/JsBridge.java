/*
 * Exposes showIAP to JavaScript in a WebView and works through the shared AppState.mainActivity. A
 * prior purchase gives a toast and a banner refresh, a "huawei" framework gives an unsupported
 * toast, and any other case opens PurchaseActivity.
 */
package app.ads;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.ixvinia.sample.MainActivity;
import com.ixvinia.sample.PurchaseActivity;
import com.akillikadin.percentile.R;

import purchase.PurchaseChecker;

public final class JsBridge {
    public JsBridge() {
    }

    @JavascriptInterface
    public void showIAP(String str) {
        MainActivity mainActivity = AppState.mainActivity;
        if (PurchaseChecker.isPurchased()) {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.lang_already_bought), Toast.LENGTH_SHORT).show();
            // The banner visibility is refreshed from here, after the purchase check has passed.
            mainActivity.updateBottomBannerVisibility();
        } else if (mainActivity.getString(R.string.app_framework).equals("huawei")) {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.lang_unsupported_now), Toast.LENGTH_SHORT).show();
        } else {
            // Request code 10005 identifies this launch when MainActivity gets the result.
            mainActivity.startActivityForResult(new Intent(mainActivity, PurchaseActivity.class), 10005);
        }
    }
}
