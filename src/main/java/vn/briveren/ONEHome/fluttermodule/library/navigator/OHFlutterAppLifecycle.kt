/*
 * Forwards activity lifecycle events to the navigator stack manager singleton. Creation adds the
 * activity and destruction removes it, while the other callbacks stay empty.
 */
package vn.briveren.ONEHome.fluttermodule.library.navigator

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Used for app lifecycle of flutter module
 *
 */
internal class OHFlutterAppLifecycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The manager puts the new entry at the front, so it becomes currentActivity.
        OHFlutterNavigatorStackManager.instance.addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        OHFlutterNavigatorStackManager.instance.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
