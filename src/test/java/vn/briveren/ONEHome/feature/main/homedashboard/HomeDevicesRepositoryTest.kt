/*
 * Checks that the device repository fetches a home's devices from the server, caches them in the
 * database with their child entries, and removes both together when the home is cleared. The
 * repository is built over the signed-in user's services and the test database. Its fetch, insert
 * and read calls are chained by hand. Each call's Rx result is awaited with a blocking get before
 * the next step runs. A second test shows that a device whose configs lack a sleep-mode entry
 * stores no config row.
 */
package vn.briveren.ONEHome.feature.main.homedashboard

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import vn.briveren.ONEHome.core.base.ImmediateSchedulers

/** The native dashboard's device cache through HomeDevicesRepositoryImpl, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDevicesRepositoryTest : BackEndAndDbTest() {

    @Test
    fun theHomesDevicesAreCachedWithTheirChildrenWhichGoWhenTheHomesDevicesAreCleared() {
        val owner = SignedInUser(backEnd, "0900000001")
        // The home's id is read from the server's answer and used as the homeId of both devices
        // below.
        val flat = owner.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        // The switch carries two child entries, numbered 1 and 2, so that the child table has rows
        // to check and later to see removed.
        owner.post("api/devices", """{"name":"Switch","uid":"SW1","homeId":$flat,"deviceChild":[{"child":1,"childName":"Left"},{"child":2,"childName":"Right"}]}""")
        owner.post("api/devices", """{"name":"Lamp","uid":"L1","homeId":$flat}""")
        val devices = HomeDevicesRepositoryImpl(owner.services, db, DeviceNetworkMapper(), CameraManager(ImmediateSchedulers), AvailableIRControlMapper())

        // The query filters on this home, asks for page 0 with up to 200 rows sorted by creation
        // time descending, and blockingFirst takes the first list the stream emits.
        val fetched = devices.getListDevices("homeId==$flat", 0, 200, "created,desc").blockingFirst()
        // Devices and their children are stored in two separate calls, each fed the same fetched
        // list, so both tables are filled before anything is read back.
        devices.insertDeviceResponses(fetched).blockingGet()
        devices.insertDeviceChildren(fetched).blockingGet()
        // The names are compared as a set because the order of the local list is not what this
        // test checks.
        assertEquals(setOf("Switch", "Lamp"), devices.getDeviceLocalList(flat).blockingGet().map { it.name }.toSet())
        // Sorting on the child number gives child 1 then child 2, so the expected order is Left,
        // Right whatever order the table returns.
        assertEquals(listOf("Left", "Right"), devices.getListDeviceChild().blockingGet().sortedBy { it.child }.map { it.childName })

        // The home held two devices, Switch and Lamp, so the delete is expected to report 2; the
        // next line checks that the switch's children went with them.
        assertEquals(2, devices.deleteDevicesByHomeId(flat).blockingGet())
        assertTrue(devices.getListDeviceChild().blockingGet().isEmpty())
    }

    @Test
    fun aDeviceWhoseConfigsHoldNoSleepModeStoresNoConfig() {
        val owner = SignedInUser(backEnd, "0900000001")
        val devices = HomeDevicesRepositoryImpl(owner.services, db, DeviceNetworkMapper(), CameraManager(ImmediateSchedulers), AvailableIRControlMapper())

        // The configs hold only a volume entry and no sleep mode, so insertDevice is expected to
        // answer -1 and write no config row, as the next line checks.
        assertEquals(-1L, devices.insertDevice(DeviceResponse(uid = "CAM1", configs = hashMapOf("volume" to "5"))).blockingGet())
        assertTrue(devices.getListDeviceConfig().blockingGet().isEmpty())
    }
}
