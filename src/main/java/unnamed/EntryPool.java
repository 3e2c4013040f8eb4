/*
 * Keeps PoolEntry objects in a queue so they can be handed out again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

final class EntryPool {
    final Queue<PoolEntry> entries;

    private EntryPool() {
        entries = new ArrayDeque<>();
    }

    // Package-level entry point for the private constructor.
    EntryPool(byte marker) {
        this();
    }

    /**
     * Only the poll holds the queue lock; an empty queue makes a fresh entry outside it, so
     * callers always get a non-null entry.
     */
    final PoolEntry obtain() {
        PoolEntry poolEntry;
        synchronized (this.entries) {
            poolEntry = this.entries.poll();
        }
        if (poolEntry == null) {
            poolEntry = new PoolEntry((byte) 0);
        }
        return poolEntry;
    }
}
