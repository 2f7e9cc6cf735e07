package vn.briveren.ONEHome.feature.main.autoscene

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.bundle
import vn.briveren.ONEHome.di.screenProblems
import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.feature.home.signInApp

/**
 * Every screen of the native automation and scene part opens through the app's own Hilt component for a signed-in
 * user, with the extras its callers give: it stays open, shows its layout, and it and its view model hold every
 * member they ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class AutomationScreensTest : BackEndTest() {

    private fun screens(automation: RuleDevicesResponse, scene: RuleDevicesResponse): List<Pair<Class<out Activity>, (Intent) -> Unit>> =
        listOf(
            // As the sensor screens start it.
            AutoManagerActivity::class.java to { it: Intent -> bundle(it) { putString("key_device_id", "DOOR1") } },
            AddAutoActivity::class.java to { it: Intent -> it.putExtra("key_device_id", "DOOR1"); Unit },
            DetailAutoActivity::class.java to { it: Intent -> bundle(it) { putParcelable("key_device_entity", automation) } },
            AddSceneActivity::class.java to { _: Intent -> },
            // As SceneFragment starts it.
            DetailSceneActivity::class.java to { it: Intent -> bundle(it) { putParcelable("KEY_SCENE_MODEL", scene) } },
        )

    private fun rule(user: SignedInUser, homeId: Long, name: String, type: Constant.TypeRule, sensor: String) =
        user.postElement("api/rules/m", """{"name":"$name","type":${type.value},"state":1,"homeId":$homeId,
            "inPut":{"condition":"AND","sensorStatus":[{"deviceEui":"$sensor","name":"$sensor","type":"door"}]}}""")

    @Test
    fun everyScreenOpensWithItsLayoutAndInjectedMembers() {
        // The home holds an automation and a scene.
        val user = SignedInUser(backEnd, "0900000001")
        val homeId = user.signInApp()
        rule(user, homeId, "Night light", Constant.TypeRule.Auto, "DOOR1")
        rule(user, homeId, "Evening", Constant.TypeRule.Scene, "DOOR1")
        val rules = user.get("api/rules/search?page=0&size=20").asJsonObject["data"].asJsonObject["data"].asJsonArray
            .map { Gson().fromJson(it, RuleDevicesResponse::class.java) }.associateBy { it.name }
        val problems = screens(rules.getValue("Night light"), rules.getValue("Evening"))
            .flatMap { (screen, extras) -> screenProblems(screen, extras) }
        assertEquals(emptyList<String>(), problems)
    }
}
