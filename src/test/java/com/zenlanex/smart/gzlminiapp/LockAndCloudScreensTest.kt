package com.zenlanex.smart.gzlminiapp

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.widget.RadioButton
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreAuthInfoDetailActivity
import com.zenlanex.smart.gzlminiapp.core.more.GZLPermissionChoiceActivity
import com.zenlanex.smart.gzlminiapp.core.view.GZLTabActivity
import com.zenlanex.smart.gzlminiapp.ide.setting.GZLDebugSettingActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLVideoPlayActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLVideoPlayHDActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLWebChromeClient
import com.zenlanex.smart.gzlminiapp.widget.debug.MiniWidgetActivity
import com.zenlanex.smart.gzlminiapp.widget.pop.GZLWidgetDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication

/**
 * The mini-app container's screens of the manifest (the part's only activities) open after the app's own cloud-SDK
 * start, as the container starts them (no extras), and show their layouts; a mini app's permission is changed.
 */
@RunWith(RobolectricTestRunner::class)
class LockAndCloudScreensTest : BackEndTest() {


    // The page, loading and "more" screens close at once: no mini app is loaded (the mini-app cloud is not
    // reachable from here). The permission screen is opened for a mini app's scope below.
    private val screens: List<Class<out Activity>> = listOf(
        GZLVideoPlayActivity::class.java,
        GZLVideoPlayHDActivity::class.java,
        GZLDebugSettingActivity::class.java,
        GZLWidgetDialogActivity::class.java,
        GZLTabActivity::class.java,
        GZLMoreAuthInfoDetailActivity::class.java,
        MiniWidgetActivity::class.java,
    )

    /** The app's start-up step that sets up the cloud SDK, whose start hands the container its host adapters (initThingSDK). */
    private fun startCloudSdk() {
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        app.tuyaManager.initTuyaSdk(app)
        app.tuyaManager.initTuya(app)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun containerScreensOpenWithTheirLayouts() {
        startCloudSdk()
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

    @Test
    fun theDebugConsoleSwitchedOffOnTheDebugScreenStaysOffWhenItOpensAgain() {
        startCloudSdk()
        // The screen serves debug builds.
        val info = RuntimeEnvironment.getApplication().applicationInfo
        val flags = info.flags
        info.flags = flags or ApplicationInfo.FLAG_DEBUGGABLE
        try {
            val screen = Robolectric.buildActivity(GZLDebugSettingActivity::class.java).setup().get()
            screen.findViewById<RadioButton>(R.id.radiobutton_injectsebugjs_no).performClick()
            val again = Robolectric.buildActivity(GZLDebugSettingActivity::class.java).setup().get()
            assertEquals(true, again.findViewById<RadioButton>(R.id.radiobutton_injectsebugjs_no).isChecked)
            again.findViewById<RadioButton>(R.id.radiobutton_injectsebugjs).performClick()
            assertEquals(true, GZLDebugUtil.isDebugInjectJs)
        } finally {
            info.flags = flags
        }
    }

    @Test
    fun aMiniAppsGrantedScopeIsRefusedOnItsPermissionScreen() {
        startCloudSdk()
        // The mini app was granted the location scope when it asked.
        val states = PermissionStateManager.getInstance()
        states.setPermissionState("scope.userLocation", 0, "mini-1")
        val intent = Intent(RuntimeEnvironment.getApplication(), GZLPermissionChoiceActivity::class.java)
            .putExtra("miniAppId", "mini-1").putExtra("scopeName", "userLocation")
        val screen = Robolectric.buildActivity(GZLPermissionChoiceActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, screen.ivGranted.visibility)

        screen.findViewById<View>(R.id.miniapp_ll_denied).performClick()
        assertEquals(-1, states.getPermissionState("scope.userLocation", "mini-1"))
        assertEquals(View.VISIBLE, screen.ivDenied.visibility)
    }

    @Test
    fun aTabPageKeepsOneMenuItemPerTabWhenItIsOpenedAgain() {
        startCloudSdk()
        val intent = Intent(RuntimeEnvironment.getApplication(), GZLTabActivity::class.java)
            .putStringArrayListExtra("pageIds", arrayListOf("page-1", "page-2", "page-3"))
        val screen = Robolectric.buildActivity(GZLTabActivity::class.java, intent).setup()
        screen.newIntent(Intent(intent))
        assertEquals(3, screen.get().findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
    }
}

