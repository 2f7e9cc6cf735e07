/*
 * Hands every camera manager that the flow emits to the settings fragment, so the fragment can
 * start observing that manager's properties. start has to run inside a coroutine. It stays
 * suspended for the life of the view, and emit receives each value.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

@Suppress("EXPERIMENTAL_API_USAGE")
class AddDataObserverCollector(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<AbsCameraManager>,
    private val cameraFragment: SettingCameraFragment
) : FlowCollector<AbsCameraManager> {

    // Collects the flow into this collector while the view lifecycle is at least in the given state.
    suspend fun start() {
        val viewLifecycleOwner = baseFragment.viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the lifecycle drops below state and starts it
        // again from the flow's beginning when the lifecycle comes back.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(this@AddDataObserverCollector)
        }
    }

    /**
     * The same manager can arrive more than once, for example after collection restarts, and each
     * arrival calls observeCameraProperties again.
     */
    override suspend fun emit(value: AbsCameraManager) {
        val manager = value
        cameraFragment.observeCameraProperties(manager)
    }
}
