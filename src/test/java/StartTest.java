/*
 * Opens MainActivity once and checks that its layout supplies the WebView, loading bar and bottom
 * ad view, and that the app's latest permission request asks for POST_NOTIFICATIONS alone.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.akillikadin.percentile.R;
import com.ixvinia.sample.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void opensWithLayoutAndAsksForNotifications() {
        MainActivity activity = open();
        assertNotNull(activity.findViewById(R.id.main_webview));
        assertNotNull(activity.loadingBar);
        assertNotNull(activity.findViewById(R.id.bottomAd));
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
