package vn.briveren.ONEHome.feature.devices.smartlock

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/** A smart lock tapped in the app opens its detail page, which is a Flutter page, with the lock's record. */
@RunWith(RobolectricTestRunner::class)
class SmartLockDetailTest : BackEndTest() {

    @Test
    fun aTappedLockOpensItsFlutterDetailPageWithItsRecord() {
        val app = RuntimeEnvironment.getApplication()
        // The lock's record names its screen by its link: by model code alone a TuyaSmartLock01 is among the Tuya camera
        // models, and the camera path is taken.
        val lock = AppSignedIn(backEnd).device(""""name":"Front door","modelCode":"TuyaSmartLock01","status":2,"deviceEui":"lock-1",
            "deepLink":"onehome://smart_lock"""")
        // The Flutter pages start from this app, as at its start.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // The offline check asks whether the phone reaches the internet (without it, a toast and nothing opens).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            OHSchemeManager.instance.handleDeviceScheme(lock, host.get(), emptyMap())
            var started: Intent? = null
            until { shadowOf(app).nextStartedActivity?.also { started = it } != null }

            assertEquals(OHUIRoute.SMARTLOCK_DETAIL.value, started!!.getStringExtra("route"))
            @Suppress("DEPRECATION")
            val device = (started!!.getSerializableExtra("args") as HashMap<*, *>)["device"] as Map<*, *>
            assertEquals(listOf(lock.id!!.toDouble(), "Front door", "lock-1"), listOf(device["id"], device["name"], device["deviceEui"]))
        } finally {
            host.pause().stop().destroy()
        }
    }
}
