/*
 * Suspends while the manager's shouldShowTutorial decides whether this tutorial should appear.
 */
package vn.briveren.ONEHome.utils.manager

suspend fun OHTutorialManager.cameraVolumeShouldShow(tutorialId: String): Boolean {
    return shouldShowTutorial(tutorialId)
}
