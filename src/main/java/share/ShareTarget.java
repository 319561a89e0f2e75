/*
 * Holds the context that a share action starts its chooser from.
 */
package share;

import android.content.Context;

public final class ShareTarget {
    public final Context context;

    public ShareTarget(Context context) {
        this.context = context;
    }
}
