/*
 * Supplies the back stack entry for a given navigation graph id from the fragment's nav
 * controller, as a function the caller can invoke later.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Helper class for providing a NavGraph back stack entry.
 */
class NavGraphBackStackEntryProvider(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if the fragment has no nav controller or that graph id is not on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
