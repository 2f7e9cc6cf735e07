package vn.briveren.ONEHome.feature.devices.countdown

import android.os.Bundle
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.utils.extension.ViewUtils
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.dragToAThird
import vn.briveren.ONEHome.feature.devices.outputOf
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A plug's countdown saved from the add-countdown screen, listed on the countdown screen, switched off, edited and
 * deleted, each through the screen's own view model against the back end; a light's countdown that sets the colour
 * temperature of its warm bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class CountDownJobsTest : BackEndTest() {


    private val app = AppSignedIn(backEnd)
    private val plug = app.run {
        device(""""name":"Hub","iotDeviceName":"GW-CD"""")
        device(""""name":"Plug","deviceEui":"E-PLUG","iotGatewayName":"GW-CD","modelCode":"OHSPZ1CU01"""")
    }

    private fun rules() = app.user.get("api/rules/search?query=homeId==${app.homeId};type==4")
        .asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /** The add-countdown screen set to [minutes] (and by [set]) and saved with its toolbar's save text. */
    private fun save(bundle: Bundle, minutes: Int, set: AddCountDownActivity.() -> Unit = {}) = app.open(AddCountDownActivity::class.java, bundle).apply {
        viewModel.countDownMinute = minutes
        set()
        // The toolbar drops a click that follows the last handled one (process-wide) within 200 ms of the clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ViewUtils.lastClickTime = 0
        binding.customToolbar.binding.tvRight.performClick()
    }

    @Test
    fun aPlugCountdownIsCreatedListedSwitchedOffEditedAndDeleted() {
        val bundle = Bundle().apply { putParcelable("key_device_entity", plug) }
        save(bundle, 30)
        until { rules().isNotEmpty() }
        val output = rules().single()["outPut"].asJsonObject["controlDevice"].asJsonArray[0].asJsonObject["device"].asJsonObject
        assertEquals(listOf("E-PLUG", "traitOnOff", "On"), listOf("deviceEUI", "trait", "value").map { output[it].asString })

        val list = app.open(CountDownActivity::class.java, bundle).viewModel
        until { list.getRuleList().value.orEmpty().isNotEmpty() }
        val listed = list.getRuleList().value!!.single()
        assertEquals("00:30:00" to 1, listed.name to listed.state)

        list.controlScene(listed.id!!, 0)
        until { rules().single()["state"].asInt == 0 }
        assertEquals(0, rules().single()["state"].asInt)

        val edit = save(Bundle(bundle).apply { putParcelable("key_selected_rule", listed.apply { state = 0 }) }, 45).viewModel
        until { edit.updateResult.value == true }
        assertEquals("00:45:00", rules().single()["name"].asString)

        edit.deleteRule()
        until { rules().isEmpty() }
        assertEquals(emptyList<JsonObject>(), rules())
    }

    @Test
    fun aLightCountdownSetsTheColourTemperatureAtAThirdOfTheWarmBar() {
        val light = app.device(""""name":"Lamp","deviceEui":"E-CW","iotGatewayName":"GW-CD","modelCode":"RGBCCT",""" +
            """"scenes":[{"id":51,"name":"Relax","brightness":30,"tempColor":3000}]""")
        save(Bundle().apply { putParcelable("key_device_entity", light) }, 30) { dragToAThird(binding.seekBarWarm!!) }
        until { rules().isNotEmpty() }
        // The bar runs 0-9600 for 800-10400 K.
        assertEquals("4000", rules().single().outputOf("traitTempColor"))
    }
}
