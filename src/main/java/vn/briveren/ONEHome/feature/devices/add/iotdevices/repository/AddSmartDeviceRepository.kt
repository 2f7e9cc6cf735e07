/*
 * Declares the operations this code relies on: updating a device, searching devices by text,
 * fetching virtual devices and opening a gateway network, each returned as an RxJava Single or
 * Flowable, plus access to a Gson instance.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.repository

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse

interface AddSmartDeviceRepository {
  fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse>

  fun getGson(): Gson

  fun searchDevices(query: String): Flowable<List<DeviceResponse>>

  fun getVirtualDevices(): Single<DataResponse<VirtualDeviceResponse>>

  /**
   * Emits Unit, so subscribers learn only of completion or error, not of any payload.
   */
  fun openGatewayNetwork(iotDeviceName: String, messageId: String): Flowable<Unit>
}
