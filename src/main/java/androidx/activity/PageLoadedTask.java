/*
 * Runnable keyed by kind that acts only for kind 9; other kinds do nothing. It hides the loading
 * bar first, then leaves the banner decision to the activity's own visibility check.
 */
package androidx.activity;

import android.view.View;

import com.ixvinia.sample.MainActivity;

/**
 * Case 9: the page has loaded (or is taking long): hides the loading bar and shows the banner.
 */
public final class PageLoadedTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public PageLoadedTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 9) {
            activity.loadingBar.setVisibility(View.GONE);
            activity.updateBottomBannerVisibility();
        }
    }
}
