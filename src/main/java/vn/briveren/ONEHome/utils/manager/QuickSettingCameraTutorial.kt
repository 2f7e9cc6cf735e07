package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.LiveViewQuickSettingsAdapter

/**
 * Points at the SleepMode quick-setting tile. onComplete runs when the tutorial is skipped, when
 * there is no tile to point at, or when it finishes.
 */
suspend fun quickSettingCameraTutorial(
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

    activity as? CameraDetailActivity ?: return
    delay(300)
    manager.storeActivity(activity)

    val steps = mutableListOf<TutorialStep>()

    activity.let {
        binding.layoutCameraLiveViewNormal.apply {

            vpLiveView.findViewById<RecyclerView>(R.id.rcv_quick_settings).apply {

                // This return exits quickSettingCameraTutorial itself, so onComplete is called
                // first.
                if (adapter == null || adapter?.itemCount == 0) {
                    onComplete?.invoke()
                    return
                }

                (adapter as? LiveViewQuickSettingsAdapter)?.let { adapter ->

                    val sleepModeIndex = adapter.itemList.indexOfFirst {
                        it.quickSetting == QuickSetting.SleepMode
                    }

                    // indexOfFirst gives -1 when there is no SleepMode item, and steps stays
                    // empty.
                    if (sleepModeIndex != -1) {
                        // This is null when that position has no laid-out view holder, for example
                        // when it is scrolled off screen. No step is added then.
                        val sleepModeView = findViewHolderForAdapterPosition(sleepModeIndex)?.itemView
                        sleepModeView?.let { view ->
                            steps.add(
                                TutorialStep(
                                    targetView = view,
                                    message = it.getString(R.string.tap_to_camera_sleep_mode)
                                )
                            )
                        }
                    }
                }

            }
        }

    }

    // This is reached with no steps when the adapter is not a LiveViewQuickSettingsAdapter or the
    // tile is missing. There is nothing to show, so onComplete runs as for a skipped tutorial.
    if (steps.isEmpty()) {
        onComplete?.invoke()
        return
    }

    val tutorial = manager.buildTutorialFor(activity, tutorialId, steps)
    manager.startTutorialFor(tutorial) {
        lifecycleScope.launch(Dispatchers.Main) {
            manager.markTutorialShown(tutorialId)
            onComplete?.invoke()
        }
    }
}
