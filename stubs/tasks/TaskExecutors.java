// Stand-in for Play services' TaskExecutors.
package tasks;

import executors.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor direct = Runnable::run;
}
