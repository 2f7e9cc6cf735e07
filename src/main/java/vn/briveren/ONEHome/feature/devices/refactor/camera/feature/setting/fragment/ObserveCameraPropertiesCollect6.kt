/*
 * Feeds every state the flow emits, in order, to the collector that calls onNightModeAdvanceState
 * on the settings fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesCollect6(val flow: Flow<CameraFeatureState<*>>, val settingFragment: SettingCameraImageModeFragment) {
    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(ObserveCameraPropertiesCollector6(settingFragment))
    }
}
