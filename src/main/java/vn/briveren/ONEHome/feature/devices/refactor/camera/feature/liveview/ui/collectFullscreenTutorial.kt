/*
 * Shows the fullscreen camera tutorial each time the state flow reports CameraOnline, while the
 * given fragment's view is at least the given lifecycle state; other states are ignored.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.utils.Constant

private suspend fun collectFullscreenTutorial(
        fragment: BaseFragment<*, *>,
        state: Lifecycle.State,
        flow: Flow<Constant.CameraState>,
        cameraFragment: CameraLiveViewFragment,
    ) {
        // Collection restarts each time the view returns to state, so a flow that emits
        // CameraOnline again shows the tutorial again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { cameraState ->
                if (cameraState == Constant.CameraState.CameraOnline) {
                    // The floating-window-closed callback is empty, so closing that tutorial
                    // triggers nothing here.
                    cameraFragment.tutorialManager.showCameraFullScreenTutorial(
                        cameraFragment.requireActivity(),
                        cameraFragment.binding,
                        onFloatingWindowTutorialClosed = {}
                    )
                }
            }
        }
    }
