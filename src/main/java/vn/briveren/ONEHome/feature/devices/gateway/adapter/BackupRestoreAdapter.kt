/*
 * Displays backup entries in a list built on BaseRecycleAdapter, which supplies itemList and asks
 * this class for a loading row and a normal row. Each normal row shows a backup's details with a
 * collapsible section. Outside selection mode it offers edit and long press; inside it, a
 * checkbox. Selection is kept twice, in each response's isSelected and in selectedIds, and
 * toggleSelection and setSelectionMode keep the two in step. The host sets the lateinit callbacks,
 * and every call checks isInitialized first, so any callback left unset is just skipped.
 */
package vn.briveren.ONEHome.feature.devices.gateway.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.databinding.ItemBackupRestoreBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.setVisibleOrGone
import vn.briveren.ONEHome.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class BackupRestoreAdapter : BaseRecycleAdapter<BackupRestoreResponse>() {

    /**
     * Each of these callbacks is invoked only after an isInitialized check, so the host may leave
     * any of them unassigned.
     */
    lateinit var onItemEditClicked : (BackupRestoreResponse) -> Unit
    lateinit var onItemLongClicked : () -> Unit
    lateinit var onItemSelectedClicked: () -> Unit
    lateinit var onItemClickRestore : (BackupRestoreResponse) -> Unit
    private var selectionMode = false
    /**
     * When false, the restore card is shown and the edit icon is hidden. Long press no longer
     * enters selection mode, and the description's top margin is reset.
     */
    var canEdit = true
    /**
     * Holds the ids of the selected items; it is emptied whenever selection mode is switched off.
     */
    val selectedIds = arrayListOf<Long>()

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutLoadingLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemBackupRestoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) : BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    class EmptyViewHolder(emptyBinding: ItemEmptyBinding) : BaseViewHolder<ItemEmptyBinding>(emptyBinding) {
        override fun bindData(position: Int) {}
    }

    inner class NormalViewHolder(viewBinding: ItemBackupRestoreBinding) : BaseViewHolder<ItemBackupRestoreBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int) {

            val adapter = this@BackupRestoreAdapter
            // itemList comes from the base adapter, so position must be a valid index into it.
            val response = itemList[position]
            val date = TimeUtil.formatTimestamp(response.created, "dd/MM/yyyy")
            binding?.apply {

                tvBackup.text = response.name
                tvDescription.text = response.description
                tvDeviceName.text = response.deviceName
                tvDeviceVersion.text = response.firmwareVersion
                tvDateTime.text = date
                tvDeviceMac.text = response.macAddress
                // Every bind starts collapsed with the down arrow, because a recycled holder may
                // still show the previous row's expanded state.
                clExpandedContent.setVisibleOrGone(false)
                ivDropDown.setImageResource(R.drawable.ic_arrow_down_light_blue)
                ivChecked.setVisibleOrGone(adapter.isSelectionMode())
                ivChecked.isSelected = response.isSelected == true
                itemView.setEnabledWithAlpha(1f, !isSelectionMode())

                if (!isSelectionMode()) {
                    ivEdit.show()
                    // debounce emits only after 300 ms with no further click, on RxJava's
                    // computation scheduler by default. That is why observeOn moves the view
                    // changes back to the main thread.
                    clExpanded.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        clExpandedContent.setVisibleOrGone(!clExpandedContent.isVisible)
                        // The arrow is chosen from the visibility just set, so it always matches
                        // the section's new state.
                        ivDropDown.setImageResource(if (clExpandedContent.isVisible)
                            R.drawable.ic_arrow_up_light_blue
                        else
                            R.drawable.ic_arrow_down_light_blue)
                    }
                    ivEdit.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe{
                        if (adapter::onItemEditClicked.isInitialized) {
                            adapter.onItemEditClicked.invoke(response)
                        }
                    }
                    // The long-press listener is attached only outside selection mode; once
                    // selection starts, rows rely on the checkbox instead.
                    itemView.setOnLongClickListener { view -> onItemLongPress(response, adapter, view) }
                } else {
                    ivEdit.hide()
                    // The checkbox flips and the response takes its new state. toggleSelection
                    // then adds or removes the id to match, and only after that is the host
                    // notified, so it reads an up-to-date selectedIds.
                    ivChecked.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe{
                        ivChecked.isSelected = !ivChecked.isSelected
                        response.isSelected = ivChecked.isSelected
                        updateSelection(adapter, response)
                        if (adapter::onItemSelectedClicked.isInitialized) {
                            adapter.onItemSelectedClicked.invoke()
                        }
                    }
                }

                // The restore card shows only when editing is not allowed, which is the opposite
                // of the edit icon.
                cvRestore.setVisibleOrGone(!adapter.canEdit)
                cvRestore.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe{
                    if (adapter::onItemClickRestore.isInitialized) {
                        adapter.onItemClickRestore.invoke(response)
                    }
                }
                // Overrides show() above: the edit icon appears only when editing is allowed and
                // selection mode is off.
                ivEdit.setVisibleOrGone(adapter.canEdit && !adapter.isSelectionMode())
                // Removes the top margin of the description when canEdit is false.
                if (!adapter.canEdit) {
                    tvDescription.setMarginsDp(topMarginDp = dpToPx(0f))
                }
            }
        }

        private fun onItemLongPress(response: BackupRestoreResponse, adapter: BackupRestoreAdapter, view: View) : Boolean {
            // The pressed item is marked selected before the guard is checked.
            response.isSelected = true
            if (adapter::onItemLongClicked.isInitialized && adapter.canEdit) {
                // The id is recorded first, then selection mode is switched on, which rebinds all
                // rows with checkboxes, and the host is told last. Both branches return false, so
                // the long press is reported as not consumed.
                adapter.updateSelection(adapter, response)
                adapter.setSelectionMode(true)
                adapter.onItemLongClicked.invoke()
                return false
            }
            return false
        }

    }

    private fun updateSelection(adapter: BackupRestoreAdapter, response: BackupRestoreResponse) {
        adapter.toggleSelection(response)
    }

    // Adds the id when the item is selected and not yet listed; otherwise removes it.
    fun toggleSelection(backupData: BackupRestoreResponse) {
        // A null id makes the call do nothing. Example: a selected item with id 5 that is not yet
        // listed is added; a second call after its isSelected turns false removes 5.
        val id = backupData.id?.toLong()
        if (id != null) {
            if (backupData.isSelected == true && !selectedIds.contains(id)) {
                selectedIds.add(id)
                return
            }
            selectedIds.remove(id)
        }
    }

    fun isSelectionMode() = selectionMode

    /**
     * Turning the mode on keeps the existing selection, so the long-pressed item stays selected.
     * Turning it off clears every item's flag and all ids. notifyDataSetChanged rebinds every row
     * so the checkboxes and edit icons follow the new mode.
     */
    fun setSelectionMode(isSelectedMode: Boolean) {
        selectionMode = isSelectedMode
        if (!isSelectedMode) {
            itemList.forEach { response ->
                response.isSelected = false
            }
        }
        if (!isSelectedMode) selectedIds.clear()
        notifyDataSetChanged()
    }
}
