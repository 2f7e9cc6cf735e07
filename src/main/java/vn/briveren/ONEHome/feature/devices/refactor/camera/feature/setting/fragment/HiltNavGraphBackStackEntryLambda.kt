/*
 * Supplies the back stack entry for one navigation graph id, looked up through the fragment's
 * NavController on each call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class HiltNavGraphBackStackEntryLambda(private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    /**
     * Navigation throws IllegalArgumentException when no entry with this id is on the back stack.
     */
    override operator fun invoke(): NavBackStackEntry = fragment.findNavController()
        .getBackStackEntry(navGraphId)
}
