/*
 * Supplies creation extras for building view models scoped to a fragment's host activity.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or a producer returning null, falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: run {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
