package vn.briveren.ONEHome.feature.devices.alert.ui

import vn.briveren.ONEHome.databinding.ActivityAddAlertBinding

/**
 * Start and end fields are toggled together so only both are ever editable.
 */
fun ActivityAddAlertBinding.enableCustomTimer(isEnable: Boolean) {
    this.startTimeText.isEnabled = isEnable
    this.endTimeText.isEnabled = isEnable
}

/**
 * Threshold and value fields always change together.
 */
fun ActivityAddAlertBinding.enableHumidityConfig(isEnable: Boolean) {
    this.humidityThresholdText.isEnabled = isEnable
    this.humidityValueText.isEnabled = isEnable
}

fun ActivityAddAlertBinding.enableTemperatureConfig(isEnable: Boolean) {
    this.temperatureThresholdText.isEnabled = isEnable
    this.temperatureValueText.isEnabled = isEnable
}
