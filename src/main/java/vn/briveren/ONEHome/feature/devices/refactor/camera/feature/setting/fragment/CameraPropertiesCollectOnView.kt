/*
 * Ties a CameraFeatureState flow to the fragment's view lifecycle and renders each emission
 * through CameraStateCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

class CameraPropertiesCollectOnView(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingOnvifFragment
) {

    suspend fun observe() {
        // Collection runs only while the view lifecycle is at least state and re-subscribes on
        // each re-entry; the call returns once the view is destroyed.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(CameraStateCollector(fragment))
        }
    }
}
