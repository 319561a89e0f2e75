/*
 * Robolectric tests of billing: setup failures for client states forced by a shadow, and a full
 * buy flow against a Play Store billing service registered in the shadow package manager. The flow
 * covers an unapproved attempt, an approved purchase and its effects, and restoring the flag after
 * local data is cleared.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.widget.Button;
import android.widget.TextView;

import app.ads.AppState;
import app.ads.JsBridge;

import billing.BillingClientImpl;
import billing.ProductDetails;

import com.akillikadin.percentile.R;
import com.ixvinia.sample.MainActivity;
import com.ixvinia.sample.PurchaseActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import playservices.AvailabilityConfig;

import purchase.PurchaseChecker;

public class BillingTest extends AppTestBase {
    /** Starts each new billing client in the given state. */
    @Implements(BillingClientImpl.class)
    public static class ClientInState {
        /**
         * Read by every client constructed while the shadow is active, so each loop pass sets it
         * before opening the screen.
         */
        static int state;
        @RealObject BillingClientImpl client;

        @Implementation
        protected void __constructor__(Context context, BillingClientImpl.Listener listener) {
            // The real constructor runs first, so only the state field differs from a normal
            // client.
            Shadow.invokeConstructor(BillingClientImpl.class, client, ClassParameter.from(Context.class, context),
                    ClassParameter.from(BillingClientImpl.Listener.class, listener));
            client.state = state;
        }
    }

    @Before
    public void playServicesAndCatalogue() {
        installPlayServices(AvailabilityConfig.minVersion, true);
        // Clearing the shared details and resetting the catalogue to one product keeps earlier
        // tests from leaking into the price and buy checks.
        PurchaseChecker.productDetailsList = null;
        BillingClientImpl.catalogue.clear();
        BillingClientImpl.catalogue.add(new ProductDetails("remove_ads", "No ads", "Hides every ad", "$1.99"));
    }

    private MainActivity openWithPlayStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        // The BIND intent filter and a Binder for the component let the billing client's service
        // binding succeed.
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(store, new Binder());
        return openAndRegister();
    }

    private static String lastBillingLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BillingLogger");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    @Config(shadows = ClientInState.class)
    public void setupFailsWithoutStoreWhileConnectingOrClosed() {
        // Each pair is a starting client state and the reason number its setup failure is expected
        // to log.
        int[][] stateAndReason = {{0, 41}, {1, 37}, {3, 38}};
        for (int[] pair : stateAndReason) {
            ClientInState.state = pair[0];
            open();
            assertTrue(lastBillingLog(), lastBillingLog().contains("reason " + pair[1]));
            assertEquals(pair[0], PurchaseChecker.billingClient.state);
        }
    }

    @Test
    public void buyIsUnpaidUntilApprovedThenStoredAndRestored() throws Exception {
        MainActivity activity = openWithPlayStore();
        // Once the store service binds, the client is expected to reach state 2.
        assertEquals(2, PurchaseChecker.billingClient.state);
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        assertEquals("$1.99", ((TextView) screen.findViewById(R.id.ProductPrice)).getText().toString());
        Button buy = screen.findViewById(R.id.BuyItButton);
        buy.performClick();
        // Without approveNextPurchase the flow completes no purchase, so the flag stays unset and
        // Buy stays enabled.
        assertFalse(PurchaseChecker.isPurchased());
        assertTrue(buy.isEnabled());

        BillingClientImpl.approveNextPurchase();
        buy.performClick();
        assertTrue(PurchaseChecker.isPurchased());
        assertEquals("off", AppState.admobStatus);
        Button again = Robolectric.buildActivity(PurchaseActivity.class).setup().get().findViewById(R.id.BuyItButton);
        // A newly built purchase screen reads the stored flag and disables Buy.
        assertFalse(again.isEnabled());
        ((JsBridge) shadowOf(activity.webView).getJavascriptInterface("iap")).showIAP("");
        assertEquals(activity.getString(R.string.lang_already_bought), ShadowToast.getTextOfLatestToast());
        // showIAP answers an owner with the already-bought toast instead of opening the purchase
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        openWithPlayStore();
        // Reopening registers again, and the server records IsPurchased as true.
        assertTrue(server.devices.get("").get("IsPurchased").getAsBoolean());

        RuntimeEnvironment.getApplication().getSharedPreferences("purchase", 0).edit().clear().commit();
        openWithPlayStore();
        // With the preferences cleared, the bought flag comes back through the owned-purchases
        // query after billing setup.
        assertTrue(PurchaseChecker.isPurchased());
    }
}
