/*
 * Renders each humidity update from a flow into the live-stream layout. It reveals the
 * temperature/humidity row if hidden, then writes the value followed by the humidity unit string.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import com.calverex.smart.camera.uiview.extend.isVisible
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding
import vn.briveren.ONEHome.utils.extension.show

class HumidityCollector(
    private val binding: LayoutCameraLivestreamBinding,
    private val fragment: CameraLiveViewFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a CameraFeatureState; anything else makes the cast throw and
        // ends collection.
        val humidityState = (value as CameraFeatureState<*>)
        if (!binding.llTemperatureHumidity.isVisible) {
            binding.llTemperatureHumidity.show()
        }
        binding.tvHumidity.text = when {
            // An unsupported feature or a zero reading shows "--"; a state of 45 shows 45 followed
            // by the unit string.
            humidityState.isNotSupported || humidityState.state as Int? == 0 -> "--"
            else -> "${humidityState.state}${fragment.getString(R.string.add_auto_humidity_unit)}"
        }
    }
}
