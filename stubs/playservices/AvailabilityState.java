// Stand-in for Play services' availability flag.
package playservices;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
    public static final AtomicBoolean checked = new AtomicBoolean();
}
