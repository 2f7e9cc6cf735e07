/*
 * Runs the camera full-screen tutorial. It first checks on the IO dispatcher whether the tutorial
 * should show, and if not it calls onComplete at once. Otherwise it continues only for a
 * CameraDetailActivity. There it waits 300 ms and builds a one-step tutorial pointing at the live
 * view's full-screen button. It then starts the tutorial, and when the tutorial ends it marks it
 * shown and calls onComplete from the lifecycle scope.
 */
package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity

suspend fun OHTutorialManager.cameraFullScreenTutorialFlow(
    tutorialId: String,
    activity: Activity,
    onComplete: (() -> Unit)?,
    binding: FragmentCameraLiveViewBinding,
    lifecycleScope: LifecycleCoroutineScope,
) {
    val shouldShow = withContext(Dispatchers.IO) {
        shouldShowTutorialFor(tutorialId)
    }

    if (!shouldShow) {
        onComplete?.invoke()
        return
    }

    storeActivity(activity)

    // Any other activity type returns here without invoking onComplete.
    if (activity !is CameraDetailActivity) return

    delay(300)

    storeActivity(activity)

    val steps = buildList<TutorialStep> {
        addAll(
            listOf(
                TutorialStep(
                    binding.layoutLiveView.layoutLiveViewOverlay.ivFullScreen,
                    desc = activity.getString(R.string.tap_to_view_fullscreen)
                )
            )
        )
    }

    if (steps.isEmpty()) return

    val tutorial = buildTutorialFor(
        activity = activity,
        tutorialId = tutorialId,
        steps = steps,
    )

    startTutorialFor(tutorial) {
        // onComplete runs on an IO thread here, so a callback that touches views must switch to
        // the main thread itself.
        lifecycleScope.launch(Dispatchers.IO) {
            markTutorialShown(tutorialId)
            onComplete?.invoke()
        }
    }
}
