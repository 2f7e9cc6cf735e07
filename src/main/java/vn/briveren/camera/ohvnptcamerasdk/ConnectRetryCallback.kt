/*
 * Decides what happens after a connect attempt completes. On error, it retries while the shared
 * counter stays positive and the device accepts the connect status for reconnection, and otherwise
 * passes the error on. Success is delegated to the stored success action.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlin.jvm.internal.Ref
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

class ConnectRetryCallback(
    private val connectSuccessState: () -> Unit,
    private val retryTime: Ref.IntRef,
    private val device: OHVNPTCameraDevice,
    private val connectStatus: Int,
    private val retryAction: Ref.ObjectRef<() -> Unit>,
    private val callback: OHCameraCallback<Boolean>?
) : OHCameraCallback<Boolean> {

    override fun onError(error: OHError) {
        if (retryTime.element > 0 && device.shouldReconnect(connectStatus)) {
            // The Ref is read at call time, so whatever action it holds at that moment runs.
            retryAction.element.invoke()
        } else {
            callback?.onError(error)
        }
    }

    override fun onSuccess(result: Boolean) {
        connectSuccessState.invoke()
    }
}
