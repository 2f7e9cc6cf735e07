package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

// Collects the flow, ignoring every emitted value.
suspend fun BaseFragment<*, *>.collectFlow(flow: Flow<Unit>) {
    // Suspends until the flow completes, so any effects must run upstream.
    flow.collect { }
}

// Collects the flow while the view lifecycle is at least in minState, restarting on each re-entry.
suspend fun BaseFragment<*, *>.collectFlowWithLifecycle(
    minState: Lifecycle.State,
    flow: Flow<Unit>
) {
    // Suspends the caller until the view is destroyed, and cancels collection whenever the
    // lifecycle drops below minState.
    viewLifecycleOwner.repeatOnLifecycle(state = minState) {
        flow.collect { }
    }
}
