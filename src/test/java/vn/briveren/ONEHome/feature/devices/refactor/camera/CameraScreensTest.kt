/*
 * Each screen is driven through Robolectric's full create-start-resume setup from an Intent built
 * as its caller builds it. Every fault found is collected as a line of text instead of failing at
 * the first one, so a single assertion against an empty list reports all broken screens at once.
 * The other two tests first write clip files to disk and then open one screen. They check the
 * player's media item or count the video manager's rows.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.gallery.ui.OHUIGalleryActivity
import vn.briveren.ONEHome.feature.video.view.PlayerVideoActivity
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.untilClocked
import vn.briveren.ONEHome.utils.Constant

/**
 * The camera detail (refactor), video manager, player and gallery screens open with the extras their callers give
 * them. Each shows its layout, and it and its view model hold every member they ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class CameraScreensTest : BackEndTest() {


    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Booleans go through putBoolean and every other value is cast to Parcelable, so passing a
     * String or Int here throws ClassCastException.
     */
    private fun bundled(vararg extras: Pair<String, Any>): Bundle = Bundle().apply {
        extras.forEach { (key, value) ->
            when (value) {
                is Boolean -> putBoolean(key, value)
                else -> putParcelable(key, value as android.os.Parcelable)
            }
        }
    }

    private fun screens(): List<Intent> {
        val camera = DeviceResponse(id = 171L, uid = "VNPTCAM-171001-AAAAA", name = "Hall", modelCode = "VNPT-IPC")
        // The clip must exist on disk before the player screen opens, so it is written with one
        // character of content.
        val clip = File(app.filesDir, "42_171_1700000000000.mp4").apply { writeText("v") }
        return listOf(
            Intent(app, CameraDetailActivity::class.java).putExtra("KEY_BUNDLE", bundled("KEY_SEND_CAMERA" to camera)),
            Intent(app, VideoManagerActivity::class.java).putExtra("KEY_BUNDLE", bundled("KEY_FROM_MAIN_ACTIVITY" to true)),
            Intent(app, PlayerVideoActivity::class.java).putExtra(
                "KEY_BUNDLE", bundled("KEY_SEND_VIDEO_MODEL" to VideoManagerModel(filesUrl = clip.path, idCamera = "171"))
            ),
            OHFlutterActivity.OHFlutterActivityBuilder(OHUIGalleryActivity::class.java)
                .setRoute(OHUIRoute.CAMERA_GALLERY.value).build(app),
        )
    }

    @Test
    fun everyCameraVideoAndGalleryScreenOpensWithItsLayoutAndInjectedMembers() {
        val problems = screens().flatMap { intent ->
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            // Any exception during setup or the checks becomes a single entry holding up to 1500
            // characters of its stack trace, so the remaining screens are still checked.
            runCatching {
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // Reading dataManager here means a failure of that property surfaces as an exception
            // inside runCatching.
            val viewModel = when (activity) {
                is BaseActivity<*, *> -> activity.viewModel.also { it.dataManager }
                else -> null
            }
            val layout = (activity as? BaseActivity<*, *>)?.binding?.root
            listOfNotNull(
                "${screen.simpleName} finishing".takeIf { activity.isFinishing },
                "${screen.simpleName} shows no layout".takeIf {
                    // A screen fails if its content view is empty. For a BaseActivity it also
                    // fails if the first child is not the very binding root object. A screen that
                    // is not a BaseActivity only needs some child.
                    content.childCount == 0 || (layout != null && content.getChildAt(0) !== layout)
                },
            ) + missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
            }.getOrElse { listOf("${screen.simpleName}: ${it.stackTraceToString().take(1500)}") }
        }
        // Comparing against an empty list makes a failure print every collected problem.
        assertEquals(emptyList<String>(), problems)
    }

    @Test
    fun theClipChosenInTheVideoManagerIsPlayedFromItsFile() {
        val clip = File(app.filesDir, "42_171_1700000000001.mp4").apply { writeText("v") }
        val screen = Robolectric.buildActivity(PlayerVideoActivity::class.java, Intent(app, PlayerVideoActivity::class.java)
            .putExtra("KEY_BUNDLE", bundled("KEY_SEND_VIDEO_MODEL" to VideoManagerModel(filesUrl = clip.path, idCamera = "171"))))
            .setup()

        // The player takes filesUrl as a local path, so its current media item URI equals
        // Uri.parse of the file path.
        assertEquals(Uri.parse(clip.path), screen.get().exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri)
        // Walks the activity through the rest of its lifecycle so the player it built is torn down
        // before the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun theVideoManagerShowsARowForEachRecordedClipOfTheUser() {
        (app as OneHomeApplication).dataManager.setUserId(42)
        // Context.getDir creates and returns a private directory named after filesDir's name with
        // an "app_" prefix; the clips go into the CameraRecordVideo subfolder of it.
        val records = File(ContextWrapper(app).getDir(app.filesDir.name, Context.MODE_PRIVATE), Constant.CameraState.CameraRecordVideo.value)
        val t = 1_700_000_000_000L
        // Three clips: two for camera 7 one minute apart and one for camera 9 a day later. The
        // apply runs mkdirs before each file is written.
        listOf("42_7_$t", "42_7_${t + 60_000}", "42_9_${t + 86_400_000}").forEach { File(records.apply { mkdirs() }, "$it.mp4").writeText("v") }
        // As the camera detail opens it.
        val screen = Robolectric.buildActivity(VideoManagerActivity::class.java, Intent(app, VideoManagerActivity::class.java)).setup()
        // Counts views with id tv_video_duration anywhere in the tree, treating each as one row.
        fun rows(v: View): Int = (if (v.id == R.id.tv_video_duration) 1 else 0) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { rows(g.getChildAt(it)) } } ?: 0)

        // The rows appear asynchronously, so the count is polled until it reaches 3; the assertion
        // that follows repeats it so a failure shows the real number.
        untilClocked { rows(screen.get().binding.root) == 3 }
        assertEquals(3, rows(screen.get().binding.root))
        screen.pause().stop().destroy()
    }
}
