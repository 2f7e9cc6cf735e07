/*
 * Runs two cloud-playback repositories against a BackEndStandIn started for each test: the
 * manager's camera list, which should hold only cameras attached to an active service payment, and
 * the playback screen's range delete. Each test signs in a user and seeds catalog records and
 * devices through raw HTTP calls on SignedInUser. It then calls the repository and reads the
 * server state back through raw calls. The back end is closed after every test.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud

import android.app.Application
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepositoryImpl

/** The cloud playback manager's camera list through the app's PlaybackCloudManagerRepositoryImpl, and a cloud delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackCloudManagerRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly started back
     * end, which stop() closes.
     */
    private val backEnd = BackEndStandIn().start()

    @After
    fun stop() = backEnd.close()

    @Test
    fun onlyCamerasInAnActiveCloudPackageAreListed() {
        val user = SignedInUser(backEnd, "0900000001")
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7}""")
        // The registration answer wraps the payment in data, while the device answers below carry
        // id at the top level.
        val paymentId = user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val gate = user.post("api/devices", """{"name":"Gate cam","uid":"cam-1"}""")["id"].asLong
        user.post("api/devices", """{"name":"Yard cam","uid":"cam-2"}""")
        // Only cam-1 is added to the payment. cam-2 stays outside any package, and the first
        // assertion relies on that.
        user.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$gate]}""")
        // This is a lambda so the same repository call can be repeated after the deactivation. An
        // absent data list counts as empty.
        val list = { PlaybackCloudManagerRepositoryImpl(user.services).loadCameraPlaybackList().blockingGet().data.orEmpty() }

        assertEquals(listOf("cam-1"), list().map { it.uid })

        // Deactivating the payment drops cam-1 from the list even though the device itself still
        // exists.
        user.get("api/service-payments/deactivate?id=$paymentId")
        assertEquals(emptyList<String>(), list().map { it.uid })
    }

    @Test
    fun aCloudDeleteRemovesTheRecordingsInItsRange() {
        val user = SignedInUser(backEnd, "0900000001")
        user.post("api/devices", """{"name":"Gate cam","uid":"cam-1"}""")
        // Three 30-second recordings start at 60000, 180000 and 600000. The range 0..300000 covers
        // the first two, which end at 90000 and 210000, and leaves the one at 600000.
        for (start in listOf(60_000, 180_000, 600_000)) backEnd.addCatalogRecord("cloudRecordings",
            """{"uid":"cam-1","start":$start,"end":${start + 30_000},"source":"rec/cam-1/$start.m3u8"}""")
        val app = RuntimeEnvironment.getApplication()
        // The playback screen's delete (PlaybackCameraViewModel.deleteCloudFile) through its repository.
        val cloud = PlaybackCloudRepositoryImpl(user.services, RxFileManager(app), DataManagerImpl(AppPreferenceImpl(app)))
        val range = RequestDataPackage(uid = "cam-1", start = 0, end = 300_000)

        cloud.deleteCloudFiles(range).blockingFirst()
        // The listing range 0..1000000 spans all three seeded recordings, so whatever survives the
        // delete shows up here.
        val left = user.post("api/cloud/cloudPlayRecorded", """{"uid":"cam-1","start":0,"end":1000000}""")["data"].asJsonArray
        assertEquals(listOf(600_000L), left.map { it.asJsonObject["start"].asLong })
        // Nothing is left in the range: the cloud answers that it holds no file there.
        assertEquals(404, (runCatching { cloud.deleteCloudFiles(range).blockingFirst() }.exceptionOrNull() as HttpException).code())
    }
}
