/*
 * Shows a bottom sheet listing the selectable doorbell low-battery warning thresholds and hands
 * the chosen one back to the host when Save is tapped. The adapter owns the current selection:
 * `selectThreshold` sets it, and Save reads it back. Both host callbacks are optional `lateinit`
 * lambdas, checked with `isInitialized` before they are called. Closing by any route ends in
 * `onDismiss`, which notifies the host.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingDoorBellBatteryLowPowerAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class SettingLowBatteryThresholdBottomSheet :
    Hilt_SettingLowBatteryThresholdBottomSheet<BottomSheetCommonSettingOptionsBinding, SettingCameraViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance() = SettingLowBatteryThresholdBottomSheet()
    }

    /**
     * Optional; if the host never sets it, `onDismiss` skips the call rather than throwing.
     */
    lateinit var onDismissCallback: () -> Unit

    lateinit var onSelectedItemCallback: (Constant.DoorBellLowBatteryWarningThreshold) -> Unit

    private val adapter = SettingDoorBellBatteryLowPowerAdapter()

    override val viewModel by hiltNavGraphViewModels<SettingCameraViewModel>(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetCommonSettingOptionsBinding {
        return BottomSheetCommonSettingOptionsBinding.inflate(layoutInflater)
    }

    /**
     * Forwards straight to the adapter field, which exists from construction, so this can be
     * called before the view is built.
     */
    fun selectThreshold(value: Constant.DoorBellLowBatteryWarningThreshold) {
        adapter.setSelectedThreshold(value)
    }

    override fun onCommonViewLoaded() {
        adapter.submitList(
            Constant.DoorBellLowBatteryWarningThreshold.getSelectableValues()
        )

        setBottomSheetHeight(binding.root, 0.5)

        binding.tvTitle.text = getString(R.string.low_battery_threshold)
        binding.tvSave.text = getString(R.string.text_btn_save)

        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOptions.adapter = adapter

        // Save always dismisses, even if no selection callback was set. Because it dismisses,
        // `onDismissCallback` then fires after `onSelectedItemCallback`.
        binding.tvSave.setOnSafeClickListener {
            if (this::onSelectedItemCallback.isInitialized) {
                onSelectedItemCallback.invoke(adapter.getSelectedThreshold())
            }
            dismiss()
        }
        binding.btnClose.setOnSafeClickListener {
            dismiss()
        }
    }

    override fun addViewListener() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Outside taps are ignored, and the sheet cannot be swiped hidden. That leaves the Save
        // and close buttons, and the dialog's default cancel, as the ways out.
        dialog.setCanceledOnTouchOutside(false)

        // Behavior settings are applied once the dialog is shown, so the sheet opens fully
        // expanded.
        dialog.setOnShowListener { di ->
            dialog.behavior?.apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    /**
     * Runs for every dismissal path, including Save and close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this::onDismissCallback.isInitialized) {
            onDismissCallback.invoke()
        }
    }

}
