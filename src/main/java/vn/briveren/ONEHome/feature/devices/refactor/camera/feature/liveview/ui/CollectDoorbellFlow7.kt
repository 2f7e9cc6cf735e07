/*
 * Hands each doorbell power state emitted by the source flow to the fragment's doorbell handler.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun collectDoorbellFlow7(sourceFlow: Flow<CameraFeatureState<*>>, cameraFragment: CameraLiveViewFragment) {
    // Each value is handled before the next is taken, and this runs until cancelled.
    sourceFlow.collect {
        cameraFragment.onDoorbellPowerChanged(it)
    }
}
