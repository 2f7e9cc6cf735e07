/*
 * Checks that opening FlutterMainActivity the way a successful log-in opens it stores this
 * device's push token in the data manager and sets the preference flag that marks it for upload. A
 * token is registered first, the activity is opened under a signed-in back-end session, and the
 * test polls until the token is stored. It then reads the stored token and the flag, and closes
 * the screens in every case.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.registerDeviceToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.fluttermodule.OHUIRoute

/** The shell that a log-in opens fetches this device's push token and keeps it, flagged for upload. */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest : BackEndTest() {

    @Test
    fun theShellOpenedAfterLogInKeepsThisDevicesPushTokenFlaggedForUpload() {
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        val signedIn = AppSignedIn(backEnd)
        // Registered before the activity opens, so the token is already there when the shell
        // starts.
        registerDeviceToken(app, "fcm-device-1")
        try {
            // As LoginActivity opens it once the log-in succeeded.
            signedIn.open(FlutterMainActivity::class.java, Bundle().apply {
                putBoolean("KEY_SEND_TOKEN_FIREBASE_TO_BE", true)
                putString("route", OHUIRoute.MAIN.value)
            })
            // The token is stored asynchronously after the activity starts, so the test polls; the
            // assertions below still check the value directly.
            until { app.dataManager.getFcmToken() == "fcm-device-1" }

            assertEquals("fcm-device-1", app.dataManager.getFcmToken())
            // The flag is read straight from the preferences file with false as the default, so an
            // unset flag fails the test instead of passing it.
            assertEquals(true, app.getSharedPreferences("ONEHome_Sharepreference", Context.MODE_PRIVATE).getBoolean("isNeedUpdateFcmToken", false))
        } finally {
            // This runs in finally so the opened screens are torn down even when an assertion
            // fails.
            signedIn.closeScreens()
        }
    }
}
