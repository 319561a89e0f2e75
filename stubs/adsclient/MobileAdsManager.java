// Stand-in for the Mobile Ads SDK's singleton; no ad network here.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adsapi.AdsRequestConfig;

import com.google.android.gms.internal.ads.ul;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
    public final AdsRequestConfig requestConfiguration = new AdsRequestConfig();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public interface Listener {
        void onInitializationComplete(Object status);
    }

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public Object getInitializationStatus() {
        // Returns a plain string, where Mobile Ads returns an InitializationStatus with
        // per-adapter states.
        return initialized ? "READY" : "NOT_READY";
    }

    public void ensureSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        synchronized (lock) {
            initialized = true;
        }
        settingManager.initCallback.complete();
    }

    public static final class SettingManager {
        InitCallback initCallback;

        public void setInitListener(InitCallback callback) {
            initCallback = callback;
        }

        public void setAdapterProvider(ul provider) {
        }

        /**
         * Empty, so the configuration is not applied, unlike MobileAds.setRequestConfiguration.
         */
        public void setRequestConfiguration(RequestConfigHolder config) throws RemoteException {
        }
    }
}
