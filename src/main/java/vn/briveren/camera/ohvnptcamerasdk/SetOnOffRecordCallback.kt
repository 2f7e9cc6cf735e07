/*
 * Receives the storage place found when recording is turned on, chooses the record type from it
 * and sends that type through SetOnOffRecord.setRecordModeOnOff. Lookup errors are logged and
 * passed on to the caller's optional callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.StoragePlace

class SetOnOffRecordCallback(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<StoragePlace> {
    override fun onError(error: OHError) {
        OHCamSDKLogger.e(device.TAG, "setOnOffRecord() failed ${error.message}")
        // A new OHError is built from the message alone instead of passing the received error
        // object on.
        callback?.onError(OHError(message = error.message))
    }

    override fun onSuccess(result: StoragePlace) {
        // SD card storage records continuously; any other storage records on motion only
        val recordMode = if (result == StoragePlace.SDCARD) RecordMode.TYPE_ALWAYS.type
        else RecordMode.TYPE_MOTION_DETECT.type
        SetOnOffRecord.setRecordModeOnOff(device, callback, recordMode)
    }
}
