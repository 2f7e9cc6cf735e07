/*
 * Puts each mapper's mapToEntity output into an in-memory AppDatabase and reads the rows back
 * through the DAOs, waiting on every Rx result with blockingGet. It checks what the cache keeps:
 * how a user's null fields read back, and that saving the same home or router login again replaces
 * the row. It also checks that sharing rows and device children go when their home or device is
 * deleted, how devices are filtered by home and room, and the order of speed-test history. Each
 * test opens its own database in open and close discards it, so no row carries over between tests.
 */
package vn.briveren.ONEHome.data

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.mapper.Converters
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.IGateTokenMapper
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.ServerResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

/** The offline cache: server models go through their mappers into Room (generated _Impl DAOs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalCacheTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Nothing reaches disk. allowMainThreadQueries is needed because every DAO call here is
        // awaited with blockingGet on the test thread, where Room would otherwise refuse queries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun userFromServerIsCachedAndReadBack() {
        // currentHomeId and created are null here. After the round trip the test expects them as 0
        // and Long.MIN_VALUE, so these two numbers are what a missing value reads as.
        val user = UserResponse(id = 7L, phone = "0900", currentHomeId = null, created = null, pinCode = "1234")
        db.userDao().saveUser(UserNetworkMapper().mapToEntity(user)).blockingGet()

        val back = UserNetworkMapper().mapFromEntity(db.userDao().getUser().blockingGet())
        assertEquals(7L, back.id)
        assertEquals("0900", back.phone)
        assertEquals("1234", back.pinCode)
        assertEquals(0L, back.currentHomeId)
        assertEquals(Long.MIN_VALUE, back.created)
    }

    @Test
    fun savingAHomeAgainReplacesItsName() {
        val mapper = HomeNetworkMapper()
        // Both saves use id 3. The second replaces the first instead of adding a row, so the name
        // read back is New and the list holds one home.
        db.homeDao().saveHome(mapper.mapToEntity(HomeResponse(id = 3, name = "Old", created = 1))).blockingGet()
        db.homeDao().saveHome(mapper.mapToEntity(HomeResponse(id = 3, name = "New", created = 1))).blockingGet()

        assertEquals("New", db.homeDao().getHomeNameById(3).blockingGet())
        assertEquals(1, db.homeDao().getAllHome().blockingGet().size)
    }

    @Test
    fun sharingModeIsKeptPerUserAndHomeAndGoesWithItsHome() {
        db.userDao().saveUser(UserNetworkMapper().mapToEntity(UserResponse(id = 10L))).blockingGet()
        val homes = HomeNetworkMapper()
        db.homeDao().saveHome(homes.mapToEntity(HomeResponse(id = 1, name = "A"))).blockingGet()
        db.homeDao().saveHome(homes.mapToEntity(HomeResponse(id = 2, name = "B"))).blockingGet()
        // Going by the reads below, user 10 has mode 2 in home 1 and mode 0 in home 2. So each
        // SharingLocal gives home, user and mode in that order, while getSharingMode takes the
        // user first.
        db.sharingDao().saveSharingList(arrayListOf(SharingLocal(1, 10, 2), SharingLocal(2, 10, 0))).blockingGet()

        assertEquals(2, db.sharingDao().getSharingMode(10, 1).blockingGet())
        assertEquals(0, db.sharingDao().getSharingMode(10, 2).blockingGet())

        // Deleting home 1 removes its sharing row too. The Single for that user and home then
        // fails instead of emitting, which runCatching reports as a failure.
        db.homeDao().deleteHomeLocal(1).blockingGet()
        assertTrue(runCatching { db.sharingDao().getSharingMode(10, 1).blockingGet() }.isFailure)
    }

    @Test
    fun devicesAreListedByHomeAndRoomAndTakeTheirChildrenWhenDeleted() {
        val mapper = DeviceNetworkMapper()
        // Devices a and b are in home 5 (rooms 9 and 8) and c is in home 6, room 9. Only a gets a
        // child row, so room 9 of home 5 returns just a, and home 5 counts 2 devices.
        val devices = arrayListOf(
            mapper.mapToEntity(DeviceResponse(id = 1, uid = "a", homeId = 5, roomId = 9, configs = hashMapOf("wifi_ssid" to "home"))),
            mapper.mapToEntity(DeviceResponse(id = 2, uid = "b", homeId = 5, roomId = 8)),
            mapper.mapToEntity(DeviceResponse(id = 3, uid = "c", homeId = 6, roomId = 9)),
        )
        db.iotDeviceDao().saveDeviceList(devices).blockingGet()
        db.deviceChildDao().insertOrUpdateDevicesChildTable(arrayListOf(DeviceChildLocal("a", 1, "Left", null))).blockingGet()

        val inRoom = db.iotDeviceDao().getDeviceLocalList(9, 5L).blockingGet()
        assertEquals(listOf("a"), inRoom.map { it.uid })
        assertEquals("home", inRoom[0].wifi_ssid)
        assertEquals(2, db.iotDeviceDao().getDeviceCount(5).blockingGet())

        // The delete reports 2 rows, a and b, and a's child row is gone with them.
        assertEquals(2, db.iotDeviceDao().deleteDevicesByHomeId(5).blockingGet())
        assertTrue(db.deviceChildDao().getListChildDevice().blockingGet().isEmpty())
    }

    @Test
    fun speedTestsOfARouterAreListedNewestFirst() {
        val mapper = SpeedTestNetworkMapper()
        // Each run maps a DeviceResponse carrying the router's serial, a download speed and its
        // server's latency and sponsor into one speed-test row.
        fun run(serial: String, down: Float) = db.speedTestDao().saveSpeedTestLocal(
            mapper.mapToEntity(
                DeviceResponse(serialNumber = serial, downloadSpeed = down, uploadSpeed = 1f, server = ServerResponse(latency = 12f, sponsor = "ISP"))
            )
        ).blockingGet()
        run("R1", 10f)
        run("R2", 20f)
        run("R1", 30f)

        // Only R1's two rows come back, the later save (30) ahead of the earlier one (10). R2's
        // row is left out.
        val history = db.speedTestDao().getSpeedTestListLocal("R1").blockingGet()
        assertEquals(listOf(30f, 10f), history.map { it.download })
        assertEquals(12f, history[0].latency)
        assertEquals("ISP", history[0].sponsor)
    }

    @Test
    fun routerLoginIsKeptOncePerSerialNumber() {
        val mapper = IGateTokenMapper()
        // Two logins are saved for serial S1. The second replaces the first, so one row remains,
        // holding token t2 and the same user.
        db.iGateTokenDao().saveIGateTokenLocal(mapper.mapToEntity(MeshData(serialNumber = "S1", user = "admin", onlineToken = "t1"))).blockingGet()
        db.iGateTokenDao().saveIGateTokenLocal(mapper.mapToEntity(MeshData(serialNumber = "S1", user = "admin", onlineToken = "t2"))).blockingGet()

        val token = db.iGateTokenDao().getToken("S1").blockingGet()
        assertEquals("t2", token.token)
        assertEquals("admin", token.user)
    }

    @Test
    fun aNullListIsReadBackAsNull() {
        val converters = Converters()
        // A null list written by listToJsonString is read back by jsonStringToList as null.
        assertNull(converters.jsonStringToList(converters.listToJsonString(null)))
    }
}
