// Stand-in for Glide's Resource: a cached value with a size that can be recycled.
package engine;

public class CachedResource {
    public final int size;
    public boolean recycled;

    public CachedResource(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void recycle() {
        recycled = true;
    }
}
