// Stand-in for a Dagger factory: the runtime's database file, named by its index.
package providers;

import di.ValueFactory;
import inject.Provider;

public final class IndexedProvider implements Provider {
    public final int index;
    public final ValueFactory module;

    public IndexedProvider(int index, ValueFactory module) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        return module.context.getDatabasePath("runtime_" + index + ".db");
    }
}
