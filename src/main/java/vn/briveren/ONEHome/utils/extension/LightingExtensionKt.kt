/*
 * Helpers for lighting screens: they set light system-bar appearance, clear and test a device
 * wrapper's brightness, color and color-temperature values, pick a LightingMode from radio buttons
 * or from a rule and its output, and trim a rule's outputs by trait. getLightingModeFor relies on
 * isLightingOnlyRule through isLiveRuleLightingOnly, so a change to that trait test also changes
 * which mode a rule output opens in.
 */
@file:JvmName("LightingExtensionKt")

package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.lifecycle.MutableLiveData
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.LightingConst.LightingMode

fun Activity.setLightStatusBar() {
    // Above API 29 the window's insetsController is used. Its second argument is a mask, so only
    // the status-bar appearance bit is changed by this call.
    if (Build.VERSION.SDK_INT > 29) {
        window.insetsController?.setSystemBarsAppearance(
            APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS,
            APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        // Plain assignment replaces every systemUiVisibility flag set before, leaving only the two
        // light-bar flags.
        window.decorView.systemUiVisibility = SETTING_LIGHTING_FLAGS_STATUS_BAR
    }
}

fun MutableLiveData<DevicesChildWrapper?>.resetLightingValues() {
    // A null LiveData value is left alone. The fields are changed in place without setting value,
    // so observers are not notified.
    value?.apply {
        brightNessValue = null
        tempColorValue = null
        colorValue = null
    }
}

/**
 * Returns true only when all three values are null, which is the state resetLightingValues leaves
 * behind.
 */
fun hasNoLightingValues(devicesChildWrapper: DevicesChildWrapper): Boolean {
    return devicesChildWrapper.brightNessValue == null &&
            devicesChildWrapper.colorValue == null &&
            devicesChildWrapper.tempColorValue == null
}

fun FragmentSettingDeviceOutputBinding.getLightingMode(): LightingMode {
    return when {
        // The radio views are nullable. A missing or unchecked view falls through, and CurrentMode
        // wins if both are checked.
        radioCurrentMode?.isChecked == true -> LightingMode.CurrentMode
        radioAvailableModes?.isChecked == true -> LightingMode.AvailableMode
        else -> LightingMode.ManualMode
    }
}

fun MutableLiveData<out RuleDevicesResponse?>.isLiveRuleLightingOnly(): Boolean {
    // Returns false when the LiveData holds no rule.
    return value?.isLightingOnlyRule() ?: false
}

fun getLightingModeFor(
    controlDeviceBean: ControlDeviceOutput,
    ruleSelected: MutableLiveData<out RuleDevicesResponse?>
): LightingMode {
    return when {
        // The rule check comes first, so CurrentMode is returned even if the output has a sceneId.
        ruleSelected.isLiveRuleLightingOnly() -> LightingMode.CurrentMode
        controlDeviceBean.sceneId != null -> LightingMode.AvailableMode
        else -> LightingMode.ManualMode
    }
}

// True when no output of the rule controls color, brightness or color temperature.
fun RuleDevicesResponse.isLightingOnlyRule(): Boolean {
    val controlDevice = this.outPut.controlDevice
    val controlGroupDevice = this.outPut.controlGroupDevice

    val allowedTraits = listOf(
        DevicesMqttTrait.TraitColor.value,
        DevicesMqttTrait.TraitBrightness.value,
        DevicesMqttTrait.TraitTempColor.value
    )

    // Returns at the first output of either list whose trait is color, brightness or color
    // temperature.
    controlDevice.forEach {
        if (it.device?.trait in allowedTraits) {
            return false
        }
    }

    controlGroupDevice.forEach {
        if (it.device?.trait in allowedTraits) {
            return false
        }
    }

    // Rules with empty output lists also count here.
    return true
}

// Keeps only the on/off outputs of the rule.
fun RuleDevicesOutput.keepOnlyOnOffOutputs() {
    // Both lists are changed in place, so the caller's RuleDevicesOutput loses every non on/off
    // output.
    controlDevice.removeAll { it.device?.trait != DevicesMqttTrait.TraitOnOff.value }
    controlGroupDevice.removeAll { it.device?.trait != DevicesMqttTrait.TraitOnOff.value }
}

private const val APPEARANCE_LIGHT_STATUS_BARS = 8
private const val APPEARANCE_LIGHT_NAVIGATION_BARS = 16
private const val SETTING_LIGHTING_FLAGS_STATUS_BAR =
    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

/**
 * Ends a lighting screen after a group change with result 162; the device screens that opened it
 * pass 162 on and close, as the group they show has changed.
 */
fun notifySuccess(activity: Activity) {
    // The result is set before finish so that it reaches the opening screen.
    activity.setResult(162)
    activity.finish()
}
