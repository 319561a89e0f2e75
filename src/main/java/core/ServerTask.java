/*
 * Sends a JSON body as a POST on a background thread and hands the reply text, or null, to a
 * ServerTaskListener back on the main thread. The target is params[0] followed directly by
 * params[2], so the base must end exactly where the method name begins.
 */
package core;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import util.Logger;

/**
 * POSTs JSON to url + method: execute(url, json, method). The body of a 200 reply, else null, goes
 * to the listener on the main thread.
 */
public final class ServerTask extends AsyncTask<String, Void, String> {
    /**
     * Must be assigned before execute, because onPostExecute calls it without a null check.
     */
    public ServerTaskListener listener;

    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0] + params[2]).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Headers and setDoOutput must be set before getOutputStream, which opens the
            // connection and sends them.
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params[1].getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 yields null without reading the body, and the listener
            // treats that the same as no reply.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (IOException ex) {
            Logger.log("ServerTask", ex.toString());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onReply(result);
    }
}
