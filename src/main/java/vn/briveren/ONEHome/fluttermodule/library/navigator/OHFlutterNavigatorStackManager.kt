package vn.briveren.ONEHome.fluttermodule.library.navigator

import android.app.Activity
import java.util.HashMap
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterManager
import vn.briveren.ONEHome.fluttermodule.library.engine.OHBindingProvider

/**
 * Keeps created activities newest-first, so index 0 is the screen that native pushes start from.
 */
internal class OHFlutterNavigatorStackManager {
    private val routeStacks: MutableList<OHFlutterRouteStack> = ArrayList()

    companion object {
        /**
         * Singleton OHFlutterNavigatorStackManager
         */
        val instance: OHFlutterNavigatorStackManager by lazy {
            // One shared instance, created on first use; Kotlin's default lazy mode synchronizes
            // that creation.
            OHFlutterNavigatorStackManager()
        }
    }

    /**
     * Get the activity running
     *
     * @return current activity
     */
    val currentActivity: Activity?
        get() = routeStacks.firstOrNull()?.activity

    private fun log(message: String) {
        println("[Navigate Flutter] $message")
    }

    // For debug logs
    private fun logStacks() {
        if (routeStacks.isNotEmpty()) {
            routeStacks.forEach {
                log("${it.toString()}.toString()")
            }
        }
    }

    /**
     * Add activity when an activity is created
     *
     * @param activity
     */
    fun addActivity(activity: Activity) {
        // OHBindingProvider activities are never tracked; removeActivity skips them too, so adds
        // and removes stay paired.
        if (activity is OHBindingProvider) {
            return
        }
        log("Add activity")
        // The route is the class simple name, so two instances of one class share a route.
        val route: String = activity::class.java.simpleName
        // Inserting at index 0 keeps the newest activity at the head, which currentActivity reads.
        routeStacks.add(0, OHFlutterRouteStack(activity, route))
        logStacks()
    }

    /**
     * Remove activity when an activity is destroyed
     *
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        if (activity is OHBindingProvider) {
            return
        }
        // Drop the entries that refer to the given activity
        routeStacks.removeIf { stack -> (stack.activity?.hashCode() ?: 0) == activity.hashCode() }
        log("After remove")
        logStacks()
    }

    /**
     * Push by Flutter - navigate to new native screen
     *
     * @param entryPoint
     * @param route
     * @param args
     */
    fun pushRoute(entryPoint: String?, route: String, args: HashMap<*, *>?) {
        // With no handler registered, the push is dropped without notice.
        val handler = OHFlutterManager.getInstance().pushNativeHandler
        handler?.handlePush(currentActivity, entryPoint, route, args)
    }

}
