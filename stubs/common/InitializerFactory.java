// Stand-in for a Dagger factory: the initializer, made of the executor, store, scheduler and guard.
package common;

import inject.Provider;

import java.util.Map;

public final class InitializerFactory implements Provider {
    public final Provider executor;
    public final Provider store;
    public final Provider scheduler;
    public final Provider guard;

    public InitializerFactory(Provider executor, Provider store, Provider scheduler, Provider guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    @Override
    public Object get() {
        return Map.of("executor", executor.get(), "store", store.get(), "scheduler", scheduler.get(), "guard", guard.get());
    }
}
