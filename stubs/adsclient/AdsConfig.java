// Stand-in for the Mobile Ads flag store.
package adsclient;

import com.google.android.gms.internal.ads.ze;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(ze flag) {
            return flag.k();
        }
    }
}
