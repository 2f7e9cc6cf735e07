/*
 * Fetches one page of motion events for the current formattedTime query and publishes the outcome
 * as a NotificationListState. A refresh starts again at page 0, and a load-more moves one page on.
 * The shared notificationRequest is changed in place, so its page carries over between calls.
 * Events are marked not new, filtered to the active storage, and appended to the notifications
 * list after the state is posted. Thumbnail fetching runs separately on the IO dispatcher.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Get list event of camera by query time
 *
 * @param isLoadMore query data for load more
 */
internal suspend fun CameraPlaybackViewModel.getListNotificationCamera(isLoadMore: Boolean) {
    // Saved so that a failed load-more can roll back. For example, if loading page 3 fails, the
    // page returns to 2.
    val previousPage = notificationRequest.page
    runCatching {
        val page = if (isLoadMore) notificationRequest.page + 1 else 0
        notificationRequest.apply {
            this.query = formattedTime
            this.page = page
        }
        cameraRepository.getMotionNotifications(notificationRequest)
    }.onSuccess {
        val notificationResponse = it?.onEach { noti ->
            noti.isNew = 0
        } ?: emptyList()
        OneHomeLogger.info("getListNotificationCamera success: ${notificationResponse.size}")

        if (notificationResponse.isEmpty()) {
            // An empty first page clears the list. An empty later page keeps the current
            // notifications and shows a message instead.
            if (notificationRequest.page == 0) {
                postNotificationState(NotificationListState.RefreshState(listOf()))
            } else {
                postNotificationState(NotificationListState.DoNothingState(notifications))
                setErrorStringId(R.string.get_all_notification)
            }
        } else {
            val storage = if (isSdCardStorage()) {
                Constant.StorageNotificationCamera.SdCard.value
            } else {
                Constant.StorageNotificationCamera.Cloud.value
            }

            // Keeps events whose cloud field matches the active storage or is null or empty, then
            // drops every event of type 38.
            val notificationResponseFiltered =
                notificationResponse.filter { noti ->
                    noti.contents?.cloud == storage ||
                            noti.contents?.cloud.isNullOrEmpty()
                }.filter { event ->
                    event.type != 38
                }

            if (isLoadMore) {
                postNotificationState(NotificationListState.LoadMoreState(notificationResponseFiltered))
            } else {
                // A refresh clears the old list, so after the addAll below it holds only this
                // page.
                notifications.clear()
                postNotificationState(NotificationListState.RefreshState(notificationResponseFiltered))
            }
            // Thumbnails are requested for the whole response, not only the filtered events.
            viewModelScope.launch(Dispatchers.IO) {
                OHNotificationThumbnailsManager.getInstance()
                    .getNotificationDetectionImage(notificationResponse as ArrayList<NotificationResponse>)
            }

            notifications.addAll(notificationResponseFiltered)
        }
    }.onFailure {
        OneHomeLogger.warn("getListNotificationCamera failed: ${it.message}")
        // Only load-more rolls back. After a failed refresh the page stays at 0.
        if (isLoadMore) notificationRequest.page = previousPage
        postNotificationState(
            NotificationListState.DoNothingState(
                listOf()
            )
        )
    }
}
