// Stand-in for javax.inject.Provider: gives a value on demand.
package inject;

public interface Provider {
    Object get();
}
