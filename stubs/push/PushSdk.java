// Stand-in for the push SDK's entry point: its service, built on first use.
package push;

import lazy.LazyValue;

public final class PushSdk {
    /** Holds the one PushService. */
    public static final LazyValue service = new LazyValue(PushService::new);

    private PushSdk() {}
}
