// Stand-in for the Mobile Ads FullScreenContentCallback.
package fullscreen;

/**
 * Unlike FullScreenContentCallback, whose callbacks default to empty bodies, each callback here is
 * abstract.
 */
public abstract class Callback {
    public Callback(int kind) {
    }

    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow();

    public abstract void onAdImpression();

    public abstract void onAdShowed();
}
