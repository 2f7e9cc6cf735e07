/*
 * Collects a flow only while the view lifecycle is at least minActiveState, handing each value to
 * the fragment's camera manager observer.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

suspend fun BaseFragment<*, *>.collectAddDataFlow(
    flow1: Any?,
    minActiveState: Lifecycle.State,
    fragment: SettingCameraImageModeFragment
) {
    // Each time the state is reached again, collection restarts with a new collector.
    viewLifecycleOwner.repeatOnLifecycle(state = minActiveState) {
        (flow1 as Flow<Any?>).collect(AddDataObserverCollector(fragment))
    }
}
