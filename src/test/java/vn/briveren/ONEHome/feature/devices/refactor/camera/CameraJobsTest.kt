package vn.briveren.ONEHome.feature.devices.refactor.camera

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.android.user.api.ILoginCallback
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdTemperature
import com.soldadex.ipcamera.StandInCamSdk
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.databinding.ItemQuickSettingBinding
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.Region
import vn.briveren.ONEHome.data.model.Resolution
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewPtzControlFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import com.soldadex.ipcamera.Constants
import android.view.MotionEvent
import android.view.InputDevice
import android.os.SystemClock
import android.widget.ScrollView
import com.soldadex.opengl.MGLSurfaceView
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.DetailCameraNotificationFragment
import kotlinx.coroutines.flow.first
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.CameraPlaybackFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ViewUtils
import vn.briveren.ONEHome.data.model.RecordSchedule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.utils.extension.startOfDay
import org.videolan.libvlc.MediaPlayer
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCreateOnvifPassword
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateOnvifPassword
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.WifiVNTTCameraSettingBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingNotificationScheduleFragment
import vn.briveren.ONEHome.core.base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.utils.view.CustomEditText
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import org.json.JSONObject

/**
 * The refactored camera screens' jobs for a signed-in user's P2P camera (the SDK stand-in behind the SdkInterface
 * shadow) on the back-end stand-in: the setting screens' view model, made by the camera detail screen's injector as
 * the settings navigation graph makes it.
 */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest : BackEndTest() {
    companion object {
        private var users = 0
    }

    private lateinit var user: SignedInUser
    private lateinit var phone: String
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    @Before
    fun signIn() {
        // The app's start work (initStuff, which this host doesn't run) starts the camera SDK layer.
        OhCameraSdkPlugin.instance.initSdk(app)
        phone = "09000017${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    private fun camera(n: Int, home: Long? = null, configs: String = """{"storage":"on"}"""): DeviceResponse {
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","homeId":$home,
            "uid":"VNPTCAM-${phone.takeLast(6)}-AAAA$n","configs":$configs}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    /** A camera that the user has put in a 7-day cloud package, as the package's add-devices records it. */
    private fun cloudPackageCamera(n: Int): DeviceResponse {
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7,"storageTimeType":0}""")
        val paymentId = user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val id = camera(n).id
        user.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$id]}""")
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    /**
     * A Calverex (P2P-T) camera, paired into the cloud SDK's home through the app's own manager, with its product's data
     * points (code to value, as the camera reports them), and recorded on the back end as the add flow records it.
     */
    private fun calverexCamera(vararg dps: Pair<String, Any>): DeviceResponse {
        OneHomeLogger.initialize(app)
        app.tuyaManager.run {
            initTuyaSdk(app)
            initTuya(app)
            ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", phone, "cloud-pw", object : ILoginCallback {
                override fun onSuccess(user: User?) {}
                override fun onError(code: String?, error: String?) {}
            })
            getActivatorToken(17L) {}
            ShadowLooper.idleMainLooper()
            startPairing("HomeWifi", "wifi-pw", "EZ", 17L, currentToken(), null, null, null, { cloud = it }, {})
        }
        ShadowLooper.idleMainLooper()
        dps.forEachIndexed { i, (code, value) ->
            cloud.schemaMap["${101 + i}"] = SchemaBean().apply { id = "${101 + i}"; this.code = code }
            cloud.dps["${101 + i}"] = value
            cloud.dpCodes[code] = value
        }
        val id = user.post("api/devices", """{"name":"Nursery","typeCode":"camera","modelCode":"TuyaCamera01","modelSdk":"tuya",
            "uid":"${cloud.uuid}","deviceEui":"${cloud.devId}"}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    private lateinit var cloud: DeviceBean

    private val hosts = mutableListOf<ActivityController<CameraDetailActivity>>()

    /**
     * The camera's detail screen; for a P2P-V camera, once its live view has taken the camera's information (which reconnects
     * it) and is online again.
     */
    private fun host(device: DeviceResponse): CameraDetailActivity =
        Robolectric.buildActivity(CameraDetailActivity::class.java, Intent(app, CameraDetailActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", device) })).also { hosts += it }.setup().get()
            .also { host ->
                if (device.modelSdk != "tuya") liveView(host).viewModel.let {
                    waitFor { it.cachedCamera?.configs?.get("sdcard_total") != null && it.isCameraOnline() }
                }
            }

    /** The detail's live view keeps its camera streaming until the screen closes. */
    @After
    fun closeScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    /** The view model of the setting screens, set up by BaseFragment and bound as SettingCameraFragment binds it. */
    private fun settings(device: DeviceResponse, host: CameraDetailActivity = host(device)): SettingCameraViewModel {
        // Once the live view has connected, the settings share its camera (two connects at once would race in the SDK).
        waitFor { SessionCameraManager.hasCamera(device.uid!!) }
        return ViewModelProvider(host)[SettingCameraViewModel::class.java].apply {
            init(host.schedulerProvider, host.resourcesService, host.dataManager)
            onDidBindViewModel()
            bindCameraData(device)
        }
    }

    /** The live view tab of the camera's detail screen, where it opens. */
    private fun liveView(device: DeviceResponse) = liveView(host(device))

    private fun liveView(host: CameraDetailActivity): CameraLiveViewFragment {
        val home = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        return (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraLiveViewFragment
    }

    /** Until [condition] holds; the class's first screen also loads the app and the camera SDK, which can take half a minute on CI. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCameraDetailOpensOnTheLiveViewAndItsTabsOpenNotificationsAndPlayback() {
        val detail = host(camera(6))
        val home = detail.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        val tabs = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment).navController
        fun open(tab: Int): Int? {
            home.binding.detailTabs.getTabAt(tab)!!.select()
            ShadowLooper.idleMainLooper()
            return tabs.currentDestination?.id
        }
        assertEquals(R.id.cameraLiveViewFragment, tabs.currentDestination?.id)

        assertEquals(R.id.cameraNotificationFragment, open(0))
        assertEquals(R.id.cameraPlaybackFragment, open(2))
        assertEquals(R.id.cameraLiveViewFragment, open(1))
    }

    @Test
    fun thePlaybackTabOfACameraInACloudPackageShowsTodaysCloudRecordingsOnTheTimeLineAndSaysARangeWithoutAnyIsEmpty() {
        val device = cloudPackageCamera(7)
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        for (minute in listOf(1, 3)) backEnd.addCatalogRecord("cloudRecordings", """{"uid":"${device.uid}",
            "start":${today + minute * 60_000},"end":${today + minute * 60_000 + 30_000},"source":"rec/${device.uid}/$minute.m3u8"}""")

        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val playback = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraPlaybackFragment
        waitFor { playback.viewModel.colorData.value?.size == 2 }

        assertTrue(playback.viewModel.isCloudPlaybackAvailable())
        assertEquals(listOf(today + 60_000, today + 180_000), playback.viewModel.colorData.value!!.map { it.start })

        // A download of a range that holds none of them: the tab says the range is empty.
        playback.viewModel.setDownloadRange(today + 240_000, today + 300_000)
        waitFor { playback.viewModel.errorState.value == app.getString(R.string.playback_camera_download_data_empty) }
    }

    @Test
    fun thePlaybackTabOfACameraWithoutCloudOpensOnTheSdCardWithTheDaysOfTheLastMonth() {
        val device = camera(8)
        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val playback = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraPlaybackFragment
        // The card's days reach the tab: it listens to the camera before it picks the card (which asks for them).
        waitFor { playback.viewModel.datePickerDays.isNotEmpty() }

        assertTrue(playback.viewModel.isSdCardStorage())
        assertEquals(31, playback.viewModel.datePickerDays.size)
    }

    @Test
    fun theSdCardTabShowsTheRecordingsOfTheCardOfTheDayOnTheTimeLine() {
        val device = camera(22)
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        StandInCamSdk.insertSdCard(device.uid!!, 1000)
        StandInCamSdk.recordToSdCard(device.uid!!, today / 1000 + 600, 60, "motion")
        StandInCamSdk.recordToSdCard(device.uid!!, today / 1000 + 1800, 120, "sound")
        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        // The live view files its camera once connected; leaving it drops that session, so the tab connects anew.
        waitFor { SessionCameraManager.hasCamera(device.uid!!) }

        home.binding.detailTabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val playback = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraPlaybackFragment
        waitFor { playback.viewModel.colorData.value?.size == 2 }

        assertTrue(playback.viewModel.isSdCardStorage())
        assertEquals(listOf(today + 600_000, today + 1_800_000), playback.viewModel.colorData.value!!.map { it.start })
    }

    @Test
    fun aSpeedChosenOnTheCloudPlaybackIsSetOnItsPlayerAndShown() {
        // A P2P-V camera's SD playback has no speed (its manager refuses one, the tab hides the button); its cloud's has.
        val device = cloudPackageCamera(39)
        val start = System.currentTimeMillis().startOfDay() + 60_000
        backEnd.addCatalogRecord("cloudRecordings", """{"uid":"${device.uid}","start":$start,"end":${start + 600_000},
            "source":"rec/${device.uid}/1.m3u8"}""")
        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val playback = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraPlaybackFragment
        val manager = playback.viewModel.cameraManager!!.playbackManager!!
        val player = { manager.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(manager) as MediaPlayer? }
        waitFor { player()?.isPlaying == true }

        val speed = playback.binding.layoutPlayback.overlayLayout.speed
        speed.performClick()
        waitFor { playback.viewModel.playbackSpeed.value == Constant.PlaybackSpeed.SPEED_2X }
        assertEquals(2f, player()!!.rate)
        assertEquals("2x", speed.text.toString())
    }

    @Test
    fun theEventsTabListsTheCamerasEventsNewestFirstAndItsTypeFilterKeepsOneType() {
        val device = camera(23)
        val now = System.currentTimeMillis()
        backEnd.cameraEvent(device.uid!!, 1, now - 120_000)
        backEnd.cameraEvent(device.uid!!, 2, now - 60_000)
        backEnd.cameraEvent(camera(24).uid!!, 2, now - 30_000)
        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        val events = ((home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraNotificationFragment).viewModel
        fun shown() = when (val state = events.listNotificationData.value) {
            is NotificationListState.RefreshState -> state.data
            is NotificationListState.LoadMoreState -> state.data
            else -> emptyList()
        }.filterIsInstance<NotificationResponse>().map { it.type }
        waitFor { shown().size == 2 }
        assertEquals(listOf(2, 1), shown())

        // The type filter's sheet sets the type and loads the list again.
        events.setFilterType(1)
        events.loadNotifications(true, app)
        waitFor { shown() == listOf(1) }
    }

    @Test
    fun aLaterPageOfEventsThatOpensWithANewDayShowsThatDaysHeader() {
        val device = camera(45)
        val now = System.currentTimeMillis()
        repeat(20) { backEnd.cameraEvent(device.uid!!, 1, now - 60_000L * (it + 1)) }
        backEnd.cameraEvent(device.uid!!, 2, now - 2 * 86_400_000L)
        val home = host(device).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        val events = ((home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraNotificationFragment).viewModel
        waitFor { (events.listNotificationData.value as? NotificationListState.RefreshState)?.data?.count { it is NotificationResponse } == 20 }

        // The second page holds the older day's one event, under that day's header.
        events.loadNextPage(app)
        waitFor { events.listNotificationData.value is NotificationListState.LoadMoreState }
        val list = (events.listNotificationData.value as NotificationListState.LoadMoreState).data
        assertTrue(list[list.size - 2] is DateTimeObject && (list.last() as NotificationResponse).type == 2)
    }

    @Test
    fun theImageAndSoundSettingsSetTheNightModeAndVolumeOnTheCameraAndShowThem() {
        val settings = settings(camera(1))
        val camera = settings.getCameraManager()!!
        // The detail's live view shares the camera and may show it loading again; connected is what counts.
        waitFor { camera.isConnected }

        // Each page shows what it reads back from the camera after setting it.
        settings.setNightMode(NightMode.AUTO)
        waitFor { camera.featureNightModeFlow.value.state == NightMode.AUTO }
        settings.setCameraVolume(30)
        waitFor { camera.featureVolumeCameraFlow.value.state == 30 }
    }

    @Test
    fun offlineNotificationSwitchedInTheSettingsIsSavedOnTheCamerasRecord() {
        val device = camera(2)
        val settings = settings(device)

        settings.setNotificationOfflineCamera("1")
        // The record itself, as the settings' manager may be replaced by a reconnect while the answer comes
        val configs = { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject }
        waitFor { configs().has("offline_alarm") }

        assertEquals("1", configs()["offline_alarm"].asString)
    }

    @Test
    fun deletingTheCameraInItsSettingsRemovesItFromTheBackEndAndClosesTheScreen() {
        val settings = settings(camera(3))

        settings.deleteCamera()
        waitFor { settings.getFinishScreenEvent().value == true }

        assertEquals(0, user.get("api/devices/search").asJsonArray.size())
    }

    @Test
    fun theCameraRenamedAndMovedToARoomInItsSettingsIsSavedOnTheBackEnd() {
        val home = user.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        val kitchen = user.post("api/rooms", """{"homeId":$home,"name":"Kitchen"}""")["id"].asLong
        val device = camera(4, home)
        val settings = settings(device)

        settings.renameCamera("Porch")
        settings.setCameraLocation(kitchen, "Kitchen")
        val record = { user.get("api/devices/${device.id}").asJsonObject }
        waitFor { record()["name"].asString == "Porch" && record()["roomId"]?.asLong == kitchen }

        assertEquals("Kitchen", record()["roomName"].asString)
    }

    @Test
    fun theCameraIsAddedToACloudPackageInItsSettingsAndTakenOutAgain() {
        val pack = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7,"storageTimeType":0,"originalNumberOfDevice":1}""")
        val payment = user.post("api/service-payments/register", """{"servicePackageId":$pack}""")["data"].asJsonObject["id"].asLong
        val device = camera(5)
        fun inPackage() = user.get("api/devices/${device.id}").asJsonObject["servicePaymentId"]?.asLong
        val adding = settings(device).apply { loadRegisteredPackages() }
        waitFor { adding.getMyDataPackages().value != null }

        adding.addCameraToPackage(adding.getMyDataPackages().value!!.peekContent().single { it.id == payment })
        waitFor { inPackage() == payment }

        // Reopened, the settings know the camera's package and take the camera out of it.
        val removing = settings(device)
        waitFor { removing.getPackageEvent().value?.peekContent()?.id == payment }
        removing.removeCameraFromPackage()
        waitFor { inPackage() == null }
    }

    @Test
    fun aCameraWhoseFeaturesListNoCloudStorageIsToldItCannotJoinACloudPackageWhenAdded() {
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","features":{"ai":["human"]},
            "uid":"VNPTCAM-${phone.takeLast(6)}-AAAA45","configs":{"storage":"on"}}""")["id"].asLong
        val settings = settings(Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java))

        // The settings' add-to-package check, which shows the firmware update prompt instead of adding.
        assertTrue(settings.isDataPackageUnavailable(MyDataPackageResponse(cloudType = Constant.StorageVNPTCamera.STORAGE_GOOGLE_CLOUD.value)))
    }

    @Test
    fun theVolumeSetFromTheLiveViewIsSetOnTheCameraAndReadBack() {
        val live = liveView(camera(8)).viewModel
        waitFor { live.getCameraManager()?.isConnected == true }

        live.updateCameraVolume(40)
        waitFor { live.getCameraManager()!!.featureVolumeCameraFlow.value.state == 40 }
    }

    @Test
    fun theFlipAndMotionDetectionTilesOfTheQuickSettingsSwitchTheCameraAndShowIt() {
        val device = camera(37)
        val host = host(device)
        val live = liveView(host)
        val camera = live.viewModel.getCameraManager()!!
        live.binding.layoutCameraLiveViewNormal.vpLiveView.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val quick = host.supportFragmentManager.fragments.filterIsInstance<LiveViewQuickSettingsFragment>().single()
        fun tile(setting: QuickSetting) = quick.binding.rcvQuickSettings.findViewHolderForAdapterPosition(
            live.viewModel.getQuickSettingListLiveData().value!!.indexOfFirst { it.quickSetting == setting })!!.itemView
        fun shows(setting: QuickSetting, icon: Int) =
            shadowOf(ItemQuickSettingBinding.bind(tile(setting)).icon.drawable).createdFromResId == icon
        fun tap(setting: QuickSetting) { ViewUtils.lastClickTime = 0; tile(setting).performClick() }
        // The live view reads the states of the tiles with its quick settings: the image is not flipped.
        waitFor { camera.featureFlipFlow.value.state == false }

        // Motion detection switched on in the motion settings: the camera takes it, and the tile shows it.
        val settings = settings(device, host)
        waitFor { camera.isConnected }
        settings.setMotionDetect(true)
        waitFor { camera.featureMotionDetectionFlow.value.state == true }
        waitFor { shows(QuickSetting.MotionDetection, R.drawable.ic_motion_detection_on) }

        // Each tile switches the camera and shows the state read back from it.
        tap(QuickSetting.MotionDetection)
        waitFor { shows(QuickSetting.MotionDetection, R.drawable.ic_motion_detection_off) }
        waitFor { runBlocking { camera.getMotionDetection() } && camera.featureMotionDetectionFlow.value.state == false }
        tap(QuickSetting.FlipCameraImage)
        waitFor { shows(QuickSetting.FlipCameraImage, R.drawable.ic_flip_camera_image_on) }
        waitFor { runBlocking { camera.getFlip() } && camera.featureFlipFlow.value.state == true }
    }

    /** The live view's quick settings (its second page): what a tile shows, and a tap on it. */
    private inner class QuickTiles(host: CameraDetailActivity, private val live: CameraLiveViewFragment) {
        private val quick = live.binding.layoutCameraLiveViewNormal.vpLiveView.let {
            it.currentItem = 1
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            host.supportFragmentManager.fragments.filterIsInstance<LiveViewQuickSettingsFragment>().single()
        }
        private fun tile(setting: QuickSetting) = live.viewModel.getQuickSettingListLiveData().value
            ?.indexOfFirst { it.quickSetting == setting }?.let { quick.binding.rcvQuickSettings.findViewHolderForAdapterPosition(it) }?.itemView
        fun shows(setting: QuickSetting, icon: Int) =
            tile(setting)?.let { shadowOf(ItemQuickSettingBinding.bind(it).icon.drawable).createdFromResId == icon } == true
        fun tap(setting: QuickSetting) { ViewUtils.lastClickTime = 0; tile(setting)!!.performClick() }
    }

    @Test
    fun theSirenTileOfTheQuickSettingsSwitchesTheCamerasSirenAndShowsIt() {
        val host = host(camera(42))
        val camera = liveView(host).viewModel.getCameraManager()!!
        val tiles = QuickTiles(host, liveView(host))
        // The camera reports its siren, and the live view reads its state with the other tiles': off.
        waitFor { tiles.shows(QuickSetting.Siren, R.drawable.ic_siren_off) && camera.featureSirenFlow.value.state == false }

        tiles.tap(QuickSetting.Siren)
        waitFor { tiles.shows(QuickSetting.Siren, R.drawable.ic_siren_on) }
        waitFor { runBlocking { camera.getSirenMode() } && camera.featureSirenFlow.value.state == true }
    }

    @Test
    fun theSirenTileOfACalverexCameraShowsItsSirenAndATapTurnsItOn() {
        val host = host(calverexCamera("siren_switch" to false))
        val tiles = QuickTiles(host, liveView(host))
        // The live view reads the siren with its quick settings: off.
        waitFor { tiles.shows(QuickSetting.Siren, R.drawable.ic_siren_off) &&
            liveView(host).viewModel.getCameraManager()?.featureSirenFlow?.value?.state == false }

        tiles.tap(QuickSetting.Siren)
        waitFor { cloud.dpCodes["siren_switch"] == true && tiles.shows(QuickSetting.Siren, R.drawable.ic_siren_on) }
    }

    @Test
    fun resettingThePtzEndsWhenTheCameraReportsItsPtzStatus() {
        val live = liveView(camera(9)).viewModel
        waitFor { live.getCameraManager()?.isConnected == true }

        // Every state the screen shows is kept: a slow moment may let both come before the test looks.
        val shown = mutableListOf<Constant.ResetPTZState>()
        val keep = androidx.lifecycle.Observer<Constant.ResetPTZState> { shown += it }
        live.getResetPtzLiveData().observeForever(keep)
        live.requestResetPtz()
        // The camera reports its PTZ status when done; the screen's 25 s fallback timer does not run on the paused clock.
        waitFor { Constant.ResetPTZState.StopResetPtz in shown }
        live.getResetPtzLiveData().removeObserver(keep)

        assertEquals(listOf(Constant.ResetPTZState.StartResetPtz, Constant.ResetPTZState.StopResetPtz), shown)
    }

    @Test
    fun continuousRecordingChosenInTheRecordSettingsIsSetOnTheCameraAndSaved() {
        val device = camera(11)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        settings.setRecordMode(RecordMode.CONTINUOUS)
        // The camera's continuous mode is 0, kept on the record once the camera took it.
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["record_mode"]?.asString == "0" }
    }

    @Test
    fun choosingSdOnTheLiveViewSetsItOnTheCameraAndShowsIt() {
        val live = liveView(camera(7))
        waitFor { live.viewModel.getCameraManager()?.isConnected == true }

        // The resolution label's click
        live.viewModel.onResolutionClick()
        waitFor { live.viewModel.getVideoQuality().value?.first == Constant.VideoQuality.SD }

        assertEquals(R.drawable.ic_sd, live.viewModel.getVideoQuality().value?.second)
        assertEquals(android.view.View.VISIBLE, live.binding.layoutLiveView.layoutLiveViewOverlay.ivResolution.visibility)
    }

    @Test
    fun twoWayTalkChosenInTheSoundSettingsIsSavedOnTheCamerasRecord() {
        val device = camera(13)
        val settings = settings(device)

        settings.setTalkMode(TalkMode.TWO_WAY)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["talk_mode"]?.asString == "two_way" }
        // and the sound page shows it: its reload after the save reads the camera's record
        waitFor { settings.getCameraManager()!!.getTalkModeStateFlow().value.state == TalkMode.TWO_WAY }
    }

    @Test
    fun sleepModeSwitchedOnInThePrivateModeSettingsIsSetOnTheCameraAndSaved() {
        val device = camera(14)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        settings.setSleepMode(true)
        waitFor { settings.getCameraManager()!!.featureSleepModeFlow.value.state == true }

        assertEquals("0", user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["sleep_mode"]?.asString)
    }

    @Test
    fun theSdCardChosenAsStoragePlaceInTheRecordSettingsIsSetOnTheCameraAndSaved() {
        val device = camera(15)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        settings.setRecordStoragePlace(StoragePlace.SDCARD)
        waitFor { settings.getStorageChangeEvent().value == Constant.ChangeStorageCameraEvent.SdCard }

        assertEquals("off", user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["storage"].asString)
    }

    @Test
    fun onvifSwitchedOnInItsSettingsIsSetOnTheCamera() {
        val settings = settings(camera(16))
        waitFor { settings.getCameraManager()?.isConnected == true }
        // A camera still on its first ONVIF password reports it unchanged, and the settings then leave ONVIF off
        settings.changeOnvifPassword("admin123", "Secret123")
        waitFor { settings.getCameraManager()!!.featureOnvifChangePwdFlow.value.state == true }

        settings.setOnvif(true)
        waitFor { settings.getCameraManager()!!.featureOnvifFlow.value.state == true }
    }

    @Test
    fun theOnvifPasswordChangedInItsSettingsIsTakenByTheCamera() {
        val settings = settings(camera(17))
        waitFor { settings.getCameraManager()?.isConnected == true }

        settings.changeOnvifPassword("admin123", "Secret123")
        waitFor { settings.getCameraManager()!!.featureOnvifChangePwdFlow.value.state == true }
    }

    private fun onvifPage(device: DeviceResponse, host: CameraDetailActivity): SettingOnvifFragment = settingsPage(device, host)

    /**
     * A settings page, in a navigation host of its own on the camera's detail screen (the settings graph opens in
     * Flutter here), with the camera bound to the graph's view model as the settings page binds it.
     */
    private inline fun <reified F : BaseFragment<*, SettingCameraViewModel>> settingsPage(device: DeviceResponse, host: CameraDetailActivity): F {
        waitFor { SessionCameraManager.hasCamera(device.uid!!) }
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val page = View.generateViewId()
        navHost.navController.graph = navHost.navController.navigatorProvider.navigation(R.id.nav_graph_setting_camera, page) {
            fragment<F>(page)
        }
        ShadowLooper.idleMainLooper()
        return (navHost.childFragmentManager.primaryNavigationFragment as F).apply { viewModel.bindCameraData(device) }
    }

    @Test
    fun onvifSwitchedOnOnItsPageAsksACameraOnItsFirstPasswordForANewOneAndThenTurnsOn() {
        val device = camera(44)
        val host = host(device)
        val page = onvifPage(device, host)
        val camera = page.viewModel.getCameraManager()!!
        waitFor { camera.isConnected && camera.sdCardInformation.value.state?.deviceInfo != null }
        fun <T : Fragment> sheet(type: Class<T>) = page.childFragmentManager.findFragmentByTag(type.name)?.takeIf { it.view != null }
        fun tap(view: View) { ViewUtils.lastClickTime = 0; view.performClick() }
        val onvif = page.binding.icsOnvifMode.binding.swStatus

        // The camera is still on its first ONVIF password: the password row asks for a new one.
        tap(page.binding.icsOnvifPassword)
        waitFor { sheet(BottomSheetCreateOnvifPassword::class.java) != null }
        tap(sheet(BottomSheetCreateOnvifPassword::class.java)!!.requireView().findViewById(R.id.ll_back))
        waitFor { sheet(BottomSheetCreateOnvifPassword::class.java) == null }
        // So does the switch; the password entered in the sheet is taken by the camera.
        tap(onvif)
        waitFor { sheet(BottomSheetCreateOnvifPassword::class.java) != null }
        val create = sheet(BottomSheetCreateOnvifPassword::class.java)!!.requireView()
        create.findViewById<CustomEditText>(R.id.edt_onvif_password).setText("Onvif2024")
        tap(create.findViewById(R.id.tv_save))
        waitFor { camera.featureOnvifChangePwdFlow.value.state == true }
        val asked = (camera as RefactorVNPTCameraManager).asyncCamera
        @OptIn(DelicateCoroutinesApi::class)
        val document = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            asked.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_ONVIF_INFO_COMMAND)
        }
        asked.getOnvifInfo()
        assertEquals("Onvif2024", JSONObject(runBlocking { document.await() }.third!!).getString("onvif_pass"))

        // The switch stays as tapped; turned off and on again, ONVIF turns on: the camera reports it and the page shows it.
        tap(onvif)
        waitFor { camera.featureOnvifFlow.value.state == false && !onvif.isChecked }
        tap(onvif)
        waitFor { camera.sdCardInformation.value.state?.deviceInfo?.onvif == true }
        waitFor { camera.featureOnvifFlow.value.state == true && onvif.isChecked }
        // The live view reconnects on the camera's new information; the page is used again once it is back online.
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        waitFor { liveView(host).viewModel.isCameraOnline() }
        // With its password changed, the password row opens the sheet that changes it.
        tap(page.binding.icsOnvifPassword)
        waitFor { sheet(BottomSheetUpdateOnvifPassword::class.java) != null }
        assertNull(sheet(BottomSheetCreateOnvifPassword::class.java))
    }

    @Test
    fun thePasswordSheetRebuiltByTheSystemWithoutItsCallbacksCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BottomSheetUpdateOnvifPassword.newInstance(Constant.KeyBundle.UpdatePassword.key).apply { onValidatePass = { _, _ -> } }
            .show(screen.get().supportFragmentManager, BottomSheetUpdateOnvifPassword::class.java.name)
        ShadowLooper.idleMainLooper()

        // As on rotation: the rebuilt sheet could not hand the passwords to anyone, so it closes.
        val rebuilt = screen.recreate().get()
        ShadowLooper.idleMainLooper()
        assertNull(rebuilt.supportFragmentManager.findFragmentByTag(BottomSheetUpdateOnvifPassword::class.java.name))
    }

    @Test
    fun theWifiPasswordSheetRebuiltByTheSystemWithoutItsStoreCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        WifiVNTTCameraSettingBottomSheetFragment.newInstance(2, "Home", app.dataManager)
            .show(screen.get().supportFragmentManager, WifiVNTTCameraSettingBottomSheetFragment::class.java.name)
        ShadowLooper.idleMainLooper()

        // As on rotation: the rebuilt sheet has lost the store of saved Wi-Fi passwords and its callback, so it closes.
        val rebuilt = screen.recreate().get()
        ShadowLooper.idleMainLooper()
        assertNull(rebuilt.supportFragmentManager.findFragmentByTag(WifiVNTTCameraSettingBottomSheetFragment::class.java.name))
    }

    @Test
    fun theNotificationFrequencyChosenInItsBottomSheetIsSavedOnTheCamerasRecord() {
        val device = camera(18)

        settings(device).updateNotificationFrequency(30)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["notification_frequency"]?.asString == "30" }
    }

    @Test
    fun eventNotificationsSwitchedOffInTheNotificationSettingsAreSavedOnTheCamerasRecord() {
        val device = camera(19)

        settings(device).switchEventNotification(false)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["alarm_to_phone"]?.asString == "off" }
    }

    @Test
    fun aNotificationScheduleSetInItsSettingsIsSavedOnTheCamerasRecord() {
        val device = camera(20)
        val settings = settings(device)

        settings.updateNotificationSchedule(arrayListOf(TimeScheduleItem(8, 0, 12, 30)), arrayListOf(1, 2), false)
        waitFor { settings.getCameraFeatureEvent().value?.state == UpdateScheduleState.UpdateSuccess }

        val saved = user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["schedule_notification"].asString
        assertEquals(com.google.gson.JsonParser.parseString("""{"schedules":[["08:00","12:30"]],"dayofweek":[1,2],"fulltime":false}"""),
            com.google.gson.JsonParser.parseString(saved))
    }

    @Test
    fun overlappingNotificationSchedulesAreRefusedAndNothingIsSaved() {
        val device = camera(21)
        val settings = settings(device)

        settings.updateNotificationSchedule(arrayListOf(TimeScheduleItem(8, 0, 12, 0), TimeScheduleItem(11, 0, 13, 0)), arrayListOf(1), false)
        waitFor { settings.getCameraFeatureEvent().value != null }

        assertEquals(UpdateScheduleState.TimeOverlap, settings.getCameraFeatureEvent().value?.state)
        assertNull(user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["schedule_notification"])
    }

    @Test
    fun overlappingTimesSavedOnTheSchedulePageAskFirstAndAreSavedMergedOnceAgreed() {
        val device = camera(45)
        val page = settingsPage<SettingNotificationScheduleFragment>(device, host(device))
        val configs = { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject }
        // Two whole-day ranges
        vn.briveren.ONEHome.feature.devices.tap(page.binding.ivAddItem)
        vn.briveren.ONEHome.feature.devices.tap(page.binding.ivAddItem)
        assertEquals(2, page.scheduleTimeAdapter.copyItems().size)

        // The toolbar's save action
        vn.briveren.ONEHome.feature.devices.tap(page.binding.customToolbar.findViewById(R.id.tv_action))
        waitFor { page.viewModel.getCameraFeatureEvent().value != null }
        assertEquals(UpdateScheduleState.TimeOverlap, page.viewModel.getCameraFeatureEvent().value?.state)
        assertNull(configs()["schedule_notification"])

        // Agreed in the dialog that asks, they are saved as one range.
        val asked = ShadowDialog.getShownDialogs().last { it.isShowing } as AlertDialog
        assertEquals(app.getString(R.string.error_schedule_time_exists), shadowOf(asked).message?.toString())
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { configs().has("schedule_notification") }
        assertEquals(com.google.gson.JsonParser.parseString("""[["00:00","23:59"]]"""),
            com.google.gson.JsonParser.parseString(configs()["schedule_notification"].asString).asJsonObject["schedules"])
    }

    @Test
    fun theWifiListInTheSettingsGivesTheNetworksTheCameraSees() {
        val device = camera(25)
        StandInCamSdk.wifiInRange(device.uid!!, "Home", 80)
        StandInCamSdk.wifiInRange(device.uid!!, "Neighbour", 35)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        // The list page listens to the settings' Wi-Fi events while it asks for the list.
        @OptIn(DelicateCoroutinesApi::class)
        val done = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            settings.settingWifiEventFlow.first { it != SettingWifiEvent.GettingWifi }
        }
        settings.getWifiList()
        waitFor { done.isCompleted }

        assertEquals(SettingWifiEvent.GetWifiSuccess, runBlocking { done.await() })
        assertEquals(listOf("Home" to 80, "Neighbour" to 35),
            settings.cameraManagerFlow.value!!.wifiModelFlow.value.wifi!!.map { it.ssid to it.signal })
    }

    @Test
    fun theWifiListOfACalverexCameraEndsWhenThePhoneRefusesItsWifiScan() {
        val settings = settings(calverexCamera())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The phone refuses the scan (as it throttles one after several within two minutes) and sends no results.
        shadowOf(app.getSystemService(WifiManager::class.java)).setStartScanSucceeds(false)

        @OptIn(DelicateCoroutinesApi::class)
        val done = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            settings.settingWifiEventFlow.first { it != SettingWifiEvent.GettingWifi }
        }
        settings.getWifiList()
        waitFor { done.isCompleted }

        assertEquals(SettingWifiEvent.GetWifiSuccess, runBlocking { done.await() })
    }

    @Test
    fun theMotionSensitivityChosenInTheMotionSettingsIsSetOnTheCameraAndReadBack() {
        val settings = settings(camera(27))
        val camera = settings.getCameraManager()!!
        waitFor { camera.isConnected }

        settings.setSensitivityMotionDetection(DetectionSensitivityLevel.LOW)
        waitFor { camera.featureMotionDetectionSensitivityFlow.value.state == DetectionSensitivityLevel.LOW }
        settings.setSensitivityMotionDetection(DetectionSensitivityLevel.HIGH)
        waitFor { camera.featureMotionDetectionSensitivityFlow.value.state == DetectionSensitivityLevel.HIGH }
    }

    @Test
    fun theMotionDetectionAreaSavedInItsSheetIsSetOnTheCameraAndReadBack() {
        val settings = settings(camera(39))
        val camera = settings.getCameraManager()!!
        waitFor { camera.isConnected }

        // The area sheet's save (the sheet lives in the settings graph, which opens in Flutter here)
        settings.setMotionDetectArea(MotionDetectAreaModel(Resolution(1280, 720), Region(320, 180, 640, 360)))
        // The motion settings read the area back from the camera as they open.
        waitFor {
            settings.refreshMotionDetectSettings().let { read -> waitFor { read.isCompleted } }
            camera.featureMotionDetectionAreaFlow.value.state?.region?.run { listOf(x, y, width, height) } == listOf(320, 180, 640, 360)
        }
    }

    @Test
    fun aNetworkChosenFromTheWifiListWithItsPasswordIsSetOnTheCamera() {
        val device = camera(40)
        StandInCamSdk.wifiInRange(device.uid!!, "Home", 80)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        // The list page listens to the settings' Wi-Fi events; its password sheet's connect hands on the network.
        @OptIn(DelicateCoroutinesApi::class)
        val done = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { settings.settingWifiEventFlow.first() }
        settings.setWifi("Home", "home-pass-1", 1)
        waitFor { done.isCompleted }

        assertEquals(SettingWifiEvent.SetWifiSuccess, runBlocking { done.await() })
        assertEquals(listOf("Home", "home-pass-1"), StandInCamSdk.joinedWifi(device.uid!!)?.toList())
    }

    @Test
    fun anEventTappedInTheEventsTabOpensItsDetailWhosePictureIsSavedToTheGallery() {
        val pictures = Robolectric.setupContentProvider(MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        val device = camera(26)
        backEnd.cameraEvent(device.uid!!, 1, System.currentTimeMillis() - 60_000)
        val detail = host(device)
        val top = detail.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
        val home = top.childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        home.binding.detailTabs.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        val events = (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraNotificationFragment
        fun listed() = when (val state = events.viewModel.listNotificationData.value) {
            is NotificationListState.RefreshState -> state.data
            is NotificationListState.LoadMoreState -> state.data
            else -> emptyList()
        }.filterIsInstance<NotificationResponse>()
        waitFor { listed().size == 1 }
        val event = listed().single()

        // The list item's tap
        events.handleNotificationResponse(event)
        ShadowLooper.idleMainLooper()
        val shown = top.childFragmentManager.primaryNavigationFragment as DetailCameraNotificationFragment
        assertEquals(event.id, shown.viewModel.notificationLiveData.value?.id)

        // The download button saves the event's picture (the error picture while none was fetched) to the gallery.
        vn.briveren.ONEHome.feature.devices.tap(shown.binding.ivDownload)
        waitFor { shown.viewModel.saveResultEvent.value != null }
        assertEquals(true, shown.viewModel.saveResultEvent.value)
        assertTrue(pictures.files.single().length() > 0)
    }

    @Test
    fun theNetworkInfoPageShowsHowTheCameraIsConnected() {
        val settings = settings(camera(29))
        val camera = settings.getCameraManager()!!
        // The camera's information, read on connecting, is what the page is built from.
        waitFor { camera.isConnected && camera.sdCardInformation.value.state?.deviceInfo != null }

        settings.loadSettingTabConnection(false)
        // The camera reports no Wi-Fi network type: it is wired.
        waitFor { camera.featureNetworkInfoFlow.value.state == NetworkInfo.Wired }
    }

    @Test
    fun theSpecificationsPageLoadsTheCamerasSignalOnceConnected() {
        val settings = settings(camera(35))
        val camera = settings.getCameraManager()!!
        waitFor { camera.isConnected && camera.sdCardInformation.value.state?.deviceInfo != null }

        // What the page loads each time the camera's connection comes up
        settings.loadCameraSpecifications()
        waitFor { camera.featureNetworkInfoFlow.value.state == NetworkInfo.Wired }
    }

    @Test
    fun aStaticIpChosenInTheOnvifIpModeSettingsIsTakenByTheCameraAndReadBackFromIt() {
        val settings = settings(camera(36))
        val camera = settings.getCameraManager()!!
        waitFor { camera.isConnected }

        settings.setOnvifIpTypeConfig(OnvifConfigModel(OvifIpTypeConfig.STATIC_IP, "10.0.0.20", "255.255.255.0", "10.0.0.1"))
        waitFor { camera.featureOnvifIpTypeFlow.value.state == OvifIpTypeConfig.STATIC_IP }

        assertEquals("10.0.0.20", camera.featureOnvifIpConfigsFlow.value.state?.ipAddress)
        // The camera's information, which the app reads after the set, reports the static address given.
        waitFor { camera.sdCardInformation.value.state?.deviceInfo?.let { it.networkMethod == 0 && it.ip == "10.0.0.20" &&
            it.gateway == "10.0.0.1" && it.netmask == "255.255.255.0" } == true }
    }

    @Test
    fun dhcpChosenInTheOnvifIpModeSettingsAfterAStaticIpShowsTheCamerasLease() {
        val device = camera(43)
        val host = host(device)
        val settings = settings(device, host)
        val camera = settings.getCameraManager()!!
        val info = { camera.sdCardInformation.value.state?.deviceInfo }
        val static = OnvifConfigModel(OvifIpTypeConfig.STATIC_IP, "172.16.9.23", "255.255.240.0", "172.16.0.254", "9.9.9.9")
        settings.setOnvifIpTypeConfig(static)
        waitFor { info()?.ip == "172.16.9.23" }
        // The live view reconnects on the camera's new information; the page is used again once it is back online.
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        waitFor { liveView(host).viewModel.isCameraOnline() }

        // The IP-mode page sends DHCP with the addresses it showed (its fields, hidden under DHCP).
        settings.setOnvifIpTypeConfig(static.copy(type = OvifIpTypeConfig.DYNAMIC_IP))
        waitFor { camera.featureOnvifIpTypeFlow.value.state == OvifIpTypeConfig.DYNAMIC_IP && info()?.networkMethod == 1 }

        // The camera is on its lease, and the settings show its address.
        assertEquals(info()!!.ip, camera.featureOnvifIpConfigsFlow.value.state?.ipAddress)
    }

    @Test
    fun theCameraPasswordChangedInItsSettingsIsSavedOnTheCamerasRecord() {
        val device = camera(30)
        val settings = settings(device)
        var refused = false

        settings.changePassword("Secret123") { refused = true }
        val record = { user.get("api/devices/${device.id}").asJsonObject }
        waitFor { record()["isChangePass"]?.asBoolean == true }

        assertTrue(record()["passwordView"]?.asString.orEmpty().isNotEmpty())
        assertEquals(false, refused)
    }

    /** The platform's media store, which Robolectric lacks: each item inserted into it is kept as a file. */
    class MediaStoreFiles : ContentProvider() {
        val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            files += File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aScreenshotOnTheLiveViewSavesTheShownFrameAsAPicture() {
        val pictures = Robolectric.setupContentProvider(MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        val live = liveView(camera(12)).viewModel
        waitFor { live.getCameraManager()?.lastTimestamp != null }

        live.takeScreenshot()
        waitFor { live.getBoolEvent().value != null }

        assertEquals(true, live.getBoolEvent().value)
        assertTrue(pictures.files.single().length() > 0)
    }

    @Test
    fun theRecordButtonRecordsAClipAndSavesItToTheDownloads() {
        val downloads = Robolectric.setupContentProvider(MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        val screen = liveView(camera(38))
        val live = screen.viewModel
        waitFor { live.isCameraOnline() }
        val record = screen.binding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivVideoRecord

        // A tap starts the recording: the camera's recorded video goes into the recording's file
        ViewUtils.lastClickTime = 0
        record.performClick()
        waitFor { live.isRecording.value == true && File(live.recordVideoH265Path).length() > 0 }
        // A second tap stops it; the conversion starts 100 ms later and its MP4 is saved to the downloads
        ViewUtils.lastClickTime = 0
        record.performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        waitFor { live.getConvertStateEvent().value != Constant.FFMpegConvertState.StartConvert }

        assertEquals(Constant.FFMpegConvertState.Success, live.getConvertStateEvent().value)
        assertEquals("ftyp", String(downloads.files.single().readBytes().copyOfRange(4, 8)))
    }

    @Test
    fun aWatermarkSavedInItsDialogIsSetOnTheCalverexCameraAndReadBack() {
        val settings = settings(calverexCamera("basic_osd" to false))
        val camera = settings.getCameraManager()!!
        // EditWatermarkDialog's save (the dialog takes its view model from the settings graph, which is not written: README)
        settings.setWatermark(true, "Nursery")
        waitFor { camera.featureWatermarkFlow.value.state?.first == true }
        assertEquals(true, cloud.dpCodes["basic_osd"])
    }

    @Test
    fun theSettingsShowTheCamerasFirmwareAndTheNewerVersionOfItsPolicy() {
        backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"VNPT-IPC",
            "fwVersioning":{"firmwareVersion":"2.0.0","url":"http://firmware.invalid/ipc.bin"}}""")
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","firmwareVersion":"1.0.0",
            "uid":"VNPTCAM-${phone.takeLast(6)}-AAAA13","configs":{"storage":"on"}}""")["id"].asLong
        val settings = settings(Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java))

        settings.loadCameraSettings()
        waitFor { settings.getFirmwareInformation().value?.newVersionName == "2.0.0" }

        assertEquals("1.0.0", settings.getFirmwareInformation().value!!.currentVersionName)
        assertTrue(settings.canUpdateFirmware())
    }

    private val morning = RecordSchedule(true, listOf(RecordSchedule.Schedule(8, 0, 12, 0)), listOf(1, 2))

    @Test
    fun aRecordScheduleSavedInTheRecordScheduleSettingsPutsTheCameraAndItsRecordOnScheduledRecording() {
        val device = camera(31)
        val settings = settings(device)
        waitFor { settings.getCameraManager()?.isConnected == true }

        settings.setRecordSchedule(morning, false)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["record_mode"]?.asString ==
            Constant.VNPTCameraRecordType.Schedule.type.toString() }
    }

    @Test
    fun aSirenScheduleSavedInItsSettingsIsTakenByTheCamera() {
        val settings = settings(camera(32))
        waitFor { settings.getCameraManager()?.isConnected == true }
        var saved = false

        settings.setSirenSchedule(morning, false) { saved = true }
        waitFor { settings.getUpdateScheduleEvent().value?.state == UpdateScheduleState.UpdateSuccess }

        assertEquals(true, saved)
    }

    @Test
    fun theLiveViewComesOnlineWithItsFramesAndItsTalkButtonStartsAndStopsTwoWayTalk() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val device = camera(33, configs = """{"storage":"on","talk_mode":"two_way"}""")
        val screen = liveView(device)
        val live = screen.viewModel
        // The camera is online once its live frames come after the connect: the screen leaves its loading state.
        waitFor { live.isCameraOnline() }

        // The live view reads the camera's settings, its talk mode among them, from its record along with its quick
        // settings, once the camera's device info comes (not for P2P-V cameras here, README): the test runs that read.
        val camera = live.getCameraManager()!!
        runBlocking { camera.getSettingsGroupCommon(device) }
        // Two-way talk: a tap on the talk button starts it (the camera acknowledges the talk audio it is sent) and
        // the button shows it, a second tap stops it.
        ShadowLooper.idleMainLooper()
        val talk = screen.binding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivTalk
        talk.performClick()
        waitFor { shadowOf(talk.drawable).createdFromResId == R.drawable.ic_camera_talk_2_way_talking }
        assertTrue(camera.talkStateFlow.value)
        talk.performClick()
        waitFor { !camera.talkStateFlow.value }
        // The PTZ pad beside it stays usable
        ShadowLooper.idleMainLooper()
        assertTrue(screen.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<LiveViewPtzControlFragment>().single().binding.ptzControl.enablePtzControl)
    }

    @Test
    fun pushToTalkTalksOnEachHoldOfTheTalkButton() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val device = camera(37, configs = """{"storage":"on","talk_mode":"push_to_talk"}""")
        val live = liveView(device)
        val camera = live.viewModel.getCameraManager()!!
        runBlocking { camera.getSettingsGroupCommon(device) }
        ShadowLooper.idleMainLooper()
        val talk = live.binding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivTalk
        // Talk starts 300 ms into a hold and stops 300 ms after the release, as the button shows; a second hold talks again.
        fun hold(action: Int) {
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
        fun shows(icon: Int) = shadowOf(talk.drawable).createdFromResId == icon
        repeat(2) {
            hold(MotionEvent.ACTION_DOWN)
            waitFor { shows(R.drawable.ic_camera_talk_push_2_talking) }
            hold(MotionEvent.ACTION_UP)
            waitFor { shows(R.drawable.ic_camera_talk_state_none) && !live.viewModel.isTalkProcessing }
        }
    }

    @Test
    fun theSpeakerButtonTurnsTheLiveSoundOnAndShowsIt() {
        val live = liveView(camera(34))
        val speaker = live.binding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivSoundOnOff
        // A tap, a while after the screen opened (taps closer together than 200 ms count once)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        ViewUtils.lastClickTime = 0
        val before = live.viewModel.audioEnabledLiveData.value == true

        speaker.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(!before, live.viewModel.audioEnabledLiveData.value)
        assertEquals(if (before) R.drawable.ic_camera_sound_off else R.drawable.ic_camera_sound_on,
            shadowOf(speaker.drawable).createdFromResId)
    }

    @Test
    fun theMemoryCardPageShowsTheCapacityOfTheCamerasSdCardAndItsInformation() {
        val device = camera(35)
        StandInCamSdk.insertSdCard(device.uid!!, 2048)
        val host = host(device)
        // The live view files the card's size, from the camera's information, on the camera it opens the settings with.
        val settings = settings(liveView(host).viewModel.cachedCamera!!, host)

        waitFor { settings.namePairLiveData.value == ("0/2 GB" to true) }
        // The page's card events (abnormal or formatting card) carry the camera's information.
        waitFor { settings.cameraInfoEvent.value?.peekContent()?.deviceInfo?.sdCardInfo?.total == 2048 }
    }

    @Test
    fun formattingTheMemoryCardInTheSettingsErasesTheCamerasCardAndShowsItEmpty() {
        // Its record holds the card's size, as the app saved it from an earlier live view.
        val device = camera(37, configs = """{"storage":"on","sdcard_total":"2048","sdcard_free":"1448"}""")
        StandInCamSdk.insertSdCard(device.uid!!, 2048)
        // Ten hours of recordings fill 600 MB.
        StandInCamSdk.recordToSdCard(device.uid!!, 1_700_000_000, 36_000, "motion")
        val host = host(device)
        val settings = settings(liveView(host).viewModel.cachedCamera!!, host)
        waitFor { settings.cameraInfoEvent.value?.peekContent()?.deviceInfo?.sdCardInfo?.free == 1448 }

        // (once the live view's reconnect on the camera's information is done)
        waitFor { settings.getCameraManager()?.isConnected == true }
        // The format dialog's agree
        settings.formatSdCard()
        waitFor { settings.saveResultEvent.value == true }
        assertEquals("0/2 GB" to true, settings.namePairLiveData.value)
        // The camera's card is empty: its storage, read again from the camera, is all free.
        settings.loadSettingTabRecording()
        waitFor { settings.cameraInfoEvent.value?.peekContent()?.deviceInfo?.sdCardInfo?.free == 2048 }
    }

    @Test
    fun aDirectionTappedOnThePtzPadPansTheCamera() {
        val host = host(camera(36))
        val ptz = host.supportFragmentManager.fragments.filterIsInstance<LiveViewPtzControlFragment>().single()
        val pad = ptz.binding.ptzControl
        // Enabled once the camera's information reports its pan-tilt head
        assertTrue(pad.enablePtzControl)
        val answered = mutableListOf<Constants.Command>()
        val answers = ptz.viewModel.getCameraManager()!!.tripleCommandSubject.subscribe { answered += it.first }

        // A tap left of the pad's centre
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, pad.width / 2f - 10, pad.height / 2f, 0))
        }
        waitFor { Constants.Command.SDK_SET_RUN_COMMAND in answered }
        answers.dispose()
    }

    @Test
    fun aPinchOnTheLiveVideoZoomsThePicture() {
        val host = host(camera(38))
        val video = liveView(host).binding.layoutLiveView.flLiveView.getChildAt(0) as OHCameraView
        // The picture of the software-decoded stream, in its pan container
        val picture = (video.getChildAt(0) as ScrollView).getChildAt(0) as MGLSurfaceView
        val at = IntArray(2).also { video.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        // Two fingers on the video, [apart] pixels apart about its centre
        fun fingers(action: Int, apart: Float, count: Int = 2) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count,
            Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(count) { MotionEvent.PointerCoords().apply { x = at[0] + video.width / 2f + (it - 0.5f) * apart; y = at[1] + video.height / 2f } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT

        // They come down 80 px apart and spread to 280 px.
        listOf(fingers(MotionEvent.ACTION_DOWN, 80f, 1), fingers(MotionEvent.ACTION_POINTER_DOWN or second, 80f))
            .plus((1..10).map { fingers(MotionEvent.ACTION_MOVE, 80f + 20 * it) })
            .plus(listOf(fingers(MotionEvent.ACTION_POINTER_UP or second, 280f), fingers(MotionEvent.ACTION_UP, 280f, 1)))
            .forEach { host.window.decorView.dispatchTouchEvent(it) }
        assertTrue(picture.scale > 1.2f && picture.scale <= 10f)
    }

    @Test
    fun aTapOnTheLiveVideoIsReportedOnce() {
        val host = host(camera(46))
        val video = liveView(host).binding.layoutLiveView.flLiveView.getChildAt(0) as OHCameraView
        ShadowLooper.idleMainLooper()
        var taps = 0
        video.setOnSingleTapListener { taps++ }
        val at = IntArray(2).also { video.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            host.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(down, down, it, at[0] + video.width / 2f, at[1] + video.height / 2f, 0))
        }
        // A single tap is confirmed once the double-tap timeout passes without a second one
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout() + 50L, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(1, taps)
    }

    @Test
    fun thresholdsSavedInTheTemperatureAndHumiditySheetsAreSetOnTheCalverexCamera() {
        val live = liveView(calverexCamera("temp_unit_select" to "0", "temp_max_switch" to false, "temp_min_switch" to false,
            "temp_max_cvalue" to 350, "temp_min_cvalue" to 150, "hum_max_switch" to false, "hum_min_switch" to false,
            "hum_max_value" to 80, "hum_min_value" to 20))
        val camera = live.viewModel.getCameraManager()!!
        waitFor { camera.isConnected }

        // The quick settings' temperature item opens its sheet, which reads the thresholds first.
        val temperature = BottomSheetThresholdTemperature.newInstance().also { it.show(live.childFragmentManager, null) }
        waitFor { camera.featureTemperatureMinMaxFlow.value.state != null }
        ShadowLooper.idleMainLooper() // the sheet shows what it read before the values are typed
        temperature.binding.swOnOffTemperatureHumidity.isChecked = true
        temperature.binding.edtMinTemperatureHumidity.setText("18")
        temperature.binding.edtMaxTemperatureHumidity.setText("30")
        vn.briveren.ONEHome.feature.devices.tap(temperature.binding.tvSave)
        // The camera takes degrees tenfold.
        waitFor { cloud.dpCodes["temp_min_cvalue"] == 180 && cloud.dpCodes["temp_max_cvalue"] == 300 && cloud.dpCodes["temp_min_switch"] == true }

        val humidity = BottomSheetThresholdHumidity.newInstance().also { it.show(live.childFragmentManager, null) }
        waitFor { camera.featureHumidityMinMaxFlow.value.state != null }
        ShadowLooper.idleMainLooper()
        humidity.binding.swOnOffTemperatureHumidity.isChecked = true
        humidity.binding.edtMinTemperatureHumidity.setText("35")
        humidity.binding.edtMaxTemperatureHumidity.setText("65")
        vn.briveren.ONEHome.feature.devices.tap(humidity.binding.tvSave)
        waitFor { cloud.dpCodes["hum_min_value"] == 35 && cloud.dpCodes["hum_max_value"] == 65 && cloud.dpCodes["hum_max_switch"] == true }
    }

    @Test
    fun theLiveViewOfACalverexBabyCamShowsTheTemperatureAndHumidityItReads() {
        // The live view reads them as the camera comes online.
        val live = liveView(calverexCamera("sensor_temperature" to 23, "sensor_humidity" to 56))

        waitFor { live.binding.layoutLiveView.tvHumidity.text.toString() == "56%" }
        assertEquals("23°C", live.binding.layoutLiveView.tvTemperature.text.toString())
    }

    @Test
    fun aCalverexCamerasLiveViewComesOnlineWithItsFrames() {
        val live = liveView(calverexCamera()).viewModel
        waitFor { live.isCameraOnline() }
    }

    @Test
    fun aCalverexCameraWhoseMemoryCardIsAbnormalShowsTheNoticeOnItsLiveView() {
        // The user skipped the PIN suggestion and saw the volume tutorial before (they come first among the live view's popups).
        (app.dataManager as DataManagerImpl).setGuidePinCodeShown(true)
        runBlocking(Dispatchers.IO) { app.appDatabase.tutorialDao().saveTutorialShown("camera_live_view_volume_tutorial", true) }
        val live = liveView(calverexCamera("sd_status" to Constant.TuyaConstant.SDCardTuyaStatus.SDCardStatusAbnormal.value, "sd_format_state" to 0))
        waitFor { live.viewModel.isCameraOnline() }
        val notice = app.getString(R.string.sdCard_exception)
        // (the Calverex firmware check before it waits a second on the main thread)
        waitFor { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); ShadowDialog.getShownDialogs().any { it.isShowing && (it as? AlertDialog)?.let { d -> shadowOf(d).message?.toString() } == notice } }
    }

    @Test
    fun theBatterySettingsReadTheCalverexCamerasBatteryAndSaveTheLowBatteryThresholdChosen() {
        val settings = settings(calverexCamera("wireless_electricity" to 80, "wireless_powermode" to "0", "wireless_lowpower" to 10))
        val camera = settings.getCameraManager()!!
        settings.getSettingsTabCameraBatteryManagement()
        waitFor { camera.featureDoorBellBatteryFlow.value.state == 80 && camera.featureDoorBellPowerModeFlow.value.state == "0" }

        // The threshold sheet's save; the sheet opens next time on the threshold the camera took.
        settings.setLowBatteryThreshold(Constant.DoorBellLowBatteryWarningThreshold.High)
        waitFor { settings.getLowBatteryThreshold() == Constant.DoorBellLowBatteryWarningThreshold.High }
        assertEquals(30, cloud.dpCodes["wireless_lowpower"])
    }

    @Test
    fun theSharpnessReadFromTheCalverexCameraLandsInItsSharpness() {
        val camera = settings(calverexCamera("ipc_sharp" to 3)).getCameraManager()!!
        assertTrue(runBlocking { camera.getSharpness() })
        assertEquals(3, camera.featureSharpnessFlow.value.state)
    }

    @Test
    fun theChimeRingtoneAndVolumeChosenInTheBellSettingsAreSetOnTheCalverexCamera() {
        val settings = settings(calverexCamera("doorbell_ring_exist" to "1", "chime_ring_tune" to "1", "chime_ring_volume" to 50))
        cloud.schemaMap.values.single { it.code == "chime_ring_tune" }.property = """{"range":["1","2","3"]}"""
        val camera = settings.getCameraManager()!!
        // The ringtone sheet lists the tunes of the chime's data point, as the settings load them.
        // (the firmware step on the way waits a second on the main thread)
        settings.loadCameraSettings()
        waitFor { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); settings.getSupportedValues() == listOf("1", "2", "3") }
        settings.setChimeRingTune("2")
        // The sheet opens next time on the tune the camera took.
        waitFor { settings.getSdCardStatus() == "2" }
        assertEquals("2", cloud.dpCodes["chime_ring_tune"])

        settings.setChimeRingVolume(70)
        waitFor { cloud.dpCodes["chime_ring_volume"] == 70 && camera.featureChimeRingVolumeFlow.value.state == 70 }
    }

    @Test
    fun thePlayButtonOfTheLullabySheetPlaysTheCalverexCamerasLullaby() {
        val live = liveView(calverexCamera("ipc_lullaby_control" to "0", "ipc_lullaby_mode" to "0", "ipc_lullaby_list" to "0",
            "ipc_lullaby_command" to "", "basic_device_volume" to 5))
        waitFor { live.viewModel.getCameraManager()?.isConnected == true }
        // The quick settings' lullaby item
        val lullaby = BottomSheetPlayLullaby.newInstance().also { it.show(live.childFragmentManager, null) }
        ShadowLooper.idleMainLooper()

        vn.briveren.ONEHome.feature.devices.tap(lullaby.binding.cvPlayLullaby)
        // The button shows the state the camera reports back.
        waitFor { lullaby.binding.cvPlayLullaby.isSelected }
        assertEquals("1", cloud.dpCodes["ipc_lullaby_control"])
    }

    @Test
    fun abnormalSoundDetectionSwitchedOnInItsSettingsIsSetOnTheCalverexCameraAtHighSensitivity() {
        val settings = settings(calverexCamera("decibel_switch" to false, "decibel_sensitivity" to "0", "cry_detection_switch" to false))
        val camera = settings.getCameraManager()!!
        settings.setAbnormalSoundDetection(true)
        waitFor { camera.featureAbnormalSoundDetectionFlow.value.state == true &&
            camera.featureSoundSensitivityDetectionLevelFlow.value.state == DetectionSensitivityLevel.HIGH }
        assertEquals(true, cloud.dpCodes["decibel_switch"])
    }

    @Test
    fun aCameraWhosePolicyHasANewerFirmwareSuggestsTheUpdateOnItsLiveView() {
        backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"VNPT-IPC",
            "fwVersioning":{"firmwareVersion":"2.0.0","url":"http://firmware.invalid/ipc.bin"}}""")
        // The user skipped the PIN suggestion before (it comes first among the live view's popups).
        (app.dataManager as DataManagerImpl).setGuidePinCodeShown(true)
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC","firmwareVersion":"1.0.0",
            "autoUpdateFw":1,"uid":"VNPTCAM-${phone.takeLast(6)}-AAAA41","configs":{"storage":"on"}}""")["id"].asLong

        liveView(Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java))
        val suggestion = app.getString(R.string.des_dialog_suggest_update_firmware)
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && (it as? AlertDialog)?.let { d -> shadowOf(d).message?.toString() } == suggestion } }
    }

    @Test
    fun aQuickSettingTutorialWithoutStepsCompletesAndLeavesNoTutorialRunning() {
        // As the live view asks for it once its camera is online.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tutorials = OHTutorialManager(app.appDatabase)
        var completed = false
        tutorials.showQuickSettingCameraTutorial(activity, FragmentCameraLiveViewBinding.inflate(activity.layoutInflater)) { completed = true }
        waitFor { ShadowLooper.idleMainLooper(); completed }

        assertFalse(tutorials.isTutorialActive())
    }
}
