/*
 * Returns the view model store owned by a navigation graph's back stack entry, so view models kept
 * there outlive one fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class HiltNavGraphViewModelStoreLambda(private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
