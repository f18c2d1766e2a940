// Stand-in for AndroidX ActivityResultRegistry's lifecycle observer: registers a key's callback while the owner lives.
package resultapi;

import activityresult.ResultCallback;
import activityresult.ResultRegistry;

import androidx.lifecycle.StateObserver;
import androidx.lifecycle.Lifecycle;

import contracts.ResultContract;

/** On STARTED registers the callback for the key; on DESTROYED unregisters the key. */
public final class RegistryObserver implements StateObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public RegistryObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle.State state) {
        if (state == Lifecycle.State.STARTED) {
            registry.register(key, callback);
        } else if (state == Lifecycle.State.DESTROYED) {
            registry.unregister(key);
        }
    }
}
