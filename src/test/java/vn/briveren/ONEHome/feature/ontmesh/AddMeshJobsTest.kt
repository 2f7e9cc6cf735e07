package vn.briveren.ONEHome.feature.ontmesh

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import dagger.hilt.internal.GeneratedComponentManagerHolder
import onehome.standin.MeshStandIn
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.DaggerOneHomeApplication_HiltComponents_SingletonC
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetAddRoomONTFragment
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant.MeshChannel
import vn.briveren.ONEHome.utils.Constant.MeshUpdate

/**
 * An iGate Wi-Fi mesh added through the add-mesh screen's view model, against the mesh stand-in (the ONT SDK and the
 * meshes in reach): once the chosen mesh is connected, a serial
 * that no account holds is registered on the back end in the current home; one already registered is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class AddMeshJobsTest : BackEndTest() {


    @Test
    fun aConnectedMeshIsRegisteredOnceInTheCurrentHome() {
        val app = AppSignedIn(backEnd)
        val engine = ((RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerOneHomeApplication_HiltComponents_SingletonC.SingletonCImpl).flutterEngineProvider.get()
        MeshStandIn().attach(engine.dartExecutor.dartMessenger).mesh("IGW-SERIAL-9", "IGW-X", 0, "Home mesh", "AA:00", "192.168.1.1", "1.0.0")
        val model = app.open(AddONTMeshActivity::class.java, Bundle()).viewModel
        // The guide page's search lists the meshes the SDK's scan finds; the found page connects the chosen one, and
        // once connected the screen checks who owns it.
        model.cancelRequests()
        until { model.scanResult.value != null }
        model.onWifiSelected(model.scanResult.value!!.second!!.single().listMeshModel[0] as MeshData)
        until { model.status.value != null }

        assertEquals(MeshChannel.StatusOk.value, model.status.value?.first?.message)
        val meshes = app.user.get("api/devices/search?query=uid=='IGW-SERIAL-9'").asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Home mesh" to app.homeId), meshes.map { it["name"].asString to it["homeId"].asLong })

        model.checkDeviceOwnership()
        until { model.status.value?.first?.message != MeshChannel.StatusOk.value }
        assertEquals(MeshUpdate.DeviceBelongToAccount.value, model.status.value?.first?.message)
        assertEquals(model.deviceResponse?.id, meshes.single()["id"].asLong)
        assertEquals(1, app.user.get("api/devices/search?query=uid=='IGW-SERIAL-9'").asJsonArray.size())
    }

    @Test
    fun aNewMeshIsNamedAndPutInARoomAddedForIt() {
        val app = AppSignedIn(backEnd)
        app.user.post("api/rooms", """{"name":"Kitchen","homeId":${app.homeId}}""")
        val model = app.open(AddONTMeshActivity::class.java, Bundle()).viewModel
        val mesh = MeshData(ssidName = "Home mesh", modelName = "IGW-X", serialNumber = "IGW-SERIAL-7")
        // The found-mesh page's connect: the chosen mesh is the one the settings page lists.
        model.setBaseDevices(listOf(mesh))
        model.onWifiSelected(mesh)
        model.checkDeviceOwnership()
        until { model.status.value != null }

        // The settings page lists the home's rooms after "Other"; its add-room sheet makes one.
        model.loadCurrentHome()
        until { model.rooms.isNotEmpty() }
        assertEquals(listOf("Other", "Kitchen"), model.rooms.map { it.name })
        model.addNewRoom("Attic", app.homeId, null, emptyList())
        until { model.roomAdded.value != null }
        val attic = model.roomAdded.value!!.first

        // The room sheet's choice lands on the listed mesh (SettingONTDeviceAdapter.updateItemRoom); done saves it.
        mesh.capRoomId = attic.id
        mesh.capRoomName = attic.name
        model.updateMeshName("Upstairs")
        until { model.deviceUpdate.value != null }
        val saved = app.user.get("api/devices/${model.deviceResponse?.id}").asJsonObject
        assertEquals("Upstairs" to attic.id, saved["name"].asString to saved["roomId"].asLong)
    }

    @Test
    fun theAddRoomSheetsDoneDoesNothingWhileTheNameIsEmpty() {
        val screen = AppSignedIn(backEnd).open(AddONTMeshActivity::class.java, Bundle())
        var saved: RoomResponse? = null
        // The settings page's add-room sheet opens with no name; a finger on Done.
        val sheet = BottomSheetAddRoomONTFragment().apply { onClickSave = { saved = it } }
        sheet.show(screen.supportFragmentManager, "addRoom")
        until { sheet.isResumed }
        val done = sheet.requireView().findViewById<View>(R.id.tv_done)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) done.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        // No room is saved, nor is the back end asked (it refuses a blank name, which the screen would show).
        until { saved != null || screen.viewModel.errorState.value != null }
        assertEquals(null to null, saved to screen.viewModel.errorState.value)
    }

    @Test
    fun aSearchThatFindsNoMeshLeavesTheNextSearchShowingOne() {
        val app = AppSignedIn(backEnd)
        val engine = ((RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerOneHomeApplication_HiltComponents_SingletonC.SingletonCImpl).flutterEngineProvider.get()
        val sdk = MeshStandIn().attach(engine.dartExecutor.dartMessenger)
        val model = app.open(AddONTMeshActivity::class.java, Bundle()).viewModel
        // The guide page's search with no mesh in reach, then the not-found page's retry once one is switched on.
        model.cancelRequests()
        until { model.scanResult.value != null }
        sdk.mesh("IGW-SERIAL-8", "IGW-X", 0, "Home mesh", "AA:00", "192.168.1.1", "1.0.0")
        model.cancelRequests()
        until { model.scanResult.value?.second.orEmpty().isNotEmpty() }
        assertEquals(listOf("Home mesh"), model.scanResult.value?.second?.map { it.ssidName })
    }

    @Test
    fun aRowShownForAnotherNodeLeavesTheFirstNodesName() {
        val screen = AppSignedIn(backEnd).open(AddONTMeshActivity::class.java, Bundle())
        val nodes = listOf(MeshChild(nodeName = "Hall"), MeshChild(nodeName = "Attic"))
        val adapter = SettingONTDeviceAdapter().apply { submitList(nodes) }
        // The settings page's list scrolls: one row shows the first node, then the second, which is renamed.
        val row = adapter.onCreateViewHolder(FrameLayout(screen), SettingONTDeviceAdapter.MESH_RME)
        row.bindData(0)
        row.bindData(1)
        (row as SettingONTDeviceAdapter.MeshMREViewHolder).binding.edtMeshName.setText("Landing")
        assertEquals(listOf("Hall", "Landing"), nodes.map { it.nodeName })
    }
}
