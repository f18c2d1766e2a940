// Stand-in for a Material view callback type: marks an object that listens to a view.
package callback;

public interface ViewCallback {
}
