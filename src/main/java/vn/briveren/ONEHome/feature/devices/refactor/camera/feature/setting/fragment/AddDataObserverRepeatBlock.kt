/*
 * Runs AddDataObserverCollectBlock tied to the fragment's view lifecycle: collection starts each
 * time the view reaches the given state and is cancelled when the view drops below it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal class AddDataObserverRepeatBlock(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {

        // The call suspends until the view lifecycle is destroyed, so run must be called from its
        // own coroutine.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AddDataObserverCollectBlock(
                flow = flow,
                recordFragment = recordFragment
            ).run()
        }
    }
}
