/*
 * Runs one of two update-service steps, chosen by which constructor built it and recorded in type.
 * Type 0 asks the connected service for update info and hands it an UpdateCallback that completes
 * the task source. If the remote call throws, type 0 fails that source with the wrapped
 * RemoteException instead. Type 1 holds the ServiceConnectionManager lock while it records a
 * result source, attaches a main-thread listener to that source's task and calls connect with the
 * stored UpdateTask.
 */
package ads.bridge;

import android.os.RemoteException;
import android.util.Log;

import common.IndexedLambda;

import executors.MainThreadExecutor;

import playcore.PlayCoreLogger;
import playcore.RemoteTask;
import playcore.ServiceConnectionManager;

import tasks.DefaultExecutors;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskSource;

public final class UpdateTask extends RemoteTask {
    public final Object target;
    public final Object argument;
    public final TaskSource taskSource;
    /**
     * 0 selects the update-info request and 1 the connection step; target and argument hold
     * different types in each case, so the casts in execute depend on it.
     */
    public final int type;

    public UpdateTask(AppUpdateManager appUpdateManager, TaskSource parentSource, String packageName, TaskSource resultSource) {
        super(parentSource);
        this.type = 0;
        this.target = appUpdateManager;
        this.argument = packageName;
        this.taskSource = resultSource;
    }

    public UpdateTask(ServiceConnectionManager connectionManager, TaskSource parentSource, TaskSource resultSource, UpdateTask connectTask) {
        super(parentSource);
        this.type = 1;
        this.target = connectionManager;
        this.taskSource = resultSource;
        this.argument = connectTask;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                final AppUpdateManager appUpdateManager = (AppUpdateManager) this.target;
                final TaskSource source = this.taskSource;
                final String packageName = (String) this.argument;
                try {
                    // The service is reached through appUpdateManager.connection, so this step
                    // expects that connection to be set when it runs.
                    appUpdateManager.connection.service.requestUpdateInfo(appUpdateManager.packageName, AppUpdateManager.buildExtras(appUpdateManager, packageName), new UpdateCallback(appUpdateManager, source, packageName));
                    return;
                } catch (RemoteException e) {
                    PlayCoreLogger logger = AppUpdateManager.logger;
                    Object[] args = {packageName};
                    // Formatting is skipped when ERROR is off for the tag.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "requestUpdateInfo(%s)", args), e);
                    }
                    // The failure is set on the task source so callers waiting on it receive an
                    // exception rather than no result.
                    source.setException(new RuntimeException(e));
                    return;
                }
            // Type 1 lands here, as would any value other than 0.
            default:
                synchronized (((ServiceConnectionManager) this.target).lock) {
                    final ServiceConnectionManager connectionManager = (ServiceConnectionManager) this.target;
                    final TaskSource resultSource = this.taskSource;
                    connectionManager.pendingTasks.add(resultSource);
                    PendingTask task = resultSource.task;
                    // The listener is built from the connection manager and the result source, and
                    // runs on the main-thread executor.
                    IndexedLambda listener = new IndexedLambda(connectionManager, 2, resultSource);
                    MainThreadExecutor executor = DefaultExecutors.mainThread;
                    ListenerEntry entry = new ListenerEntry(executor, listener);
                    task.listeners.add(entry);
                    task.notifyListeners();
                    // getAndIncrement returns the earlier count, so every call after the first
                    // logs the message; connect runs in both cases.
                    if (((ServiceConnectionManager) this.target).connectCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager) this.target).logger.debug("Already connected to the service.");
                    }
                    ServiceConnectionManager.connect((ServiceConnectionManager) this.target, (UpdateTask) this.argument);
                }
                return;
        }
    }
}
