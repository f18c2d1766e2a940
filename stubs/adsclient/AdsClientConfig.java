// Stand-in for the ads SDK's client flag store.
package adsclient;

import com.google.android.gms.internal.ads.D7;

import java.util.HashMap;
import java.util.Map;

/** Flag values by flag; I7.a(ctx) fills in the defaults. */
public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final Map<D7, Object> flags = new HashMap<>();
}
