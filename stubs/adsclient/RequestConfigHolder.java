// Stand-in for the Mobile Ads request configuration parcel.
package adsclient;

import adsapi.AdsRequestConfig;

public final class RequestConfigHolder {
    public RequestConfigHolder(AdsRequestConfig config) {
    }
}
