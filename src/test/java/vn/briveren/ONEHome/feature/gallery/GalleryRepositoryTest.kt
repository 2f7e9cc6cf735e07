package vn.briveren.ONEHome.feature.gallery

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.extension.ResultSource

/** The camera gallery's cameras through the app's GalleryRepositoryImpl, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryRepositoryTest {
    private val backEnd = BackEndStandIn().start()

    @After
    fun stop() = backEnd.close()

    @Test
    fun camerasAddedToTheGalleryLeaveTheAddListUntilRemoved() = runBlocking {
        val user = SignedInUser(backEnd, "0900000301")
        val home = user.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        fun camera(name: String) =
            user.post("api/devices", """{"name":"$name","typeCode":"camera","uid":"cam-$name","homeId":$home}""")["id"].asLong
        val gate = camera("Gate")
        val yard = camera("Yard")
        val settings = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, m, _ ->
            if (m.name == "getCurrentHomeId") home else null
        } as DataManager
        val gallery = GalleryRepositoryImpl(user.services, settings)
        suspend fun addable() = gallery.getDevices().data!!.map { it.id }
        fun inGallery(id: Long) = user.get("api/devices/$id").asJsonObject["galleryView"]?.asInt == 1

        assertEquals(listOf(gate, yard), addable())
        assertEquals(ResultSource.Status.SUCCESS, gallery.addDevicesToGallery(listOf(gate)).status)
        assertEquals(true, inGallery(gate))
        assertEquals(listOf(yard), addable())

        assertEquals(ResultSource.Status.SUCCESS, gallery.removeCameraFromGallery(gate).status)
        assertEquals(listOf(gate, yard), addable())
        // A camera that is not in the gallery can't be removed from it.
        assertEquals(ResultSource.Status.ERROR, gallery.removeCameraFromGallery(yard).status)
    }
}
