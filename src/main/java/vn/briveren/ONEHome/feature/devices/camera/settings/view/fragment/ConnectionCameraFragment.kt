/*
 * Shows a camera's Wi-Fi details (network name, MAC and IP) and a connection-quality label, all
 * read from a CameraSettingsViewModel shared with the host activity. onCommonViewLoaded fills the
 * texts, and the orientation hooks move the labels next to the Wi-Fi icon in landscape, and in
 * portrait only when the host activity reports a tablet.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConnectionCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.SetConstraintUtils
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ConnectionCameraFragment :
    BaseFragment<FragmentConnectionCameraBinding, CameraSettingsViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): ConnectionCameraFragment {
            return ConnectionCameraFragment()
        }
    }

    /**
     * Scoped to the activity, so this fragment reads the same device state as the other screens in
     * that activity.
     */
    private val viewModelDelegate by activityViewModels<CameraSettingsViewModel>()
    override val viewModel: CameraSettingsViewModel
        get() = viewModelDelegate
    override val tagFragment: String
        get() = ConnectionCameraFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectionCameraBinding {
        return FragmentConnectionCameraBinding.inflate(layoutInflater)
    }


    override fun addViewListener() {
        // The toolbar's back button hands off to the activity's own back handling.
        binding.toolBarConnectionCamera.setOnClickBackPress(requireActivity()::onBackPressed)
    }

    // Moves the labels so they end at the wifi icon and aligns their text to the end
    private fun applyLandscapeConstraints() {
        val constraint = SetConstraintUtils()
        constraint.clone(binding.contentRoot)
        constraint.apply {
            clearConstraint(binding.tvConnect.id, Constraints.END)
            constrainEndToStart(binding.tvConnect.id, binding.imgWifi.id)

            clearConstraint(binding.tvIp.id, Constraints.END)
            constrainEndToStart(binding.tvIp.id, binding.imgWifi.id)

            clearConstraint(binding.tvMac.id, Constraints.END)
            constrainEndToStart(binding.tvMac.id, binding.imgWifi.id)

            constraint.applyConstraints(binding.contentRoot)
        }
        // tvMode gets end gravity as well, although its constraints are left unchanged above.
        binding.tvConnect.gravity = Gravity.END
        binding.tvMode.gravity = Gravity.END
        binding.tvIp.gravity = Gravity.END
        binding.tvMac.gravity = Gravity.END
    }

    override fun onCommonViewLoaded() {
        binding.apply {
            // Reads the current value only once, so later device updates don't refresh these
            // texts. If the value is null, the texts and the quality labels stay as the layout set
            // them.
            viewModel.observeDevice().value?.let { data ->
                tvNameWifi.text = data.configs?.get("wifi_ssid")
                tvMacAddress.text = data.configs?.get("wifi_mac")
                tvIpAddress.text = data.configs?.get("wifi_ip")
                updateConnectionQuality()
            }
        }
    }

    private fun updateConnectionQuality() {
        val status = viewModel.getCameraOnlineStatus()
        // Example: status 0 gives the poor text and 1 gives the good text. Any other value, such
        // as 2 or -1, gives the connecting text. Both views below get the same string.
        val connectText = when (status) {
            0 -> {
                getString(R.string.connection_quantity_poor)
            }

            1 -> {
                getString(R.string.connection_quantity_good);
            }

            else -> {
                getString(R.string.connection_quantity_connecting)
            }
        }
        binding.tvConnection.text = connectText
        binding.tvModeConnect.text = connectText
    }

    override fun onViewLandscapeLoaded() {
        applyLandscapeConstraints()
    }


    override fun onViewPortraitLoaded() {
        // On a tablet the landscape arrangement is used in both orientations.
        if ((activity as BaseActivity<*, *>).isTablet) {
            applyLandscapeConstraints()
        }
    }
}
