/*
 * Connects the notification feature to the network service and the local database. Seven of its
 * calls pass their arguments straight to ApplicationServices and return its RxJava Flowable,
 * Single or Completable, or its suspend result, unchanged. Notification types take a separate
 * path. syncListTypeNotification downloads them and stores them through
 * saveTypeNotificationsToLocal. getListTypeNotificationLocal later reads that table and maps each
 * row back to a response object.
 */
package vn.briveren.ONEHome.feature.main.notification.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.TypeNotificationLocal
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.DenySharingRequest
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.extension.getResultDatabase
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class NotificationRepositoryImpl @Inject constructor(
    private val services: ApplicationServices,
    private val database: AppDatabase,
    private val mapper: NotificationNetworkMapper
) : NotificationRepository {

    /**
     * The service takes the id as a string, so 42 is sent as "42".
     */
    override fun getFirmwarePolicy(policyId: Long): Flowable<DataResponse<FirmwarePolicyResponse>> {
        return services.getCheckPolicyById(policyId.toString())
    }

    override fun addMember(addMemberRequest: AddMemberRequest): Single<DataResponse<MemberSharedResponse>> {
        return services.addNewMember(addMemberRequest)
    }

    override suspend fun getListTypeNotificationLocal(): Flow<ResultSource<List<NotificationTypeResponse>>> {
        return withContext(Dispatchers.IO) {
            // The DAO query is wrapped by getResultDatabase, and each ResultSource it emits is
            // translated by status below.
            val listTypeNotificationLocal = getResultDatabase {
                database.notificationDao().getTypeNotificationLocalList()
            }
            listTypeNotificationLocal
                .map { response ->
                    when (response.status) {
                        ResultSource.Status.SUCCESS -> {
                            // A new list is built for each emission. Null or empty data therefore
                            // still yields success with an empty list, not an error.
                            val resultList = arrayListOf<NotificationTypeResponse>()
                            response.data?.let { listLocal ->
                                if (listLocal.isNotEmpty()) {
                                    listLocal.forEach { local ->
                                        resultList.add(mapper.mapFromEntity(local))
                                    }
                                }
                            }
                            ResultSource.success(resultList)
                        }

                        ResultSource.Status.ERROR -> {
                            // An error keeps only its message, with null turned into an empty
                            // string, and drops any data.
                            ResultSource.error(response.message.orEmpty(), null)
                        }

                        else -> {
                            // Every status other than SUCCESS and ERROR collapses to
                            // defaultResult.
                            ResultSource.defaultResult()
                        }
                    }
                }
        }
    }

    // Fetches the notification types from the server and caches them locally
    override suspend fun syncListTypeNotification() {
        withContext(Dispatchers.IO) {
            getResult {
                // All arguments are fixed. Saving happens inside also, so getResult still receives
                // the untouched response, and a null body skips the save.
                services.syncListTypeNotification("", 0, 200, "created,desc").also {
                    it.body()?.let { types -> saveTypeNotificationsToLocal(types) }
                }
            }
        }
    }

    override fun deleteBatchNotifications(listId: ArrayList<Long>): Single<Unit> {
        return services.deleteBatchNotifications(listId)
    }

    override fun denySharing(denySharingRequest: DenySharingRequest): Single<DataResponse<MemberSharedResponse>> {
        return services.denyHomeSharing(denySharingRequest)
    }

    /**
     * The request fields are passed positionally in the order query, page, size, sort. No
     * dispatcher is switched here, unlike the two type-list methods.
     */
    override suspend fun getNotifications(notificationRequest: NotificationRequest): ArrayList<NotificationResponse> {
        return services.getListNotificationCoroutine(
            notificationRequest.query,
            notificationRequest.page,
            notificationRequest.size,
            notificationRequest.sort,
        )
    }

    override fun getNotificationById(notificationId: String): Flowable<NotificationResponse> {
        return services.getNotificationById(notificationId)
    }

    override fun markAllNotificationsRead(): Completable {
        // The service is called with an empty string as its only argument.
        return services.readAllNotification("")
    }

    /**
     * Every type is mapped to its entity first, and the whole list is written in a single DAO
     * call.
     */
    private fun saveTypeNotificationsToLocal(listType: List<NotificationTypeResponse>) {
        val listLocal = arrayListOf<TypeNotificationLocal>()
        listType.forEach {
            listLocal.add(mapper.mapToEntity(it))
        }
        // runCatching keeps a database failure from propagating to the sync. The failure is only
        // logged, so syncListTypeNotification finishes normally whether or not the save worked.
        kotlin.runCatching {
            database.notificationDao().saveTypeNotificationLocalList(listLocal)
        }.onSuccess {
            OneHomeLogger.log("Save List Type Notification to Local success")
        }.onFailure {
            OneHomeLogger.log("Save List Type Notification to Local failure")
        }
    }
}
