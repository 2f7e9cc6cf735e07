package vn.briveren.ONEHome.feature.main.menu.privatelibrary

import android.app.Application
import com.google.gson.JsonParser
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepositoryImpl

/** My private IR libraries through the app's LibraryRemoteRepositoryImpl, with the query LibraryRemoteViewModel sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRemoteRepositoryTest {
    private val backEnd = BackEndStandIn().start()

    @After
    fun stop() = backEnd.close()

    /** A remote saved with "keep in my library", as the IR remote screens save it. */
    private fun SignedInUser.saveRemote(name: String, categoryId: Int) = post("api/remote",
        """{"remoteName":"$name","categoryId":$categoryId,"isUpdatePrivateLib":true}""")["privateLibId"].asLong

    @Test
    fun myLibrariesAreListedAndTheSelectedOnesDeleted() {
        val me = SignedInUser(backEnd, "0900000001")
        val other = SignedInUser(backEnd, "0900000002")
        val tv = me.saveRemote("Living TV", 1)
        me.saveRemote("Bedroom AC", 3)
        other.saveRemote("Their TV", 1)
        val libraries = LibraryRemoteRepositoryImpl(me.services)
        val myId = JsonParser.parseString(me.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject["id"].asLong
        val listed = { libraries.getPrivateLibraries("userId==$myId", 0, 10, "categoryId,asc").blockingFirst().map { it.name } }

        assertEquals(listOf("Living TV", "Bedroom AC"), listed())
        libraries.deleteListPrivateLib(listOf(tv)).blockingGet()
        assertEquals(listOf("Bedroom AC"), listed())
    }
}
