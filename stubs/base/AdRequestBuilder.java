// Stand-in for the Mobile Ads AdRequest.Builder.
package base;

public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
