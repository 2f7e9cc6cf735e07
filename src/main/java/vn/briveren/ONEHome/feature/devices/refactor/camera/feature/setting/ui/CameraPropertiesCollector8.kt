/*
 * Forwards each number-text pair from the flow to the setting fragment's updateCameraPropertyInfo,
 * but only while the fragment's view lifecycle is at least state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

class CameraPropertiesCollector8(
    private val fragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<Long, String>>,
    private val settingFragment: SettingCameraFragment
) {
    suspend operator fun invoke() {

        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // Each restart of the block begins a fresh collection of the flow, so a cold flow is
            // run again from its start.
            flow.collect { (number, text) ->
                settingFragment.updateCameraPropertyInfo(number, text)
            }

        }
    }
}
