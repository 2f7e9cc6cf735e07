/*
 * Stateless callback that switches either the scene list or the automation manager into editing
 * mode, choosing by the tab index passed in.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment

internal object EditingModeAction : (
    Int?,
    SceneFragment?,
    AutoManagerFragment?,
    SmartSceneAutoFragment?
) -> Unit {

    override fun invoke(
        index: Int?,
        sceneFragment: SceneFragment?,
        autoManagerFragment: AutoManagerFragment?,
        smartSceneAutoFragment: SmartSceneAutoFragment?
    ) {
        // Only index 0 targets scenes; any other value, null included, goes to the automation
        // manager, and a null fragment makes the call do nothing.
        if (index == 0) {
            sceneFragment?.updateEditingMode(true)
        } else {
            autoManagerFragment?.apply {
                displayEditingMode(true)
            }
        }
    }

}
