/*
 * A no-argument callback that asks the main activity to close its drawer.
 */
package vn.briveren.ONEHome.feature.main.ui

internal class CloseDrawerAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.closeDrawer()
    }

}
