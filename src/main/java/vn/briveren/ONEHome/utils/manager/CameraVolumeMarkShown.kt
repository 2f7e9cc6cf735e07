/*
 * Hands the id to markTutorialAsShown, then runs the optional completion callback.
 */
package vn.briveren.ONEHome.utils.manager

fun OHTutorialManager.cameraVolumeMarkShown(
    tutorialId: String,
    onComplete: (() -> Unit)?,
) {
    markTutorialAsShown(tutorialId)
    onComplete?.invoke()
}
