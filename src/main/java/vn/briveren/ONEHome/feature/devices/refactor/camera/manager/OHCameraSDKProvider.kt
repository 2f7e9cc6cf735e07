package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.app.Application
import android.util.Log
import javax.inject.Inject
import vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.log.OHLogLevel

/**
 * Initializes the camera SDK and forwards its log output to [OneHomeLogger].
 *
 * Usage: call [initialize] once from application setup.
 */
class OHCameraSDKProvider
@Inject
constructor() {
    fun initialize(oneHomeApplication: Application) {
        // The listener is set before initSdk so entries logged during initialisation also reach
        // OneHomeLogger.
        setUpLogListener()
        OhCameraSdkPlugin.instance.initSdk(oneHomeApplication)
        // SDK debug logging is enabled unless the build flavor is prod.
        OhCameraSdkPlugin.instance.setLogDebug("prod" != Constant.BuildFlavor.Prod.value)
    }

    fun setUpLogListener() {
        // Forward each SDK log entry to OneHomeLogger with the matching priority.
        OHCamSDKLogger.setLogListener { entry ->
            val priority =
                when (entry.level) {
                    OHLogLevel.VERBOSE -> Log.VERBOSE
                    OHLogLevel.DEBUG -> Log.DEBUG
                    OHLogLevel.INFO -> Log.INFO
                    OHLogLevel.WARN -> Log.WARN
                    else -> Log.ERROR
                }
            OneHomeLogger.log(priority, entry.tag, entry.message)
        }
    }

    /**
     * Shuts down the SDK logger.
     */
    fun shutdownLogger() {
        OHCamSDKLogger.shutdown()
    }
}
