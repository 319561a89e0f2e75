// Stand-in for Play services' task executor type.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
