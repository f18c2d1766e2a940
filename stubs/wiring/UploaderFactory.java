// Stand-in for a Dagger factory: the uploader, made of the providers assigned to its fields.
package wiring;

import di.ValueFactory;
import inject.Provider;

import java.util.Map;

public final class UploaderFactory implements Provider {
    public ValueFactory contextFactory;
    public Provider backendRegistry;
    public Provider eventStore;
    public Provider scheduler;
    public Provider executor;
    public Provider clientHealthStore;
    public Provider synchronizationGuard;

    @Override
    public Object get() {
        // Unlike a Dagger factory, it returns a name-to-value map rather than an uploader; an
        // unset field or null value throws NullPointerException.
        return Map.of("context", contextFactory.get(), "backends", backendRegistry.get(), "eventStore", eventStore.get(),
                "scheduler", scheduler.get(), "executor", executor.get(), "clientHealthStore", clientHealthStore.get(),
                "guard", synchronizationGuard.get());
    }
}
