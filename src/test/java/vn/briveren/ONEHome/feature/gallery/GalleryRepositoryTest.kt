package vn.briveren.ONEHome.feature.gallery

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepositoryImpl
import vn.briveren.ONEHome.feature.gallery.ui.GalleryComposeActivity
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortableAdapter
import vn.briveren.ONEHome.feature.gallery.viewmodel.CameraItemStatus
import vn.briveren.ONEHome.feature.gallery.viewmodel.CameraTriggerState
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * The camera gallery's jobs against the back-end stand-in: its cameras through the app's GalleryRepositoryImpl, and the
 * gallery screen (GalleryComposeActivity) with P2P cameras of the SDK stand-in in its grid.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest : BackEndTest() {
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var signedIn: AppSignedIn
    private val screens = mutableListOf<ActivityController<GalleryComposeActivity>>()

    @Before
    fun signIn() {
        // The app's start work (initStuff, which this host doesn't run) starts the camera SDK layer.
        OhCameraSdkPlugin.instance.initSdk(app)
        signedIn = AppSignedIn(backEnd)
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun camerasAddedToTheGalleryLeaveTheAddListUntilRemoved() = runBlocking {
        val user = SignedInUser(backEnd, "0900000301")
        val home = user.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        fun camera(name: String) =
            user.post("api/devices", """{"name":"$name","typeCode":"camera","uid":"cam-$name","homeId":$home}""")["id"].asLong
        val gate = camera("Gate")
        val yard = camera("Yard")
        val settings = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, m, _ ->
            if (m.name == "getCurrentHomeId") home else null
        } as DataManager
        val gallery = GalleryRepositoryImpl(user.services, settings)
        suspend fun addable() = gallery.getDevices().data!!.map { it.id }
        fun inGallery(id: Long) = user.get("api/devices/$id").asJsonObject["galleryView"]?.asInt == 1

        assertEquals(listOf(gate, yard), addable())
        assertEquals(ResultSource.Status.SUCCESS, gallery.addDevicesToGallery(listOf(gate)).status)
        assertEquals(true, inGallery(gate))
        assertEquals(listOf(yard), addable())

        assertEquals(ResultSource.Status.SUCCESS, gallery.removeCameraFromGallery(gate).status)
        assertEquals(listOf(gate, yard), addable())
        // A camera that is not in the gallery can't be removed from it.
        assertEquals(ResultSource.Status.ERROR, gallery.removeCameraFromGallery(yard).status)
    }

    /** P2P cameras of the home, put in its gallery. */
    private fun galleryCameras(vararg names: String): List<DeviceResponse> = names.map {
        signedIn.device(""""name":"$it","typeCode":"camera","modelCode":"178","uid":"GALCAM-${signedIn.homeId}-$it"""")
    }.onEach { signedIn.user.postElement("api/devices/add-device-gallery-view", "[${it.id}]") }

    /** The gallery screen, once its grid shows the view of each of the gallery's cameras. */
    private fun gallery(cameras: List<DeviceResponse>): GalleryComposeActivity {
        val screen = Robolectric.buildActivity(GalleryComposeActivity::class.java).also { screens += it }.setup().get()
        until { screen.getViewModel().galleryCamerasWithType.value.first.size == cameras.size && !screen.getViewModel().loading.value }
        until { cameras.all { cameraView(screen, it).run { isAttachedToWindow && width > 0 } } }
        return screen
    }

    private fun cameraView(screen: GalleryComposeActivity, camera: DeviceResponse): View =
        screen.getViewModel().getItemModel(camera)!!.getCameraView(screen)


    /** A finger's tap at ([x], [y]) in the screen's window. */
    private fun touch(screen: GalleryComposeActivity, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** The view that hosts the screen's Compose content. */
    private fun composeRoot(screen: GalleryComposeActivity): ViewRootForTest {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        return find(screen.window.decorView)!!
    }

    /** Where the screen draws the Compose element that reads [label]. */
    private fun textAt(screen: GalleryComposeActivity, label: String) = composeRoot(screen).semanticsOwner.getAllSemanticsNodes(true)
        .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInWindow.center

    /** Taps the Compose element that reads [label] where the screen draws it. */
    private fun tapText(screen: GalleryComposeActivity, label: String) {
        val at = textAt(screen, label)
        touch(screen, at.x, at.y)
    }

    /** Runs the main looper (its clock moving on as a device's) until [done] holds, for at most 20 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    @Test
    fun theGalleryGridShowsItsCameraLive() {
        // One camera: the refactored P2P-V manager connects every camera on SDK instance 0, so two connecting at once race.
        val camera = galleryCameras("Gate").single()
        val tile = gallery(listOf(camera)).getViewModel().getItemModel(camera)!!
        // The tile's camera is online from its first live frame, which uncovers its video.
        until { tile.itemStatus.value == CameraItemStatus.Online && tile.pageTriggerFlow.value == CameraTriggerState.DataReceived }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theSortScreenReordersTheGallery() {
        val cameras = galleryCameras("Gate", "Yard")
        val screen = gallery(cameras)
        fun order() = screen.getViewModel().galleryCamerasWithType.value.first.map { it.name }
        assertEquals(listOf("Gate", "Yard"), order())

        // What the toolbar's sort icon does.
        screen.openSortScreen()
        ShadowLooper.idleMainLooper()
        val sort = screen.supportFragmentManager.fragments.filterIsInstance<GallerySortFragment>().single()
        // A drag of the second camera above the first, then Save.
        (sort.requireView().findViewById<RecyclerView>(R.id.main_rv).adapter as GallerySortableAdapter).moveItem(1, 0)
        tap(sort.requireView().findViewById(R.id.tv_right))
        until { screen.supportFragmentManager.fragments.none { it is GallerySortFragment } }
        assertEquals(listOf("Yard", "Gate"), order())
        // Each tile's video moves with its name: Yard's name reads over Yard's video (the grid re-lays out in the draw).
        fun nameOnItsVideo(camera: DeviceResponse) = cameraView(screen, camera).let { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            textAt(screen, camera.name!!).x.toInt() in at[0]..at[0] + view.width
        }
        until { composeRoot(screen).measureAndLayoutForTest(); cameras.all(::nameOnItsVideo) }
    }

    @Test
    fun aTappedGalleryCameraOpensItsDetail() {
        val camera = galleryCameras("Gate").single()
        val screen = gallery(listOf(camera))
        val view = cameraView(screen, camera)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touch(screen, at[0] + view.width / 2f, at[1] + view.height / 2f)

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CameraDetailActivity::class.java.name, started.component?.className)
        val extras = started.getBundleExtra("KEY_BUNDLE")!!
        @Suppress("DEPRECATION")
        assertEquals(camera.uid, extras.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")!!.uid)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theNineButtonPutsThreeCamerasInARow() {
        val cameras = galleryCameras("Gate", "Yard")
        val screen = gallery(cameras)
        // Two cameras open in the 2×2 grid: each tile is half the page wide.
        val half = cameraView(screen, cameras[0]).width
        tapText(screen, "09")
        // The 3×3 grid: a third. Compose measures a changed grid in the window's draw, which Robolectric never runs.
        until { composeRoot(screen).measureAndLayoutForTest(); cameraView(screen, cameras[0]).width != half }
        assertEquals(half * 2 / 3f, cameraView(screen, cameras[0]).width.toFloat(), 2f)
    }
}
