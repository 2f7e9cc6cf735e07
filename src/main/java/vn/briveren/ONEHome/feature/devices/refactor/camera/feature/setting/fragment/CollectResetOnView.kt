/*
 * Resets the fragment's view model to offline whenever the flow emits true, collecting only while
 * the view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun collectResetOnView(
    base: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: SettingCameraMotionDetectFragment,
) {
    // Each restart collects the flow again, so a flow that replays its last value can trigger the
    // reset again.
    base.viewLifecycleOwner.repeatOnLifecycle(state = state) {
        flow.collect(ResetOfflineCollector(fragment))
    }
}
