package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

/**
 * Hãy thay đổi trạng thái giao diện liên quan đến các setting camera.
 * Dùng trong [SettingCameraFragment.observeCameraProperties].
 */
internal suspend fun observeFlowOnViewDefault2(
    baseFragment: BaseFragment<*, *>,
    lifecycleState: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    settingFragment: SettingCameraFragment,
    manager: AbsCameraManager
) {
    return baseFragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect { it: CameraFeatureState<*> ->
            if (settingFragment.featureState == null) {

                // Only the first emission seeds featureState; it is not replaced here, so later
                // values are compared against that first snapshot.
                settingFragment.featureState = it as CameraFeatureState<Boolean>
            }

            val current = settingFragment.featureState?.state
            val newState = it.state
            // True only when state and a non-null isNotSupported both match the stored snapshot; a
            // null stored isNotSupported always makes the stored flag true.
            val isEqualAll =
                newState == current && settingFragment.featureState?.isNotSupported != null
                        && it.isNotSupported == settingFragment.featureState?.isNotSupported

            // Với trường hợp current == newState thì kiểm tra thêm trạng thái isNotSupported có bằng nhau hay ko?
            settingFragment.resultBundle.putBoolean(
                "KET_NEED_SET_VALUE_CURRENT_SLEEP", isEqualAll.not()
            )

            // Runs on every emission, whether or not anything changed.
            settingFragment.applyCameraVisibility(camera = manager)
        }
    }
}
