// Stand-in for the remote wrapper of a full-screen callback.
package remote;

import fullscreen.Callback;

public final class AdInternalListener {
    public final Callback callback;

    public AdInternalListener(Callback callback) {
        this.callback = callback;
    }
}
