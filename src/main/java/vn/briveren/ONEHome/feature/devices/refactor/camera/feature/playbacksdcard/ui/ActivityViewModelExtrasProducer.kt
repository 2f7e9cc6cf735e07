/*
 * Supplies ViewModel creation extras: the given producer's result when non-null, otherwise the
 * host activity's defaults, which requireActivity cannot reach while detached.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
