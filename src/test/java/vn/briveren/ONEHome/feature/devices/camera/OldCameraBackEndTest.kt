package vn.briveren.ONEHome.feature.devices.camera

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import com.google.gson.Gson
import com.khj.Camera
import com.khj.glVideoDecodec
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant

/**
 * The older (KHJ) camera screens' tests: a new user signed in on the back-end stand-in for each test (AppSignedIn), a
 * camera of that user (the KHJ stand-in's camera behind it, keyed as the app keys it), and the camera's screens opened
 * as the app opens them. Every screen a test opens is destroyed after it, so that its timers and camera subscriptions
 * end with the test.
 */
abstract class OldCameraBackEndTest : BackEndTest() {
    companion object {
        private var users = 0
    }

    private lateinit var signedIn: AppSignedIn
    protected val user: SignedInUser get() = signedIn.user
    protected lateinit var phone: String
    protected val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    @Before
    fun signIn() {
        phone = "09000016${users++}0"
        signedIn = AppSignedIn(backEnd, phone)
        // The phone has room for recordings (4 GB free; Robolectric reports none, which stops a recording at once).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
    }

    @After
    fun closeScreens() {
        signedIn.closeScreens()
        ShadowLooper.idleMainLooper()
    }

    /** A camera of the user (fields and configs as JSON, without braces), with an SD card of [sdCardMb] if given. */
    protected fun camera(storage: String, extra: String = "", config: String = "", sdCardMb: Int? = null): DeviceResponse {
        val uid = "KHJCAM-$phone"
        sdCardMb?.let { Camera.insertSdCard(uid + Constant.CameraKey.getCameraSuffix(uid), it) }
        val id = user.post("api/devices", """{"name":"Gate","typeCode":"camera","modelCode":"176","uid":"$uid",$extra
            "configs":{$config"storage":"$storage","record_mode":"1","watermark_mode":"off"}}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    /** The camera stand-in's key of the device. */
    protected fun key(device: DeviceResponse) = device.uid + Constant.CameraKey.getCameraSuffix(device.uid!!)

    protected fun configs(device: DeviceResponse) = user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject

    protected fun <T : Activity> open(screen: Class<T>, intent: Intent): T = signedIn.open(screen, intent)

    protected fun <T : Activity> open(screen: Class<T>, device: DeviceResponse, justAdded: Boolean = false): T =
        signedIn.open(screen, Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", device)
            putBoolean("key_view_first_time_after_add_success", justAdded)
        })

    /**
     * The camera's settings screen, once the camera is online there and the screen has saved what the camera reported
     * on connecting (firmware version, SD card). The screen connects the camera anew when the device's details come from
     * the back end (over the live view this replaces the live view's session, and a command sent while the new one
     * opens is refused), so it is opened alone here: the first online state it hears is its own session's.
     */
    protected fun onlineSettings(device: DeviceResponse): CameraSettingsActivity {
        val settings = open(CameraSettingsActivity::class.java, device)
        waitFor {
            settings.viewModel.getCurrentCameraState() == Constant.CameraState.CameraOnline &&
                user.get("api/devices/${device.id}").asJsonObject.let {
                    it["firmwareVersion"]?.asString == "1.0.0" && it["configs"].asJsonObject.has("sdcard_free")
                }
        }
        return settings
    }

    /** Waits until the screen's decoder has a picture of the camera to show, as a user waits to see it. */
    protected fun waitForPicture(decoder: glVideoDecodec) {
        val probe = File.createTempFile("picture", ".jpg").apply { deleteOnExit() }
        waitFor { var shown = false; decoder.takeJpeg(probe.path) { shown = it }; shown }
    }

    /** The pictures in the gallery (the platform's MediaStore), read back. */
    protected fun galleryPictures(): List<ByteArray> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return app.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { rows ->
            List(rows.count) { rows.moveToPosition(it); ContentUris.withAppendedId(images, rows.getLong(0)) }
        }.map { app.contentResolver.openInputStream(it)!!.use { stream -> stream.readBytes() } }
    }

    /** The picture written is the camera's frame (320 x 180). */
    protected fun assertCameraPicture(written: ByteArray) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(written, 0, written.size, options)
        assertEquals("320x180", "${options.outWidth}x${options.outHeight}")
    }

    protected fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
