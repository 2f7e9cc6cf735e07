/*
 * Checks listing and deleting a user's private IR libraries through LibraryRemoteRepositoryImpl.
 * Libraries are created by saving remotes with isUpdatePrivateLib set. They are read back with a
 * query filtered on the caller's user id and sorted by categoryId ascending, using the same paging
 * arguments each time. The second test checks that both the listing and the delete stay within the
 * caller's own libraries.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary

import android.app.Application
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepositoryImpl

/** My private IR libraries through the app's LibraryRemoteRepositoryImpl, with the query its view model sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRemoteRepositoryTest {
    private val backEnd = BackEndStandIn().start()

    @After
    fun stop() = backEnd.close()

    /**
     * The current-user answer carries the user as JSON text inside data, so that text is parsed a
     * second time to reach id.
     */
    private fun userId(user: SignedInUser) =
        com.google.gson.JsonParser.parseString(user.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject["id"].asLong

    /** A remote saved with "keep as private library" adds a library, as the IR remote screens save it. */
    private fun saveRemote(user: SignedInUser, name: String, categoryId: Int) =
        user.post("api/remote", """{"remoteName":"$name","categoryId":$categoryId,"type":1,"isUpdatePrivateLib":true}""")

    /**
     * Page 0 of size 10 holds every library these tests create, which is at most three.
     */
    private fun mine(user: SignedInUser) = LibraryRemoteRepositoryImpl(user.services)
        .getPrivateLibraries("userId==${userId(user)}", 0, 10, "categoryId,asc").blockingFirst()

    @Test
    fun myLibrariesAreListedByCategoryAndTheChosenOnesDeleted() {
        val me = SignedInUser(backEnd, "0900000001")
        saveRemote(me, "Fan", 2)
        saveRemote(me, "TV", 1)
        saveRemote(me, "Aircon", 3)
        val listed = mine(me)
        // The remotes were saved as Fan(2), TV(1) and Aircon(3). Sorting by categoryId ascending
        // gives TV, Fan, Aircon.
        assertEquals(listOf("TV", "Fan", "Aircon"), listed.map { it.name })

        // Deletes the first two listed, TV and Fan, by id in one call.
        LibraryRemoteRepositoryImpl(me.services).deleteListPrivateLib(listed.take(2).map { it.id }).blockingGet()
        assertEquals(listOf("Aircon"), mine(me).map { it.name })
    }

    @Test
    fun anotherUsersLibrariesAreNeitherListedNorDeleted() {
        val me = SignedInUser(backEnd, "0900000001")
        val other = SignedInUser(backEnd, "0900000002")
        saveRemote(other, "Their TV", 1)
        val theirs = mine(other).single().id

        assertEquals(emptyList<String>(), mine(me).map { it.name })
        // Deleting another user's id completes without an error here, and their library is still
        // listed afterwards.
        LibraryRemoteRepositoryImpl(me.services).deleteListPrivateLib(listOf(theirs)).blockingGet()
        assertEquals(listOf("Their TV"), mine(other).map { it.name })
    }
}
