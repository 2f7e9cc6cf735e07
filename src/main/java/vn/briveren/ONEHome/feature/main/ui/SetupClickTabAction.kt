/*
 * Wraps a tab so that invoking it forwards the tab's position, read at call time, to the main
 * activity's tab-click setup.
 */
package vn.briveren.ONEHome.feature.main.ui

import com.google.android.material.tabs.TabLayout

internal class SetupClickTabAction(
    private val activity: MainActivity,
    private val tab: TabLayout.Tab
) : () -> Unit {

    override fun invoke() {
        activity.setupClickTabLayout(tab.position)
    }

}
