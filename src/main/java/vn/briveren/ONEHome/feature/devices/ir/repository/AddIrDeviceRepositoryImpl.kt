/*
 * Implements the IR add-device contract by passing each call straight to the injected
 * ApplicationServices and returning its Single or Flowable unchanged. Nothing is mapped, cached or
 * scheduled here, so threading and error handling stay with whoever subscribes.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class AddIrDeviceRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val gson: Gson,
) : AddIrDeviceRepository {
    /**
     * The response keeps its DataResponse wrapper, so callers unwrap the VirtualDeviceResponse
     * themselves.
     */
    override fun getVirtualDeviceIr(): Single<DataResponse<VirtualDeviceResponse>> {
        return applicationServices.getVirtualDeviceIR()
    }

    // First page, 20 devices per page; the remaining argument keeps its default
    override fun getListDevices(query: String): Flowable<List<DeviceResponse>> {
        // Paging is fixed here, so callers cannot reach later pages through this method.
        return applicationServices.getListDevices(query, 0, 20)
    }

}
