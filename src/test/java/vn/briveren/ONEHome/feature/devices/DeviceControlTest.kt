package vn.briveren.ONEHome.feature.devices

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import com.google.gson.JsonParser
import onehome.standin.GatewayStandIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepositoryImpl
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepositoryImpl
import vn.briveren.ONEHome.core.base.dataManagerOf

/**
 * A light and a plug switched through the repositories their screens use: the back end hands the command to the
 * gateway the device hangs on, which carries it out and reports the new state as telemetry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceControlTest : HomeOwnerTest() {

    @Before
    fun devices() {
        // The gateway record is named GW-1, the name the lamp and the plug point to through
        // iotGatewayName.
        owner.post("api/devices", """{"name":"Gateway","homeId":$homeId,"iotDeviceName":"GW-1"}""")
        owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"deviceEui":"EUI-LAMP","iotGatewayName":"GW-1"}""")
        owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"EUI-PLUG","iotGatewayName":"GW-1"}""")
    }

    /**
     * The data manager answers only the user id; a new repository is built on each call.
     */
    private fun lighting() = DetailLightingRepositoryImpl(owner.services, dataManagerOf { if (it == "getUserId") 7L else null }, db)

    /** The home's latest telemetry as the app reads it: deviceEUI/child/trait -> value. */
    private fun telemetry(): Map<String, String> {
        // The telemetry arrives as a JSON array held in a string; associate keeps the last entry
        // when eui, child and trait repeat.
        val state = owner.services.getAllTelemetryDevicesByHome(homeId, "7", "1").blockingGet()
        return JsonParser.parseString(state.data).asJsonArray.map { it.asJsonObject }.associate {
            "${it["deviceEUI"].asString}/${it["child"].asString}/${it["trait"].asString}" to it["value"].asString
        }
    }

    @Test
    fun lightAndPlugAreSwitchedThroughTheirGatewayWhichReportsTheNewState() {
        val gateway = GatewayStandIn("GW-1", "127.0.0.1")
        backEnd.attachGateway(gateway)
        // Only the gateway name is set on this device; the eui travels in the request.
        val lamp = DeviceResponse().apply { iotGatewayName = "GW-1" }

        // On is stored as 1 and the plug's Off as 0, as the assertions below show.
        lighting().controlDevicesLighting(ControlChildDeviceRequest(deviceEUI = "EUI-LAMP", child = "1", value = "On"), lamp).blockingAwait()
        lighting().controlDevicesLighting(
            ControlChildDeviceRequest(deviceEUI = "EUI-LAMP", child = "1", traitName = "traitBrightness", value = "40"), lamp
        ).blockingAwait()
        SmartPlugRepositoryImpl(owner.services)
            .controlChildDevice("GW-1", "7", "1", "EUI-PLUG", null, "1", "traitOnOff", "Off").blockingAwait()

        assertEquals("1", gateway.valueOf("EUI-LAMP", "1", "traitOnOff"))
        assertEquals(
            mapOf("EUI-LAMP/1/traitOnOff" to "1", "EUI-LAMP/1/traitBrightness" to "40", "EUI-PLUG/1/traitOnOff" to "0"),
            telemetry()
        )
    }

    @Test
    fun commandsForAnOfflineGatewayOrAnUnknownDeviceAreRefused() {
        val lamp = DeviceResponse().apply { iotGatewayName = "GW-1" }
        // blockingGet on a Completable returns its error instead of throwing, so the HTTP status
        // can be read; with no gateway attached yet the back end answers 400.
        val offline = lighting().controlDevicesLighting(ControlChildDeviceRequest(deviceEUI = "EUI-LAMP", value = "On"), lamp).blockingGet()
        assertEquals(400, (offline as HttpException).code())

        backEnd.attachGateway(GatewayStandIn("GW-1", "127.0.0.1"))
        val unknown = SmartPlugRepositoryImpl(owner.services)
            .controlChildDevice("GW-1", "7", "2", "EUI-NONE", null, "1", "traitOnOff", "On").blockingGet()
        // The gateway is attached by now, so this 404 comes from the unknown eui alone.
        assertEquals(404, (unknown as HttpException).code())
        // Neither refused command leaves any telemetry behind.
        assertEquals(emptyMap<String, String>(), telemetry())
    }
}
