// Stand-in for the push SDK's service: keeps its app id and log level, asks nothing of a server.
package push;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import pushlog.PushLogLevel;

public final class PushService {
    public Context context;
    public String appId;
    private final Debug debug = new Debug();
    private final Notifications notifications = new Notifications();

    public Debug getDebug() {
        return debug;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public static final class Debug {
        public PushLogLevel logLevel = PushLogLevel.NONE;

        public void setLogLevel(PushLogLevel level) {
            logLevel = level;
        }
    }

    public final class Notifications {
        /**
         * Answers on the main looper whether notifications may be posted (granted below API 33,
         * else the POST_NOTIFICATIONS grant). It shows no prompt.
         */
        public void requestPermission(boolean fallbackToSettings, final PermissionCallback callback) {
            final boolean granted = context == null || Build.VERSION.SDK_INT < 33
                    || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(granted));
        }
    }
}
