/*
 * Forwards live-view results and errors unchanged to the wrapped callback, with no logging or
 * conversion between the lower layer and the caller.
 */
package vn.briveren.camera.ohvnptcamerasdk

import android.view.View

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class GetLiveViewCallback(
    private val callback: OHCameraCallback<View>
) : OHCameraCallback<View> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: View) {
        callback.onSuccess(result)
    }
}
