// Stand-in for Glide's CustomTarget: receives the loaded resource.
package target;

public abstract class LoadTarget {
    /** Called on the main thread with the loaded resource. */
    public abstract void onReady(Object resource);

    /** Called when the resource may no longer be used. */
    public abstract void onCleared();
}
