/*
 * Runs the profile screen's repository calls through UserInfoRepositoryImpl against the back end
 * and a local database: update, local save and read, password change and account deletion. signIn
 * creates a user and records the id the server assigns, which the requests then carry. The tests
 * treat pw1 as that user's current password. Server-side effects are checked with raw calls on
 * SignedInUser, either by reading the current user back or by logging in again through the token
 * endpoint.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepositoryImpl

/** The profile screen's calls through the app's UserInfoRepositoryImpl against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoRepositoryTest : BackEndAndDbTest() {
    private lateinit var user: SignedInUser
    private lateinit var profile: UserInfoRepositoryImpl
    private var userId = 0L

    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        user = SignedInUser(backEnd, "0900000001")
        profile = UserInfoRepositoryImpl(user.services, DataManagerImpl(AppPreferenceImpl(context)), db, UserNetworkMapper())
        // The id is read from the server's current-user answer, and the requests in each test are
        // built from it after this line.
        userId = current()["id"].asLong
    }

    /** The user as the server holds it (its answer carries the user as JSON text). */
    private fun current(): JsonObject =
        JsonParser.parseString(user.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject

    @Test
    fun editedProfileIsSavedOnTheServerAndKeptLocally() {
        val request = UpdateUserRequest(userId.toString(), "an@example.com", "An Nguyen", "631238400000", null, "vi", null)
        // The name is checked twice: in the repository's returned user and in the server's own
        // copy read through current().
        val updated = profile.updateUser(userId, request).blockingFirst()
        assertEquals("An Nguyen", updated.fullName)
        assertEquals("An Nguyen", current()["fullName"].asString)

        // The local copy is checked separately. saveUser stores the user the server returned, and
        // getUser reads it back.
        profile.saveUser(updated).blockingGet()
        assertEquals("an@example.com", profile.getUser().blockingGet().email)
    }

    @Test
    fun passwordChangesOnlyWithTheCurrentOne() {
        // A wrong current password surfaces as an HttpException with status 400. runCatching keeps
        // the exception so its code can be checked.
        val wrong = runCatching { profile.changePassword(ChangePassRequest(userId.toString(), "nope", "pw2", "pw2")).blockingGet() }
        assertEquals(400, (wrong.exceptionOrNull() as HttpException).code())

        profile.changePassword(ChangePassRequest(userId.toString(), "pw1", "pw2", "pw2")).blockingGet()
        // Logging in with pw2 through the raw token endpoint shows the server took the change. The
        // whole answer serves as the assertion message.
        val login = user.post("api/oh-access-token/oauth/token", """{"username":"0900000001","password":"pw2"}""")
        assertTrue(login.toString(), login["data"].asJsonObject.has("token"))
    }

    @Test
    fun accountIsDeletedOnlyWithItsPasswordAndCannotLogInAfterwards() {
        // The same 400 check as for the password, with blockingAwait because deleteAccount
        // completes without a value.
        val wrong = runCatching { profile.deleteAccount(DeleteAccountRequest("0900000001", "nope", "no longer used")).blockingAwait() }
        assertEquals(400, (wrong.exceptionOrNull() as HttpException).code())

        profile.deleteAccount(DeleteAccountRequest("0900000001", "pw1", "no longer used")).blockingAwait()
        val login = user.post("api/oh-access-token/oauth/token", """{"username":"0900000001","password":"pw1"}""")
        // After the deletion the token endpoint answers with errorKey error.accountInvalid instead
        // of a token. The safe call makes a missing key fail the comparison rather than throw.
        assertEquals("error.accountInvalid", login["errorKey"]?.asString)
    }
}
