/*
 * Collects a camera feature state flow while the fragment's view lifecycle is at least the given
 * state, passing each value to an IpTypeCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun collectIpTypeOnView(
    fragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    onvifFragment: SettingOnvifFragment
) {
    // Suspends until the view is destroyed; collection stops when the view falls below state and
    // restarts when it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(IpTypeCollector(onvifFragment))
    }
}
