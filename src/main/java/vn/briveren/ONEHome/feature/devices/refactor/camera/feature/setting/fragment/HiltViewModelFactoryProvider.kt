package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * A class responsible for providing a [ViewModelProvider.Factory] for a fragment.
 *
 * @param fragment The fragment in which the factory will be used.
 * @param backStackEntry A lazy reference to a [NavBackStackEntry].
 * @param backStackEntryMetadata Metadata of the delegated property that consumes
 * [vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.HiltViewModelFactoryProvider]; kept but not used.
 */
class HiltViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER") private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelProvider.Factory {

  /**
   * Returns a new [ViewModelProvider.Factory] for the activity of [fragment] and the
   * [backStackEntry].
   */
  override operator fun invoke() =
      HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
}
