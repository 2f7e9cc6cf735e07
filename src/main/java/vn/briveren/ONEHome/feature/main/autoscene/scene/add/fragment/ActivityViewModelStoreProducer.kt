/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it live in the
 * activity's store rather than the fragment's.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
