/*
 * Shows notification types as rows that can be chosen one at a time, with the checked row drawn
 * bold and its state icon shown. Each time a list is submitted, the adapter sets selectedPosition
 * to the first checked item. Row clicks then change isChecked directly on the list's item objects
 * and ask for those rows to be rebound. findSelectedItem reads the choice back from the items
 * themselves.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.databinding.ItemCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.model.NotificationType
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

class NotificationTypeAdapter :
    ListAdapter<NotificationType, NotificationTypeAdapter.ViewHolder>(
        NotificationTypeDiffUtil()
    ) {
    /**
     * Index of the row treated as checked, or NO_POSITION when none. Each list change resets it,
     * and clicks move it.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    fun findSelectedItem(): NotificationType? {
        // Scans the items instead of using selectedPosition and returns the first checked one, or
        // null if none is checked.
        return currentList.find { it.isChecked }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCommonSettingOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: MutableList<NotificationType>,
        currentList: MutableList<NotificationType>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // indexOfFirst returns -1 when nothing is checked, which equals RecyclerView.NO_POSITION,
        // so the click logic treats it as no selection.
        selectedPosition = currentList.indexOfFirst { it.isChecked }
    }

    inner class ViewHolder(val binding: ItemCommonSettingOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                onItemClicked(this, this@NotificationTypeAdapter)
            }
        }

        private fun onItemClicked(
            viewHolder: ViewHolder,
            adapter: NotificationTypeAdapter
        ) {
            // There are three cases: a new row clicked with nothing selected, a new row clicked
            // while another is selected, or the selected row clicked again.
            if (viewHolder.bindingAdapterPosition != adapter.selectedPosition) {
                if (adapter.selectedPosition == RecyclerView.NO_POSITION) {
                    adapter.selectedPosition = viewHolder.bindingAdapterPosition
                    // The item is changed in place, so a DiffUtil pass would not notice it, and
                    // the explicit notifyItemChanged is what redraws the row.
                    adapter.getItem(adapter.selectedPosition)
                        .also { item -> item.isChecked = !item.isChecked }
                    adapter.notifyItemChanged(adapter.selectedPosition)
                } else {
                    // The previously selected item is cleared before the clicked row is toggled.
                    adapter.getItem(adapter.selectedPosition)
                        .also { it.isChecked = false }
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    // For example, with row 1 selected and row 3 clicked, row 1 is unchecked and
                    // redrawn, row 3 is toggled to checked, and selectedPosition becomes 3.
                    adapter.getItem(viewHolder.bindingAdapterPosition)
                        .also { item -> item.isChecked = !item.isChecked }
                    adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                    adapter.selectedPosition = viewHolder.bindingAdapterPosition
                }
            } else {
                // Clicking the selected row toggles it off but keeps selectedPosition. A later
                // click on another row then clears this already unchecked row before checking the
                // new one.
                adapter.getItem(adapter.selectedPosition)
                    .also { it.isChecked = !it.isChecked }
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }

        fun bind(notificationType: NotificationType) {
            binding.apply {
                // titleResourceId is a string resource, resolved with the row's own context.
                tvContent.text = root.context.getString(notificationType.titleResourceId)
                if (notificationType.isChecked) {
                    tvContent.setTypeface(null, Typeface.BOLD)
                    ivState.show()
                } else {
                    tvContent.setTypeface(null, Typeface.NORMAL)
                    ivState.hide()
                }
            }
        }
    }

    class NotificationTypeDiffUtil : DiffUtil.ItemCallback<NotificationType>() {
        override fun areItemsTheSame(
            oldItem: NotificationType,
            newItem: NotificationType
        ): Boolean {
            // Rows match by typeId, while content changes rely on NotificationType's equality
            // check below.
            return oldItem.typeId == newItem.typeId
        }

        override fun areContentsTheSame(
            oldItem: NotificationType,
            newItem: NotificationType
        ): Boolean {
            return oldItem == newItem
        }
    }
}
