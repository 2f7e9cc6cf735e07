/*
 * Logs API request start and end through OHCamSDKLogger; the first argument is a prefix, so
 * messages read "NetworkModule: ..." under the SDK tag.
 */
package vn.briveren.camera.ohcameracore.log

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.d
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger.w

/** Network feature module */
class NetworkModule {

    fun onRequestStart(api: String) {
        d("NetworkModule", "Request start: $api")
    }

    fun onRequestEnd(api: String, durationMs: Long, success: Boolean) {
        // Failures log at warn, so they still reach logcat when the minimum level filters out
        // debug.
        if (success) {
            d("NetworkModule", "Request end: $api ${durationMs}ms")
        } else {
            w("NetworkModule", "Request failed: $api ${durationMs}ms")
        }
    }
}
