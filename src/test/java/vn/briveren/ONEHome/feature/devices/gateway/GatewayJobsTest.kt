package vn.briveren.ONEHome.feature.devices.gateway

import android.content.Intent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ViewUtils

/** The gateway's settings screen as the gateway screen opens it: the gateway is renamed, backed up and restored, then deleted; its child list adds a child. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewayJobsTest : BackEndTest() {


    private val app = AppSignedIn(backEnd)

    private fun names() = app.user.get("api/devices/search?query=homeId==${app.homeId}").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()

    @Test
    fun theGatewayIsRenamedThenDeleted() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-R","modelCode":"gateway"""")
        app.device(""""name":"Kettle","deviceEui":"E2"""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartDevicesSettingActivity::class.java)
            .putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_SEND_GATEWAY", hub)
        val screen = Robolectric.buildActivity(SmartDevicesSettingActivity::class.java, intent).setup().get()
        val model = screen.viewModel

        // The name page's save.
        model.callApiUpdateDevices("Upstairs hub")
        until { model.renameSuccess.value != null }
        assertEquals(listOf("Kettle", "Upstairs hub"), names())

        // The delete dialog's confirm.
        model.callApiDeleteDevice(hub.id!!)
        until { screen.isFinishing }
        assertEquals(155, shadowOf(screen).resultCode)
        assertEquals(listOf("Kettle"), names())
    }

    @Test
    fun theGatewaysConfigurationIsBackedUpThenRestoredFromTheBackupChosen() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-B","deviceEui":"GW-B","modelCode":"gateway"""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartDevicesSettingActivity::class.java)
            .putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_SEND_GATEWAY", hub)
        val model = Robolectric.buildActivity(SmartDevicesSettingActivity::class.java, intent).setup().get().viewModel

        // The backup sheet's save.
        model.backupGateway(BackupRestoreResponse(name = "Before move", description = "all rooms"))
        until { app.user.get("api/device-backup-restore/search").asJsonArray.size() > 0 }

        // The restore page lists the backups; the one chosen is confirmed.
        model.getListDeviceBackupRestore(false)
        until { model.backupList.value != null }
        model.backupResponse = model.backupList.value!!.single()
        assertEquals("Before move" to hub.id, model.backupResponse.let { it.name to it.deviceEui })
        model.restoreGateway()
        until { model.backupRestoreState.value != Constant.BackupAndRestoreState.NoState }
        assertEquals(Constant.BackupAndRestoreState.BackupOrRestoreSuccess(false), model.backupRestoreState.value)
        assertEquals(0, app.user.get("api/devices/${hub.id}").asJsonObject["restoreStatus"].asInt)
    }

    @Test
    fun theChildListsAddButtonOpensTheCategoryScreenForChildTypesOfThisGateway() {
        val application = RuntimeEnvironment.getApplication()
        // What the application's start registers: the Flutter screens' bundle manager.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(application, it) }
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-C","modelCode":"gateway"""")
        val intent = Intent(application, ChildDevicesActivity::class.java).putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_GATEWAY", hub)
        val screen = Robolectric.buildActivity(ChildDevicesActivity::class.java, intent).setup().get()

        // The add button takes a click 200 ms after the process's last one.
        ViewUtils.lastClickTime = 0L
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        screen.binding.toolbar.binding.icRightFirst.performClick()
        val next = shadowOf(application).nextStartedActivity
        assertEquals(OHUICategoryActivity::class.java.name, next?.component?.className)
        val args = next!!.getSerializableExtra("args") as Map<*, *>
        assertEquals(true to hub.id!!.toDouble(), args["onlyChildTypes"] to (args["gateway"] as Map<*, *>)["id"])
    }
}
