package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.Constant

/** Forwards camera state changes to the view model. */
internal class CameraStateCollector(
    private val viewModel: SettingCameraViewModel
) : FlowCollector<Constant.CameraState> {
    /**
     * States pass on in emission order, each dispatched before the next is collected.
     */
    override suspend fun emit(value: Constant.CameraState) = onCameraState(value)

    /** Hands the latest camera state to the view model. */
    private suspend fun onCameraState(state: Constant.CameraState) = viewModel.handleCameraState(state)
}
