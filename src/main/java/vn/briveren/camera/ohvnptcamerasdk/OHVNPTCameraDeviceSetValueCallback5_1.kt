/*
 * Forwards errors unchanged and turns any numeric success value into an Int before passing it to
 * the optional wrapped callback.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceSetValueCallback5_1(
    val callback: OHCameraCallback<Any>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        this.callback?.onError(error) }
    override fun onSuccess(value: Any) {
        // toInt truncates, so 2.7 arrives as 2; a value that is not a Number throws
        // ClassCastException.
        this.onSuccess((value as Number).toInt())
    }
    fun onSuccess(value: Int) {
        this.callback?.onSuccess(value)
    }
}
