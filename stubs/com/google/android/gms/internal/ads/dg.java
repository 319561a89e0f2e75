// Stand-in for the Mobile Ads threading flags; both off.
package com.google.android.gms.internal.ads;

public final class dg {
    public static final ze a = new ze(Boolean.FALSE);
    public static final ze b = new ze(Boolean.FALSE);
}
