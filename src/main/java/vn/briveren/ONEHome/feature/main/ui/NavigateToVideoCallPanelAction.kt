/*
 * Hands the view model's video-call data to the scheme manager singleton, which navigates to the
 * video call panel.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

internal class NavigateToVideoCallPanelAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        OHSchemeManager.instance.openVideoCallPanel(activity.viewModel.dataVideoCall)
    }

}
