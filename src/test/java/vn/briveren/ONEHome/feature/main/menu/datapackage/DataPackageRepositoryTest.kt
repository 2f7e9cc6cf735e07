package vn.briveren.ONEHome.feature.main.menu.datapackage

import android.app.Application
import com.google.gson.Gson
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepositoryImpl
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager

/** Camera cloud packages through the app's DataPackageRepositoryImpl, with the query and sort its view model sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataPackageRepositoryTest {
    private val backEnd = BackEndStandIn().start()
    private lateinit var user: SignedInUser
    private lateinit var packages: DataPackageRepositoryImpl

    @Before
    fun signIn() {
        user = SignedInUser(backEnd, "0900000001")
        val dataManager = DataManagerImpl(AppPreferenceImpl(RuntimeEnvironment.getApplication()))
        packages = DataPackageRepositoryImpl(user.services, dataManager, VNPTCameraManager(SchedulerProviderImpl(), Gson()))
    }

    @After
    fun stop() = backEnd.close()

    private fun register(name: String, extra: String): Long {
        // The extra text is spliced in after a comma, so it must be one or more valid JSON
        // members: "\"storageTime\":7" gives {"name":"Cloud 7
        // days","originalNumberOfDevice":2,"storageTime":7}.
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"$name","originalNumberOfDevice":2,$extra}""")
        // The id returned is the registration's id from the response's data object, not the
        // catalog record's id, and the tests use it as the package id.
        return user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
    }

    /**
     * The end-time filter gets the current time in milliseconds as a string. The result is page 0
     * of up to 10 packages, newest start first, and blockingGet waits for the Single.
     */
    private fun current() =
        packages.getListPackage(Constant.Query.endTimeQuery(System.currentTimeMillis().toString()), 0, 10, "startTime,desc").blockingGet()

    @Test
    fun onlyPackagesStillRunningAreListed() {
        register("Cloud 7 days", "\"storageTime\":7")
        // An endTime of 1000 lies far below the current millisecond time handed to the filter, so
        // this registration must drop out of the list.
        register("Expired", "\"endTime\":1000")
        assertEquals(listOf("Cloud 7 days"), current().map { it.name })
    }

    @Test
    fun camerasAreAddedToAPackageAndRemovedFromIt() {
        val packageId = register("Cloud 7 days", "\"storageTime\":7")
        // The device id is read from the response's top level, not from a data object as with the
        // registration.
        val camera = user.post("api/devices", """{"name":"Gate cam","uid":"cam-1"}""")["id"].asLong

        packages.addDeviceToPackage(AddDeviceToPackageRequest(packageId, arrayListOf(camera))).blockingGet()
        // getInfoPackage is an Observable here, so its first emission is awaited.
        val info = packages.getInfoPackage(packageId).blockingFirst()?.data
        assertEquals(listOf(camera), info?.devices?.map { it.id })
        // The package's device count must follow the devices added.
        assertEquals(1, info?.currentNumberOfDevice)

        packages.removeDevicesInDataPackage(AddDeviceToPackageRequest(packageId, arrayListOf(camera))).blockingGet()
        // The list must come back empty rather than null, since a null devices list maps to null
        // and fails the comparison.
        assertEquals(emptyList<Long>(), packages.getInfoPackage(packageId).blockingFirst()?.data?.devices?.map { it.id })
    }
}
