// Stand-in for Dagger factories: 13 the work scheduler, 11 the transport runtime, each built from its three inputs.
package modules;

import common.InitializerFactory;
import di.ValueFactory;
import inject.Provider;
import shared.MultiFactory;
import support.IndexedSupplier;
import wiring.UploaderFactory;

import java.util.Map;

public final class IndexedFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int index;

    /** The scheduler: context, event store, clock. */
    public IndexedFactory(ValueFactory context, Provider store, IndexedSupplier clock, int index) {
        this.first = context;
        this.second = store;
        this.third = clock;
        this.index = index;
    }

    /** The runtime: work, uploader, initializer. */
    public IndexedFactory(MultiFactory work, UploaderFactory uploader, InitializerFactory initializer, int index) {
        this.first = work;
        this.second = uploader;
        this.third = initializer;
        this.index = index;
    }

    @Override
    public Object get() {
        if (index == 13) {
            return Map.of("context", first.get(), "store", second.get(), "clock", third.get());
        }
        return Map.of("work", first.get(), "uploader", second.get(), "initializer", third.get());
    }
}
