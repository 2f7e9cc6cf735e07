package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * A class responsible for providing a [ViewModelStore] for a back stack entry.
 *
 * @param backStackEntry A lazy reference to a [NavBackStackEntry].
 * @param backStackEntryMetadata Metadata of the delegated property that consumes
 * [vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.BackStackEntryViewModelStore]; kept but not used.
 */
class BackStackEntryViewModelStore(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER") private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelStore {

  /**
   * Returns the [ViewModelStore] of the back stack entry.
   */
  override operator fun invoke() = backStackEntry.value.viewModelStore
}
