package vn.briveren.ONEHome.feature.main.homedashboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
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
class DashboardJobsTest : BackEndTest() {

    companion object {
        private var users = 0
    }

    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var owner: AppSignedIn

    /** An owner whose current home has no rooms yet. */
    @Before
    fun signIn() {
        owner = AppSignedIn(backEnd, "09311000%02d".format(++users))
        ViewUtils.lastClickTime = 0
    }

    @After
    fun closeScreens() {
        owner.closeScreens()
        ShadowLooper.idleMainLooper()
    }

    private fun until(done: () -> Boolean) {
        repeat(200) {
            // Time passes as on a device: the tab reads the rooms a second after it asks for them.
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The room tab of the legacy main screen, once the dashboard is shown and turned to it. */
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

    /** The screens that [main] started since the last look, by class name. */
    private fun started(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivity }.toList()

    @Test
    fun theRoomTabListsTheCurrentHomesRoomsAndATapOpensTheRoom() {
        for (name in listOf("Kitchen", "Bedroom")) owner.user.post("api/rooms", """{"name":"$name","homeId":${owner.homeId}}""")
        val cabin = owner.user.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        owner.user.post("api/rooms", """{"name":"Attic","homeId":$cabin}""")
        val main = owner.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val rooms = main.roomTab()
        val shown = { roomRows(rooms.binding.rcvListRoomInHoom) }
        until { shown().keys.containsAll(listOf("Kitchen", "Bedroom")) }
        assertEquals(setOf("Kitchen", "Bedroom"), shown().keys)

        started(main)
        tap(shown().getValue("Bedroom"))
        val opened = started(main).singleOrNull()
        assertEquals(RoomDetailsActivity::class.java.name, opened?.component?.className)
        assertEquals("Bedroom", opened?.getStringExtra("key_room_name"))
    }

    @Test
    fun aHomeWithoutRoomsShowsTheEmptyTabWhoseAddButtonOpensTheAddRoomScreen() {
        val main = owner.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val list = main.roomTab().roomAdapter
        until { list._typeRecycleView == StateRecycleView.STATE_EMPTY }
        assertEquals(StateRecycleView.STATE_EMPTY, list._typeRecycleView)

        // The empty row as the list binds it (its placeholder layout has no height, so the list lays out no row).
        val row = list.createViewHolder(FrameLayout(app), list.getItemViewType(0))
        list.bindViewHolder(row, 0)
        started(main)
        tap(row.itemView.findViewById(R.id.btn_add_room))
        var opened: List<Intent> = emptyList()
        until { started(main).also { opened = it }.isNotEmpty() }

        assertEquals(listOf(AddNewRoomActivity::class.java.name), opened.map { it.component?.className })
    }
}
