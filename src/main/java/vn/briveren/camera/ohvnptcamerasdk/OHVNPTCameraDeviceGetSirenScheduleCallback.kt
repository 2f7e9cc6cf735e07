/*
 * Relays the siren schedule model or an error unchanged to the wrapped callback. When that
 * callback is null, both results are silently dropped.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHScheduleModel

class OHVNPTCameraDeviceGetSirenScheduleCallback(
    private val callback: OHCameraCallback<OHScheduleModel>?,
) : OHCameraCallback<OHScheduleModel> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: OHScheduleModel) {
        callback?.onSuccess(result)
    }

}
