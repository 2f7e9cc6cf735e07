/*
 * Declares the data operations behind the camera settings screen: adding a device to a data
 * package or removing it, listing the registered packages, and reading firmware policy and device
 * details. Most calls return RxJava Single or Flowable streams that the caller subscribes to.
 * getPolicyById is a suspend function that returns its response directly, so callers must use both
 * Rx subscriptions and coroutines.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse

interface SettingVNPTCamRepository {
    /**
     * Removal uses the same AddDeviceToPackageRequest type as addDeviceToPackage, so one request
     * model serves both directions.
     */
    fun removeDevicesInDataPackage(deleteDevicePackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>>
    fun addDeviceToPackage(addDeviceToPackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>>
    suspend fun getPolicyById(idDevice: Long): DataResponse<FirmwarePolicyResponse>
    fun getListPackageRegistered(query: String, sort: String, body: RegisterDataPackageRequest, deviceId: Long): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>>
    /**
     * The parameter type allows null, but the implementation applies !!, so callers must pass a
     * non-null id.
     */
    fun getPolicyByDevice(idDevice: Long?): Flowable<DataResponse<FirmwarePolicyResponse>>
    fun getDeviceDetails(idDevices: Long?): Flowable<DeviceResponse>
}
