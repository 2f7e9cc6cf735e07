/*
 * Works out where recordings are stored from the response's cloud flag and passes that place to an
 * optional callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.StoragePlace

class OHVNPTCameraDeviceGetRecordStoragePlaceCallback(
    private val callback: OHCameraCallback<StoragePlace>?,
) : OHCameraCallback<ListScheduleRecordResponse> {

    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: ListScheduleRecordResponse) {
        // Only an explicit true selects CLOUD. Both false and a missing flag fall back to SDCARD.
        if (result.cloud == true) {
            callback?.onSuccess(StoragePlace.CLOUD)
        } else {
            callback?.onSuccess(StoragePlace.SDCARD)
        }
    }
}
