package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the custom extras, if set, with fallback to the
 * [defaultViewModelCreationExtras] of [requireActivity()][Fragment.requireActivity].
 */
class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A custom producer wins when given; the activity is needed only for the fallback.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
