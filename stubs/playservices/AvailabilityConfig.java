// Stand-in for Play services' version constant: the lowest version the app accepts.
package playservices;

public final class AvailabilityConfig {
    public static final int minVersion = 12451000;
}
