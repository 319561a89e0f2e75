// Stand-in for Firebase Messaging: the token store, its executor and the topics subscriber.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import tasks.TaskResult;
import tasks.TokenCache;

public final class FirebaseMessaging {
    public static final TokenCache l = new TokenCache();
    private static FirebaseMessaging instance;

    public final Context context;
    /**
     * Runs tasks on the calling thread, while Firebase's own executors use background threads.
     */
    public final Executor f = Runnable::run;
    public final TaskResult h = new TaskResult();

    private FirebaseMessaging(Context context) {
        this.context = context;
        h.complete(new Subscriber(), null);
    }

    public static synchronized FirebaseMessaging getInstance(Context app) {
        if (instance == null || instance.context != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** Records each subscribed topic; there is no topic server here. */
    public static final class Subscriber {
        public final Set<String> topics = new LinkedHashSet<>();

        public TaskResult subscribe(String topic) {
            topics.add(topic);
            TaskResult task = new TaskResult();
            task.complete(null, null);
            return task;
        }
    }
}
