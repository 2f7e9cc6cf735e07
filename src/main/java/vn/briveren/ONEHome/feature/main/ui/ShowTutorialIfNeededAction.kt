/*
 * Decides from the tutorial steps it receives whether to show the first-device-in-home guide on
 * the given activity.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.app.Activity
import vn.briveren.ONEHome.utils.manager.TutorialStep

/**
 * Callback của showTutorialIfNeeded:
 * gọi tutorialManager.showFirstDeviceInHomeGuide khi điều kiện đúng.
 */
class ShowTutorialIfNeededAction(
    private val isDevicesEmpty: Boolean,
    private val activity: MainActivity
) : (List<TutorialStep>) -> Unit {

    override fun invoke(
        steps: List<TutorialStep>
    ) {
        // The guide shows only when the devices are not empty and the step list holds exactly
        // three entries or none; for example, two steps show nothing.
        if (!isDevicesEmpty) {
            if (steps.size == 3 || steps.isEmpty()) {
                activity.tutorialManager.showFirstDeviceInHomeGuide(activity as Activity)
            }
        }
    }
}
