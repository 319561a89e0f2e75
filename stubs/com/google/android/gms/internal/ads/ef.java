// Stand-in for the Mobile Ads flag loader; the flags are fixed.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ef {
    public static final ze w9 = new ze(Boolean.FALSE);

    public static void a(Context context) {
    }
}
