package vn.briveren.ONEHome.feature.devices

import android.app.Application
import androidx.room.Room
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import onehome.standin.BackEndStandIn
import onehome.standin.GatewayStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepositoryImpl
import vn.briveren.ONEHome.feature.devices.smartplug.repository.SmartPlugRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser

/**
 * A light and a plug switched through the repositories their screens use: the back end hands the command to the
 * gateway the device hangs on, which carries it out and reports the new state as telemetry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceControlTest {
    private val backEnd = BackEndStandIn().start()
    private lateinit var owner: SignedInUser
    private lateinit var db: AppDatabase
    private var homeId = 0L

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        owner.post("api/devices", """{"name":"Gateway","homeId":$homeId,"iotDeviceName":"GW-1"}""")
        owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"deviceEui":"EUI-LAMP","iotGatewayName":"GW-1"}""")
        owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"EUI-PLUG","iotGatewayName":"GW-1"}""")
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        db.close()
        backEnd.close()
    }

    private val dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
        if (method.name == "getUserId") 7L else null
    } as DataManager

    private fun lighting() = DetailLightingRepositoryImpl(owner.services, dataManager, db)

    /** The home's latest telemetry as the app reads it: deviceEUI/child/trait -> value. */
    private fun telemetry(): Map<String, String> {
        val state = owner.services.getAllTelemetryDevicesByHome(homeId, "7", "1").blockingGet()
        return JsonParser.parseString(state.data).asJsonArray.map { it.asJsonObject }.associate {
            "${it["deviceEUI"].asString}/${it["child"].asString}/${it["trait"].asString}" to it["value"].asString
        }
    }

    @Test
    fun lightAndPlugAreSwitchedThroughTheirGatewayWhichReportsTheNewState() {
        val gateway = GatewayStandIn("GW-1", "127.0.0.1")
        backEnd.attachGateway(gateway)
        val lamp = DeviceResponse().apply { iotGatewayName = "GW-1" }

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
        val offline = lighting().controlDevicesLighting(ControlChildDeviceRequest(deviceEUI = "EUI-LAMP", value = "On"), lamp).blockingGet()
        assertEquals(400, (offline as HttpException).code())

        backEnd.attachGateway(GatewayStandIn("GW-1", "127.0.0.1"))
        val unknown = SmartPlugRepositoryImpl(owner.services)
            .controlChildDevice("GW-1", "7", "2", "EUI-NONE", null, "1", "traitOnOff", "On").blockingGet()
        assertEquals(404, (unknown as HttpException).code())
        assertEquals(emptyMap<String, String>(), telemetry())
    }
}
