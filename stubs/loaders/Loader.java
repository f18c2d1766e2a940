// Stand-in for a library loader type: what a LoaderFactory builds.
package loaders;

public interface Loader {
}
