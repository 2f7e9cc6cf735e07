/*
 * Runs the connect action again when the previous call finishes, whether it succeeded or failed.
 * The Job it returns is not kept.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlinx.coroutines.Job
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceReconnect2(
    private val connectAction: () -> Job
) : OHCameraCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        connectAction.invoke()
    }

    override fun onError(error: OHError) {
        connectAction.invoke()
    }
}
