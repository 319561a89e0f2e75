// Stand-in for Play services' TaskCompletionSource.
package tasks;

public final class TaskSource {
    /**
     * Lacks setResult and setException, so callers complete the task directly, unlike
     * TaskCompletionSource.
     */
    public final TaskResult task = new TaskResult();
}
