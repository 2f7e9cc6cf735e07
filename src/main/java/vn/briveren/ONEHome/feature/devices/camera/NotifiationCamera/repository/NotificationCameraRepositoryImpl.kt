/*
 * Implements the camera notification repository by forwarding each call straight to
 * ApplicationServices, with no caching or mapping, so callers get the service's Flowable and
 * Completable as they are.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class NotificationCameraRepositoryImpl @Inject constructor(
    private val apiServices: ApplicationServices
) : NotificationCameraRepository {
    override fun getNotifications(notificationRequest: NotificationRequest): Flowable<ArrayList<NotificationResponse>> {
        // The request's query, page, size and sort are passed by position, so their order has to
        // match the service method's parameters.
        return apiServices.getListNotification(
            notificationRequest.query,
            notificationRequest.page,
            notificationRequest.size,
            notificationRequest.sort
        )
    }

    override fun markAllNotificationsRead(): Completable {
        return apiServices.readAllNotification("")
    }
}
