package vn.briveren.ONEHome.feature.devices.gateway

import android.content.Intent
import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/** The gateway's settings screen as the gateway screen opens it: the gateway is renamed, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewayJobsTest {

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

    private val app = AppSignedIn(backEnd)

    private fun names() = app.user.get("api/devices/search?query=homeId==${app.homeId}").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()

    @Test
    fun theGatewayIsRenamedThenDeleted() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-R","modelCode":"gateway"""")
        app.device(""""name":"Kettle","deviceEui":"E2"""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartDevicesSettingActivity::class.java)
            .putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_SEND_GATEWAY", hub)
        val screen = Robolectric.buildActivity(SmartDevicesSettingActivity::class.java, intent).setup().get()
        val model = screen.viewModel

        // The name page's save.
        model.callApiUpdateDevices("Upstairs hub")
        until { model.renameSuccess.value != null }
        assertEquals(listOf("Kettle", "Upstairs hub"), names())

        // The delete dialog's confirm.
        model.callApiDeleteDevice(hub.id!!)
        until { screen.isFinishing }
        assertEquals(155, shadowOf(screen).resultCode)
        assertEquals(listOf("Kettle"), names())
    }
}
