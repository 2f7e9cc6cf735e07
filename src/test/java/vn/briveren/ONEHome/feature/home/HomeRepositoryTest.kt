package vn.briveren.ONEHome.feature.home

import android.app.Application
import androidx.room.Room
import onehome.standin.BackEndStandIn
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
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.request.RoomNameRequest
import vn.briveren.ONEHome.feature.home.repository.HomeRepositoryImpl

/** Homes through the app's HomeRepositoryImpl, against the back-end stand-in and an in-memory Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRepositoryTest {
    private val backEnd = BackEndStandIn().start()
    private lateinit var db: AppDatabase
    private lateinit var owner: SignedInUser
    private lateinit var homes: HomeRepositoryImpl

    @Before
    fun signIn() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        owner = SignedInUser(backEnd, "0900000001")
        homes = repository(owner)
    }

    private fun repository(user: SignedInUser) =
        HomeRepositoryImpl(user.services, db, HomeNetworkMapper(), RoomNetworkMapper(), DeviceNetworkMapper())

    @After
    fun stop() {
        db.close()
        backEnd.close()
    }

    @Test
    fun homeIsCreatedListedRenamedMadeCurrentAndDeleted() {
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat", null, listOf(RoomNameRequest("Kitchen")))).blockingFirst()
        val villa = homes.addNewHome(CreateNewHomeRequest("Villa")).blockingFirst()
        assertEquals(listOf("Flat", "Villa"), homes.getHomeList(0, 10).blockingFirst().mapNotNull { it.name }.sorted())

        homes.updateHome(villa.id, HomeUpdateRequest(villa.id, "Beach villa", null, null)).blockingGet()
        homes.changeCurrentHome(ChangeCurrentHomeRequest(villa.id)).blockingGet()
        assertEquals("Beach villa", owner.get("api/homes/current").asJsonObject["name"].asString)

        homes.deleteHome(flat.id).blockingGet()
        assertEquals(listOf("Beach villa"), homes.getHomeList(0, 10).blockingFirst().map { it.name })
    }

    @Test
    fun listIsKeptOfflineWithTheRoomsOfEachHome() {
        homes.addNewHome(CreateNewHomeRequest("Flat", null, listOf(RoomNameRequest("Kitchen"), RoomNameRequest("Hall")))).blockingFirst()
        homes.addNewHome(CreateNewHomeRequest("Villa")).blockingFirst()
        val list = homes.getHomeList(0, 10).blockingFirst()

        homes.saveHomeList(list).blockingGet()
        homes.insertRooms(ArrayList(list.flatMap { it.rooms.orEmpty() })).blockingGet()

        assertEquals(listOf("Flat", "Villa"), homes.getAllHome().blockingGet().mapNotNull { it.name }.sorted())
        assertEquals(listOf(2, 0), list.sortedBy { it.name }.map { homes.getRoomCount(it.id).blockingGet() })
    }

    @Test
    fun onlyTheOwnerDeletesAHomeAndAMemberMayLeaveIt() {
        val flat = homes.addNewHome(CreateNewHomeRequest("Flat")).blockingFirst()
        val guest = SignedInUser(backEnd, "0900000002")
        owner.post("api/members/invite-member", """{"homeId":${flat.id},"username":"0900000002","shareType":1}""")
        val invitation = guest.get("api/notifications/search?page=0&size=10").asJsonArray.single().asJsonObject
        guest.post("api/members", """{"notificationId":${invitation["id"]}}""")
        val guestHomes = repository(guest)
        assertEquals(listOf("Flat"), guestHomes.getHomeList(0, 10).blockingFirst().map { it.name })

        val refused = guestHomes.deleteHome(flat.id).test().await().errors().single()
        assertEquals(403, (refused as HttpException).code())

        guestHomes.leaveHome(flat.id).blockingGet()
        assertEquals(emptyList<String>(), guestHomes.getHomeList(0, 10).blockingFirst().map { it.name })
    }
}
