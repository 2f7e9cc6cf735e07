package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer when there is one;
 * otherwise it uses the host activity's defaults, and requireActivity throws if the fragment is
 * detached.
 */
internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment
        .requireActivity()
        .defaultViewModelCreationExtras
}
