/*
 * Process-wide holder for five LiveData channels: notification events, wrapped strings, plain
 * strings, firmware pop-up requests and event state. Each channel is created on first access
 * through lazy and then shared by every caller. Because the three bare channels are plain
 * LiveData, they hand their latest value to each new observer.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.MutableLiveData
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.FireBaseEventState
import vn.briveren.ONEHome.utils.updatefirmware.ShowFirmwarePopUp

object FirebaseEvent {
    /**
     * Pairs a notification kind with an untyped payload, so observers must cast the second value
     * themselves.
     */
    val notificationEventLiveData: MutableLiveData<Event<Pair<Constant.NotificationEvent, Any>>> by lazy { createNotificationEventLiveData() }
    val stringEventLiveData: MutableLiveData<Event<String>> by lazy { createStringEventLiveData() }
    val stringLiveData: MutableLiveData<String> by lazy { createStringLiveData() }
    val firmwarePopUpLiveData: MutableLiveData<ShowFirmwarePopUp> by lazy { createFirmwarePopUpLiveData() }
    val eventStateLiveData: MutableLiveData<FireBaseEventState> by lazy { createEventStateLiveData() }

    /**
     * The factories build empty MutableLiveData, so observers receive nothing until the first
     * value is set or posted.
     */
    private fun createEventStateLiveData() = MutableLiveData<FireBaseEventState>()
    private fun createStringLiveData() = MutableLiveData<String>()
    private fun createStringEventLiveData() = MutableLiveData<Event<String>>()
    private fun createNotificationEventLiveData() = MutableLiveData<Event<Pair<Constant.NotificationEvent, Any>>>()
    private fun createFirmwarePopUpLiveData() = MutableLiveData<ShowFirmwarePopUp>()
}
