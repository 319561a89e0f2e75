// Stand-in for the Mobile Ads RequestConfiguration: both tags unset.
package adsapi;

public final class AdsRequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
