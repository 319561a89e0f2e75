// Stand-in for a loaded interstitial: no ad network, so a blank ad that reports shown, impression, dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import interstitial.InterstitialAd;

import remote.AdInternalCallback;

public final class nk extends InterstitialAd {
    public final AdInternalCallback c = new AdInternalCallback();

    @Override
    public void show(Activity activity) {
        if (c.listener != null) {
            c.listener.callback.onAdShowed();
            c.listener.callback.onAdImpression();
            c.listener.callback.onAdDismissed();
        }
    }
}
