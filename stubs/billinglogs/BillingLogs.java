// Stand-in for Play Billing's log entry factory.
package billinglogs;

import billing.BillingOutcome;

import com.google.android.gms.internal.play_billing.z1_2;

public final class BillingLogs {
    public static z1_2 event(int operation) {
        return new z1_2("operation " + operation);
    }

    public static z1_2 error(int reason, int operation, BillingOutcome outcome) {
        return new z1_2("operation " + operation + " failed, reason " + reason + ", code " + outcome.responseCode);
    }
}
