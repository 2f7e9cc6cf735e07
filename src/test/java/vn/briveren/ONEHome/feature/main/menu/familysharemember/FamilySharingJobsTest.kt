package vn.briveren.ONEHome.feature.main.menu.familysharemember

import android.app.AlertDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.reportRangesTo
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailAccountSharingFragment
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * Family sharing as the owner of the current home does it on the member screens, with their own view models against
 * the back-end stand-in: inviting a member, the member list, a member's detail, renaming and taking the share back, and
 * the sharing account's own page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class FamilySharingJobsTest : BackEndTest() {

    companion object {
        /**
         * This counter lives in the companion, so it is shared by every test instance in the run
         * and keeps each new user's number unique.
         */
        private var users = 0
    }

    private lateinit var owner: AppSignedIn
    private lateinit var sister: SignedInUser

    @Before
    fun signIn() {
        owner = AppSignedIn(backEnd)
        // Pre-increment with zero padding makes the first user 0940000001, the next 0940000002,
        // and so on.
        sister = SignedInUser(backEnd, "0940000%03d".format(++users))
    }

    /**
     * This reads page 0 of up to 10 members of the owner's home, which the response nests as
     * data.data.
     */
    private fun members(): List<JsonObject> =
        owner.user.get("api/members/search?query=homeId==${owner.homeId}&page=0&size=10").asJsonObject["data"].asJsonObject["data"]
            .asJsonArray.map { it.asJsonObject }

    /**
     * The returned id is the new member record's id, which the adapter click and the account page
     * take.
     */
    private fun invite(nickname: String): Long = owner.user.post("api/members/invite-member",
        """{"homeId":${owner.homeId},"username":"${sister.username}","nickname":"$nickname","shareType":0}""")["data"].asJsonObject["id"].asLong

    private fun memberList(): FamilyShareMemberActivity {
        val screen = Robolectric.buildActivity(FamilyShareMemberActivity::class.java).setup().get()
        // The list LiveData stays null until the first load ends, so callers can read it with !!
        // after this.
        until { screen.viewModel.memberListLiveData.value != null }
        return screen
    }

    @Test
    fun theHomesMembersAreListed() {
        invite("Sis")

        assertEquals(listOf(sister.username), memberList().viewModel.memberListLiveData.value!!.map { it.username })
    }

    @Test
    fun aMembersDetailShowsItAndCancellingTheShareTakesItBack() {
        val memberId = invite("Sis")
        val screen = memberList()
        // This click is what opens the member's detail fragment on the list screen.
        screen.memberFamilyShareAdapter.onItemClick(memberId)
        var detail: DetailMemberSharingFragment? = null
        // The polled expression also stores whatever it found in detail, so the loop ends holding
        // a fragment whose member detail has loaded.
        until { screen.supportFragmentManager.fragments.filterIsInstance<DetailMemberSharingFragment>().firstOrNull()
            ?.takeIf { it.viewModel.getMemberDetail().value != null }.also { detail = it } != null }
        assertEquals("Sis", detail!!.binding.edtNickname.text.toString())

        // Cancelling the share asks for confirmation first, and the next line accepts the latest
        // dialog.
        detail!!.binding.btnCancelShare.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The removal reaches the server asynchronously, so the test waits until the search comes
        // back empty.
        until { members().isEmpty() }
        assertEquals(emptyList<JsonObject>(), members())
    }

    @Test
    fun aMemberInvitedOnTheAddScreenIsAMemberOfTheHome() {
        val screen = Robolectric.buildActivity(AddMemberFamilyShareActivity::class.java).setup().get()
        screen.binding.edtUsername.setText(sister.username)
        screen.binding.edtNickname.setText("Sis")
        // Past the app's double-tap guard.
        ViewUtils.lastClickTime = 0
        // This moves the main looper's clock on by one second and runs the tasks that fall due,
        // before the toolbar click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The toolbar's right-hand action sends the invite with the typed username and nickname.
        screen.binding.customToolbar.binding.tvRight.performClick()
        // The screen finishes itself once the invite has gone through, so its finishing marks the
        // end of the request.
        until { screen.isFinishing }

        assertEquals(listOf(sister.username to "Sis"), members().map { it["username"].asString to it["nickname"].asString })
    }

    @Test
    fun aMemberIsGivenANewNickname() {
        invite("Sis")
        val screen = memberList()
        // changeNickname is keyed by the member's user id, not the member record id that invite
        // returns.
        screen.viewModel.changeNickname(screen.viewModel.memberListLiveData.value!!.single().userId, "Little sis")
        until { members().single()["nickname"].asString == "Little sis" }

        assertEquals("Little sis", members().single()["nickname"].asString)
    }

    @Test
    fun theSharingAccountsPageShowsItsRoleAndNickname() {
        val memberId = invite("Sis")
        val screen = memberList()
        // Nothing in the app opens this page: it is added over the member list, which it expects as its host.
        val account = DetailAccountSharingFragment().apply { this.memberId = memberId }
        // commitNow attaches the fragment at once, so its view model exists before the wait that
        // follows.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, account).commitNow()
        until { account.viewModel.getMemberDetail().value != null }

        assertEquals(listOf("Sis", screen.getString(R.string.Activity_family_share_member_tv_member)),
            listOf(account.binding.edtNickname.text.toString(), account.binding.tvRole.text.toString()))
    }

    @Test
    fun aFurtherPageOfMembersIsReportedAsInsertedAfterTheShownRows() {
        // Eleven members: a first page of ten, and a further page of one.
        repeat(11) { sister = SignedInUser(backEnd, "0940000%03d".format(++users)); invite("Sis $it") }
        val screen = memberList()
        val told = mutableListOf<String>()
        // Every change range the adapter announces is written into told as text from here on.
        screen.memberFamilyShareAdapter.reportRangesTo(told)
        // As the list asks when scrolled to its end.
        screen.onLoadMore()
        until { told.isNotEmpty() }

        // One insertion of one row, starting after the ten rows already shown, is expected rather
        // than a full refresh.
        assertEquals(listOf("inserted 10+1"), told)
    }
}
