/*
 * Names pool threads fifo-pool-thread-0, -1, -2 and so on in creation order, wrapping each
 * runnable in a PoolThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private int threadNumber;

    public NamedThreadFactory() {
        this.threadNumber = 0;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new PoolThread(this, runnable, "fifo-pool-thread-" + this.threadNumber);
        this.threadNumber++;
        return thread;
    }
}
