package unnamed;

import android.util.Log;

/**
 * What PriorityThreadPoolExecutor does with an exception a task threw. LOG, the only strategy,
 * writes it to the error log; the pool thread goes on with the next task.
 */
enum ErrorStrategy {
    LOG;

    final void handle(Throwable th) {
        Log.e("PriorityExecutor", "Request threw uncaught throwable", th);
    }
}
