/*
 * Stateless callback that turns editing off on the scene list or the automation manager and
 * unlocks the opposite tab of the container fragment.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment

internal object ClearEditingModeAction : (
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
        // The unlocked tab mirrors index: 0 unlocks 1, and anything else, null included, unlocks
        // 0.
        smartSceneAutoFragment?.unLockClickTab(if (index == 0) {
            1
        } else {
            0
        }, true)
        // This is the same split as EditingModeAction, passing false so that editing is turned
        // off.
        if (index == 0) {
            sceneFragment?.updateEditingMode(false)
        } else {
            autoManagerFragment?.apply {
                displayEditingMode(false)
            }
        }
    }

}
