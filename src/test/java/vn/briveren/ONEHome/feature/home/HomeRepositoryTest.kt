/*
 * Exercises the app's home and room repositories against the back end, reached through each
 * signed-in user's services, with the in-memory Room database db as their shared local cache. Each
 * test signs in an owner and builds a HomeRepositoryImpl for that owner. It then mixes repository
 * calls with raw HTTP calls through SignedInUser, to set up server state or to check it. Rx
 * results are awaited with blocking calls and suspend calls with runBlocking, so each step has
 * finished before the next one reads. Room tests first save the home list into the cache, then
 * read rooms back from the same db through RoomRepositoryImpl.
 */
package vn.briveren.ONEHome.feature.home

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.request.RoomNameRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.RoomUpdateRequest
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.home.repository.HomeRepositoryImpl
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepositoryImpl
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import vn.briveren.ONEHome.core.base.ImmediateSchedulers

/** Homes through the app's HomeRepositoryImpl, against the back-end stand-in and an in-memory Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRepositoryTest : BackEndAndDbTest() {
    /**
     * The signed-in owner of every home the tests create; set anew before each test.
     */
    private lateinit var owner: SignedInUser
    private lateinit var homes: HomeRepositoryImpl

    @Before
    fun signIn() {
        // A fixed username, so each test signs the same owner in again.
        owner = SignedInUser(backEnd, "0900000001")
        homes = repository(owner)
    }

    /**
     * A repository acting through one user's services on the shared db. Tests build one per user
     * to compare what each of them may do.
     */
    private fun repository(user: SignedInUser) =
        HomeRepositoryImpl(user.services, db, HomeNetworkMapper(), RoomNetworkMapper(), DeviceNetworkMapper())

    @Test
    fun homeIsCreatedListedRenamedMadeCurrentAndDeleted() {
        // Flat is created with one room in the same request; Villa is created with none.
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat", null, listOf(RoomNameRequest("Kitchen")))).blockingFirst()
        val villa = homes.addNewHome(CreateNewHomeRequest("Villa")).blockingFirst()
        // The names are sorted so the check doesn't depend on the order the list comes back in.
        assertEquals(listOf("Flat", "Villa"), homes.getHomeList(0, 10).blockingFirst().mapNotNull { it.name }.sorted())

        homes.updateHome(villa.id, HomeUpdateRequest(villa.id, "Beach villa", null, null)).blockingGet()
        homes.changeCurrentHome(ChangeCurrentHomeRequest(villa.id)).blockingGet()
        // Read from the server's current-home endpoint, so this shows both the rename and the
        // switch reached the server.
        assertEquals("Beach villa", owner.get("api/homes/current").asJsonObject["name"].asString)

        homes.deleteHome(flat.id).blockingGet()
        // Only the villa, under its new name, is left after Flat's delete.
        assertEquals(listOf("Beach villa"), homes.getHomeList(0, 10).blockingFirst().map { it.name })
    }

    @Test
    fun listIsKeptOfflineWithTheRoomsOfEachHome() {
        homes.addNewHome(CreateNewHomeRequest("Flat", null, listOf(RoomNameRequest("Kitchen"), RoomNameRequest("Hall")))).blockingFirst()
        homes.addNewHome(CreateNewHomeRequest("Villa")).blockingFirst()
        val list = homes.getHomeList(0, 10).blockingFirst()

        // Homes and rooms are cached in separate calls; the rooms of every home are flattened into
        // one list for the second.
        homes.saveHomeList(list).blockingGet()
        homes.insertRooms(ArrayList(list.flatMap { it.rooms.orEmpty() })).blockingGet()

        assertEquals(listOf("Flat", "Villa"), homes.getAllHome().blockingGet().mapNotNull { it.name }.sorted())
        // Room counts come from the cache. Sorted by name, Flat (two rooms) comes before Villa
        // (none), giving 2 and 0.
        assertEquals(listOf(2, 0), list.sortedBy { it.name }.map { homes.getRoomCount(it.id).blockingGet() })
    }

    @Test
    fun onlyTheOwnerDeletesAHomeAndAMemberMayLeaveIt() {
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat")).blockingFirst()
        val guest = SignedInUser(backEnd, "0900000002")
        // The guest joins through the invite flow over raw HTTP: the owner invites by username,
        // then the guest finds its single notification and accepts it by id.
        owner.post("api/members/invite-member", """{"homeId":${flat.id},"username":"0900000002","shareType":1}""")
        val invitation = guest.get("api/notifications/search?page=0&size=10").asJsonArray.single().asJsonObject
        guest.post("api/members", """{"notificationId":${invitation["id"]}}""")
        // The guest's own repository, so its calls carry the guest's identity.
        val guestHomes = repository(guest)
        assertEquals(listOf("Flat"), guestHomes.getHomeList(0, 10).blockingFirst().map { it.name })

        // test().await() collects the failure instead of throwing it, so the error can be
        // inspected: the back end refuses a member's delete with HTTP 403.
        val refused = guestHomes.deleteHome(flat.id).test().await().errors().single()
        assertEquals(403, (refused as HttpException).code())

        guestHomes.leaveHome(flat.id).blockingGet()
        // Leaving takes the home out of the guest's list.
        assertEquals(emptyList<String>(), guestHomes.getHomeList(0, 10).blockingFirst().map { it.name })
    }

    /** The room screens' repository, with the current home kept as the app's settings keep it. */
    private fun rooms(user: SignedInUser): RoomRepositoryImpl {
        // The current home id lives only in this local variable, starting at 0.
        var currentHomeId = 0L
        // The proxy answers getCurrentHomeId and setCurrentHomeId from currentHomeId and returns
        // null for every other DataManager method.
        val settings = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, m, args ->
            when (m.name) {
                "getCurrentHomeId" -> currentHomeId
                "setCurrentHomeId" -> { currentHomeId = args[0] as Long; Unit }
                else -> null
            }
        } as DataManager
        return RoomRepositoryImpl(user.services, db, CameraManager(ImmediateSchedulers), RoomNetworkMapper(), settings, DeviceNetworkMapper())
    }

    @Test
    fun roomsAreCreatedRenamedReorderedGivenDevicesAndDeleted() {
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat")).blockingFirst()
        // Caches the home list before the room steps, which later read rooms back from the same
        // db.
        homes.saveHomeList(homes.getHomeList(0, 10).blockingFirst()).blockingGet()
        val rooms = rooms(owner)
        // Both rooms start with no devices, in the home Flat.
        val kitchen = rooms.createRoom("Kitchen", flat.id, null, emptyList()).blockingFirst()
        val hall = rooms.createRoom("Hall", flat.id, null, emptyList()).blockingFirst()
        // Only the hall is renamed on the server here; the cache gets the new name once the sort
        // call stores the server's answer.
        rooms.updateRoom(hall.id, RoomUpdateRequest(hall.id, "Living room", flat.id, null, null)).blockingGet()

        // The new order is the server's answer, stored in the local cache (with the server's names).
        val sorted = runBlocking { rooms.updateSortListRoom(listOf(hall.apply { itemIndex = 0 }, kitchen.apply { itemIndex = 1 })) }
        assertEquals(ResultSource.Status.SUCCESS, sorted!!.status)
        // Sorted by itemIndex, so Living room, given index 0, comes first.
        assertEquals(listOf("Living room", "Kitchen"), rooms.getRoomsLocal(flat.id).blockingGet().sortedBy { it.itemIndex }.map { it.name })

        // The lamp is created straight on the server in the kitchen, so the move below is the only
        // step the repository takes.
        val lamp = owner.post("api/devices", """{"name":"Lamp","homeId":${flat.id},"roomId":${kitchen.id}}""")["id"].asLong
        rooms.moveDevice(MoveDevicesRequest(flat.id, hall.id, listOf(lamp))).blockingAwait()
        // Rooms come back with their devices and are keyed by name to check each room's list.
        val byName = rooms.getRoomsPaged(flat.id.toInt(), 0, 0, 10).blockingGet().associateBy { it.name }
        assertEquals(listOf("Lamp"), byName.getValue("Living room").devices.orEmpty().map { it.name })
        assertTrue(byName.getValue("Kitchen").devices.orEmpty().isEmpty())

        // deleteRoomSource reports its outcome as a ResultSource status, not as an Rx error.
        assertEquals(ResultSource.Status.SUCCESS, runBlocking { rooms.deleteRoomSource(kitchen.id!!) }.status)
        assertEquals(listOf("Living room"), rooms.getRoomsPaged(flat.id.toInt(), 0, 0, 10).blockingGet().map { it.name })
        // The deleted kitchen is gone from the cache as well as from the server.
        assertEquals(listOf("Living room"), rooms.getRoomsLocal(flat.id).blockingGet().map { it.name })
    }

    @Test
    fun aRoomOfAnotherUsersHomeIsNeitherRenamedNorDeletedAndStaysInTheCache() {
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat", null, listOf(RoomNameRequest("Kitchen")))).blockingFirst()
        homes.saveHomeList(homes.getHomeList(0, 10).blockingFirst()).blockingGet()
        val rooms = rooms(owner)
        // The home was created with one room, so single() picks the kitchen.
        val kitchen = rooms.getRoomsPaged(flat.id.toInt(), 0, 0, 10).blockingGet().single()
        // Writes the kitchen into the owner's cache through the sort call, giving the stranger's
        // refused delete a cached row to leave alone.
        runBlocking { rooms.updateSortListRoom(listOf(kitchen)) }
        // A third user with no part in the home, with a current-home setting of its own and the
        // same db.
        val stranger = rooms(SignedInUser(backEnd, "0900000003"))

        val refused = stranger.updateRoom(kitchen.id, RoomUpdateRequest(kitchen.id, "Mine", flat.id, null, null)).test().await().errors().single()
        assertEquals(403, (refused as HttpException).code())
        // A refused delete leaves the cached room in place.
        assertEquals(ResultSource.Status.ERROR, runBlocking { stranger.deleteRoomSource(kitchen.id!!) }.status)
        // Read through the owner's repository, which shares db with the stranger's.
        assertEquals(listOf("Kitchen"), rooms.getRoomsLocal(flat.id).blockingGet().map { it.name })
    }
}
