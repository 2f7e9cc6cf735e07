/*
 * Shows the device models of one chosen device type as a one-column list and, when a model is
 * tapped, opens a gateway picker in the hosting activity. The type comes in through newInstance
 * before the fragment is shown. onCommonViewLoaded fills the adapter from that type, wires the tap
 * handler and sets the toolbar title. The tap handler combines the view model's gateway list with
 * a gateway carried in the activity's intent.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceTypeResponse
import vn.briveren.ONEHome.databinding.FragmentDeviceModelsBinding
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter.DeviceModelsAdapter
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment
import vn.briveren.ONEHome.utils.Constant

@AndroidEntryPoint
class DeviceModelsFragment :
    BaseFragment<FragmentDeviceModelsBinding, DeviceTypesNewViewModel>() {
    @Inject
    lateinit var deviceModelsAdapter: DeviceModelsAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Read from the arguments that newInstance sets, so a fragment rebuilt by the system keeps it;
     * while it is null the adapter gets no list and the title falls to the else branch.
     */
    private val type: DeviceTypeResponse?
        get() = arguments?.getParcelable(KEY_TYPE)
    override val viewModel: DeviceTypesNewViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDeviceModelsBinding =
        FragmentDeviceModelsBinding.inflate(layoutInflater)

    override val tagFragment get() = DeviceModelsFragment::class.java.simpleName

    companion object {
        @JvmStatic
        fun newInstance(type: DeviceTypeResponse) =
            DeviceModelsFragment().apply {
                arguments = bundleOf(KEY_TYPE to type)
            }

        private const val KEY_TYPE = "KEY_TYPE"
    }

    /**
     * Nothing is observed here; gatewaysState is read directly at tap time in
     * navigateSelectionModel.
     */
    override fun addDataObserver() {

    }

    override fun onCommonViewLoaded() {
        // Wraps the models in a new ArrayList so the adapter receives its own list instance.
        type?.let { item -> deviceModelsAdapter.submitList(ArrayList(item.deviceModelResponses)) }
        // A span count of 1 makes the injected grid lay items out as a plain vertical list.
        gridLayoutManager.spanCount = 1
        binding.rcvDeviceModels.apply {
            layoutManager = gridLayoutManager
            adapter = deviceModelsAdapter
        }
        deviceModelsAdapter.onItemClick = {
            navigateSelectionModel(it)
        }

        binding.toolbar.setUpTitle(
            when (type?.code) {
                // Light and Switch codes get fixed localized titles; any other code shows the
                // type's own name.
                Constant.DeviceCode.Light.value -> getString(R.string.select_light_type)
                Constant.DeviceCode.Switch.value -> getString(R.string.smart_switch_title)
                else -> type?.name.toString()
            }
        )

    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }
    }

    private fun navigateSelectionModel(model: DeviceModelResponse) {
        // This is null when the intent lacks the bundle or key, and is passed on unchanged as the
        // gateway.
        val deviceItem = (activity?.intent?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("KEY_GATEWAY"))
        // Navigation happens only inside a live DevicesTypesNewActivity, and only once
        // gatewaysState holds a value.
        if (activity?.isFinishing == false && activity is DevicesTypesNewActivity) {
            (viewModel.getGatewaysLiveData().value as ArrayList<DeviceResponse>?)?.let {
                (activity as DevicesTypesNewActivity).addFragment(
                    fragment = GatewaysPickerFragment.newInstance(
                        model = model,
                        deviceTypeAvatar = model.avatar,
                        selectedGateway = deviceItem
                    ),
                    true
                )
            }
        }
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

}
