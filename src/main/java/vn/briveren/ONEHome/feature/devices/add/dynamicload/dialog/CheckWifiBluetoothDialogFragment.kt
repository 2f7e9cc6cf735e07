/*
 * Bottom sheet telling the user that Bluetooth, Wi-Fi or both are off, with a button that opens a
 * system settings screen and closes the sheet. One status code from the view model is read once
 * and cached. The same code then picks the icon and texts and the settings screen the button
 * opens, so the message and the button use the same reading.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.FragmentCheckWifiBluetoothDialogBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel

@AndroidEntryPoint
class CheckWifiBluetoothDialogFragment : BaseBottomSheetDialogFragment<FragmentCheckWifiBluetoothDialogBinding, OHAddDeviceViewModel>() {

    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and not shared with
     * the hosting screen.
     */
    override val viewModel: OHAddDeviceViewModel by viewModels()

    override fun addViewListener() {
        setupClickListener()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCheckWifiBluetoothDialogBinding {
        return FragmentCheckWifiBluetoothDialogBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        updateNoticeContent()
    }

    // 1: bluetooth is off, 2: wifi is off, anything else: both are off
    private val connectionState by lazy {
        // Lazy, so the code is computed on first access and then kept for the life of this
        // fragment. If the user turns a radio on while the sheet is open, the text and button do
        // not change. requireContext() throws if this is first read before the fragment is
        // attached.
        viewModel.getNetworkStatus(requireContext())
    }

    private fun setupClickListener() {
        binding.btnGoToSetting.setOnClickListener {
            // Every branch starts the settings activity and then dismisses, so the sheet is gone
            // when the user returns.
            when (connectionState) {
                1 -> {
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }

                2 -> {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }

                else -> {
                    // Code 0 or any other value falls here; when both radios are off, only the
                    // Wi-Fi settings screen is opened.
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }
            }
        }
    }

    private fun updateNoticeContent() {
        // The cases are listed in a different order from the click handler, but the mapping is the
        // same: 2 means Wi-Fi, 1 means Bluetooth, and anything else means both.
        when (connectionState) {
            2 -> {
                binding.imgIcon.setImageResource(R.drawable.ic_no_wifi)
                binding.tvTitle.text = requireContext().getString(R.string.device_not_connected_to_wifi)
                binding.tvDescription.text = requireContext().getString(R.string.turn_on_wifi_to_start_connecting_to_the_device)
            }

            1 -> {
                binding.imgIcon.setImageResource(R.drawable.ic_no_ble)
                binding.tvTitle.text = requireContext().getString(R.string.the_device_has_not_turned_on_bluetooth)
                binding.tvDescription.text = requireContext().getString(R.string.turn_on_bluetooth_to_initiate_a_connection_to_the_device)
            }

            else -> {
                binding.imgIcon.setImageResource(R.drawable.ic_no_wifi_ble)
                binding.tvTitle.text = requireContext().getString(R.string.connect_to_wifi_and_turn_on_bluetooth)
                binding.tvDescription.text = requireContext().getString(R.string.connect_to_Wifi_and_turn_on_bluetooth_to_start_connecting_to_the_device)
            }
        }
    }
}
