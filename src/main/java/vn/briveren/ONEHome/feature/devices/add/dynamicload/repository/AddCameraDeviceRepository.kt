/*
 * Declares the data operations used when adding a camera. These scan for new cameras as a stream,
 * create a room, validate a device, and read the current home, all as Rx types. One exception is
 * the partial device update, which is a suspend call that returns a ResultSource. The socket
 * connection is also exposed so callers can use it directly.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect

interface AddCameraDeviceRepository {

    fun scanNewCamera(): Flowable<DataResponse<DeviceResponse>>

    fun createRoom(roomResponse: RoomResponse): Single<RoomResponse>

    suspend fun updateDevices(partialDeviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse>

    /**
     * Returns the socket connection
     */
    fun getSocketConnect(): RxSocketConnect

    fun validateDeviceCamera(deviceModelResponse: DeviceResponse?): Single<DeviceResponse>

    fun getCurrentHome(): Flowable<HomeResponse>
}
