/*
 * Binds each camera manager emitted by a flow to the quick settings fragment, collecting only
 * while the view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

suspend fun BaseFragment<*, *>.collectAddDataObserverFlow(
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    f: LiveViewQuickSettingsFragment
) = viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
    flow.collect {
        // A null or non-AbsCameraManager value makes this cast throw.
        LiveViewQuickSettingsFragment.bindCameraManager(f, it as AbsCameraManager)
    }
}
