/*
 * Presents a bottom sheet of ringtones backed by a SettingRingtoneAdapter and reports the chosen
 * one to the caller. The caller fills the list with setRingtoneList, marks the current value with
 * selectRingtone, and may set onSelectedItemCallback and onDismissCallback; an unset callback is
 * skipped. Save passes the adapter's selection to onSelectedItemCallback and then dismisses, so
 * onDismissCallback runs after it, while Close only dismisses. The sheet ignores outside taps and
 * opens fully expanded and not hideable.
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
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingRingtoneAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetRingtoneFragment :
    Hilt_BottomSheetRingtoneFragment<BottomSheetCommonSettingOptionsBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera back stack entry, so this sheet shares one
     * SettingCameraViewModel with the other destinations of that graph. The graph must be on the
     * back stack when the view model is first read.
     */
    private val viewModelDelegate by hiltNavGraphViewModels<SettingCameraViewModel>(R.id.nav_graph_setting_camera)

    override val viewModel: SettingCameraViewModel
        get() = viewModelDelegate

    lateinit var onDismissCallback: () -> Unit

    lateinit var onSelectedItemCallback: (value: String) -> Unit

    /**
     * Created along with the fragment, so the list and selection can be set before the view
     * exists. The adapter is attached to the RecyclerView only in onCommonViewLoaded.
     */
    private val ringtoneAdapter = SettingRingtoneAdapter()

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetCommonSettingOptionsBinding {
        return BottomSheetCommonSettingOptionsBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        setBottomSheetHeight(binding.root, 0.5)
        binding.tvTitle.text = getString(R.string.ringtone_list)
        binding.tvSave.text = getString(R.string.text_btn_save)

        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOptions.adapter = ringtoneAdapter

        binding.tvSave.setOnSafeClickListener { onSaveClicked() }

        binding.btnClose.setOnSafeClickListener { onCloseClicked() }
    }

    override fun addViewListener() {

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the superclass builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { onSheetShown(dialog, it) }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The guard avoids UninitializedPropertyAccessException when the caller never set a
        // callback.
        if (::onDismissCallback.isInitialized) {
            onDismissCallback.invoke()
        }
    }

    fun setRingtoneList(itemList: List<String>) {
        ringtoneAdapter.submitItemsCopy(itemList)
    }

    fun selectRingtone(value: String) {
        ringtoneAdapter.selectRingtone(value)
    }

    private fun onSaveClicked() {
        if (::onSelectedItemCallback.isInitialized) {
            onSelectedItemCallback.invoke(ringtoneAdapter.getSelectedRingtone())
        }
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onSheetShown(dialog: BottomSheetDialog?, i: DialogInterface) {
        dialog?.behavior.run {
            // Not hideable, so dragging down cannot collapse the sheet to hidden. It therefore
            // closes only through Save, Close or a dismiss.
            this?.isHideable = false
            this?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetRingtoneFragment()
    }
}
