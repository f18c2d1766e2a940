/*
 * Hosts the home screen: a menu button, four tiles, a navigation drawer whose rate, more-apps and
 * share items go through openDrawer, and an exit dialog on back. onCreate also registers an
 * activity-result launcher and requests app update info. Both the launcher and the update client
 * end up in static UpdateState fields. All binding reads go through getBinding.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import activityresult.ResultRegistry;

import ads.bridge.AdManager;
import ads.bridge.AppUpdateManager;
import ads.bridge.ConnectionHolder;
import ads.bridge.UpdateManagerFactory;
import ads.bridge.UpdateTask;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.listeners.CloseClickListener;
import app.listeners.MainClickListener;

import appsupport.OnActivityResult;

import callbacks.IndexedCallback;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

import compat.CompatActivity;

import contracts.ResultContract;

import databinding.BindingFactory;
import databinding.MainBinding;

import errors.AppUpdateException;

import executors.MainThreadExecutor;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import lazy.LazyValue;

import playcore.ComponentProvider;
import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

import resultapi.LifecycleContainer;
import resultapi.RegistryObserver;
import resultapi.ResultLauncher;

import state.AdState;

import tasks.PendingTask;
import tasks.DefaultExecutors;
import tasks.TaskSource;
import tasks.Tasks;

import updater.UpdateState;

import updates.UpdateComponent;

public final class MainActivity extends CompatActivity {
    public static final int defaultValue;
    public final LazyValue binding = new LazyValue(new BindingFactory(6, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onBackPressed() {
        // findDrawerWithGravity returns null when no drawer sits at START, which counts as closed;
        // an open drawer is closed and back does nothing more.
        View drawerGravity = getBinding().drawerLayout.findDrawerWithGravity(Gravity.START);
        boolean isClosed = drawerGravity == null || !DrawerLayout.isDrawerOpen(drawerGravity);
        if (!isClosed) {
            getBinding().drawerLayout.closeDrawers();
            return;
        }
        // Exit confirmation dialog
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        int i = R.id.txtTitle;
        TextView txtTitle = (TextView) AdState.findChildById(viewInflate, R.id.txtTitle);
        if (txtTitle != null) {
            i = R.id.imgMsgBox;
            ImageView imgMsgBox = (ImageView) AdState.findChildById(viewInflate, R.id.imgMsgBox);
            if (imgMsgBox != null) {
                i = R.id.relExit;
                RelativeLayout relExit = (RelativeLayout) AdState.findChildById(viewInflate, R.id.relExit);
                if (relExit != null) {
                    i = R.id.relNo;
                    RelativeLayout relNo = (RelativeLayout) AdState.findChildById(viewInflate, R.id.relNo);
                    if (relNo != null) {
                        i = R.id.rootMsgBox;
                        ConstraintLayout rootMsgBox = (ConstraintLayout) AdState.findChildById(viewInflate, R.id.rootMsgBox);
                        if (rootMsgBox != null) {
                            i = R.id.txtExit;
                            TextView txtExit = (TextView) AdState.findChildById(viewInflate, R.id.txtExit);
                            if (txtExit != null) {
                                i = R.id.txtNo;
                                TextView txtNo = (TextView) AdState.findChildById(viewInflate, R.id.txtNo);
                                if (txtNo != null) {
                                    i = R.id.txtRate;
                                    TextView txtRate = (TextView) AdState.findChildById(viewInflate, R.id.txtRate);
                                    if (txtRate != null) {
                                        // Reached only when all eight children exist; the dialog
                                        // is cancelable and its view is the inflated root cast to
                                        // ConstraintLayout.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                        builder.setView((ConstraintLayout) viewInflate);
                                        builder.setCancelable(true);
                                        final AlertDialog exitDialog = builder.create();
                                        Window window = exitDialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        // relExit gets MainClickListener index 5 with this
                                        // activity and relNo gets CloseClickListener 5 with the
                                        // dialog; the other children found above are only checked
                                        // for presence.
                                        relExit.setOnClickListener(new MainClickListener(this, 5));
                                        relNo.setOnClickListener(new CloseClickListener(5, exitDialog));
                                        exitDialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Registers the result launcher used by the update flow
        ResultContract contract = new ResultContract(3);
        OnActivityResult onActivityResult = new OnActivityResult();
        ResultRegistry registry = this.activityResultRegistry;
        // getAndIncrement gives each registration its own key: if the counter holds 4, the key is
        // "activity_rq#4" and the next registration gets 5.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // compareTo >= 0 matches STARTED and RESUMED; onCreate runs before STARTED, so the check
        // passes here and only refuses later registration.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToContainers;
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // An existing container for the key is reused; otherwise a new one wraps this activity's
        // lifecycle, and either way it is stored back under the key.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        RegistryObserver observer = new RegistryObserver(registry, key, onActivityResult, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        ResultLauncher launcher = new ResultLauncher(registry, key, contract);
        UpdateComponent component;
        // The class lock makes the component one shared instance. The first caller creates it with
        // an AdManager on the application context, or on this activity if that is null, and later
        // callers reuse it.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                Context applicationContext;
                AdManager adManager = new AdManager((applicationContext = getApplicationContext()) == null ? this : applicationContext);
                UpdateManagerFactory.component = new UpdateComponent(adManager);
            }
            component = UpdateManagerFactory.component;
        }
        ConnectionHolder client = (ConnectionHolder) ((ComponentProvider) component.provider).get();
        UpdateState.client = client;
        UpdateState.launcher = launcher;
        // Requests the app update info
        String packageName = client.context.getPackageName();
        PlayCoreLogger logger = AppUpdateManager.logger;
        AppUpdateManager updateManager = client.appUpdateManager;
        ServiceConnectionManager connector = updateManager.connection;
        PendingTask updateInfo;
        // Without a connection the request fails at once: code -9 is logged under "PlayCore" when
        // that tag allows ERROR, and the returned task carries AppUpdateException(-9).
        if (connector == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            updateInfo = Tasks.forException(new AppUpdateException(-9));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            // connectTask is given the connector, the source and requestTask, and only connectTask
            // is posted to the connection's handler; updateInfo is the source's task, which
            // completes later.
            TaskSource source = new TaskSource();
            UpdateTask requestTask = new UpdateTask(updateManager, source, packageName, source);
            UpdateTask connectTask = new UpdateTask(connector, source, source, requestTask);
            connector.getHandler().post(connectTask);
            updateInfo = source.task;
        }
        IndexedCallback onSuccess = new IndexedCallback(28);
        MainThreadExecutor executor = DefaultExecutors.mainThread;
        // Success and failure go to IndexedCallback 28 and 29, both run on the main-thread
        // executor.
        updateInfo.addOnSuccessListener(executor, onSuccess);
        updateInfo.addOnFailureListener(executor, new IndexedCallback(29));
        // The tiles get MainClickListener indexes 1 to 4, but not in tile order: second is 4,
        // third is 3 and fourth is 2. Index 0 is the menu button.
        getBinding().menuButton.setOnClickListener(new MainClickListener(this, 0));
        getBinding().firstTile.setOnClickListener(new MainClickListener(this, 1));
        getBinding().fourthTile.setOnClickListener(new MainClickListener(this, 2));
        getBinding().thirdTile.setOnClickListener(new MainClickListener(this, 3));
        getBinding().secondTile.setOnClickListener(new MainClickListener(this, 4));
    }

    /**
     * Dispatches drawer clicks by view ID and closes the drawers once the matched item's intent
     * has started; an ID matching none of the three items also just closes them.
     */
    public final void openDrawer(View view) {
        if (view.getId() == R.id.navRate) {
            String appPackageName = getPackageName();
            // Tries a market: URI first and falls back to the web listing for the same package
            // when no activity handles it.
            Uri playStoreUri = Uri.parse("market://details?id=" + appPackageName);
            Intent playStoreIntent = new Intent("android.intent.action.VIEW", playStoreUri);
            try {
                startActivity(playStoreIntent);
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
                startActivity(webIntent);
            }
        } else {
            if (view.getId() == R.id.navMoreApps) {
                // An ActivityNotFoundException from this item is not caught and leaves openDrawer
                // before the drawers close.
                Uri moreUri = Uri.parse(getString(R.string.more_apps_url));
                Intent moreIntent = new Intent("android.intent.action.VIEW", moreUri);
                startActivity(moreIntent);
            } else {
                if (view.getId() == R.id.navShare) {
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
                        // trimIndent drops the leading blank line, so the text starts with the
                        // recommendation sentence and ends with the store link for this package.
                        shareIntent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName()));
                        // Any exception while building or starting the chooser is ignored, and the
                        // drawers still close afterwards.
                        startActivity(Intent.createChooser(shareIntent, "choose one"));
                    } catch (Exception ex) {
                    }
                }
            }
        }
        getBinding().drawerLayout.closeDrawers();
    }

    /**
     * The only reader of the binding field in this class.
     */
    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }
}
