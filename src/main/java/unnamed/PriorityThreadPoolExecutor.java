/*
 * Fixed-size thread pool whose work queue is a PriorityBlockingQueue and whose submitted runnables
 * carry an increasing sequence number. Task failures, which FutureTask would otherwise keep inside
 * the future, are pulled out after each run and passed to the error strategy, LOG by default.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    private final AtomicInteger sequenceNumber;
    private final ErrorStrategy errorHandler;

    private PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                       TimeUnit timeUnit, ThreadFactory threadFactory, ErrorStrategy errorStrategy) {
        // Core and maximum sizes are equal, so the pool stays at threadCount threads; core threads
        // do not time out by default, so keep-alive 0 has no effect.
        super(corePoolSize, maximumPoolSize, 0, timeUnit, new PriorityBlockingQueue(), threadFactory);
        this.sequenceNumber = new AtomicInteger();
        this.errorHandler = errorStrategy;
    }

    public PriorityThreadPoolExecutor(int threadCount) {
        this(threadCount, ErrorStrategy.LOG);
    }

    private PriorityThreadPoolExecutor(int threadCount, ErrorStrategy errorStrategy) {
        this(threadCount, threadCount, 0, TimeUnit.MILLISECONDS, new NamedThreadFactory(), errorStrategy);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // submit(Runnable) routes here; getAndIncrement gives each task a distinct number even
        // under concurrent submits, such as 0, 1, 2 in submission order.
        return new OrderedFutureTask<>(runnable, value, this.sequenceNumber.getAndIncrement());
    }

    @Override
    protected final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // FutureTask captures a task's exception instead of passing it as throwable.
        // Calling get() rethrows it so errorHandler sees it.
        if (throwable == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            // Cancelled futures are skipped because get would throw CancellationException, and
            // isDone is checked so get cannot block.
            if (future.isDone() && !future.isCancelled()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    this.errorHandler.handle(e);
                } catch (ExecutionException e) {
                    this.errorHandler.handle(e);
                }
            }
        }
    }
}
