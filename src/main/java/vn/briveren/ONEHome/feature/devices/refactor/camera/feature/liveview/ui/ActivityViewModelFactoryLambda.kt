/*
 * Returns the host activity's default ViewModel factory, read fresh on each call; requireActivity
 * throws if the fragment is detached.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
