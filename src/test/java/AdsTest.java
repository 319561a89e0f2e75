/*
 * Robolectric tests of ads on the main screen, covering SDK initialization, the page URL and
 * bridge, banner visibility, tap-driven ads and the purchase screen result. Banner loads are
 * counted from "bottom-ad" log lines. An interstitial show is detected by activity.interstitialAd
 * becoming a new object.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import adsclient.MobileAdsManager;

import app.ads.AppState;
import app.ads.JsBridge;

import com.ixvinia.sample.MainActivity;

import interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {
    private static void tap(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            // Each pass dispatches a bare ACTION_UP, which the page's touch handling counts as one
            // tap.
            activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    private static int bannerLoads() {
        return ShadowLog.getLogsForTag("bottom-ad").size();
    }

    @Test
    public void adsInitializeOnceThenLoadAtOnce() {
        MobileAdsManager ads = MobileAdsManager.getInstance();
        ads.initialized = false;
        MainActivity first = open();
        assertTrue(ads.initialized);
        assertNotNull(first.interstitialAd);
        assertEquals(1, bannerLoads());
        // A second open, with the SDK already initialized, is expected to load both ads at once.
        assertNotNull(open().interstitialAd);
        assertEquals(2, bannerLoads());
    }

    @Test
    public void pageLoadsWithDeviceQueryAndBridgeThenShowsBanner() throws Exception {
        MainActivity activity = openAndRegister();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        // The page URL must point at the local server and carry PushAllowed=true and a numeric t
        // parameter.
        assertTrue(url, url.matches("http://localhost:18080/\\?.*PushAllowed=true&.*t=\\d+"));
        assertTrue(shadowOf(activity.webView).getJavascriptInterface("iap") instanceof JsBridge);
        assertEquals(View.GONE, activity.adView.getVisibility());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, url);
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void bannerNeedsBothFlagsOnAfterASlowPage() throws Exception {
        MainActivity activity = openAndRegister();
        AppState.showBottom = "off";
        // Two seconds pass with no page-finished call, so the loading bar is dropped while
        // showBottom off keeps the banner hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void tapsShowInterstitialsAndReloadBanner() throws Exception {
        MainActivity activity = openAndRegister();
        InterstitialAd ad = activity.interstitialAd;
        tap(activity, 1);
        assertSame(ad, activity.interstitialAd);
        tap(activity, 1);
        // The second tap shows the interstitial, and the ad counter is expected to restart at 0.
        assertNotSame(ad, activity.interstitialAd);
        assertEquals(0, AppState.adCounter);
        ad = activity.interstitialAd;
        // Starting from 0, four taps stay below the threshold and the fifth reaches it.
        tap(activity, 4);
        assertSame(ad, activity.interstitialAd);
        int loads = bannerLoads();
        tap(activity, 1);
        assertNotSame(ad, activity.interstitialAd);
        tap(activity, 3);
        // The test expects exactly one banner reload over the seventh to tenth taps.
        assertEquals(loads + 1, bannerLoads());
    }

    @Test
    public void noInterstitialWhileAdsOffOrNoneLoaded() throws Exception {
        MainActivity activity = openAndRegister();
        InterstitialAd ad = activity.interstitialAd;
        AppState.showInterstitial = "off";
        tap(activity, 2);
        AppState.showInterstitial = "on";
        AppState.admobStatus = "off";
        tap(activity, 1);
        // Three taps pass the point where the previous test showed an ad, yet with either flag off
        // the same ad object remains.
        assertSame(ad, activity.interstitialAd);
        AppState.admobStatus = "on";
        activity.interstitialAd = null;
        tap(activity, 1);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void purchaseScreenResultRefreshesBanner() throws Exception {
        MainActivity activity = openAndRegister();
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "");
        AppState.admobStatus = "off";
        ((JsBridge) shadowOf(activity.webView).getJavascriptInterface("iap")).showIAP("");
        // Returning RESULT_OK from the started purchase screen must recheck the banner, which now
        // hides because admobStatus is off.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.adView.getVisibility());
    }
}
