/*
 * Routes each Command from a flow to its matching handler on the camera settings screen while the
 * fragment's view lifecycle is at least the given state. Collection restarts each time the
 * lifecycle re-enters that state and is cancelled when it drops below.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun observeFlowOnViewDefault13(
    baseFragment: BaseFragment<*, *>,
    lifecycleState: Lifecycle.State,
    flow: Flow<Command>,
    settingFragment: SettingCameraFragment
) {
    // Suspends until the view lifecycle is destroyed.
    return baseFragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // Command types without a case here are dropped silently.
        flow.collect { command: Command ->
            when (command) {
                is Command.Dismiss -> commandDismiss(
                    settingFragment
                )

                is Command.EditName -> commandEditName(
                    command, settingFragment
                )

                is Command.VisibleTitleCameraName -> commandVisibleTitleCameraName(
                    command, settingFragment
                )

                is Command.VisibleTitleCameraSettings -> commandVisibleTitleCameraSettings(
                    command, settingFragment
                )

                else -> {}
            }
        }
    }

}
