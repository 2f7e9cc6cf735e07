/*
 * Backs DataPackageRepository with direct calls to ApplicationServices, forwarding each request
 * and returning the resulting Single or Flowable. Only updateDevice and getInfoPackage do any work
 * of their own: the first picks the device id to send, and the second widens the stream's element
 * type to nullable.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager

class DataPackageRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataManager: DataManager,
    private val cameraManager: VNPTCameraManager,
) : DataPackageRepository {

    /**
     * Removal reuses the add request type, so the same body shape lists the devices to take out.
     */
    override fun removeDevicesInDataPackage(deleteDevicePackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>> {
        return applicationServices.removeDevicesInDataPackage(deleteDevicePackageRequest)
    }

    override fun addDeviceToPackage(addDeviceToPackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>> {
        return applicationServices.addDeviceToPackage(addDeviceToPackageRequest)
    }

    override fun getListPackage(
        query: String,
        page: Int?,
        size: Int,
        sort: String
    ): Single<List<MyDataPackageResponse>> {
        return applicationServices.getListPackage(query, page, size, sort)
    }

    /**
     * Parameter defaults come from the interface, and the call maps onto getCameraSupportCloud
     * with sort passed by position in the fifth slot.
     */
    override fun getDevicesNonePackage(
        query: String,
        cloudType: Int,
        page: Int?,
        size: Int,
        sort: String,
        servicePaymentId: Long
    ): Single<List<DeviceResponse>> {
        return applicationServices.getCameraSupportCloud(
            query = query,
            cloudType = cloudType,
            page = page,
            size = size,
            sort,
            servicePaymentId = servicePaymentId
        )
    }

    override fun updateDevice(deviceResponse: DeviceResponse): Single<DeviceResponse> {
        // A device whose id is null is sent with id 0, so a response with a null id becomes
        // updateDevices(0, deviceResponse).
        return applicationServices.updateDevices(deviceResponse.id ?: 0, deviceResponse)
    }

    override fun getInfoPackage(packageId: Long): Flowable<DataResponse<MyDataPackageResponse>?> {
        // The identity map only changes the declared type so the Flowable matches the nullable
        // signature, and every item passes through untouched.
        return applicationServices.getInfoPackage(packageId).map<DataResponse<MyDataPackageResponse>?> { it }
    }
}
