/*
 * Pushes every emitted camera state into the live-view fragment's view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.utils.Constant

internal suspend fun collectCameraState(
        flow: Flow<Constant.CameraState>,
        cameraFragment: CameraLiveViewFragment,
    ) {
        // Suspends until the flow ends or the caller's scope is cancelled.
        flow.collect { state -> 
            cameraFragment.viewModel.updateCameraState(state)
        }
    }
