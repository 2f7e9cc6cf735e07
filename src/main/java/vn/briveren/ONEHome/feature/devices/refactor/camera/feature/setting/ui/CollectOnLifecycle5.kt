/*
 * Passes each flow value, as a CameraFeatureState<Int>, to updateBatteryVisibility while the
 * fragment's view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

@Suppress("UNCHECKED_CAST")
private suspend fun BaseFragment<*, *>.`collectOnLifecycle$5`(state: Lifecycle.State, flow: Flow<*>, collect: SettingCameraFragment) {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { value ->
                collect.updateBatteryVisibility(value as CameraFeatureState<Int>)
            }
        }
    }
