package vn.briveren.ONEHome.core.base

import com.calverex.smart.home.sdk.ThingHomeSdk
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.soldadex.ipcamera.Constants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.StateLoadingFailEvent

/**
 * What every screen gets from BaseActivity, on a plain screen of the app opened through its own Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest : BackEndTest() {

    /** A camera command failing after the screen was paused and resumed still hides the screen's loading dialog. */
    @Test
    fun aCommandFailureAfterAPauseAndResumeHidesTheLoadingDialog() {
        // The app's start-up work starts the cloud SDK, whose app context gives the colours of the screens' texts.
        ThingHomeSdk.init(RuntimeEnvironment.getApplication())
        // The event's LiveData is shared by the process, and Robolectric never pauses the screens of earlier tests:
        // still resumed, they would take the event first.
        val failures = StateLoadingFailEvent.getLoadingFailLiveData()
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(failures) as Iterable<Map.Entry<*, *>>)
            .map { it.key }.forEach { @Suppress("UNCHECKED_CAST") failures.removeObserver(it as Observer<Any?>) }
        val controller = Robolectric.buildActivity(AboutAppActivity::class.java).setup()
        controller.pause().resume()
        controller.get().viewModel.setLoading(true)
        ShadowLooper.idleMainLooper()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)

        // What VNPTCameraManager posts when the camera answers a command with a failure.
        failures.postValue(Event(Pair(true, Constants.Command.SDK_SET_VIDEO_QUALITY_COMMAND)))
        ShadowLooper.idleMainLooper()
        assertFalse(loading.isShowing)
        controller.pause().stop().destroy()
    }
}
