/*
 * Supplies view-model creation extras. A given producer wins; otherwise the host activity's
 * default extras are used.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With no producer, this throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
