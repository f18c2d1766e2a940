// Stand-in for Glide's LruCache: an LRU map bounded by the total size of its values.
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    private final LinkedHashMap<Object, Object> entries;
    private final long maxSize;
    private long currentSize;

    public BoundedCache(int initialCapacity, long maxSize) {
        this.entries = new LinkedHashMap<>(Math.max(0, initialCapacity), 0.75f, true);
        this.maxSize = maxSize;
    }

    /** The size one value counts for; 1 unless overridden. */
    public int getSize(Object value) {
        return 1;
    }

    /** Called for each entry removed to bring the total back under the maximum. */
    public void onItemEvicted(Object key, Object value) {
    }

    public synchronized long getCurrentSize() {
        return currentSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    /** Stores the value, returns the one it replaced, then evicts least recently used entries past the maximum. */
    public synchronized Object put(Object key, Object value) {
        boolean had = entries.containsKey(key);
        Object old = entries.put(key, value);
        currentSize += getSize(value);
        if (had) {
            currentSize -= getSize(old);
        }
        trim();
        return old;
    }

    public synchronized Object remove(Object key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        Object old = entries.remove(key);
        currentSize -= getSize(old);
        return old;
    }

    private void trim() {
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= getSize(eldest.getValue());
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
    }
}
