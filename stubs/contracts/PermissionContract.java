// Stand-in for androidx's RequestPermission contract: a grant result becomes a Boolean.
package contracts;

import android.content.pm.PackageManager;

public final class PermissionContract {
    public PermissionContract(int kind) {
    }

    public Boolean parse(int[] grantResults) {
        return grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
