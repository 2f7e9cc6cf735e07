/*
 * Declares the settings screen's data operations in two styles. Smart OTP creation and the device
 * list are suspend calls with nullable results, so callers await them in a coroutine and must
 * handle null. Notification toggling, the FAQ list and feedback upload return RxJava Completable
 * or Single, which callers subscribe to.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.model.SmartOtpPinResponse
import vn.briveren.ONEHome.data.network.model.request.FeedBackRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.data.network.model.response.FeedBackResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface SettingAppRepository {
    suspend fun createSmartOtpCode(): DataResponse<SmartOtpPinResponse>?

    suspend fun getListDevice(query: String): List<DeviceResponse>?

    fun changeNotificationStatus(token : String,enable: Int) : Completable

    fun getListFAQ(): Single<DataResponse<List<FAQResponse>>>

    fun upLoadCommentFeedback(query: FeedBackRequest): Single<FeedBackResponse>
}
