/*
 * Callback for ad SDK initialization: once the SDK reports ready, it requests the interstitial
 * with the ad unit ID from resources and loads the bottom banner.
 */
package core;

import adsapi.AdLoadRequest;

import adsclient.MobileAdsManager;

import app.ads.InterstitialAdCallback;

import base.AdRequestBuilder;

import com.akillikadin.percentile.R;
import com.ixvinia.sample.MainActivity;

import interstitial.InterstitialAd;

/**
 * Once mobile ads are initialized, loads the interstitial and the bottom banner.
 */
public final class AdsInitListener implements MobileAdsManager.Listener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(Object status) {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id),
                new AdLoadRequest(new AdRequestBuilder(15)), new InterstitialAdCallback(activity));
        // The banner load does not wait for the interstitial's load answer.
        activity.loadBottomBanner();
    }
}
