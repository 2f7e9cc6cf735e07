package vn.briveren.ONEHome.utils.manager

/**
 * This is a private extension, so only this file can call it; it passes straight to
 * shouldShowTutorial.
 */
private suspend fun OHTutorialManager.showFlutterTutorialShouldShow(
    id: String
): Boolean {
    return shouldShowTutorial(id)
}
