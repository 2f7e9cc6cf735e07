/*
 * A single RefactorVNPTCameraManager is wired by hand in setUp, from real repositories over an
 * in-memory Room database and the services of a SignedInUser registered with BackEndStandIn. Tests
 * either connect through liveCamera or bind a device themselves. The manager delivers replies
 * through the main looper, so waitFor pumps ShadowLooper while polling. await runs suspend calls
 * on the IO dispatcher so the test thread stays free to pump. Flow results are subscribed with
 * CoroutineStart.UNDISPATCHED before the request that fills them, so the first emission cannot be
 * missed. tearDown closes the connection, then the database, then the back end.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.room.Room
import com.google.gson.Gson
import com.khj.Camera
import com.soldadex.ipcamera.StandInCamSdk
import java.util.Calendar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.di.module.AppModule
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepositoryImpl
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepositoryImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepositoryImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepositoryImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepositoryImpl
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * The refactored camera screens' VNPT camera manager, built and connected as the live view's view model does it
 * (the view model itself needs the started app); the camera is the P2P SDK stand-in behind the SdkInterface shadow,
 * the back end its stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VNPTCameraManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test-class instance per test method, so each test starts its own back
     * end here and closes it in tearDown.
     */
    private val backEnd = BackEndStandIn().start()
    private lateinit var db: AppDatabase
    private lateinit var manager: RefactorVNPTCameraManager
    private lateinit var user: SignedInUser
    private lateinit var cameras: CameraManager

    @Before
    fun setUp() {
        // The manager's callbacks run on the main looper, which is also the test thread, so
        // queries must be allowed on the main thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        user = SignedInUser(backEnd, "0900000031")
        val services = user.services
        val scheduler = SchedulerProviderImpl()
        val dataManager = DataManagerImpl(AppPreferenceImpl(app))
        val gson = Gson()
        val files = RxFileManager(app)
        val firmware = AutoUpdateFirmwareManager(scheduler, services, gson)
        // Kept as a field because the firmware test creates a KHJ camera through it. The same
        // instance is shared by the settings and room repositories.
        cameras = CameraManager(scheduler)
        manager = RefactorVNPTCameraManager(
            app,
            CompositeDisposable(),
            scheduler,
            AppModule.provideAudioTrack(),
            app.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
            VNPTCameraRepositoryImpl(services, files, db),
            SettingVNPTCamRepositoryImpl(services, firmware, db),
            SettingCameraRepositoryImpl(cameras, services, firmware),
            PlaybackCloudRepositoryImpl(services, files, dataManager),
            RoomRepositoryImpl(services, db, cameras, RoomNetworkMapper(), dataManager, DeviceNetworkMapper())
        )
    }

    @After
    fun tearDown() {
        // Closing the connection runs first, while the database and back end are still open.
        manager.closeConnection()
        db.close()
        backEnd.close()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 20 ms each round. A
     * condition that is already true returns at once without pumping, and a timeout throws
     * IllegalStateException("timed out").
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Runs a manager call off the main thread (its replies come through the main looper) and gives its result. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        // If the block ran on the test thread, it would wait for looper-delivered replies that
        // nothing pumps; on IO, waitFor keeps pumping until it completes.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { call.isCompleted }
        // The call has already completed, so runBlocking returns at once, giving the value or
        // rethrowing the block's exception.
        return runBlocking { call.await() }
    }

    /** Midnight (local time) of 10 January 2026, in ms. */
    private val day = Calendar.getInstance().apply { set(2026, 0, 10, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** Connects the camera as the live view does (LiveViewCameraViewModel.connectCamera) and waits for its frames. */
    private fun liveCamera(uid: String): AbsCameraManager {
        // The device id 31 is never registered with the back end; later tests rely on this.
        manager.bindDevice(DeviceResponse(id = 31L, uid = uid, name = "Hall", modelCode = "VNPT-IPC"), false)
        manager.startLiveView()
        manager.connectToCameraWithVideo(null, !manager.isPowerOn())
        // Waits first for the connection state and then for a frame timestamp, since a connected
        // camera may not yet have sent frames.
        waitFor { manager.cameraStateFlow.value == Constant.CameraState.CameraConnectSuccessful }
        waitFor { manager.lastTimestamp != null }
        return manager
    }

    @Test
    fun liveViewConnectsTheCameraAndItsFramesArrive() {
        val live = liveCamera("VNPTCAM-310001-AAAAA")
        assertTrue(live.isLivePlaying())
    }

    @Test
    fun flipSetOnTheCameraIsReadBack() = runBlocking {
        val live = liveCamera("VNPTCAM-310002-AAAAA")
        assertTrue(live.setFlip(true))
        assertTrue(live.getFlip())
        // The flip is checked three ways: the set result, the value read back from the camera, and
        // the state published on the flow.
        assertEquals(true, live.featureFlipFlow.value.state)
    }

    @Test
    fun sdPlaybackOffersEveryDayOfTheRange() = runBlocking {
        val live = liveCamera("VNPTCAM-310003-AAAAA")
        val start = 1_700_000_000_000L
        // Starting UNDISPATCHED runs the collector up to its suspension now, so the days published
        // by the next call are caught. A range of exactly two days touches three calendar dates.
        val days = async(start = CoroutineStart.UNDISPATCHED) { live.getDatePickerDays().first() }
        live.getListDayHasPlayback(start, start + TimeUnit.DAYS.toMillis(2))
        assertEquals(3, withTimeout(10_000) { days.await() }.size)
    }

    @Test
    fun aRecordModeTheCameraTakesButTheBackEndDoesNotSaveIsReportedAsFailed() {
        // The back end holds no record of camera 31, so saving the mode the camera took fails there.
        val live = liveCamera("VNPTCAM-310008-AAAAA")
        // setRecordMode suspends on replies through the main looper, so it goes through await.
        assertFalse(await { live.settingRecordManager.setRecordMode(RecordMode.CONTINUOUS, live.device) })
    }

    @Test
    fun firmwareInformationIsAnsweredWhenTheDeviceDetailsRequestFails() {
        // The back end holds no record of camera 31, so its device-details request fails.
        val live = liveCamera("VNPTCAM-310010-AAAAA")
        // A non-null answer is required even though the device-details request fails; withTimeout
        // bounds the wait at 10 seconds.
        assertNotNull(await { withTimeout(10_000) { live.getFirmwareInformation() } })
    }

    @Test
    fun aFirmwareUpdateThatNeedsAnSdCardIsReportedAsNotStartedWithoutACardOrWhenTheCameraDoesNotTakeIt() {
        // Unlike id 31, this device is registered, so the back end holds its record.
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","uid":"VNPTCAM-310011-AAAAA"}""")["id"].asLong
        // The storage is read through the KHJ camera manager.
        cameras.createCamera(DeviceResponse(uid = "KEU-310011", password = "", modelCode = "KHJ-IPC"))
        waitFor { cameras.observeCameraState().value == Constant.CameraState.CameraOnline }
        // The device is bound from the back end's own record, fetched by its new id.
        manager.bindDevice(Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java), false)
        // needCheckSDCard makes the update depend on the card read from the KHJ camera created
        // above.
        manager.firmwareInformation.onNext(CameraFirmwareInformation(firmwareType =
            CameraFirmwareInformation.FirmwareType.Vnpt(fwUrl = "http://127.0.0.1/fw/cam_1.2.3.bin", needCheckSDCard = true)))
        // Each call sets a fresh listener and waits until it reports, so the two calls below
        // observe separate attempts.
        fun started(): Boolean? {
            var started: Boolean? = null
            manager.setFirmwareUpdateListener { success, _ -> started = success }
            waitFor { started != null }
            return started
        }
        // No card has been inserted yet, so the update is reported as not started.
        assertEquals(false, started())
        // With a card, the camera, to which no session is open, takes no update.
        Camera.insertSdCard("KEU-310011" + Constant.CameraKey.getCameraSuffix("KEU-310011"), 1000)
        assertEquals(false, started())
    }

    @Test
    fun recordingTheLiveViewKeepsNoSubscriptionPerFrame() {
        val live = liveCamera("VNPTCAM-310009-AAAAA")
        // startRecord is blocked on until recording has begun, and it writes into the cache
        // directory.
        live.recordManager.startRecord(app.cacheDir.resolve("clip.h265").path, false).blockingGet()
        // The camera sends its recorded video every 100 ms.
        fun keptAfterASecond(): Int {
            val end = System.currentTimeMillis() + 1000
            waitFor { System.currentTimeMillis() > end }
            return live.compositeDisposable.size()
        }
        assertEquals(keptAfterASecond(), keptAfterASecond())
        await { live.recordManager.stopRecord() }
    }

    @Test
    fun talkStartsOnceTheCameraReportsItsAudioAndAcceptsTheTalk() {
        val live = liveCamera("VNPTCAM-310004-AAAAA")
        // The finally block stops the talk even when an assertion fails, so it is not left running
        // after the test.
        try {
            assertTrue(await { live.startVideoTalk(TalkMode.TWO_WAY) })
            assertTrue(live.talkStateFlow.value)
        } finally {
            await { live.stopVideoTalk() }
        }
    }

    @Test
    fun sdPlaybackListsTheRecordingsOfTheCardOnTheAskedDay() {
        val uid = "VNPTCAM-310005-AAAAA"
        StandInCamSdk.insertSdCard(uid, 1000)
        // The card gets two 30-second recordings, one minute after midnight of day and one minute
        // after the next midnight, with times in seconds.
        StandInCamSdk.recordToSdCard(uid, day / 1000 + 60, 30, "motion")
        StandInCamSdk.recordToSdCard(uid, day / 1000 + 86_400 + 60, 30, "motion")
        val live = liveCamera(uid)
        val files = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { live.getPlaybackFilesFlow().first() }
        await { live.getListVideoPlayback(day) }
        // Results are keyed by the asked day; only the first recording falls on it, listed by its
        // start in seconds as an Int.
        val listed = await { withTimeout(10_000) { files.await() } }[day]
        assertEquals(listOf((day / 1000 + 60).toInt()), listed.map { it.timestamp })
    }

    @Test
    fun cloudPlaybackOffersTheDaysAndRecordingsTheCloudHoldsOfTheCamera() {
        val uid = "VNPTCAM-310006-AAAAA"
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","uid":"$uid"}""")["id"].asLong
        fun record(camera: String, start: Long, source: String) = backEnd.addCatalogRecord("cloudRecordings",
            """{"uid":"$camera","start":$start,"end":${start + 60_000},"source":"$source"}""")
        record(uid, day + 3_600_000, "rec/$uid/a.m3u8")
        record(uid, day + 7_200_000, "rec/$uid/b.m3u8")
        record(uid, day + 86_400_000 + 3_600_000, "rec/$uid/c.m3u8")
        // This record belongs to another camera and must not show up in the lists below.
        record("VNPTCAM-310007-AAAAA", day + 3_600_000, "rec/other.m3u8")
        manager.bindDevice(Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java), false)
        // Switches the day and file queries below from the SD card to the cloud.
        manager.playbackStorage = Constant.PlaybackStorage.CLOUD

        val days = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { manager.getDatePickerDays().first() }
        await { manager.getListDayHasPlayback(day, day + TimeUnit.DAYS.toMillis(3)) }
        // The range covers three days, but only days 10 and 11 hold this camera's recordings.
        assertEquals(listOf(10, 11), await { withTimeout(10_000) { days.await() } }.map { it.day })

        val files = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { manager.getPlaybackFilesFlow().first() }
        await { manager.getListVideoPlayback(day) }
        val listed = await { withTimeout(10_000) { files.await() } }[day]
        // Only the two recordings of the asked day appear, named by their source and in start
        // order.
        assertEquals(listOf("rec/$uid/a.m3u8", "rec/$uid/b.m3u8"), listed.map { it.name })
        assertEquals(listOf(60, 60), listed.map { it.duration })
    }
}
