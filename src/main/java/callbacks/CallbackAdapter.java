/*
 * One class serves two callbacks, chosen by kind: a permission answer that registers the device
 * again, and a task continuation that turns a subscriber result into a topic subscription.
 */
package callbacks;

import base.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvinia.sample.MainActivity;

import tasks.ContinuationListener;
import tasks.TaskResult;

/**
 * Case 1: the notification permission answer for the main screen, which registers the device again
 * so the server gets the new PushAllowed. Case 11: subscribes the topic (the target) through the
 * topics task's subscriber.
 */
public final class CallbackAdapter implements BaseActivity.Callback, ContinuationListener.Continuation {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 1) {
            ((MainActivity) target).registerDevice(false);
        }
    }

    @Override
    public TaskResult then(TaskResult task) {
        // Any kind but 11 passes the task through unchanged; kind 11 returns the subscription task
        // itself, so the chain continues with its outcome.
        if (kind != 11) {
            return task;
        }
        return ((FirebaseMessaging.Subscriber) task.result).subscribe((String) target);
    }
}
