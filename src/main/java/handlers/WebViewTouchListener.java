/*
 * Reads and updates the shared counters in AppState on each finished tap. A clickCounter of -1
 * marks that no tap has been counted yet. The interstitial also needs admobStatus and
 * showInterstitial both "on", no stored purchase, and a loaded ad.
 */
package handlers;

import android.view.MotionEvent;
import android.view.View;

import app.ads.AppState;

import com.ixvinia.sample.MainActivity;

import purchase.PurchaseChecker;

/**
 * Counts taps on the page: reloads the banner every bottomBannerClickCount taps and shows the
 * interstitial once adCounter reaches interstitialClickCount. The first tap after a load starts
 * adCounter at clicksUntilInterstitial, so the first ad comes after the first-click count.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public WebViewTouchListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP counts, so a press and release is one tap; returning false leaves the
        // touch to the WebView.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (AppState.clickCounter == -1) {
            AppState.clickCounter = 0;
            AppState.adCounter = AppState.clicksUntilInterstitial;
        }
        AppState.clickCounter++;
        AppState.adCounter++;
        // bottomBannerClickCount must not be 0, or this modulo throws ArithmeticException.
        if (AppState.clickCounter % AppState.bottomBannerClickCount == 0) {
            activity.loadBottomBanner();
        }
        if (AppState.adCounter >= AppState.interstitialClickCount
                && "on".equals(AppState.admobStatus) && "on".equals(AppState.showInterstitial)
                && !PurchaseChecker.isPurchased() && activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        return false;
    }
}
