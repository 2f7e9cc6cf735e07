/*
 * Reapplies camera visibility and asks the view model to replay status on each emission of the
 * Boolean flow, while the view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

/**
 * Hãy thay đổi trạng thái hiển thị liên quan đến settings camera.
 * Dùng trong [SettingCameraFragment.observeCameraProperties].
 */
internal suspend fun observeFlowOnViewDefault3(
    baseFragment: BaseFragment<*, *>,
    lifecycleState: Lifecycle.State,
    flow: Flow<Boolean>,
    settingFragment: SettingCameraFragment,
    manager: AbsCameraManager
) {
    return baseFragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // The emitted value is ignored; only the emission triggers the refresh.
        flow.collect {

            settingFragment.applyCameraVisibility(camera = manager)
            // Runs after visibility has been applied.
            settingFragment.viewModel.rePlayStatus()

        }
    }

}
