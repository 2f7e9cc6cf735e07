/*
 * Renders a numbered list of reset-instruction strings through BaseRecycleAdapter. Only a normal
 * row holder exists; the empty, loading and error holders are null. Each row shows its step
 * number, counted from 1, and its text. The row at POSITION_STEP_KEY also bolds the first
 * occurrence of the R.string.bell text inside its string.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemResetDeviceTuyaBinding
import vn.briveren.ONEHome.utils.extension.setMarginsDp

class ResetDeviceInstructionAdapter :
    BaseRecycleAdapter<String>() {

    companion object {
        /**
         * Positions are zero-based, so this is the second row shown, labelled "2".
         */
        const val POSITION_STEP_KEY = 1
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ResetDeviceViewHolder(
            ItemResetDeviceTuyaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ResetDeviceViewHolder(binding: ItemResetDeviceTuyaBinding) :
        BaseViewHolder<ItemResetDeviceTuyaBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The 20 dp top margin is set again on every bind, so recycled rows always keep the
            // same spacing.
            binding.root.setMarginsDp(leftMarginDp = 0, topMarginDp = 20, rightMarginDp = 0, bottomMarginDp = 0)

            binding.tvContentStep.text = if (position == POSITION_STEP_KEY) {
                setSpanableText(item)
            } else {
                item
            }

            // Turns the zero-based position into the visible label, so position 0 shows "1".
            binding.tvNumber.text = "${position + 1}"
        }

        private fun setSpanableText(str: String): SpannableString {
            // indexOf finds only the first occurrence and returns -1 when the bell text is absent.
            val start = str.indexOf(binding.root.context.getString(R.string.bell))
            // Example: for "Press bell now" with a bell text of "bell", start is 6 and end is 10.
            // When start is -1, end is computed but not used.
            val end = start + binding.root.context.getString(R.string.bell).length
            val spannablePlaceTime = SpannableString(str)
            if (start != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right at either edge of the span
                // from turning bold.
                spannablePlaceTime.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannablePlaceTime
        }
    }
}
