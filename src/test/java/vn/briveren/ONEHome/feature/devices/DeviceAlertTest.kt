package vn.briveren.ONEHome.feature.devices

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepositoryImpl
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

/** A temperature alert saved by the add-alert view model, then listed and deleted by the alert list's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAlertTest {
    private val backEnd = BackEndStandIn().start()
    private lateinit var owner: SignedInUser
    private lateinit var db: AppDatabase
    private var homeId = 0L

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        db.close()
        backEnd.close()
    }

    private fun model() = AddAlertViewModel(TimerRepositoryImpl(owner.services, Gson()), NetworkExtensions(CompositeDisposable()), db).apply {
        init(
            object : SchedulerProvider {
                override fun io() = Schedulers.trampoline()
                override fun ui() = Schedulers.trampoline()
                override fun computation() = Schedulers.trampoline()
                override fun newThread() = Schedulers.trampoline()
            },
            object : ResourcesService {
                override fun getString(id: Int) = "text $id"
                override fun getFormattedString(id: Int, vararg formatArgs: Any?) = "text $id"
                override fun getColor(id: Int) = 0
            },
            Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
                when (method.name) {
                    "getUserId" -> 7L
                    "getCurrentHomeId" -> homeId
                    else -> null
                }
            } as DataManager
        )
        deviceLiveData.value = DeviceResponse().apply {
            name = "Thermometer"
            deviceEui = "EUI-TH"
            modelCode = Constant.DeviceModel.ThermometerSensor.value
        }
        resetTimeRange()
        resetThresholds()
    }

    private val alerts get() = DeviceAlertListRepositoryImpl(owner.services)

    private fun listed(): List<RuleDevicesResponse> =
        alerts.getListRule("homeId==$homeId;type==5", 0, 10, "created").blockingGet().data.data.orEmpty()

    @Test
    fun temperatureAlertIsCreatedForTheSensorAndDeleted() {
        model().apply { startHour = 7; startMinute = 5; endHour = 22; endMinute = 30 }.saveRule()
        // The rule is sent once the gateway lookup in the local cache has run on the io thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (listed().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val alert = listed().single()
        assertEquals("07:05-22:30", alert.name)
        val sensor = alert.inPut!!.sensorStatus!!.single()
        assertEquals("EUI-TH.1.traitTemperature" to listOf(28f), sensor.name to sensor.data)

        alerts.deleteScene(arrayListOf(alert.id!!), "m1").blockingGet()
        assertEquals(emptyList<RuleDevicesResponse>(), listed())
    }

    @Test
    fun anAlertWhoseStartIsNotBeforeItsEndIsRefusedBeforeAnyRequest() {
        val model = model().apply { startHour = 8; startMinute = 30; endHour = 8; endMinute = 0 }
        model.saveRule()
        assertEquals(R.string.activity_add_alert_compare_time_alert, model.errorMessage.value?.first)
        assertEquals(0, listed().size)
    }
}
