package vn.briveren.ONEHome.feature.main.homedashboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import onehome.standin.GatewayStandIn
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
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.untilClocked as until
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.ListDevicesState
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.ui.MainActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The legacy main screen's room tab, device grid and scene and automation tabs, for a signed-in owner against the
 * back-end stand-in. A gateway is attached only once the grid has loaded (so the app opens no LAN session to it) and is
 * closed by its test; each main screen opened is destroyed after its test.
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

    /** The device page of the legacy main screen, once its first list has come in. */
    private fun MainActivity.devicePage(): HomeDevicesFragment {
        var found: HomeDevicesFragment? = null
        until {
            getHomeDashBoardFragment { _, _, devices, _ -> found = devices?.takeIf { it.isAdded } }
            found?.viewModel?.getListDevicesState()?.value is ListDevicesState.RefreshState
        }
        return found!!
    }

    @Test
    fun aLightASwitchAndAPlugOnTheDeviceGridAreSwitchedOnFromTheirPowerButtons() {
        // The gateway's record is no gateway model, so the grid's gateway list (and any LAN session) leaves it out.
        owner.device(""""name":"Hub","iotDeviceName":"GW-GRID"""")
        val lamp = owner.device(""""name":"Lamp","deviceEui":"E-LAMP","iotGatewayName":"GW-GRID","modelCode":"CCT"""")
        val switch = owner.device(""""name":"Switch","deviceEui":"E-SW1","iotGatewayName":"GW-GRID","modelCode":"OHSSZL1Y01","deviceChild":[{"child":1,"childName":"L1"}]""")
        val plug = owner.device(""""name":"Plug","deviceEui":"E-PLUG","iotGatewayName":"GW-GRID","modelCode":"OHSPZ1CU01"""")
        val page = owner.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).devicePage()
        // The grid's query online lists gateways only; other devices' cards come in as the page's list state (as its
        // offline list brings them), handed in here.
        page.viewModel.handleListDevices(listOf(lamp, switch, plug), false, true)
        val grid = page.homeDevicesAdapter
        val gateway = GatewayStandIn("GW-GRID", "127.0.0.1").also { backEnd.attachGateway(it) }
        try {
            for (position in 0 until grid.itemCount) {
                val card = grid.createViewHolder(page.binding.recyclerViewDevices, grid.getItemViewType(position))
                grid.bindViewHolder(card, position)
                card.itemView.findViewById<View>(R.id.tb_button_power).performClick()
            }
            // With no LAN session each command goes through the back end to the gateway.
            val states = { listOf("E-LAMP", "E-SW1", "E-PLUG").map { gateway.valueOf(it, "1", "traitOnOff") } }
            until { states().all { it != null } }
            assertEquals(listOf("1", "1", "1"), states())
        } finally {
            gateway.close()
        }
    }

    @Test
    fun theSceneAndAutomationTabsListTheHomesScenesAndAutomations() {
        for ((name, type) in listOf("Movie" to 1, "Evening" to 1, "Night light" to 2)) {
            owner.user.postElement("api/rules/m-$name", """{"name":"$name","type":$type,"state":1,"homeId":${owner.homeId}}""")
        }
        val main = owner.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The main screen looks the tabs up as its second page, where the shell's scenario page now stands: added here.
        val tabs = SmartSceneAutoFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        val scenes = tabs.sceneAutoPagerAdapter.createFragment(0) as SceneFragment
        val automations = tabs.sceneAutoPagerAdapter.createFragment(1) as AutoManagerFragment
        val shownScenes = { scenes.takeIf { it.isAdded }?.mSceneAdapter?.itemList?.map { it.name }.orEmpty() }
        until { shownScenes().size == 2 }
        tap(tabs.binding.tlIndicator.getTabAt(1)!!.view)
        val shownAutomations = { automations.takeIf { it.isAdded }?.autoManagerAdapter?.itemList?.map { it.name }.orEmpty() }
        until { shownAutomations().isNotEmpty() }

        assertEquals(setOf("Movie", "Evening"), shownScenes().toSet())
        assertEquals(listOf("Night light"), shownAutomations())
    }

    @Test
    fun scenesScrolledInPageByPageAreEachListedOnce() {
        val names = (1..45).map { "Scene$it" }
        for (name in names) owner.user.postElement("api/rules/m-$name", """{"name":"$name","type":1,"state":1,"homeId":${owner.homeId}}""")
        val main = owner.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val tabs = SmartSceneAutoFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        val scenes = tabs.sceneAutoPagerAdapter.createFragment(0) as SceneFragment
        val shown = { scenes.takeIf { it.isAdded }?.mSceneAdapter?.itemList?.map { it.name }.orEmpty() }
        // Scrolled to the end of the first page, then of the second (20 scenes a page).
        for (loaded in listOf(20, 40)) {
            until { shown().size >= loaded }
            scenes.onLoadMore()
        }
        until { shown().size >= 45 }

        assertEquals(names.size, shown().size)
        assertEquals(names.toSet(), shown().toSet())
    }
}
