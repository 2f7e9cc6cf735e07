/*
 * Contract for fetching a page of camera notifications from a request and for marking every
 * notification as read.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse

interface NotificationCameraRepository {
    fun getNotifications(notificationRequest: NotificationRequest): Flowable<ArrayList<NotificationResponse>>
    fun markAllNotificationsRead(): Completable
}
