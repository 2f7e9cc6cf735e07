/*
 * Collects an untyped camera feature state flow through CollectCameraPropertiesFlow7, only while
 * the fragment's view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Helper class for running CollectCameraPropertiesFlow7 inside `repeatOnLifecycle`
 * on the fragment's view lifecycle owner.
 */
class RepeatCameraPropertiesFlow7(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingCameraImageModeFragment
) {

    suspend fun execute() {
        // Requires the fragment's view to exist. Suspends until the view lifecycle is destroyed,
        // cancelling the block when the lifecycle drops below state and rerunning it on return.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            CollectCameraPropertiesFlow7(flow, fragment).execute()
        }
    }
}
