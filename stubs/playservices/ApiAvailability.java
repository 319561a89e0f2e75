// Stand-in for Play services' GoogleApiAvailability: reads the Play services package on the device.
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    /** 0 ready, 1 missing, 2 older than minVersion, 3 disabled. */
    public int isAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            // There is no signature check here, so a wrongly signed package passes, while Play
            // services reports SERVICE_INVALID.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
