/*
 * Runs the battery-state collection only while the fragment's view lifecycle is at least the given
 * state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun collectBatteryOnView6(fragment: BaseFragment<*, *>, viewState: Lifecycle.State, flow: Flow<CameraFeatureState<*>>, cameraFragment: CameraLiveViewFragment) {
    // repeatOnLifecycle cancels collection when the view drops below viewState and starts a fresh
    // collect when it reaches it again, so the source flow is re-collected each time.
    fragment.viewLifecycleOwner.repeatOnLifecycle(viewState) { collectBatteryFlow6(flow, cameraFragment) }
}
