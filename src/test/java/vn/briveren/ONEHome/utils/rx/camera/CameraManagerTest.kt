/*
 * Drives CameraManager through a SchedulerProvider built on plain Rx schedulers, with a single
 * background thread as its ui scheduler, so test observers wait with awaitCount or awaitDone.
 * connected builds a manager for a uid, creates the camera and waits for Init and then
 * CameraOnline. Each test uses its own uid. The sleep test shows that two managers with the same
 * uid see the same camera state.
 */
package vn.briveren.ONEHome.utils.rx.camera

import android.app.Application
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.Constant

/**
 * The legacy manager of the P28 (com.khj) camera screens, against the KHJ stand-in camera: connect, sleep and wake,
 * settings answered by the camera, and the SD-card error path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraManagerTest {
    private val schedulers = object : SchedulerProvider {
        override fun io(): Scheduler = Schedulers.io()
        override fun ui(): Scheduler = Schedulers.single()
        override fun computation(): Scheduler = Schedulers.computation()
        override fun newThread(): Scheduler = Schedulers.newThread()
    }

    private fun connected(uid: String): CameraManager {
        val manager = CameraManager(schedulers)
        val states = manager.observeCameraState().test()
        manager.createCamera(DeviceResponse(uid = uid, password = "", modelCode = "KHJ-IPC"))
        // The state observer subscribes before createCamera so every state from the connect is
        // seen. awaitCount is needed because states arrive on other threads.
        states.awaitCount(2).assertValueAt(0, Constant.CameraState.Init)
        states.assertValueAt(1, Constant.CameraState.CameraOnline)
        return manager
    }

    @Test
    fun connectReportsTheCameraOnline() {
        val manager = connected("KEU-000001")
        assertEquals(Constant.CameraStatusCode.ConnectSuccessful.value, manager.getCameraStatus())
    }

    @Test
    fun sleepAndWakeFollowTheCamera() {
        val manager = connected("KEU-000002")
        // skip(1) drops the first value delivered on subscribe, so only the change caused by
        // forceOpenCamera2 is checked.
        val states = manager.observeCameraState().skip(1).test()
        manager.forceOpenCamera2(requestByUser = false, isClickByUser = true)
        states.awaitCount(1).assertValuesOnly(Constant.CameraState.CameraSleep)
        // A second client's camera reports the sleep it finds on connect.
        val other = CameraManager(schedulers)
        val otherStates = other.observeCameraState().test()
        other.createCamera(DeviceResponse(uid = "KEU-000002", password = "", modelCode = "KHJ-IPC"))
        otherStates.awaitCount(2).assertValueAt(1, Constant.CameraState.CameraSleep)
        // Waking from the first client is pushed to the second one.
        manager.forceOpenCamera2(requestByUser = true, isClickByUser = true)
        otherStates.awaitCount(3).assertValueAt(2, Constant.CameraState.CameraOnline)
    }

    @Test
    fun qualityAndFlipChangeOnlyWhenTheCameraConfirms() {
        val manager = connected("KEU-000003")
        // With no quality known yet the toggle selects 1; from 1 it selects 5.
        val one = manager.observeQuality().filter { it == 1 }.test()
        manager.toggleQuality()
        one.awaitCount(1).assertValueAt(0, 1)
        val five = manager.observeQuality().filter { it == 5 }.test()
        manager.toggleQuality()
        five.awaitCount(1).assertValueAt(0, 5)
        val flips = manager.observeFlipping().test()
        manager.toggleFlipping()
        // The flip observer first gets false, then true once the camera confirms the toggle. After
        // subscribeFlipping reads the value again, the latest value is still true.
        flips.awaitCount(2).assertValuesOnly(false, true)
        manager.subscribeFlipping()
        flips.awaitCount(3)
        assertEquals(true, flips.values().last())
    }

    @Test
    fun storageSettingsAndTheMissingCard() {
        val manager = connected("KEU-000004")
        // Each storage call returns a one-value stream, and awaitDone caps each wait at five
        // seconds. Formatting on this uid yields the SD-card error event.
        manager.setCloudStorage(true).test().awaitDone(5, TimeUnit.SECONDS)
            .assertValue(Constant.ChangeStorageCameraEvent.Cloud)
        manager.formatSdCard().test().awaitDone(5, TimeUnit.SECONDS)
            .assertValue(Constant.ChangeStorageCameraEvent.FormatSdCardError)
        // setDeviceVolume2 emits the volume the camera accepted, 40 here.
        manager.setDeviceVolume2(40).test().awaitDone(5, TimeUnit.SECONDS).assertValue(40)
    }

    @Test
    fun aCameraThatRefusesTheStoredAndTheDefaultPasswordIsReportedOffline() {
        // The password is changed away from the empty one that the fresh manager then connects
        // with, so that manager ends up reporting the camera offline.
        connected("KEU-000006").camera.changePassword("", "other") { }
        val manager = CameraManager(schedulers)
        val states = manager.observeCameraState().test()
        manager.createCamera(DeviceResponse(uid = "KEU-000006", password = "", modelCode = "KHJ-IPC"))
        states.awaitCount(2).assertValueAt(1, Constant.CameraState.CameraOffline)
    }

    @Test
    fun pushToTalkOpensTheMicrophoneAndEndsAfterTheDebounce() {
        val manager = connected("KEU-000005")
        val talking = manager.observePushToTalk().test()
        manager.beginPushToTalk()
        // beginPushToTalk sets up the audio encoder at once, before any debounce. After
        // debounceFinishPushToTalk the push-to-talk stream goes from true to false.
        assertEquals(true, manager.audioEncoder?.isInitialized())
        manager.debounceFinishPushToTalk()
        talking.awaitCount(2).assertValuesOnly(true, false)
    }
}
