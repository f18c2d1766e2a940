/*
 * Bounds cached resources by a size measure: getSize weighs each value by its own getSize, and
 * onItemEvicted hands an evicted resource to the engine's recycler once the cache field has been
 * set.
 */
package app.cache;

import util.BoundedCache;

import engine.CachedResource;
import engine.ResourceEngine;

import keys.CacheKey;

public final class SizeLruCache extends BoundedCache
{
    public ResourceEngine cache;

    @Override
    public final void onItemEvicted(final Object o, final Object o2) {
        final CacheKey key = (CacheKey)o;
        final CachedResource resource = (CachedResource)o2;
        final ResourceEngine cache = this.cache;
        // Until an engine is assigned, evicted resources are dropped without being recycled.
        if (cache != null && resource != null) {
            cache.recycler.recycle(resource, true);
        }
    }

    @Override
    public final int getSize(final Object o) {
        final CachedResource resource = (CachedResource)o;
        if (resource == null) {
            // A null value still counts as one unit against the bound.
            return 1;
        }
        return resource.getSize();
    }

    public SizeLruCache(final int i, final long size) {
        super(i, size);
    }
}
