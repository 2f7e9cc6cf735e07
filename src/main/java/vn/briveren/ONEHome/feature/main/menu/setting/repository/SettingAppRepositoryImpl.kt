/*
 * Implements the settings repository by handing each call to the injected ApplicationServices,
 * with no caching, mapping or error handling added. Only createSmartOtpCode switches dispatcher.
 * The Rx methods return the service streams unchanged, so the subscriber chooses their threads.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.SmartOtpPinResponse
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusTokenRequest
import vn.briveren.ONEHome.data.network.model.request.FeedBackRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.data.network.model.response.FeedBackResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SettingAppRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices
) : SettingAppRepository {

    /**
     * withContext(Dispatchers.IO) runs the service call on the IO pool, so a caller on the main
     * dispatcher is not blocked even if the call blocks.
     */
    override suspend fun createSmartOtpCode(): DataResponse<SmartOtpPinResponse>? = withContext(Dispatchers.IO) {
        applicationServices.createSmartOTPCode()
    }

    override fun changeNotificationStatus(token : String,enable: Int): Completable {
        // Token and flag are wrapped positionally into ChangeStatusTokenRequest, so argument order
        // must match that class's constructor.
        return applicationServices.receiveNotificationFirebase(ChangeStatusTokenRequest(token,enable))
    }

    /**
     * No dispatcher switch here, so the call runs on whatever context the calling coroutine uses.
     */
    override suspend fun getListDevice(query: String): List<DeviceResponse>? {
        return applicationServices.getListCamera(query)
    }

    override fun getListFAQ(): Single<DataResponse<List<FAQResponse>>> {
        return applicationServices.getListFAQ();
    }

    override fun upLoadCommentFeedback(query: FeedBackRequest): Single<FeedBackResponse> {
        return applicationServices.upLoadCommentFeedback(query)
    }
}
