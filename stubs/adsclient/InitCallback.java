// Stand-in for the Mobile Ads init callback: ends initializing and completes every queued listener.
package adsclient;

import java.util.ArrayList;
import java.util.List;

public final class InitCallback {
    private final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void complete() {
        List<MobileAdsManager.Listener> queued;
        synchronized (manager.lock) {
            manager.initializing = false;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (MobileAdsManager.Listener listener : queued) {
            listener.onInitializationComplete(manager.getInitializationStatus());
        }
    }
}
