// Stand-in for compiled lambdas: 2 drops a finished task source from the connection's pending set, 4 provides the backend registry.
package common;

import di.ValueFactory;
import factories.ContextFactory;
import inject.Provider;
import playcore.ServiceConnectionManager;
import tasks.OnCompleteListener;
import tasks.PendingTask;
import tasks.TaskSource;

import java.util.Map;

public final class IndexedLambda implements OnCompleteListener, Provider {
    public final Object owner;
    public final int index;
    public final Object value;

    public IndexedLambda(ServiceConnectionManager manager, int index, TaskSource source) {
        this.owner = manager;
        this.index = index;
        this.value = source;
    }

    public IndexedLambda(ValueFactory module, int index, ContextFactory factory) {
        this.owner = module;
        this.index = index;
        this.value = factory;
    }

    /**
     * The index is ignored here: onComplete always casts owner to the connection manager, and get
     * always casts it to ValueFactory.
     */
    @Override
    public void onComplete(PendingTask task) {
        ServiceConnectionManager manager = (ServiceConnectionManager) owner;
        synchronized (manager.lock) {
            manager.pendingTasks.remove(value);
        }
    }

    @Override
    public Object get() {
        return Map.of("context", ((ValueFactory) owner).get(), "application", ((ContextFactory) value).get());
    }
}
