/*
 * Forwards each motion-detect feature state from the flow to the fragment's motion-detect updater,
 * but only while the view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun collectMotionDetectOnView(
    base: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: SettingCameraMotionDetectFragment,
) {
    // This call suspends until the view is destroyed, so the caller has to launch it in its own
    // coroutine.
    base.viewLifecycleOwner.repeatOnLifecycle(state = state) {
        flow.collect(MotionDetectCollector(fragment))
    }
}
