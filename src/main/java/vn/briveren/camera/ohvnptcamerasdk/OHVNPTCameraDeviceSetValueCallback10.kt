/*
 * Wraps an optional untyped callback and narrows success values to Boolean; if the wrapped
 * callback is null, errors and results are dropped.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHVNPTCameraDeviceSetValueCallback10(
    val callback: OHCameraCallback<Any>?): OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        this.callback?.onError(error) }
    override fun onSuccess(value: Any) {
        // The cast makes this call resolve to the Boolean overload, not back to itself; a value
        // that is not a Boolean throws ClassCastException.
        this.onSuccess(value as Boolean)
    }
    fun onSuccess(value: Boolean) {
        this.callback?.onSuccess(value)
    }
}
