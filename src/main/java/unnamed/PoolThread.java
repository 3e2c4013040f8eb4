package unnamed;

/**
 * A worker thread of PriorityThreadPoolExecutor, named by NamedThreadFactory.
 */
final class PoolThread extends Thread {

    // The creating factory is passed along with the task, but running the task needs nothing from
    // it, so it is not kept.
    PoolThread(NamedThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
    }
}
