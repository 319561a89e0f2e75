/*
 * Runs MainActivity under Robolectric against a local DeviceServer and checks how the app handles
 * the registration reply. It covers the notice dialog, an Error dialog whose positive button
 * registers again, and a new report when notification permission is refused. Each test shapes the
 * reply with restartServer, opens the activity and waits for the dialog, which appears only after
 * the reply arrives.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;

import com.ixvinia.sample.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.DeviceServer;

public class RegistrationTest extends AppTestBase {
    /**
     * Returns the newest dialog once any exists; an older dialog also ends the wait.
     */
    private static AlertDialog alert() throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling the main looper runs the click handler and the dismissal before isShowing is checked.
     */
    private static void click(AlertDialog alert, int button) {
        alert.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void noticeShowsAndThePageLoads() throws Exception {
        restartServer("Hi", "News", "CLOSE,CONTINUE", "");
        MainActivity activity = open();
        AlertDialog alert = alert();
        assertEquals("Hi", shadowOf(alert).getTitle());
        assertEquals("News", shadowOf(alert).getMessage());
        assertEquals("android", server.devices.get("").get("OperatingSystem").getAsString());
        assertNotNull(activity.webView);
        click(alert, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void laterDismissesAndEmptyActionsGiveNoButtons() throws Exception {
        restartServer("Rate", "Like us?", "LIKEUS", "market://x");
        open();
        AlertDialog later = alert();
        click(later, AlertDialog.BUTTON_NEGATIVE);
        restartServer("Note", "Read me", "", "");
        open();
        // The dismissed dialog stays the latest until the new one is built, so alert() would
        // return it at once.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != later);
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        // An empty action list hides both buttons.
        assertEquals(View.GONE, plain.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, plain.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void noServerOffersRetryThatRegistersAgain() throws Exception {
        server.stop();
        MainActivity activity = open();
        AlertDialog alert = alert();
        assertEquals("Error", shadowOf(alert).getTitle());
        assertNull(activity.webView);
        // The server comes back only after the Error dialog shows, so the first attempt fails and
        // the retry can succeed.
        server = new DeviceServer(DeviceServer.PORT);
        click(alert, AlertDialog.BUTTON_POSITIVE);
        await(() -> activity.webView != null);
    }

    @Test
    public void permissionAnswerSendsPushAllowedAgain() throws Exception {
        MainActivity activity = openAndRegister();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(server.devices.get("").get("PushAllowed").getAsBoolean());
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Delivers a denial (-1) for the app's last permission request, with notifications already
        // turned off.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
        await(() -> !server.devices.get("").get("PushAllowed").getAsBoolean());
        // Reporting the denial does not reload the page.
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
