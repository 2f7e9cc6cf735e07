/*
 * Wraps a payload of type T in one of three variants: do nothing, load more or refresh.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel

/**
 * Because the class is sealed, a when over the three variants needs no else branch.
 */
sealed class NotificationListState<T>() {

    data class DoNothingState<T>(val data: T): NotificationListState<T>()

    data class LoadMoreState<T>(val data: T): NotificationListState<T>()

    data class RefreshState<T>(val data: T): NotificationListState<T>()

}
