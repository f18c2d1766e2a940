// Stand-in for a Dagger clock module: gives the current wall-clock time in milliseconds.
package support;

import inject.Provider;

public final class IndexedSupplier implements Provider {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        return System.currentTimeMillis();
    }
}
