/*
 * Static ad settings and tap counters shared by the main screen's listeners, plus two lookups that
 * read the device's Android ID and notification permission through the stored activity.
 */
package app.ads;

import android.app.NotificationManager;
import android.provider.Settings;

import com.ixvinia.sample.MainActivity;

/**
 * Ad settings and tap counters shared by the main screen and its listeners.
 */
public final class AppState {
    /**
     * Must be set before getDeviceId or getPushAllowed is called, or both throw a
     * NullPointerException.
     */
    public static MainActivity mainActivity;

    public static String admobStatus;
    public static String showInterstitial;
    public static String showBottom;

    public static int interstitialClickCount;
    public static int interstitialFirstClickCount;
    public static int bottomBannerClickCount;
    public static int clicksUntilInterstitial;
    public static int clickCounter;
    public static int adCounter;

    public static String getDeviceId() {
        return Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static Boolean getPushAllowed() {
        return mainActivity.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
