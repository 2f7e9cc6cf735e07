/*
 * Extension functions on the add-alert screen binding. Each one turns a pair of related views on
 * or off together.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui

import vn.briveren.ONEHome.databinding.ActivityAddAlertBinding

/**
 * Enables or disables both the start and end time fields together.
 */
fun ActivityAddAlertBinding.enableCustomTimer(isEnable: Boolean) {
    this.tvStartTime.isEnabled = isEnable
    this.tvEndTime.isEnabled = isEnable
}

fun ActivityAddAlertBinding.enableHumidityConfig(isEnable: Boolean) {
    this.tvHumidityThreshold.isEnabled = isEnable
    this.tvHumidityValue.isEnabled = isEnable
}

fun ActivityAddAlertBinding.enableTemperatureConfig(isEnable: Boolean) {
    this.tvTemperatureThreshold.isEnabled = isEnable
    this.tvTemperatureValue.isEnabled = isEnable
}
