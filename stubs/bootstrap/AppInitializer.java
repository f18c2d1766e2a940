// Stand-in for the start-up initializer of the Google client libraries: keeps the application context.
package bootstrap;

import android.content.Context;

public final class AppInitializer {
    /** The application context once initialize has run, else null. */
    public static Context context;

    private AppInitializer() {}

    public static synchronized void initialize(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
