/*
 * Contract for the official IR library flow: updating a named device's learning state, querying
 * library entries with a request object, and supplying Gson to callers.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.LearningResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse

interface OfficalLibraryRepository {
    /**
     * The device is identified by name here, not by numeric id.
     */
    fun putLearningState(deviceName: String , learningRequest: LearningRequest):Single<LearningResponse>
    fun getOfficialLibrary(officialLibraryRequest: OfficalLibraryRequest):Single<List<OfficalLibraryResponse>>
    fun getGson(): Gson
}
