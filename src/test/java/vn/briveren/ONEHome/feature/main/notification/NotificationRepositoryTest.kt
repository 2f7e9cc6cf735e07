/*
 * Tests NotificationRepositoryImpl on the guest's side of home sharing: paging, marking read,
 * batch delete, answering invitations, syncing notification types into the local database, and
 * filtering by type and time. Before each test the owner invites the guest to Flat and then to
 * Villa, so the guest starts with two notifications. page wraps the suspend getNotifications in
 * runBlocking, sorted by created,desc. filtered builds its query with the same Constant helpers
 * the fragment uses.
 */
package vn.briveren.ONEHome.feature.main.notification

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.mapper.NotificationNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.DenySharingRequest
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepositoryImpl
import vn.briveren.ONEHome.utils.Constant

/** A user's notifications through the app's NotificationRepositoryImpl, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest : BackEndAndDbTest() {
    private lateinit var owner: SignedInUser
    private lateinit var guest: SignedInUser
    private lateinit var notifications: NotificationRepositoryImpl
    /**
     * Home ids in creation order: index 0 is Flat and index 1 is Villa.
     */
    private val homeIds = mutableListOf<Long>()

    /** The owner shares two homes with the guest: the guest gets one invitation for each. */
    @Before
    fun invite() {
        owner = SignedInUser(backEnd, "0900000001")
        guest = SignedInUser(backEnd, "0900000002")
        for (name in listOf("Flat", "Villa")) {
            val homeId = owner.post("api/homes", """{"name":"$name"}""").asJsonObject["id"].asLong
            owner.post("api/members/invite-member", """{"homeId":$homeId,"username":"0900000002","shareType":1}""")
            homeIds += homeId
        }
        // The repository is built for the guest, so every call below acts on the guest's
        // notifications.
        notifications = NotificationRepositoryImpl(guest.services, db, NotificationNetworkMapper())
    }

    /**
     * An empty query applies no filter. The default size of 20 is larger than any test's
     * notification count.
     */
    private fun page(page: Int, size: Int = 20, query: String = "") =
        runBlocking { notifications.getNotifications(NotificationRequest(query, page, size, "created,desc")) }

    /** The query as NotificationFragment builds it from the picked type ids and date range. */
    private fun filtered(typeIds: String?, start: Long? = null, end: Long? = null) =
        page(0, query = Constant.Query.typeTimeQuery(typeIds?.let { Constant.NotificationEvent.buildTypeFilter(it) }, start, end))
            .map { it.type }

    @Test
    fun notificationsArePagedMarkedReadAndDeletedInABatch() {
        // Two notifications at one per page give sizes 1 and 1, then 0 for page 2.
        assertEquals(listOf(1, 1, 0), (0..2).map { page(it, 1).size })

        notifications.markAllNotificationsRead().blockingAwait()
        // Both notifications now report isNew 0.
        assertEquals(listOf(0, 0), page(0).map { it.isNew })

        // Deletes the newest notification by id, leaving one.
        notifications.deleteBatchNotifications(arrayListOf(page(0).first().id!!)).blockingGet()
        assertEquals(1, page(0).size)
        // An id that is not the user's fails the whole batch.
        val error = notifications.deleteBatchNotifications(arrayListOf(999L)).test().await().errors().single()
        // The failure arrives on the error channel, and test().await() collects it without
        // throwing.
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun anInvitationIsAcceptedAndAnotherRefused() {
        // Maps each invitation's home title to its notification id.
        val byHome = page(0).associate { it.contents!!.title to it.id!! }
        val flat = byHome.getValue("Flat")
        val villa = byHome.getValue("Villa")
        // The accept refers to Flat by homeIds[0] and to its invitation by id.
        notifications.addMember(AddMemberRequest(homeIds[0], "0900000002", 1, null, null, null, null, flat, null)).blockingGet()
        // The refusal needs only the invitation id.
        notifications.denySharing(DenySharingRequest(villa, 0)).blockingGet()

        // Only the accepted home appears among the guest's homes.
        val homes = guest.get("api/homes/search?page=0&size=10").asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(listOf("Flat"), homes)
        // The invitation's own state: 1 accepted, 2 refused.
        assertEquals(mapOf(flat to 1, villa to 2), page(0).associate { it.id to it.confirmInvitation })
    }

    @Test
    fun notificationTypesAreSyncedIntoTheLocalCache() {
        // Two notification types are stored in the catalog, each with its list of type ids.
        backEnd.addCatalogRecord("notificationTypes", """{"name":"Camera","typeIds":[1,29],"active":1}""")
        backEnd.addCatalogRecord("notificationTypes", """{"name":"Sharing","typeIds":[28,14],"active":1}""")

        // Fetches the types from the server and writes them to the local database, which the next
        // line reads.
        runBlocking { notifications.syncListTypeNotification() }

        // first() takes the flow's value once instead of collecting forever.
        val cached = runBlocking { notifications.getListTypeNotificationLocal().first() }
        assertEquals(listOf("Camera", "Sharing"), cached.data!!.map { it.name })
        // Type ids keep their stored order, 28 before 14.
        assertEquals(listOf(28, 14), cached.data!![1].typeIds)
    }

    @Test
    fun notificationsAreFilteredByTypeAndByDateRange() {
        // The guest shares a home with the owner, who accepts and then leaves it: the guest is told (type 14).
        val cabin = guest.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        guest.post("api/members/invite-member", """{"homeId":$cabin,"username":"0900000001","shareType":1}""")
        // Cabin's invitation is the only notification the owner holds, so single() finds it.
        val invitation = owner.get("api/notifications/search?page=0&size=10").asJsonArray.single().asJsonObject
        owner.post("api/members", """{"notificationId":${invitation["id"]}}""")
        // The pause lets the invitation and the acceptance fall before from. Only what the leave
        // produces falls between from and to.
        Thread.sleep(20)
        val from = System.currentTimeMillis()
        owner.get("api/members/leave?homeId=$cabin")
        val to = System.currentTimeMillis()

        // Picking 28 alone returns the guest's two invitations, from Flat and Villa.
        assertEquals(listOf(28, 28), filtered("28"))
        // With the range applied, both invitations drop out even though 28 is picked, leaving the
        // leave notice.
        assertEquals(listOf(14), filtered("28,14", from, to))
        // No type filter and a range: only the type 14 notice lies inside it.
        assertEquals(listOf(14), filtered(null, from, to))
        // A range with only its start picked filters nothing.
        assertEquals(3, filtered("14", from, null).size)
    }
}
