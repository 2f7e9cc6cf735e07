/*
 * Submits manually learned TV remotes through the same postInformationDevice call used by
 * AddRemoteDeviceRepositoryImpl, and hands out the injected Gson.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class ManualLearningTVRemoteRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val gson: Gson
) : ManualLearningTVRemoteRepository {
    override fun submitRemoteDevice(addRemoteDeviceRequest: AddRemoteDeviceRequest): Single<AddRemoteDeviceResponse> {
        return applicationServices.postInformationDevice(addRemoteDeviceRequest)
    }

    /**
     * Returns the injected instance itself, so callers share one Gson configuration rather than
     * building their own.
     */
    override fun getGson(): Gson {
        return gson
    }

}
