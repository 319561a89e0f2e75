// Stand-in for the Mobile Ads banner: a plain grey placeholder; with no ad network each load reports loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import adapi.AdListenerBase;
import adsapi.AdLoadRequest;

public final class AdView extends View {
    private AdListenerBase listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /**
     * Reports onAdLoaded at once, while the real AdView fetches first and can fail.
     */
    public void a(AdLoadRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
