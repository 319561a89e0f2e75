// Stand-in for the Mobile Ads adapter provider; there are no mediation adapters.
package com.google.android.gms.internal.ads;

public final class ul {
}
