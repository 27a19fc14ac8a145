// Stand-in for com.nlbn.ads.util.AppOpenManager of the maker's ad library com.nlbn.ads (not served):
// the "app open" ad shown when an activity comes back, except on the activities it is disabled for.
// No ad is ever loaded, so nothing is shown; each resume that would show one is logged.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private String adUnitId;

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    void init(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!disabledActivities.contains(activity.getClass())) {
            Log.d(TAG, "No app open ad " + adUnitId + " for " + activity.getClass().getSimpleName()
                    + ": there is no ad service");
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
