/*
 * Exercises VideoManagerViewModel over real files in the app's private storage, with an in-memory
 * Room database and a proxy back end that fails on any call. Clip names follow
 * user_camera_timestamp, so setting user id 42 decides which clips belong to the signed-in user.
 * Each test writes fresh files, builds a model, and triggers listing, deletion or export. It then
 * polls the main looper until a LiveData reports, and checks the emitted list or what is left on
 * disk. One case feeds the delete from a recycled adapter row.
 */
package vn.briveren.ONEHome.feature.video

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.room.Room
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.CameraMangerVideo
import vn.briveren.ONEHome.data.model.DateTimeVideoObject
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.databinding.ItemVideoMangerBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.CameraJobsTest
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepositoryImpl
import vn.briveren.ONEHome.feature.video.view.adapter.SingleCameraVideoAdapter
import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * The video manager lists the signed-in user's recordings from the app's storage, grouped by day (newest first) and
 * by camera, each clip with its snapshot and the camera's cached name; the selected clips are deleted from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoManagerViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    /**
     * This preference-backed data manager holds the user id and the cached camera names that the
     * listing reads.
     */
    private val appData = DataManagerImpl(AppPreferenceImpl(app))
    private val day = TimeUnit.DAYS.toMillis(1)
    /**
     * This is the base timestamp in clip names: the test expects a one-minute offset to stay in
     * its day group, while whole-day offsets start new groups.
     */
    private val t = 1_700_000_000_000L

    @Before
    fun setUp() {
        // allowMainThreadQueries keeps Room from throwing if a query runs on the main thread while
        // the looper is idled.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Set before any listing, because only files prefixed 42 count as this user's clips.
        appData.setUserId(42)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Each CameraState kind gets its own subfolder under the private directory; mkdirs makes
     * repeated calls harmless.
     */
    private fun folder(kind: Constant.CameraState): File =
        File(ContextWrapper(app).getDir(app.filesDir.name, Context.MODE_PRIVATE), kind.value).apply { mkdirs() }

    /**
     * A short body makes the clip exist with content.
     */
    private fun clip(name: String) = File(folder(Constant.CameraState.CameraRecordVideo), name).apply { writeText("v") }

    /** Listing reads only the storage; a call to the back end would fail the test. */
    private fun unusedServices() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationServices::class.java)) { _, m, _ ->
        error("unexpected back-end call ${m.name}")
    } as ApplicationServices

    /**
     * Wires the real repository into the view model; init supplies schedulers, resources and the
     * data manager, and every test calls it before using the model.
     */
    private fun model() = VideoManagerViewModel(
        VideoManagerRepositoryImpl(unusedServices(), RxFileManager(app), db, DeviceNetworkMapper()),
        NetworkExtensions(CompositeDisposable())
    ).apply { init(SchedulerProviderImpl(), ResourcesServiceImpl(app), appData) }

    /**
     * Polls for up to ten seconds, idling the main looper between checks so posted LiveData values
     * land; it returns quietly on timeout and leaves the assertions to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(10)
        }
    }

    @Test
    fun theUsersClipsAreListedByDayNewestFirstAndByCamera() {
        clip("42_7_$t.mp4")
        clip("42_7_${t + 60_000}.mp4")
        // Camera 9's clip two days later forms the newest day group.
        clip("42_9_${t + 2 * day}.mp4")
        // User 43's clip must not be listed, even though it lies between the others in time.
        clip("43_7_${t + day}.mp4")
        // The snapshot matches its clip by the same base name with a jpg extension in the
        // screenshot folder.
        val shot = File(folder(Constant.CameraState.ScreenShotVideoManager), "42_7_$t.jpg").apply { writeText("i") }
        appData.saveCameraName(7, "Hall")
        appData.saveCameraName(9, "Garden")

        val model = model()
        // Listing is offline, so the proxy back end must never be called.
        model.getAllFile(isFromMainActivity = false, isInternet = false)
        waitFor { model.videoList.value != null }

        val list = model.videoList.value!!
        // The expected shape is two days, each a header followed by one camera group: the later
        // day with camera 9, then the base day with camera 7.
        assertEquals(listOf(DateTimeVideoObject::class, CameraMangerVideo::class, DateTimeVideoObject::class, CameraMangerVideo::class),
            list.map { it::class })
        val garden = list[1] as CameraMangerVideo
        val hall = list[3] as CameraMangerVideo
        assertEquals("Garden" to "9", garden.nameCamera to garden.idCamera)
        assertEquals("Hall" to "7", hall.nameCamera to hall.idCamera)
        // Within a group clips run newest first, so t+60000 comes before t.
        assertEquals(listOf(t + 60_000, t), hall.fileVideo!!.map { it.currentTime })
        // Only the clip at t has a snapshot file; the other clip gets null.
        assertEquals(listOf(null, shot.path), hall.fileVideo!!.map { it.snapShot })
    }

    @Test
    fun deletingTheSelectedClipsRemovesThemAndReportsDone() {
        val clips = listOf(clip("42_7_$t.mp4"), clip("42_7_${t + 60_000}.mp4"), clip("42_9_$t.mp4"))
        val model = model()

        // Every clip is marked selected, so all three should be removed.
        model.checkAllFile(ArrayList(clips.map { VideoManagerModel(filesUrl = it.path, isSelected = true) }))
        waitFor { model.allDoneLiveData.value == true }

        assertEquals(true, model.allDoneLiveData.value)
        assertEquals(emptyList<File>(), clips.filter { it.exists() })
    }

    @Test
    fun aCameraRowReboundToAnotherGroupDeletesItsSelectedClipOnceAndReportsDone() {
        val clips = listOf(clip("42_7_$t.mp4"), clip("42_9_$t.mp4"))
        val adapter = VideoManagerAdapter()
        // Each clip gets its own day header and camera group, which places the camera rows at
        // positions 1 and 3.
        adapter.submitList(clips.flatMap {
            listOf(DateTimeVideoObject("day"), CameraMangerVideo(arrayListOf(VideoManagerModel(filesUrl = it.path)), idCamera = it.name, dateTime = "day"))
        })
        // The themed context is needed to inflate the row; one view holder is bound twice to mimic
        // recycling.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        // Scrolled on: the same row shows the second camera, whose clip is selected.
        adapter.onBindViewHolder(row, 3)
        ((row.binding as ItemVideoMangerBinding).rcvVideo.adapter as SingleCameraVideoAdapter).selectAllItems(true)

        val model = model()
        // The files to delete come from the adapter, so the first clip's unselected entry must not
        // be deleted.
        model.checkAllFile(adapter.getAllFileVideos())
        // Waits for loading to end, then checks that completion was also reported.
        waitFor { model.loadingState.value == false }

        assertEquals(true, model.allDoneLiveData.value)
        // Only the selected second clip is gone; the first survives.
        assertEquals(listOf(true, false), clips.map { it.exists() })
    }

    @Test
    fun theSpinnerStopsOnceTheDeleteIsDone() {
        val model = model()
        model.checkAllFile(arrayListOf(VideoManagerModel(filesUrl = clip("42_7_$t.mp4").path, isSelected = true)))
        // Loading must switch off after the delete; otherwise waitFor times out and the assertion
        // fails.
        waitFor { model.loadingState.value == false }
        assertEquals(false, model.loadingState.value)
    }

    @Test
    fun theSelectedClipsAreExportedToTheDownloadsAndReportedComplete() {
        // Registers the MediaStore provider from CameraJobsTest under the media authority, so
        // exported files are collected in its files list.
        val downloads = Robolectric.setupContentProvider(CameraJobsTest.MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        // Distinct bodies let the export be checked by content alone, whatever the file names.
        val clips = listOf(clip("42_7_$t.mp4").apply { writeText("first") }, clip("42_9_${t + 1}.mp4").apply { writeText("second") })
        val model = model()

        model.downloadAllFileMobile(ArrayList(clips.map { VideoManagerModel(filesUrl = it.path, isSelected = true) }))
        waitFor { model.completeLiveData.value == true }

        assertEquals(true, model.completeLiveData.value)
        // Compared as a set because the export order is not checked.
        assertEquals(setOf("first", "second"), downloads.files.map { it.readText() }.toSet())
    }
}
