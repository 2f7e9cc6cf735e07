/*
 * Ties a Boolean flow to the fragment's view lifecycle and passes each value to
 * AddDataObserverSuccessCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

class AddDataObserverCollectOnView(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SettingOnvifFragment
) {

    suspend fun observe() {
        // Suspends until the view is destroyed, restarting collection each time state is reached
        // and cancelling it when the lifecycle drops below.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(AddDataObserverSuccessCollector(fragment))
        }
    }
}
