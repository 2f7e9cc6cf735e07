/*
 * Passes the tutorial id straight to the manager's markTutorialAsShown, adding nothing else.
 */
package vn.briveren.ONEHome.utils.manager

fun OHTutorialManager.addNewDeviceMarkShown(tutorialId: String) {
    markTutorialAsShown(tutorialId)
}
