// Stand-in for a Dagger factory over the context: 0 the application context, 1 the runtime's preferences store.
package factories;

import android.content.Context;

import di.ValueFactory;
import inject.Provider;

public final class ContextFactory implements Provider {
    public final ValueFactory module;
    public final int index;

    public ContextFactory(ValueFactory module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        Context context = module.context;
        if (index == 1) {
            return context.getSharedPreferences("runtime_store", Context.MODE_PRIVATE);
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
