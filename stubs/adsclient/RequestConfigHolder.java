// Stand-in for the Mobile Ads request configuration parcel.
package adsclient;

import adsapi.AdsRequestConfig;

public final class RequestConfigHolder {
    public final AdsRequestConfig config;

    public RequestConfigHolder(AdsRequestConfig config) {
        this.config = config;
    }
}
