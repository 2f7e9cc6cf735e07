/*
 * Returns the host activity's view-model store on each call, so view models kept there are scoped
 * to the activity, not the fragment.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
