package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Hãy thay đổi trạng thái giao diện liên quan đến các setting camera.
 * Dùng trong [SettingCameraFragment.observeCameraProperties].
 */
internal suspend fun collectBellStateDefault4(
    flow: Flow<CameraFeatureState<*>>,
    settingFragment: SettingCameraFragment
) {
    // Not tied to a lifecycle here; collection lasts as long as the caller's coroutine.
    return flow.collect { state ->
        settingFragment.updateBellVisibility(state as CameraFeatureState<String>)
    }
}
