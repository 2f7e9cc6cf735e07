/*
 * Runs ObserveCameraFeatureCollectBlock tied to the fragment's view lifecycle, starting a fresh
 * collection whenever the view reaches the given state and cancelling it below that state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal class ObserveCameraFeatureRepeatBlock(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {

        // The call suspends until the view lifecycle is destroyed, so callers launch run
        // separately.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ObserveCameraFeatureCollectBlock(
                flow = flow,
                recordFragment = recordFragment
            ).run()
        }
    }
}
