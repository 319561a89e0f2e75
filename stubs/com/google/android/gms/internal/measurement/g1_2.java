// Stand-in for the measurement task that turns collection on or off.
package com.google.android.gms.internal.measurement;

public final class g1_2 implements Runnable {
    private final e1_2 client;
    private final Boolean enabled;

    public g1_2(e1_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
