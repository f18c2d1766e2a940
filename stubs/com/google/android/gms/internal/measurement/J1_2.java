// Stand-in for a Dagger factory: the event store, made of the store factory's value and the base store's.
package com.google.android.gms.internal.measurement;

import factories.ContextFactory;
import inject.Provider;

import java.util.Map;

public final class J1_2 implements Provider {
    public final ContextFactory storeFactory;
    public final int index;
    public final Provider baseStore;

    public J1_2(ContextFactory storeFactory, int index, Provider baseStore) {
        this.storeFactory = storeFactory;
        this.index = index;
        this.baseStore = baseStore;
    }

    @Override
    public Object get() {
        return Map.of("preferences", storeFactory.get(), "database", baseStore.get());
    }
}
