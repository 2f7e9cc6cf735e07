/*
 * Collects camera info states from the flow while the view lifecycle is at least the given state,
 * restarting collection whenever that state is re-entered. When the fragment's view model asks for
 * SD card syncing, it tells the camera manager whether a card is present, after a 100 ms delay.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.runAfterDelay

internal suspend fun BaseFragment<*, *>.collectCameraProperties(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    fragment: HomeCameraDetailFragment,
    manager: AbsCameraManager
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // The state must be a CameraInfoModel or null, and a null state skips the update.
            if (fragment.viewModel.shouldSyncSdCardStatus()) {
                (it.state as CameraInfoModel?)?.let { cameraInfoModel ->
                    runAfterDelay(100L) {
                        // Any sdStatus other than the no-card value counts as a card being
                        // present.
                        manager.setHasSdCard(
                            cameraInfoModel.sdStatus != Constant.TuyaConstant.SDCardTuyaStatus.NoSdCard.value
                        )
                    }
                }
            }
        }
    }
}
