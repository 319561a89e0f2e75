// Stand-in for a Mobile Ads flag; all are off.
package com.google.android.gms.internal.ads;

public final class ze {
    private final Object value;

    public ze(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
