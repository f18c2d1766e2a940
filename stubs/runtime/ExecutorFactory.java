// Stand-in for a Dagger executor module: provides a new single-thread executor.
package runtime;

import inject.Provider;

import java.util.concurrent.Executors;

public final class ExecutorFactory implements Provider {
    public static final ExecutorFactory instance = new ExecutorFactory();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
