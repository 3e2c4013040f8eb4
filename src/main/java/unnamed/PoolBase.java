package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 20 returned entries for reuse, so lookups need not allocate a new key each time.
 * Not synchronized: SizeConfigStrategy is used from one thread at a time.
 */
abstract class PoolBase<T extends Poolable> {
    // Entries offered beyond this many are dropped and left to the garbage collector.
    private static final int MAX_SIZE = 20;
    private final Queue<T> entries = new ArrayDeque<>(MAX_SIZE);

    protected abstract T newEntry();

    protected final T obtainEntry() {
        T entry = entries.poll();
        if (entry == null) {
            entry = newEntry();
        }
        return entry;
    }

    final void offer(T entry) {
        if (entries.size() < MAX_SIZE) {
            entries.offer(entry);
        }
    }
}
