// Stand-in for Glide's Engine: its recycler takes back resources the memory cache evicts.
package engine;

public class ResourceEngine {
    public final Recycler recycler = new Recycler();

    /** Recycles a resource at once. */
    public static class Recycler {
        public void recycle(CachedResource resource, boolean forceNextFrame) {
            resource.recycle();
        }
    }
}
