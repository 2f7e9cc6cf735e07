package vn.briveren.ONEHome.fluttermodule.library.navigator

import android.app.Activity
import java.util.HashMap

/**
 * Flutter and Native register to communicate with this
 *
 */
interface OHPushNativeHandler {
    /**
     * Provide information for native to perform push action
     *
     * @param activity
     * @param entryPoint
     * @param route
     * @param args
     */
    fun handlePush(activity: Activity?, entryPoint: String?, route: String, args: HashMap<*, *>?)
}
