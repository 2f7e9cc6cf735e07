/*
 * Shows notification types in a bottom sheet so the user can pick which ones to filter by. It
 * copies each type's selection flag into workingTypes when the sheet is built. Save passes the
 * adapter's selected items to the listener set with setOnNotificationTypeSaveListener. Closing or
 * cancelling copies the saved flags back onto the passed-in objects, so changes made while the
 * sheet was open are undone. The listener must be set before the view is created, or the sheet
 * dismisses itself at once.
 */
package vn.briveren.ONEHome.feature.main.notification.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.databinding.BottomSheetCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.main.notification.adapter.SelectTypeNotificationAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setMarginsDp

@AndroidEntryPoint
class BottomSheetSelectTypeNotificationFragment(
    private val listTypeNotification: List<NotificationTypeResponse> = emptyList(),
    private val typeBottom: Constant.TypeSelectOptionsBottomSheet =
        Constant.TypeSelectOptionsBottomSheet.TYPE_FILTER_MULTIPLE_NOTIFICATION
) : Hilt_BottomSheetSelectTypeNotificationFragment() {

    private lateinit var binding: BottomSheetCommonSettingOptionsBinding

    @Inject
    lateinit var selectTypeNotificationAdapter: SelectTypeNotificationAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Holds the list last read from the adapter on Save; it stays null until Save is tapped.
     */
    private var selectedTypes: List<NotificationTypeResponse>? = null
    private var onNotificationTypeSave: ((List<NotificationTypeResponse>) -> Unit)? = null


    companion object {
        @JvmStatic
        fun newInstance(
            listTypeNotification: List<NotificationTypeResponse>,
            typeBottom: Constant.TypeSelectOptionsBottomSheet
        ): BottomSheetSelectTypeNotificationFragment =
            BottomSheetSelectTypeNotificationFragment(listTypeNotification, typeBottom)
    }

    // Snapshot of the initial selection, used to restore it when the sheet is closed without saving
    private val workingTypes = listTypeNotification.map {
        NotificationTypeResponse(id = it.id, name = it.name, isSelected = it.isSelected)
    }

    // Khai báo các sự kiện click view và view listener
    private fun addViewListener() {
        // Debounce keeps only a click followed by 300 ms without another click, so quick repeated
        // taps act once. It emits off the main thread by default, so observeOn moves the UI work
        // back to the main thread.
        binding.btnClose.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A plain dismiss() does not go through onCancel, so the close button has to
                // restore the snapshot itself before closing.
                applySelectionToOriginal()
                dismiss()
            }
        binding.tvSave.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // No restore happens on this path, so the flags the user changed stay on the
                // original objects after saving.
                saveSelectedTypes()
                dismiss()
            }
    }

    private fun showTypes(listTypeNotification: List<NotificationTypeResponse>) {
        selectTypeNotificationAdapter.run {
            // An empty list shows the adapter's empty state and never calls submitList.
            if (listTypeNotification.isEmpty()) {
                setEmpty()
                return
            }
            submitList(listTypeNotification)
        }
    }

    private fun saveSelectedTypes() {
        selectedTypes = selectTypeNotificationAdapter.selectedItems
        // The listener is only called when both the callback and the adapter's selection are
        // non-null.
        if (onNotificationTypeSave != null && selectedTypes != null) {
            onNotificationTypeSave?.invoke(selectedTypes!!)
        }
    }

    private fun setupView() {
        binding.apply {
            tvSave.setEnabledAlpha(true)
            root.setBackgroundResource(R.drawable.shape_bg_top_radius_white_13dp)
            rvOptions.apply {
                adapter = selectTypeNotificationAdapter
                layoutManager = linearLayoutManager
                // Sets the list's top margin to zero dp.
                setMarginsDp(topMarginDp = dpToPx(0F))
            }
        }

        updateTexts()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applySelectionToOriginal() {
        // Pairs items by index, so it relies on workingTypes being built from this same list in
        // the same order and size. Example: A was selected and B was not; the user turns B on and
        // closes; B.isSelected is set back to false. notifyDataSetChanged then redraws every row.
        listTypeNotification.forEachIndexed { index, original ->
            original.isSelected = workingTypes[index].isSelected
        }
        selectTypeNotificationAdapter.notifyDataSetChanged()
    }

    fun setOnNotificationTypeSaveListener(callback: ((List<NotificationTypeResponse>) -> Unit)) {
        this.onNotificationTypeSave = callback
    }

    fun updateTexts() {
        // For TYPE_FILTER_NOTIFICATION only the title changes, and tvSave keeps the text from the
        // layout.
        when (this.typeBottom)
        {
            Constant.TypeSelectOptionsBottomSheet.TYPE_FILTER_NOTIFICATION -> {
                binding.tvTitle.text = getString(R.string.filter_label)
            }

            Constant.TypeSelectOptionsBottomSheet.TYPE_FILTER_MULTIPLE_NOTIFICATION -> {
                binding.tvTitle.text = getString(R.string.filter_notification)
                binding.tvSave.text = getString(R.string.text_btn_save)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val behavior = dialog as BottomSheetDialog
        // With outside touches ignored and the sheet not hideable, the close and save buttons and
        // the back key are the ways to dismiss it.
        behavior.setCanceledOnTouchOutside(false)

        behavior.setOnShowListener {
            behavior.behavior.apply {
                // Once shown, the sheet opens fully and cannot be swiped away, so a drag cannot
                // skip the restore or save paths.
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return behavior
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The back key cancels the dialog, which reverts the selection the same way the close
        // button does.
        applySelectionToOriginal()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = BottomSheetCommonSettingOptionsBinding.inflate(
        layoutInflater,
        container,
        false
    ).run {
        // The binding is stored here because onViewCreated and every later method read it.
        binding = this@run
        root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (as on rotation) the sheet has lost its types and callback, so it
        // closes instead of showing a filter whose Save reaches nobody.
        if (onNotificationTypeSave == null) {
            dismiss()
            return
        }
        // Sets the sheet's height using the fraction 0.92. The adapter is attached in setupView
        // before showTypes submits the data.
        setBottomSheetHeight(view, 0.92)
        addViewListener()
        setupView()
        showTypes(listTypeNotification)
    }
}
