/*
 * Shows a one-step tutorial that points at the live view's sound toggle, choosing the portrait or
 * the fullscreen control from the current screen orientation. It first asks the manager on the
 * main thread whether this tutorial id should show, and calls onComplete at once if not. It then
 * stores the activity, waits 300 ms and stores it again before building and starting the tutorial.
 * The callback given to startTutorialFor marks the id as shown and then calls onComplete.
 */
package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import android.content.res.Configuration
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity

suspend fun cameraVolumeTutorial(
    onComplete: (() -> Unit)? = null,
    manager: OHTutorialManager,
    activity: Activity,
    binding: FragmentCameraLiveViewBinding,
    tutorialId: String,
    lifecycleScope: LifecycleCoroutineScope
) {
    val shouldShow = withContext(Dispatchers.Main) {
        manager.shouldShowTutorialFor(tutorialId)
    }
    if (!shouldShow) {
        onComplete?.invoke()
        return
    }

    manager.storeActivity(activity)

    // Any other activity type ends here without building a tutorial and without calling
    // onComplete.
    activity as? CameraDetailActivity ?: return
    delay(300)
    manager.storeActivity(activity)

    val steps = mutableListOf<TutorialStep>()

    activity.let {
        // Live stream control
        val liveStreamControl = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.layoutCameraLiveViewNormal.liveStreamControl.soundToggle
        } else {
            binding.layoutCameraLiveViewFullscreen.liveStreamControl.fullscreenSoundToggle
        }
        steps.addAll(
            mutableListOf(
                TutorialStep(
                    view = liveStreamControl,
                    message = it.getString(R.string.tap_to_toggle_video_sound)
                ),
            )
        )
    }

    if (steps.isEmpty()) return

    val tutorial = manager.buildTutorialFor(activity, tutorialId, steps)
    manager.startTutorialFor(tutorial) {
        // Runs in the lifecycle scope on the main thread, so if that scope is already cancelled,
        // the id is not marked and onComplete is not called.
        lifecycleScope.launch(Dispatchers.Main) {
            manager.markTutorialShown(tutorialId)
            onComplete?.invoke()
        }
    }
}
