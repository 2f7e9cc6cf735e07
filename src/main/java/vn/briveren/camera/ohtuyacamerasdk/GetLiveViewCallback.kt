/*
 * Delivers the created native view to the caller, then stores it on the device and has the manager
 * build the camera view on it.
 */
package vn.briveren.camera.ohtuyacamerasdk

import android.view.View
import android.view.ViewGroup
import com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback
import vn.briveren.camera.ohcameracore.OHCameraCallback

class GetLiveViewCallback(private val callback: OHCameraCallback<View>,private val device: OHTuyaCameraDevice) :
    AbsVideoViewCallback() {
    override fun onCreated(v: Any) {
        super.onCreated(v)
        val nativeView = v as View
        (nativeView.parent as? ViewGroup)?.removeView(nativeView)
        callback.onSuccess(nativeView)
        device.videoView = nativeView
        device.manager?.generateCameraView(nativeView)
    }

}
