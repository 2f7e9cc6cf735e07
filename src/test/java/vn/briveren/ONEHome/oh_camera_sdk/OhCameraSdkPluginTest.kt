/*
 * Exercises the oh_camera_sdk method channel end to end. Each test calls a method as Dart would
 * through a fresh engine's messenger and checks the plugin's reply; some tests first seed a
 * camera's card, recordings or Wi-Fi list through StandInCamSdk. Most tests connect with CONNECT
 * and then address the camera by the same id, and ids differ between most tests. Replies are
 * wrapped in Reply, so equality also checks a reply's type: Success(true) and Success("true")
 * differ, which pins which methods answer with a boolean and which with a string. Streams are read
 * through listen(), and every wait polls the main looper for up to 20 seconds.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.Manifest
import android.app.Application
import android.provider.MediaStore
import com.soldadex.ipcamera.StandInCamSdk
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import vn.briveren.ONEHome.feature.devices.refactor.camera.CameraJobsTest
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Flutter side calls channel oh_camera_sdk; OhCameraSdkPlugin answers through the camera session, the P2P-V
 * camera device and the P2P SDK (its native side is the stand-in behind the SdkInterface shadow, one camera per id).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OhCameraSdkPluginTest {
    private lateinit var app: Application
    private lateinit var dartMessenger: BinaryMessenger
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        // The SDK is initialised per test against the current application, and a new engine
        // supplies the messenger that both call() and listen() use.
        app = RuntimeEnvironment.getApplication()
        OhCameraSdkPlugin.instance.initSdk(app)
        dartMessenger = FlutterEngine(app).dartExecutor.dartMessenger
        dart = MethodChannel(dartMessenger, "oh_camera_sdk")
    }

    @Test
    fun connectReachesTheCameraAndRepliesTrue() {
        // CONNECT answers with a boolean true.
        assertEquals(Reply.Success(true), call("CONNECT", camera("VNPTCAM-000001-AAAAA")))
    }

    @Test
    fun liveVideoStartsAndItsFramesReachTheLiveViewStream() {
        val id = "VNPTCAM-000002-AAAAA"
        val frames = listen("oh_camera_sdk/liveViewStreamData")
        assertEquals(Reply.Success("true"), call("START_RECEIVE_VIDEO", camera(id, "quality" to "SD")))
        // Frames are expected as strings that contain the id of the camera whose video they carry.
        waitFor { frames.any { (it as String).contains(id) } }
    }

    @Test
    fun screenshotSavesTheShownFrame() {
        val id = "VNPTCAM-000003-AAAAA"
        val frames = listen("oh_camera_sdk/liveViewStreamData")
        call("START_RECEIVE_VIDEO", camera(id, "quality" to "SD"))
        // The screenshot needs a shown frame, so the test waits until the first frame arrives.
        waitFor { frames.isNotEmpty() }
        val file = File(app.cacheDir, "shot.jpg")
        assertEquals(Reply.Success(true), call("TAKE_SCREEN_SHOT", camera(id, "path" to file.path)))
        assertTrue(file.length() > 0)
    }

    @Test
    fun aRecordingIsConvertedToAnMp4AndSavedToTheDownloads() {
        // Registers a MediaStore provider; the converted recording is expected to land there as a
        // single file.
        val downloads = Robolectric.setupContentProvider(CameraJobsTest.MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        val id = "VNPTCAM-000013-AAAAA"
        call("CONNECT", camera(id))
        assertEquals(Reply.Success(true), call("START_RECORD", camera(id, "value" to File(app.cacheDir, "clip.mp4").path)))
        // A second of the camera's recorded video, which it sends every 100 ms
        Thread.sleep(1000)

        assertEquals(Reply.Success(true), call("STOP_RECORD", camera(id)))
        // An MP4 file starts with a box whose type, in bytes 4 to 7, is "ftyp"; exactly one file
        // must have been saved.
        assertEquals("ftyp", String(downloads.files.single().readBytes().copyOfRange(4, 8)))
    }

    @Test
    fun ptzMovesTheCamera() {
        val id = "VNPTCAM-000004-AAAAA"
        call("CONNECT", camera(id))
        // The direction comes back as a JSON-encoded string, quotes included.
        assertEquals(Reply.Success("\"LEFT\""), call("CONTROL_PTZ", camera(id, "value" to "LEFT")))
    }

    @Test
    fun ptzResetFinishesWhenTheCameraReportsIt() {
        val id = "VNPTCAM-000015-AAAAA"
        call("CONNECT", camera(id))
        // Unlike CONNECT, the reset answers with the string "true".
        assertEquals(Reply.Success("true"), call("RESET_PTZ", camera(id)))
    }

    @Test
    fun resetRestartsTheCamera() {
        val id = "VNPTCAM-000020-AAAAA"
        call("CONNECT", camera(id))
        assertEquals(Reply.Success("true"), call("RESET_CAMERA", camera(id)))
    }

    @Test
    fun talkNeedsTheMicrophonePermission() {
        val id = "VNPTCAM-000005-AAAAA"
        call("CONNECT", camera(id))
        val reply = call("START_VIDEO_TALK", camera(id))
        // Robolectric grants no runtime permission unless told to, so without RECORD_AUDIO the
        // plugin answers with this error code.
        assertEquals("PermissionUnavailable", (reply as Reply.Error).code)
    }

    @Test
    fun talkStartsOnceTheCameraAcceptsTheTalkAudio() {
        val id = "VNPTCAM-000016-AAAAA"
        // Grants the permission that talkNeedsTheMicrophonePermission leaves out.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        call("CONNECT", camera(id))
        try {
            assertEquals(Reply.Success(true), call("START_VIDEO_TALK", camera(id)))
        } finally {
            call("STOP_SEND_AUDIO", camera(id))
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        }
    }

    @Test
    fun cameraInfoReportsTheCardAndTheSettingsTheCameraHolds() {
        val id = "VNPTCAM-000017-AAAAA"
        // A card of size 1000 is inserted before connecting, and camera info is expected to report
        // it as NORMAL together with the flip set just before.
        StandInCamSdk.insertSdCard(id, 1000)
        call("CONNECT", camera(id))
        call("SET_FLIP", camera(id, "value" to true))
        val info = org.json.JSONObject((call("GET_CAMERA_INFO", camera(id)) as Reply.Success).value as String)
        assertEquals("NORMAL", info.getString("sdStatus"))
        assertEquals(true, info.getBoolean("flip"))
        // 1.0.0 is the version reported before any firmware update; the update test expects 2.0.1
        // afterwards.
        assertEquals("1.0.0", info.getString("firmwareVersion"))
    }

    @Test
    fun sdCardStorageGivesTheCardsSizeAndFreeSpace() {
        val id = "VNPTCAM-000018-AAAAA"
        StandInCamSdk.insertSdCard(id, 1000)
        StandInCamSdk.recordToSdCard(id, 1_700_000_000L, 600, "motion")
        call("CONNECT", camera(id))
        val storage = org.json.JSONObject((call("GET_SD_CARD_STORAGE", camera(id)) as Reply.Success).value as String)
        assertEquals(1000, storage.getInt("sdcardTotal"))
        // With one 600-second recording on a card of size 1000, the free space expected is 990.
        assertEquals(990, storage.getInt("sdcardFree"))
    }

    @Test
    fun sdPlaybackListsTheRecordingsOfTheAskedDayOnly() {
        val id = "VNPTCAM-000019-AAAAA"
        // Midnight local time of a fixed day, in milliseconds; the card timestamps below are in
        // seconds, hence day / 1000.
        val day = java.util.Calendar.getInstance().apply {
            set(2026, 0, 10, 0, 0, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        StandInCamSdk.insertSdCard(id, 1000)
        StandInCamSdk.recordToSdCard(id, day / 1000 + 3600, 60, "motion")
        StandInCamSdk.recordToSdCard(id, day / 1000 + 7200, 120, "sound")
        // 90 000 s is 25 hours after midnight and falls on the next day, so this recording is left
        // out; the ones at 1 h and 2 h are listed in that order.
        StandInCamSdk.recordToSdCard(id, day / 1000 + 90_000, 60, "motion")
        call("CONNECT", camera(id))
        val reply = org.json.JSONObject((call("GET_LIST_PLAYBACK_SD_VIDEOS", camera(id, "value" to day)) as Reply.Success).value as String)
        assertEquals(day, reply.getLong("day"))
        val videos = reply.getJSONArray("videos")
        assertEquals(listOf(day / 1000 + 3600, day / 1000 + 7200), (0 until videos.length()).map { videos.getJSONObject(it).getLong("timestamp") })
        // The second entry is the 120-second sound recording.
        assertEquals(120, videos.getJSONObject(1).getInt("duration"))
    }

    @Test
    fun sdPlaybackPlaysTheAskedRecordingFromTheCardAndRefusesOneNotOnIt() {
        val id = "VNPTCAM-000022-AAAAA"
        // Recordings sit an hour before start, at start, and an hour after it; only the one at
        // start is named "$start.mp4".
        val start = 1_700_003_600
        StandInCamSdk.insertSdCard(id, 1000)
        StandInCamSdk.recordToSdCard(id, start - 3600L, 60, "motion")
        StandInCamSdk.recordToSdCard(id, start.toLong(), 120, "sound")
        StandInCamSdk.recordToSdCard(id, start + 3600L, 60, "motion")
        val positions = listen("oh_camera_sdk/playbackStreamData")
        call("CONNECT", camera(id))
        // Asks for playback from start + 30, that is 30 s into the 120-second recording, with
        // name, event type, start and duration under "value"; only the name varies between the two
        // calls.
        fun play(name: String) = call("START_PLAYBACK_SD", camera(id, "timestamp" to start + 30,
            "value" to mapOf("name" to name, "eventType" to "sound", "timestamp" to start, "duration" to 120)))

        // No recording has the name start + 1, so playback is refused with false rather than with
        // an error.
        assertEquals(Reply.Success(false), play("${start + 1}.mp4"))
        assertEquals(Reply.Success(true), play("$start.mp4"))
        waitFor { positions.isNotEmpty() }
        // The frames carry the position in the recording, played from 30 s in
        assertTrue((positions.first() as Number).toLong() in 30_000L until 120_000L)
        assertEquals(Reply.Success(true), call("STOP_PLAYBACK_SD", camera(id)))
    }

    @Test
    fun sdPlaybackResumedAfterItsRecordingWasErasedRepliesFalse() {
        val id = "VNPTCAM-000028-AAAAA"
        val start = 1_700_003_600
        StandInCamSdk.insertSdCard(id, 1000)
        StandInCamSdk.recordToSdCard(id, start.toLong(), 120, "sound")
        val positions = listen("oh_camera_sdk/playbackStreamData")
        call("CONNECT", camera(id))
        assertEquals(Reply.Success(true), call("START_PLAYBACK_SD", camera(id, "timestamp" to start + 30,
            "value" to mapOf("name" to "$start.mp4", "eventType" to "sound", "timestamp" to start, "duration" to 120))))
        waitFor { positions.isNotEmpty() }
        assertEquals(Reply.Success(true), call("PAUSE_PLAYBACK_SD", camera(id)))
        // Formatting erases the paused recording, so the resume below finds nothing to play.
        assertEquals(Reply.Success(true), call("FORMAT_SD_CARD", camera(id)))

        assertEquals(Reply.Success(false), call("RESUME_PLAYBACK_SD", camera(id)))
    }

    @Test
    fun cloudPlaybackLeftBeforeAnythingPlayedIsDestroyedAndThenStartsAgain() {
        val id = "VNPTCAM-000029-AAAAA"
        // Destroying a cloud playback that never started still answers true, and a start right
        // after it is accepted.
        assertEquals(Reply.Success(true), call("DESTROY_PLAYBACK_CLOUD", camera(id)))
        assertEquals(Reply.Success("true"), call("START_PLAYBACK_CLOUD", camera(id, "timestamp" to 1_700_000_030,
            "firstFile" to mapOf("url" to "https://cloud.example/rec/$id/1.m3u8", "timestamp" to 1_700_000_000, "duration" to 600))))
    }

    @Test
    fun detectionGetsAnswerWhatTheCameraHolds() {
        val id = "VNPTCAM-000023-AAAAA"
        call("CONNECT", camera(id))
        // Before any set, motion detection reads false; human detection is never set here and
        // stays false.
        assertEquals(Reply.Success(false), call("GET_MOTION_DETECTION", camera(id)))
        call("SET_MOTION_DETECTION", camera(id, "value" to true))
        call("SET_MOTION_TRACKING", camera(id, "value" to true))
        assertEquals(Reply.Success(true), call("GET_MOTION_DETECTION", camera(id)))
        assertEquals(Reply.Success(true), call("GET_MOTION_TRACKING", camera(id)))
        assertEquals(Reply.Success(false), call("GET_HUMAN_DETECT", camera(id)))
    }

    @Test
    fun networkInfoFollowsTheJoinedWifiAndTheLanIpAndMacAreGiven() {
        val id = "VNPTCAM-000024-AAAAA"
        StandInCamSdk.wifiInRange(id, "Home", 80)
        call("CONNECT", camera(id))
        // Replies are compared as exact JSON strings, so key order and the case of the type value
        // matter; before the Wi-Fi change the camera reports ETHERNET.
        assertEquals(Reply.Success("{\"type\":\"ETHERNET\",\"signal\":4}"), call("GET_NETWORK_INFO", camera(id)))
        call("SET_WIFI_CHANGE", camera(id, "value" to mapOf("ssid" to "Home", "password" to "home-pass")))
        // After joining "Home", seeded at strength 80, the type becomes wifi with signal 4.
        assertEquals(Reply.Success("{\"type\":\"wifi\",\"ssid\":\"Home\",\"signal\":4}"), call("GET_NETWORK_INFO", camera(id)))

        val ip = (call("GET_LAN_IP", camera(id)) as Reply.Success).value as String
        // Only the shape is checked: four dotted groups of one to three digits, and six
        // colon-separated upper-case hex pairs.
        assertTrue(ip.matches(Regex("(\\d{1,3}\\.){3}\\d{1,3}")))
        val mac = (call("GET_MAC_ADDRESS", camera(id)) as Reply.Success).value as String
        assertTrue(mac.matches(Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}")))
    }

    @Test
    fun onvifIsSwitchedAndReadBack() {
        val id = "VNPTCAM-000025-AAAAA"
        call("CONNECT", camera(id))
        // Camera info is read before the ONVIF calls; the switch answers with the state it was set
        // to, as a string.
        call("GET_CAMERA_INFO", camera(id))
        assertEquals(Reply.Success("true"), call("SET_ONVIF_SWITCH", camera(id, "value" to true)))
        assertEquals(Reply.Success("true"), call("GET_ONVIF_SWITCH", camera(id)))
        call("CHANGE_ONVIF_PASSWORD", camera(id, "oldPassword" to "", "newPassword" to "onvif-pass"))
        // The info reports both the enabled switch and the password just changed.
        val info = org.json.JSONObject((call("GET_ONVIF_INFO", camera(id)) as Reply.Success).value as String)
        assertEquals(true, info.getBoolean("onvif_enable"))
        assertEquals("onvif-pass", info.getString("onvif_pass"))
        assertEquals(Reply.Success("false"), call("SET_ONVIF_SWITCH", camera(id, "value" to false)))
        assertEquals(Reply.Success("false"), call("GET_ONVIF_SWITCH", camera(id)))
    }

    @Test
    fun volumeStorageModeAndVideoQualityReply() {
        val id = "VNPTCAM-000026-AAAAA"
        call("CONNECT", camera(id))
        // Setters echo the value they set, as a string.
        assertEquals(Reply.Success("60"), call("SET_CAMERA_VOLUME", camera(id, "value" to 60)))
        assertEquals(Reply.Success("1"), call("SET_CAMERA_STORAGE_MODE", camera(id, "value" to 1)))
        assertEquals(Reply.Success("60"), call("GET_CAMERA_VOLUME", camera(id)))
        // Video quality fails until camera info has been read; after GET_CAMERA_INFO it answers
        // "FHD".
        assertTrue(call("GET_VIDEO_QUALITY", camera(id)) is Reply.Error)
        call("GET_CAMERA_INFO", camera(id))
        assertEquals(Reply.Success("\"FHD\""), call("GET_VIDEO_QUALITY", camera(id)))
    }

    @Test
    fun sdCardFormatFinishes() {
        val id = "VNPTCAM-000006-AAAAA"
        StandInCamSdk.insertSdCard(id, 1000)
        call("CONNECT", camera(id))
        assertEquals(Reply.Success(true), call("FORMAT_SD_CARD", camera(id)))
    }

    @Test
    fun motionDetectionIsSwitched() {
        val id = "VNPTCAM-000007-AAAAA"
        call("CONNECT", camera(id))
        assertEquals(Reply.Success(true), call("SET_MOTION_DETECTION", camera(id, "value" to true)))
    }

    @Test
    fun flipIsReadBackAsSet() {
        val id = "VNPTCAM-000008-AAAAA"
        call("CONNECT", camera(id))
        assertEquals(Reply.Success(true), call("SET_FLIP", camera(id, "value" to true)))
        assertEquals(Reply.Success(true), call("GET_FLIP", camera(id)))
        // SET_FLIP answers with the new state as a boolean, so false here is the set value, not a
        // failure.
        assertEquals(Reply.Success(false), call("SET_FLIP", camera(id, "value" to false)))
        assertEquals(Reply.Success(false), call("GET_FLIP", camera(id)))
    }

    @Test
    fun wifiChangeNeedsSsidAndPassword() {
        val id = "VNPTCAM-000009-AAAAA"
        call("CONNECT", camera(id))
        val reply = call("SET_WIFI_CHANGE", camera(id, "value" to mapOf("ssid" to "home")))
        // A Wi-Fi map without a password is refused with InvalidParams.
        assertEquals("InvalidParams", (reply as Reply.Error).code)
    }

    @Test
    fun theWifiListGivesTheNetworksTheCameraSees() {
        val id = "VNPTCAM-000021-AAAAA"
        StandInCamSdk.wifiInRange(id, "Home", 80)
        StandInCamSdk.wifiInRange(id, "Neighbour", 35)
        call("CONNECT", camera(id))
        val wifi = org.json.JSONObject((call("GET_WIFI_LIST", camera(id)) as Reply.Success).value as String).getJSONArray("wifi")
        // Networks come back in the order they were seeded, each with its seeded signal strength.
        assertEquals(listOf("Home" to 80, "Neighbour" to 35),
            (0 until wifi.length()).map { wifi.getJSONObject(it).run { getString("ssid") to getInt("signal") } })
    }

    @Test
    fun onvifPasswordIsChanged() {
        val id = "VNPTCAM-000010-AAAAA"
        call("CONNECT", camera(id))
        assertEquals(Reply.Success("true"),
            call("CHANGE_ONVIF_PASSWORD", camera(id, "oldPassword" to "old", "newPassword" to "new")))
    }

    @Test
    fun firmwareUpdateNeedsItsUrlAndTheCameraThenReportsTheNewVersion() {
        val id = "VNPTCAM-000011-AAAAA"
        call("CONNECT", camera(id))
        // Without a url the update is refused; with one it answers true, and camera info then
        // reports 2.0.1.
        assertEquals("InvalidParams", (call("START_UPDATE_FIRMWARE", camera(id)) as Reply.Error).code)
        assertEquals(Reply.Success(true), call("START_UPDATE_FIRMWARE", camera(id, "url" to "http://10.20.30.40/ipc/cam-2.0.1.bin")))
        val info = org.json.JSONObject((call("GET_CAMERA_INFO", camera(id)) as Reply.Success).value as String)
        assertEquals("2.0.1", info.getString("firmwareVersion"))
    }

    @Test
    fun bitrateIsStreamedWhileListening() {
        val id = "VNPTCAM-000012-AAAAA"
        val rates = listen("oh_camera_sdk/bitrateChannel")
        call("CONNECT", camera(id))
        // Called without a result callback: only the events on bitrateChannel are checked, and the
        // first must be a Double.
        dart.invokeMethod("START_LISTEN_BIRATE", camera(id))
        waitFor { rates.isNotEmpty() }
        dart.invokeMethod("STOP_LISTEN_BIRATE", camera(id))
        assertTrue(rates.first() is Double)
    }

    @Test
    fun startingAndStoppingTheBitrateAreAnswered() {
        val id = "VNPTCAM-000027-AAAAA"
        call("CONNECT", camera(id))
        // Here the start and stop replies themselves are checked, and both are boolean true.
        assertEquals(Reply.Success(true), call("START_LISTEN_BIRATE", camera(id)))
        assertEquals(Reply.Success(true), call("STOP_LISTEN_BIRATE", camera(id)))
    }

    @Test
    fun sdPlaybackOffersEveryDayOfTheRangeButAnEmptyCardListsNoVideos() {
        val id = "VNPTCAM-000013-AAAAA"
        val day = TimeUnit.DAYS.toMillis(1)
        val start = 1_700_000_000_000L
        // Every day from start to start + 2 days is offered, three in all, although no card is
        // seeded in this test.
        val days = call("GET_LIST_DAY_HAS_PLAYBACK_SD", camera(id, "startTime" to start, "endTime" to start + 2 * day))
        assertEquals(3, org.json.JSONArray((days as Reply.Success).value as String).length())
        val videos = call("GET_LIST_PLAYBACK_SD_VIDEOS", camera(id, "value" to start))
        // With no seeded recordings, the video list is answered with this error code.
        assertEquals("TheAPIRequestFailed", (videos as Reply.Error).code)
    }

    @Test
    fun aCalverexCameraOutsideTheHomeDoesNotConnect() {
        // A camera map with another model code and model SDK and no password; CONNECT is expected
        // to fail with code 400.
        val arguments = mapOf("camera" to mapOf("id" to "ipc-not-paired", "modelCode" to "TuyaCamera01", "modelSdk" to "tuya"))
        val reply = call("CONNECT", arguments)
        assertEquals("400", (reply as Reply.Error).code)
    }

    /**
     * Builds the arguments Dart sends: the camera's id, model code and password go under "camera",
     * and any extra pairs sit beside it at the top level, not inside the camera map.
     */
    private fun camera(id: String, vararg extra: Pair<String, Any?>): Map<String, Any?> =
        mapOf("camera" to mapOf("id" to id, "modelCode" to "VNPT-IPC", "password" to "secret")) + extra

    /**
     * Data classes, so assertEquals compares a reply's type and value; boolean true and the string
     * "true" are different replies.
     */
    private sealed class Reply {
        data class Success(val value: Any?) : Reply()
        data class Error(val code: String, val message: String?) : Reply()
        object NotImplemented : Reply()
    }

    /** Calls a method as the Dart side does and waits for the plugin's reply. */
    private fun call(method: String, arguments: Any?): Reply {
        // The reply may arrive after invokeMethod returns, so the latch is polled while waitFor
        // idles the main looper, where queued replies run.
        val latch = CountDownLatch(1)
        var reply: Reply? = null
        dart.invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply.Success(result); latch.countDown() }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                reply = Reply.Error(errorCode, errorMessage); latch.countDown()
            }
            override fun notImplemented() { reply = Reply.NotImplemented; latch.countDown() }
        })
        waitFor { latch.count == 0L }
        return reply ?: error("no reply to $method")
    }

    /** Listens to an event channel as the Dart side does; the events collect in the returned list. */
    private fun listen(channel: String): List<Any?> {
        val events = CopyOnWriteArrayList<Any?>()
        // Each message is taken as an array whose first element is the event; CopyOnWriteArrayList
        // lets events be added while the test reads the list.
        dartMessenger.setMessageHandler(channel) { message, _ -> events.add((message as Array<*>)[0]) }
        // Sends "listen", the call Dart makes to subscribe to an event channel.
        dartMessenger.send(channel, MethodCall("listen", null), null)
        return events
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for at most 20 seconds, idling the main looper each round so posted
        // callbacks and stream events are delivered; on timeout, check throws
        // IllegalStateException.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
