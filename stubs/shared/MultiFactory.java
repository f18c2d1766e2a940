// Stand-in for a Dagger factory: the work setup, made of the executor, backends, scheduler and stores.
package shared;

import inject.Provider;

import java.util.Map;

public final class MultiFactory implements Provider {
    public final Provider executor;
    public final Provider backends;
    public final Provider scheduler;
    public final Provider eventStore;
    public final Provider guard;
    public final int index;

    public MultiFactory(Provider executor, Provider backends, Provider scheduler, Provider eventStore, Provider guard, int index) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.guard = guard;
        this.index = index;
    }

    @Override
    public Object get() {
        // Unlike a Dagger factory, it builds no object: it returns an immutable map of the five
        // provided values, leaves index unused, and a null value throws.
        return Map.of("executor", executor.get(), "backends", backends.get(), "scheduler", scheduler.get(),
                "eventStore", eventStore.get(), "guard", guard.get());
    }
}
