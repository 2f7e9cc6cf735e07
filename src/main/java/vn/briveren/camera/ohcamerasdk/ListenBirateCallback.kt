/*
 * Turns a measured rate into a NETWORK_STATISTIC update for this session's id on the session's
 * device listener.
 */
package vn.briveren.camera.ohcamerasdk

import kotlin.math.max

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHError

class ListenBirateCallback(private val session: OHCameraSessionImpl): OHCameraCallback<Double> {
    override fun onError(error: OHError) {
        // A failure is reported as 0 instead of being passed on, so the listener still gets a
        // value.
        session.deviceListener.onCameraUpdated(session.id, OHCameraFeature.NETWORK_STATISTIC, 0)
    }

    override fun onSuccess(result: Double) {
        // Negative readings are clamped, so -3.5 becomes 0.0.
        session.deviceListener.onCameraUpdated(session.id, OHCameraFeature.NETWORK_STATISTIC, max(0.0, result))
    }
}
