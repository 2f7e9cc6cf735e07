/*
 * Hands each battery state emitted by the source flow to the live-view fragment's battery handler.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun collectBatteryFlow6(sourceFlow: Flow<CameraFeatureState<*>>, cameraFragment: CameraLiveViewFragment) {
    // Values are handled one at a time, and this call suspends until the flow completes or
    // collection is cancelled.
    sourceFlow.collect {
        cameraFragment.onBatteryStateChanged(it)
    }
}
