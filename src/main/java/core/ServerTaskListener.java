/*
 * Runs on the main thread with the registration reply. A null reply shows a retry-or-exit alert
 * and stops there. optString returns an empty string for missing keys, so a reply without Message
 * shows nothing, while one with it is shown with the server's title, actions and data.
 */
package core;

import com.akillikadin.percentile.R;
import com.ixvinia.sample.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * Handles the registration reply: no reply offers a retry; a reply's Message is shown; a fresh
 * registration then loads the page.
 */
public final class ServerTaskListener {
    public final MainActivity activity;
    public final boolean isfresh;

    public ServerTaskListener(MainActivity activity, boolean isfresh) {
        this.activity = activity;
        this.isfresh = isfresh;
    }

    public void onReply(String reply) {
        if (reply == null) {
            activity.showAlert(activity.getString(R.string.lang_error), activity.getString(R.string.lang_connection_error),
                    "RETRY_CONNECTION,EXIT", "");
            return;
        }
        try {
            JSONObject notice = new JSONObject(reply);
            String message = notice.optString("Message");
            if (!message.isEmpty()) {
                activity.showAlert(notice.optString("Title"), message, notice.optString("Actions"), notice.optString("Data"));
            }
        } catch (JSONException ex) {
            Logger.log("ServerTaskListener", ex.toString());
        }
        // Reached even when the JSON fails to parse or carries no Message; only a null reply skips
        // loading the page.
        if (isfresh) {
            activity.loadWebView();
        }
    }
}
