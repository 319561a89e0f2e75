// Stand-in for the Mobile Ads AdListener.
package adapi;

/**
 * Unlike the Mobile Ads AdListener, whose callbacks default to empty bodies, every callback here
 * is abstract.
 */
public abstract class AdListenerBase {
    public abstract void onAdClicked();

    public abstract void onAdFailedToLoad(AdError adError);

    public abstract void onAdClosed();

    public abstract void onAdLoaded();

    public abstract void onAdImpression();

    public abstract void onAdOpened();
}
