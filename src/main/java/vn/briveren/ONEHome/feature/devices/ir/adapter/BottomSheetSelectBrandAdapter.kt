/*
 * Lists brands in a bottom sheet with single selection, showing a check mark and dark text on the
 * chosen row. The selection lives in selectedId plus each brand's selected flag. A tap updates
 * both, reports through onItemClick and redraws the whole list, and each bind then forces the flag
 * of every other row back to false.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.databinding.ItemRoomOntBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class BottomSheetSelectBrandAdapter(
) : BaseRecycleAdapter<BrandResponse>() {
    /**
     * Id of the last brand passed to selectItem; it stays 0 until the first selection.
     */
    var selectedId = 0L
    lateinit var onItemClick: (isSelected: Boolean, brandData: BrandResponse) -> Unit
    /**
     * When first is true, the next bind selects the item at index second and then clears the
     * request.
     */
    private var pendingSelection: Pair<Boolean, Int> = Pair(false, -1)

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> = NormalViewHolder(
        ItemRoomOntBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class NormalViewHolder(viewBinding: ItemRoomOntBinding) : BaseViewHolder<ItemRoomOntBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val brandData = itemList[position]
            binding.viewBar.show()
            // A brand named exactly "Other" shows the localized string instead.
            binding.tvRoomName.text = if (brandData.brandName.equals("Other")) itemView.context.getString(R.string.other) else brandData.brandName
            if (pendingSelection.first) {
                selectItem(itemList[pendingSelection.second])
                pendingSelection = Pair(false, -1)
            }
            // A row is checked only when both its id matches and its flag is set; updateItemState
            // writes the result back into the model.
            if (selectedId == brandData.id && brandData.selected)
                updateItemState(brandData, true) else updateItemState(brandData, false)

            // The last row hides its divider.
            if (position == itemCount - 1) {
                binding.viewBar.hide()
            }
            binding.containerLayout.setOnClickListener {
                selectItem(brandData)
                notifyDataSetChanged()
            }
        }

        /**
         * The flag flips only for a brand other than the current selection. With selectedId 5,
         * tapping brand 7 (false) makes it true and reports true, while tapping 5 again leaves it
         * unchanged and reports it again.
         */
        fun selectItem(room: BrandResponse) {
            if (room.id != selectedId) {
                room.selected = !room.selected
            }
            if (::onItemClick.isInitialized) {
                onItemClick.invoke(room.selected, room)
            }
            selectedId = room.id
        }

        fun updateItemState(room: BrandResponse, isEnable: Boolean) {
            room.selected = isEnable
            binding.viewBar.setLayoutHeight(itemView.context.resources.getDimension(R.dimen.size_1).toInt())
            if (isEnable) {
                binding.ivChecked.show()
                binding.tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.dark_blue))
            } else {
                binding.ivChecked.hide()
                binding.tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.neutral_100))
            }
        }
    }
}
