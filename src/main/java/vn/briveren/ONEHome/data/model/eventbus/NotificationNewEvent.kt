/*
 * Holds an optional count that is null by default, so NotificationNewEvent() is unequal to
 * NotificationNewEvent(0).
 */
package vn.briveren.ONEHome.data.model.eventbus

data class NotificationNewEvent(
    var totalNumber: Int? = null
)
