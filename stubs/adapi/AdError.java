// Stand-in for the Mobile Ads LoadAdError; with no ad network no load fails.
package adapi;

public final class AdError {
}
