/*
 * Forwards each emitted camera state to the live view fragment's state-change handler.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.Constant

class CameraStateCollector(private val fragment: CameraLiveViewFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a Constant.CameraState fails this cast.
        CameraLiveViewFragment.onCameraStateChanged(fragment, value as Constant.CameraState)
    }
}
