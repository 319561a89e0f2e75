/*
 * Receives push messages and token updates. A message with a notification part is handed to a
 * NotificationTask posted on the main thread, and each new token is stored under "push-id", the
 * key MainActivity reads for its request parameters.
 */
package com.ixvinia.sample;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import handlers.NotificationTask;

import java.util.Objects;

import push.PushMessage;

import storage.PushTokenStore;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int serviceFlag = 0;

    @Override
    public final void c(PushMessage remoteMessage) {
        if (remoteMessage.getDataMap().size() > 0) {
            Objects.toString(remoteMessage.getDataMap());
        }

        if (remoteMessage.getNotice() != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new NotificationTask(this, 15, remoteMessage));
        }
    }

    @Override
    public final void d(String token) {
        try {
            PushTokenStore.put("push-id", token);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
