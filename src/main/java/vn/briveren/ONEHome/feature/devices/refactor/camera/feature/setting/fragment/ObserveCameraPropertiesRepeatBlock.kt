/*
 * Runs ObserveCameraPropertiesCollectBlock tied to the fragment's view lifecycle: each time the
 * view reaches the given state a new collection starts, and it is cancelled when the view falls
 * below it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal class ObserveCameraPropertiesRepeatBlock(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {

        // The call suspends until the view lifecycle is destroyed, so run needs its own coroutine.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ObserveCameraPropertiesCollectBlock(
                flow = flow,
                recordFragment = recordFragment
            ).run()
        }
    }
}
