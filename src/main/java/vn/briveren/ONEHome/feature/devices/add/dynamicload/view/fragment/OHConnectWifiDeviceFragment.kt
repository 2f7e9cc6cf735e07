/*
 * Collects the Wi-Fi name and password for the add-device flow, then moves the flow to its next
 * step according to the current pair mode. The screen shares the activity-scoped
 * OHAddDeviceViewModel with the other screens of the flow, so saved credentials and page changes
 * reach them through that shared instance. On load it sets the band text and calls beginPairing on
 * the pair view model, and on every resume it reloads the SSID. Observers copy the SSID flow and
 * the password LiveData into the inputs. The confirm button checks the input, saves the
 * credentials and picks the next screen for the modes "ap", "ez", "qr" and "ble".
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle


import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConnectWifiCameraBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isTuyaModel
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Hilt injects tuyaManager. In this screen it is read only to check whether a Tuya user is logged
 * in.
 */
@AndroidEntryPoint
class OHConnectWifiDeviceFragment :
    BaseFragment<FragmentConnectWifiCameraBinding, OHAddDeviceViewModel>() {

    @Inject
    lateinit var tuyaManager: TuyaManager

    /**
     * activityViewModels binds the view model to the host activity, so every fragment of the flow
     * gets the same instance, and the viewModel getter hands that instance to BaseFragment.
     */
    private val viewModelLazy by activityViewModels<OHAddDeviceViewModel>()

    companion object {}

    override val tagFragment get(): String {
        return OHConnectWifiDeviceFragment::class.java.simpleName
    }

    override val viewModel: OHAddDeviceViewModel
        get() = viewModelLazy

    /**
     * setupView runs before pairing starts. When pairViewModel is null, no pairing is begun.
     */
    override fun onCommonViewLoaded() {
        setupView()

        viewModel.pairViewModel?.beginPairing()
    }

    /**
     * The SSID is reloaded on each resume, so returning from another screen, such as the settings
     * opened from the Wi-Fi field, refreshes it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadWifiSsid()
    }

    fun setupView() {
        val binding = binding
        // The first part of the pair is the band key and the second is the label text. For
        // example, ("wifi24", label) puts label into the 2.4 GHz-only requirement string and into
        // the title.
        val connectionType = viewModel.connectionType
        val tvTitle = connectionType.second
        when (connectionType.first) {
            "wifi5", "wifi24" -> {
                binding.tvRequire.setText(
                    getString(
                        R.string.add_ir_device_support_24ghz_only,
                        tvTitle
                    )
                )
                binding.tvTitle.setText(tvTitle)
            }

            "wifiDual" -> {
                // For dual-band the requirement line is hidden and the title is shown with its
                // current text unchanged.
                binding.tvRequire.hide()
                binding.tvTitle.show()
            }

            else -> {
                // Any other key, including an unknown one, falls back to the wifi24 constant for
                // both the requirement text and the title.
                binding.tvRequire.setText(
                    getString(
                        R.string.add_ir_device_support_24ghz_only,
                        Constant.ConnectionType.wifi24.value
                    )
                )
                binding.tvTitle.setText(Constant.ConnectionType.wifi24.value)
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectWifiCameraBinding {
        return FragmentConnectWifiCameraBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val binding = binding
        // Without a pair view model neither observer below is registered, though the base
        // observers were already added by super.
        val pairVm = viewModel.pairViewModel ?: return

        // repeatOnLifecycle collects only while the view is at least STARTED and restarts
        // collection after each return. Empty emissions are skipped so they never clear a name
        // already in the field.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pairVm.wifiInfoFlow.collect {
                    if (it.isNotEmpty()) {
                        binding.edtWifiName.setText(it)
                    }
                }
            }
        }

        // Each emitted password fills the password field and moves focus into it.
        pairVm.getPasswordInput().observe(this) {
            binding.edtPasswordWifi.setText(it)
            binding.edtPasswordWifi.editText.requestFocus()
        }
    }


    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    /**
     * CheckResult is suppressed because the results of the subscribe calls below are not kept.
     */
    @SuppressLint("CheckResult")
    override fun addViewListener() {
        var binding = binding
        // A click is handled only after 300 ms pass with no further click, so a burst of taps
        // yields one action. debounce emits off the main thread, so observeOn moves handling back
        // to it for UI work.
        binding.btnAcceptWifi.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe() {
                // Both fields must be non-empty; otherwise only the invalid-network toast is
                // shown.
                if (binding.edtWifiName.text.isNotEmpty()
                    && binding.edtPasswordWifi.text.isNotEmpty()
                ) {
                    val vm = viewModel
                    vm.saveWifiCredentials(
                        binding.edtWifiName.text.toString(),
                        binding.edtPasswordWifi.text.toString()
                    )
                    // A device counts as Tuya only when pairDeviceModel exists and is a Tuya
                    // model. Tuya devices are blocked with an error toast while no Tuya user is
                    // logged in.
                    val isTuyaDevice = vm.pairDeviceModel?.isTuyaModel() ?: false
                    val hasTuyaLoggedIn = tuyaManager.currentUser != null
                    // For a null mode or any code other than the four below, the credentials are
                    // saved but nothing else happens.
                    when (vm.currentMode.value?.pairMode?.code) {
                        "ap" -> {
                            if (isTuyaDevice && !hasTuyaLoggedIn) {
                                if (activity != null) {
                                    requireActivity().showDefaultToast(
                                        getString(R.string.error_undefined)
                                    )
                                }
                            } else if (vm.pairViewModel is OHPairGatewayViewModel) {
                                val pairVm = vm.pairViewModel as OHPairGatewayViewModel
                                if (pairVm.getVirtualDevice() != null) {
                                    vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_AP_MODE_SCREEN.index)
                                } else {
                                    DialogView.showOneButtonDialog(
                                        requireActivity(),
                                        getString(R.string.notification),
                                        java.lang.String.format(
                                            getString(R.string.ir_can_not_get_device),
                                            vm.pairViewModel?.getDeviceName()
                                        ),
                                        getString(R.string.navigation_drawer_close)
                                    ) {
                                    }
                                }
                            } else {
                                vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_AP_MODE_SCREEN.index)
                            }
                        }
                        "ez" -> {
                            if (isTuyaDevice && !hasTuyaLoggedIn) {
                                if (activity != null) {
                                    requireActivity().showDefaultToast(
                                        getString(R.string.error_undefined)
                                    )
                                }
                            } else {
                                // In "ez" mode no page changes here; the view model connects the
                                // device directly.
                                vm.connectDevice()
                            }
                        }
                        "qr" -> {
                            // connectWifi runs before the login check, so it is called even when
                            // the error toast is then shown instead of the QR screen.
                            vm.pairViewModel?.connectWifi(
                                binding.edtWifiName.text.toString(),
                                binding.edtPasswordWifi.text.toString()
                            )
                            if (isTuyaDevice && !hasTuyaLoggedIn) {
                                if (activity != null) {
                                    requireActivity().showDefaultToast(
                                        getString(R.string.error_undefined)
                                    )
                                }
                            } else {
                                vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.GENERATE_QR_CODE_SCREEN.index)
                            }
                        }
                        "ble" -> {
                            if (vm.pairViewModel is OHPairIrViewModel) {
                                val pairVm = vm.pairViewModel as OHPairIrViewModel
                                if (pairVm.getVirtualDevice() != null) {
                                    // currentStep is reset to 0 before the BLE screen opens, on
                                    // both the IR and the non-IR path.
                                    vm.currentStep = 0
                                    vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index)
                                } else {
                                    DialogView.showOneButtonDialog(
                                        requireActivity(),
                                        getString(R.string.notification),
                                        java.lang.String.format(
                                            getString(R.string.ir_can_not_get_device),
                                            vm.pairViewModel?.getDeviceName()
                                        ),
                                        getString(R.string.navigation_drawer_close)
                                    ) {
                                    }
                                }
                            } else {
                                vm.currentStep = 0
                                vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index)
                            }
                        }
                    }
                } else {
                    // The activity null check avoids requireActivity, which throws when the
                    // fragment is detached.
                    if (activity != null) {
                        requireActivity().showDefaultToast(
                            getString(R.string.network_information_invalid)
                        )
                    }
                }
            }

        binding.frameEdtWifi.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Only the fine-location grant state is computed here; the view model decides what
                // to request or open from it.
                val isGranted = ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                viewModel.requestPermissionAndOpenSettings(isGranted, activity,this)
            }

        binding.edtWifiName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change pushes the SSID to the view model, including text set by the
                // SSID flow observer.
                viewModel.setWifiSsid(s.toString())
            }
        })
    }


}
