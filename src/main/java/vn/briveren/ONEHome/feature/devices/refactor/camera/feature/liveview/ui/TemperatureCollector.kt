/*
 * Turns temperature feature states into the text of the live-stream temperature view. Each
 * emission reads the current unit from the manager, converts the raw reading for that unit and
 * picks a unit label. The runtime type of the converted value, String, Double or Int, decides how
 * the final text is formatted.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.celsiusToFahrenheit

class TemperatureCollector(
    private val manager: AbsCameraManager,
    private val fragment: CameraLiveViewFragment,
    private val binding: LayoutCameraLivestreamBinding,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val temperatureState = value as CameraFeatureState<*>
        // The unit is read only when a temperature value arrives here, not observed.
        val temperatureUnitState = manager.featureTemperatureUnitFlow.value
        // With no unit state, Celsius is assumed.
        val temperatureUnit = temperatureUnitState.state
            ?: Constant.TuyaConstant.TemperatureUnit.Celsius.unit
        val temperatureText = when {
            temperatureState.isNotSupported -> "--"
            // Unsupported features are checked first, so their state is never cast.
            temperatureState.state as Int? == 0 -> "--"
            else -> when (temperatureUnit) {
                // Celsius readings are divided by ten: a raw 235 becomes 23.5 and is shown as
                // "23.5" plus the Celsius label.
                Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
                    ((temperatureState.requireState() as Number).toInt() / 10.0)
                }

                Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit -> {
                    celsiusToFahrenheit((temperatureState.requireState() as Number).toInt())
                }

                else -> "--"
            }
        }
        // Any unit other than Celsius gets the Fahrenheit label; the label is dropped whenever the
        // text is already a String.
        val unit = when (temperatureUnit) {
            Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
                fragment.getString(R.string.add_auto_celsius_unit)
            }

            else -> {
                fragment.getString(R.string.fahrenheit_unit)
            }
        }
        val temperatureView: TextView = binding.tvTemperature
        // Doubles get one decimal using the default locale, Ints are appended as is, and a String
        // such as "--" is shown without a unit.
        temperatureView.text = when (temperatureText) {
            is String -> temperatureText

            is Double -> String.format("%.1f%s", temperatureText, unit)

            is Int -> "$temperatureText$unit"
            else -> "--"
        }
    }
}
