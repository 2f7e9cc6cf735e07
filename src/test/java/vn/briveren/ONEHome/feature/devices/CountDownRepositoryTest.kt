package vn.briveren.ONEHome.feature.devices

import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.countdown.repository.CountDownRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant

/** A device's countdowns through the countdown screen's repository and the query it lists them by. */
class CountDownRepositoryTest {
    /**
     * Started as the field is built; JUnit makes a new instance for each test, so each test has
     * its own back end, which stop closes.
     */
    private val backEnd = BackEndStandIn().start()
    private lateinit var countdowns: CountDownRepositoryImpl
    private var homeId = 0L

    @Before
    fun signIn() {
        val owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        countdowns = CountDownRepositoryImpl(owner.services)
    }

    @After
    fun stop() = backEnd.close()

    /**
     * First page of ten, newest first; a missing data list reads as empty, so a home with no
     * countdowns gives an empty list rather than failing.
     */
    private fun rules(eui: String) = countdowns.getListRule(
        Constant.Query.ruleDevicesQuery(RuleDevicesRequest(homeId, eui, Constant.TypeRule.CountDown.value)), 0, 10, "created,desc"
    ).blockingGet().data.data.orEmpty()

    private fun listed(eui: String) = rules(eui).map { it.name to it.state }

    private fun countdown(name: String, eui: String, type: Int = Constant.TypeRule.CountDown.value) =
        RuleDevicesResponse(name = name, type = type, state = 1, homeId = homeId, deviceEui = eui)

    @Test
    fun countdownIsCreatedStartedStoppedAndDeletedAndOnlyTheDevicesOwnAreListed() {
        countdowns.createRule(countdown("Off in 30 min", "GW-LAMP-1"), "m1").blockingAwait()
        countdowns.createRule(countdown("Other lamp", "GW-HALL-1"), "m2").blockingAwait()
        countdowns.createRule(countdown("A timer", "GW-LAMP-1", Constant.TypeRule.Timer.value), "m3").blockingAwait()
        // Only the first rule is listed: the second belongs to another device and the third is a
        // timer, so the query filters by both the eui fragment and the countdown type.
        assertEquals(listOf("Off in 30 min" to 1), listed("LAMP"))

        val created = rules("LAMP").single()
        // apply changes the fetched rule in place, so the update keeps its id while its state
        // drops from 1 to 0.
        countdowns.updateRule(created.apply { state = 0 }, "m4").blockingGet()
        assertEquals(listOf("Off in 30 min" to 0), listed("LAMP"))

        countdowns.deleteScene(created.id, "m5").blockingAwait()
        assertEquals(emptyList<Pair<String?, Int?>>(), listed("LAMP"))
    }
}
