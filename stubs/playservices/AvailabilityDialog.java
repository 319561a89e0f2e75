// Stand-in for Play services' error dialog: it logs the status, the dialog itself is not rebuilt.
package playservices;

import android.util.Log;

public final class AvailabilityDialog {
    public static void handleError(int status) {
        Log.w("PlayServices", "Play services unavailable, status " + status);
    }
}
