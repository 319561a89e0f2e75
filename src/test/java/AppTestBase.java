import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvinia.sample.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.DeviceServer;

/** Each test runs against the stand-in registration server on its port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected DeviceServer server;

    @Before
    public void startServer() throws Exception {
        server = new DeviceServer(DeviceServer.PORT, notice());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected String[] notice() {
        return new String[0];
    }

    protected MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while the registration goes over the network. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
