// Stand-in for Play services' continueWithTask listener: runs the continuation and passes on its task.
package tasks;

import executors.TaskExecutor;

public final class ContinuationListener implements TaskResult.Listener {
    private final TaskExecutor executor;
    private final Continuation continuation;
    private final TaskResult resultTask;

    public interface Continuation {
        TaskResult then(TaskResult task) throws Exception;
    }

    public ContinuationListener(TaskExecutor executor, Continuation continuation, TaskResult resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(TaskResult task) {
        executor.execute(() -> {
            try {
                continuation.then(task).addCompleteListener(done -> resultTask.complete(done.result, done.failure));
            } catch (Exception e) {
                // Unlike Play services, this stub passes on a RuntimeExecutionException as it is
                // instead of failing the task with its cause.
                resultTask.complete(null, e);
            }
        });
    }
}
