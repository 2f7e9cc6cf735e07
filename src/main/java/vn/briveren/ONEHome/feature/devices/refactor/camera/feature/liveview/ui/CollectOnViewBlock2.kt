package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

// Collects the flow while the view lifecycle is at least in the given state.
suspend fun BaseFragment<*, *>.collectOnViewBlock2(state: Lifecycle.State, flow: Flow<Any?>, fragment: CameraLiveViewFragment) {
    // Collection is cancelled when the view drops below the state and restarts when it returns.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // Each restart builds a new CameraInfoCollector for the same fragment.
        flow.collect(CameraInfoCollector(fragment))
    }
}
