// Stand-in for Play Billing's event logger.
package support;

import android.util.Log;

import com.google.android.gms.internal.play_billing.z1_2;

public final class BillingLogger {
    public void logSuccess(z1_2 entry) {
        Log.d("BillingLogger", entry.text);
    }

    public void logFailure(z1_2 entry) {
        Log.w("BillingLogger", entry.text);
    }
}
