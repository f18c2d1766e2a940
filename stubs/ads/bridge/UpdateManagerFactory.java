// Stand-in for Play Core's AppUpdateManagerFactory: the process-wide update component.
package ads.bridge;

import updates.UpdateComponent;

public final class UpdateManagerFactory {
    /** Built once by MainActivity under this class's lock. */
    public static UpdateComponent component;

    private UpdateManagerFactory() {}
}
