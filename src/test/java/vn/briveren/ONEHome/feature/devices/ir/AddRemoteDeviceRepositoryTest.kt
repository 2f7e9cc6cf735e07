/*
 * Adds remotes to an IR blaster through the add-remote repository and reads them back with the
 * same paged query the screens build. Before each test a blaster device is created on the server
 * and the repository is built over the owner's services and db. The test adds two remotes, lists
 * them, deletes one, and expects a second delete of the same id to fail with HTTP status 404.
 */
package vn.briveren.ONEHome.feature.devices.ir

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepositoryImpl
import vn.briveren.ONEHome.utils.Constant

/** Remotes of an IR blaster through the repository the add-remote screens use, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddRemoteDeviceRepositoryTest : HomeOwnerTest() {
    private lateinit var remotes: AddRemoteDeviceRepositoryImpl
    private var blasterId = 0L

    @Before
    fun blaster() {
        blasterId = owner.post("api/devices", """{"name":"Blaster","homeId":$homeId,"iotDeviceName":"IR-1"}""")["id"].asLong
        remotes = AddRemoteDeviceRepositoryImpl(owner.services, db)
    }

    /** The blaster's remotes as the add-remote screen queries them. */
    private fun listed() = remotes.getAvailableRemotes(
        Constant.Query.parentQuery(AvailableRemoteRequest(blasterId, null, 1)), 0, 20, "created,desc"
    ).blockingFirst().map { it.remoteName }

    @Test
    fun remoteIsAddedToTheBlasterListedAndDeleted() {
        val tv = remotes.postInformationDevice(
            AddRemoteDeviceRequest(remoteName = "Living TV", type = 1, categoryId = 1, parentId = blasterId)
        ).blockingGet()
        remotes.postInformationDevice(AddRemoteDeviceRequest(remoteName = "Fan", type = 2, categoryId = 2, parentId = blasterId)).blockingGet()

        // Sorted so the check does not depend on the created,desc order the query asks for.
        assertEquals(listOf("Fan", "Living TV"), listed().sortedBy { it })

        remotes.deleteRemote(arrayListOf(tv.id!!)).blockingGet()
        // Once the TV remote is deleted only Fan is left, so this single-item list needs no
        // sorting.
        assertEquals(listOf("Fan"), listed())
        // test().await() waits for the delete to end; errors().single() requires exactly one
        // error, which must be Retrofit's HttpException so its status can be read.
        val gone = remotes.deleteRemote(arrayListOf(tv.id!!)).test().await().errors().single()
        assertEquals(404, (gone as HttpException).code())
    }
}
