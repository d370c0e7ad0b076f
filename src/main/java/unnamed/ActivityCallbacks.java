/*
 * Tracks which activity is in front by writing App.currentActivity as activities are created,
 * resumed and destroyed. Process lifecycle changes reach onStateChanged and are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.App;

/** Keeps App.currentActivity on the activity in front; process lifecycle events change nothing here. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final App app;

    public ActivityCallbacks(App app) {
        this.app = app;
    }

    public void onActivityCreated(Activity activity, Bundle state) {
        // Set on creation as well as on resume, so the field is filled before the first resume.
        app.currentActivity = activity;
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        app.currentActivity = activity;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is still the current one, so destroying an
        // activity in the background leaves a newer front activity in place.
        if (app.currentActivity == activity) {
            app.currentActivity = null;
        }
    }

    public void onStateChanged(LifecycleRegistry lifecycle, int state) {
    }
}
