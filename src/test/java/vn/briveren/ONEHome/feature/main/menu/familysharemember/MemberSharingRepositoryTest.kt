package vn.briveren.ONEHome.feature.main.menu.familysharemember

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeMemberInfoRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteMemberRequest
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepositoryImpl
import vn.briveren.ONEHome.utils.Constant

/** Family sharing through the app's MemberSharingRepositoryImpl, with the requests its view model builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberSharingRepositoryTest : HomeOwnerTest() {
    private lateinit var members: MemberSharingRepositoryImpl

    @Before
    fun memberAndRepository() {
        // Only the account's existence on the server matters, so the signed-in user it returns is
        // dropped.
        SignedInUser(backEnd, "0900000002")
        members = MemberSharingRepositoryImpl(owner.services, db)
    }

    /**
     * This invites the given username into the owner's home with the nickname "Bro" and waits for
     * the reply.
     */
    private fun invite(username: String) = members.shareMember(
        AddMemberRequest(homeId, username, 1, "Bro", arrayListOf(), arrayListOf(), null, null, "sampleapp")
    ).blockingGet()

    /**
     * orEmpty makes a reply with no data read as an empty list rather than null.
     */
    private fun listed() = members.getMembersFromHome(Constant.Query.homeIdQuery(homeId), 0, 10, "created,desc")
        .blockingGet().data?.data.orEmpty()

    /**
     * If the block does not throw, exceptionOrNull is null and the cast itself throws, so a call
     * that succeeds fails the test.
     */
    private fun httpCode(block: () -> Unit) = (runCatching(block).exceptionOrNull() as HttpException).code()

    @Test
    fun invitedMemberIsListedRenamedAndRemoved() {
        val invited = invite("0900000002").data!!
        assertEquals(listOf("0900000002"), listed().map { it.username })

        // Renaming is keyed by the member's user id, while the detail below is fetched by the
        // member record's id.
        members.changeUserName(ChangeMemberInfoRequest(homeId, null, invited.userId, "Brother", null, null)).blockingGet()
        assertEquals("Brother", members.getMemberDetail(invited.id).blockingGet().data?.nickname)

        // Removal names the home and the member's username, not an id.
        members.deleteMember(DeleteMemberRequest(homeId, "0900000002")).blockingGet()
        assertEquals(emptyList<String>(), listed().map { it.username })
    }

    @Test
    fun unknownUserOrOneselfCannotBeInvitedNorAnAbsentMemberRemoved() {
        assertEquals(400, httpCode { invite("0999999999") })
        // Here the test expects 400 for the number it treats as the owner's own, as for an unknown
        // one.
        assertEquals(400, httpCode { invite("0900000001") })
        // Nobody has been invited in this test, so removing 0900000002 must come back 404.
        assertEquals(404, httpCode { members.deleteMember(DeleteMemberRequest(homeId, "0900000002")).blockingGet() })
    }
}
