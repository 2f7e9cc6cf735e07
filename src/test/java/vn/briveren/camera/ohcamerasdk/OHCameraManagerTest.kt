/*
 * Uses the process-wide OHCameraManager.sharedInstance to open sessions keyed by screen name. It
 * checks that connects, disconnects, logout, screenshots, audio and frame delivery each get an
 * answer. Two kinds of callback are used: Result counts down a latch that the test thread awaits
 * for up to 20 seconds, while Answer only records flags and is awaited by running the main looper
 * through looping. calverexCamera signs in to the cloud home SDK, gets an activation token, pairs
 * a camera and returns its device id for the sessions of that SDK.
 */
package vn.briveren.camera.ohcamerasdk

import android.app.Application
import android.view.View
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import vn.briveren.camera.ohtuyacamerasdk.OHTuyaCameraCallback
import vn.briveren.ONEHome.feature.devices.until
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohvnptcamerasdk.OHVNPTCameraDevice

/**
 * Several screens (keys) share one camera session: the P2P-V camera is disconnected only when the last key that
 * connected it lets go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHCameraManagerTest {
    @Test
    fun theCameraStaysConnectedUntilTheLastKeyDisconnects() {
        // initSDK runs in each test on the shared manager; each test uses its own keys and camera
        // ids.
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val id = "VNPTCAM-100001-AAAAA"
        // Each call asks the manager for the session under this key for the same camera id.
        fun session(key: String) = manager.session(key = key, id = id, modelCode = "VNPT-IPC", password = "secret")

        assertTrue(session("live").connectNow().await())
        assertTrue(session("settings").connectNow().await())

        val firstLeaves = session("live").disconnectNow()
        // The first disconnect must stay unanswered for a second while the settings key still
        // holds the camera; only the last key's disconnect completes.
        assertFalse("the settings screen still holds the camera", firstLeaves.latch.await(1, TimeUnit.SECONDS))
        assertTrue(session("settings").disconnectNow().await())
    }

    @Test
    fun loggingOutOfTheTuyaCloudAnswersTheCaller() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        // Signs in first, with empty callbacks, so the logout has a user to act on; the login's
        // outcome is not checked.
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "912345678", "secret", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        var answered = false
        manager.logout(OHCameraVendor.TUYA, object : OHCameraCallback<Any?> {
            override fun onSuccess(result: Any?) { answered = true }
            override fun onError(error: OHError) {}
        })
        // answered is read as soon as logout returns, so the success callback must run before
        // logout returns.
        assertTrue("the caller hears that the logout succeeded", answered)
    }

    @Test
    fun aConnectToACameraBackOnItsFactoryPasswordIsAnswered() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val session = manager.session(key = "factory", id = "VNPTCAM-100004-AAAAA", modelCode = "VNPT-IPC", password = "secret")
        // Reaches the device object behind the session so the test can change the camera's
        // password from outside.
        val device = (session as OHCameraSessionImpl).manager as OHVNPTCameraDevice
        assertTrue(session.connectNow().await())
        // The camera is reset: it takes its factory password again.
        device.camera.setPassword("", device.cameraSecureValidate.passWordDefault)
        // Disconnects so the next connect starts fresh against the changed password.
        assertTrue(session.disconnectNow().await())

        // Checks only that some answer, success or error, arrives within 20 seconds.
        assertTrue("the connect is answered", session.connectNow().latch.await(20, TimeUnit.SECONDS))
    }

    @Test
    fun aScreenshotAskedForWithoutALiveViewIsAnsweredWithAnError() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val session = manager.session(key = "shot", id = "VNPTCAM-100002-AAAAA", modelCode = "VNPT-IPC", password = "secret")
        val path = RuntimeEnvironment.getApplication().cacheDir.resolve("shot.jpg").path

        // With no live view opened, both screenshot calls must answer with false or an error
        // instead of leaving the latch waiting.
        assertFalse(Result().also { session.takeScreenShot(path, it) }.await())
        assertFalse(Result().also { session.takeScreenShotToGallery(path, it) }.await())
    }

    @Test
    fun aCalverexCamerasSoundTurnedOnAndThenOffIsAnsweredBothTimes() {
        // The id comes from pairing in calverexCamera, which also calls initSDK; this SDK's
        // answers come through the main looper, hence Answer.
        val session = OHCameraManager.sharedInstance.session(key = "sound", id = calverexCamera(), modelCode = "TuyaCamera01", password = "")
        assertTrue(Answer<Boolean>().also { session.connect(it) }.await())
        assertTrue(Answer<Any>().also { session.startReceiveAudio(it) }.await())
        // The user taps the speaker again a moment later (the answer comes just before the audio lock is released).
        Thread.sleep(200)
        assertTrue(Answer<Any>().also { session.stopReceiveAudio(handler = it) }.await())
    }

    /** The P2P-T frame listener, registered on the camera's P2P session as the Tuya device registers its own. */
    @Test
    fun aTuyaScreenshotHoldsTheLastFrameReceived() {
        val id = calverexCamera()
        val session = OHCameraManager.sharedInstance.session(key = "frame", id = id, modelCode = "TuyaCamera01", password = "")
        // Frame callback on a Default-dispatcher scope; its video listener sets received on the
        // first frame.
        val frames = OHTuyaCameraCallback(CoroutineScope(Dispatchers.Default), id)
        val received = AtomicBoolean()
        frames.listenerVideoReceive { _, _, _ -> received.set(true) }
        ((session as OHCameraSessionImpl).manager!!.rawSession() as IThingSmartCameraP2P<*>).registerP2PCameraListener(frames)
        assertTrue(Answer<Boolean>().also { session.connect(it) }.await())
        assertTrue(Answer<View>().also { session.getLiveView(RuntimeEnvironment.getApplication(), it) }.await())
        assertTrue(Answer<Any>().also { session.startReceiveVideo(it) }.await())
        // Runs the main looper until at least one frame has arrived.
        looping { received.get() }

        // takeScreenShot suspends, hence runBlocking; a non-null result means the last frame was
        // kept.
        assertNotNull(runBlocking { frames.takeScreenShot() })
    }

    /** A Calverex (P2P-T) camera paired into the home of the cloud SDK (its stand-in), online. */
    private fun calverexCamera(): String {
        OHCameraManager.sharedInstance.initSDK(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "912345670", "secret", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        // token and paired are set only inside callbacks; if they have not arrived by the looper
        // idle below, paired!! throws.
        var token: String? = null
        ThingHomeSdk.getActivatorInstance().getActivatorToken(1L, object : IThingActivatorGetToken {
            override fun onSuccess(t: String) { token = t }
            override fun onFailure(code: String?, message: String?) {}
        })
        var paired: DeviceBean? = null
        // Pairing uses the token from the previous step; on success, the listener stores the
        // paired device.
        ThingHomeSdk.getActivatorInstance().newActivator(ActivatorBuilder().setSsid("HomeWifi").setToken(token)
            .setListener(object : IThingSmartActivatorListener {
                override fun onError(code: String?, message: String?) {}
                override fun onActiveSuccess(bean: DeviceBean?) { paired = bean }
                override fun onStep(step: String?, data: Any?) {}
            })).start()
        // Runs pending main-looper work so the pairing callback fires before the id is read.
        ShadowLooper.idleMainLooper()
        return paired!!.devId
    }

    /** Until [condition] holds, running the main looper, where the P2P-T SDK answers: until's rounds twice over. */
    private fun looping(condition: () -> Boolean) = repeat(2) { until(condition) }

    /**
     * Records that an answer came and whether it was a success; an error sets only answered.
     */
    private class Answer<T> : OHCameraCallback<T> {
        var answered = false
        var success = false
        override fun onSuccess(result: T) { answered = true; success = true }
        override fun onError(error: OHError) { answered = true }
    }

    /**
     * Waits through looping until answered, then returns success, which is false when the answer
     * was an error.
     */
    private fun Answer<*>.await(): Boolean { looping { answered }; return success }

    /**
     * Blocking callback awaited on the test thread; value stays null on error, so await then
     * returns false.
     */
    private class Result : OHCameraCallback<Boolean> {
        val latch = CountDownLatch(1)
        var value: Boolean? = null
        override fun onSuccess(result: Boolean) { value = result; latch.countDown() }
        override fun onError(error: OHError) { latch.countDown() }
        /**
         * check throws "no answer" after 20 seconds; otherwise the result is true only for a
         * success carrying true.
         */
        fun await(): Boolean { check(latch.await(20, TimeUnit.SECONDS)) { "no answer" }; return value == true }
    }

    /**
     * Returns the Result immediately; callers either await it or read its latch with their own
     * time-out.
     */
    private fun OHCameraSession.connectNow() = Result().also { connect(it) }
    private fun OHCameraSession.disconnectNow() = Result().also { disconnect(it) }
}
