/*
 * Checks routing through OHSchemeManager from two inputs: view intents carrying an onehome link,
 * and DeviceResponse objects parsed with Gson for device taps. For each test, screen tracking is
 * registered before a plain activity is set up, so that activity is the screen routing starts
 * from, and the result is read from its started intents. Device routes also depend on the
 * connection and on the device's firmware state. Without a connection, or while firmware is
 * updating, a toast or a dialog appears instead of a screen.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ItemToastDefaultBinding
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity
import vn.briveren.ONEHome.utils.manager.OHActivityManager

/**
 * Deep links and device taps go through OHSchemeManager/OHNavigateManager, which start the screen for the link's type
 * (or the device's type) from the activity on top, as OHActivityManager tracks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHSchemeRouterTest {
    private lateinit var controller: ActivityController<FragmentActivity>
    private val host get() = controller.get()

    @Before
    fun openHost() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    /**
     * Attaches a capabilities object holding NET_CAPABILITY_INTERNET to the active network, so
     * device routes see the host as online. The offline test does not call this.
     */
    private fun goOnline() {
        val connectivity = host.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun closeHost() {
        controller.pause().stop().destroy()
    }

    /** Device routes check the connection off the main thread first, so the start is awaited a little. */
    private fun startedIntent(): Intent? {
        // Up to 40 rounds of 25 ms, about one second in all. Each round idles the main looper and
        // then takes the next started intent. A null after that means nothing was started, which
        // the negative tests rely on.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            shadowOf(host).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun started(): String? = startedIntent()?.component?.className

    /**
     * Only the fields a test varies are written in the JSON; the rest are left to Gson.
     */
    private fun device(json: String) = Gson().fromJson(json, DeviceResponse::class.java)

    @Test
    fun deepLinkIntentOpensTheScreenOfItsType() {
        OHSchemeManager.instance.dispatchIntent(Intent(Intent.ACTION_VIEW, Uri.parse("onehome://profile")))
        assertEquals(UserInfoActivity::class.java.name, started())
    }

    @Test
    fun linkOfAnotherSchemeOrAnUnknownTypeOpensNothing() {
        OHSchemeManager.instance.dispatchIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://profile")))
        OHSchemeManager.instance.dispatchIntent(Intent(Intent.ACTION_VIEW, Uri.parse("onehome://no_such_screen")))
        OHSchemeManager.instance.dispatchIntent(Intent(Intent.ACTION_MAIN))
        // The https scheme, the unknown host and the intent with no data each open nothing, so one
        // null at the end covers all three.
        assertNull(started())
    }

    @Test
    fun deviceWithoutALinkOpensTheScreenForItsTypeWithTheDevice() {
        goOnline()
        // typeCode DS with no deepLink leads to SensorDetailsActivity, and the device travels in
        // the bundle under key_device_entity.
        OHSchemeManager.instance.navigateView(device("""{"id":5,"typeCode":"DS","status":2}"""))
        val intent = startedIntent()!!
        assertEquals(SensorDetailsActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val sent = intent.getBundleExtra("KEY_BUNDLE")!!.getParcelable<DeviceResponse>("key_device_entity")
        // The id is read back as a Long, hence 5L.
        assertEquals(5L, sent?.id)
    }

    @Test
    fun theDevicesOwnLinkWinsOverItsType() {
        goOnline()
        // With a deepLink present, its gateway host decides the screen even though the type is
        // still DS.
        OHSchemeManager.instance.navigateView(device("""{"id":6,"typeCode":"DS","status":2,"deepLink":"onehome://gateway"}"""))
        assertEquals(GatewayDetailsActivity::class.java.name, started())
    }

    @Test
    fun aDeviceUpdatingItsFirmwareOpensNoScreenAndTheUserIsTold() {
        goOnline()
        // With this statusUpdateFw value the route opens no screen and shows the firmware-updating
        // dialog instead.
        OHSchemeManager.instance.navigateView(device("""{"id":5,"typeCode":"DS","status":2,"statusUpdateFw":2}"""))
        assertNull(started())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.device_updating_firmware), shadowOf(dialog).message.toString())
        dialog.dismiss()
    }

    @Test
    fun withoutAConnectionADeviceScreenIsNotOpenedAndTheUserIsTold() {
        OHSchemeManager.instance.navigateView(device("""{"id":5,"typeCode":"DS","status":2}"""))
        assertNull(started())
        // The toast shows a custom view, so its text is read through ItemToastDefaultBinding
        // rather than from the toast itself.
        val shown = ItemToastDefaultBinding.bind(ShadowToast.getLatestToast().view!!).tvDefault.text
        assertEquals(host.getString(R.string.error_have_no_internet), shown.toString())
    }
}
