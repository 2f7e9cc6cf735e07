/*
 * Shows the user's IR remotes as a list, pairs each remote with its category's image, and switches
 * rows between an active look and a greyed-out look based on irOfflineMode. setRemoteData builds
 * itemList and sets the state to success. setEditMode, clearSelection and setIrOfflineMode change
 * shared flags or selection and then rebind every row. Taps and long presses update each item's
 * isSelected and pass the item, or the whole list, to lambdas the host assigns. Each lambda runs
 * only if the host has assigned it.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.AvailRemoteContent
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.databinding.FragmentEmptyRemoteDeviceBinding
import vn.briveren.ONEHome.databinding.ItemRemoteDeviceBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.disable
import vn.briveren.ONEHome.utils.extension.enable
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.setTextColorRes

@SuppressLint("NotifyDataSetChanged")
class RemoteDeviceListAdapter : BaseRecycleAdapter<AvailRemoteContent>() {
    private var editMode: Boolean = false

    /**
     * Holds the same item objects that setRemoteData adds to itemList, so the changes
     * clearSelection makes here show up in the displayed rows.
     */
    private var remoteContentList: List<AvailRemoteContent>? = mutableListOf()
    /**
     * Gets the tapped item and the full item list. It runs on every tap, in or out of edit mode.
     */
    lateinit var onItemClick: (AvailRemoteContent, ArrayList<AvailRemoteContent>) -> Unit
    /**
     * Gets true and the full item list after a long press marks an item as selected.
     */
    lateinit var onLongClickItemRemote: (Boolean, ArrayList<AvailRemoteContent>) -> Unit
    private var emptyLayoutListener: OnEmptyLayoutListener? = null

    // 2 shows the remotes enabled; any other value shows them greyed out
    private var irOfflineMode: Int = 2

    /**
     * Every row is rebound because both holders read irOfflineMode in bindData, and this value
     * decides the active versus greyed look.
     */
    fun setIrOfflineMode(isIrOfflineMode: Int) {
        irOfflineMode = isIrOfflineMode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRemoteData(remoteList: ArrayList<AvailableRemoteResponse>?, categoryList: ArrayList<CategoryResponse>?) {
        // Each remote takes the imageUrl of the category whose id equals its categoryId. If no
        // category matches, or categoryList is null, the remote gets an empty URL. A null
        // remoteList makes this null.
        remoteContentList = remoteList?.map {
            val category = categoryList?.find { cate -> cate.id == it.categoryId }
            if (category == null) {
                AvailRemoteContent("", it)
            } else {
                AvailRemoteContent(category.imageUrl, it)
            }
        }
        // The old items are replaced rather than appended to. A null remoteList leaves itemList
        // empty.
        itemList.clear()
        remoteContentList?.let { itemList.addAll(it) }
        // The state is set to success whatever the list size, including zero items.
        _typeRecycleView = StateRecycleView.STATE_SUCCESS
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        remoteContentList?.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setEmptyLayoutListener(mCallback: OnEmptyLayoutListener) {
        this.emptyLayoutListener = mCallback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = FragmentEmptyRemoteDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmptyRemoteViewHolder(binding)
    }

    /**
     * No loading row is supplied for this list.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemRemoteDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableRemoteViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class EmptyRemoteViewHolder(emptyBinding: FragmentEmptyRemoteDeviceBinding) :
        BaseViewHolder<FragmentEmptyRemoteDeviceBinding>(emptyBinding) {
        override fun bindData(position: Int) {
            // The add-remote tap is forwarded to the listener, if one is set. The layout can only
            // be tapped while it is visible, which is when mode is 2.
            binding.layoutAddRemote.setOnClickListener {
                emptyLayoutListener?.onEmptyClick()
            }

            if (irOfflineMode == 2) {
                binding.layoutAddRemote.visibility = View.VISIBLE
                binding.tvEmptyDevice.visibility = View.GONE
            } else {
                binding.layoutAddRemote.visibility = View.GONE
                binding.tvEmptyDevice.visibility = View.VISIBLE
            }
        }
    }

    inner class AvailableRemoteViewHolder(viewHolder: ItemRemoteDeviceBinding) :
        BaseViewHolder<ItemRemoteDeviceBinding>(viewHolder) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindData(position: Int) {
            // The adapter position indexes itemList directly.
            val avaiRemoteContent = itemList[position]
            binding.nameRemote.text = avaiRemoteContent.remoteInf.remoteName

            // The category drawable for the remote's categoryId is passed alongside the image URL,
            // which may be empty.
            binding.remoteIcon.loadImageWithPlaceholder(
                avaiRemoteContent.urlImg,
                getDeviceDrawableRes(avaiRemoteContent.remoteInf.categoryId.toString())
            )

            if (irOfflineMode == 2) {
                itemView.enable()
                binding.cardView.setCardBackgroundColor(
                    itemView.context.getColorCompat(R.color.white)
                )
                binding.nameRemote.setTextColorRes(
                    itemView.context.getColorCompat(R.color.dark_blue)
                )
                setViewEnabled(itemView, true)

                binding.checkedIcon.apply {
                    visibility = if (editMode) View.VISIBLE else View.GONE
                    isSelected = avaiRemoteContent.isSelected
                }

                // A long press marks the item as selected before reporting the list. Returning
                // false leaves the event unconsumed, so the tap listener can still run when the
                // finger lifts.
                itemView.setOnLongClickListener {
                    avaiRemoteContent.isSelected = true
                    if (this@RemoteDeviceListAdapter::onLongClickItemRemote.isInitialized) {
                        (itemList as? ArrayList<AvailRemoteContent>)?.let {
                            onLongClickItemRemote.invoke(true, it)
                        }
                    }

                    // Stores the same object back at its own index.
                    itemList[position] = avaiRemoteContent
                    false
                }
            } else {
                // This branch sets no long-press listener and leaves the check icon as it was last
                // bound.
                itemView.disable()
                binding.cardView.setCardBackgroundColor(
                    itemView.context.getColorCompat(R.color.grey_neutral_template30)
                )
                binding.nameRemote.setTextColorRes(
                    itemView.context.getColorCompat(R.color.grey_neutral_text)
                )
            }

            // The tap listener is set in both modes. In edit mode it flips the item's selection
            // before reporting the tap.
            itemView.setOnClickListener {
                if (editMode) {
                    avaiRemoteContent.isSelected = !avaiRemoteContent.isSelected
                    notifyItemChanged(position + 1)
                }

                if (this@RemoteDeviceListAdapter::onItemClick.isInitialized) {
                    (itemList as? ArrayList<AvailRemoteContent>)?.let {
                        onItemClick.invoke(avaiRemoteContent, it)
                    }
                }
            }
        }

        /**
         * Alpha is 1.0 when enabled and 0.7 when disabled. This holder only calls it with true.
         */
        private fun setViewEnabled(view: View, enabled: Boolean) {
            view.apply {
                alpha =
                    if (enabled) 1.0f else 0.7f
                isEnabled = enabled
                setClickable(enabled)
            }
        }
    }

    /**
     * Implemented by the host to react to taps on the empty-state add layout.
     */
    interface OnEmptyLayoutListener {
        fun onEmptyClick()
    }
}
