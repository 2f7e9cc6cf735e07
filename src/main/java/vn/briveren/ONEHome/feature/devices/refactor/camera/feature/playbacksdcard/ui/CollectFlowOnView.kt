package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.core.base.BaseFragment

/**
 * Collects [flow] into [collector] whenever the view lifecycle is at least in [state].
 */
suspend fun <T> BaseFragment<*, *>.collectFlowOnView(
        state: Lifecycle.State,
        flow: Flow<T>,
        collector: FlowCollector<T>,
) {
    // Suspends until the view is destroyed. Collection is cancelled when the view drops below
    // [state] and restarts from a fresh collect on re-entry.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(collector)
    }
}
