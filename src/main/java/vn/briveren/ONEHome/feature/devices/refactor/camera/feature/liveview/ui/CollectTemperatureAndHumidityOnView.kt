/*
 * Drives the livestream's temperature and humidity panel from a flow, collecting it only while the
 * fragment's view lifecycle allows. For server cameras, readings from a BackgroundResult update
 * two text views. The fragment keeps the last shown values, so text is rewritten only when a value
 * changes.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding

// Collects the flow only while the view lifecycle is at least in the given state.
private suspend fun BaseFragment<*, *>.collectTemperatureAndHumidityOnView(
    state: Lifecycle.State,
    flow: Flow<*>,
    binding: LayoutCameraLivestreamBinding,
    fragment: CameraLiveViewFragment
) {
    // Suspends until the view is destroyed, cancelling collection when the lifecycle drops below
    // the state and restarting it when the lifecycle returns to it.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            when (it) {
                is BackgroundResult -> {
                    // A BackgroundResult that is not from the server leaves the panel unchanged.
                    if (it.isCameraFromServer) {
                        val currentTemp = it.currentTemperature
                        val currentHumi = it.currentHumidity

                        // -1 marks a missing reading
                        if (currentTemp == -1f || currentHumi == -1f) {
                            binding.llTempHumi.isVisible = false
                        } else {
                            binding.llTempHumi.isVisible = true

                            if (currentTemp != fragment.temperatureBodyCam) {
                                fragment.temperatureBodyCam = currentTemp
                                // toInt truncates, so 24.6 shows as "24 °C".
                                binding.tvTemperature.text =
                                    "${currentTemp.toInt().toString()} °C"
                            }

                            if (currentHumi != fragment.humidityBodyCam) {
                                fragment.humidityBodyCam = currentHumi
                                binding.tvHumidity.text =
                                    "${currentHumi.toInt().toString()} %"
                            }
                        }
                    }
                }

                else -> {
                    // Any other emitted value hides the panel.
                    binding.llTempHumi.isVisible = false
                }
            }
        }
    }
}
