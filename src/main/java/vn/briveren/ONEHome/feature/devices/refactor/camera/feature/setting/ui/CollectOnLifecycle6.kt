/*
 * While the fragment's view lifecycle is at least state, shows a camera status toast for each
 * Constant.CameraState the flow emits.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.utils.Constant

@Suppress("UNCHECKED_CAST")
private suspend fun BaseFragment<*, *>.`collectOnLifecycle$6`(state: Lifecycle.State, flow: Flow<*>, collect: SettingCameraFragment) {
        // Each re-entry into state starts a fresh collect of the flow, and leaving it cancels the
        // current one.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { value ->
                collect.showCameraStatusToast(value as Constant.CameraState)
            }
        }
    }
