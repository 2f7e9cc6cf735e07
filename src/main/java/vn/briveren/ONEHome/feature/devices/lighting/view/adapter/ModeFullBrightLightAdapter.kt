/*
 * Shows lighting modes as cards and tracks a single selection through each item's own selected
 * flag rather than a stored position. setItemSelected rewrites that flag on every item and redraws
 * the list. The view holder colours selected cards light blue and others white. A tap first moves
 * the selection to the tapped item, then forwards the item to onItemSelect if the host has set it.
 * No loading, error or empty views are supplied.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.databinding.ItemBrightModeLightingBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadImageUrl

class ModeFullBrightLightAdapter : BaseRecycleAdapter<ModeLightingResponse>() {

    /**
     * The host may leave this unset, so the click handler checks isInitialized before calling it.
     */
    lateinit var onItemSelect: (ModeLightingResponse) -> Unit

    /**
     * Returns null when no item is flagged, for example before any selection has been made.
     */
    fun getItemSelected(): ModeLightingResponse? {
        return itemList.firstOrNull {
            it.selected
        }
    }

    fun setItemSelected(itemID: Long) {
        // map is used only for its side effect. With ids 1, 2, 3 and itemID 2, only the second
        // item ends up selected. Items with a null id, or an itemID that matches nothing, leave
        // every flag false.
        itemList.map {
            it.selected = it.id == itemID
        }
        // A full redraw is used because both the previously selected card and the newly selected
        // card change colour.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ModeFullBrightLightingViewHolder(
            ItemBrightModeLightingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ModeFullBrightLightingViewHolder(
        binding: ItemBrightModeLightingBinding
    ) : BaseViewHolder<ItemBrightModeLightingBinding>(binding) {

        override fun bindData(position: Int) {
            val item = itemList[position]

            binding.cardContainer.setCardBackgroundColor(
                if (item.selected) {

                    itemView.context.getColorCompat(R.color.light_blue_normal)
                } else {
                    itemView.context.getColorCompat(R.color.white)

                }
            )

            binding.textViewNameBright.setText(item.name)
            binding.imageViewBright.loadImageUrl(item.avatar, R.drawable.ic_bright_relax)
            itemView.setOnClickListener {
                // An item with a null id changes no flags, but onItemSelect is still called with
                // it.
                item.id?.let { id -> setItemSelected(id) }
                if (this@ModeFullBrightLightAdapter::onItemSelect.isInitialized) {
                    onItemSelect.invoke(item)
                }
            }
        }


    }
}
