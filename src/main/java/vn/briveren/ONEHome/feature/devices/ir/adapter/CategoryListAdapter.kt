/*
 * Shows device categories as rows with a name and an image, and passes the tapped category to
 * onItemClick. addCategories feeds the list and sets the success or empty state. Only the normal
 * row type is provided; the other state views are null.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.databinding.ItemDeviceTypeBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

class CategoryListAdapter: BaseRecycleAdapter<CategoryResponse>(){
    lateinit var onItemClick:((data:CategoryResponse)->Unit)

    @SuppressLint("NotifyDataSetChanged")
    fun addCategories(list : List<CategoryResponse>){
        this.itemList.addAll(list)
        _typeRecycleView =
            if (this.itemList.isEmpty()) {
                StateRecycleView.STATE_EMPTY
            } else {
                StateRecycleView.STATE_SUCCESS
            }
        notifyDataSetChanged()
    }
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>
        = DeviceTypeViewHolder(
            ItemDeviceTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class DeviceTypeViewHolder(viewHolder: ItemDeviceTypeBinding) :
        BaseViewHolder<ItemDeviceTypeBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val data = itemList[position]
            binding.tvNameDevice.text = data.categoryName
            // The drawable picked from the category id serves as the placeholder for imageUrl.
            binding.imageDevice.loadImageWithPlaceholder(
                data.imageUrl,
                getDeviceDrawableRes(data.id.toString())
            )
            // Every bind re-enables the row, so a recycled view never keeps a dimmed or disabled
            // look.
            setItemEnabled(itemView, true)
            itemView.setOnClickListener {
                // A tap does nothing until onItemClick is assigned; after the callback the whole
                // list is rebound.
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(data)
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * A disabled row is drawn at 0.7 alpha and ignores taps.
         */
        fun setItemEnabled(itemView: View, enabled: Boolean) {
            // Set alpha level (1.0 is fully opaque, 0.0 is fully transparent)
            itemView.alpha = if (enabled) 1.0f else 0.7f

            // Enable/disable the view
            itemView.isEnabled = enabled

            // Disable clicks if needed
            itemView.isClickable = enabled
        }
    }
}
