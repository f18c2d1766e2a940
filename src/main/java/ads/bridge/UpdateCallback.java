/*
 * Receives the update service's reply and completes a pending task with it. UpdateTask creates one
 * for each requestUpdateInfo call and passes it the TaskSource that callers wait on. onRequestInfo
 * wraps the returned Bundle in an UpdateInfo and sets it as that source's result.
 */
package ads.bridge;

import android.os.Bundle;

import playcore.BinderStub;
import playcore.PlayCoreLogger;

import tasks.TaskSource;

import updates.UpdateInfo;

public final class UpdateCallback extends BinderStub {
    public final AppUpdateManager appUpdateManager;
    public final PlayCoreLogger logger;
    public final AppUpdateManager updateManager;
    public final TaskSource taskSource;

    public UpdateCallback(AppUpdateManager appUpdateManager, TaskSource source, String packageName) {
        super();
        this.appUpdateManager = appUpdateManager;
        PlayCoreLogger callbackLogger = new PlayCoreLogger("OnRequestInstallCallback");
        this.updateManager = appUpdateManager;
        // Registering under the callback interface descriptor lets calls arriving on this binder
        // be matched to this object.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = callbackLogger;
        this.taskSource = source;
    }

    /** Called by the store's update service with the update info; completes the task with it. */
    public final void onRequestInfo(Bundle info) {
        taskSource.setResult(new UpdateInfo(info));
    }
}
