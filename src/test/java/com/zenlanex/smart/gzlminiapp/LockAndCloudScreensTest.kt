package com.zenlanex.smart.gzlminiapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zenlanex.smart.gzlminiapp.ide.setting.GZLDebugSettingActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLVideoPlayActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLVideoPlayHDActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLWebChromeClient
import com.zenlanex.smart.gzlminiapp.widget.pop.GZLWidgetDialogActivity
import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.OneHomeApplication

/**
 * The mini-app container's screens of the manifest (the part's only activities) that need no host configuration open
 * after the app's own cloud-SDK start, as the container starts them (no extras), and show their layouts.
 */
@RunWith(RobolectricTestRunner::class)
class LockAndCloudScreensTest {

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

    // The page, loading, "more", permission and widget screens read the container's host configuration
    // (MiniAppConfig's adapters), which the vendor SDK's start hands to GZLMiniAppSDK.init and nothing here sets;
    // they stay out.
    private val screens: List<Class<out Activity>> = listOf(
        GZLVideoPlayActivity::class.java,
        GZLVideoPlayHDActivity::class.java,
        GZLDebugSettingActivity::class.java,
        GZLWidgetDialogActivity::class.java,
    )

    @Test
    fun containerScreensOpenWithTheirLayouts() {
        // The app's start-up step that sets up the cloud SDK and the container (initThingSDK).
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        app.tuyaManager.initTuyaSdk(app)
        app.tuyaManager.initTuya(app)
        ShadowLooper.idleMainLooper()
        // A page's web view asked to show a video full screen.
        GZLWebChromeClient.customView = View(RuntimeEnvironment.getApplication())

        val faults = screens.flatMap { screen ->
            val activity = try {
                Robolectric.buildActivity(screen).setup().get().also { ShadowLooper.idleMainLooper() }
            } catch (e: Throwable) {
                e.printStackTrace()
                return@flatMap listOf("${screen.simpleName}: $e")
            }
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            listOfNotNull(
                "${screen.simpleName} finishing".takeIf { activity.isFinishing },
                "${screen.simpleName} layout not shown".takeIf { content.childCount == 0 },
            )
        }
        assertEquals(emptyList<String>(), faults)
    }
}
