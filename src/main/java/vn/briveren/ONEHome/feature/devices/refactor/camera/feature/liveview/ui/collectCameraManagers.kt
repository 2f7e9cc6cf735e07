/*
 * Sends each camera manager the flow emits, null included, to the live-view fragment's
 * onCameraManagerReady, but only while the given fragment's view lifecycle is at least the given
 * state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

private suspend fun collectCameraManagers(
        fragment: BaseFragment<*, *>,
        state: Lifecycle.State,
        flow: Flow<AbsCameraManager?>,
        cameraFragment: CameraLiveViewFragment,
    ) {
        // Collection is cancelled when the view drops below state and restarts from scratch when
        // it returns.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { manager ->
                cameraFragment.onCameraManagerReady(manager)
            }
        }
    }
