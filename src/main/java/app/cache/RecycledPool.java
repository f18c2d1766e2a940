/*
 * Keeps released entries in an ArrayDeque for reuse; release clears each entry's references and
 * queues it under the pool's lock.
 */
package app.cache;

import util.Utils;

import java.util.ArrayDeque;

import pooled.PooledEntry;

public final class RecycledPool {
    public final ArrayDeque pool;

    public RecycledPool(final int i) {
        switch (i) {
            case 1:
                // reading the table makes sure its class is initialised
                final char[] array = Utils.charTable;
                // A capacity of 0 is only a starting size; the deque still grows as entries are
                // released.
                this.pool = new ArrayDeque(0);
                return;
            default:
                this.pool = new ArrayDeque();
        }
    }

    public synchronized void release(final PooledEntry entry) {
        // Dropping data and state lets them be collected while the emptied entry waits in the
        // pool.
        entry.data = null;
        entry.state = null;
        this.pool.offer(entry);
    }
}
