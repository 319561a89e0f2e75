// Stand-in for Play Billing's response codes.
package billing;

public final class BillingCodes {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome USER_CANCELED = new BillingOutcome(1, "User canceled.");
    public static final BillingOutcome SERVICE_UNAVAILABLE = new BillingOutcome(2, "Service unavailable.");
    public static final BillingOutcome ALREADY_CONNECTING = new BillingOutcome(5, "Already connecting.");
    public static final BillingOutcome CLIENT_CLOSED = new BillingOutcome(5, "Client closed.");
}
