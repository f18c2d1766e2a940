/*
 * Holds the name of the ad preferences file and its key names, plus two reads from that file.
 * isAdsEnabled and isPurchased each open the file in private mode (0) and read one boolean, so a
 * key that was never written gives its default: ads enabled, not purchased.
 */
package appsupport;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Names of the ad settings in the one preferences file that the splash writes and the ads helper
 * reads.
 */
public final class AdConfig {
    public static final String PREFS_NAME = "ad_prefs";
    public static final String ADS_ENABLED_KEY = "ads_enabled";
    public static final String PURCHASED_KEY = "purchased";
    public static final String INTERSTITIAL_ENABLED_KEY = "interstitial_enabled";
    public static final String INTERSTITIAL_INTERVAL_KEY = "interstitial_interval";
    public static final String INTERSTITIAL_ID_KEY = "interstitial_id";
    public static final String RESOURCE_KEY = "loading_resource";
    public static final String BANNER_ID_KEY = "banner_id";
    public static final String COLLAPSIBLE_ENABLED_KEY = "collapsible_enabled";
    public static final String AD_TYPE_KEY = "ad_type";
    public static final String REWARDED_ID_KEY = "rewarded_id";
    public static final String APP_OPEN_ID_KEY = "app_open_id";
    public static final String APP_OPEN_ENABLED_KEY = "app_open_enabled";
    public static final String APP_ID_KEY = "app_id";
    /**
     * Static editor shared by every caller; nothing here assigns it, so it stays null until some
     * caller does.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Returns true when the key is absent.
     */
    public static boolean isAdsEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getBoolean(ADS_ENABLED_KEY, true);
    }

    /**
     * Returns false when the key was never written.
     */
    public static boolean isPurchased(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getBoolean(PURCHASED_KEY, false);
    }
}
