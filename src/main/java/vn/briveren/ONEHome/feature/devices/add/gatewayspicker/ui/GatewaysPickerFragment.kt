/*
 * Shows the gateways held by the activity-shared view model and checks that the chosen one is
 * online before moving on to add a device. The list is sorted newest first and shown in one
 * column. Tapping a gateway, or auto-selecting a preselected or sole one, asks the view model for
 * its status, shows loading and starts a 15-second timer. A Success status stops the timer and
 * either requests Bluetooth and location permissions for light models or opens the generic add
 * screen. If the timer finishes first, a disconnect dialog is shown instead.
 */
package vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentGatewaysPickerBinding
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel.GatewayConnectStatus
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter.GatewaysPickerAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setTextAppearanceRes
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class GatewaysPickerFragment :
    BaseFragment<FragmentGatewaysPickerBinding, DeviceTypesNewViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            model: DeviceModelResponse,
            deviceTypeAvatar: String?,
            selectedGateway: DeviceResponse?
        ) = GatewaysPickerFragment().apply {
            // These are plain fields set on the new instance, not fragment arguments.
            deviceModel = model
            this.deviceTypeAvatar = deviceTypeAvatar
            this.selectedGateway = selectedGateway
        }
    }

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var gatewaysAdapter: GatewaysPickerAdapter

    private var deviceModel: DeviceModelResponse? = null
    private var deviceTypeAvatar: String? = null
    private var selectedGateway: DeviceResponse? = null
    /**
     * Shared with the host activity, so the gateway list, the selected device and the status
     * outlive this fragment, which is why onDestroyView resets the status.
     */
    override val viewModel: DeviceTypesNewViewModel by activityViewModels()

    override val tagFragment get(): String = GatewaysPickerFragment::class.java.simpleName

    override fun inflateLayout(inflater: LayoutInflater): FragmentGatewaysPickerBinding {
        return FragmentGatewaysPickerBinding.inflate(inflater)
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        // One span turns the injected grid manager into a single-column list.
        gridLayoutManager.spanCount = 1
        binding.rcvGateways.apply {
            layoutManager = gridLayoutManager
            adapter = gatewaysAdapter
        }
        gatewaysAdapter.onItemClick = { gateway ->
            selectGateway(gateway)
        }

        binding.toolbar.setUpTitle(resources.getString(R.string.pick_gateway))
        binding.toolbar.findViewById<AppCompatTextView>(R.id.tv_title)?.setTextAppearanceRes(
            R.style.TextTitleSize18Neutral100
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Every emission is re-sorted and run with autoSelect, so a new list can start another
        // status check for the preselected or sole gateway.
        viewModel.getGatewaysLiveData().observe(this) { gateways ->
            submitGateways(gateways, autoSelect = true)
        }
        viewModel.getGatewayStatus().observe(this) {
            // Only Success is handled here; a gateway that never reports Success is caught by
            // gatewayTimer instead.
            if (it is GatewayConnectStatus.Success) {
                setLoading(false)
                gatewayTimer.cancel()
                // The permission callback builds the same three entries itself, so both
                // destinations receive the same keys.
                val data = Bundle()
                data.putParcelable(
                    "KEY_GATEWAY",
                    viewModel.getSelectedDevice()
                )
                data.putParcelable(
                    "KEY_MODEL_ADDING",
                    deviceModel
                )
                data.putString(
                    "KEY_DEVICE_TYPE_AVATAR",
                    deviceTypeAvatar
                )

                // A null model or code falls to the else branch. The four light codes wait for
                // permissions, and navigation then happens in permissionLauncher.
                when (deviceModel?.code) {
                    Constant.DeviceModel.CCTLight.value,
                    Constant.DeviceModel.RGBCCTLight.value,
                    Constant.DeviceModel.GroupCCTLight.value,
                    Constant.DeviceModel.GroupRGBCCTLight.value -> {
                        permissionLauncher.launch(permissions)
                    }

                    else -> {
                        navigateToActivity(
                            OHAddDeviceActivity::class.java,
                            data
                        )
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * The timer is cancelled so onFinish cannot call requireActivity after the view is gone.
     * Resetting to None stops LiveData from replaying an old Success to a new observer, which
     * would navigate again at once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gatewayTimer.cancel()
        viewModel.setGatewayStatus(GatewayConnectStatus.None)
    }

    private fun selectGateway(gateway: DeviceResponse) {
        // A gateway with a null iotDeviceName is ignored: no status check, no loading and no
        // timer.
        gateway.iotDeviceName?.let { deviceName ->
            viewModel.checkGatewayStatus(deviceName)
            viewModel.setSelectedDevice(gateway)
            gatewayTimer.start()
            setLoading(true)
        }
    }

    /**
     * Does nothing when the host is not an OHUICategoryActivity; setLoading behaves the same way.
     */
    private fun navigateToActivity(
        clazz: Class<*>,
        data: Bundle,
    ) {
        (activity as? OHUICategoryActivity)?.let { activity ->
            activity.startActivityWithBundle(clazz, data)
        }
    }

    private fun setLoading(enable: Boolean) {
        (activity as? OHUICategoryActivity)?.let { category ->
            category.onLoading(enable)
        }
    }

    /**
     * The timer runs 15 seconds with 1-second ticks that do nothing. onFinish fires only if the
     * Success handler, the permission callback or onDestroyView has not cancelled it first.
     */
    private val gatewayTimer =
        object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(15L),
            TimeUnit.SECONDS.toMillis(1L)
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                Timber.d("OVER 20 SECONDS =>> Gateway is offline")
                showDisconnectDialog()
                setLoading(false)
            }
        }

    private fun showDisconnectDialog() {
        DialogView.showOneButtonDialog(
            requireActivity(),
            getString(R.string.notification),
            getString(R.string.error_remote_device_disconnect),
            getString(R.string.navigation_drawer_close)
        ) { }
    }

    /**
     * Chosen once at construction. From Android 12 (S), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are
     * runtime permissions. Below that, BLUETOOTH_ADMIN is requested with location.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH_ADMIN
            )
        }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        permissionsMap.forEach { (_, granted) ->
            if (!granted) {
                // Any single denial aborts without navigating. For example, {SCAN: true, CONNECT:
                // false} returns at CONNECT. An empty result map passes straight through.
                return@registerForActivityResult
            }
        }
        gatewayTimer.cancel()
        // Cleared so a replayed Success does not launch the permission request again when this
        // fragment's view returns.
        viewModel.setGatewayStatus(GatewayConnectStatus.None)

        val data = Bundle()
        data.putParcelable(
            "KEY_GATEWAY",
            viewModel.getSelectedDevice()
        )
        data.putParcelable(
            "KEY_MODEL_ADDING",
            deviceModel
        )
        data.putString(
            "KEY_DEVICE_TYPE_AVATAR",
            deviceTypeAvatar
        )

        // Uses the base class's openActivity rather than navigateToActivity, so it does not depend
        // on the host being an OHUICategoryActivity.
        openActivity(AddSmartLightActivity::class.java, data)
    }

    /**
     * Sorts the received list in place. For example, created values 5, null and 9 become 9, 5,
     * null.
     */
    private fun submitGateways(
        gateways: ArrayList<DeviceResponse>,
        autoSelect: Boolean
    ) {
        // Newest first; gateways without a creation time go last
        gateways.sortWith { a, b ->
            when {
                a.created == null && b.created == null -> 0
                a.created == null -> 1
                b.created == null -> -1
                else -> b.created!!.compareTo(a.created!!)
            }
        }

        gatewaysAdapter.submitList(gateways)
        if (autoSelect && gateways.isNotEmpty()) {
            // A preselected gateway wins even if it is not in the list. Otherwise a single gateway
            // is auto-picked, and two or more wait for a tap.
            if (selectedGateway != null) {
                selectGateway(selectedGateway!!)
            } else if (gateways.count() == 1) {
                selectGateway(gateways[0])
            }
        }
    }
}
