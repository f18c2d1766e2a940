// Stand-in for the ads SDK's executors: each task gets its own thread.
package adsutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = task -> new Thread(task, "ads-background").start();
    public static final Executor fallback = task -> new Thread(task, "ads-fallback").start();

    private AdExecutors() {}
}
