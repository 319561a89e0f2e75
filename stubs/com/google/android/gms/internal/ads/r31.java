// Stand-in for the Mobile Ads InterstitialAdLoadCallback: l on failure, m with the loaded ad.
package com.google.android.gms.internal.ads;

import adapi.AdError;

public abstract class r31 {
    public abstract void l(AdError error);

    public abstract void m(Object ad);
}
