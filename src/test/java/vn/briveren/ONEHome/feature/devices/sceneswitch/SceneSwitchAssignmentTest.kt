package vn.briveren.ONEHome.feature.devices.sceneswitch

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.sceneswitch.repository.SceneSwitchRepositoryImpl
import vn.briveren.ONEHome.utils.Constant

/**
 * Scenes bound to the buttons of a scene switch through the scene-switch screen's repository, listed by the query
 * the screen builds for its switch (rules of the home, of the scene-switch type, whose input names the switch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneSwitchAssignmentTest : HomeOwnerTest() {

    /** A scene bound to one button of a switch, as the assign-scene screen builds it. */
    private fun binding(scene: String, switchEui: String, button: Int) = RuleDevicesResponse(
        name = scene, state = 1, homeId = homeId, type = Constant.TypeRule.SceneSwitch.value,
        inPut = RuleDevicesInput(condition = "or", deviceStatus = arrayListOf(DeviceRuleInput(name = "$switchEui.$button.traitSceneCount")))
    )

    @Test
    fun scenesAreBoundToTheSwitchButtonsRenamedListedForThatSwitchOnlyAndUnbound() {
        val switches = SceneSwitchRepositoryImpl(owner.services, db)
        switches.createNewRule(binding("Good night", "HSS-A", 1), "m1").blockingAwait()
        switches.createNewRule(binding("Away", "HSS-A", 2), "m2").blockingAwait()
        switches.createNewRule(binding("Elsewhere", "HSS-B", 1), "m3").blockingAwait()
        val query = Constant.Query.buildRuleQuery(homeId, Constant.TypeRule.SceneSwitch.value, "HSS-A")
        fun bound() = switches.getListRule(query).blockingGet().data.data.orEmpty()
        assertEquals(listOf("Away", "Good night"), bound().mapNotNull { it.name }.sorted())

        val away = bound().single { it.name == "Away" }
        switches.updateRule(away.apply { name = "Leave home" }, "m4").blockingGet()
        switches.deleteScenes(arrayListOf(bound().single { it.name == "Good night" }.id!!), "m5").blockingGet()
        assertEquals(listOf("Leave home"), bound().map { it.name })
    }
}
