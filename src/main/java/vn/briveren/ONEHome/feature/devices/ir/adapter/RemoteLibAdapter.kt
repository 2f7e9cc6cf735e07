/*
 * Lists official IR libraries by name and tints a name when that library is also in remoteLibList.
 * The rows come from the base adapter's itemList. setRemoteLibList only changes the list used for
 * the tint check, then rebinds every row. Tapping a row passes its library to onItemClicked, if
 * the host has assigned it. The empty and loading rows only inflate their layouts and bind no
 * data.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.databinding.ItemAddControlDeviceBrandBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat

@SuppressLint("NotifyDataSetChanged")
class RemoteLibAdapter @Inject constructor() : BaseRecycleAdapter<OfficalLibraryResponse>() {
    /**
     * Used only for membership checks through contains, so a match depends on how
     * OfficalLibraryResponse defines equality.
     */
    private var remoteLibList: ArrayList<OfficalLibraryResponse> = arrayListOf()
    lateinit var onItemClicked: (OfficalLibraryResponse) -> Unit

    /**
     * Keeps the caller's list reference instead of copying it, so later changes the caller makes
     * show on the next bind.
     */
    fun setRemoteLibList(remoteLibTriedList: ArrayList<OfficalLibraryResponse>) {
        this.remoteLibList = remoteLibTriedList
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutLoadingLottieBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RemoteLibViewHolder(
            ItemAddControlDeviceBrandBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        /**
         * The default layout needs no per-position data.
         */
        override fun bindData(position: Int) {
        }
    }

    inner class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        /**
         * The loading layout needs no per-position data.
         */
        override fun bindData(position: Int) {

        }
    }

    inner class RemoteLibViewHolder(viewBinding: ItemAddControlDeviceBrandBinding) :
        BaseViewHolder<ItemAddControlDeviceBrandBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val remoteLib = itemList[position]
            binding.tvName.text = remoteLib.officialLibraryName

            // A library found in remoteLibList gets primary_50. Any other gets black_neutral.
            binding.tvName.setTextColor(
                if (remoteLibList.contains(remoteLib)) itemView.context.getColorCompat(R.color.primary_50)
                else itemView.context.getColorCompat(R.color.black_neutral)
            )

            // If the host has not assigned onItemClicked, the tap is ignored.
            itemView.setOnClickListener {
                if (this@RemoteLibAdapter::onItemClicked.isInitialized) {
                    onItemClicked.invoke(remoteLib)
                }
            }

            // The separator is hidden on the last row but keeps its space. For example, with 5
            // items, position 4 gets INVISIBLE and positions 0 to 3 stay VISIBLE.
            binding.vLine.visibility =
                if (position == itemList.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
