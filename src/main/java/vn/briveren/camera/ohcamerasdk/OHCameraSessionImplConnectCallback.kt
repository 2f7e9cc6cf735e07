/*
 * Wraps a connect request's callback so that a failure first drops the CONNECTION key from the
 * session and then reports the error.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class OHCameraSessionImplConnectCallback(
    private val callback: OHCameraCallback<Boolean>?,
    private val session: OHCameraSessionImpl,
): OHCameraCallback<Boolean> {
    override fun onError(error: OHError) {
        // The key is removed before the caller hears of the failure, so a caller reacting in
        // onError already sees it gone.
        session.removeKey(setOf(KeyManager.CONNECTION))
        callback?.onError(error)
    }

    override fun onSuccess(result: Boolean) {
        callback?.onSuccess(result)
    }
}
