/*
 * Returns the host activity's ViewModelStore, so ViewModels requested through it are shared with
 * the activity and outlive this fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
