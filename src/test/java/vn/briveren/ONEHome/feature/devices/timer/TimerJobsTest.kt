package vn.briveren.ONEHome.feature.devices.timer

import android.os.Bundle
import com.google.gson.JsonObject
import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A plug's timer made on the add-timer screen, then listed on the plug's timer screen, switched off and deleted,
 * each through the screen's own view model against the back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class TimerJobsTest {

    companion object {
        private lateinit var backEnd: BackEndStandIn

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

    @Test
    fun aPlugTimerIsCreatedListedSwitchedOffAndDeleted() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-T"""")
        val plug = app.device(""""name":"Plug","deviceEui":"E-PLUG","iotGatewayName":"GW-T","modelCode":"OHSPZ1CU01"""")
        val bundle = Bundle().apply { putParcelable("key_device_entity", plug) }
        val rules = { app.user.get("api/rules/search?query=homeId==${app.homeId};type==3").asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject } }

        val add = app.open(AddTimerActivity::class.java, bundle).viewModel
        add.apply {
            timerName = "Morning"
            startHour = 7
            startMinute = 30
            daysOfWeek = arrayListOf(2, 3)
            selectedChildren.add(DeviceChildResponse(child = 1, childName = "Socket"))
        }
        assertTrue(add.validateAndBuildRule())
        add.createRule(add.ruleLiveData.value!!)
        until { rules().isNotEmpty() }
        val output = rules().single()["outPut"].asJsonObject["controlDevice"].asJsonArray[0].asJsonObject["device"].asJsonObject
        assertEquals(listOf("E-PLUG", "1", "traitOnOff", "On"), listOf("deviceEUI", "child", "trait", "value").map { output[it].asString })

        val timers = app.open(TimerActivity::class.java, bundle).viewModel
        timers.getLisTimer("E-PLUG")
        until { timers.getRuleList().value.orEmpty().isNotEmpty() }
        val listed = timers.getRuleList().value!!.single()
        assertEquals("Morning" to 1, listed.name to listed.state)

        timers.changeRuleState(listed, 0)
        until { rules().single()["state"].asInt == 0 }
        assertEquals(0, rules().single()["state"].asInt)

        add.ruleLiveData.value = listed
        add.requestDeleteRule()
        until { rules().isEmpty() }
        assertEquals(emptyList<JsonObject>(), rules())
    }
}
