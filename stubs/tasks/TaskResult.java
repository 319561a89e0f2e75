// Stand-in for Play services' Task: a result or a failure, and the listeners that wait for it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskResult {
    public final List<Listener> listenerQueue = new ArrayList<>();
    public Object result;
    public Exception failure;
    private boolean complete;

    public interface Listener {
        void onComplete(TaskResult task);
    }

    /**
     * Completing twice overwrites the result here, whereas Play services throws when a completed
     * task is completed again.
     */
    public synchronized void complete(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
        complete = true;
        flushIfComplete();
    }

    public void addCompleteListener(Listener listener) {
        listenerQueue.add(listener);
        flushIfComplete();
    }

    /** Runs each queued listener once, when the task is complete. */
    public synchronized void flushIfComplete() {
        while (complete && !listenerQueue.isEmpty()) {
            listenerQueue.remove(0).onComplete(this);
        }
    }
}
