/*
 * Starts the application: while the base context is attached it installs secondary dex files,
 * unless the VM already supports multidex or no ApplicationInfo can be read. onCreate then runs
 * initialize, which stores this instance and the application context in static holders and runs
 * component initialization. When remote config is enabled, initialize also creates the shared
 * session manager and registers one ActivityCallbacks object with both lifecycles. onCreate
 * finishes by resetting the StrictMode VM policy and adding a log tree to the shared forest.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import remote.config.core.data.RemoteConfig;

import unnamed.ActivityCallbacks;
import unnamed.AppContextHolder;
import unnamed.AppLifecycleHub;
import unnamed.ComponentInitializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogForest;
import unnamed.LogTree;
import unnamed.MultiDexInstaller;
import unnamed.SessionManager;

public final class App extends Application {
   
    /**
     * Assigned first in initialize, so it is null until onCreate has started.
     */
    public static App instance = null;
    public Activity currentActivity = null;

    /**
     * super.onCreate is called here rather than from onCreate, so onCreate has to go through this
     * method for the framework call to happen.
     */
    public final void initialize() {
        instance = this;
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        AppContextHolder.appContext = applicationContext.getApplicationContext();
        ComponentInitializer.init(this);
        // When remote config is disabled, sessionManager stays null and no activity callbacks are
        // registered.
        if (RemoteConfig.Companion.getInstance().isEnabled()) {
            sessionManager = new SessionManager();
            ActivityCallbacks activityCallbacks = new ActivityCallbacks(this);
            registerActivityLifecycleCallbacks(activityCallbacks);
            // The same object receives per-activity callbacks and observes the lifecycle held by
            // AppLifecycleHub.
            AppLifecycleHub.instance.lifecycle.addObserver(activityCallbacks);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // Returns before reading ApplicationInfo, so nothing is installed on such VMs.
        if (MultiDexInstaller.vmSupportsMultiDex) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo = null;
            // A RuntimeException here is logged and treated like a missing ApplicationInfo, so
            // startup continues without patching.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Installs from the APK path in sourceDir, using dataDir as the data directory.
            MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e2) {
            Log.e("MultiDex", "MultiDex installation failure", e2);
            // Any other failure aborts startup with an unchecked exception that keeps only the
            // original message.
            throw new RuntimeException("MultiDex installation failed (" + e2.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        initialize();
        // A builder with no detections set yields a VM policy that reports nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Plant the logging tree into the shared forest
        LogTree logTree = new LogTree(0);
        if (logTree == LogForest.rootTree) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        ArrayList trees = LogForest.trees;
        // The snapshot array is rebuilt while the list's lock is held, so after each add treeArray
        // holds the same trees as the list.
        synchronized (trees) {
            trees.add(logTree);
            LogForest.treeArray = (LogTree[]) trees.toArray(new LogTree[trees.size()]);
        }
    }

    public static boolean initialized = false;

    /**
     * Non-null only after initialize has run with remote config enabled.
     */
    public static SessionManager sessionManager = null;

    
}
