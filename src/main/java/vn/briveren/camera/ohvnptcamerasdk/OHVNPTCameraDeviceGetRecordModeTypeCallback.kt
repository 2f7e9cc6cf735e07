/*
 * Extracts the recording mode from a record-schedule response and reports it to an optional
 * callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordMode.Companion.toRecordMode

class OHVNPTCameraDeviceGetRecordModeTypeCallback(
    private val callback: OHCameraCallback<RecordMode>?,
) : OHCameraCallback<ListScheduleRecordResponse> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: ListScheduleRecordResponse) {
        // When record_mode is absent, or its conversion yields null, the elvis branch reports an
        // API failure with the message "result is null" instead of a success. With a null
        // callback, both branches do nothing.
        result.record_mode?.let { it.toRecordMode() }?.let {
            callback?.onSuccess(it)
        } ?: run {
            val error = OHCameraError.TheAPIRequestFailed
            callback?.onError(
                OHError(error, OHCameraError.message(error, "result is null")),
            )
        }
    }

}
