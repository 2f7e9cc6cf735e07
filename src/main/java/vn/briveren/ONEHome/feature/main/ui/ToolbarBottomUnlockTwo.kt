/*
 * Provides a shared four-argument callback that passes a tab value and false to the
 * SmartSceneAutoFragment's unLockClickTab, ignoring the scene and automation fragments.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment

/**
 * Callback thứ hai của showToolbarBottomSelected (SmartSceneAutoFragment):
 * unLockClickTab với 1 khi index == 0, ngược lại 0.
 */
object ToolbarBottomUnlockTwo : (Int?, SceneFragment?, AutoManagerFragment?, SmartSceneAutoFragment?) -> Unit {
    override fun invoke(
        index: Int?,
        scene: SceneFragment?,
        auto: AutoManagerFragment?,
        smartScene: SmartSceneAutoFragment?
    ) {
        // Index 0 maps to 1, and any other index maps to 0, null included; for example, index 1
        // gives 0. A null SmartSceneAutoFragment skips the call.
        smartScene?.unLockClickTab(
            if (index != null && index == 0) 1 else 0,
            false
        )
    }
}
