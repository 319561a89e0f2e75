/*
 * Main screen that wires up push messaging, billing, analytics, ads and the device registration
 * call, then hosts the web content. onCreate runs in a fixed order: the notification permission on
 * Android 13 and later, then a Play services availability check that gates the Firebase token and
 * topic setup, the billing connection and analytics. After that it copies ad settings from string
 * resources into AppState, initializes mobile ads, and calls registerDevice. Ad and purchase state
 * is shared through static fields on AppState and PurchaseChecker. loadWebView builds a query
 * string of device details and loads the configured page with a JavaScript bridge, and showAlert
 * turns a comma-separated action list into dialog buttons.
 */
package com.ixvinia.sample;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.PageLoadedTask;
import androidx.activity.result.d_2;

import adsapi.AdLoadRequest;
import adsapi.AdsRequestConfig;

import adsclient.AdsConfig;
import adsclient.InitCallback;
import adsclient.InitTask;
import adsclient.MobileAdsManager;
import adsclient.RequestConfigHolder;

import base.AdRequestBuilder;
import base.BaseActivity;
import base.TokenTask;

import billing.BillingClientImpl;
import billing.BillingCodes;
import billing.BillingOutcome;
import billing.BillingServiceConnection;

import billinglogs.BillingLogs;

import callbacks.CallbackAdapter;

import com.ixvinia.kept.RequestData;
import com.akillikadin.percentile.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.SetupListener;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import compat.PermissionCompat;

import contracts.PermissionContract;

import app.ads.ActionDialogListener;
import core.AdsInitListener;
import app.ads.AppState;
import core.AppWebViewClient;
import app.ads.BottomAdListener;
import app.ads.DialogActionListener;
import app.ads.InterstitialAdCallback;
import app.ads.JsBridge;
import core.ServerTask;
import core.ServerTaskListener;

import executors.TaskExecutor;

import firebasecore.AppRegistry;

import handlers.WebViewTouchListener;

import interstitial.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import listeners.PurchaseUpdateListener;

import util.Logger;

import playservices.ApiAvailability;
import playservices.AvailabilityConfig;
import playservices.AvailabilityDialog;

import purchase.PurchaseChecker;

import storage.PushTokenStore;

import support.BillingLogger;

import tasks.ContinuationListener;
import tasks.TaskExecutors;
import tasks.TaskResult;
import tasks.TaskSource;

import topics.TopicListener;

public class MainActivity extends BaseActivity {
    public static final int mainFlag = 0;

    /**
     * Assigned only in loadWebView, so it stays null until that method runs.
     */
    public WebView webView;
    /**
     * Set by loadBottomBanner and looked up again in updateBottomBannerVisibility; it is still
     * null if neither has assigned it yet.
     */
    public AdView adView;
    /**
     * Found in onCreate; its visibility decides whether the bottom banner may be shown.
     */
    public ProgressBar loadingBar;
    public InterstitialAd interstitialAd;

    /**
     * Created in the constructor because the field is final; onCreate launches it with the
     * notification permission name.
     */
    public final d_2 permissionLauncher;

    public MainActivity() {
        PermissionContract contract = new PermissionContract(0);
        CallbackAdapter callback = new CallbackAdapter(1, this);
        String key = "activity_rq#" + z_3.getAndIncrement();
        permissionLauncher = A.c(key, this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingBar = findViewById(R.id.loadingBar);

        // Runs only on API 33 and later, where posting notifications needs a runtime grant. It is
        // also skipped when the permission is already held, or when a rationale should be shown,
        // which the system reports after an earlier denial, so such users are not prompted again
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                PermissionCompat.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            permissionLauncher.n0(Manifest.permission.POST_NOTIFICATIONS);
        }

        /**
         * Check you have Google Play Service installed on your Android Device
         */
        AppState.mainActivity = this;
        PurchaseChecker.isPurchased();
        // AppState.mainActivity must be assigned before this call, because it is passed here and is
        // read again in the preferences loop below.
        int googlePlayServiceStatus = ApiAvailability.instance.isAvailable(AppState.mainActivity, AvailabilityConfig.minVersion);
        // Only a status of zero lets the Firebase, billing and analytics setup run, and any other
        // status skips all three. Statuses outside the listed four also show no dialog. The ads
        // setup and device registration below run in every case.
        if (googlePlayServiceStatus != 0) {
            // Errors the user can resolve through Google Play
            if (googlePlayServiceStatus == 1 || googlePlayServiceStatus == 2
                    || googlePlayServiceStatus == 3 || googlePlayServiceStatus == 9) {
                AvailabilityDialog.handleError(googlePlayServiceStatus);
            }
        } else {
            try {
                //Fetch the device push token
                FirebaseMessaging messaging;
                // The instance lookup is done while holding the class lock, here and again for the
                // topic step below.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(AppRegistry.getDefaultApp());
                }
                TaskSource tokenSource = new TaskSource();
                // The token request is handed to the messaging instance and finishes through
                // tokenSource, whose task reports completion to a SetupListener; onCreate does not
                // wait for it.
                TokenTask tokenTask = new TokenTask(messaging, 17, tokenSource);
                messaging.f.execute(tokenTask);
                tokenSource.task.addCompleteListener(new SetupListener(2, null));

                //Register device to a topic
                String topic = getString(R.string.firebase_topic);
                FirebaseMessaging topicMessaging;
                synchronized (FirebaseMessaging.class) {
                    topicMessaging = FirebaseMessaging.getInstance(AppRegistry.getDefaultApp());
                }
                CallbackAdapter subscribe = new CallbackAdapter(11, topic);
                TaskResult topicsTask = topicMessaging.h;
                TaskExecutor executor = TaskExecutors.direct;
                TaskResult subscribeTask = new TaskResult();
                ContinuationListener continuation = new ContinuationListener(executor, subscribe, subscribeTask);
                // The continuation is queued on the existing topics task and then flushed, so
                // flushIfComplete covers the case where that task had already completed before the
                // listener was added.
                topicsTask.listenerQueue.add(continuation);
                topicsTask.flushIfComplete();
                // TopicListener receives the outcome of subscribing to the topic named in the
                // firebase_topic resource.
                subscribeTask.addCompleteListener(new TopicListener(topic));
            }
            catch(Exception ex)
            {
                // Any failure in the push setup is caught here, so the billing and analytics steps
                // still run.
                ex.toString();
            }

            //Initialize Purchase Service
            connect: {
                // Billing is set up only while nothing is purchased yet; the product id and the
                // new client are stored on PurchaseChecker before connecting.
                if (!PurchaseChecker.isPurchased()) {
                    PurchaseChecker.productId = getString(R.string.inapp_purchase_product);
                    PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(2);
                    BillingClientImpl billingClient = new BillingClientImpl(this, purchaseListener);
                    PurchaseChecker.billingClient = billingClient;
                    SetupListener setupListener = new SetupListener(3, null);
                    // A client that is already ready reports OK at once without binding again.
                    if (billingClient.isReady()) {
                        p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                        billingClient.logger.logSuccess(BillingLogs.event(6));
                        SetupListener.onBillingSetupFinished(BillingCodes.OK);
                    } else {
                        BillingLogger logger;
                        BillingOutcome outcome;
                        z1_2 logEntry;
                        int errorCode;
                        // The state values are read as the logged messages describe them: 1 while
                        // a connection is in progress and 3 once the client is closed. Any other
                        // value, including 0 after a failed attempt, starts a new connection.
                        if (billingClient.state == 1) {
                            p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                            logger = billingClient.logger;
                            outcome = BillingCodes.ALREADY_CONNECTING;
                            errorCode = 37;
                            logEntry = BillingLogs.error(errorCode, 6, outcome);
                        } else if (billingClient.state != 3) {
                            // The state is set to connecting before binding, so a second call made
                            // meanwhile takes the already-connecting branch.
                            billingClient.state = 1;
                            p_2.d("BillingClient", "Starting in-app billing setup.");
                            billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            // Only the first service that answers the bind action inside the Play
                            // Store package is used, and it must report that package name and a
                            // non-null class name.
                            List<ResolveInfo> services = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                            // failureCode records which exit was taken: 41 when no service
                            // matches, 1 when the match has no service info, 40 when the package
                            // or class name does not fit, and 39 when bindService returns false.
                            int failureCode = 41;
                            if (services != null && !services.isEmpty()) {
                                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String name = serviceInfo.name;
                                    if ("com.android.vending".equals(packageName) && name != null) {
                                        ComponentName component = new ComponentName(packageName, name);
                                        Intent bindIntent = new Intent(intent);
                                        bindIntent.setComponent(component);
                                        // The bind intent also carries the client's library
                                        // version as an extra.
                                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                                        if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                            p_2.d("BillingClient", "Service was bonded successfully.");
                                            break connect;
                                        }
                                        p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                        failureCode = 39;
                                    } else {
                                        p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                        failureCode = 40;
                                    }
                                } else {
                                    failureCode = 1;
                                }
                            }
                            // Resetting the state to 0 lets a later setup on this client go
                            // through the connect branch again instead of being treated as still
                            // connecting.
                            billingClient.state = 0;
                            p_2.d("BillingClient", "Billing service unavailable on device.");
                            logger = billingClient.logger;
                            outcome = BillingCodes.SERVICE_UNAVAILABLE;
                            logEntry = BillingLogs.error(failureCode, 6, outcome);
                        } else {
                            p_2.e("BillingClient",
                                    "Client was already closed and can't be reused. Please create another instance.");
                            logger = billingClient.logger;
                            outcome = BillingCodes.CLIENT_CLOSED;
                            errorCode = 38;
                            logEntry = BillingLogs.error(errorCode, 6, outcome);
                        }
                        // Each path that does not bind logs exactly one failure and passes its
                        // outcome to onBillingSetupFinished, just as the ready path passes OK.
                        logger.logFailure(logEntry);
                        SetupListener.onBillingSetupFinished(outcome);
                    }
                }
            }

            try
            {
                //Enable analytics collection
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                e1_2 analyticsImpl = analytics.a;
                analyticsImpl.f(new g1_2(analyticsImpl, Boolean.TRUE, 2));
            }
            catch(Exception ex)
            {
                ex.getMessage();
            }
        }

        // These switches are later compared with "on" in updateBottomBannerVisibility,
        // case-sensitively.
        AppState.admobStatus = getString(R.string.admob_status);
        AppState.showInterstitial = getString(R.string.show_interstitial);
        AppState.showBottom = getString(R.string.show_bottom);
        // Integer.parseInt is not guarded here, so these three resources must hold plain integer
        // text or onCreate throws.
        AppState.interstitialClickCount = Integer.parseInt(getString(R.string.admin_show_interstitial_click_count));
        AppState.interstitialFirstClickCount = Integer.parseInt(getString(R.string.admin_show_interstitial_first_click_count));
        AppState.bottomBannerClickCount = Integer.parseInt(getString(R.string.admin_show_bottombanner_click_count));
        // For example, a click count of 5 and a first click count of 2 give 3.
        AppState.clicksUntilInterstitial = AppState.interstitialClickCount - AppState.interstitialFirstClickCount;

        //Initialize mobile ads
        AdsInitListener initListener = new AdsInitListener(this);
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        // There are three cases under the manager lock. If initialization is already running, the
        // listener is queued and the block ends. If it has not started, the manager is marked
        // initializing, the listener is queued and break register falls through to the setup
        // below. If it has finished, the interstitial and bottom banner are loaded right away and
        // the setup is skipped.
        initialize: {
            register: {
                synchronized (adsManager.lock) {
                    if (adsManager.initializing) {
                        adsManager.listeners.add(initListener);
                    } else {
                        if (!adsManager.initialized) {
                            adsManager.initializing = true;
                            adsManager.listeners.add(initListener);
                            break register;
                        }
                        adsManager.getInitializationStatus();

                        //Consider to show your interstitial
                        AdRequestBuilder requestBuilder = new AdRequestBuilder(15);
                        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                                new InterstitialAdCallback(this));

                        //Consider to show your bottom ad
                        loadBottomBanner();
                    }
                    break initialize;
                }
            }
            // The settings manager is created if needed and given an init callback and an adapter
            // provider. The stored request configuration is pushed only when its child-directed or
            // under-age tag differs from -1. Remote failures are logged, not rethrown, so
            // initialization still proceeds.
            synchronized (adsManager.settingManagerLock) {
                try {
                    adsManager.ensureSettingManager(this);
                    adsManager.settingManager.setInitListener(new InitCallback(adsManager));
                    adsManager.settingManager.setAdapterProvider(new ul());
                    AdsRequestConfig requestConfig = adsManager.requestConfiguration;
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            adsManager.settingManager.setRequestConfiguration(new RequestConfigHolder(requestConfig));
                        } catch (RemoteException ex) {
                            qs.e("Unable to set request configuration parcel.", ex);
                        }
                    }
                } catch (RemoteException ex) {
                    qs.h("MobileAdsSettingManager initialization failed", ex);
                }
                ef.a(this);
                // This block chooses where initialization runs. The first flag plus the AdsConfig
                // flag sends InitTask mode 0 to one executor; otherwise the second flag plus the
                // same AdsConfig flag sends mode 1 to another; every other combination runs on the
                // calling thread. For example, the first flag true and the AdsConfig flag false
                // falls through to the second check and ends on the calling thread.
                background: {
                    if ((Boolean) dg.a.k()) {
                        if ((Boolean) AdsConfig.instance.flags.a(ef.w9)) {
                            qs.b("Initializing on bg thread");
                            ls.a.execute(new InitTask(adsManager, this, 0));
                            break background;
                        }
                    }
                    if ((Boolean) dg.b.k()) {
                        if ((Boolean) AdsConfig.instance.flags.a(ef.w9)) {
                            ls.b.execute(new InitTask(adsManager, this, 1));
                        } else {
                            qs.b("Initializing on calling thread");
                            adsManager.initializeOnCallingThread(this);
                        }
                    } else {
                        qs.b("Initializing on calling thread");
                        adsManager.initializeOnCallingThread(this);
                    }
                }
            }
        }

        for (Map.Entry<String, ?> entry : AppState.mainActivity.getPreferences(MODE_PRIVATE).getAll().entrySet()) {
            entry.getValue().toString();
        }

        // Registration is sent on every creation with the fresh flag set, whatever the Play
        // services status was.
        registerDevice(true);
    }


    //region BottomBanner
    public final void loadBottomBanner() {
        // Needs the content view set in onCreate, because bottomAd is looked up here. Visibility
        // is applied right after the load request, so the banner starts hidden while the loading
        // bar shows.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(15);
        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
        adView = findViewById(R.id.bottomAd);
        adView.setAdListener(new BottomAdListener());
        adView.a(adRequest);
        updateBottomBannerVisibility();
    }

    public final void updateBottomBannerVisibility() {
        try {
            //Hide the banner while the page is loading
            if (loadingBar.getVisibility() == View.VISIBLE) {
                adView.setVisibility(View.GONE);
                return;
            }
            adView = findViewById(R.id.bottomAd);
            // The banner is shown only when both admobStatus and showBottom are exactly "on". If
            // adView or either switch is still null, the exception is swallowed and visibility
            // stays as it was.
            if (AppState.admobStatus.equals("on") && AppState.showBottom.equals("on")) {
                adView.setVisibility(View.VISIBLE);
            } else {
                adView.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
        }
    }
    //endregion

    //region WebView
    public final void loadWebView() {
        // HashMap gives no fixed key order, so the order of parameters in the URL can vary between
        // runs.
        HashMap<String, Object> params = new HashMap<>();

        try {
            // A failure in any lookup stops the remaining puts, but the parameters already added
            // are still sent.
            params.put("DeviceID", AppState.getDeviceId());
            params.put("OperatingSystem", getString(R.string.app_framework));
            params.put("PackageName", "com.example.percentile");
            params.put("PackageVersion", "3.0.0");
            params.put("AppLanguage", Locale.getDefault().getLanguage());
            params.put("PushId", PushTokenStore.get("push-id"));
            params.put("PushAllowed", AppState.getPushAllowed().toString());
        } catch (Exception ex) {
            ex.getMessage();
        }

        String postData = "?";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try
            {
                // Null values are left out entirely. The others are UTF-8 form-encoded, so a value
                // "a b" becomes "a+b".
                if (entry.getValue() == null) {
                    continue;
                }
                String data = entry.getValue().toString();
                try {
                    data = URLEncoder.encode(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
                postData = postData + entry.getKey() + "=" + data + "&";
            }
            catch(Exception ex)
            {
                ex.getMessage();
            }
        }
        // The timestamp goes last and uses up the trailing "&", as in
        // "?AppLanguage=en&t=<millis>"; with no parameters the string is "?t=<millis>".
        postData += "t=" + System.currentTimeMillis();

        webView = findViewById(R.id.main_webview);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String url = getString(R.string.main_url) + postData;

        // JsBridge is exposed to page scripts under the name "iap".
        webView.addJavascriptInterface(new JsBridge(), "iap");
        webView.loadUrl(url);

        Handler handler = new Handler(Looper.getMainLooper());
        // PageLoadedTask runs on the main thread two seconds after the load starts, whether or not
        // the page has finished by then.
        handler.postDelayed(new PageLoadedTask(9, this), 2000);

        webView.setWebViewClient(new AppWebViewClient(0, this));
        // The click counter restarts at -1 for each page load.
        AppState.clickCounter = -1;


        webView.setOnTouchListener(new WebViewTouchListener(1, this));
    }
    //endregion

    public final void showAlert(String title, String message, String actions, String data) {
        // actions must be non-null; an empty string gives a dialog with no buttons.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(message)
                .setTitle(title);

        List<String> listActions = new ArrayList<String>();
        if (!actions.isEmpty()) {
            // Names are matched exactly and case-sensitively after splitting on commas, with no
            // trimming, so "CLOSE, EXIT" matches CLOSE but not " EXIT".
            listActions = Arrays.asList(actions.split(","));
        }

        // The builder keeps one negative and one positive button, so later matches replace earlier
        // ones: CLOSE with EXIT shows only the exit button, and LIKEUS replaces both buttons. EXIT
        // and UPDATE also make the dialog non-cancelable, and data reaches only the UPDATE and
        // LIKEUS listeners.
        if (listActions.contains("CLOSE")) {
            alertDialogBuilder.setNegativeButton(R.string.lang_close, new ActionDialogListener(0));
        }
        if (listActions.contains("CONTINUE")) {
            alertDialogBuilder.setPositiveButton(R.string.lang_continue, new ActionDialogListener(1));
        }
        if (listActions.contains("EXIT")) {
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setNegativeButton(R.string.lang_exit, new ActionDialogListener(2));
        }
        if (listActions.contains("RETRY_CONNECTION")) {
            alertDialogBuilder.setPositiveButton(R.string.lang_retry_connection, new ActionDialogListener(3));
        }
        if (listActions.contains("UPDATE")) {
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setNegativeButton(R.string.lang_update, new DialogActionListener(0, this, data));
        }
        if (listActions.contains("LIKEUS")) {
            alertDialogBuilder.setNegativeButton(R.string.lang_later, new ActionDialogListener(4));
            alertDialogBuilder.setPositiveButton(R.string.lang_rate, new DialogActionListener(1, this, data));
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Sends the same device details that loadWebView uses, plus the purchase flag, as Gson JSON to
     * the ws_url endpoint with the "SetDevice" operation. ServerTaskListener receives the response
     * together with isfresh.
     */
    public final void registerDevice(boolean isfresh) {
        Logger.log("Start is Fresh?", isfresh + " *");
        ServerTask tk = new ServerTask();
        tk.listener = new ServerTaskListener(this, isfresh);
        RequestData dt = new RequestData();
        dt.PackageName = "com.example.percentile";
        dt.PackageVersion = "3.0.0";
        dt.PushAllowed = AppState.getPushAllowed();
        dt.AppLanguage = Locale.getDefault().getLanguage();
        dt.PushId = PushTokenStore.get("push-id");
        dt.OperatingSystem = getString(R.string.app_framework);
        dt.DeviceID = AppState.getDeviceId();
        dt.IsPurchased = PurchaseChecker.isPurchased();
        String jsonData = new Gson().toJson(dt, RequestData.class);
        tk.execute(getString(R.string.ws_url), jsonData, "SetDevice");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        Logger.log("onActivityResult", requestCode + " code");
        // Only request code 10005 refreshes the banner visibility; every result is still passed to
        // super.
        if (requestCode == 10005)
        {
            updateBottomBannerVisibility();//Refresh bottom banner visibility
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
