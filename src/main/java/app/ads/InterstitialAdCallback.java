/*
 * Gets the result of an interstitial load for one MainActivity. On failure, l sets the activity's
 * interstitialAd field to null. On success, m stores the ad in that field and passes an
 * InterstitialAdListener to the ad's internal callback. That listener points back to this object
 * and reaches the activity through it, so later full-screen events of the same ad land on the same
 * activity.
 */
package app.ads;

import android.os.RemoteException;

import com.ixvinia.sample.MainActivity;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.r31;

import adapi.AdError;

import interstitial.InterstitialAd;

import remote.AdInternalCallback;
import remote.AdInternalListener;

import util.Logger;

// Load callback for the interstitial ad.
public final class InterstitialAdCallback extends r31 {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void l(AdError adError) {
        adError.toString();
        // A null field means that no ad is ready to show.
        this.activity.interstitialAd = null;
    }

    // Stores the loaded ad and attaches the full-screen listener to it.
    @Override
    public final void m(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        this.activity.interstitialAd = interstitialAd;
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this);
        // This assumes the loaded ad is an nk. If its field c is null, no listener is attached,
        // and the ad stays stored without full-screen callbacks.
        nk loadedAd = (nk) interstitialAd;
        try {
            AdInternalCallback adInternalCallback = loadedAd.c;
            if (adInternalCallback != null) {
                adInternalCallback.setListener(new AdInternalListener(interstitialAdListener));
            }
        } catch (RemoteException e) {
            // A RemoteException from setListener is logged and swallowed, so the ad stays stored
            // and "loaded" is still logged.
            qs.i("#007 Could not call remote method.", e);
        }
        Logger.log("interstitial-ad", "loaded");
    }
}
