/*
 * Robolectric tests of push, analytics, billing and sharing. They check how Play services
 * availability gates push, billing and analytics, and that the push token is stored and sent with
 * the topic subscribed and analytics on. They also check how the messaging service turns messages
 * and new tokens into notifications and stored values, and that a share action opens a chooser.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.ads.DialogActionListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvinia.sample.MainActivity;
import com.ixvinia.sample.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import playservices.AvailabilityConfig;

import purchase.PurchaseChecker;

import share.ShareTarget;

import storage.PushTokenStore;

public class PushTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void playServicesStatusDecidesPushBillingAndAnalytics() {
        // Clearing the billing client and the analytics setting first lets the final asserts show
        // that none of the opens set them.
        PurchaseChecker.billingClient = null;
        FirebaseAnalytics.getInstance(app).a.collectionEnabled = null;
        // Three opens in turn: no Play services package, then a version one below the minimum,
        // then a disabled package.
        open();
        installPlayServices(AvailabilityConfig.minVersion - 1, true);
        open();
        installPlayServices(AvailabilityConfig.minVersion, false);
        open();
        for (int status = 1; status <= 3; status++) {
            // The three PlayServices log lines are expected to end with status 1, 2 and 3, in that
            // order.
            assertTrue(ShadowLog.getLogsForTag("PlayServices").get(status - 1).msg.endsWith("status " + status));
        }
        assertNull(PushTokenStore.get("push-id"));
        assertNull(PurchaseChecker.billingClient);
        assertNull(FirebaseAnalytics.getInstance(app).a.collectionEnabled);
    }

    @Test
    public void pushTokenIsStoredAndSentTopicSubscribedAnalyticsOn() throws Exception {
        installPlayServices(AvailabilityConfig.minVersion, true);
        openAndRegister();
        String token = PushTokenStore.get("push-id");
        // The stored token must equal the PushId the server recorded.
        assertEquals(token, server.devices.get("").get("PushId").getAsString());
        assertEquals("all subscribed", ShadowLog.getLogsForTag("topic").get(0).msg);
        assertTrue(FirebaseAnalytics.getInstance(app).a.collectionEnabled);
    }

    @Test
    public void pushMessageNotifiesOnlyWithNotificationPartAndNewTokenIsStored() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("offer", "1");
        service.onStartCommand(dataOnly, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A data-only message, with no gcm.notification keys, posts nothing.
        assertEquals(0, shadowOf(notifications).size());
        // Adding a notification title is enough for the service to post a notification.
        service.onStartCommand(new Intent(dataOnly).putExtra("gcm.notification.title", "Sale"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Sale", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        // A NEW_TOKEN intent carries the token in its "token" extra and should replace the stored
        // push-id.
        service.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t2"), 0, 3);
        assertEquals("t2", PushTokenStore.get("push-id"));
    }

    @Test
    public void shareStartsChooserWithText() {
        new DialogActionListener(2, new ShareTarget(app), "Try this").onClick(null, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose EXTRA_TEXT carries the given text.
        assertEquals("Try this", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
