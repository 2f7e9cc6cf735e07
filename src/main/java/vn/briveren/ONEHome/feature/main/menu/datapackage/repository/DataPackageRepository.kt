/*
 * Declares what the data package screens need: adding and removing devices in a package, listing
 * packages, listing devices that can join a package, updating a device and reading one package's
 * details.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse

interface DataPackageRepository {
    fun removeDevicesInDataPackage(deleteDevicePackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>>
    fun addDeviceToPackage(addDeviceToPackageRequest: AddDeviceToPackageRequest): Single<DataResponse<MyDataPackageResponse>>
    fun getListPackage(query: String, page: Int?, size: Int, sort: String): Single<List<MyDataPackageResponse>>
    /**
     * Callers using this interface get page null, size 10 and sort "created,desc" unless they pass
     * their own values, and implementations inherit these defaults.
     */
    fun getDevicesNonePackage(
        query: String,
        cloudType: Int,
        page: Int? = null,
        size: Int = 10,
        sort: String = "created,desc",
        servicePaymentId: Long
    ): Single<List<DeviceResponse>>

    fun updateDevice(deviceResponse: DeviceResponse): Single<DeviceResponse>
    fun getInfoPackage(packageId: Long): Flowable<DataResponse<MyDataPackageResponse>?>

}
