package vn.briveren.ONEHome.feature.devices

import com.google.gson.Gson
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepositoryImpl
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser

/** Timer and countdown rules of a device through the device repositories, against the back-end stand-in. */
class DeviceRulesRepositoryTest {
    /**
     * Built here but started in signIn; each test instance gets its own back end.
     */
    private val backEnd = BackEndStandIn()
    private lateinit var services: ApplicationServices
    private var homeId = 0L

    @Before
    fun signIn() {
        backEnd.start()
        val owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        services = owner.services
    }

    @After
    fun stop() = backEnd.close()

    private fun rule(name: String, eui: String, type: Int, state: Int) =
        RuleDevicesResponse(name = name, type = type, state = state, homeId = homeId, deviceEui = eui)

    @Test
    fun timerIsCreatedEditedToggledAndDeleted() {
        val timers = TimerRepositoryImpl(services, Gson())
        timers.createNewRule(rule("Morning", "EUI1", 3, 1), "m1").blockingAwait()
        // Selects by home, exact device eui and type 3.
        val query = "homeId==$homeId;deviceEui==EUI1;type==3"
        // single() fails the test if creating the rule stored anything other than exactly one
        // match.
        val created = timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.single()

        timers.updateRule(created.apply { name = "Evening" }, "m2").blockingGet()
        // Toggling to 0 sets the state to 0, as the read-back below shows together with the new
        // name.
        timers.toggleRule(ControlSceneRequest(created.id!!, 0), "m3").blockingAwait()
        val edited = timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.single()
        assertEquals("Evening" to 0, edited.name to edited.state)

        timers.deleteScene(created.id, "m4").blockingAwait()
        assertTrue(timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.isEmpty())
        // A rule that is gone reaches the caller as the Completable's error.
        val error = timers.deleteScene(created.id, "m5").blockingGet()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun switchCountdownQueryFindsOnlyTheDevicesActiveCountdowns() {
        val timers = TimerRepositoryImpl(services, Gson())
        // Four rules, of which only the first matches on device, type 4 and state 1 together.
        timers.createNewRule(rule("countdown", "GW-EUI7-1", 4, 1), "a").blockingAwait()
        timers.createNewRule(rule("off countdown", "GW-EUI7-1", 4, 0), "b").blockingAwait()
        timers.createNewRule(rule("timer", "GW-EUI7-1", 3, 1), "c").blockingAwait()
        timers.createNewRule(rule("other device", "GW-EUI8-1", 4, 1), "d").blockingAwait()

        val found = SmartSwitchRepositoryImpl(services)
            .queryRuleDevices(homeId, "eui7", 4, 1, 0, 10, "inputTime").blockingFirst()
        assertEquals(listOf("countdown"), found.data.data!!.map { it.name })
    }
}
