package lazy;

import java.util.function.Supplier;

/**
 * Builds its value on the first getValue and returns that same value afterwards.
 */
public final class LazyValue {
    private Supplier factory;
    private Object value;

    public LazyValue(Supplier factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
