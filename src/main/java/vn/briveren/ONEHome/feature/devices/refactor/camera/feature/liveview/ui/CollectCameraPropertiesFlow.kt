package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.utils.Constant

/**
 * Flow watch changing camera state to update enable and lock statuses
 */
suspend fun BaseFragment<*, *>.collectCameraPropertiesFlow(
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    f: LiveViewQuickSettingsFragment
) =  viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
    flow.collect {
        // Online and sleep enable the items, and only sleep also locks them. Other states disable
        // them, and null throws on this cast.
        val isCameraOnlineOrOffline =
            (it as Constant.CameraState) == Constant.CameraState.CameraOnline ||
                    it == Constant.CameraState.CameraSleep
        val isLockQuickSetting = it == Constant.CameraState.CameraSleep

        // set enable for quick setting items
        LiveViewQuickSettingsAdapter.enabled = isCameraOnlineOrOffline

        // set lock for quick setting items
        LiveViewQuickSettingsAdapter.locked = isLockQuickSetting
        // Refresh only after both flags are set, since they live on the adapter type, not this
        // instance.
        f.adapter.refreshItems()
    }
}
