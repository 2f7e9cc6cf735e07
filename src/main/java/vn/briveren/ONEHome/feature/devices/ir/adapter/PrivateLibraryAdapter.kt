/*
 * Shows private remote libraries, with each row holding a name, a brand label and a room label,
 * and shows a single no-remote message when the list is empty. The rows come from the base
 * adapter's itemList, while updatePrivateLibs fills a separate set whose members get the
 * primary_50 name color and then rebinds everything. The error and loading states have no holder.
 * A tap reports the item and its bind-time position through onItemClick, if that has been
 * assigned.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.databinding.FragmentEmptyRemoteDeviceBinding
import vn.briveren.ONEHome.databinding.LayoutPrivateLibItemBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat

class PrivateLibraryAdapter : BaseRecycleAdapter<PrivateLibResponse>() {
    private var privateLibs = arrayListOf<PrivateLibResponse>()
    lateinit var onItemClick: (item: PrivateLibResponse, position: Int) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun updatePrivateLibs(privateLibTries: ArrayList<PrivateLibResponse>) {
        this.privateLibs.clear()
        this.privateLibs.addAll(privateLibTries)
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = FragmentEmptyRemoteDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmptyRemoteViewHolder(binding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutPrivateLibItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrivateLibViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class PrivateLibViewHolder(viewHolder: LayoutPrivateLibItemBinding) :
        BaseViewHolder<LayoutPrivateLibItemBinding>(viewHolder) {
        override fun bindData(position: Int) {
            val item: PrivateLibResponse = itemList[position] as PrivateLibResponse
            binding.name.text = item.name
            binding.name.setTextColor(
                if (privateLibs.contains(item)) itemView.context.getColorCompat(
                    R.color.primary_50
                ) else itemView.context.getColorCompat(R.color.neutral_100)
            )
            // A null brand name falls back to the localized other string.
            var brandName: String = item.brandName ?: itemView.context.getString(R.string.other)
            binding.deviceName.text = brandName
            binding.deviceName.setBackgroundResource(
                if (item.type == 0) {
                    R.drawable.bg_brand_in_private_lib
                } else {
                    R.drawable.bg_neutral_60_private_library
                }
            )
            // Both a null room and the literal room name Other are replaced by the localized
            // other_room string, so the label appears in the app's language either way.
            binding.roomName.text =
                if (item.roomName != null && item.roomName != "Other") item.roomName else itemView.context.getString(
                    R.string.other_room
                )
            // Hides the divider under the last row only; INVISIBLE keeps its space.
            binding.bottomLine.visibility =
                if (position == itemList.size - 1) View.INVISIBLE else View.VISIBLE
            itemView.setOnClickListener {
                if (this@PrivateLibraryAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(item, position)
                }
            }
        }

    }

    inner class EmptyRemoteViewHolder constructor(emptyBinding: FragmentEmptyRemoteDeviceBinding) :
        BaseViewHolder<FragmentEmptyRemoteDeviceBinding>(emptyBinding) {
        /**
         * Hides the add-remote part of the empty layout and shows only the no-remote-found text.
         */
        override fun bindData(position: Int) {
            binding.apply {
                layoutAddRemote.visibility = View.GONE
                tvEmptyDevice.visibility = View.VISIBLE
                tvEmptyDevice.text = itemView.context.getString(R.string.no_remote_found)
            }
        }

    }
}
