package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A submitted task with its submission number. PriorityThreadPoolExecutor's PriorityBlockingQueue
 * orders by it, so queued tasks run first in, first out.
 */
final class OrderedFutureTask<T> extends FutureTask<T> implements Comparable<OrderedFutureTask<?>> {
    private final int order;

    OrderedFutureTask(Runnable runnable, T result, int order) {
        super(runnable, result);
        this.order = order;
    }

    @Override
    public final int compareTo(OrderedFutureTask<?> other) {
        return Integer.compare(this.order, other.order);
    }
}
