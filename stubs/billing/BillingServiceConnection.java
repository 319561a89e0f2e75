// Stand-in for the Play Billing service connection: connected is state 2 and OK to the setup listener.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.ads.SetupListener;

public final class BillingServiceConnection implements ServiceConnection {
    private final BillingClientImpl client;

    /**
     * setupListener is ignored, while Play Billing reports setup to the listener passed to
     * startConnection.
     */
    public BillingServiceConnection(BillingClientImpl client, SetupListener setupListener) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        SetupListener.onBillingSetupFinished(BillingCodes.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
    }
}
