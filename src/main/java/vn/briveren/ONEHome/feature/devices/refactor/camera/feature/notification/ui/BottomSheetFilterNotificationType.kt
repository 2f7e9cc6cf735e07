/*
 * Shows a bottom sheet listing notification types taken from the activity-scoped camera
 * notification view model, so the user can pick one as a filter. Each list the view model emits is
 * handed to the adapter. Save reads the adapter's selection, stores it and its type id in the view
 * model, reloads notifications and closes the sheet. The dialog opens fully expanded, cannot be
 * hidden by dragging, and ignores touches outside it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.model.NotificationType
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetFilterNotificationType :
    Hilt_BottomSheetFilterNotificationType<BottomSheetCommonSettingOptionsBinding, CameraNotificationViewModel>() {


    /**
     * Scoped to the host activity, so the selection and filter written here land in the same
     * instance that other fragments of that activity get.
     */
    public override val viewModel: CameraNotificationViewModel by activityViewModels()

    /**
     * Optional hook for the caller; onDismiss runs it only once it has been assigned.
     */
    lateinit var onDismissCallback: () -> Unit

    val adapter = NotificationTypeAdapter()

    public override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetCommonSettingOptionsBinding =
        BottomSheetCommonSettingOptionsBinding.inflate(layoutInflater)


    override fun addDataObserver() {
        super.addDataObserver()
        // Each emitted list replaces the adapter's whole contents.
        observeLiveData(viewModel.getNotificationTypes()) { notificationTypes ->
            submitNotificationTypes(notificationTypes)
        }
    }

    override fun onCommonViewLoaded() {
        setBottomSheetHeight(binding.root, 0.5)
        binding.apply {
            tvTitle.text = getString(R.string.filter_notification)
            tvSave.text = getString(R.string.text_btn_save)
            rvOptions.layoutManager = LinearLayoutManager(requireContext())
            rvOptions.adapter = adapter

            tvSave.setOnSafeClickListener {
                onSaveClicked()
            }

            btnClose.setOnSafeClickListener {
                onCloseClicked()
            }
        }
    }

    private fun submitNotificationTypes(list: List<NotificationType>) {
        adapter.submitList(list)
    }

    private fun onSaveClicked() {
        // findSelectedItem may return null; the safe call then passes a null type id too, so both
        // values stay consistent.
        viewModel.selectNotificationType(adapter.findSelectedItem())
        viewModel.setFilterType(adapter.findSelectedItem()?.typeId)
        // Reloads only after the filter is stored, so the fetch uses the new type.
        viewModel.loadNotifications(true, requireContext())

        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    override fun addViewListener() {}

    private fun onDialogShown(
        dialog: BottomSheetDialog?,
        dialogInterface: DialogInterface,
    ) {
        // Applied on show because the dialog's behavior is configured only after the dialog
        // exists; non-hideable blocks drag-to-dismiss.
        dialog?.behavior?.let { behavior ->
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reading an unassigned lateinit throws, so the check is required.
        if (::onDismissCallback.isInitialized) {
            onDismissCallback.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Outside touches no longer cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { dialogInterface -> onDialogShown(dialog, dialogInterface) }
        return dialog
    }

    companion object {

        @JvmStatic
        fun newInstance() = BottomSheetFilterNotificationType()
    }
}
