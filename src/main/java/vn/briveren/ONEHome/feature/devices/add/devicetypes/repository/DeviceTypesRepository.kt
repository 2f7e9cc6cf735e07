/*
 * Declares the data operations behind device-type selection and Tuya pairing as RxJava streams:
 * fetching categories, paged device search, Tuya account registration, saving the returned user
 * locally and a gateway liveness check.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.request.RegisterTuyaAccountRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface DeviceTypesRepository {
    fun getDevicesCategory(): Single<ArrayList<DevicesTypeModelResponse>>

    fun searchDevices(
        query: String,
        page: Int,
        size: Int
    ): Flowable<List<DeviceResponse>>

    fun registerTuyaAccount(request: RegisterTuyaAccountRequest): Flowable<UserResponse>

    fun saveUser(userResponse: UserResponse): Single<Long>

    fun checkGatewayAlive(iotDeviceName: String, messageId: String): Flowable<Unit>
}
