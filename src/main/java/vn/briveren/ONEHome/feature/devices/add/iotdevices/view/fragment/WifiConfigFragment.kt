/*
 * Collects the Wi-Fi name and password for a smart device, as one page of a pager flow driven by
 * an AddSmartDeviceViewModel shared with the host activity. The view model pushes the current SSID
 * and any saved password into the fields through LiveData, and edits to the name flow back into
 * selectedSsid. Tapping accept checks the inputs and the gateway state, stores the credentials,
 * then moves the pager to the Wi-Fi gateway picking page.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConnectWifiCameraBinding
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.applyFocusMargin
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class WifiConfigFragment : BaseFragment<FragmentConnectWifiCameraBinding, AddSmartDeviceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): WifiConfigFragment {
            return WifiConfigFragment()
        }
    }

    /**
     * Scoped to the activity, so the credentials and pager index set here are the same instance
     * the other pages of the flow read, such as WifiGatewayFragment.
     */
    override val viewModel: AddSmartDeviceViewModel by activityViewModels()

    override val tagFragment: String
        get() = WifiConfigFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        initialView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the Wi-Fi info is read again when the user
        // comes back from the settings screens opened by frameEdtWifi.
        viewModel.loadWifiInfo()
    }

    private fun initialView() {
        binding.tvGuide.show()

        // Reload gateway device if it is not ready yet
        if (!viewModel.gatewayReady) {
            viewModel.initGatewayVirtualDevice()
        }

        // Display the supported connection type
        binding.tvRequire.text = getString(
            R.string.add_ir_device_support_24ghz_only,
            Constant.ConnectionType.wifi24.value
        )
    }

    override fun addViewListener() {
        binding.btnAcceptWifi.setOnClickListener {
            // A blank name or a blank password both end in the invalid-network toast: nothing is
            // stored and the page does not change.
            if (binding.edtWifiName.text.isNotEmpty() && binding.edtPasswordWifi.text.isNotEmpty()) {
                // Stops only when both are missing. A virtual device already set, or gatewayReady
                // being true, is enough to go on: gatewayReady false with a non-null virtualDevice
                // still proceeds.
                if (viewModel.virtualDevice.value == null && !viewModel.gatewayReady) {
                    val deviceCode = viewModel.deviceCode
                    // The device code fills the format placeholder of the localized message, so
                    // the dialog names which device could not be loaded.
                    val messageCode = String.format(
                        getString(R.string.ir_can_not_get_device),
                        deviceCode
                    )
                    DialogView.showOneButtonDialog(
                        requireActivity(),
                        getString(R.string.notification),
                        messageCode,
                        getString(R.string.navigation_drawer_close)
                    ) { }
                    return@setOnClickListener
                }

                // Stored before setNumberPager, so the credentials are already in the view model
                // when the page index changes.
                viewModel.setWifiCredentials(
                    binding.edtWifiName.text.toString(),
                    binding.edtPasswordWifi.text.toString()
                )
                viewModel.setNumberPager(Constant.PairFlow.AddGateway.PICK_WIFI_GATEWAY_SCREEN.index)
            } else {
                Toast.makeText(activity, resources.getString(R.string.network_information_invalid), Toast.LENGTH_SHORT).show()
            }
        }

        binding.edtWifiName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every change, so selectedSsid follows the field one keystroke at a
                // time, not only when accept is pressed.
                viewModel.selectedSsid.value = s.toString()
            }
        })

        binding.edtPasswordWifi.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.applyFocusMargin(hasFocus)
        }

        binding.frameEdtWifi.setOnClickListener {
            // Wi-Fi settings open only when location is on. Otherwise the location settings screen
            // opens, and the user must turn location on and tap again to reach Wi-Fi settings.
            if (requireActivity().isLocationEnabled())
                openActivityWithAction(Settings.ACTION_WIFI_SETTINGS)
            else
                openActivityWithAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        }
    }

    // --- ViewModel Data Observers ---
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.currentWifiSsid.observe(this) { ssid ->
            binding.edtWifiName.setText(ssid!!)
        }
        // Focus moves to the password field in both branches. A null or empty password leaves
        // whatever is already typed instead of clearing it.
        viewModel.wifiPassword.observe(this) { password ->
            if (password.isNullOrEmpty()) {
                binding.edtPasswordWifi.editText.requestFocus()
            } else {
                binding.edtPasswordWifi.setText(password)
                binding.edtPasswordWifi.editText.requestFocus()
            }
        }
    }

    // --- View State Methods ---
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    // --- View Binding Inflate ---
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectWifiCameraBinding {
        return FragmentConnectWifiCameraBinding.inflate(layoutInflater)
    }
}
