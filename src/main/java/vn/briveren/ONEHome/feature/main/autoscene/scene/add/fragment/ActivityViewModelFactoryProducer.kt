/*
 * Returns the host activity's default ViewModel factory, read each time it is invoked;
 * requireActivity throws if the fragment is not attached.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
