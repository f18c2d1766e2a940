// Stand-in for Play Core's service connection manager: binds to the store's update service and runs queued requests once connected.
package playcore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import errors.AppUpdateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests run on the manager's own background thread (getHandler()). The binding, the queue and
 * service are only touched on that thread.
 */
public final class ServiceConnectionManager implements ServiceConnection {
    public final Context context;
    public final PlayCoreLogger logger;
    public final Intent bindIntent;
    public final Object lock = new Object();
    /** The tasks.TaskSource of every request not yet answered. */
    public final Set pendingTasks = new HashSet();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final List<RemoteTask> queue = new ArrayList<>();
    public boolean binding;
    public volatile UpdateService service;
    private Handler handler;

    public ServiceConnectionManager(Context context, PlayCoreLogger logger, Intent bindIntent) {
        this.context = context;
        this.logger = logger;
        this.bindIntent = bindIntent;
    }

    /** The handler of the manager's background thread, started on first use. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore-UpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs task now when connected; otherwise queues it and binds to the service if not binding yet. */
    public static void connect(ServiceConnectionManager manager, RemoteTask task) {
        if (manager.service != null) {
            task.run();
            return;
        }
        manager.queue.add(task);
        if (manager.binding) {
            return;
        }
        manager.logger.info("Initiate binding to the service.");
        manager.binding = manager.context.bindService(manager.bindIntent, manager, Context.BIND_AUTO_CREATE);
        if (!manager.binding) {
            manager.failQueue();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        getHandler().post(() -> {
            logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
            service = binder == null ? null : (UpdateService) binder.queryLocalInterface(UpdateService.DESCRIPTOR);
            if (service == null) {
                failQueue();
                return;
            }
            List<RemoteTask> ready = new ArrayList<>(queue);
            queue.clear();
            for (RemoteTask task : ready) {
                task.run();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        getHandler().post(() -> {
            logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
            service = null;
            binding = false;
        });
    }

    /** Fails every queued request: the service cannot be reached. */
    private void failQueue() {
        logger.info("Failed to bind to the service.");
        binding = false;
        for (RemoteTask task : queue) {
            if (task.source != null) {
                task.source.setException(new AppUpdateException(-9));
            }
        }
        queue.clear();
    }
}
