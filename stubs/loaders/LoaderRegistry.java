// Stand-in for a library loader registry: handed to LoaderFactory.build.
package loaders;

public class LoaderRegistry {
}
