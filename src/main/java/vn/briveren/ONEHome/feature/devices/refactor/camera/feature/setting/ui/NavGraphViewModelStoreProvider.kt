/*
 * Function object that returns the ViewModelStore of a back stack entry, so view models are shared
 * across that graph's destinations.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    /**
     * The Lazy resolves the entry on first access and reuses it on every later call.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
