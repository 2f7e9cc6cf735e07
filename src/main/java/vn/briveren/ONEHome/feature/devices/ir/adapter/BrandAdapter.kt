/*
 * Shows the brand list for adding a remote device and reports the tapped brand through
 * onItemClicked. submitBrands replaces the contents, appends an extra brand built from the given
 * name and description, and sets the list state that chooses between normal rows and the empty
 * view.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.databinding.ItemAddControlDeviceBrandBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding

class BrandAdapter @Inject constructor() : BaseRecycleAdapter<BrandResponse>() {
    lateinit var onItemClicked:((data: BrandResponse)->Unit)
    /**
     * Row used for STATE_EMPTY; it binds nothing, so it shows the ItemDefaultBinding layout as
     * inflated.
     */
    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding): BaseViewHolder<ItemDefaultBinding>(
        viewHolderDefaultBinding
    ) {
        override fun bindData(position: Int) {

        }

    }

    class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) : BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
            override fun bindData(position: Int) {

            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun submitBrands(brandList: ArrayList<BrandResponse>?, brandName: String, description: String, categoryId: Long?) {
        val otherItem = BrandResponse(brandName = brandName, description = description)
        if (brandList != null && !brandList.contains(otherItem) && categoryId != 3L) {
            brandList.add(otherItem)
        }
        // When brandList is null the adapter is emptied, but its state is left as it was.
        itemList.clear()
        if (brandList != null) {
            itemList.addAll(brandList)
            // An empty result happens only when nothing was appended, for example an empty list
            // with categoryId 3, which gives STATE_EMPTY.
            _typeRecycleView = if (brandList.isEmpty()) StateRecycleView.STATE_EMPTY else StateRecycleView.STATE_SUCCESS
        }
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = EmptyViewHolder(
        ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = BrandViewHolder(
        ItemAddControlDeviceBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class BrandViewHolder(viewBinding: ItemAddControlDeviceBrandBinding) :  BaseViewHolder<ItemAddControlDeviceBrandBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val data = itemList[position]

            binding.tvName.text = data.brandName

            itemView.setOnClickListener {
                if (::onItemClicked.isInitialized) {
                    onItemClicked.invoke(data)
                }
            }

            // INVISIBLE hides the last row's divider while keeping its space.
            binding.vLine.visibility = if (position == itemList.size-1)  View.INVISIBLE else View.VISIBLE
        }

    }
}
