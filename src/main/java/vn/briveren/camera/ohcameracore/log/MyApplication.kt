package vn.briveren.camera.ohcameracore.log

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.setLogListener
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.shutdown

/**
 * Ví dụ Application module — cách đăng ký và huỷ log listener.
 */
class MyApplication {

    fun onCreate() {
        // This listener gets every entry, whether or not logcat output is enabled.
        setLogListener { entry ->
            // TODO: forward logs to your platform (Sentry, Crashlytics, file...)
        }
    }

    fun onTerminate() {
        // Clearing the listener first makes later log calls return before they reach the
        // dispatcher being shut down.
        setLogListener(null)
        shutdown()
    }
}
