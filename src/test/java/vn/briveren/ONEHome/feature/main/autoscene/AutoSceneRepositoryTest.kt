package vn.briveren.ONEHome.feature.main.autoscene

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.DeviceRuleOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepositoryImpl
import vn.briveren.ONEHome.feature.main.autoscene.automation.repository.AutoManagerRepositoryImpl
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository.CreateAndUpdateSceneRepositoryImpl
import vn.briveren.ONEHome.feature.main.autoscene.scene.repository.SceneRepositoryImpl
import vn.briveren.ONEHome.utils.Constant

/** Automations and scenes through the native screens' repositories, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoSceneRepositoryTest : HomeOwnerTest() {
    /**
     * Set anew in `repositories()` before each test, so no test sees another's repository objects.
     */
    private lateinit var addAuto: AddAutoRepositoryImpl
    private lateinit var automations: AutoManagerRepositoryImpl
    private lateinit var addScene: CreateAndUpdateSceneRepositoryImpl
    private lateinit var scenes: SceneRepositoryImpl

    /**
     * Runs before every test, after the base test has supplied `owner` and `db`.
     */
    @Before
    fun repositories() {
        addAuto = AddAutoRepositoryImpl(owner.services, db)
        // The managing repositories also take a `RuleNetworkMapper`; the two add repositories need
        // only services and database.
        automations = AutoManagerRepositoryImpl(owner.services, db, RuleNetworkMapper())
        addScene = CreateAndUpdateSceneRepositoryImpl(owner.services, db)
        scenes = SceneRepositoryImpl(owner.services, db, RuleNetworkMapper())
    }

    /** When the door sensor opens after 22:00, the hall light goes on and a message is sent. */
    private fun nightLight() = RuleDevicesResponse(name = "Night light", type = Constant.TypeRule.Auto.value, state = 1, homeId = homeId).apply {
        // One time condition whose window runs from 22:00 past midnight to 06:00, and one door
        // sensor, joined by "AND".
        inPut = RuleDevicesInput(
            condition = "AND",
            time = arrayListOf(TimeRuleInputDevicesBean(start = TimeValue("22", "00"), end = TimeValue("06", "00"))),
            sensorStatus = arrayListOf(DeviceRuleInput(deviceEui = "DOOR1", name = "Door", type = "door"))
        )
        // The action: one message and one control of the hall light with value "1".
        outPut = RuleDevicesOutput(
            message = "Door opened at night",
            controlDevice = arrayListOf(ControlDeviceOutput(device = DeviceRuleOutput(deviceEUI = "LAMP1", name = "Hall light", value = "1")))
        )
    }

    /**
     * A scene carries no inputs or outputs here. Its type value is what keeps it out of the
     * automation list.
     */
    private fun scene(name: String) = RuleDevicesResponse(name = name, type = Constant.TypeRule.Scene.value, state = 1, homeId = homeId)

    /**
     * Newest first by default, first page of 20. `orEmpty` turns missing data into an empty list.
     * Scenes are listed through the same call, chosen by `type`.
     */
    private fun listed(type: Constant.TypeRule, sort: String = "created,desc") =
        automations.fetchRules(Constant.Query.homeTypeQuery(RuleDevicesRequest(homeId = homeId, type = type.value)), 0, 20, sort)
            .blockingGet().data.data.orEmpty()

    @Test
    fun automationIsCreatedListedEditedToggledAndDeleted() {
        addAuto.createRule(nightLight(), "m1").blockingAwait()
        // A scene is created too, so the `single()` below shows the automation list leaves it out.
        addScene.createNewRule(scene("Evening"), "m2").blockingAwait()

        // The automation list holds only automations, with their conditions and actions.
        val created = listed(Constant.TypeRule.Auto).single()
        val detail = addAuto.getDetailAutoById(created.id!!).blockingGet().data
        // Both checks in one pair: the time condition's start hour and the sensor's device EUI
        // survive the round trip.
        assertEquals("22" to "DOOR1", detail.inPut.time.single().start!!.hour to detail.inPut.sensorStatus.single().deviceEui)
        assertEquals("LAMP1", detail.outPut.controlDevice.single().device!!.deviceEUI)

        // `apply` renames the fetched detail in place, and the update answers the rule as stored.
        val edited = addAuto.updateRule(detail.apply { name = "Night lamp" }, "m3").blockingGet().data
        assertEquals("Night lamp", edited.name)
        // State 0 switches the automation off. The list below then shows the new name with state
        // 0.
        automations.toggleRule(ControlSceneRequest(created.id!!, 0), "m4").blockingAwait()
        assertEquals(listOf("Night lamp" to 0), listed(Constant.TypeRule.Auto).map { it.name to it.state })

        // Automations are deleted through `deleteScene`, which takes a list of ids.
        automations.deleteScene(arrayListOf(created.id!!), "m5").blockingGet()
        assertTrue(listed(Constant.TypeRule.Auto).isEmpty())
        assertEquals(listOf("Evening"), listed(Constant.TypeRule.Scene).map { it.name })
    }

    @Test
    fun automationsAreKeptOfflineWithTheirConditionsAndMessage() {
        addAuto.createRule(nightLight(), "m1").blockingAwait()
        // Copied into an ArrayList, the type handed to the three save calls.
        val fetched = ArrayList(listed(Constant.TypeRule.Auto))
        val id = fetched.single().id

        // Each call saves a different part of the same fetched rules: the rules, their input rows
        // and their outputs.
        automations.saveAutomations(fetched).blockingGet()
        automations.saveDeviceInputRules(fetched).blockingGet()
        automations.saveOutputConditions(fetched).blockingGet()

        assertEquals(1, automations.getAutomationTotalNumberByHomeId(homeId).blockingGet())
        assertEquals(listOf("Night light"), automations.getAutomationLocalPage(0, homeId).blockingGet().map { it.name })
        // The time condition and the sensor condition each become a row.
        val inputs = automations.getListDevicesInputLocalByRuleId(id).blockingGet()
        // The time row has start hour "22"; the sensor row has none, so the set is {"22", null}.
        assertEquals(setOf("22", null), inputs.map { it.startHour }.toSet())
        assertEquals(listOf("Door opened at night"), automations.getOutputConditionsByRuleId(id).blockingGet().map { it.message })

        // Deleting by home id brings the local count back to 0.
        automations.deleteAutomationsByHomeId(homeId).blockingGet()
        assertEquals(0, automations.getAutomationTotalNumberByHomeId(homeId).blockingGet())
    }

    @Test
    fun sceneIsCreatedRunMadeFavouriteAndDeleted() {
        addScene.createNewRule(scene("Morning"), "m1").blockingAwait()
        addScene.createNewRule(scene("Evening"), "m2").blockingAwait()
        val morning = listed(Constant.TypeRule.Scene).single { it.name == "Morning" }

        // Run state 1 runs "Morning"; "Evening" is never run.
        scenes.controlScene(ControlSceneRequest(morning.id!!, 1), "m3").blockingAwait()
        scenes.updateSceneFavourite(morning.apply { favourite = 1 }).blockingGet()
        // The run scene is marked run and favourite; the other is neither.
        val list = scenes.getListRule(Constant.Query.homeTypeQuery(RuleDevicesRequest(homeId = homeId, type = Constant.TypeRule.Scene.value)),
            0, 20, "created,desc").blockingGet().data.data.orEmpty()
        // The scene that was never run or marked has null for both fields, not 0.
        assertEquals(mapOf("Morning" to (1 to 1), "Evening" to (null to null)), list.associate { it.name to (it.runState to it.favourite) })

        scenes.deleteScenes(arrayListOf(morning.id!!), "m4").blockingGet()
        assertEquals(listOf("Evening"), listed(Constant.TypeRule.Scene).map { it.name })
    }

    @Test
    fun anotherUsersRulesAreNotTouchedAndABatchWithAnUnknownIdDeletesNothing() {
        addAuto.createRule(nightLight(), "m1").blockingAwait()
        val id = listed(Constant.TypeRule.Auto).single().id!!
        // A second, separately registered user with their own token and no share in the owner's
        // home.
        val stranger = SignedInUser(backEnd, "0900000003")

        val toggle = AutoManagerRepositoryImpl(stranger.services, db, RuleNetworkMapper())
            .toggleRule(ControlSceneRequest(id, 0), "m2").blockingGet()
        assertEquals(403, (toggle as HttpException).code())
        val run = SceneRepositoryImpl(stranger.services, db, RuleNetworkMapper())
            .controlScene(ControlSceneRequest(id, 1), "m3").blockingGet()
        assertEquals(403, (run as HttpException).code())

        // The test observer waits for the call to end and collects its one error.
        val batch = automations.deleteScene(arrayListOf(id, 999L), "m4").test().await().errors().single()
        assertEquals(404, (batch as HttpException).code())
        // The known rule is still listed, still on, after the failed batch, so nothing in the
        // batch was deleted.
        assertEquals(listOf("Night light" to 1), listed(Constant.TypeRule.Auto).map { it.name to it.state })
    }
}
