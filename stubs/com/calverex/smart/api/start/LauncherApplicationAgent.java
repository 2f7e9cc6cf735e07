// Stand-in for the SDK's LauncherApplicationAgent (com.calverex.smart.api.start.LauncherApplicationAgent):
// follows the app's activities and tells the registered callbacks when the first activity is
// created or started and when the last one is stopped or destroyed.
package com.calverex.smart.api.start;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LauncherApplicationAgent implements Application.ActivityLifecycleCallbacks {

    public interface CrossActivityLifecycleCallback {
        void onCreated(Activity activity);

        void onStarted(Activity activity);

        void onStopped(Activity activity);

        void onDestroyed(Activity activity);
    }

    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();

    private final List<CrossActivityLifecycleCallback> callbacks = new CopyOnWriteArrayList<>();
    private int created;
    private int started;

    public static LauncherApplicationAgent getInstance() {
        return INSTANCE;
    }

    /** Starts following the app's activities. */
    public void attach(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public void registerCrossActivityLifecycleCallback(CrossActivityLifecycleCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (created++ == 0) {
            for (CrossActivityLifecycleCallback c : callbacks) {
                c.onCreated(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (CrossActivityLifecycleCallback c : callbacks) {
                c.onStarted(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (CrossActivityLifecycleCallback c : callbacks) {
                c.onStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (created > 0 && --created == 0) {
            for (CrossActivityLifecycleCallback c : callbacks) {
                c.onDestroyed(activity);
            }
        }
    }
}
