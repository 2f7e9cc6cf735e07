/*
 * Initialises the SDK in debug mode, writes one verbose and one debug entry from the tag Probe,
 * then turns the logger off and reads Robolectric's captured log for the SDK tag. Lines are
 * filtered by the Probe prefix because other SDK entries share that tag; each entry is written as
 * caller tag, colon, message.
 */
package vn.briveren.camera.ohcameracore.log

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** In debug mode the SDK writes every level, verbose and debug included, to logcat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHCamSDKLoggerTest {

    @Test
    fun debugModeWritesVerboseAndDebugEntriesToLogcat() {
        OHCameraSDK().init(isDebug = true)
        OHCamSDKLogger.v("Probe", "verbose line")
        OHCamSDKLogger.d("Probe", "debug line")
        // Turned off only after writing; ShadowLog has already captured both entries.
        OHCamSDKLogger.setEnabled(false)

        val lines = ShadowLog.getLogsForTag(OHCamSDKLogger.SDK_TAG).map { it.msg }
        assertEquals(listOf("Probe: verbose line", "Probe: debug line"), lines.filter { it.startsWith("Probe") })
    }
}
