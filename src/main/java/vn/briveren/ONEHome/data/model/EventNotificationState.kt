/*
 * Represents event notifications as either on, with an optional frequency, or off.
 */
package vn.briveren.ONEHome.data.model

sealed class EventNotificationState {
    data class EventNotificationOn(val frequency : String?) : EventNotificationState()

     object EventNotificationOff : EventNotificationState()
}
