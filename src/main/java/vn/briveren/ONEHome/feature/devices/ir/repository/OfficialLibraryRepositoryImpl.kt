/*
 * Implements the official library contract by delegating each call to the injected
 * ApplicationServices and returning its Single unchanged; no state is held apart from the two
 * injected dependencies.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.LearningResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class OfficialLibraryRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val gson: Gson,
) : OfficalLibraryRepository {
    override fun putLearningState(deviceName: String , learningRequest: LearningRequest): Single<LearningResponse> {
        return applicationServices.putLearningState(deviceName, learningRequest)
    }

    /**
     * The interface calls this getOfficialLibrary while the service method is
     * getListOfficialLibrary; the request object is forwarded whole.
     */
    override fun getOfficialLibrary(officialLibraryRequest: OfficalLibraryRequest): Single<List<OfficalLibraryResponse>> {
        return applicationServices.getListOfficialLibrary(officialLibraryRequest)
    }

    /**
     * Every call returns the same injected Gson instance.
     */
    override fun getGson(): Gson {
        return gson
    }

}
