package vn.briveren.ONEHome.feature.home

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.bundle
import vn.briveren.ONEHome.di.screenProblems
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity
import vn.briveren.ONEHome.feature.home.ui.HomeActivity
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity
import vn.briveren.ONEHome.feature.home.ui.HomeEditActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.ui.MainActivity
import vn.briveren.ONEHome.feature.devices.untilClocked as until

/**
 * Every screen of the homes, rooms, search, notifications and native main part opens through the app's own Hilt
 * component for a signed-in user, with the extras its callers give: it stays open, shows its layout, and it and its
 * view model hold every member they ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class HomesScreensTest : BackEndTest() {

    /**
     * Pairs each screen class with a lambda that fills its Intent. The ids come from the back end,
     * so screens that load a home or room by id find it.
     */
    private fun screens(homeId: Long, roomId: Long): List<Pair<Class<out Activity>, (Intent) -> Unit>> {
        val home = HomeResponse(id = homeId, name = "Flat")
        // Shared by the four room screens. The trailing `Unit` makes the lambda's type `(Intent)
        // -> Unit`, because `putExtra` answers the Intent; the avatar extra is put explicitly as a
        // null String.
        val room = { it: Intent ->
            it.putExtra("key_room_id", roomId).putExtra("key_room_name", "Kitchen").putExtra("key_avatar", null as String?)
            Unit
        }
        return listOf(
            MainActivity::class.java to { _: Intent -> },
            HomeActivity::class.java to { _: Intent -> },
            AddNewHomeActivity::class.java to { _: Intent -> },
            // As AddNewHomeActivity starts it, with the names chosen so far.
            AddMultiRoomActivity::class.java to { it: Intent ->
                it.putStringArrayListExtra("key_list_room_name", arrayListOf("Kitchen")).putExtra("option_room_name", "")
                // Without this the lambda would answer the Intent and not match the list's
                // `(Intent) -> Unit` type.
                Unit
            },
            HomeDetailsActivity::class.java to { it: Intent -> bundle(it) { putParcelable("key_picked_home", home) } },
            HomeEditActivity::class.java to { it: Intent -> bundle(it) { putParcelable("key_picked_home", home) } },
            // As RoomFragment starts it.
            RoomDetailsActivity::class.java to { it: Intent ->
                room(it)
                // `homeId` goes in as a Long under "KEY_TIME_UPDATE_ROOM". The second test puts
                // null there, so the tests open this screen both with and without a value.
                it.putExtra("key_list_room", arrayListOf(RoomResponse(id = roomId, name = "Kitchen"))).putExtra("KEY_TIME_UPDATE_ROOM", homeId)
                Unit
            },
            AddNewRoomActivity::class.java to { _: Intent -> },
            // As RoomDetailsActivity starts these three.
            RoomEditActivity::class.java to { it: Intent ->
                room(it)
                // An empty device list, so the edit screen opens for a room with no devices.
                it.putExtra("KEY_TIME_UPDATE_ROOM", homeId).putExtra("list_device_in_room", arrayListOf<DeviceResponse>())
                Unit
            },
            AddDeviceToRoomActivity::class.java to { it: Intent -> room(it); it.putExtra("add_device_to_room", true); Unit },
            MoveDevicesActivity::class.java to { it: Intent ->
                room(it)
                // The device with id 1 reaches the screen only through this extra. The first test
                // never creates a device on the back end.
                it.putExtra("selected_list_device", arrayListOf(DeviceResponse(id = 1, name = "Lamp")))
                Unit
            },
            HomeSearchActivity::class.java to { _: Intent -> },
            NotificationActivity::class.java to { _: Intent -> },
            DetailNotificationCameraVNPTDetectActivity::class.java to { it: Intent ->
                bundle(it) { putString("notification_id", "1"); putInt("click_notification_item", 0) }
            },
            DetailNotificationFirmwareActivity::class.java to { it: Intent -> bundle(it) { putLong("policy_id", 1) } },
            DetailNotificationOtherActivity::class.java to { it: Intent -> bundle(it) { putString("notification_id", "1") } },
            DetailServicePaymentNotificationActivity::class.java to { it: Intent -> bundle(it) { putString("notification_id", "1") } },
        )
    }

    @Test
    fun everyScreenOpensWithItsLayoutAndInjectedMembers() {
        // The home has a room.
        val user = SignedInUser(backEnd, "0900000001")
        // Answers the new home's id, after its token and current home id are stored where the
        // screens read them.
        val homeId = user.signInApp()
        val roomId = user.post("api/rooms", """{"name":"Kitchen","homeId":$homeId}""")["id"].asLong
        // `flatMap` gathers the problems of every screen before the single assert. One failure
        // then lists all broken screens, in list order, instead of stopping at the first.
        assertEquals(emptyList<String>(), screens(homeId, roomId).flatMap { (screen, extras) -> screenProblems(screen, extras) })
    }

    @Test
    fun theRoomScreenShowsTheDevicesOfTheRoomItIsOpenedFor() {
        val user = SignedInUser(backEnd, "0900000002")
        val homeId = user.signInApp()
        // Two rooms with one device each. A list holding only "Lamp" therefore shows the screen
        // filters by the room id it was given, not by home.
        val kitchen = user.post("api/rooms", """{"name":"Kitchen","homeId":$homeId}""")["id"].asLong
        val hall = user.post("api/rooms", """{"name":"Hall","homeId":$homeId}""")["id"].asLong
        user.post("api/devices", """{"name":"Lamp","homeId":$homeId,"roomId":$kitchen}""")
        user.post("api/devices", """{"name":"Fan","homeId":$homeId,"roomId":$hall}""")

        // As RoomFragment opens it for the kitchen.
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomDetailsActivity::class.java)
            .putExtra("key_room_id", kitchen as Long?).putExtra("key_room_name", "Kitchen").putExtra("key_avatar", null as String?)
            .putExtra("key_list_room", arrayListOf(RoomResponse(id = kitchen, name = "Kitchen"), RoomResponse(id = hall, name = "Hall")))
            .putExtra("KEY_TIME_UPDATE_ROOM", null as Long?)
        // `setup()` takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(RoomDetailsActivity::class.java, intent).setup()
        // Reads the live data's current value on each call. A null value or null data gives an
        // empty list rather than failing.
        val shown = { controller.get().viewModel.deviceListResultLive.value?.data.orEmpty().map { it.name } }
        // Waits until the device list has filled before the screen is torn down.
        until { shown().isNotEmpty() }
        // The view model is still reachable through `controller.get()` after destroy, so the
        // assert below reads the last value it held.
        controller.pause().stop().destroy()
        // "Fan" lives in the hall, so it must not appear.
        assertEquals(listOf("Lamp"), shown())
    }
}
