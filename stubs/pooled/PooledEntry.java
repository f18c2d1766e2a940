// Stand-in for a Glide pooled entry: what it holds and its state, cleared before pooling.
package pooled;

public class PooledEntry {
    public Object data;
    public Object state;
}
