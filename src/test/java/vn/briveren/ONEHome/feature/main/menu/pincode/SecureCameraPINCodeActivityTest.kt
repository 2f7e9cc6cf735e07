/*
 * Starts SecureCameraPINCodeActivity under Robolectric and drives its navigation graph directly,
 * checking the start destination and the target of one action. The NavController comes from the
 * NavHostFragment found in the activity's fragment manager, so the activity must be fully set up
 * before that lookup.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity

/** The PIN settings screen (opened from the app settings) and its navigation to the PIN flows. */
@RunWith(RobolectricTestRunner::class)
class SecureCameraPINCodeActivityTest : BackEndTest() {
    @Test
    fun opensOnThePinSettingsAndNavigatesToForgotPin() {
        // setup() runs create, start and resume, so the nav host has inflated its graph and chosen
        // a start destination before the test reads it.
        val activity = Robolectric.buildActivity(SecureCameraPINCodeActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_pin_code) as NavHostFragment).navController
        assertEquals(R.id.secureCameraPINCodeFragment, navController.currentDestination?.id)
        // Navigating by action id checks that the action exists on the current destination,
        // because navigate throws if it does not.
        navController.navigate(R.id.action_secureCameraPINCodeFragment_to_forgotPINCodeFragment)
        assertEquals(R.id.forgotPINCodeFragment, navController.currentDestination?.id)
    }
}
