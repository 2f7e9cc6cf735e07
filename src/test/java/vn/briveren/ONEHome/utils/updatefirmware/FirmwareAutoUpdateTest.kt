package vn.briveren.ONEHome.utils.updatefirmware

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.BackEndTest

/**
 * The firmware update check as the app runs it: a push naming the devices to update reaches the app's update
 * manager, which looks the devices up on the back end and starts the update of those named, telling the user on
 * the screen they are on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class FirmwareAutoUpdateTest : BackEndTest() {

    private val app = AppSignedIn(backEnd)

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(OneHomeFirebaseMessageService::class.java).create().get()
        service.dataManager.setNotificationStatus(true)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    private fun status(id: Long?) = app.user.get("api/devices/$id").asJsonObject["statusUpdateFw"]?.asInt

    @Test
    fun anAutoUpdatePushStartsTheUpdateOfTheNamedDevicesOnly() {
        val lamp = app.device(""""name":"Lamp","uid":"U-LAMP","deviceEui":"E-LAMP","firmwareVersion":"1.0"""")
        val plug = app.device(""""name":"Plug","uid":"U-PLUG","deviceEui":"E-PLUG","firmwareVersion":"1.0"""")
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[${lamp.id}]")
        until { status(lamp.id) == 2 }

        assertEquals(2 to null, status(lamp.id) to status(plug.id))
    }

    @Test
    fun theScreenOnTopTellsTheUserWhichDevicesAreAboutToUpdate() {
        // As the app follows its screens, for the pop-up to show on the one on top.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        val lamp = app.device(""""name":"Desk lamp","uid":"U-DESK","deviceEui":"E-DESK","firmwareVersion":"1.0"""")
        val screen = Robolectric.buildActivity(SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", lamp)).setup().get()
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[${lamp.id}]")
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.device_prepare_update_firmware, "Desk lamp"),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        dialog.dismiss()
    }
}
