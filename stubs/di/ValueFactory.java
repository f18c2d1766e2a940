// Stand-in for Dagger's InstanceFactory: provides the context it was given.
package di;

import android.content.Context;

import inject.Provider;

public final class ValueFactory implements Provider {
    public final Context context;

    public ValueFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
