/*
 * Lists OTP channels as single-choice rows. The row at selectedPosition is bold and shows a check
 * icon. Tapping a row moves the selection and resubmits the list, and getSelectedItem returns the
 * chosen model.
 */
package vn.briveren.ONEHome.feature.auth.adapter

import android.content.Context
import android.view.LayoutInflater
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.data.model.OtpChannelUiModel
import vn.briveren.ONEHome.databinding.ItemOtpChannelBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

class OtpChannelSelectionAdapter :
    BaseListAdapter<OtpChannelUiModel, ItemOtpChannelBinding>() {

    /**
     * Starts at 0, so the first channel is selected until another is tapped; with an empty list
     * getSelectedItem throws from getItem.
     */
    private var selectedPosition = 0

    override fun createBinding(context: Context): ItemOtpChannelBinding {
        return ItemOtpChannelBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        // Add nothing here for now
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = position == selectedPosition

        holder.binding.apply {
            name.setText(item.nameRes)
            // compareTo gives 1 when selected and 0 otherwise, which match Typeface.BOLD and
            // Typeface.NORMAL.
            name.setTypeface(null, isSelected.compareTo(false))
            description.setText(item.descriptionRes)
            if (isSelected) {
                checkIcon.show()
            } else {
                checkIcon.hide()
            }
            root.setOnSafeClickListener {
                selectedPosition = position
                // Submitting a fresh copy of currentList lets the rows be bound again with the new
                // selection.
                submitItemsCopy(currentList.toList())
            }
        }
    }

    fun getSelectedItem(): OtpChannelUiModel {
        return getItem(selectedPosition)
    }
}
