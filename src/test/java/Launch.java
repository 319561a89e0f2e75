/*
 * Manual launch harness: it starts the app against a registration server, waits for the page or an
 * alert, and lets two seconds pass. It then prints the page URL, whether the banner is visible,
 * and any alert.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.ixvinia.sample.MainActivity;

import java.net.BindException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.DeviceServer;

/** Starts the app as its launcher does and prints what the screen shows: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        DeviceServer server = null;
        try {
            server = new DeviceServer(DeviceServer.PORT);
        } catch (BindException alreadyRunning) {
            System.out.println("Using the running DeviceServer");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Either the page or an alert ends the wait, since a failed registration shows an alert
        // and loads no page.
        AppTestBase.await(() -> activity.webView != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the page's load time
        System.out.println("WebView URL: " + (activity.webView == null ? "(none)" : shadowOf(activity.webView).getLastLoadedUrl()));
        System.out.println("Banner: " + (activity.adView != null && activity.adView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null) {
            System.out.println("Alert: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage());
        }
        if (server != null) {
            server.stop();
        }
    }
}
