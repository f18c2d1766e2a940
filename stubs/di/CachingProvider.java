// Stand-in for Dagger's DoubleCheck: a provider that makes its value once and then keeps giving it.
package di;

import inject.Provider;

public final class CachingProvider implements Provider {
    private final Provider source;
    private volatile Object value;

    private CachingProvider(Provider source) {
        this.source = source;
    }

    public static Provider wrap(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public Object get() {
        Object result = value;
        // Null is never cached here, unlike DoubleCheck, which keeps a null result too.
        if (result == null) {
            synchronized (this) {
                if (value == null) {
                    value = source.get();
                }
                result = value;
            }
        }
        return result;
    }
}
