/*
 * Hosts a multi-step device pairing flow in which the view model's numberPager value picks both
 * the navigation destination and the toolbar setup for each step. The device model comes from the
 * intent's "KEY_BUNDLE" extra, and its pair modes fill a single-select list shown in a toolbar
 * popup. Each non-null currentMode emission first updates the toolbar label, then calls
 * restorePairingState, which picks a pairing view model subclass from the device type and sets it
 * unless one is already set, and then passes the mode code to it. System and toolbar back both run
 * goToPreviousPage, which moves back through the steps by per-screen rules. Cancel finishes with a
 * custom result code, and onDestroy stops pairing work according to the pairing view model's type.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.adddevice.DeviceModelPairModeDTOS
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddTuyaDeviceBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SingleSelectAdapter
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isChildDevice
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isDirectDevice
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isGateway
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isIndirectDevice
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isIr
import vn.briveren.ONEHome.feature.devices.add.dynamicload.popup.SingleSelectPopup
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHBasePairViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.getRunningActivityCount
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class OHAddDeviceActivity :
        BaseActivity<ActivityAddTuyaDeviceBinding, OHAddDeviceViewModel>() {

    /**
     * Set only in onCommonViewLoaded after the running-activity check passes, and read by
     * showPairModePopup; if that check returns early, the popup must not be opened because the
     * field stays uninitialized.
     */
    lateinit var selectPairModeAdapter: SingleSelectAdapter<DeviceModelPairModeDTOS>

    override val viewModel: OHAddDeviceViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddTuyaDeviceBinding {
        return ActivityAddTuyaDeviceBinding.inflate(layoutInflater)
    }

    /**
     * When getRunningActivityCount reports fewer than 2, this opens main, finishes, and returns
     * before the adapter or the first step is set up.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_add_device)
        if (this.getRunningActivityCount() < 2) {
            this.clearAllActivityAndOpenMain()
            finish()
            return
        }

        // Each row's label is the pair mode name, or an empty string when pairMode or its name is
        // null.
        selectPairModeAdapter =
                SingleSelectAdapter(                        displayText = { it.pairMode?.name.orEmpty() }
                )

        with(viewModel) {
            // If the "KEY_BUNDLE" extra is missing, nothing below runs, so numberPager is never
            // set to the reset screen.
            intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
                val deviceModelPassed =
                        if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getParcelable("KEY_MODEL_ADDING", DeviceModelResponse::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("KEY_MODEL_ADDING") as? DeviceModelResponse
                        }
                deviceModelPassed?.let { device ->
                    device.deviceModelPairMode?.let { updatePairModes(it) }
                }
                // Runs whenever the bundle exists, even if no device model was found, so the flow
                // always starts on the reset screen.
                setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index)
            }
        }
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    /**
     * A RESULT_CANCELED result from a launched activity makes the view model attach this activity
     * to pairing again.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        if (activityResult.resultCode == RESULT_CANCELED) {
            viewModel.attachPairActivity(this)
        }
    }

    /**
     * Called on every non-null mode emission; the pairViewModel check makes the type selection and
     * setup below happen only while no pairing view model is set.
     */
    fun restorePairingState() {
        val activity = this
        val model = viewModel
        if (model.pairViewModel != null) return

        val intentBundle = intent.getBundleExtra("KEY_BUNDLE") ?: return

        val deviceModel =
                if (Build.VERSION.SDK_INT >= 33) {
                    intentBundle.getParcelable("KEY_MODEL_ADDING", DeviceModelResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intentBundle.getParcelable<Parcelable>("KEY_MODEL_ADDING") as? DeviceModelResponse
                }

        // The when takes the first predicate that matches, so a model that passes both isGateway
        // and isIr gets the gateway view model, and a model that matches none also falls back to
        // the gateway one.
        if (deviceModel != null) {
            val viewModelClass =
                    when {
                        deviceModel.isGateway() -> OHPairGatewayViewModel::class.java
                        deviceModel.isIr() -> OHPairIrViewModel::class.java
                        deviceModel.isIndirectDevice() -> OHPairVNPTCameraViewModel::class.java
                        deviceModel.isDirectDevice() -> OHPairTuyaDeviceViewModel::class.java
                        deviceModel.isChildDevice() -> OHPairZigbeeDeviceViewModel::class.java
                        else -> OHPairGatewayViewModel::class.java
                    }

            // ViewModelProvider scoped to the activity returns the same instance for the same
            // class on later calls, so fragments using this activity as owner share it.
            model.setBasePairViewModel(ViewModelProvider(activity).get(viewModelClass) as OHBasePairViewModel)

            model.onDeviceModelSelected(deviceModel)
        }

        val gatewayDevice =
                if (Build.VERSION.SDK_INT >= 33) {
                    intentBundle.getParcelable("KEY_GATEWAY", DeviceResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intentBundle.getParcelable<Parcelable>("KEY_GATEWAY") as? DeviceResponse
                }
        // Runs even when no device model was found, and gatewayDevice is null when the bundle has
        // no "KEY_GATEWAY" entry.
        model.selectDevice(gatewayDevice, false)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val activity = this
        val vm = viewModel
        // Every numberPager value, including the first one set in onCommonViewLoaded, goes through
        // navigateToFlowScreen.
        vm.numberPager.observe(activity) { step ->
            navigateToFlowScreen(activity, binding, vm, step)
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null modes are skipped. restorePairingState has to run before setConnectMode;
                // otherwise on the first emission pairViewModel would still be null and the safe
                // call would drop the mode code.
                vm.currentMode.collect { mode ->
                    if (mode != null) {
                        // The mode label is updated only on the reset screen. Every other screen
                        // clears it through setTextTuyaPairMode(null).
                        if (vm.numberPager.value ==
                                        Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index
                        ) {
                            // With fewer than 2 modes the label is cleared, because there is
                            // nothing to switch between; the same rule is used in
                            // setupResetToolbar.
                            binding.toolBar.setTextTuyaPairMode(
                                    if (vm.modeCount >= 2) mode.pairMode?.name else null
                            )
                        }
                        restorePairingState()

                        vm.pairViewModel?.setConnectMode(mode.pairMode?.code)
                    }
                }
            }
        }
    }

    /**
     * The toolbar back button sends its click to onBackPressedDispatcher, so it and the system
     * back gesture both reach the callback added below.
     */
    override fun addViewListener() {
        with(binding.toolBar) {
            setOnClickBackPress { onBackPressedDispatcher.onBackPressed() }
            setOnClickTextLeft { onCancelClicked(this@OHAddDeviceActivity) }
            setOnChangeTuyaPairMode { onChangePairModeClicked(this@OHAddDeviceActivity) }
        }
        // This callback stays enabled, so back never finishes the activity by default; only
        // goToPreviousPage's reset-screen branch finishes it.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@OHAddDeviceActivity, this)
        }
    }

    /**
     * The popup is anchored to the toolbar's pair mode layout and lists viewModel.pairModeList;
     * the chosen index is passed to viewModel.setModeIndex through setPairModeIndex.
     */
    private fun showPairModePopup() {
        SingleSelectPopup(
                        anchorView = binding.toolBar.binding.tuyaPairModeLayout,
                        items = viewModel.pairModeList,
                        singleSelectAdapter = selectPairModeAdapter
                )
                .apply { onSelect = { setPairModeIndex(this@OHAddDeviceActivity, it) } }
                .show()
    }

    /**
     * For the IR view model, flowIndex and currentStep are set to 0 and 1 before the screen is
     * checked. The timer is stopped on every back press, even on screens that ignore back.
     */
    fun goToPreviousPage() {
        val vm = viewModel
        if (viewModel.pairViewModel is OHPairIrViewModel) {
            vm.flowIndex = 0
            vm.currentStep = 1
        }
        vm.pairViewModel?.stopTimer()
        val currentPager = vm.numberPager.value
        when (currentPager) {
            // Back on the reset screen, the first step, finishes the activity.
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index -> {
                finish()
            }
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.GENERATE_QR_CODE_SCREEN.index -> {
                vm.setNumberPager(
                        Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_SCREEN.index,
                )
            }
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index -> {
                // Before returning to the Wi-Fi screen, the BLE screen's index is saved in
                // currentPosition.
                viewModel.currentPosition.value = viewModel.numberPager.value
                vm.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_SCREEN.index)
            }
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.QUESTION_ANSWER_SCREEN.index -> {
                // The Q&A screen returns to the step held in viewModel.currentIndex, not to the
                // one before it.
                vm.setNumberPager(viewModel.currentIndex)
            }
            // Back navigation is ignored on these screens
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_DEVICE_SCREEN.index -> {}
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index -> {}
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index -> {}
            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_SMART_DEVICE_SCREEN.index -> {}
            else -> {
                // Any other screen moves to the previous index; for example, a pager value of 5
                // becomes 4. A null value does nothing.
                currentPager?.let { vm.setNumberPager(it - 1) }
            }
        }
    }

    /**
     * Uses the same label rule as the currentMode collector, so arriving at the reset screen by
     * navigation shows the current mode without waiting for a new emission.
     */
    private fun setupResetToolbar() {
        with(binding.toolBar) {
            show()
            setUpTitle(getString(R.string.reset_device))
            setUpBackButton(true)
            setTextTuyaPairMode(
                    if (viewModel.modeCount >= 2) viewModel.currentMode.value?.pairMode?.name
                    else null
            )
        }
    }

    /**
     * Tuya pairing cancels its token timer and stops pairing, and IR pairing clears its scan
     * results; other pairing view model types, or none, need no cleanup here.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vm = viewModel
        if (viewModel.pairViewModel is OHPairTuyaDeviceViewModel) {
            (viewModel.pairViewModel as OHPairTuyaDeviceViewModel).cancelTokenTimer()
            vm.tuyaManagerBase.stopPairing()
        } else if (viewModel.pairViewModel is OHPairIrViewModel) {
            (viewModel.pairViewModel as OHPairIrViewModel).clearScanResults()
        }
    }

    companion object {

        /** Navigates to the screen of the given flow step and sets up the toolbar for it. */
        fun OHAddDeviceActivity.navigateToFlowScreen(
                activity: OHAddDeviceActivity,
                binding: ActivityAddTuyaDeviceBinding,
                model: OHAddDeviceViewModel,
                integer: Int?,
        ) {
            var i: Int = 0
            val bundle = Bundle()
            when (integer) {
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index -> {
                    i = R.id.resetDeviceCameraFragment
                    // Toolbar setup for the reset screen is in setupResetToolbar because it also
                    // restores the pair mode label.
                    activity.setupResetToolbar()
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_SCREEN.index -> {
                    i = R.id.connectWifiTuyaDeviceFragment
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.setting_camera_wifi_connect_status_value),
                        )
                        setUpBackButton(true)
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_DEVICE_SCREEN.index -> {
                    i = R.id.waitConnectTuyaDeviceFragment
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.fragment_add_ir_waiting_connection),
                        )
                        setUpBackButton(false)
                        // The back button is hidden here, and goToPreviousPage ignores back on
                        // this screen, so the left "Cancel" text, handled by onCancelClicked, is
                        // the way to leave.
                        setTextLeft(getString(R.string.common_cancel))
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_SMART_DEVICE_SCREEN.index -> {
                    i = R.id.waitingConnectSmartDeviceFragment
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.fragment_add_ir_waiting_connection),
                        )
                        setUpBackButton(false)
                        setTextLeft(getString(R.string.common_cancel))
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index -> {
                    i = R.id.configureTuyaDeviceFragment
                    // Reaching the configuration step is logged as a successful add, with the
                    // Wi-Fi SSID or an empty string.
                    OHFirebaseAnalytics.logAddDevice(true, model.pairWifiSsid.orEmpty())
                    with(binding.toolBar) {
                        show()
                        setUpBackButton(false)
                        setUpTitle(getString(R.string.device_configuration))
                        // The empty left text removes the cancel label that a waiting screen may
                        // have set earlier.
                        setTextLeft("")
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index -> {
                    i = R.id.connectTuyaDeviceFailFragment
                    // Reaching the failure step is logged as a failed add with the reason
                    // "add_tuya_fail".
                    OHFirebaseAnalytics.logAddDevice(
                            false,
                            model.pairWifiSsid.orEmpty(),
                            "add_tuya_fail"
                    )
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.fragment_connect_fail),
                        )
                        setUpBackButton(false)
                        setTextLeft(getString(R.string.common_cancel))
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_AP_MODE_SCREEN.index -> {
                    i = R.id.connectWifiAPModeFragment
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.guide_to_connect),
                        )
                        setUpBackButton(true)
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.QUESTION_ANSWER_SCREEN.index -> {
                    i = R.id.questionAnswerFragmentPairCamera
                    // "KEY_DEVICE_MODEL_CODE" is filled from pairWifiSsid, and "KEY_FAQ_URL" is
                    // null when no pairDeviceModel is set.
                    bundle.putString("KEY_DEVICE_MODEL_CODE", model.pairWifiSsid.orEmpty())
                    bundle.putBoolean("KEY_QA_SCREEN", true)
                    bundle.putString(
                            "KEY_FAQ_URL",
                            model.pairDeviceModel?.faqUrl
                    )
                    bundle.putBoolean("KEY_FAQ_HEADER", false)
                    // The same pairWifiSsid value is sent as model_code with the FAQ event.
                    OHFirebaseAnalytics.sendEvent(
                            "add_device_faq_clicked",
                            hashMapOf("model_code" to model.pairWifiSsid.orEmpty())
                    )
                    with(binding.toolBar) {
                        show()
                        setUpTitle(getString(R.string.fragment_question_answer))
                        setUpBackButton(true)
                        setTextTuyaPairMode(null)
                    }
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.GENERATE_QR_CODE_SCREEN.index -> {
                    with(binding.toolBar) {
                        show()
                        setUpTitle(
                                getString(R.string.fragment_generated_qrcode_title),
                        )
                        setUpBackButton(true)
                        setTextTuyaPairMode(null)
                    }
                    // This branch sets up the toolbar before choosing the destination; the order
                    // does not matter, because navigation only happens after the when.
                    i = R.id.generateQrCodeCameraFragment
                }
                Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index -> {
                    i = R.id.connectBleDeviceFragment
                    with(binding.toolBar) {
                        show()
                        setUpTitle(getString(R.string.fragment_connect_ble))
                        setUpBackButton(true)
                        setTextTuyaPairMode(null)
                    }
                }
            }

            // All steps navigate inside the same host, so moving between steps never leaves this
            // activity.
            activity.findNavController(R.id.fragment_view_pair_tuya_camera).navigate(i, bundle)
        }

        fun OHAddDeviceActivity.onCancelClicked(activity: OHAddDeviceActivity) {
            // The cancel event is logged before the activity's state changes or it finishes.
            OHFirebaseAnalytics.sendEvent(
                    "add_device_cancel_clicked",
                    hashMapOf("model_code" to activity.viewModel.pairWifiSsid.orEmpty())
            )
            // Sets 100 in currentPosition before finishing, and finishes with result code 156
            // rather than RESULT_CANCELED.
            activity.viewModel.currentPosition.value = 100
            activity.setResult(156)
            activity.finish()
        }

        fun OHAddDeviceActivity.onChangePairModeClicked(activity: OHAddDeviceActivity) {
            activity.showPairModePopup()
        }

        /**
         * Runs for both the system back gesture and the toolbar back button, and always goes to
         * goToPreviousPage.
         */
        fun OHAddDeviceActivity.handleBackPress(
                activity: OHAddDeviceActivity,
                callback: OnBackPressedCallback,
        ) {
            activity.goToPreviousPage()
        }

        /**
         * Receives the index of the row chosen in the pair mode popup.
         */
        fun OHAddDeviceActivity.setPairModeIndex(activity: OHAddDeviceActivity, i: Int) {
            activity.viewModel.setModeIndex(i)
        }
    }
}
