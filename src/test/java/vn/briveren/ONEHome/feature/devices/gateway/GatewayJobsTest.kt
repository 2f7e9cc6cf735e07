/*
 * Runs the gateway settings screen, the child-device list and their view models inside Robolectric
 * against the back end from BackEndTest, with AppSignedIn creating the signed-in user's home and
 * its devices there. Most tests build the settings screen through openSettings, call a view-model
 * method or tap a view, poll with until until the back end or the live data changes, and then
 * check both the screen and the back end's record. Tests that keep the controller destroy it in a
 * finally block, so the screen stops even when an assertion fails. ViewUtils.lastClickTime is
 * shared by the whole process, so the child-list test resets it before its click.
 */
package vn.briveren.ONEHome.feature.devices.gateway

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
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
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment
import vn.briveren.ONEHome.feature.devices.gateway.adapter.ChildDevicesAdapter
import vn.briveren.ONEHome.feature.devices.gateway.ui.dialog.BottomSheetBackupGateway
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The gateway's settings screen as the gateway screen opens it: the gateway is renamed, backed up and restored, then deleted;
 * its notification page turns the gateway's alerts off and on; its firmware row marks an offered version and shows the
 * version the update page hands back; its child list adds a child.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewayJobsTest : BackEndTest() {


    /**
     * Built from BackEndTest's backEnd when the instance is created; JUnit makes a new instance
     * for each test method, so each test gets its own AppSignedIn.
     */
    private val app = AppSignedIn(backEnd)

    /**
     * Names of every device in this home, sorted so that assertions do not depend on the back
     * end's order: a renamed hub and a kettle always compare as ["Kettle", "Upstairs hub"].
     */
    private fun names() = app.user.get("api/devices/search?query=homeId==${app.homeId}").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()

    @Test
    fun theGatewayIsRenamedThenDeleted() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-R","modelCode":"gateway"""")
        // A second device keeps the name list non-empty after the delete, which shows that only
        // the gateway was renamed and then removed.
        app.device(""""name":"Kettle","deviceEui":"E2"""")
        val screen = openSettings(hub).get()
        val model = screen.viewModel

        // The name page's save.
        model.callApiUpdateDevices("Upstairs hub")
        // renameSuccess stays null until the update call has answered, so names are read only
        // after the back end holds the new name.
        until { model.renameSuccess.value != null }
        assertEquals(listOf("Kettle", "Upstairs hub"), names())

        // The delete dialog's confirm.
        model.callApiDeleteDevice(hub.id!!)
        until { screen.isFinishing }
        // After the delete the screen finishes with result code 155, read here from its shadow.
        assertEquals(155, shadowOf(screen).resultCode)
        assertEquals(listOf("Kettle"), names())
    }

    @Test
    fun theGatewaysConfigurationIsBackedUpThenRestoredFromTheBackupChosen() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-B","deviceEui":"GW-B","modelCode":"gateway"""")
        val model = openSettings(hub).get().viewModel

        // The backup sheet's save.
        model.backupGateway(BackupRestoreResponse(name = "Before move", description = "all rooms"))
        // Waits until the back end holds at least one backup, so the restore list that follows has
        // one to pick.
        until { app.user.get("api/device-backup-restore/search").asJsonArray.size() > 0 }

        // The restore page lists the backups; the one chosen is confirmed.
        model.getListDeviceBackupRestore(false)
        // backupList stays null until the list call answers; single() then fails if the backup was
        // stored more than once.
        until { model.backupList.value != null }
        model.backupResponse = model.backupList.value!!.single()
        // The listed backup carries the gateway's id in its deviceEui field, which is what ties it
        // to this hub.
        assertEquals("Before move" to hub.id, model.backupResponse.let { it.name to it.deviceEui })
        model.restoreGateway()
        // backupRestoreState starts at NoState, so the wait ends on the first state the restore
        // reports, whether success or failure; the next line requires the success state.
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
        // The child screen gets both the gateway's id and the gateway itself, which the category
        // arguments below are built from.
        val intent = Intent(application, ChildDevicesActivity::class.java).putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_GATEWAY", hub)
        val screen = Robolectric.buildActivity(ChildDevicesActivity::class.java, intent).setup().get()

        // The add button takes a click 200 ms after the process's last one.
        ViewUtils.lastClickTime = 0L
        // Moves the main looper's clock 300 ms, past the 200 ms window counted from the reset
        // lastClickTime, so the click is not dropped.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        screen.binding.toolbar.binding.icRightFirst.performClick()
        val next = shadowOf(application).nextStartedActivity
        assertEquals(OHUICategoryActivity::class.java.name, next?.component?.className)
        val args = next!!.getSerializableExtra("args") as Map<*, *>
        assertEquals(true to hub.id!!.toDouble(), args["onlyChildTypes"] to (args["gateway"] as Map<*, *>)["id"])
    }

    @Test
    fun theGatewaysAlertsAreTurnedOffAndOnAgainFromItsNotificationPage() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-N","modelCode":"gateway","configs":{"app_notification":"1","buzzerState":"0"}""")
        val screen = openSettings(hub)
        try {
            // The screen's details load, then the page's, land before the taps, so neither rebinds the switch after one.
            val model = screen.get().viewModel
            // The screen first holds the very object passed in; a different object means its own
            // load of the gateway has landed.
            until { model.deviceLiveData.value !== hub }
            // The page as the settings screen's notification row opens it, with the gateway it holds.
            val page = GatewayNotificationFragment.newInstance(hub)
            screen.get().addFragment(page, false)
            val shown = model.deviceLiveData.value
            // Waits for the page's binding, the switch turned on from app_notification "1", and a
            // second replacement of the live data, so no later reload rebinds the switch after the
            // taps.
            until { page.bindingAvailable && page.binding.swWarning.isChecked && model.deviceLiveData.value !== shown }
            // Reads the device's configs afresh on each call; the "gateway-notification" key is
            // null until the page first writes it.
            val sent = { app.user.get("api/devices/${hub.id}").asJsonObject["configs"].asJsonObject["gateway-notification"]?.asString }

            tap(page.binding.clWarning)
            until { !page.binding.swWarning.isChecked }
            // The first tap writes "0" to the back end and turns the switch off; the second writes
            // "1" and turns it back on.
            assertEquals("0" to false, sent() to page.binding.swWarning.isChecked)

            tap(page.binding.clWarning)
            until { page.binding.swWarning.isChecked }
            assertEquals("1" to true, sent() to page.binding.swWarning.isChecked)
        } finally {
            // Stops and destroys the screen whatever the outcome, so its work does not run on into
            // the next test.
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun theGatewaysFirmwareIsMarkedNewWhenAnotherIsOfferedAndTheUpdateResultShowsItsVersion() {
        // Version 1.0 with 1.2 offered and statusUpdateFw 1 is the case in which the screen shows
        // the "new" label next to the version.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-F","modelCode":"gateway","firmwareVersion":"1.0","firmwareVersionUpdate":"1.2",
            "statusUpdateFw":1,"autoUpdateFw":0""")
        val controller = openSettings(hub)
        try {
            val screen = controller.get()
            // Formats through the screen's own string resource, so the assertions match whatever
            // wording the resource has.
            val version = { v: String -> screen.getString(R.string.fragment_setting_child_devices_app_version, v) }
            // Waits for the screen's load of this gateway before reading its version row.
            until { screen.viewModel.deviceLiveData.value?.id == hub.id }
            assertEquals(version("1.0") to View.VISIBLE,
                screen.binding.tvSoftwareVersion.text.toString() to screen.binding.tvNewLabelFirmwareVersion!!.visibility)

            // The firmware page's result: auto-update on, updated to 1.2.
            screen.onDataReceiverActivityForResult(ActivityResult(156,
                Intent().putExtra("key_auto_update_firmware", 1).putExtra("key_update_firmware_success", "1.2")))
            // After the 156 result the version row reads 1.2 and the "new" label is gone.
            assertEquals(version("1.2") to View.GONE,
                screen.binding.tvSoftwareVersion.text.toString() to screen.binding.tvNewLabelFirmwareVersion!!.visibility)
            // The view model's copy of the gateway takes the result too: auto-update 1 and
            // firmware 1.2.
            assertEquals(1 to "1.2", screen.viewModel.deviceLiveData.value!!.let { it.autoUpdateFw to it.firmwareVersion })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Builds the settings screen with the gateway's id and the gateway as extras and runs setup
     * (create, start, resume); the controller is returned so that callers can recreate or destroy
     * it.
     */
    private fun openSettings(hub: DeviceResponse) = Robolectric.buildActivity(SmartDevicesSettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SmartDevicesSettingActivity::class.java)
            .putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_SEND_GATEWAY", hub)).setup()

    @Test
    fun aNextPageOfChildDevicesIsAddedAsNewRows() {
        val adapter = ChildDevicesAdapter()
        // Starts the adapter with one row, so rows appended after it begin at position 1.
        adapter.submitList(listOf(DeviceResponse(name = "Lamp")))
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        adapter.appendDevices(mutableListOf(DeviceResponse(name = "Plug"), DeviceResponse(name = "Fan")))
        // Two devices appended after one give a single insert of 2 rows at position 1, not a
        // change of the whole list.
        assertEquals(listOf(1 to 2), inserted)
    }

    /** The child's settings page hands back the child it renamed (156): its row, the list's first, shows the new name. */
    @Test
    fun aChildRenamedOnItsSettingsPageShowsItsNewNameInTheFirstRow() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-U","modelCode":"gateway"""")
        // The lamp names the hub's id as its gateway, so it is the only child the list shows.
        val lamp = app.device(""""name":"Lamp","gatewayId":${hub.id}""")
        // Only the gateway's id is passed here; the list loads its children from the back end.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildDevicesActivity::class.java).putExtra("KEY_SEND_ID_GATEWAY", hub.id)
        val screen = Robolectric.buildActivity(ChildDevicesActivity::class.java, intent).setup().get()
        // Names in the row views now attached to the list, skipping any view without a device-name
        // text.
        val rows = { (0 until screen.binding.deviceList.childCount).mapNotNull { screen.binding.deviceList.getChildAt(it).findViewById<TextView>(R.id.tv_device_name)?.text?.toString() } }
        until { rows() == listOf("Lamp") }

        // The lamp object is renamed in place before it is sent back, as the settings page would
        // hand back the renamed child.
        screen.onDataReceiverActivityForResult(ActivityResult(156, Intent().putExtra("key_device_entity", lamp.apply { name = "Desk lamp" })))
        until { rows() != listOf("Lamp") }
        assertEquals(listOf("Desk lamp"), rows())
    }

    @Test
    fun theBackupPageStaysTheBackupPageWhenTheScreenIsRecreated() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-BR","modelCode":"gateway"""")
        val controller = openSettings(hub)
        try {
            controller.get().addFragment(BackupRestoreFragment.newInstance(isBackupData = true), false)
            // Recreating replaces the activity, so the page is looked up again on every call
            // through controller.get().
            controller.recreate()
            val page = { controller.get().supportFragmentManager.fragments.filterIsInstance<BackupRestoreFragment>().firstOrNull() }
            until { page()?.bindingAvailable == true }
            // A backup title after the rebuild shows that the page kept its isBackupData = true
            // argument.
            assertEquals(controller.get().getString(R.string.title_backup), page()!!.binding.toolbar.binding.tvTitle.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun anOpenBackupSheetClosesWhenTheScreenIsRecreatedWithoutItsSave() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-BS","modelCode":"gateway"""")
        val controller = openSettings(hub)
        try {
            controller.get().addFragment(BackupRestoreFragment.newInstance(isBackupData = true), false)
            val page = { controller.get().supportFragmentManager.fragments.filterIsInstance<BackupRestoreFragment>().firstOrNull() }
            // Looks the sheet up in the page's child fragment manager under the same class-name
            // tag that show uses.
            val sheet = { page()?.childFragmentManager?.findFragmentByTag(BottomSheetBackupGateway::class.java.name) }
            until { page()?.bindingAvailable == true }
            // A save handler that does nothing, so the sheet can be shown without a real backup.
            BottomSheetBackupGateway.newInstance().apply { onClickSave = {} }.show(page()!!.childFragmentManager, BottomSheetBackupGateway::class.java.name)
            until { sheet()?.isResumed == true }
            controller.recreate()
            // Waits for the rebuilt page's binding and for the sheet to be absent from its child
            // fragments.
            until { page()?.bindingAvailable == true && sheet() == null }
            assertEquals(null, sheet())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
