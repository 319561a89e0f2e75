// Stand-in for Firebase's token fetch: completes the source with the install's token.
package base;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

public final class TokenTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskSource source;

    public TokenTask(FirebaseMessaging messaging, int kind, TaskSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        source.task.complete(FirebaseMessaging.l.get(messaging.context), null);
    }
}
