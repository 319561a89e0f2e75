/*
 * Shared Robolectric setup: a fresh registration server on a fixed port around each test, a way to
 * install a Play services package record, and helpers that open the main screen and wait until its
 * network registration has produced the page.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.ixvinia.sample.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DeviceServer;

/** Each test runs against the stand-in registration server on its port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected DeviceServer server;

    @Before
    public void startServer() throws Exception {
        // Construction binds the port, so the server stopped after each test frees it for the next
        // one.
        server = new DeviceServer(DeviceServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void restartServer(String... notice) throws Exception {
        server.stop();
        server = new DeviceServer(DeviceServer.PORT, notice);
    }

    protected static void installPlayServices(long version, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        // PushTest installs a version one below AvailabilityConfig.minVersion and a disabled
        // package to get different logged statuses.
        info.setLongVersionCode(version);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the main screen as the launcher does; its permission request is left out of the started activities. */
    protected static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the started activities drops the permission request, so tests see only
        // activities started afterwards.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    protected static MainActivity openAndRegister() throws InterruptedException {
        MainActivity activity = open();
        await(() -> activity.webView != null);
        return activity;
    }

    /** Runs the main looper until the condition holds, while the registration goes over the network. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds in all; the sleep gives the background
        // request time, and idle runs what it posted to the main thread.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
