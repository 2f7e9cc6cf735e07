package vn.briveren.ONEHome.feature.main.homedashboard

import android.app.Application
import androidx.room.Room
import io.reactivex.schedulers.Schedulers
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl
import vn.briveren.ONEHome.utils.rx.camera.CameraManager

/** The native dashboard's device cache through HomeDevicesRepositoryImpl, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDevicesRepositoryTest {
    private val backEnd = BackEndStandIn().start()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        backEnd.close()
    }

    @Test
    fun theHomesDevicesAreCachedWithTheirChildrenWhichGoWhenTheHomesDevicesAreCleared() {
        val owner = SignedInUser(backEnd, "0900000001")
        val flat = owner.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        owner.post("api/devices", """{"name":"Switch","uid":"SW1","homeId":$flat,"deviceChild":[{"child":1,"childName":"Left"},{"child":2,"childName":"Right"}]}""")
        owner.post("api/devices", """{"name":"Lamp","uid":"L1","homeId":$flat}""")
        val schedulers = object : SchedulerProvider {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun newThread() = Schedulers.trampoline()
        }
        val devices = HomeDevicesRepositoryImpl(owner.services, db, DeviceNetworkMapper(), CameraManager(schedulers), AvailableIRControlMapper())

        val fetched = devices.getListDevices("homeId==$flat", 0, 200, "created,desc").blockingFirst()
        devices.insertDeviceResponses(fetched).blockingGet()
        devices.insertDeviceChildren(fetched).blockingGet()
        assertEquals(setOf("Switch", "Lamp"), devices.getDeviceLocalList(flat).blockingGet().map { it.name }.toSet())
        assertEquals(listOf("Left", "Right"), devices.getListDeviceChild().blockingGet().sortedBy { it.child }.map { it.childName })

        assertEquals(2, devices.deleteDevicesByHomeId(flat).blockingGet())
        assertTrue(devices.getListDeviceChild().blockingGet().isEmpty())
    }
}
