/*
 * Hands every camera manager the flow emits to the motion-detect fragment, which then starts
 * observing that manager's camera properties.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun collectAddDataObserverOnView(
    base: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: SettingCameraMotionDetectFragment,
) {
    // Collection runs only while the view is at or above the given state, and it restarts from
    // scratch each time the view returns to that state.
    base.viewLifecycleOwner.repeatOnLifecycle(state = state) {
        flow.collect(MotionDetectAddDataObserverCollector(fragment))
    }
}
