package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.utils.extension.Event

/** Collects camera info states from the manager's flow. */
internal class CameraInfoStateCollector(
    private val viewModel: SettingCameraViewModel
) : FlowCollector<CameraFeatureState<CameraInfoModel>> {
    /**
     * Each state that holds camera info becomes one event of the camera info LiveData, which the
     * memory-card page observes.
     */
    override suspend fun emit(value: CameraFeatureState<CameraInfoModel>) = onCameraInfo(value)

    /** A state without info is skipped. */
    private suspend fun onCameraInfo(models: CameraFeatureState<CameraInfoModel>) {
        models.state?.let { viewModel.getCameraInfoLiveData().postValue(Event(it)) }
    }
}
