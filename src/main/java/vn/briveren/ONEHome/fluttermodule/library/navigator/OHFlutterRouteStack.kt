/*
 * Pairs a route name with an activity held only through a weak reference, so the entry does not
 * keep the activity alive; equality compares route names alone.
 */
package vn.briveren.ONEHome.fluttermodule.library.navigator

import android.app.Activity
import java.lang.ref.WeakReference

internal class OHFlutterRouteStack(activity: Activity, val route: String) {
    /**
     * Returns null once the activity has been garbage collected.
     */
    val activity: Activity?
        get() = activityRef.get()

    var activityRef = WeakReference(activity)

    override fun equals(other: Any?): Boolean {
        if (other is OHFlutterRouteStack) {
            return other.route == route
        }
        return false
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + activityRef.hashCode()
        return result
    }

    override fun toString(): String {
        return route
    }

}
