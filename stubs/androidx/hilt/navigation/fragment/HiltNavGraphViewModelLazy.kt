// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (not served).
// Built on navigation-fragment's navGraphViewModels and hilt-navigation's HiltViewModelFactory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

/**
 * A view model scoped to the navigation graph navGraphId, shared by every destination in it and
 * created by Hilt.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId, factoryProducer = {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
    })
