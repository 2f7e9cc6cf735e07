/*
 * Produces, as a callable function value, a Hilt view model factory built from the hosting
 * activity and a lazily resolved back stack entry.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

// Supplies the Hilt view model factory scoped to the navigation graph's back stack entry.
class HiltNavGraphFactoryProvider(
    private val thisHiltNavGraphViewModels: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    /**
     * Call only while the fragment is attached, since requireActivity throws otherwise;
     * backStackEntry is resolved on its first use here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return HiltViewModelFactory(
            thisHiltNavGraphViewModels.requireActivity(),
            backStackEntry.value
        )
    }
}
