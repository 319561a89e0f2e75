// Stand-in for the Mobile Ads AdRequest.
package adsapi;

import base.AdRequestBuilder;

public final class AdLoadRequest {
    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
