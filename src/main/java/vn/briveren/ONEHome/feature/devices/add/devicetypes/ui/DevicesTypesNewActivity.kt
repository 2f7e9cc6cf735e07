/*
 * Shows a two-list picker for adding a device: the top list holds device type groups and the lower
 * list holds the categories and models of the selected group. Both lists are fed from view model
 * LiveData and filtered here, dropping entries whose hideOnMobile is set to a non-zero value. When
 * the launch bundle asks for child types only, the lists are further narrowed to child-device
 * models. Tapping a model routes on its childDevice flag and category code to a mesh screen, an IR
 * check, a Tuya login in the view model, or a gateway picker fragment. A Success data state then
 * opens the add-device activity, and that activity's result codes are translated into this
 * activity's own result.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.ArrayList
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityDevicesTypeNewBinding
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesContentAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceTypesTitleAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.CheckWifiBluetoothDialogFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.SmartCurtainNoticeDialog
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isDirectDevice
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceCode
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hideKeyboard
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class DevicesTypesNewActivity :
    Hilt_DevicesTypesNewActivity<ActivityDevicesTypeNewBinding, DeviceTypesNewViewModel>() {

    @Inject
    lateinit var deviceTypesContentAdapter: DeviceTypesContentAdapter
    @Inject
    lateinit var deviceTypesTitleAdapter: DeviceTypesTitleAdapter
    /**
     * One manager is attached to the title list and the other to the content list in
     * onCommonViewLoaded, since a RecyclerView layout manager can be attached to only one list at
     * a time.
     */
    @Inject
    lateinit var linearLayoutManager1: LinearLayoutManager
    @Inject
    lateinit var linearLayoutManager2: LinearLayoutManager

    /**
     * Read from the launch bundle in onCommonViewLoaded; when true, filterListGatewayChildDevices
     * keeps only models that qualify as child devices.
     */
    private var onlyChildTypes: Boolean = false
    override val viewModel: DeviceTypesNewViewModel by viewModels()
    @Inject
    lateinit var tutorialManager: OHTutorialManager

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDevicesTypeNewBinding {
        return ActivityDevicesTypeNewBinding.inflate(layoutInflater)
    }

    /**
     * Keeps categories whose hideOnMobile is null or 0 and copies each one with only its visible
     * models. It then drops categories left with a null or empty model list. For example, a
     * category whose models have hideOnMobile values 0 and 1 keeps one model, while a category
     * whose models are all hidden is removed. The input categories are not modified because copy
     * is used.
     */
    private fun filterListDeviceHideOnMobile(
        devicesCategory: ArrayList<DeviceCategory>,
    ): List<DeviceCategory> {
        return devicesCategory
            .filter { it.hideOnMobile == null || it.hideOnMobile == 0 }
            .map {
                it.copy(deviceModels = it.deviceModels?.filter { model -> model.hideOnMobile == null || model.hideOnMobile == 0 }
                    ?.let { filteredModels ->
                        ArrayList(filteredModels)
                    })
            }.filter {
                it.deviceModels.isNullOrEmpty().not()
            }
    }

    /**
     * In child-only mode, a model with childDevice true is kept and one with false is dropped.
     * When childDevice is null, the model is kept only if its category code is supported and the
     * model code is not a Tuya model. Categories emptied by this second pass are removed again;
     * outside child-only mode only the hideOnMobile filter applies.
     */
    private fun filterListGatewayChildDevices(
        devicesCategory: ArrayList<DeviceCategory>,
    ): List<DeviceCategory> {
        return if (onlyChildTypes) {
            filterListDeviceHideOnMobile(devicesCategory)
                .map {
                    it.copy(
                        deviceModels = it.deviceModels
                            ?.filter { model ->
                                model.childDevice ?: (Constant.isSupportedDeviceCode(it.code) && !Constant.isTuyaDeviceModel(model.code))
                            }
                            ?.let { filteredModels -> ArrayList(filteredModels) }
                    )
                }.filter {
                    it.deviceModels.isNullOrEmpty().not()
                }
        } else filterListDeviceHideOnMobile(devicesCategory)
    }

    /**
     * A group survives only if it is not hidden, has a non-empty deviceTypes list, and contains at
     * least one visible category and at least one visible model. The last two checks run
     * independently, so the visible model does not have to belong to the visible category.
     */
    private fun filterListTypeHideOnMobile(
        deviceTypesModel: ArrayList<DevicesTypeModelResponse>,
    ): List<DevicesTypeModelResponse> {
        return deviceTypesModel
            .filter { it.hideOnMobile == null || it.hideOnMobile == 0 }
            .filter { it.deviceTypes.isNullOrEmpty().not() }
            .filter { hasVisibleDeviceCategory(it) }
            .filter { hasVisibleDeviceModel(it) }
    }

    private fun hasVisibleDeviceCategory(deviceTypeModel: DevicesTypeModelResponse): Boolean {
        return deviceTypeModel.deviceTypes
            ?.any { category -> category.hideOnMobile == null || category.hideOnMobile == 0 } == true
    }

    private fun hasVisibleDeviceModel(deviceTypeModel: DevicesTypeModelResponse): Boolean {
        return deviceTypeModel.deviceTypes
            ?.any { deviceCategory ->
                deviceCategory.deviceModels
                    ?.any { model -> model.hideOnMobile == null || model.hideOnMobile == 0 } == true
            } == true
    }

    /**
     * A null childDevice is treated like false, so the model is paired directly. IgateWifi opens
     * the mesh activity, IR goes through the Wi-Fi/Bluetooth check, and every other category goes
     * to the Tuya flow. Child devices go to the gateway picker, with smart curtains first showing
     * a notice dialog.
     */
    private fun navigateToPairDeviceScreen(deviceModel: DeviceModelResponse) {
        when (deviceModel.childDevice) {
            false, null -> {
                if (deviceModel.deviceCategory?.code == DeviceCode.IgateWifi.value) {
                    openActivityForResult(AddONTMeshActivity::class.java)
                } else if (deviceModel.deviceCategory?.code == DeviceCode.Ir.value) {
                    openIRActivity(deviceModel)
                } else {
                    onClickTuyaDevice(deviceModel)
                }
            }

            else -> {
                if (deviceModel.deviceCategory?.code == DeviceCode.SmartCurtain.value) {
                    showSmartCurtainNoticeDialog(deviceModel)
                } else {
                    showGatewayPicker(deviceModel)
                }
            }
        }
    }

    /**
     * While the account is in sharing mode, every model tap is refused with a toast and no
     * navigation happens.
     */
    private fun onClickItemDeviceModel(deviceModel: DeviceModelResponse) {
        if (dataManager.isSharing()) {
            showLongToast(getString(R.string.error_common_action_denied))
            return
        }

        navigateToPairDeviceScreen(deviceModel)
    }

    /**
     * The loading indicator turned on here is turned off by the observeDataState observer when the
     * view model posts a state. A Tuya home id of -1 means no home exists yet, so direct devices
     * register an account first. All other cases call onTuyaLoggedIn directly.
     */
    private fun onClickTuyaDevice(deviceModel: DeviceModelResponse) {
        onLoading(true)
        if (deviceModel.isDirectDevice()) {
            if (dataManager.getTuyaHomeId() == -1L) {
                viewModel.registerTuyaAccount(deviceModel)
            } else {
                viewModel.onTuyaLoggedIn(deviceModel)
            }
        } else {
            viewModel.onTuyaLoggedIn(deviceModel)
        }
    }

    /**
     * IR pairing continues only when both Wi-Fi and Bluetooth are enabled; otherwise a bottom
     * sheet asks the user to turn them on.
     */
    private fun openIRActivity(deviceModel: DeviceModelResponse) {
        if (viewModel.isWifiAndBluetoothEnabled(this)) {
            onClickTuyaDevice(deviceModel)
        } else {
            showBottomSheetDialog()
        }
    }

    private fun showBottomSheetDialog() {
        val bottomSheet =  CheckWifiBluetoothDialogFragment()
        bottomSheet.show(supportFragmentManager, null)
    }



    /**
     * The gateway from the launch bundle may be null and is passed through as is. The picker is
     * added only when the gateways LiveData already holds a value; if it is null, the tap does
     * nothing.
     */
    private fun showGatewayPicker(deviceModel: DeviceModelResponse) {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        val gatewayInfo = bundle?.getParcelable<DeviceResponse>("KEY_GATEWAY")

        viewModel.getGatewaysLiveData().value?.let {
            addFragment(
                GatewaysPickerFragment.newInstance(
                    deviceModel, deviceModel.avatar, gatewayInfo
                ), true
            )
        }
    }

    /**
     * The gateway picker opens only after the user confirms the curtain notice; dismissing the
     * dialog any other way leaves the screen unchanged.
     */
    private fun showSmartCurtainNoticeDialog(deviceModel: DeviceModelResponse) {
        val dialog = SmartCurtainNoticeDialog()
        dialog.setOnConfirmListener {
            showGatewayPicker(deviceModel)
        }
        dialog.show(supportFragmentManager, SmartCurtainNoticeDialog.getClassName())
    }

    private fun showTutorialIfNeeded() {
        tutorialManager.showAddNewDeviceTutorial(this, binding)
    }

    /**
     * Wires all view model streams. Type groups fill the title list, categories fill the content
     * list, the gateway flag goes to the content adapter, and data states finish the Tuya flow
     * started in onClickTuyaDevice.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.run {
            observeDeviceTypes().observe(this@DevicesTypesNewActivity) { deviceTypesModel ->
                val visibleTypes = filterListTypeHideOnMobile(deviceTypesModel)
                // The first surviving group is marked selected before submission so the title list
                // shows a selection from the start; this mutates the group object itself.
                visibleTypes.firstOrNull()?.isSelected = true
                deviceTypesTitleAdapter.submitList(visibleTypes)
            }
            observeCategories().observe(this@DevicesTypesNewActivity) { devicesCategory ->
                deviceTypesContentAdapter.submitList(
                    filterListGatewayChildDevices(
                        devicesCategory
                    )
                )
                // Runs on every category emission, not only the first; OHTutorialManager decides
                // whether anything is actually shown.
                showTutorialIfNeeded()
            }
            getHasResultsLiveData().observe(this@DevicesTypesNewActivity) { hasResult ->
                deviceTypesContentAdapter.setHaveGateway(hasResult)
            }
            // The loading indicator is cleared for every emitted state, including Loading.
            observeDataState().observe(this@DevicesTypesNewActivity) { data ->
                onLoading(false)
                when (data) {
                    is DataState.Error -> {
                        // Only this error key produces a toast; every other error opens an info
                        // dialog.
                        if (data.keyError == "TUYA_LOGIN_FAILED") {
                            this@DevicesTypesNewActivity.showLongToast(
                                getString(R.string.error_tuya_service_interrupted)
                            )
                        } else {
                            DialogView.showNewInfoDialog(
                                this@DevicesTypesNewActivity,
                                getString(R.string.notification), getString(R.string.contact_hotline_error)
                            ) { }
                        }
                    }
                    is DataState.Success -> {
                        // data.data is a pair whose first element is the avatar and whose second
                        // is the chosen model; together they build the extras for
                        // OHAddDeviceActivity.
                        val bundle = Bundle().apply {
                            putSerializable(
                                "KEY_DEVICE_TYPE_AVATAR", data.data.first
                            )
                            // The type id is put only when non-null, so the receiver sees no key,
                            // rather than a default, when the model lacks one.
                            data.data.second.deviceTypeId?.let {
                                putLong(
                                    "KEY_DEVICE_TYPE_ID",
                                    it.toLong()
                                )
                            }
                            putParcelable(
                                "KEY_MODEL_ADDING", data.data.second
                            )
                            putString(
                                "KEY_DEVICE_TYPE_NAME",
                                data.data.second.name
                            )
                            // Only the first connection type is passed on; the value is null when
                            // the list is null or empty.
                            putString(
                                "KEY_CONNECTION_TYPE_CODE",
                                (data.data.second).connectionTypes?.firstOrNull()?.code
                            )
                            putString(
                                "KEY_CONNECTION_TYPE_NAME",
                                (data.data.second).connectionTypes?.firstOrNull()?.name
                            )
                            // This screen always passes false for this flag.
                            putBoolean("KEY_CHANGE_WIFI_GATEWAY", false)
                        }

                        // Its result comes back through onDataReceiverActivityForResult.
                        openActivityForResult(OHAddDeviceActivity::class.java, bundle)
                    }
                    DataState.Loading -> {}
                }
            }
        }
    }

    override fun addViewListener() {
        binding.edtSearchDevices.apply {
            // The cursor appears on tap and is hidden again when focus leaves the field.
            setOnClickListener {
                isCursorVisible = true
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    isCursorVisible = false
                }
            }
        }
        binding.toolbar.run {
            setOnClickBackPress { onBackPressed() }
            setOnClickFirstPress { OHSchemeManager.instance.openScanAuthen() }
        }
        // Tapping a group replaces the view model's full category list with that group's filtered
        // categories, or with null when the group has none. If search text is present, the current
        // text is reassigned to the LiveData so its observers run again against the new list.
        // Otherwise the filtered categories are shown directly.
        deviceTypesTitleAdapter.onItemClick = {
            viewModel.setAllCategories(it.deviceTypes?.let { categories ->
                filterListGatewayChildDevices(
                    categories
                ).let { list -> ArrayList(list) }
            })

            val currentValue = viewModel.getMessageLiveData().value

            // Kiểm tra trạng thái thanh tìm kiếm trước khi chuyển Tab
            if (viewModel.getMessageLiveData().value.orEmpty().isNotEmpty()) {
                // Đặt lại giá trị LiveData để kích hoạt lại bộ lọc với nội dung hiện tại
                viewModel.getMessageLiveData().value = currentValue
            } else {
                // This local value shares its name with the filter method; when deviceTypes is
                // null, nothing is submitted and the previous content stays visible.
                val filterListGatewayChildDevices = it.deviceTypes?.let { categories ->
                    filterListGatewayChildDevices(
                        categories
                    )
                }
                if (filterListGatewayChildDevices != null) {
                    deviceTypesContentAdapter.submitList(filterListGatewayChildDevices)
                }
            }
        }
        deviceTypesContentAdapter.onDetailItemClick = {
            onClickItemDeviceModel(it)
        }
    }

    /**
     * Maps child results to this screen. RESULT_OK sets result 1995 but keeps the activity open.
     * Code 156 pops every fragment, such as the gateway picker. Code 1996 finishes with result
     * 156, and 7000 finishes with 7000 passed through. Any other code is ignored.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> setResult(1995)

            156 -> supportFragmentManager.popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            1996 -> {
                setResult(156)
                finish()
            }

            7000 -> {
                setResult(7000)
                finish()
            }
        }
    }

    override fun onCommonViewLoaded() {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        // getBoolean yields false when the key is missing, so onlyChildTypes is updated whenever a
        // bundle exists and stays false only when the bundle itself is absent.
        bundle?.getBoolean("key_only_child_type")?.let {
            onlyChildTypes = it
        }

        OHFirebaseAnalytics.sendEvent("categories_view", null)

        binding.layoutTitle.rcvTitle.apply {
            layoutManager = linearLayoutManager1
            adapter = deviceTypesTitleAdapter
        }

        binding.layoutContent.rcvContent.apply {
            layoutManager = linearLayoutManager2
            adapter = deviceTypesContentAdapter
        }
        // Clearing focus and hiding the soft input keeps the keyboard closed when the screen first
        // opens.
        binding.edtSearchDevices.clearFocus()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.edtSearchDevices.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change, including deletions down to an empty string, sends an analytics
            // event and pushes the full text to the view model.
            override fun afterTextChanged(s: Editable?) {
                OHFirebaseAnalytics.sendEvent(
                    "category_search_success",
                    hashMapOf(
                        "keyword" to s.toString()
                    )
                )

                viewModel.getMessageLiveData().value = s.toString()
            }
        })
    }

    override fun onBackPressed() {
        // The flags must equal 1 exactly. In that case the keyboard is hidden and finish is
        // called, and super.onBackPressed still runs afterwards.
        if (intent.flags == 1) {
            currentFocus?.hideKeyboard()
            finish()
        }
        super.onBackPressed()
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }
}
