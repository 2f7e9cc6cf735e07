/*
 * Collects a night-mode state flow into the given fragment's quick-settings adapter while the view
 * lifecycle is at least minState. Collection restarts each time the view returns to that state,
 * and the call suspends until the view is destroyed.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun BaseFragment<*, *>.collectNightMode(
    minState: Lifecycle.State,
    nightMode: Flow<CameraFeatureState<*>>,
    fragment: LiveViewQuickSettingsFragment,
) =
    viewLifecycleOwner.repeatOnLifecycle(minState) {
        nightMode.collect(NightModeCollector(fragment))
    }
