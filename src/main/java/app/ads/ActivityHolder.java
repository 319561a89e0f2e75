/*
 * Immutable holder for a MainActivity reference supplied when it is constructed.
 */
package app.ads;

import com.ixvinia.sample.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
