/*
 * Handles the full-screen events of a shown interstitial, reaching the MainActivity through
 * owner.activity. Clicks, impressions and showing only reset AppState.adCounter. Dismissal also
 * clears the stored ad and starts a new load with a fresh InterstitialAdCallback, so each
 * dismissed ad is followed by another load request.
 */
package app.ads;

import com.ixvinia.sample.MainActivity;
import com.akillikadin.percentile.R;

import adsapi.AdLoadRequest;

import fullscreen.Callback;

import interstitial.InterstitialAd;

import base.AdRequestBuilder;

// Full-screen callbacks of a shown interstitial; resets the ad counter.
public final class InterstitialAdListener extends Callback {
    public final InterstitialAdCallback owner;

    public InterstitialAdListener(InterstitialAdCallback interstitialAdCallback) {
        super(0);
        this.owner = interstitialAdCallback;
    }

    @Override
    public final void onAdClicked() {
        AppState.adCounter = 0;
    }

    // Drops the shown ad and loads the next one.
    @Override
    public final void onAdDismissed() {
        AppState.adCounter = 0;
        MainActivity mainActivity = this.owner.activity;
        mainActivity.interstitialAd = null;
        InterstitialAd.load(mainActivity, mainActivity.getString(R.string.admob_interstitial_id), new AdLoadRequest(new AdRequestBuilder(15)), new InterstitialAdCallback(mainActivity));
    }

    @Override
    public final void onAdFailedToShow() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        AppState.adCounter = 0;
    }

    @Override
    public final void onAdShowed() {
        AppState.adCounter = 0;
    }
}
