/*
 * Turns an on/off request for one child device into a control call through its gateway, without
 * waiting for it. The device's EUI, IoT id and optional unicast config go into a request built as
 * an on/off trait command. The call runs on the IO scheduler and the callback runs on the UI
 * scheduler. The subscription joins the caller's CompositeDisposable, so clearing that container
 * cancels the call.
 */
package vn.briveren.ONEHome.utils.rx.iot

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider

class ControlDeviceNetwork @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataManager: DataManager,
    private val schedulerProvider: SchedulerProvider
) {
    companion object {
        private fun invokeCallback(function: (() -> Unit)?) {
            function?.invoke()
        }
    }

    fun controlDevice(
        compositeDisposable: CompositeDisposable,
        devices: DeviceResponse,
        state: Int,
        functionControlComplete: (() -> Unit)?
    ) {
        val deviceEui = devices.deviceEui
        val iotDeviceId = devices.iotDeviceId
        // Null when the device has no configs map or the map has no "unicast" key; the null is
        // passed on into the request.
        val unicast = devices.configs?.get("unicast")
        // Only state 1 means on; 0, 2 or -1 all send "Off".
        val srcAddr = if (state == 1) "On" else "Off"

        val controlDeviceReq = ControlChildDeviceRequest(
            deviceEui,
            iotDeviceId,
            null,
            "traitOnOff",
            srcAddr,
            unicast,
            null,
            "LD"
        )

        // The subscriber handles only emitted items, so the callback runs once per emission and
        // never on an error.
        compositeDisposable.add(
            applicationServices.controlChildDevice(
                devices.iotGatewayName,
                dataManager.getUserId().toString(),
                System.currentTimeMillis().toString(),
                controlDeviceReq
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    invokeCallback(functionControlComplete)
                }
        )
    }
}
