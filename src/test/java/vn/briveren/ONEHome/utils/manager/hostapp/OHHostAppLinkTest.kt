/*
 * Runs the round trip between a host app and this app. OHDeepLinkSDK, configured with a context, a
 * theme and the host app, builds or starts a deep link. OHHostAppPayloadHelper reads the host app
 * and theme from that link into OHHostAppManager, and OHSchemeManager routes the same link to a
 * screen from the activity on top. OHHostAppManager can then start a link back to the host. Before
 * each test, screen tracking is registered and a plain activity is set up so routing has a top
 * screen, and the manager's host app and theme are cleared so values from an earlier test cannot
 * satisfy the assertions.
 */
package vn.briveren.ONEHome.utils.manager.hostapp

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.smarthome.OHDeepLinkConfiguration
import vn.briveren.smarthome.OHDeepLinkHost
import vn.briveren.smarthome.OHDeepLinkParser
import vn.briveren.smarthome.OHDeepLinkSDK
import vn.briveren.smarthome.OHDeepLinkTheme
import vn.briveren.smarthome.OHDeepLinkType

/**
 * A host app builds a link with OHDeepLinkSDK; the app takes its payload (host app, theme) through
 * OHHostAppPayloadHelper, routes the link, and can send the user back to the host app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHHostAppLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<FragmentActivity>

    @Before
    fun openHost() {
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        OHHostAppManager.setHostApp(null)
        OHHostAppManager.setTheme(null)
    }

    @After
    fun closeHost() {
        controller.pause().stop().destroy()
    }

    /**
     * The default theme sets only the primary colour, red. The host's package and name are the
     * values the assertions expect to get back.
     */
    private fun configure(theme: OHDeepLinkTheme = OHDeepLinkTheme(primary = "#FF0000")) =
        OHDeepLinkSDK.configure(OHDeepLinkConfiguration(app, theme, OHDeepLinkHost("com.host.shop", "Shop")))

    @Test
    fun hostAppLinkOpensItsScreenCarriesHostAndThemeAndLeadsBack() {
        configure()
        assertTrue(OHDeepLinkSDK.openDeviceSearch())
        // openDeviceSearch starts the link from the application, so the started intent is read
        // from the application's shadow.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("device_search", link.data?.host)

        OHHostAppPayloadHelper.openDeepLink(link.dataString!!)
        assertEquals("com.host.shop", OHHostAppManager.getHostApp()?.packageName)
        assertEquals("#FF0000", OHHostAppManager.getTheme()?.primary)

        OHSchemeManager.instance.dispatchIntent(link)
        // The main looper is idled so that any start routing posted to it has run before the top
        // screen's started intent is read.
        ShadowLooper.idleMainLooper()
        assertEquals(HomeSearchActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)

        OHHostAppManager.redirectToHostApp(controller.get())
        val back = shadowOf(controller.get()).nextStartedActivity
        // Going back to the host opens its package name as a bare scheme and marks success in an
        // extra.
        assertEquals("com.host.shop://", back.dataString)
        assertTrue(back.getBooleanExtra("isSuccess", false))
    }

    @Test
    fun linksByIdOrUidCarryThemAndRefuseBlankValues() {
        configure()
        val byId = Uri.parse(OHDeepLinkSDK.buildDeepLinkById(OHDeepLinkType.CAMERA, "42"))
        val byUid = Uri.parse(OHDeepLinkSDK.buildDeepLinkByUid(OHDeepLinkType.CAMERA, "u-7"))
        // parseDeeplink gives back the id as a non-string value, so it goes through toString
        // before it is compared with "42".
        assertEquals("42", OHSchemeManager.instance.parseDeeplink(byId.toString())?.id?.toString())
        assertEquals("u-7", byUid.getQueryParameter("uid"))
        assertEquals("Shop", OHDeepLinkParser.parseDeepLink(byUid.toString())?.hostApp?.appName)
        // A blank id makes buildDeepLinkById throw, and runCatching turns that into a failure.
        assertFalse(runCatching { OHDeepLinkSDK.buildDeepLinkById(OHDeepLinkType.CAMERA, " ") }.isSuccess)
    }

    @Test
    fun payloadWithoutThemeColoursKeepsTheEarlierTheme() {
        configure()
        OHHostAppPayloadHelper.openDeepLink(OHDeepLinkSDK.buildDeepLinkById(OHDeepLinkType.DEVICE, "1"))
        // A theme with no colours is configured second. Opening its link must not clear the red
        // primary set by the first link.
        configure(OHDeepLinkTheme())
        OHHostAppPayloadHelper.openDeepLink(OHDeepLinkSDK.buildDeepLinkById(OHDeepLinkType.DEVICE, "1"))
        assertEquals("#FF0000", OHHostAppManager.getTheme()?.primary)
    }

    @Test
    fun hostThemeRecoloursTheAppsBlueShadesAndLeavesOtherColours() {
        configure()
        OHHostAppPayloadHelper.openDeepLink(OHDeepLinkSDK.buildDeepLinkById(OHDeepLinkType.DEVICE, "1"))
        val host = controller.get()
        // The title and tile use two of the app's blue shades. The black body text is outside them
        // and must stay unchanged.
        val title = TextView(host).apply { setTextColor(0xFF2D74E7.toInt()) }
        val tile = View(host).apply { setBackgroundColor(0xFFDCE7FA.toInt()) }
        val body = TextView(host).apply { setTextColor(Color.BLACK) }
        OHDynamicThemeManager.applyThemeRecursively(FrameLayout(host).apply { addView(title); addView(tile); addView(body) })

        assertEquals(Color.RED, title.currentTextColor)
        // The light tile shade is not replaced by red itself but by red blended 17% into white.
        assertEquals(ColorUtils.blendARGB(Color.WHITE, Color.RED, 0.17f), (tile.background as ColorDrawable).color)
        assertEquals(Color.BLACK, body.currentTextColor)
    }
}
