// Stand-in for Glide's StateVerifier: the state a pooled object carries back to its pool.
package pool;

public class PoolState {
}
