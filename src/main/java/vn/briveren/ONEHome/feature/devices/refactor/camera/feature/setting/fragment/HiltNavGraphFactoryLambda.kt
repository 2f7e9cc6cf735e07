/*
 * Builds a Hilt view model factory tied to a navigation graph's back stack entry, so view models
 * created through it receive Hilt injections.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class HiltNavGraphFactoryLambda(private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading backStackEntry.value resolves the lazy entry on first use; requireActivity throws if
     * the fragment is not attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(
        fragment.requireActivity(),
        backStackEntry.value,
    )
}
