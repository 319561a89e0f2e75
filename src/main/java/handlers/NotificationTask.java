/*
 * Builds and posts a notification from a push message's title and body. On Android 8 and later it
 * creates the channel first, and a tap on the notification opens the main screen with the
 * activities above it cleared.
 */
package handlers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixvinia.sample.MainActivity;

import push.PushMessage;

/**
 * Posts a push message's title and body as a notification that opens the main screen.
 */
public final class NotificationTask implements Runnable {
    private static final String CHANNEL = "push";

    public final Context context;
    public final PushMessage message;

    public NotificationTask(Context context, int kind, PushMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so doing this for
            // every message leaves a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent; FLAG_IMMUTABLE is
        // required for pending intents from Android 12.
        PendingIntent pending = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushMessage.Notice notice = message.getNotice();
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notice.title)
                .setContentText(notice.body)
                .setAutoCancel(true)
                .setContentIntent(pending);
        // The fixed ID 0 makes each new push replace the previous notification instead of
        // stacking.
        manager.notify(0, builder.build());
    }
}
