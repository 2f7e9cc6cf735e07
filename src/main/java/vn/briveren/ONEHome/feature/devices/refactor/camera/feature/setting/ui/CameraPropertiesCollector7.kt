/*
 * Runs collectCameraProperties7 on the number-text pair flow for the setting fragment while the
 * fragment's view lifecycle is at least state; repeatOnLifecycle cancels the block below that
 * state and restarts it on return.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

class CameraPropertiesCollector7(
    private val fragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<Long, String>>,
    private val settingFragment: SettingCameraFragment
) {
    suspend operator fun invoke() {

        // invoke suspends here until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            collectCameraProperties7(flow, settingFragment)

        }
    }
}
