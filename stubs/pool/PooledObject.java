// Stand-in for Glide's FactoryPools.Poolable: an object kept in a pool with its state.
package pool;

public interface PooledObject {
    PoolState getLove();
}
