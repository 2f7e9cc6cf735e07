package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import android.view.View

/**
 * CameraRecordManager builds on this contract.
 */
interface ICameraLiveViewManager {
    // Updates the view that shows the camera's live video.
    fun updateLiveView(liveView: View?, onClick: (()->Unit)? = null)
}
