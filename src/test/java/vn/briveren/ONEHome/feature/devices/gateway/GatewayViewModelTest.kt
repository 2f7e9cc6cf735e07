package vn.briveren.ONEHome.feature.devices.gateway

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

/** The gateway screen's view model with its real repository against the back-end stand-in: details, child devices, deleting one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewayViewModelTest {
    private val backEnd = BackEndStandIn().start()
    private lateinit var owner: SignedInUser
    private var gatewayId = 0L

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        val homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        gatewayId = owner.post("api/devices", """{"name":"Hub","homeId":$homeId,"iotDeviceName":"GW-1"}""")["id"].asLong
        owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"deviceEui":"E1","gatewayId":$gatewayId}""")
        owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"E2","gatewayId":$gatewayId}""")
        owner.post("api/devices", """{"name":"Elsewhere","homeId":$homeId,"deviceEui":"E3"}""")
    }

    @After
    fun stop() = backEnd.close()

    private fun model() = GatewayViewModel(GatewayRepositoryImpl(owner.services), NetworkExtensions(CompositeDisposable())).apply {
        init(
            object : SchedulerProvider {
                override fun io() = Schedulers.trampoline()
                override fun ui() = Schedulers.trampoline()
                override fun computation() = Schedulers.trampoline()
                override fun newThread() = Schedulers.trampoline()
            },
            object : ResourcesService {
                override fun getString(id: Int) = "text $id"
                override fun getFormattedString(id: Int, vararg formatArgs: Any?) = "text $id"
                override fun getColor(id: Int) = 0
            },
            Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, _, _ -> null } as DataManager
        )
    }

    private fun names() = owner.get("api/devices/search?page=0&size=10").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()

    @Test
    fun gatewayShowsItsDetailsAndChildDevicesAndAChildIsDeleted() {
        val model = model()
        model.callApiGetGatewayDetails(gatewayId)
        assertEquals("Hub", model.deviceLiveData.value?.name)
        model.loadDevices(gatewayId)
        val children = model.devicesList.value!!
        assertEquals(listOf("Lamp", "Plug"), children.mapNotNull { it.name }.sorted())

        model.deleteDevices(children.filter { it.name == "Lamp" })
        assertEquals(true, model.isDeleteSuccess.value)
        model.reloadDevices(gatewayId)
        assertEquals(listOf("Plug"), model.devicesList.value?.map { it.name })
    }

    @Test
    fun deletingADeviceThatIsGoneFailsAndKeepsTheRest() {
        val model = model()
        model.callApiDeleteDevice(gatewayId + 100)
        assertEquals(false, model.isDeleteSuccess.value)
        assertEquals(listOf("Elsewhere", "Hub", "Lamp", "Plug"), names())
    }
}
