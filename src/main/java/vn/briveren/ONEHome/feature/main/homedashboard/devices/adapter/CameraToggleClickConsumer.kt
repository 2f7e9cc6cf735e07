/*
 * Handles a tap on a camera's power button. It flips the button, reports the new state as a
 * command on channel 1, records that state as the camera's sleep-mode setting, and hands the
 * edited device back to the adapter. A tap does nothing at all when the adapter has no control
 * callback.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant

internal class CameraToggleClickConsumer(
    private val adapter: HomeDevicesAdapter,
    private val holder: HomeDevicesAdapter.CameraViewHolder,
    private val device: DeviceResponse,
    private val targetDevice: DeviceResponse
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            Timber.e("cameraStatus: ${holder.binding.btnOnOff.isSelected}}")
            // The button flips before the callback runs, so the command carries the new state: an
            // unselected button becomes selected and sends "On".
            holder.binding.btnOnOff.isSelected = !holder.binding.btnOnOff.isSelected
            adapter.onControlDeviceClick.invoke(
                device,
                1, if (holder.binding.btnOnOff.isSelected) "On" else "Off"
            )
            // Keep the cached sleep-mode config in line with the button state
            targetDevice.configs?.put(
                Constant.CameraSettings.SleepMode.value,
                if (holder.binding.btnOnOff.isSelected) "1" else "0"
            )
            // This runs after the config edit, so the adapter receives targetDevice with the
            // updated sleep-mode value. Note that device is the object sent in the command, while
            // targetDevice is the object edited.
            adapter.replaceMatchingDevice(targetDevice)
        }
    }

}
