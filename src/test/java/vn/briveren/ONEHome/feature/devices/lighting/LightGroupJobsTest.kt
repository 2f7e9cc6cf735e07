/*
 * Exercises light groups and child-device settings through screens, their view models and their
 * views. Results are mostly checked by reading the devices back from the back end. All lamps hang
 * off one hub, GW-L, registered for each test instance. Groups are created directly on the back
 * end, and each view-model call that changes them is followed by an until wait on the back end's
 * state. Screens opened through app are closed after each test.
 */
package vn.briveren.ONEHome.feature.devices.lighting

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceUpdateFirmwareActivity
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.WarningSettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A light group's screen and a light's settings screen, each through its own view model against the back end:
 * a light taken into a new group, a free light added, the group deleted; a light moved to another group and one taken
 * out of its group; a light renamed and deleted; a child
 * device's alert switched on in its warning settings, which its settings open and which open its alert list; a child
 * device's firmware row, marked new, opening its update page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class LightGroupJobsTest : BackEndTest() {


    /**
     * JUnit builds a new instance for each test, so every test gets its own signed-in app and hub.
     */
    private val app = AppSignedIn(backEnd)
    private val hub = app.device(""""name":"Hub","iotDeviceName":"GW-L"""")
    /**
     * Registers a light-type lamp under the hub, linked both by gatewayId and by the gateway name
     * GW-L.
     */
    private fun lamp(name: String) = app.device(""""name":"$name","gatewayId":${hub.id},"iotGatewayName":"GW-L","typeCode":"LD","modelCode":"RGBCCT"""")

    @After
    fun closeScreens() = app.closeScreens()

    /** Each lamp's group on the back end, by name. */
    private fun groups(vararg lamps: String) = lamps.associateWith { app.user.get("api/devices/search?page=0&size=50").asJsonArray
        .map { it.asJsonObject }.single { d -> d["name"].asString == it }["groupId"]?.takeUnless { g -> g.isJsonNull }?.asLong }

    /**
     * Looks for the id among the first 50 devices; a null id matches none of them.
     */
    private fun exists(id: Long?) = app.user.get("api/devices/search?page=0&size=50").asJsonArray.any { it.asJsonObject["id"].asLong == id }

    @Test
    fun aLightIsTakenIntoANewGroupAFreeLightAddedAndTheGroupDeleted() {
        val lamps = listOf("Lamp 1", "Lamp 2").map { lamp(it) }
        // A third lamp kept out of the group; it later becomes the one free light offered.
        lamp("Lamp 3")
        // A group in no room: the new group made from it is saved in no room either (roomId 0).
        val created = app.user.post("api/group-devices/GW-L/1", """{"name":"Kitchen","ids":[${lamps.joinToString { "${it.id}" }}]}""")["data"].asJsonObject
        // The created group's JSON becomes the device record the group screen is opened with.
        val kitchen = Gson().fromJson(created, DeviceResponse::class.java)
        val model = app.open(ListLightsInGroupActivity::class.java, Bundle().apply {
            putParcelable("key_device_entity", kitchen)
            putParcelableArrayList("key_group_device", ArrayList(lamps))
        }).viewModel

        // Lamp 2 selected, with group id 0 and a new name, makes saveLightGroup put it into a new
        // group called Hall.
        model.toggleSelectedLight(lamps[1])
        model.setGroupId(0L)
        model.setNewNameLightGroup("Hall")
        model.saveLightGroup()
        // Waits until Lamp 2 has left Kitchen; the group it is in afterwards is taken as Hall.
        until { groups("Lamp 2")["Lamp 2"] != kitchen.id }
        val hall = groups("Lamp 2")["Lamp 2"]

        // Only lamps in no group are expected: Lamp 1 is in Kitchen and Lamp 2 in Hall, which
        // leaves Lamp 3.
        model.loadAvailableLights()
        until { model.getAvailableLightsLiveData().value != null }
        assertEquals(listOf("Lamp 3"), model.getAvailableLightsLiveData().value!!.map { it.name })
        // With the offered light synced into the selection, addLightsToGroup is expected to put
        // Lamp 3 into Kitchen.
        model.syncSelectedGroupLights()
        model.addLightsToGroup()
        until { groups("Lamp 3")["Lamp 3"] == kitchen.id }
        assertEquals(mapOf("Lamp 1" to kitchen.id, "Lamp 2" to hall, "Lamp 3" to kitchen.id), groups("Lamp 1", "Lamp 2", "Lamp 3"))

        // Deleting removes Kitchen only; Hall, made from it earlier, must still exist.
        model.deleteGroup()
        until { !exists(kitchen.id) }
        assertEquals(false to true, exists(kitchen.id) to exists(hall))
    }

    @Test
    fun aLightIsMovedToAnotherGroupAndAnotherTakenOutOfItsGroup() {
        val lamps = listOf("Lamp 1", "Lamp 2").map { lamp(it) }
        val group = { name: String, ids: String ->
            Gson().fromJson(app.user.post("api/group-devices/GW-L/1", """{"name":"$name","ids":[$ids]}""")["data"], DeviceResponse::class.java)
        }
        val kitchen = group("Kitchen", lamps.joinToString { "${it.id}" })
        // A group created with an empty ids list, used as the move target.
        val hall = group("Hall", "")
        val model = app.open(ListLightsInGroupActivity::class.java, Bundle().apply {
            putParcelable("key_device_entity", kitchen)
            putParcelableArrayList("key_group_device", ArrayList(lamps))
        }).viewModel

        // The move sheet: a group picked and no new name.
        model.toggleSelectedLight(lamps[0])
        model.setGroupId(hall.id!!)
        model.saveLightGroup()
        until { groups("Lamp 1")["Lamp 1"] == hall.id }
        // The take-out: no group and no name.
        model.clearSelectedLights()
        model.toggleSelectedLight(lamps[1])
        model.setGroupId(0L)
        model.saveLightGroup()
        // A lamp in no group has a null or missing groupId, which groups turns into null.
        until { groups("Lamp 2")["Lamp 2"] == null }
        assertEquals(mapOf("Lamp 1" to hall.id, "Lamp 2" to null), groups("Lamp 1", "Lamp 2"))
    }

    @Test
    fun aGroupsSettingsListItsLights() {
        val lamps = listOf("Lamp 1", "Lamp 2").map { lamp(it) }
        // Only the new group's id is kept, and the group is then fetched again so the settings
        // screen gets the back end's full record.
        val id = app.user.post("api/group-devices/GW-L/1", """{"name":"Kitchen","ids":[${lamps.joinToString { "${it.id}" }}]}""")["data"].asJsonObject["id"].asLong
        val group = Gson().fromJson(app.user.get("api/devices/$id"), DeviceResponse::class.java)
        // This screen reads the device straight from the intent extras, not from a KEY_BUNDLE
        // bundle.
        val settings = app.open(SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", group))

        settings.binding.boxListDevices.performClick()
        var list: Intent? = null
        until { shadowOf(settings).nextStartedActivity?.also { list = it } != null }
        // The intent the settings screen started is opened as it is, so the list screen must find
        // both lamps in it and not finish.
        val screen = app.open(ListLightsInGroupActivity::class.java, list!!)
        assertEquals(listOf("Lamp 1", "Lamp 2") to false, screen.viewModel.listLightLiveData.value?.map { it.name } to screen.isFinishing)
    }

    @Test
    fun aLightIsRenamedAndDeletedFromItsSettings() {
        val light = lamp("Lamp")
        val model = Robolectric.buildActivity(
            SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", light)
        ).setup().get().viewModel

        // The rename is applied to the device the view model already holds.
        model.renameDevice("Reading lamp", model.getDevice().value)
        // isUpdateSuccess stays null until the back end answers.
        until { model.isUpdateSuccess().value != null }
        assertEquals(true to "Reading lamp", model.isUpdateSuccess().value to app.user.get("api/devices/${light.id}").asJsonObject["name"].asString)

        model.deleteDevice()
        until { !exists(light.id) }
        assertEquals(false, exists(light.id))
    }

    @Test
    fun aDoorSensorsOpeningAlertIsSwitchedOnInItsWarningSettings() {
        // The door sensor starts with its opening alert switched off in configs.
        val door = app.device(""""name":"Door","deviceEui":"E-WD","modelCode":"OHDSZ01","configs":{"open_door_notification":"0"}""")
        val screen = app.open(WarningSettingChildDeviceActivity::class.java, Bundle().apply { putParcelable("key_device_entity", door) })
        val saved = { app.user.get("api/devices/${door.id}").asJsonObject["configs"].asJsonObject["open_door_notification"].asString }
        // Clicking the first item is expected to save 1 for the opening alert in the configs on
        // the back end.
        screen.binding.clItem1.performClick()
        until { saved() == "1" }

        assertEquals("1", saved())
    }

    @Test
    fun aChildsFirmwareRowShowsItsVersionMarkedNewAndOpensTheUpdatePageForIt() {
        // The Flutter pages open from the app that the bridge was started with: this test's app.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(RuntimeEnvironment.getApplication(), it) }
        // statusUpdateFw 1 is what the new label is expected to follow, and firmware version 1.0
        // fills the version text.
        val plug = app.device(""""name":"Plug","deviceEui":"E-FW","modelCode":"OHSPZ01","firmwareVersion":"1.0","statusUpdateFw":1""")
        val screen = Robolectric.buildActivity(
            SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", plug)
        ).setup().get()
        assertEquals(screen.getString(R.string.version, "1.0") to View.VISIBLE,
            screen.binding.firmwareVersionDeviceChild.text.toString() to screen.binding.newLabelFirmwareVersion.visibility)

        screen.binding.boxUpdateFirmware.performClick()
        var page: Intent? = null
        // The update page is read from the application's started activities, not the screen's.
        until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { page = it } != null }
        assertEquals(OHUIDeviceUpdateFirmwareActivity::class.java.name, page!!.component!!.className)
        @Suppress("DEPRECATION")
        val device = (page!!.getSerializableExtra("args") as HashMap<*, *>)["device"] as Map<*, *>
        // The id in the args map is a Double, so the plug's id is converted before comparing.
        assertEquals(plug.id!!.toDouble(), device["id"])
    }

    @Test
    fun aSensorsSettingsOpenItsWarningSettingsWhichOpenItsAlertList() {
        val door = app.device(""""name":"Door","deviceEui":"E-WL","modelCode":"OHDSZ01"""")
        val settings = Robolectric.buildActivity(
            SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", door)
        ).setup().get()
        settings.binding.boxSettingAlert.performClick()
        // Read at once with no wait: the click is expected to start the warning screen before
        // performClick returns.
        val warning = shadowOf(settings).nextStartedActivity
        assertEquals(WarningSettingChildDeviceActivity::class.java.name, warning.component!!.className)

        // The started intent is reused unchanged, so the warning screen gets exactly the extras
        // the settings screen gave it.
        val screen = Robolectric.buildActivity(WarningSettingChildDeviceActivity::class.java, warning).setup().get()
        screen.binding.cvListWarning.performClick()
        val alerts = shadowOf(screen).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(DeviceAlertListActivity::class.java.name to door.id,
            alerts.component!!.className to alerts.getBundleExtra("KEY_BUNDLE")!!.getParcelable<DeviceResponse>("key_device_entity")?.id)
    }
}
