/*
 * Declares how an entry for a cache key is written through a writer and how the key maps to a
 * file.
 */
package app.cache;

import diskcache.EntryWriter;

import java.io.File;

import keys.CacheKey;

public interface CacheFileLocator {
    void writeEntry(CacheKey key, EntryWriter writer);

    File getFile(CacheKey key);
}
