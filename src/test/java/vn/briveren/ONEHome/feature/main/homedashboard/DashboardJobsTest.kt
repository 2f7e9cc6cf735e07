package vn.briveren.ONEHome.feature.main.homedashboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.ui.MainActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The legacy main screen's room tab, for a signed-in owner against the back-end stand-in. No gateway is attached; each
 * main screen opened is destroyed after its test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class DashboardJobsTest {

    companion object {
        private lateinit var backEnd: BackEndStandIn
        private var users = 0

        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            System.setProperty("robolectric.createActivityContexts", "true")
            backEnd = BackEndStandIn().start().pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackEnd() {
            backEnd.close()
            System.clearProperty(BackEndStandIn.BASE_URL_PROPERTY)
            System.clearProperty(BackEndStandIn.SMARTHOME_BASE_URL_PROPERTY)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var owner: SignedInUser
    private var flat = 0L
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    /** An owner with the home Flat (current) and its kitchen and bedroom, and the home Cabin with its attic. */
    @Before
    fun signIn() {
        val username = "09311000%02d".format(++users)
        owner = SignedInUser(backEnd, username)
        val token = owner.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        flat = owner.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        for (name in listOf("Kitchen", "Bedroom")) owner.post("api/rooms", """{"name":"$name","homeId":$flat}""")
        val cabin = owner.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        owner.post("api/rooms", """{"name":"Attic","homeId":$cabin}""")
        app.dataManager.setAccessToken(token)
        app.dataManager.setCurrentHomeId(flat)
        ViewUtils.lastClickTime = 0
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        screens.clear()
        ShadowLooper.idleMainLooper()
    }

    private fun until(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            .also { screens += it }.get()

    /** The room tab, once the dashboard is shown and turned to it. */
    private fun MainActivity.roomTab(): RoomFragment {
        var found: RoomFragment? = null
        until {
            getHomeDashBoardFragment { _, rooms, _, dashboard ->
                dashboard?.takeIf { it.bindingAvailable }?.binding?.pagerDashboard?.currentItem = 1
                found = rooms?.takeIf { it.isAdded && it.bindingAvailable }
            }
            found != null
        }
        return found!!
    }

    /** The rooms' tap targets under [view], by the name shown beside each. */
    private fun roomRows(view: View): Map<String, View> = when {
        view.id == R.id.cl_room -> mapOf((view.parent as View).findViewById<TextView>(R.id.tv_name_room).text.toString() to view)
        view is ViewGroup -> (0 until view.childCount).fold(emptyMap()) { rows, i -> rows + roomRows(view.getChildAt(i)) }
        else -> emptyMap()
    }

    @Test
    fun theRoomTabListsTheCurrentHomesRoomsAndATapOpensTheRoom() {
        val main = main()
        val rooms = main.roomTab()
        val shown = { roomRows(rooms.binding.rcvListRoomInHoom) }
        until { shown().keys.containsAll(listOf("Kitchen", "Bedroom")) }
        assertEquals(setOf("Kitchen", "Bedroom"), shown().keys)

        tap(shown().getValue("Bedroom"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RoomDetailsActivity::class.java.name, opened?.component?.className)
        assertEquals("Bedroom", opened?.getStringExtra("key_room_name"))
    }
}
