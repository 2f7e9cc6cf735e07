/*
 * Hands out the host activity's view-model store, so view models are scoped to that activity.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
