package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel

/** Collects camera info states from the manager's flow. */
internal object CameraInfoStateCollector : FlowCollector<CameraFeatureState<CameraInfoModel>> {
    /**
     * Every emitted state is dropped, so collecting with this object waits on the flow but changes
     * nothing.
     */
    override suspend fun emit(value: CameraFeatureState<CameraInfoModel>) = onCameraInfo(value)

    /** Ignores the emitted state. */
    private suspend fun onCameraInfo(models: CameraFeatureState<CameraInfoModel>) {}
}
