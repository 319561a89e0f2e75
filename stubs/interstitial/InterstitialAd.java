// Stand-in for the Mobile Ads InterstitialAd: no ad network, so each load serves a blank ad.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adsapi.AdLoadRequest;

import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.r31;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, r31 callback) {
        // The callback runs before load returns, unlike the asynchronous real load.
        callback.m(new nk());
    }

    public abstract void show(Activity activity);
}
