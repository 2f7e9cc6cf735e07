/*
 * Fills a row of labels and icons from one HavRemoteIrControl: temperature with its unit, mode and
 * fan speed. Labels come from Context extension functions. Icons are looked up in the
 * RemoteConstant blue icon maps, with Auto used when the command leaves the field null.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.databinding.LayoutCustomInfoCommandAirConditionBinding
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.getModeLabel

/**
 * Summary of an air-conditioner command: temperature, mode and fan speed, each with its icon.
 */
class CustomInfoCommandAirCondition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutCustomInfoCommandAirConditionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A missing temperature shows "--"; the scale follows celsius (Celsius unless false).
     */
    fun setInfoHavControlCommandAirCondition(command: HavRemoteIrControl) {
        // Only an explicit false gives Fahrenheit; a null celsius shows °C.
        val unit = if (command.celsius == false) "°F" else "°C"
        // The temperature is rounded to a whole number, e.g. 24.6 with celsius true shows "25°C";
        // a null temperature shows "--".
        binding.tvTemp.text = command.temp?.let { "${Math.round(it)}$unit" } ?: "--"
        binding.tvMode.text = context.getModeLabel(command.mode)
        // A null mode looks up Auto's icon; when the map has no entry for the key, the icon is
        // left as it was.
        RemoteConstant.blueModeIcons[command.mode ?: RemoteConstant.ACMode.Auto]
            ?.let(binding.ivMode::setBackgroundResource)
        binding.tvWind.text = context.getFanSpeedLabel(command.fanSpeed)
        // Same lookup for the fan icon, with Auto used for a null fan speed.
        RemoteConstant.blueFanIcons[command.fanSpeed ?: RemoteConstant.ACFanSpeed.Auto]
            ?.let(binding.ivWind::setBackgroundResource)
    }
}
