/*
 * Unit checks on helper classes: AdManager's component, loader and package lookups, a size-bounded
 * LRU cache that hands evicted values to a ResourceEngine for recycling, a pool that clears
 * entries when they are released, parcelling of a bundle-holding saved state, and a view command
 * that sets a side sheet's state.
 */
package com.tornetec.carplay.androidcarplay.applecarplay;

import static org.junit.Assert.*;

import ads.bridge.AdManager;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;
import app.cache.RecycledPool;
import app.cache.SizeLruCache;
import app.listeners.WallpaperItemHandler;
import app.navigation.BundleSavedState;
import com.google.android.material.sidesheet.SideSheetBehavior;
import engine.CachedResource;
import engine.ResourceEngine;
import keys.CacheKey;
import loaders.ContextLoader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pooled.PooledEntry;
import runtime.RuntimeComponent;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void adManagerCalls() throws Exception {
        // Without a context, createComponent throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new AdManager().createComponent());
        Context context = RuntimeEnvironment.getApplication();
        String own = context.getPackageName();
        AdManager m = new AdManager(context);
        RuntimeComponent c = m.createComponent();
        for (Object p : new Object[] {c.executorProvider, c.contextFactory, c.backendProvider, c.storeFactory, c.storeProvider, c.runtimeProvider}) {
            assertNotNull(p);
        }
        // The executor provider returns the same instance on every get.
        assertSame(c.executorProvider.get(), c.executorProvider.get());
        // build returns a new ContextLoader on each call, holding the manager's context.
        ContextLoader loader = (ContextLoader) m.build(null);
        assertSame(context, loader.context);
        assertNotSame(loader, m.build(null));
        // The lookups return real package data for the app's own package and throw
        // NameNotFoundException for an unknown one.
        assertEquals(own, m.getPackageInfo2(own, 0).packageName);
        assertEquals(own, m.getApplicationInfo2(own, 0).packageName);
        assertThrows(NameNotFoundException.class, () -> m.getPackageInfo2("no.such.app", 0));
        assertThrows(NameNotFoundException.class, () -> m.getApplicationInfo2("no.such.app", 0));
        assertFalse(m.isInstantAppCaller());
    }

    @Test
    public void cacheEvictsIntoRecyclerAndPoolClears() {
        SizeLruCache cache = new SizeLruCache(4, 10);
        cache.cache = new ResourceEngine();
        CachedResource a = new CachedResource(6), b = new CachedResource(3);
        cache.put(new CacheKey("null"), null);
        cache.put(new CacheKey("a"), a);
        cache.put(new CacheKey("b"), b);
        // The sizes add up as 1 for the null value, 6 for a and 3 for b, giving 10, the cache's
        // limit. Reading a then makes it the most recently used, so the LRU order is null, b, a.
        assertEquals(10, cache.getCurrentSize()); // a null value counts 1
        cache.get(new CacheKey("a"));
        // The size would reach 11, so the least recently used entry, the null value, is evicted,
        // leaving 10.
        cache.put(new CacheKey("c"), new CachedResource(1)); // evicts the null value: nothing to recycle
        // The size would reach 12; evicting b (3) leaves 9, and the engine recycles b.
        cache.put(new CacheKey("d"), new CachedResource(2)); // evicts b, the least recently used
        assertTrue(b.recycled);
        assertFalse(a.recycled);
        cache.cache = null;
        // The size would reach 14; a (6) is evicted, leaving 8, but with no engine set it is not
        // recycled.
        cache.put(new CacheKey("e"), new CachedResource(5)); // evicts a without an engine
        assertNull(cache.get(new CacheKey("a")));
        assertFalse(a.recycled);

        RecycledPool pool = new RecycledPool(1);
        PooledEntry entry = new PooledEntry();
        entry.data = "data";
        entry.state = "state";
        // release clears the entry's data and state, then puts the entry back into the pool's
        // queue.
        pool.release(entry);
        assertNull(entry.data);
        assertNull(entry.state);
        assertSame(entry, pool.pool.peek());
    }

    @Test
    public void savedStateParcelsAndViewCommandSetsSheetState() {
        BundleSavedState state = new BundleSavedState(AbsSavedState.EMPTY_STATE);
        state.bundle = new Bundle();
        state.bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound so that CREATOR reads from the start what writeToParcel wrote.
        parcel.setDataPosition(0);
        assertEquals("v", BundleSavedState.CREATOR.createFromParcel(parcel).bundle.getString("k"));
        parcel.recycle();

        SideSheetBehavior sheet = new SideSheetBehavior();
        // perform returns true and moves the sheet to the state given to the handler.
        assertTrue(new WallpaperItemHandler(SideSheetBehavior.STATE_EXPANDED, sheet).perform(null));
        assertEquals(SideSheetBehavior.STATE_EXPANDED, sheet.getState());
    }
}
