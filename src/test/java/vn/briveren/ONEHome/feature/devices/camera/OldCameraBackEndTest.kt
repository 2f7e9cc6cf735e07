package vn.briveren.ONEHome.feature.devices.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.khj.Camera
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant

/**
 * The older (KHJ) camera screens' tests: a new user signed in on the back-end stand-in for each test, a camera of
 * that user (the KHJ stand-in's camera behind it, keyed as the app keys it), and the camera's screens opened as the
 * app opens them. Every screen a test opens is destroyed after it, so that its timers and camera subscriptions end
 * with the test.
 */
abstract class OldCameraBackEndTest : BackEndTest() {
    companion object {
        private var users = 0
    }

    protected lateinit var user: SignedInUser
    protected lateinit var phone: String
    private val opened = mutableListOf<ActivityController<*>>()
    protected val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    @Before
    fun signIn() {
        phone = "09000016${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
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

    protected fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { opened += it }.setup().get()

    protected fun <T : Activity> open(screen: Class<T>, device: DeviceResponse, justAdded: Boolean = false): T =
        open(screen, Intent(app, screen).putExtra("KEY_BUNDLE", Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", device)
            putBoolean("key_view_first_time_after_add_success", justAdded)
        }))

    protected fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
