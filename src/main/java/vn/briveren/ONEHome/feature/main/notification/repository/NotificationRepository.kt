/*
 * Declares notification data access, mixing coroutine and RxJava styles. Notification types come
 * back as a Flow from a suspend call, with a separate suspend sync that returns nothing.
 * Notification lists are fetched in one suspend call, while single lookups, bulk actions, sharing
 * and firmware policy return Rx types.
 */
package vn.briveren.ONEHome.feature.main.notification.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.DenySharingRequest
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

interface NotificationRepository {
    /**
     * Because the function is suspend, even obtaining the Flow needs a coroutine, and results
     * arrive wrapped in ResultSource.
     */
    suspend fun getListTypeNotificationLocal(): Flow<ResultSource<List<NotificationTypeResponse>>>

    /**
     * Returns Unit, so any synced result must be observed through another call.
     */
    suspend fun syncListTypeNotification()

    suspend fun getNotifications(notificationRequest: NotificationRequest): ArrayList<NotificationResponse>

    /**
     * Looks up by String id, while deleteBatchNotifications takes Long ids.
     */
    fun getNotificationById(notificationId: String): Flowable<NotificationResponse>

    fun markAllNotificationsRead(): Completable
    /**
     * Single<Unit> reports only success or failure.
     */
    fun deleteBatchNotifications(listId: ArrayList<Long>): Single<Unit>

    fun denySharing(denySharingRequest: DenySharingRequest): Single<DataResponse<MemberSharedResponse>>

    fun addMember(addMemberRequest: AddMemberRequest): Single<DataResponse<MemberSharedResponse>>

    fun getFirmwarePolicy(policyId: Long): Flowable<DataResponse<FirmwarePolicyResponse>>
}
