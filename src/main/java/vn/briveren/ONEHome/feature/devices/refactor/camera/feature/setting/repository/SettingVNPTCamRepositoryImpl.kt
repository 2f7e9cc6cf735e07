/*
 * Implements SettingVNPTCamRepository by handing each call to ApplicationServices, so every result
 * comes from that service with no caching, mapping or local lookup. javax.inject provides all
 * constructor dependencies. The methods share no state, so they can be called in any order.
 * getListPackageRegistered is the only method that reshapes its arguments before the call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager

class SettingVNPTCamRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val autoUpdateFirmwareManager: AutoUpdateFirmwareManager,
    private val appDatabase: AppDatabase
) : SettingVNPTCamRepository {
    /**
     * The service's Single is returned as is, so any error from the request reaches the subscriber
     * unchanged.
     */
    override fun removeDevicesInDataPackage(deleteDevicePackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>> =
        applicationServices.removeDevicesInDataPackage(deleteDevicePackageRequest)

    override fun addDeviceToPackage(addDeviceToPackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>> =
        applicationServices.addDeviceToPackage(addDeviceToPackageRequest)

    /**
     * Suspends until the service returns and hands back its DataResponse directly. No dispatcher
     * switch happens here, unlike updateDevice in VNPTCameraRepositoryImpl.
     */
    override suspend fun getPolicyById(idDevice: Long): DataResponse<FirmwarePolicyResponse> {
        return applicationServices.getPolicyById(idDevice)
    }

    override fun getListPackageRegistered(
        query: String,
        sort: String,
        body: RegisterDataPackageRequest,
        deviceId: Long
    ): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>> {
        // The two positional arguments after query are always null here. deviceId is passed by
        // name so that it cannot shift into one of those slots.
        return applicationServices.getListPackageRegistered(
            query,
            null,
            null,
            sort,
            deviceId = deviceId,
            body
        )
    }

    /**
     * The !! runs when the method is called, before any Flowable exists. A null idDevice therefore
     * throws NullPointerException in the caller's frame and never reaches the stream's onError.
     */
    override fun getPolicyByDevice(idDevice: Long?): Flowable<DataResponse<FirmwarePolicyResponse>> {
        return applicationServices.getPolicyByDevice(idDevice!!)
    }

    /**
     * Unlike getPolicyByDevice, the nullable id is passed to the service unchanged, so null
     * handling is left to the service.
     */
    override fun getDeviceDetails(idDevices: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(idDevices)
    }
}
