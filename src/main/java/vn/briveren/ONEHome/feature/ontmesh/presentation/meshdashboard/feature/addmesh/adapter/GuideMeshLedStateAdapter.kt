/*
 * Shows mesh device LED states in a RecyclerView through the base adapter's view holder hooks: a
 * Lottie loading layout, an empty-room layout, and one row per MeshDeviceStateModel. No error
 * holder is supplied. Only the row holder reads data; the loading and empty holders bind nothing.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDeviceLedStateBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyRoomBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.feature.ontmesh.data.MeshDeviceStateModel
import vn.briveren.ONEHome.utils.extension.setImageTint

@SuppressLint("NotifyDataSetChanged")
class GuideMeshLedStateAdapter : BaseRecycleAdapter<MeshDeviceStateModel>() {
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>  = LoadingViewHolder(LayoutLoadingLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Returning null means this adapter supplies no holder of its own for the error state.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> = EmptyViewHolder(LayoutEmptyRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> =  NormalViewHolder(ItemDeviceLedStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class EmptyViewHolder(emptyViewHolder: LayoutEmptyRoomBinding) : BaseViewHolder<LayoutEmptyRoomBinding>(
        emptyViewHolder
    ) {
        override fun bindData(position: Int) {

        }
    }


    /**
     * It is declared inner so it can read the enclosing adapter's itemList; the other two holders
     * need no adapter state and are nested classes.
     */
    inner class NormalViewHolder(viewBinding: ItemDeviceLedStateBinding) : BaseViewHolder<ItemDeviceLedStateBinding>(viewBinding){
        override fun bindData(position: Int) {
            val dataLedState = itemList[position] as MeshDeviceStateModel
            binding.run {
                ivDeviceState.setImageResource(dataLedState.imageId)
                tvDeviceName.text = dataLedState.deviceName
                tvDeviceState.text = dataLedState.state
                // stateColor is passed to ContextCompat.getColor, so it must be a color resource
                // ID and not an ARGB value; the resolved color then tints the state icon set
                // above.
                ivDeviceState.setImageTint(ContextCompat.getColor(itemView.context,(dataLedState.stateColor)))
            }

        }

    }

    class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(
            loadingViewHolder
        ) {
        override fun bindData(position: Int) {

        }
    }

}
