/*
 * Fragment for picking an ONVIF IP mode and editing its address fields, then sending the result to
 * the nav-graph-scoped SettingCameraViewModel. onCommonViewLoaded builds two lists from the
 * arguments bundle: the mode options and the key/value fields. It also records a snapshot in
 * initialValues and copies it into currentValues. Option clicks and field edits then write into
 * currentValues and recompute whether the toolbar's save action is enabled. Saving builds an
 * OnvifConfigModel from currentValues. A true emission from the view model's state flow shows a
 * success toast and navigates up.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Parcelable
import android.view.LayoutInflater

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import javax.inject.Inject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.databinding.FragmentSettingOnvifIpModeBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CommonSettingOptionsAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.IpAddressTextWatcher
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.OnvifIPModeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.TextWatcherType
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class OnvifIPModeFragment :
    BaseFragment<FragmentSettingOnvifIpModeBinding, SettingCameraViewModel>() {
    /**
     * Injected field list; its edit callback is wired to onFieldTextChanged in addViewListener.
     */
    @Inject
    lateinit var onvifIPModeConfigAdapter: OnvifIPModeAdapter
    private val optionsAdapter: CommonSettingOptionsAdapter by lazy { CommonSettingOptionsAdapter() }

    /**
     * Arguments payload read under "KEY_BUNDLE". Only options that are OvifIpTypeConfig become
     * rows. selectedItem is located in options with equals, and contentData maps field titles to
     * their starting text.
     */
    @Parcelize
    data class OnvifIPModeData(
        val options: List<Parcelable> = emptyList(),
        val contentData: HashMap<String, String> = hashMapOf(),
        val selectedItem: Parcelable? = null,
        val settingType: BottomSheetCommonSettingOptions.SettingType
    ) : Parcelable
    /**
     * Snapshot keyed by field titles plus the mode-title key, whose value is the selected option
     * index as a string, such as "1".
     */
    private var initialValues: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Live edits; compared against initialValues with map equality, so insertion order does not
     * affect the result.
     */
    private var currentValues: LinkedHashMap<String, String> = LinkedHashMap()
    override val tagFragment get() = OnvifIPModeFragment::class.java.canonicalName
        ?: OnvifIPModeFragment::class.java.simpleName

    /**
     * Shared across the setting_camera nav graph, so other screens in that graph see the same
     * instance.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * Re-read from arguments on every access; null when no bundle was passed.
     */
    private val modelData: OnvifIPModeData?
        get() = arguments?.getParcelable("KEY_BUNDLE")

    override fun addViewListener() {
        // Back leaves without submitting; the action button submits.
        binding.toolBar.apply {
            setOnBackClickListener {
                navigateBack()
            }
            setOnActionClickListener {
                submitConfig()
            }
        }

        onvifIPModeConfigAdapter.onEditTextListener = { type, title, textChange ->
            onFieldTextChanged(type, title, textChange)
        }
        optionsAdapter.onItemClick = {
            onItemSelected(it)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Skip the value already held by the flow and react only to new results
        val flow = viewModel.observeState().drop(1)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // False emissions are ignored; only a true result closes the screen.
                    if (it) {
                        activity?.let { ctx ->
                            ctx.showLongToast(ctx.getString(R.string.success),
                                Constant.ToastStatus.SUCCESS)
                            navigateBack()
                        }
                    }
                }
            }
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
        binding.rvOptions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = optionsAdapter
        }
        val items = mutableListOf<Triple<Int, String?, String?>>()
        modelData?.options?.forEach {
            val model = it as? OvifIpTypeConfig
            model?.let {
                items.add(Triple(model.titleRes, null, null))
            }
        }
        // Equality lookup in options: with options [DYNAMIC_IP, STATIC_IP] and selectedItem
        // STATIC_IP this gives 1. Missing data or no match gives -1.
        var indexSelected = modelData?.run {
            options.indexOf(modelData?.selectedItem)
        } ?: -1
        initialValues[getString(R.string.setting_camera_onvif_ip_mode)] = indexSelected.toString()
        // Writes into currentValues and refreshes save state and layout visibility before the maps
        // are finalized below.
        applyInitIndex(indexSelected)
        optionsAdapter.selectIndex(indexSelected)
        optionsAdapter.submitItemsCopy(items)
        binding.rvIpModeConfig.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = onvifIPModeConfigAdapter
            isNestedScrollingEnabled = false
        }
        // Each field goes both into the snapshot and into the adapter; row order follows the
        // HashMap's iteration order.
        val list = mutableListOf<Pair<String, String>>()
        modelData?.apply {
            contentData.forEach {
                initialValues[it.key] = it.value
                list.add(it.key to it.value)
            }
        }
        onvifIPModeConfigAdapter.submitItemsCopy(list)
        // A separate copy, so edits never change the snapshot; it also replaces what
        // applyInitIndex wrote, leaving both maps equal.
        currentValues = LinkedHashMap(initialValues)
        binding.toolBar.apply {
            setActionVisible(true)
            // Save starts disabled because nothing differs from the snapshot yet.
            setStateRightActionText(false)
            val title = getString(R.string.setting_camera_onvif_ip_mode)
            setTitle(title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetFlag()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingOnvifIpModeBinding =
        FragmentSettingOnvifIpModeBinding.inflate(layoutInflater)

    /**
     * Index comes from the options adapter as a Number and is narrowed to Int.
     */
    private fun onItemSelected(index: Number) {
        applyInitIndex(index.toInt())
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * The selected index is matched to an enum ordinal; -1 or an out-of-range index falls back to
     * DYNAMIC_IP. Each field value is looked up by the key the adapter's getFieldValue0..3
     * returns, and a missing key gives null. The outcome arrives through the flow collected in
     * addDataObserver.
     */
    private fun submitConfig() {
        val selectedIpConfig =
            OvifIpTypeConfig.values().find { it.ordinal == optionsAdapter.getSelectedIndex() }
                ?: OvifIpTypeConfig.DYNAMIC_IP
        val ip = currentValues[onvifIPModeConfigAdapter.getFieldValue0()]
        val subnetMask = currentValues[onvifIPModeConfigAdapter.getFieldValue1()]
        val gateway = currentValues[onvifIPModeConfigAdapter.getFieldValue2()]
        val dns = currentValues[onvifIPModeConfigAdapter.getFieldValue3()]
        val data = OnvifConfigModel(
            selectedIpConfig,
            ip,
            subnetMask,
            gateway,
            dns
        )
        viewModel.setOnvifIpTypeConfig(data)
    }

    // UI helpers / callbacks
    private fun onFieldTextChanged(type: TextWatcherType, title: String, textChange: String) {
        // Stored under the row title, which must match the keys used in initialValues for the
        // comparison in hasChanges to work.
        currentValues[title] = textChange
        updateSaveState()
    }

    private fun hasChanges(): Boolean {
        if (currentValues == initialValues) return false
        if (currentValues[getString(R.string.setting_camera_onvif_ip_mode)] != initialValues[getString(
                R.string.setting_camera_onvif_ip_mode
        )] && currentValues[getString(R.string.setting_camera_onvif_ip_mode)] == OvifIpTypeConfig.DYNAMIC_IP.ordinal.toString()
        ) return true

        val valuesWithoutModeType = currentValues.filterKeys {
            val isModeType =
                (it != getString(R.string.setting_camera_onvif_ip_mode))
            isModeType
        }

        val valuesWithoutDNS = valuesWithoutModeType.filter {
            val isDnsEmpty =
                it.key == getString(R.string.setting_camera_onvif_dns) && it.value.isEmpty()
            !isDnsEmpty
        }

        return valuesWithoutDNS.all { IpAddressTextWatcher.isValidIp(it.value) }
    }

    private fun updateSaveState() {
        binding.toolBar.setStateRightActionText(hasChanges())
    }

    /**
     * Any index other than DYNAMIC_IP's ordinal, including -1, shows the address fields.
     */
    private fun updateConfigLayoutVisibility(index: Int) {
        if (index == OvifIpTypeConfig.DYNAMIC_IP.ordinal) binding.layoutOnvifIpModeConfig.hide()
        else binding.layoutOnvifIpModeConfig.show()
    }

    /**
     * Shared by the initial load and by user selection: records the mode as a string, then
     * recomputes save state and visibility.
     */
    private fun applyInitIndex(index: Int) {
        currentValues[getString(R.string.setting_camera_onvif_ip_mode)] = index.toString()
        updateSaveState()
        updateConfigLayoutVisibility(index)
    }
}
