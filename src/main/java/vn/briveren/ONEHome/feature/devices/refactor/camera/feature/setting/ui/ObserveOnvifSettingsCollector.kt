/*
 * Shows or hides the ONVIF settings section based on whether each emitted feature state marks the
 * feature as unsupported. It is collected through start, like the other setting collectors.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@Suppress("EXPERIMENTAL_API_USAGE")
class ObserveOnvifSettingsCollector(
    private val baseFragment: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val cameraFragment: SettingCameraFragment
) : FlowCollector<CameraFeatureState<*>> {

    // Collects the flow into this collector while the view lifecycle is at least in the given state.
    suspend fun start() {
        val viewLifecycleOwner = baseFragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(this@ObserveOnvifSettingsCollector)
        }
    }

    /**
     * The payload type is a star projection, so only isNotSupported is read.
     */
    override suspend fun emit(value: CameraFeatureState<*>) {
        // Every emission sets visibility, so a supported state after an unsupported one shows the
        // section again.
        if (value.isNotSupported) cameraFragment.binding.onvifSettings.hide()
        else cameraFragment.binding.onvifSettings.show()
    }
}
