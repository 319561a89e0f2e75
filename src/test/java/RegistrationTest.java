import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.ixvinia.sample.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.DeviceServer;

public class RegistrationTest extends AppTestBase {
    private static AlertDialog alert() throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void noticeShowsAndThePageLoads() throws Exception {
        server.stop();
        server = new DeviceServer(DeviceServer.PORT, "Hi", "News", "CLOSE,CONTINUE", "");
        MainActivity activity = open();
        AlertDialog alert = alert();
        assertEquals("Hi", shadowOf(alert).getTitle());
        assertEquals("News", shadowOf(alert).getMessage());
        assertEquals("android", server.devices.get("").get("OperatingSystem").getAsString());
        assertNotNull(activity.webView);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void laterDismissesAndEmptyActionsGiveNoButtons() throws Exception {
        server.stop();
        server = new DeviceServer(DeviceServer.PORT, "Rate", "Like us?", "LIKEUS", "market://x");
        open();
        AlertDialog alert = alert();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        server.stop();
        server = new DeviceServer(DeviceServer.PORT, "Note", "Read me", "", "");
        open();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != alert);
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, plain.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, plain.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void noServerOffersRetryThatRegistersAgain() throws Exception {
        server.stop();
        MainActivity activity = open();
        AlertDialog alert = alert();
        assertEquals("Error", shadowOf(alert).getTitle());
        assertNull(activity.webView);
        server = new DeviceServer(DeviceServer.PORT);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.webView != null);
        assertTrue(server.devices.containsKey(""));
    }

    @Test
    public void permissionAnswerSendsPushAllowedAgain() throws Exception {
        MainActivity activity = open();
        await(() -> activity.webView != null);
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(server.devices.get("").get("PushAllowed").getAsBoolean());
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
        await(() -> !server.devices.get("").get("PushAllowed").getAsBoolean());
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
