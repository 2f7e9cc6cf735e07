/*
 * Implements the repository by passing each call straight to the injected ApplicationServices. It
 * adds only the device id for updates and fixed extra arguments for search, and it hands the
 * injected Gson back unchanged.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.repository

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class AddSmartDeviceRepositoryImpl @Inject
constructor(private val applicationServices: ApplicationServices, private val gson: Gson) :
  AddSmartDeviceRepository {
  override fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse> {
    // The device's id must be non-null; if it is null, the !! throws NullPointerException before
    // any request is built.
    return applicationServices.updateDevices(devicesResponse.id!!, devicesResponse)
  }

  override fun getGson(): Gson = gson

  override fun searchDevices(query: String): Flowable<List<DeviceResponse>> {
    // The arguments 0 and 20 are fixed, so every search sends the same values no matter who calls
    // it.
    return applicationServices.getListDevices(query, 0, 20)
  }

  override fun getVirtualDevices(): Single<DataResponse<VirtualDeviceResponse>> {
    return applicationServices.getVirtualDevice()
  }

  override fun openGatewayNetwork(
    iotDeviceName: String, messageId: String
  ): Flowable<Unit> {
    return applicationServices.openGatewayNetwork(iotDeviceName, messageId)
  }
}
