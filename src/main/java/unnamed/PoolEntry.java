package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock and a counter handed out by EntryPool; count starts at 0.
 */
final class PoolEntry {
    final Lock lock;
    int count;

    private PoolEntry() {
        lock = new ReentrantLock();
    }

    // Package-level entry point for the private constructor.
    PoolEntry(byte marker) {
        this();
    }
}
