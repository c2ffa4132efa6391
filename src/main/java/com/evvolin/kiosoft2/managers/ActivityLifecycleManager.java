/*
 * Keeps a reference to the most recently resumed activity by listening to the application's
 * activity lifecycle, so code with no context can reach a screen to show a dialog on. The single
 * instance is registered with one application at a time. The front activity is dropped when that
 * activity is destroyed or when the callbacks are unregistered.
 */
package com.evvolin.kiosoft2.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities, so that a dialog opened without a context shows over the one in front.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManager instance = new ActivityLifecycleManager();
    private Application application;
    private Activity frontActivity;

    public static ActivityLifecycleManager getInstance() {
        return instance;
    }

    public void registerActivityLifecycleCallbacks(Application application) {
        // Unregistering first means that registering again, with the same or another application,
        // does not leave this instance registered twice.
        unregisterActivityLifecycleCallbacks();
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregisterActivityLifecycleCallbacks() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        frontActivity = null;
    }

    public Activity getActivityForDialog() {
        return frontActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pausing does not clear it, so a paused activity is still returned until another one
        // resumes or it is destroyed.
        frontActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (frontActivity == activity) {
            frontActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
