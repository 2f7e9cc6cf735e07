/*
 * Mirrors a siren on/off flow into the fragment's quick-settings Siren item, collecting only while
 * the view lifecycle is at least minState and restarting on each return.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun BaseFragment<*, *>.collectSiren(
    minState: Lifecycle.State,
    siren: Flow<Boolean>,
    fragment: LiveViewQuickSettingsFragment,
) =
    viewLifecycleOwner.repeatOnLifecycle(minState) {
        siren.collect(SirenCollector(fragment))
    }
