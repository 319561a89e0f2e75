// Stand-in for the interstitial's remote callback holder.
package remote;

import android.os.RemoteException;

public final class AdInternalCallback {
    public AdInternalListener listener;

    public void setListener(AdInternalListener listener) throws RemoteException {
        this.listener = listener;
    }
}
