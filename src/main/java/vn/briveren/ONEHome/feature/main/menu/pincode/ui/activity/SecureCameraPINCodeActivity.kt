/*
 * Builds the PIN flow's navigation graph in code once the common view has loaded. It finds the
 * NavHostFragment in the layout and gives it a graph that starts at the PIN settings screen, with
 * two actions leading to the service and forgotten-PIN screens. Beyond the activity-scoped view
 * model, the activity keeps no state, and its other hooks are empty.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivitySecureCameraPincodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.ForgotPINCodeFragment
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraPINCodeFragment
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel

/**
 * Hosts the PIN screens in one navigation graph: the PIN settings screen, from which the create or
 * change flow (service screen) and the forgotten-PIN screen open. The fragments share this
 * activity's view model.
 */
@AndroidEntryPoint
class SecureCameraPINCodeActivity :
    BaseActivity<ActivitySecureCameraPincodeBinding, SecureCameraPINCodeViewModel>() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel: SecureCameraPINCodeViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySecureCameraPincodeBinding =
        ActivitySecureCameraPincodeBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        // The cast throws if the layout has no fragment with this id, or if that fragment is not a
        // NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_pin_code) as NavHostFragment
        val navController = host.navController
        // Assigning the graph shows the start destination, or restores the saved back stack when
        // the activity is recreated.
        navController.graph = navController.createGraph(startDestination = R.id.secureCameraPINCodeFragment) {
            fragment<SecureCameraPINCodeFragment>(R.id.secureCameraPINCodeFragment) {
                // Both actions belong to the settings destination, so only that screen can
                // navigate by these action ids.
                action(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment) {
                    destinationId = R.id.secureCameraServiceFragment
                }
                action(R.id.action_secureCameraPINCodeFragment_to_forgotPINCodeFragment) {
                    destinationId = R.id.forgotPINCodeFragment
                }
            }
            fragment<SecureCameraServiceFragment>(R.id.secureCameraServiceFragment)
            fragment<ForgotPINCodeFragment>(R.id.forgotPINCodeFragment)
        }
    }

    override fun addViewListener() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
}
