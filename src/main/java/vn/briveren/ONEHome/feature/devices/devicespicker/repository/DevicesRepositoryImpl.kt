/*
 * Supplies the device list by passing query, page, size and sort unchanged to the network
 * service's getListDevices call and returning its Flowable as is, with no filtering, mapping or
 * caching in between.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.repository

import io.reactivex.Flowable
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class DevicesRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase
) : DevicesRepository {

    override fun fetchDevices(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Flowable<List<DeviceResponse>> = applicationServices.getListDevices(query, page, size, sort)
}
