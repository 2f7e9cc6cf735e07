/*
 * Drives the home, room and dashboard screens in Robolectric as a signed-in owner. It calls their
 * click handlers, adapters and view models directly, then checks the effect through the back end's
 * HTTP API. signIn gives each test a new user, numbered by the shared counter, with a current
 * home, a kitchen and two devices in no room; closeScreens tears down whatever was opened. A
 * screen that another screen would start for a result is opened by hand with the started intent's
 * extras, and its result is handed back with receiveResult, so parent and child screens are wired
 * together by the test. Waits use the imported untilClocked.
 */
package vn.briveren.ONEHome.feature.home

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.home.ui.AddMultiRoomActivity
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity
import vn.briveren.ONEHome.feature.home.ui.HomeActivity
import vn.briveren.ONEHome.feature.home.ui.HomeDetailsActivity
import vn.briveren.ONEHome.feature.home.ui.HomeEditActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.untilClocked as until
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddDeviceToRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.ListDevicesState
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity
import vn.briveren.ONEHome.feature.main.ui.MainActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The home and room screens' own jobs for a signed-in owner, through the screens' view models against the back-end
 * stand-in: switching, creating, renaming, deleting and leaving homes, creating, renaming, deleting and reordering rooms, a
 * room's device list, a
 * camera's sleep switch in a room, adding
 * devices to a room,
 * moving devices into a room, reordering a room's devices, and the legacy dashboard's device list, batch delete and
 * drawer menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class HomesJobsTest : BackEndTest() {

    /**
     * Shared by all tests in the run, so no two tests sign in the same user.
     */
    companion object {
        /**
         * Counts the owners signed in so far; the guest in the leave test reuses the current
         * value.
         */
        private var users = 0
    }

    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var signedIn: AppSignedIn
    private lateinit var owner: SignedInUser
    /**
     * Id of this test's home, set in signIn; 0 until then.
     */
    private var flat = 0L
    /**
     * Id of the kitchen signIn creates in that home.
     */
    private var kitchen = 0L

    /** An owner with the home "Home" (current), its kitchen, and two devices in no room. */
    @Before
    fun signIn() {
        // The counter is pre-incremented, so the first test signs in 0930000001, the second
        // 0930000002, and so on.
        signedIn = AppSignedIn(backEnd, "09300000%02d".format(++users))
        owner = signedIn.user
        // The home AppSignedIn set up as this user's current one.
        flat = signedIn.homeId
        kitchen = owner.post("api/rooms", """{"name":"Kitchen","homeId":$flat}""")["id"].asLong
        // Neither device gets a roomId, so both start in no room; later tests move them or count
        // them.
        for (name in listOf("Lamp", "Fan")) owner.post("api/devices", """{"name":"$name","homeId":$flat}""")
        // The clock starts again with each test; the last tap of an earlier test would swallow this one's.
        ViewUtils.lastClickTime = 0
    }

    /**
     * Each screen a test opened is destroyed after it: a live legacy main screen keeps its main and device-page view
     * models on the EventBus, where each home refresh of a later test set them refreshing one another (with the
     * server's current home not the one they hold) until the run ran out of threads.
     */
    @After
    fun closeScreens() {
        // Destroys the screens opened through AppSignedIn, then runs the main looper so work
        // posted during teardown finishes inside this test.
        signedIn.closeScreens()
        ShadowLooper.idleMainLooper()
    }

    /**
     * extras runs on the intent before it is opened, so callers add their extras in the lambda.
     * The intent targets the screen from the app context.
     */
    private fun <A : Activity> open(screen: Class<A>, extras: Intent.() -> Unit = {}): A =
        signedIn.open(screen, Intent(app, screen).apply(extras))

    /**
     * Every device of this test's home as the server has it, from the first 20 results.
     */
    private fun devices() = owner.get("api/devices/search?query=homeId==$flat&page=0&size=20").asJsonArray.map { it.asJsonObject }

    @Test
    fun tappingAHomeMakesItTheCurrentHome() {
        val villa = owner.post("api/homes", """{"name":"Villa"}""")["id"].asLong
        val screen = open(HomeActivity::class.java)
        // Calls the list's click handler directly, then waits until the view model reports a
        // current home id, the sign that the switch is done.
        screen.onClickHomeItem(villa)
        until { screen.viewModel.getCurrentHomeIdLiveData().value != null }

        assertEquals("Villa", owner.get("api/homes/current").asJsonObject["name"].asString)
        // The switch must show both on the server and in the app's stored setting.
        assertEquals(villa, app.dataManager.getCurrentHomeId())
    }

    /**
     * Names of the user's homes as the server lists them; the owner's by default.
     */
    private fun homes(user: SignedInUser = owner) =
        user.get("api/homes/search?page=0&size=10").asJsonArray.map { it.asJsonObject["name"].asString }

    @Test
    fun aHomeNamedOnTheAddScreenIsCreated() {
        val screen = open(AddNewHomeActivity::class.java)
        screen.binding.edtName!!.setText("Cabin")
        // Past the app's double-tap guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.tbAddNewHome.binding.tvRight.performClick()
        // The screen finishes once its save has come back, so this waits for the whole round trip.
        until { screen.isFinishing }

        assertEquals(setOf("Home", "Cabin"), homes().toSet())
        // The add screen reports success with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aHomeCreatedWithRoomsPickedAndOneNamedHasThoseRooms() {
        val screen = open(AddNewHomeActivity::class.java)
        // The add-room row only starts the room picker for a result; the picker is opened by hand
        // below with the started intent's extras.
        tap(screen.binding.ctlAddRoom)
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        val rooms = open(AddMultiRoomActivity::class.java) { putExtras(started) }
        // As the room list reports the rooms ticked, then another room is named.
        rooms.clickItemRoom(listOf("Bedroom"))
        tap(rooms.binding.llOptionalRoom)
        rooms.binding.edtOtherRoomName.setText("Attic")
        tap(rooms.binding.tbAddNewRoom.binding.tvRight)
        // Hands the picker's result code and intent back to the home screen as the answer to its
        // request, so the picked rooms are there when the home is saved.
        shadowOf(screen).receiveResult(started, shadowOf(rooms).resultCode, shadowOf(rooms).resultIntent)
        screen.binding.edtName!!.setText("Cabin")
        tap(screen.binding.tbAddNewHome.binding.tvRight)
        until { screen.isFinishing }

        // Finds the new home by name; single fails unless exactly one home is named Cabin.
        val cabin = owner.get("api/homes/search?page=0&size=10").asJsonArray.single { it.asJsonObject["name"].asString == "Cabin" }
        assertEquals(setOf("Bedroom", "Attic"), owner.get("api/rooms/search?query=homeId==${cabin.asJsonObject["id"]}&page=0&size=20")
            .asJsonArray.map { it.asJsonObject["name"].asString }.toSet())
    }

    /** The detail of [home] as HomeActivity opens it for [user]. */
    private fun details(home: Long, user: SignedInUser = owner): HomeDetailsActivity {
        // Parses the home from the user's list into the HomeResponse the detail screen reads from
        // key_picked_home inside KEY_BUNDLE.
        val picked = Gson().fromJson(user.get("api/homes/search?page=0&size=10").asJsonArray
            .single { it.asJsonObject["id"].asLong == home }, HomeResponse::class.java)
        return open(HomeDetailsActivity::class.java) { putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("key_picked_home", picked) }) }
    }

    @Test
    fun aHomeRenamedFromItsDetailIsSavedAndTheDetailShowsTheNewName() {
        // As log-in does: the user is kept by id and as a local record, which the cached sharing modes refer to.
        val me = Gson().fromJson(owner.get("api/v2/users/current").asJsonObject["data"].asString, UserResponse::class.java)
        app.dataManager.setUserId(me.id!!)
        // The save runs on the io scheduler and is awaited, so the local record exists before the
        // list screen opens.
        app.appDatabase.userDao().saveUser(UserNetworkMapper().mapToEntity(me)).subscribeOn(Schedulers.io()).blockingGet()
        val list = open(HomeActivity::class.java)
        // The list caches each home's sharing mode, which the edit screen reads before it saves.
        until { runCatching { app.appDatabase.sharingDao().getSharingMode(app.dataManager.getUserId(), flat).subscribeOn(Schedulers.io()).blockingGet() }.isSuccess }
        // The owner has one home, so single() is it. The info click starts the detail screen,
        // which is then opened with that intent's extras.
        list.onClickHomeInfo(list.viewModel.getHomesList().value!!.single())
        val details = open(HomeDetailsActivity::class.java) { putExtras(shadowOf(list).nextStartedActivityForResult.intent) }
        // The toolbar's first right icon starts the edit screen for a result.
        tap(details.binding.tbHomeDetail.binding.icRightFirst)
        val started = shadowOf(details).nextStartedActivityForResult.intent
        val edit = open(HomeEditActivity::class.java) { putExtras(started) }
        edit.binding.edtName!!.setText("Loft")
        tap(edit.binding.tbHomeEdit.binding.tvRight)
        until { edit.isFinishing }
        // The edit screen's result goes back to the detail screen, which is expected to show the
        // new name from it.
        shadowOf(details).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        assertEquals(listOf("Loft"), homes())
        assertEquals("Loft", details.binding.tvHomeName.text.toString())
    }

    /**
     * Waits until a dialog is showing, then presses its positive button. The latest dialog must be
     * an AlertDialog, or the cast fails.
     */
    private fun confirm() {
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun anOwnHomeThatIsNotTheCurrentOneIsDeletedOnceConfirmed() {
        val villa = owner.post("api/homes", """{"name":"Villa"}""")["id"].asLong
        // The villa is not the current home; the current home, Home, stays in place.
        val screen = details(villa)
        screen.binding.btnDeleteHome.performClick()
        confirm()
        until { screen.isFinishing }

        assertEquals(listOf("Home"), homes())
        // 1001 is the result code the detail screen finishes with after this delete.
        assertEquals(1001, shadowOf(screen).resultCode)
    }

    @Test
    fun aMemberLeavesASharedHomeOnceConfirmed() {
        // The guest uses the same counter value without incrementing it, under another prefix, so
        // its username differs from every owner's.
        val guest = SignedInUser(backEnd, "09310000%02d".format(users))
        owner.post("api/members/invite-member", """{"homeId":$flat,"username":"${guest.username}","shareType":0}""")
        val invitation = guest.get("api/notifications/search?page=0&size=10").asJsonArray.single().asJsonObject
        guest.post("api/members", """{"notificationId":${invitation["id"]}}""")
        // Switches the app's token to the guest's, so the detail screen's requests are made as the
        // guest.
        app.dataManager.setAccessToken(guest.post("api/oh-access-token/oauth/token",
            """{"username":"${guest.username}","password":"pw1"}""")["data"].asJsonObject["token"].asString)
        // The guest's own listing supplies the shared home for the detail screen.
        val screen = details(flat, guest)
        screen.binding.btnLeaveHome.performClick()
        confirm()
        until { screen.isFinishing }

        assertEquals(emptyList<String>(), homes(guest))
        // 1002 is the result code the detail screen finishes with after leaving.
        assertEquals(1002, shadowOf(screen).resultCode)
    }

    /**
     * The rooms of this test's home as the server has them, first 20 only.
     */
    private fun rooms() = owner.get("api/rooms/search?query=homeId==$flat&page=0&size=20").asJsonArray.map { it.asJsonObject }

    /**
     * Opens a room's screen with the extras it reads. The casts make Kotlin pick overloads that
     * take nullable values, so the id and the null avatar and time are still put under their keys.
     */
    private fun roomDetails(room: Long, name: String) = open(RoomDetailsActivity::class.java) {
        putExtra("key_room_id", room as Long?).putExtra("key_room_name", name).putExtra("key_avatar", null as String?)
        putExtra("key_list_room", arrayListOf(RoomResponse(id = room, name = name))).putExtra("KEY_TIME_UPDATE_ROOM", null as Long?)
    }

    @Test
    fun aRoomNamePickedOnTheAddScreenIsCreatedInTheCurrentHome() {
        val screen = open(AddNewRoomActivity::class.java)
        // Picks a room name through the adapter as a tap on it would, then moves the clock a
        // second before saving.
        screen.roomAdapter.onClickOneItemRoom("Bedroom")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.tbAddNewRoom.binding.tvRight.performClick()
        until { screen.isFinishing }

        assertEquals(setOf("Kitchen", "Bedroom"), rooms().map { it["name"].asString }.toSet())
        // 555 is the result code the add screen finishes with once the room is created.
        assertEquals(555, shadowOf(screen).resultCode)
    }

    @Test
    fun aRoomRenamedOnItsEditScreenIsSavedAndTheNameReturned() {
        // As the room screen opens it for the kitchen.
        val screen = open(RoomEditActivity::class.java) {
            putExtra("key_room_id", kitchen).putExtra("key_room_name", "Kitchen").putExtra("key_avatar", null as String?)
            // KEY_TIME_UPDATE_ROOM is given the home id here.
            putExtra("KEY_TIME_UPDATE_ROOM", flat)
        }
        screen.binding.roomNameEdit.setText("Pantry")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.toolbar.binding.tvRight.performClick()
        until { screen.isFinishing }

        assertEquals(listOf("Pantry"), rooms().map { it["name"].asString })
        // The new name also comes back in the result intent under key_room_name.
        assertEquals("Pantry", shadowOf(screen).resultIntent?.getStringExtra("key_room_name"))
    }

    @Test
    fun aRoomIsDeletedOnceConfirmedAndItsScreenCloses() {
        val screen = roomDetails(kitchen, "Kitchen")
        screen.binding.deleteButton.performClick()
        confirm()
        until { screen.isFinishing }

        assertEquals(emptyList<JsonObject>(), rooms())
        // 101 is the result code the room screen finishes with after the delete.
        assertEquals(101, shadowOf(screen).resultCode)
    }

    @Test
    fun aRoomListsItsDevicesAndOneMovedToAnotherRoomLeavesTheList() {
        val office = owner.post("api/rooms", """{"name":"Office","homeId":$flat}""")["id"].asLong
        // Four plugs in the new office, created in order as Plug 1 to Plug 4.
        val plugs = (1..4).map { owner.post("api/devices", """{"name":"Plug $it","modelCode":"TSP","homeId":$flat,"roomId":$office}""")["id"].asLong }
        val room = roomDetails(office, "Office")
        val shown = { room.homeDevicesAdapter.itemList.map { it.name } }
        until { shown().size == 4 }
        // With devices present, the empty-room box is hidden and the list is shown.
        assertEquals(listOf(false, true), listOf(room.binding.noDeviceBox.isShown, room.binding.devicesList.isShown))

        // The first plug is moved to the kitchen (as the move screen does), then the list is pulled down.
        owner.postElement("api/devices/move", """{"homeId":$flat,"roomId":$kitchen,"ids":[${plugs[0]}]}""")
        // Reloads the room's list as a pull-down would.
        room.onRefresh()
        until { shown().size == 3 }
        assertEquals(listOf("Plug 2", "Plug 3", "Plug 4"), shown())
    }

    @Test
    fun aCameraIsPutToSleepFromItsSwitchOnTheRoomScreen() {
        // configs starts empty, so sleep_mode is absent until the switch sets it.
        val camera = owner.post("api/devices", """{"name":"Gate cam","typeCode":"camera","modelCode":"178","configs":{},"homeId":$flat,"roomId":$kitchen}""")["id"].asLong
        val room = roomDetails(kitchen, "Kitchen")
        // The devices the room's view model last loaded; empty before the first load.
        val shown = { room.viewModel.deviceListResultLive.value?.data.orEmpty() }
        until { shown().any { it.id == camera } }
        // As the camera's sleep switch in the room's list reports it.
        room.homeDevicesAdapter.onControlDeviceClick(shown().single { it.id == camera }, 0, "On")
        // The camera's sleep_mode as the server holds it, or null while unset.
        val sleep = { devices().single { it["id"].asLong == camera }["configs"].asJsonObject["sleep_mode"]?.asString }
        until { sleep() != null }

        // The switch's "On" reaches the server as the string "1".
        assertEquals("1", sleep())
    }

    @Test
    fun roomsDraggedIntoANewOrderAreSavedInIt() {
        for (name in listOf("Office", "Garage")) owner.post("api/rooms", """{"name":"$name","homeId":$flat}""")
        val screen = open(HomeActivity::class.java)
        // Gives the sort screen the server's rooms in their current order, Kitchen, Office,
        // Garage.
        val sort = SortListRoomFragment.newInstance(ArrayList(rooms().map { Gson().fromJson(it, RoomResponse::class.java) }))
        screen.addFragment(sort, true)
        ShadowLooper.idleMainLooper()
        // The user drags Garage over Office to the top: a step per row passed, then the drop.
        sort.sortAdapter.onItemMoving(2, 1)
        sort.sortAdapter.onItemMoving(1, 0)
        // The drop moves row 2 to row 0: Kitchen, Office, Garage becomes Garage, Kitchen, Office,
        // which is the order the server must end up holding.
        sort.sortAdapter.onItemMoved(2, 0)
        sort.binding.toolBar.binding.tvRight.performClick()
        // The save is done once the view model posts any state.
        until { sort.viewModel.roomListStateLive.value != null }

        assertEquals(listOf("Garage", "Kitchen", "Office"), rooms().map { it["name"].asString })
    }

    @Test
    fun devicesPickedForARoomAreSavedInItAndTheScreenReturnsTheRoom() {
        // As RoomDetailsActivity opens it for the kitchen.
        val screen = open(AddDeviceToRoomActivity::class.java) {
            putExtra("add_device_to_room", true).putExtra("key_room_id", kitchen).putExtra("key_room_name", "Kitchen")
        }
        // Waits for the room's device list to load before picking from it.
        until { screen.viewModel.roomDevicesState.value != null }
        // Picks every listed device, which here are Lamp and Fan.
        screen.binding.clPickAll.performClick()
        screen.binding.toolbar.binding.tvRight.performClick()
        until { screen.isFinishing }

        // Both devices of the home now carry the kitchen's id.
        assertEquals(listOf(kitchen, kitchen), devices().map { it["roomId"]?.asLong })
        assertEquals(101, shadowOf(screen).resultCode)
        // The room's name is returned so the opening screen can show it.
        assertEquals("Kitchen", shadowOf(screen).resultIntent.getStringExtra("key_room_name"))
    }

    @Test
    fun devicesSelectedOnTheDashboardAreMovedIntoTheRoomPickedOnceConfirmed() {
        // Every device of the home, parsed as DeviceResponse, is the selection handed to the move
        // screen.
        val selected = ArrayList(devices().map { Gson().fromJson(it, DeviceResponse::class.java) })
        // As the dashboard's bottom bar opens it for the selected devices.
        val screen = open(MoveDevicesActivity::class.java) { putExtra("selected_list_device", selected).putExtra("KEY_FROM_MAIN_ACTIVITY", 3006) }
        // Chooses the kitchen as the target, then moves the clock a second before saving.
        screen.roomAdapter.onClickItemRoom(kitchen, "Kitchen")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.binding.tbMoveDevice.binding.tvRight.performClick()
        confirm()
        until { screen.isFinishing }

        assertEquals(listOf(kitchen, kitchen), devices().map { it["roomId"]?.asLong })
        // 556 is the result code the move screen finishes with after the move.
        assertEquals(556, shadowOf(screen).resultCode)
    }

    @Test
    fun aRoomsDevicesAreReorderedAndTheRoomScreenClosesTheSortList() {
        // Moves both roomless devices into the kitchen first, one request per device.
        for (d in devices()) owner.postElement("api/devices/move", """{"homeId":$flat,"roomId":$kitchen,"ids":[${d["id"]}]}""")
        val room = open(RoomDetailsActivity::class.java) {
            putExtra("key_room_id", kitchen as Long?).putExtra("key_room_name", "Kitchen").putExtra("key_avatar", null as String?)
            putExtra("key_list_room", arrayListOf(RoomResponse(id = kitchen, name = "Kitchen"))).putExtra("KEY_TIME_UPDATE_ROOM", null as Long?)
        }
        val shown = { room.viewModel.deviceListResultLive.value?.data.orEmpty() }
        until { shown().size == 2 }
        // Notes which device is shown first, to find it by its index after the drag.
        val first = shown()[0].name

        val sort = SortListDevicesInRoomFragment.newInstance(ArrayList(shown()))
        room.addFragment(sort, true)
        ShadowLooper.idleMainLooper()
        // The user drags the first device below the second and saves.
        sort.sortAdapter.onItemMoving(0, 1)
        sort.sortAdapter.onItemMoved(0, 1)
        sort.binding.toolBar.binding.tvRight.performClick()
        // The room screen removes the sort list once the save is done, so waiting for its tag to
        // vanish also waits for the save.
        until { room.supportFragmentManager.findFragmentByTag(sort.tagFragment) == null }

        // The device that was shown first now has itemIndex 1 on the server.
        assertEquals(first, devices().single { it["itemIndex"]?.asInt == 1 }["name"].asString)
    }

    @Test
    fun aDeviceFoundBySearchOpensItsOwnScreen() {
        // A device of this type is expected to open SensorDetailsActivity when tapped.
        owner.post("api/devices", """{"name":"Door sensor","typeCode":"DS","status":2,"homeId":$flat}""")
        // Registers the app's activity manager for lifecycle callbacks, so it follows the screens
        // that open.
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // The device routes ask whether the network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Only the internet capability is set, on the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val screen = open(HomeSearchActivity::class.java)
        // A lowercase query still finds "Door sensor".
        screen.viewModel.setSearchName("door")
        val found = { screen.homeDevicesAdapter.itemList.map { it.name } }
        until { found() == listOf("Door sensor") }
        assertEquals(listOf("Door sensor"), found())
        screen.homeDevicesAdapter.onItemClick(screen.homeDevicesAdapter.itemList.single())

        var opened: Intent? = null
        // The started screen is read on the application, not on the search screen, and kept once
        // found.
        until { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(SensorDetailsActivity::class.java.name, opened?.component?.className)
    }

    /** The legacy main screen's device page, and the names it shows once loaded. */
    private fun dashboard(): Pair<MainActivity, HomeDevicesFragment> {
        // Opens the legacy main screen, whose drawer and device page the tests below use.
        val main = open(MainActivity::class.java)
        var devices: HomeDevicesFragment? = null
        // getHomeDashBoardFragment reports its fragments through a callback; the third one is the
        // device page, kept once it has been added.
        until { main.getHomeDashBoardFragment { _, _, it, _ -> devices = it }; devices?.isAdded == true }
        return main to devices!!
    }

    /**
     * Empty unless the state is a RefreshState, so loading and other states read as no devices.
     */
    private fun HomeDevicesFragment.shown() =
        (viewModel.getListDevicesState().value as? ListDevicesState.RefreshState)?.data.orEmpty()

    @Test
    fun theNativeDashboardShowsTheCurrentHomesGatewaysAndAPullBringsInANewOne() {
        // A gateway: the dashboard is expected to list only this device, while Lamp and Fan,
        // though in the same home, stay off it.
        owner.post("api/devices", """{"name":"Hub","modelCode":"gateway","homeId":$flat}""")
        val devices = dashboard().second
        val shown = { devices.shown().map { it.name } }
        until { shown().isNotEmpty() }
        assertEquals(listOf("Hub"), shown())

        owner.post("api/devices", """{"name":"Hub 2","modelCode":"gateway","homeId":$flat}""")
        // Reloads as a pull would, bringing in the second gateway.
        devices.onRefresh()
        until { shown().size == 2 }
        assertEquals(setOf("Hub", "Hub 2"), shown().toSet())
    }

    @Test
    fun theNativeDashboardKeepsTheDevicesItListsInTheLocalCache() {
        owner.post("api/devices", """{"name":"Hub","modelCode":"gateway","homeId":$flat}""")
        dashboard()
        // Reads the home's cached devices on the io scheduler, blocking until the query returns.
        val cached = { app.appDatabase.iotDeviceDao().getDeviceLocalList(flat).subscribeOn(Schedulers.io()).blockingGet().map { it.name } }
        until { cached().isNotEmpty() }

        assertEquals(listOf("Hub"), cached())
    }

    @Test
    fun aDeviceSelectedOnTheNativeDashboardIsDeletedFromTheBottomBar() {
        for (name in listOf("Hub", "Hub 2")) owner.post("api/devices", """{"name":"$name","modelCode":"gateway","homeId":$flat}""")
        // The owner, as the app knows it after log-in: the main screen takes a home of another owner as shared.
        app.dataManager.setUserId(JsonParser.parseString(owner.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject["id"].asLong)
        val (main, devices) = dashboard()
        until { devices.shown().size == 2 }
        // Marks Hub as selected on the item itself and through the view model, as a tap would.
        val hub = devices.shown().single { it.name == "Hub" }.apply { selected = true }
        devices.viewModel.onSelectDevice(hub, 2)
        // The bottom bar's delete acts on the view model's selection.
        main.binding.toolbarBottomSelected.onClickDeleteDevices()
        until { devices.viewModel.selectedDevices.isEmpty() && devices.shown().size == 1 }

        // Only Hub has gone from the server; Lamp and Fan were never on the page.
        assertEquals(listOf("Fan", "Hub 2", "Lamp"), devices().map { it["name"].asString }.sorted())
        assertEquals(listOf("Hub 2"), devices.shown().map { it.name })
    }

    @Test
    fun theLegacyDrawersEntriesOpenTheirScreens() {
        val main = dashboard().first
        val opened = listOf(main.binding.navHeaderMain.clSetting, main.binding.navHeaderMain.btnShareMember,
            main.binding.navHeaderMain.clDataPackage).map { entry ->
            tap(entry)
            // The entries' taps are debounced on the clock of this machine, so the screen opens once that time has passed.
            var next: String? = null
            // Keeps the first started screen's class name, once the debounce time has passed.
            until { shadowOf(main).nextStartedActivity?.component?.className?.also { next = it } != null }
            next
        }

        assertEquals(listOf(SettingAppActivity::class.java.name, FamilyShareMemberActivity::class.java.name,
            DataPackageGcsActivity::class.java.name), opened)
    }

    /** A touched drawer entry that waits for its feedback bounce acts once that bounce has played, not at the touch. */
    @Test
    fun aTouchedDrawerEntryOpensItsScreenOnceItsBounceHasPlayed() {
        val main = dashboard().first
        // Drains the screens started while the dashboard loaded, so the next check sees only what
        // this touch starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val entry = main.binding.navHeaderMain.clPlaybackCloudManager
        val at = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make one tap on the entry.
        entry.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        entry.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Nothing has started yet at the moment of the touch.
        assertNull(shadowOf(main).nextStartedActivity)

        // The main looper plays the bounce's frames (this host's choreographer moves the clock on for each).
        ShadowLooper.idleMainLooper()
        assertEquals(PlaybackCloudManagerActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
