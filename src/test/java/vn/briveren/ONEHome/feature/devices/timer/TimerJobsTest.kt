/*
 * Robolectric tests of the timer screens against the back end of BackEndTest, where timers are
 * rules of type 3 in the signed-in home. New timers are made by filling the add-timer view model's
 * fields, or the screen's controls, then calling validateAndBuildRule and passing the ruleLiveData
 * value it leaves to createRule. Existing timers are posted straight to the back end and opened by
 * parcelling them under key_selected_rule together with the device. Each test reads the result
 * back from the rule search or app.rules(3) and checks the rule's inPut time and outPut
 * controlDevice entries.
 */
package vn.briveren.ONEHome.feature.devices.timer

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.dragToAThird
import vn.briveren.ONEHome.feature.devices.outputOf
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.pickTime
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A plug's timer made on the add-timer screen, then listed on the plug's timer screen, switched off and deleted,
 * each through the screen's own view model against the back end; a plug's timer changed on its edit screen to switch
 * the plug off at another time under another name; a light's timer that sets one of its lighting modes, opened again
 * with that mode chosen; a light's timer that sets the colour temperature of its warm bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class TimerJobsTest : BackEndTest() {


    /**
     * One timer goes through the add, list, state change and delete steps, each checked against
     * the back end's rule search.
     */
    @Test
    fun aPlugTimerIsCreatedListedSwitchedOffAndDeleted() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-T"""")
        val plug = app.device(""""name":"Plug","deviceEui":"E-PLUG","iotGatewayName":"GW-T","modelCode":"OHSPZ1CU01"""")
        val bundle = Bundle().apply { putParcelable("key_device_entity", plug) }
        // Lists the home's type-3 rules. The response nests the list under data.data.
        val rules = { app.user.get("api/rules/search?query=homeId==${app.homeId};type==3").asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject } }

        val add = app.open(AddTimerActivity::class.java, bundle).viewModel
        add.apply {
            timerName = "Morning"
            startHour = 7
            startMinute = 30
            daysOfWeek = arrayListOf(2, 3)
            // Child 1 becomes the output's child, and it is the value checked below.
            selectedChildren.add(DeviceChildResponse(child = 1, childName = "Socket"))
        }
        // validateAndBuildRule must accept these fields and leave a built rule in ruleLiveData,
        // because the next line reads that value with a non-null assertion.
        assertTrue(add.validateAndBuildRule())
        add.createRule(add.ruleLiveData.value!!)
        until { rules().isNotEmpty() }
        val output = rules().single()["outPut"].asJsonObject["controlDevice"].asJsonArray[0].asJsonObject["device"].asJsonObject
        // The single output must switch child 1 of E-PLUG on, with every field compared as a
        // string.
        assertEquals(listOf("E-PLUG", "1", "traitOnOff", "On"), listOf("deviceEUI", "child", "trait", "value").map { output[it].asString })

        val timers = app.open(TimerActivity::class.java, bundle).viewModel
        // The timer screen's view model loads its list by the plug's EUI. The new rule must come
        // back named Morning with state 1.
        timers.getLisTimer("E-PLUG")
        until { timers.getRuleList().value.orEmpty().isNotEmpty() }
        val listed = timers.getRuleList().value!!.single()
        assertEquals("Morning" to 1, listed.name to listed.state)

        // Setting state 0 through changeRuleState must be written to the back end's copy of the
        // rule.
        timers.changeRuleState(listed, 0)
        until { rules().single()["state"].asInt == 0 }
        assertEquals(0, rules().single()["state"].asInt)

        // The add view model is pointed at the listed rule, so requestDeleteRule deletes that
        // rule, and the search must then return an empty list.
        add.ruleLiveData.value = listed
        add.requestDeleteRule()
        until { rules().isEmpty() }
        assertEquals(emptyList<JsonObject>(), rules())
    }

    /**
     * A stored timer that switches the plug on at 07:30 is opened for editing, and the screen must
     * show its name, its time and the on-only choice. Choosing off-only at 22:15 under the name
     * Night and saving must rewrite the same single rule.
     */
    @Test
    fun aPlugTimerIsChangedToSwitchThePlugOffAtAnotherTimeUnderAnotherName() {
        val app = AppSignedIn(backEnd)
        val plug = app.device(""""name":"Plug","deviceEui":"E-PE","modelCode":"OHSPZ1CU01"""")
        app.user.postElement("api/rules/m-pe", """{"homeId":${app.homeId},"type":3,"state":1,"name":"Morning","inPut":{"condition":"and",
            "time":[{"dayOfWeek":[2,3],"flagIndex":"0","start":{"hour":"07","minute":"30"}}]},
            "outPut":{"controlDevice":[{"delay":"0","timeOn":"-1","timeOnType":0,"device":{"deviceEUI":"E-PE","child":1,"trait":"traitOnOff","value":"On"}}]}}""")
        // The stored rule is parsed into RuleDevicesResponse, so it can be parcelled under
        // key_selected_rule.
        val rule = Gson().fromJson(app.rules(3).single(), RuleDevicesResponse::class.java)
        val screen = app.open(AddTimerActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug); putParcelable("key_selected_rule", rule) })
        assertEquals(listOf("Morning", "07:30", "true"), screen.binding.run { listOf(edtRuleName.text.toString(), tvTimeOn.text.toString(), "${rdOnlyOn.isChecked}") })

        tap(screen.binding.rdOnlyOff)
        tap(screen.binding.tvTimeOff)
        pickTime(22, 15)
        screen.binding.edtRuleName.setText("Night")
        tap(screen.binding.customToolbar.binding.tvRight)
        // After the toolbar's right text is tapped, the rule is polled until its name reads Night.
        until { app.rules(3).single()["name"].asString == "Night" }

        val saved = app.rules(3).single()
        val start = saved["inPut"].asJsonObject["time"].asJsonArray[0].asJsonObject["start"].asJsonObject
        val device = saved["outPut"].asJsonObject["controlDevice"].asJsonArray.single().asJsonObject["device"].asJsonObject
        // The start must now be 22:15, and the one remaining controlDevice entry must switch E-PE
        // off. single() fails if the edit added an output instead of replacing it.
        assertEquals(listOf("22", "15", "E-PE", "traitOnOff", "Off"),
            listOf(start["hour"].asString, start["minute"].asString) + listOf("deviceEUI", "trait", "value").map { device[it].asString })
        app.closeScreens()
    }

    /**
     * A rule with both a start and an end time must open with the period choice checked and both
     * times shown as HH:MM.
     */
    @Test
    fun aPlugTimerWithAStartAndAnEndTimeOpensAsAPeriodShowingBothTimes() {
        val app = AppSignedIn(backEnd)
        val plug = app.device(""""name":"Plug","deviceEui":"E-PP","modelCode":"OHSPZ1CU01"""")
        app.user.postElement("api/rules/m-pp", """{"homeId":${app.homeId},"type":3,"state":1,"name":"Day","inPut":{"condition":"and",
            "time":[{"dayOfWeek":[2,3],"flagIndex":"0","start":{"hour":"07","minute":"30"},"end":{"hour":"22","minute":"15"}}]},
            "outPut":{"controlDevice":[{"delay":"0","timeOn":"-1","timeOnType":0,"device":{"deviceEUI":"E-PP","child":1,"trait":"traitOnOff","value":"On"}}]}}""")
        val rule = Gson().fromJson(app.rules(3).single(), RuleDevicesResponse::class.java)
        val screen = app.open(AddTimerActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug); putParcelable("key_selected_rule", rule) })
        assertEquals(listOf("07:30", "22:15", "true"), screen.binding.run { listOf(tvTimeOn.text.toString(), tvTimeOff.text.toString(), "${rdTimePeriod.isChecked}") })
        app.closeScreens()
    }

    /**
     * A light with two modes, Relax and Read, gets a timer that applies Read. The rule must carry
     * one output per trait with Read's values, and exactly three of those outputs must carry
     * Read's id 42 as sceneId.
     */
    @Test
    fun aLightTimerSetsTheChosenLightingModeAndOpensAgainWithThatMode() {
        val app = AppSignedIn(backEnd)
        val light = app.device(""""name":"Lamp","deviceEui":"E-TL","modelCode":"RGBCCT","scenes":[""" +
            """{"id":41,"name":"Relax","brightness":30,"tempColor":3000,"color":"#112233"},{"id":42,"name":"Read","brightness":90,"tempColor":5000,"color":"#445566"}]""")
        val rules = { app.user.get("api/rules/search?query=homeId==${app.homeId};type==3").asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject } }
        val screen = app.open(AddTimerActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) })
        val add = screen.viewModel
        // Both scenes registered on the light must appear in the mode list before a mode is
        // picked.
        until { add.lightingModeListLiveData.value?.size == 2 }

        // Checks the available-modes radio button, then picks Read through the mode adapter's
        // callback.
        screen.binding.rdgLightSetting!!.check(screen.binding.radioAvailableModes!!.id)
        screen.modeBrightLightAdapter.onItemSelected(add.lightingModeListLiveData.value!!.single { it.name == "Read" })
        add.apply { timerName = "Evening"; startHour = 19; daysOfWeek = arrayListOf(6) }
        assertTrue(add.validateAndBuildRule())
        add.createRule(add.ruleLiveData.value!!)
        until { rules().isNotEmpty() }
        val outputs = rules().single()["outPut"].asJsonObject["controlDevice"].asJsonArray.map { it.asJsonObject }
        assertEquals(mapOf("traitOnOff" to "On", "traitColor" to "#445566", "traitBrightness" to "90", "traitTempColor" to "5000"),
            outputs.associate { it["device"].asJsonObject.let { d -> d["trait"].asString to d["value"].asString } })
        assertEquals(listOf(42L, 42L, 42L), outputs.mapNotNull { it["sceneId"]?.asLong })

        // The saved rule is parsed back and opened for editing. The screen must check the
        // available-modes option and restore Read as its lightingResponse.
        val rule = Gson().fromJson(rules().single(), RuleDevicesResponse::class.java)
        val edit = app.open(AddTimerActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light); putParcelable("key_selected_rule", rule) })
        until { edit.viewModel.lightingModeListLiveData.value != null }
        assertEquals(edit.binding.radioAvailableModes!!.id, edit.binding.rdgLightSetting!!.checkedRadioButtonId)
        assertEquals("Read", edit.viewModel.lightingResponse?.name)
    }

    /**
     * A light timer built after the warm bar is dragged to a third of its length must store that
     * colour temperature as traitTempColor.
     */
    @Test
    fun aLightTimerSetsTheColourTemperatureAtAThirdOfTheWarmBar() {
        val app = AppSignedIn(backEnd)
        val light = app.device(""""name":"Lamp","deviceEui":"E-TW","modelCode":"RGBCCT"""")
        val screen = app.open(AddTimerActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) })
        dragToAThird(screen.binding.seekBarWarm!!)
        val add = screen.viewModel
        add.apply { timerName = "Warm"; startHour = 21; daysOfWeek = arrayListOf(2) }
        assertTrue(add.validateAndBuildRule())
        add.createRule(add.ruleLiveData.value!!)
        until { app.rules(3).isNotEmpty() }
        // The bar runs 0-9600 for 800-10400 K.
        assertEquals("4000", app.rules(3).single().outputOf("traitTempColor"))
    }
}
