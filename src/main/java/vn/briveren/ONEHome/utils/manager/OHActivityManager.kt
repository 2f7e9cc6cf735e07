/*
 * Follows activity lifecycle callbacks to know which activity is on screen. A resume sets
 * currentActivity and shows the floating host button, and a pause clears it and hides the button.
 * Created activities go into a list and leave it when destroyed. OHNotificationTapActivity is left
 * out of the list and of the current-activity updates. findTopActivity prefers the resumed
 * activity and otherwise picks the newest live one in the list.
 */
package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.utils.manager.scheme.OHNotificationTapActivity
import vn.briveren.ONEHome.utils.view.OHHostAppFloatButton
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class OHActivityManager: Hilt_OHActivityManager(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Synchronized lazy creation gives every thread the same single instance.
         */
        private val lazyInstance: Lazy<OHActivityManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        fun getLazyInstance(): Lazy<OHActivityManager> {
            return lazyInstance
        }

        private fun createInstance(): OHActivityManager {
            return OHActivityManager()
        }

        fun getInstance(): OHActivityManager {
            return getLazyInstance().value
        }
    }

    var currentActivity: Activity? = null
        private set

    var atomicFlag = AtomicBoolean(false)
        private set

    private val activityStack = mutableListOf<Activity>()

    fun finishCurrentActivity() {
        currentActivity?.run {
            finish()
        }
    }

    override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        // Destroy has no such check, which is harmless because remove does nothing when the
        // activity is absent.
        if (activity is OHNotificationTapActivity) return
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is OHNotificationTapActivity) return
        // Between one activity's pause and the next one's resume, this stays null, so callers
        // should use findTopActivity.
        currentActivity = null
        OHHostAppFloatButton.hide(activity)
    }

    override fun onActivityPreResumed(activity: Activity) {
        super.onActivityPreResumed(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is OHNotificationTapActivity) return
        currentActivity = activity
        OHHostAppFloatButton.show(activity)
    }

    override fun onActivityStarted(p0: Activity) {}

    override fun onActivityStopped(p0: Activity) {}

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

    /**
     * When stack is [A, B] and B is finishing with nothing resumed, this returns A. It returns
     * null when no live activity remains.
     */
    fun findTopActivity() =
        currentActivity ?: activityStack.findLast { !it.isFinishing && !it.isDestroyed }
}
