/*
 * Contract for the manual TV remote learning flow: submits the finished remote and exposes a
 * shared Gson for callers' JSON conversion.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse

interface ManualLearningTVRemoteRepository {
    fun submitRemoteDevice(addRemoteDeviceRequest: AddRemoteDeviceRequest): Single<AddRemoteDeviceResponse>
    fun getGson(): Gson
}
