/*
 * Holds fixed lookup data for IR remote and air-conditioner screens: key and name strings, a
 * button-code list, and maps from fan-speed and mode names to blue or gray drawable resources. The
 * cycle maps give the next value for each current one, so repeated lookups step through a fixed
 * loop. Looking up a name that is not a key in a map returns null.
 */
package vn.briveren.ONEHome.utils

import vn.briveren.ONEHome.R

object RemoteConstant {
    val version = "1.0"
    val requestPrefix = "req."

    val singleControlIrDeviceKey = "single_control_ir_device"
    val singleControlIrDeviceName = "singleControlIrDevice"

    val havControlIrDeviceKey = "hav_control_ir_device"
    val havControlIrDeviceName = "havControlIrDevice"

    /**
     * The last entry evaluates to lowercase return, so every alphabetic code here is lowercase.
     * The keys of remoteButtonIcons are uppercase, so a code must be uppercased before it matches
     * there.
     */
    val buttonCodes = arrayOf(
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "-/--",
            "power", "volume_up", "volume_down", "back", "home", "menu",
            "channel_up", "channel_down",
            "up", "down", "left", "right", "enter", "RETURN".lowercase()
    )
    object  DeviceType
    val blueFanIcons = hashMapOf(
        "Auto" to R.drawable.air_condition_blue_auto_wind_icon,
        "Low" to R.drawable.air_condition_blue_low_icon,
        "Medium" to R.drawable.air_condition_blue_medium_icon,
        "High" to R.drawable.air_condition_blue_high_icon
    )
    val grayFanIcons = hashMapOf(
        "Auto" to R.drawable.air_condition_gray_auto_wind_icon,
        "Low" to R.drawable.air_condition_gray_low_icon,
        "Medium" to R.drawable.air_condition_gray_medium_icon,
        "High" to R.drawable.air_condition_gray_high_icon
    )

    object  ACFanSpeed{
        const val Auto = "Auto"
        const val Low = "Low"
        const val Medium= "Medium"
        const val High = "High"
    }
    object  FanKey
    val fanSpeedCycle = hashMapOf( // Chu kỳ Auto → Low → Medium → High → Auto
        ACFanSpeed.Auto to ACFanSpeed.Low,
        ACFanSpeed.Low to ACFanSpeed.Medium,
        ACFanSpeed.Medium to ACFanSpeed.High,
        ACFanSpeed.High to ACFanSpeed.Auto
    )

    /**
     * Off and Auto share one drawable. Off has no ACMode constant and no modeCycle entry.
     */
    val blueModeIcons = hashMapOf(
        "Off" to R.drawable.air_condition_display_blue_mode_icon,
        "Auto" to R.drawable.air_condition_display_blue_mode_icon,
        "Cool" to R.drawable.air_condition_blue_cool_icon,
        "Heat" to R.drawable.air_condition_yellow_heat_icon,
        "Dry" to R.drawable.air_condition_green_dry_icon,
        "Fan" to R.drawable.air_condition_blue_fan_icon
    )
    val grayModeIcons = hashMapOf(
        "Off" to R.drawable.air_condition_display_gray_mode_icon,
        "Auto" to R.drawable.air_condition_display_gray_mode_icon,
        "Cool" to R.drawable.air_condition_gray_cool_icon,
        "Heat" to R.drawable.air_condition_gray_heat_icon,
        "Dry" to R.drawable.air_condition_gray_dry_icon,
        "Fan" to R.drawable.air_condition_gray_fan_icon
    )
    object  ACMode{
        const val Auto = "Auto"
        const val Cool = "Cool"
        const val Heat= "Heat"
        const val Dry = "Dry"
        const val Fan = "Fan"
    }
    object ACSwingV
    object ACSwingH

    /**
     * The step from Heat goes to Fan, not Dry, so the loop runs Auto, Cool, Heat, Fan, Dry, then
     * back to Auto. Looking up Off here returns null.
     */
    val modeCycle = hashMapOf(
        ACMode.Auto to ACMode.Cool,
        ACMode.Cool to ACMode.Heat,
        ACMode.Heat to ACMode.Fan,
        ACMode.Fan to ACMode.Dry,
        ACMode.Dry to ACMode.Auto
    )
    val remoteButtonIcons = hashMapOf(
        "POWER" to R.drawable.bg_tv_btn_power,
        "MENU" to R.drawable.bg_tv_btn_menu1,
        "VOLUME_UP" to R.drawable.bg_tv_btn_volume_up_2,
        "VOLUME_DOWN" to R.drawable.bg_tv_btn_volume_down_2,
        "CHANNEL_UP" to R.drawable.bg_tv_btn_channel_up_2,
        "CHANNEL_DOWN" to R.drawable.bg_tv_btn_channel_down_2,
        "BACK" to R.drawable.bg_tv_btn_return,
        "HOME" to R.drawable.bg_tv_btn_home,
        "SPEED" to R.drawable.bg_fan_btn_speed,
        "SPIN" to R.drawable.bg_fan_btn_spin
    )
    val speedLevels = listOf(1, 2, 4)

}
