/*
 * Supplies view model creation extras: the given producer's result is used when non-null,
 * otherwise the host activity's default extras, read on each call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
