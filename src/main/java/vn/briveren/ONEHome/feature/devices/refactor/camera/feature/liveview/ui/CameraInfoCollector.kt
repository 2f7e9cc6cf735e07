/*
 * Passes the camera info inside each emitted feature state to the live view fragment's view model,
 * ignoring emissions whose state is null.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel

class CameraInfoCollector(private val fragment: CameraLiveViewFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val featureState = value as CameraFeatureState<*>
        // Only non-null states reach the view model update.
        if (featureState.state as CameraInfoModel? != null) {
            fragment.viewModel.updateCameraInfo(featureState.state as CameraInfoModel)
        }
    }
}
