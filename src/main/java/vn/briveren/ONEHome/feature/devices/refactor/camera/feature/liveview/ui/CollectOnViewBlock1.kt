package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import vn.briveren.ONEHome.core.base.BaseFragment

// Collects the flow while the view lifecycle is at least in the given state.
suspend fun BaseFragment<*, *>.collectOnViewBlock1(state: Lifecycle.State, flow: Flow<Any?>, fragment: CameraLiveViewFragment) {
    // Suspends until the view is destroyed, stopping collection below the state and restarting it
    // on re-entry.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // Emitted values are discarded; only the flow's own side effects run.
        flow.collect()
    }
}
