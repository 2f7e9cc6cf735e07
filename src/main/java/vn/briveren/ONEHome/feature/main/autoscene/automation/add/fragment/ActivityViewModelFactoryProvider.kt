/*
 * Returns the host activity's default view-model factory, looked up on each call; requireActivity
 * throws if the fragment is not attached.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
