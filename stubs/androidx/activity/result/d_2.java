// Stand-in for androidx's ActivityResultLauncher: launches a permission request.
package androidx.activity.result;

import android.app.Activity;

public final class d_2 {
    private final Activity owner;
    private final int requestCode;

    public d_2(Activity owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    public void n0(String permission) {
        owner.requestPermissions(new String[] {permission}, requestCode);
    }
}
