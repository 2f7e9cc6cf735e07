/*
 * Suspends while the manager's shouldShowTutorial decides whether this tutorial should appear.
 */
package vn.briveren.ONEHome.utils.manager

suspend fun OHTutorialManager.addNewDeviceShouldShow(tutorialId: String): Boolean {
    return shouldShowTutorial(tutorialId)
}
