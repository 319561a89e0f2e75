// Stand-in for Firebase's RemoteMessage: the data keys and the notification part of a push bundle.
package push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getDataMap() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // message_type stays in the map here, while RemoteMessage.getData drops it.
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notice getNotice() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notice(title, body);
    }

    public static final class Notice {
        public final String title;
        public final String body;

        Notice(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
