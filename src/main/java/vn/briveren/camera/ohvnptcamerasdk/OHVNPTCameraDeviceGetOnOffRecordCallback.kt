/*
 * Turns a record-schedule response into a yes/no answer on whether recording is on. The target
 * callback is optional.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordMode.Companion.toRecordMode

class OHVNPTCameraDeviceGetOnOffRecordCallback(
    private val callback: OHCameraCallback<Boolean>?,
    private val device: OHVNPTCameraDevice,
) : OHCameraCallback<ListScheduleRecordResponse> {

    /**
     * The error is logged under the device tag before it is passed on, even when no callback is
     * set.
     */
    override fun onError(error: OHError) {
        OHCamSDKLogger.e(device.TAG, "getOnOffRecord() failed ${error.message}")
        callback?.onError(error)
    }

    override fun onSuccess(result: ListScheduleRecordResponse) {
        val recordMode = result.record_mode?.let { it.toRecordMode() }
        // Recording counts as on only when record_mode is present and its mode is not TYPE_OFF. A
        // missing record_mode yields false rather than an error.
        val value = recordMode != null && recordMode != RecordMode.TYPE_OFF
        callback?.onSuccess(value)
    }

}
