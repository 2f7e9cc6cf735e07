/*
 * Drives a light's settings screen in Robolectric. The test opens the screen with a device extra,
 * starts the page behind the group row and feeds that page's result back. It then checks the
 * firmware row and the device the screen returns when back is pressed. Order matters here: the
 * result must arrive before back is pressed, because the returned device carries the values that
 * result set.
 */
package vn.briveren.ONEHome.feature.devices.ui

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A light's settings screen: the firmware result (156) that a page it opened hands back, the auto-update choice and the
 * version updated to, is shown, kept on the screen's device and handed back with it (156) when the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class SettingChildDeviceJobsTest : BackEndTest() {


    @Test
    fun aFirmwareResultIsShownKeptAndHandedBackWithTheDevice() {
        val app = AppSignedIn(backEnd)
        // The device starts at firmware 1.0 with autoUpdateFw 0, so the final check of 1 and "2.1"
        // passes only if the result was written onto it.
        val light = app.device(""""name":"Lamp","deviceEui":"E-SC","modelCode":"RGBCCT","firmwareVersion":"1.0","statusUpdateFw":1,"autoUpdateFw":0""")
        // The screen reads the device it works on from the key_device_entity extra.
        val screen = app.open(SettingChildDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingChildDeviceActivity::class.java).putExtra("key_device_entity", light))
        // The group row opens its page for a result.
        screen.binding.addGroup.performClick()
        // Holds the started request so its intent can be answered below.
        var page: ShadowActivity.IntentForResult? = null
        // Polls until the screen has started an activity for result.
        until { shadowOf(screen).nextStartedActivityForResult?.also { page = it } != null }

        // Answers that request with result code 156 and the two extras the screen reads: the
        // auto-update choice and the version updated to.
        shadowOf(screen).receiveResult(page!!.intent, 156,
            Intent().putExtra("key_auto_update_firmware", 1).putExtra("key_update_firmware_success", "2.1"))
        // Runs the posted main-thread work so the views show the result before they are read.
        ShadowLooper.idleMainLooper()
        // Text and visibility are checked as one pair: the version row reads 2.1 and the
        // new-firmware label is gone.
        assertEquals(screen.getString(R.string.fragment_setting_child_devices_app_version, "2.1") to View.GONE,
            screen.binding.firmwareVersionDeviceChild.text.toString() to screen.binding.newLabelFirmwareVersion.visibility)

        screen.onBackPressed()
        @Suppress("DEPRECATION")
        val back = shadowOf(screen).resultIntent.getParcelableExtra<DeviceResponse>("key_device_entity")!!
        // The name is still Lamp, which the result never carried, so the returned device is the
        // screen's own device with the result applied.
        assertEquals(156 to listOf(1, "2.1", "Lamp"), shadowOf(screen).resultCode to listOf(back.autoUpdateFw, back.firmwareVersion, back.name))
        app.closeScreens()
    }
}
