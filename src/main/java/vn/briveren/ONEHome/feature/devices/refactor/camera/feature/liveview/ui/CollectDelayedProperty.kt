/*
 * Ties collection of a boolean flow to the fragment's view lifecycle and passes each value through
 * DelayedPropertyCollector to the quick settings fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

/**
 * Collects [flow] with [DelayedPropertyCollector] while the view lifecycle is at least [state].
 */
internal suspend fun collectDelayedProperty(
    fragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    liveViewQuickSettingsFragment: LiveViewQuickSettingsFragment
) {
    // Collection is cancelled when the view lifecycle falls below state and restarted from scratch
    // when it reaches state again; this call suspends until that lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(DelayedPropertyCollector(liveViewQuickSettingsFragment))
    }
}
