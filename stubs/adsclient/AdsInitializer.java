// Stand-in for the ads SDK's process-wide initializer (MobileAds' singleton and its settings manager).
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Zl;

import java.util.ArrayList;
import java.util.List;

/** Callers guard {@code initializing}/{@code initialized} with {@code lock}. */
public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** Creates the settings manager on first use. */
    public void ensureManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    /** Initializes now; the listeners added to the settings manager hear completion. */
    public void initializeOnCallingThread(Context context) {
        ensureManager(context);
        settingManager.initialize();
    }

    /** The SDK's settings manager: initialization listeners and the adapter creator. */
    public static final class SettingManager {
        public final List<Zl> listeners = new ArrayList<>();
        public Na adapterCreator;

        public void addInitializationListener(Zl listener) {
            listeners.add(listener);
        }

        public void setAdapterCreator(Na creator) {
            adapterCreator = creator;
        }

        void initialize() {
            for (Zl listener : new ArrayList<>(listeners)) {
                listener.onInitializationComplete();
            }
        }
    }
}
