// Stand-in for a library loader factory interface.
package loaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
