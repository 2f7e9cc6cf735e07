/*
 * Updates the camera settings screen each time the flow emits a camera info state. It shows or
 * hides the audio row, sets the memory card row from the SD card info, and then asks the fragment
 * to refresh. Collection starts through start, the same way as in the sibling collectors.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@Suppress("EXPERIMENTAL_API_USAGE")
class ObserveCameraPropertiesCollector(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<CameraInfoModel>>,
    private val cameraFragment: SettingCameraFragment
) : FlowCollector<CameraFeatureState<CameraInfoModel>> {

    // Collects the flow into this collector while the view lifecycle is at least in the given state.
    suspend fun start() {
        val viewLifecycleOwner = baseFragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(this@ObserveCameraPropertiesCollector)
        }
    }

    override suspend fun emit(value: CameraFeatureState<CameraInfoModel>) {
        // A state with no payload is skipped entirely, including both refresh calls.
        if (value.state == null) return
        val viewModel = cameraFragment.viewModel
        val tvAudioSetting = cameraFragment.binding.tvAudioSetting
        val manager = viewModel.cameraManager
        // Audio visibility comes from the view model's current manager, not from the emitted
        // value. A null manager hides the row.
        if (manager != null && manager.isAudioEnabled()) tvAudioSetting.show() else tvAudioSetting.hide()
        // Without deviceInfo, the memory card row keeps whatever visibility it had before.
        if (value.state?.deviceInfo != null) {
            // Only plug == true shows the row. A null sdCardInfo, or a plug that is false or null,
            // hides it.
            cameraFragment.binding.icsMemoryCard.isVisible = value.state?.deviceInfo?.sdCardInfo.run {
                (this != null && this.plug == true)
            }
        }
        // Both refreshes run after the visibility updates, records first.
        cameraFragment.triggerRecordRefresh()
        cameraFragment.requestRefresh()
    }
}
