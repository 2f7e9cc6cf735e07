/*
 * Runs collectFlow4 on the flow with the settings fragment, scoped to the fragment's view
 * lifecycle.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

@Suppress("UNCHECKED_CAST")
private suspend fun BaseFragment<*, *>.`collectOnLifecycle$4`(state: Lifecycle.State, flow: Flow<*>, collect: SettingCameraFragment) {
        // The block is cancelled when the view lifecycle drops below state and restarted on
        // re-entry; this call suspends until the view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collectFlow4(collect)
        }
    }
