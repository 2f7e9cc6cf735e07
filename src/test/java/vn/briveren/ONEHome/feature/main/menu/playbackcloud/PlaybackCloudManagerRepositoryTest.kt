package vn.briveren.ONEHome.feature.main.menu.playbackcloud

import android.app.Application
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepositoryImpl

/** The cloud playback manager's camera list through the app's PlaybackCloudManagerRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackCloudManagerRepositoryTest {
    private val backEnd = BackEndStandIn().start()

    @After
    fun stop() = backEnd.close()

    @Test
    fun onlyCamerasInAnActiveCloudPackageAreListed() {
        val user = SignedInUser(backEnd, "0900000001")
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7}""")
        val paymentId = user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val gate = user.post("api/devices", """{"name":"Gate cam","uid":"cam-1"}""")["id"].asLong
        user.post("api/devices", """{"name":"Yard cam","uid":"cam-2"}""")
        user.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$gate]}""")
        val list = { PlaybackCloudManagerRepositoryImpl(user.services).loadCameraPlaybackList().blockingGet().data.orEmpty() }

        assertEquals(listOf("cam-1"), list().map { it.uid })

        user.get("api/service-payments/deactivate?id=$paymentId")
        assertEquals(emptyList<String>(), list().map { it.uid })
    }
}
