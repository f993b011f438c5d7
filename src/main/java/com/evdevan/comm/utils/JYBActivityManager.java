package com.evdevan.comm.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evdevan.comm.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, newest last, followed through the application's lifecycle callbacks
 * from the first call of getInstance on.
 */
public class JYBActivityManager implements Application.ActivityLifecycleCallbacks {
    static JYBActivityManager instance;

    final List<Activity> activities = new ArrayList<>();

    public static synchronized JYBActivityManager getInstance() {
        if (instance == null) {
            instance = new JYBActivityManager();
            if (BaseApplication.baseApplication != null) {
                BaseApplication.baseApplication.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    /** The activity created last that is not destroyed yet, or null. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // the resumed one is on top
        if (activities.remove(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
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
