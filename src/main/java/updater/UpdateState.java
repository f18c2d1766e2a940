package updater;

import ads.bridge.ConnectionHolder;

import resultapi.ResultLauncher;

/**
 * The update client and the result launcher of the latest MainActivity, set in its onCreate for
 * the update-info listener.
 */
public final class UpdateState {
    public static ConnectionHolder client;
    public static ResultLauncher launcher;

    private UpdateState() {}
}
