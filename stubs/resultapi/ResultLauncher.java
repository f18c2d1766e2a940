// Stand-in for AndroidX ActivityResultLauncher: starts the key's request through its registry.
package resultapi;

import activityresult.ResultRegistry;

import contracts.ResultContract;

/**
 * Unlike the AndroidX launcher, it has no unregister(), no getContract(), and no launch taking
 * ActivityOptionsCompat.
 */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
