/*
 * Listener for the bottom banner ad that does nothing for every event except a successful load,
 * which it logs under the "bottom-ad" tag.
 */
package app.ads;

import adapi.AdError;
import adapi.AdListenerBase;

import util.Logger;

public final class BottomAdListener extends AdListenerBase {
    public BottomAdListener() {
    }

    @Override
    public final void onAdClicked() {
    }

    /**
     * A failed load is neither logged nor retried here.
     */
    @Override
    public final void onAdFailedToLoad(AdError adError) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
        Logger.log("bottom-ad", "loaded");
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }
}
