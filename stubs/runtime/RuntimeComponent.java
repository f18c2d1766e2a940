// Stand-in for a generated Dagger component: the providers AdManager.createComponent wires.
package runtime;

import di.ValueFactory;
import factories.ContextFactory;
import inject.Provider;

public final class RuntimeComponent {
    public Provider executorProvider;
    public ValueFactory contextFactory;
    public Provider backendProvider;
    public ContextFactory storeFactory;
    public Provider storeProvider;
    public Provider runtimeProvider;
}
