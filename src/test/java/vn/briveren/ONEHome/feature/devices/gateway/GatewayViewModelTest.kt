/*
 * Tests the gateway view model built on its real repository, with the server's data prepared over
 * the owner's HTTP client. Two devices are added under the gateway and one without it before each
 * test. The model's LiveData is read right after each call, and the server's device search is read
 * separately to confirm what was really removed. Each test builds its own model, so no LiveData
 * state carries over between tests.
 */
package vn.briveren.ONEHome.feature.devices.gateway

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.core.base.started

/** The gateway screen's view model with its real repository against the back-end stand-in: details, child devices, deleting one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewayViewModelTest : GatewayOwnerTest() {

    /** The gateway's two child devices and one device elsewhere in the home. */
    @Before
    fun devices() {
        // Lamp and Plug carry gatewayId and so belong to the gateway; Elsewhere has none and must
        // not show up among its children.
        owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"deviceEui":"E1","gatewayId":$gatewayId}""")
        owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"E2","gatewayId":$gatewayId}""")
        owner.post("api/devices", """{"name":"Elsewhere","homeId":$homeId,"deviceEui":"E3"}""")
    }

    /**
     * Each call builds a new model on a new repository and disposable set, so every test starts
     * from empty LiveData.
     */
    private fun model() = GatewayViewModel(GatewayRepositoryImpl(owner.services), NetworkExtensions(CompositeDisposable())).started()

    /**
     * Names of every device the owner can see, read from the server rather than the model and
     * sorted so order does not matter; the gateway itself, Hub, is among them.
     */
    private fun names() = owner.get("api/devices/search?page=0&size=10").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()

    @Test
    fun gatewayShowsItsDetailsAndChildDevicesAndAChildIsDeleted() {
        val model = model()
        model.callApiGetGatewayDetails(gatewayId)
        assertEquals("Hub", model.deviceLiveData.value?.name)
        model.loadDevices(gatewayId)
        val children = model.devicesList.value!!
        assertEquals(listOf("Lamp", "Plug"), children.mapNotNull { it.name }.sorted())

        // Only the Lamp entry is passed in, so after the reload Plug must be the one child left.
        model.deleteDevices(children.filter { it.name == "Lamp" })
        assertEquals(true, model.isDeleteSuccess.value)
        model.reloadDevices(gatewayId)
        assertEquals(listOf("Plug"), model.devicesList.value?.map { it.name })
    }

    @Test
    fun deletingADeviceThatIsGoneFailsAndKeepsTheRest() {
        val model = model()
        // gatewayId + 100 names no device created here, so the delete fails and isDeleteSuccess is
        // set to false.
        model.callApiDeleteDevice(gatewayId + 100)
        assertEquals(false, model.isDeleteSuccess.value)
        // All four names are still there, so the failed delete removed nothing.
        assertEquals(listOf("Elsewhere", "Hub", "Lamp", "Plug"), names())
    }
}
